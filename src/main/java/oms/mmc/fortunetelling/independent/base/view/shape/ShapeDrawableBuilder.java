/*
 * Turns one attribute array into GradientDrawable instances. createDrawable builds the
 * normal-state look, and each createSelector…Drawable builds the look for one state: checked,
 * enabled, focused, pressed or selected. Every variant first calls applyShapeAndRadius, which sets
 * the shape and corners and then the gradient. All of them therefore share shape, corners and
 * gradient, and differ only in solid fill and stroke. The array is only read here, never recycled,
 * and a null array yields an empty GradientDrawable.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.annotation.TargetApi;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import oms.mmc.fortunetelling.independent.base.R;

public class ShapeDrawableBuilder implements sk.DrawableBuilder {

    /**
     * Kept by reference, so the caller must not recycle it until every drawable is built.
     */
    private TypedArray attributes;

    public ShapeDrawableBuilder(TypedArray attributes) {
        this.attributes = attributes;
    }

    private void applyShapeAndRadius(GradientDrawable drawable) {
        // Defaults to a rectangle when no shape type is set.
        drawable.setShape(attributes.getInt(R.styleable.Background_g_shape_type, GradientDrawable.RECTANGLE));
        float radius = attributes.getDimension(R.styleable.Background_g_shape_corners_radius, 0);
        // A uniform radius above zero overrides the per-corner radii. Zero or unset falls back to
        // them, and each of those defaults to zero.
        if (radius <= 0.0f) {
            float leftTop = attributes.getDimension(R.styleable.Background_g_shape_corners_radius_left_top, 0);
            float rightTop = attributes.getDimension(R.styleable.Background_g_shape_corners_radius_right_top, 0);
            float leftButtom = attributes.getDimension(R.styleable.Background_g_shape_corners_radius_left_bottom, 0);
            float rightBottom = attributes.getDimension(R.styleable.Background_g_shape_corners_radius_right_bottom, 0);
            // GradientDrawable takes eight values, an x and a y radius per corner in the order
            // top-left, top-right, bottom-right, bottom-left, so each corner's value is written
            // twice.
            drawable.setCornerRadii(new float[]{
                    leftTop, leftTop,
                    rightTop, rightTop,
                    rightBottom, rightBottom,
                    leftButtom, leftButtom
            });
        } else {
            drawable.setCornerRadii(new float[]{
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
            });
        }

        // Called here so every create method that sets shape and corners also gets the gradient.
        applyGradient(drawable);
    }

    /**
     * 设置渐变色
     *
     * @param drawable
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void applyGradient(GradientDrawable drawable) {
        // A start color of 0, the value when unset, means no gradient at all. A missing end color
        // is 0 too.
        int startColor = attributes.getColor(R.styleable.Background_g_shape_gradient_start_color, 0);
        if (startColor != 0) {
            int endColor = attributes.getColor(R.styleable.Background_g_shape_gradient_end_color, 0);
            drawable.setColors(new int[]{startColor, endColor});
            // Reduced modulo 360, so 405 becomes 45 and maps to BL_TR. A negative angle stays
            // negative (-90 % 360 is -90), and like 0 or any angle not matched below it keeps
            // LEFT_RIGHT.
            int angle = attributes.getInt(R.styleable.Background_g_shape_gradient_angle, 0) % 360;
            GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

            switch (angle) {
                case 45:
                    //左下到右上
                    gradientOrientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    //下到上
                    gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    //右下到左上
                    gradientOrientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    //右到左
                    gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    //右上到左下
                    gradientOrientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    //上到下
                    gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    //左上到右下
                    gradientOrientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
            drawable.setOrientation(gradientOrientation);
        }
    }

    @Override
    public Drawable createDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // Without an array the drawable keeps its defaults, with no shape, corners, fill or stroke
        // set.
        if (attributes == null) {
            return drawable;
        }

        applyShapeAndRadius(drawable);

        // hasValue leaves the fill alone when solid is unset instead of painting color 0. This
        // runs after applyShapeAndRadius, so it is applied after any gradient colors.
        if (attributes.hasValue(R.styleable.Background_g_shape_solid)) {
            drawable.setColor(attributes.getColor(R.styleable.Background_g_shape_solid, 0));
        }

        // getDimension returns pixels. Only widths above zero draw a stroke, and the cast
        // truncates, so 2.75 becomes 2 and 0.5 becomes 0.
        float strokeWidthInDp = attributes.getDimension(R.styleable.Background_g_shape_stroke_width, 0);

        if (strokeWidthInDp > 0.0f) {
            // The stroke color defaults to 0 when unset.
            drawable.setStroke((int) strokeWidthInDp, attributes.getColor(R.styleable.Background_g_shape_stroke_color, 0));
        }

        return drawable;
    }

    /**
     * Shares shape, corners and gradient with the normal state; fill and stroke come from the
     * checked-state attributes.
     */
    public Drawable createSelectorCheckedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (attributes == null) {
            return drawable;
        }

        applyShapeAndRadius(drawable);

        // The fill is set only when a checked solid is given.
        if (attributes.hasValue(R.styleable.Background_g_selector_checked_solid)) {
            drawable.setColor(attributes.getColor(R.styleable.Background_g_selector_checked_solid, 0));
        }

        float strokeWidth = attributes.getDimension(R.styleable.Background_g_selector_checked_stroke_width, 0);
        if (strokeWidth > 0.0f) {
            drawable.setStroke((int) strokeWidth, attributes.getColor(R.styleable.Background_g_selector_checked_stroke_color, 0));
        }

        return drawable;
    }

    /**
     * Same base as the normal state, with fill and stroke read from the enable-state attributes.
     */
    public Drawable createSelectorEnableDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (attributes == null) {
            return drawable;
        }

        applyShapeAndRadius(drawable);

        if (attributes.hasValue(R.styleable.Background_g_selector_enable_solid)) {
            drawable.setColor(attributes.getColor(R.styleable.Background_g_selector_enable_solid, 0));
        }

        float strokeWidth = attributes.getDimension(R.styleable.Background_g_selector_enable_stroke_width, 0);
        if (strokeWidth > 0.0f) {
            drawable.setStroke((int) strokeWidth, attributes.getColor(R.styleable.Background_g_selector_enable_stroke_color, 0));
        }

        return drawable;
    }

    /**
     * Same base as the normal state, with fill and stroke read from the focused-state attributes.
     */
    public Drawable createSelectorFocusedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (attributes == null) {
            return drawable;
        }

        applyShapeAndRadius(drawable);

        if (attributes.hasValue(R.styleable.Background_g_selector_focused_solid)) {
            drawable.setColor(attributes.getColor(R.styleable.Background_g_selector_focused_solid, 0));
        }

        float strokeWidth = attributes.getDimension(R.styleable.Background_g_selector_focused_stroke_width, 0);
        if (strokeWidth > 0.0f) {
            drawable.setStroke((int) strokeWidth, attributes.getColor(R.styleable.Background_g_selector_focused_stroke_color, 0));
        }

        return drawable;
    }

    /**
     * Same base as the normal state, with fill and stroke read from the pressed-state attributes.
     */
    public Drawable createSelectorPressedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (attributes == null) {
            return drawable;
        }

        applyShapeAndRadius(drawable);

        if (attributes.hasValue(R.styleable.Background_g_selector_pressed_solid)) {
            drawable.setColor(attributes.getColor(R.styleable.Background_g_selector_pressed_solid, 0));
        }

        float strokeWidth = attributes.getDimension(R.styleable.Background_g_selector_pressed_stroke_width, 0);
        if (strokeWidth > 0.0f) {
            drawable.setStroke((int) strokeWidth, attributes.getColor(R.styleable.Background_g_selector_pressed_stroke_color, 0));
        }

        return drawable;
    }

    /**
     * Same base as the normal state, with fill and stroke read from the selected-state attributes.
     */
    public Drawable createSelectorSelectedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (attributes == null) {
            return drawable;
        }

        applyShapeAndRadius(drawable);

        if (attributes.hasValue(R.styleable.Background_g_selector_selected_solid)) {
            drawable.setColor(attributes.getColor(R.styleable.Background_g_selector_selected_solid, 0));
        }

        float strokeWidth = attributes.getDimension(R.styleable.Background_g_selector_selected_stroke_width, 0);
        // As in the other variants, a width that truncates to zero still passes this check when it
        // is above zero before the cast.
        if (strokeWidth > 0.0f) {
            drawable.setStroke((int) strokeWidth, attributes.getColor(R.styleable.Background_g_selector_selected_stroke_color, 0));
        }

        return drawable;
    }

}
