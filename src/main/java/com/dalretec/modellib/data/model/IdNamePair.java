/*
 * Plain mutable pair of an integer code and a text label. The constructor sets both, and the
 * setters can change either later.
 */
package com.dalretec.modellib.data.model;

public class IdNamePair {
    private int code;
    private String label;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public IdNamePair(int code, String label) {
        this.code = code;
        this.label = label;
    }


}
