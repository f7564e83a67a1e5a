/*
 * Captures a view into a bitmap once, at construction, and keeps bounds sized to that bitmap
 * together with an integer offset. needsDrawAt compares the leading edge of bounds with a position
 * along the axis that matches the given direction.
 */
package com.pingan.dmlib2.view;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.pingan.dmlib2.Direction;
import com.pingan.dmlib2.ViewBitmaps;

public class ViewSnapshot {

    public final Bitmap bitmap;
    public final RectF bounds = new RectF();
    public final int offset;

    public ViewSnapshot(View v) {
        this(v, 0);
    }

    public ViewSnapshot(View v, int offset) {
        bitmap = ViewBitmaps.capture(v);
        this.offset = offset;
        // Bounds start at the origin with the bitmap's size, so a 200x50 capture gives (0, 0, 200,
        // 50). The RectF is mutable, so callers can move it afterwards.
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Horizontal directions compare left and vertical ones compare top, with a strict less-than
     * test. With left at 0 and i at 0 the result is false. Any other direction throws.
     */
    public boolean needsDrawAt(Direction direction, int i) {
        switch (direction) {
            case LEFT_RIGHT:
            case RIGHT_LEFT:
                return bounds.left < i;
            case UP_DOWN:
            case DOWN_UP:
                return bounds.top < i;
            default:
                throw new RuntimeException("not direction " + direction.name() + " in 'isNeedDraw()'");
        }
    }

    /**
     * Both overrides keep the identity-based behaviour of Object.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
