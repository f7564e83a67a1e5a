package com.dalretec.modellib.data.model.live;

/**
 * A user's role in a live room; 0 stands for none.
 */
public enum LiveRoleEnum {
    Anchor(1);

    public final int value;

    LiveRoleEnum(int value) {
        this.value = value;
    }
}
