package com.dalretec.modellib.data.model;

/**
 * The loading state of a paged list.
 */
public class LoadingState {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
