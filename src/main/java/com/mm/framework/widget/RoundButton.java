/*
 * The constructor replaces whatever background was set with a rounded GradientDrawable, reusing
 * only its colour.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button drawn with rounded corners in its background colour.
 */
public class RoundButton extends Button {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        GradientDrawable shape = new GradientDrawable();
        // Only a plain colour background keeps its colour. Any other drawable, or none, gives the
        // fallback rgb(255, 128, 64).
        shape.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.rgb(255, 128, 64));
        // The 16 dp radius is scaled by density, so at density 3 the corners are 48 px.
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 16);
        setBackground(shape);
    }
}
