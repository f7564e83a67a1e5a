package com.pingan.baselibs.web;

import java.io.Serializable;

/**
 * What a web page does on back instead of closing; handed through to the web screen unchanged.
 */
public interface GoBackCustomAction extends Serializable {
}
