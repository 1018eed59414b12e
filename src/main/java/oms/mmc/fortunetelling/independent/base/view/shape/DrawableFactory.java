/*
 * Static entry points that wrap an attribute array in a new builder on every call and return its
 * product: a text color, a selector drawable or a plain shape drawable.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class DrawableFactory {

    public static ColorStateList getSelectorColor(TypedArray attributes) {
        return new sk.SelectorColorBuilder(attributes).createColorDrawable();
    }

    public static Drawable getSelectorDrawable(TypedArray attributes) {
        return new sk.SelectorDrawableBuilder(attributes).createDrawable();
    }

    public static Drawable getShapeDrawable(TypedArray attributes) {
        return new ShapeDrawableBuilder(attributes).createDrawable();
    }
}
