package sk;

import android.graphics.drawable.Drawable;

/**
 * Builds a background drawable from a view's styled attributes.
 */
public interface DrawableBuilder {
    Drawable createDrawable();
}
