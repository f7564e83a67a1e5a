package com.dalretec.modellib.data.model;

/**
 * What it takes to guard a user: the text and the button of the guard dialog.
 */
public class GiftDetail {
    public ErrorButtonInfo guardDetail;
}
