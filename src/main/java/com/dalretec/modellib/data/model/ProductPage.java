package com.dalretec.modellib.data.model;

/**
 * The reply of the shop request; the app reads no field of it.
 */
public class ProductPage {
}
