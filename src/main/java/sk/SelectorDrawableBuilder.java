/*
 * Builds a StateListDrawable background from a view's styled attributes, asking
 * ShapeDrawableBuilder for one shape per state whose selector solid colour is present. States are
 * added in a fixed order and the plain shape goes last as the fallback, because StateListDrawable
 * shows the first entry whose states all match the view's current states.
 */
package sk;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import oms.mmc.fortunetelling.independent.base.R;
import oms.mmc.fortunetelling.independent.base.view.shape.ShapeDrawableBuilder;

/**
 * State list background from the g_selector_* attributes: one shape per state that sets a solid
 * colour, with the plain g_shape_* shape as the default. Null when no g_selector_* solid is set.
 */
public class SelectorDrawableBuilder implements DrawableBuilder {

    private final TypedArray attributes;

    public SelectorDrawableBuilder(TypedArray attributes) {
        this.attributes = attributes;
    }

    @Override
    public Drawable createDrawable() {
        if (attributes == null) {
            return null;
        }
        // One builder over the same attributes supplies every state's shape and the default one.
        ShapeDrawableBuilder shape = new ShapeDrawableBuilder(attributes);
        StateListDrawable drawable = new StateListDrawable();
        boolean any = false;
        // Order settles ties: a checked view that is pressed matches this entry first and shows
        // the pressed shape.
        if (attributes.hasValue(R.styleable.Background_g_selector_pressed_solid)) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, shape.createSelectorPressedDrawable());
            any = true;
        }
        if (attributes.hasValue(R.styleable.Background_g_selector_checked_solid)) {
            drawable.addState(new int[]{android.R.attr.state_checked}, shape.createSelectorCheckedDrawable());
            any = true;
        }
        if (attributes.hasValue(R.styleable.Background_g_selector_selected_solid)) {
            drawable.addState(new int[]{android.R.attr.state_selected}, shape.createSelectorSelectedDrawable());
            any = true;
        }
        if (attributes.hasValue(R.styleable.Background_g_selector_focused_solid)) {
            drawable.addState(new int[]{android.R.attr.state_focused}, shape.createSelectorFocusedDrawable());
            any = true;
        }
        if (attributes.hasValue(R.styleable.Background_g_selector_enable_solid)) {
            // Most views are enabled, so once this entry exists the default shape below shows
            // mainly for a disabled view.
            drawable.addState(new int[]{android.R.attr.state_enabled}, shape.createSelectorEnableDrawable());
            any = true;
        }
        if (!any) {
            return null;
        }
        // An empty state set matches every view, so it must come last or it would hide all entries
        // after it.
        drawable.addState(new int[]{}, shape.createDrawable());
        return drawable;
    }
}
