package com.netease.nim.avchat.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波浪线: two sine waves (behind and front) filled from the water level down, moving sideways by
 * the shift ratio that WaveLineHelper animates, inside an optional border.
 */
public class WaveLineView extends View {

    public enum ShapeType {
        SQUARE
    }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ShapeType shapeType = ShapeType.SQUARE;
    private int behindWaveColor;
    private int frontWaveColor;
    /** Water level as a part of the height, from the top: 0.2 draws the wave near the top. */
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;

    public WaveLineView(Context context) {
        super(context);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorder(int width, int color) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        invalidate();
    }

    void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The behind wave runs a quarter period ahead of the front one and is fainter.
        drawWave(canvas, behindWaveColor, 0x66, waveShiftRatio + 0.25f);
        drawWave(canvas, frontWaveColor, 0xaa, waveShiftRatio);
        float border = borderPaint.getStrokeWidth();
        if (border > 0 && shapeType == ShapeType.SQUARE) {
            canvas.drawRect(border / 2, border / 2, width - border / 2, height - border / 2, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, int color, int alpha, float shift) {
        int width = getWidth();
        int height = getHeight();
        float level = height * waterLevelRatio;
        float amplitude = height * 0.05f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * ((double) x / width + shift);
            path.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        wavePaint.setColor(color);
        wavePaint.setAlpha(alpha);
        canvas.drawPath(path, wavePaint);
    }
}
