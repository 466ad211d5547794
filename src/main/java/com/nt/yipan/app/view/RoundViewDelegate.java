/*
 * Keeps one GradientDrawable as a view's rounded background. Each setter stores its value and then
 * calls apply, which writes fill and stroke onto the drawable and sets it as the background again.
 * The constructor only sets the corner radius, so the view's background is untouched until a
 * setter runs.
 */
package com.nt.yipan.app.view;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded background of a view: fill colour, stroke width and stroke colour.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, float cornerRadius) {
        this.view = view;
        background.setCornerRadius(cornerRadius);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * All three values are written on every call, so fields that were never set go in as 0.
     */
    private void apply() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
