package com.pingan.dmlib2;

public enum Direction {
    LEFT_RIGHT, RIGHT_LEFT, UP_DOWN, DOWN_UP
}
