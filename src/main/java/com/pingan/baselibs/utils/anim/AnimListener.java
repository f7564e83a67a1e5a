package com.pingan.baselibs.utils.anim;

/**
 * Told when a gift animation has played to its end.
 */
public interface AnimListener {

    void onAnimEnd(int count);
}
