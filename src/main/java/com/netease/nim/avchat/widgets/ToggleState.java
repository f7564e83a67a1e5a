package com.netease.nim.avchat.widgets;

/**
 * State of a ToggleView: on, off, or not usable.
 */
public enum ToggleState {
    ON, OFF, DISABLE
}
