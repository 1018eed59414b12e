package viewcompat;

import android.view.View;

/**
 * Sets a view's opacity.
 */
public final class ViewAlphaHelper {

    private ViewAlphaHelper() {
    }

    /**
     * @param alpha 0 (transparent) to 1 (opaque)
     */
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
