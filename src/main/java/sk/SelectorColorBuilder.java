package sk;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Text colour list from a view's styled attributes. The Background attribute set declares no text
 * colours, so there is none to build and the view keeps its own text colour.
 */
public class SelectorColorBuilder {

    public SelectorColorBuilder(TypedArray attributes) {
    }

    public ColorStateList createColorDrawable() {
        return null;
    }
}
