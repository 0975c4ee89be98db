// Stand-in for Material Components' MaterialButton (an AAR): a Button with the members the project
// calls; corner radius, stroke and ripple are kept as values, the icon is drawn at the start.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    private int cornerRadius;
    private int strokeWidth;
    private int iconPadding;
    private ColorStateList strokeColor;
    private ColorStateList rippleColor;
    private ColorStateList iconTint;
    private Drawable icon;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCornerRadius() { return cornerRadius; }
    /**
     * These values never reach the background, so a radius, stroke or ripple set here leaves the
     * button looking the same, whereas MaterialButton redraws its shape with them.
     */
    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }
    public int getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; }
    public int getIconPadding() { return iconPadding; }
    public void setIconPadding(int iconPadding) { this.iconPadding = iconPadding; setCompoundDrawablePadding(iconPadding); }
    public ColorStateList getStrokeColor() { return strokeColor; }
    public void setStrokeColor(ColorStateList strokeColor) { this.strokeColor = strokeColor; }
    public ColorStateList getRippleColor() { return rippleColor; }
    public void setRippleColor(ColorStateList rippleColor) { this.rippleColor = rippleColor; }
    public ColorStateList getIconTint() { return iconTint; }

    public void setIconTint(ColorStateList iconTint) {
        this.iconTint = iconTint;
        if (icon != null) icon.setTintList(iconTint);
    }

    public Drawable getIcon() { return icon; }

    public void setIconResource(int iconResourceId) {
        icon = iconResourceId == 0 ? null : getContext().getDrawable(iconResourceId);
        if (icon != null && iconTint != null) icon.setTintList(iconTint);
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
