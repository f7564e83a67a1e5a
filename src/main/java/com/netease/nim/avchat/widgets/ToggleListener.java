package com.netease.nim.avchat.widgets;

import android.view.View;

/**
 * Told when the user taps a ToggleView: it turned on, turned off, or is disabled.
 */
public interface ToggleListener {
    void toggleOn(View view);

    void toggleOff(View view);

    void toggleDisable(View view);
}
