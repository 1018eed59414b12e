/*
 * Holds the four values of one shadow, color, x and y offset and blur radius, as plain ints whose
 * setters do no range checks. The nested Builder gathers the same four values through chained
 * setters. On build() it copies them into a new ShadowStyle, so each build() gives a separate
 * object.
 */
package ui.shadow;

import androidx.annotation.ColorInt;

/**
 * 阴影样式
 */
public class ShadowStyle {


    /**
     * 阴影颜色
     */
    @ColorInt
    private int color;

    /**
     * 阴影x方向偏移
     */
    private int offsetX;

    /**
     * 阴影y方向偏移
     */
    private int offsetY;

    /**
     * 阴影模糊半径（越大越模糊,越小越清晰）
     */
    private int blurRadius;

    public int getBlurRadius() {
        return blurRadius;
    }


    public int getColor() {
        return color;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }


    /**
     * All four fields start at zero, so any value never set is 0 in the built style; a color left
     * unset is the int 0.
     */
    public static final class Builder {
        /**
         * 阴影颜色
         */
        private int color;

        /**
         * 阴影x方向偏移
         */
        private int offsetX;

        /**
         * 阴影y方向偏移
         */
        private int offsetY;

        /**
         * 阴影模糊半径
         */
        private int blurRadius;

        /**
         * Private, so builders come only from instance().
         */
        private Builder() {

        }

        public static Builder instance() {
            return new Builder();
        }

        /**
         * Values are copied at build time, so later changes to the builder do not reach a style
         * already built.
         */
        public ShadowStyle build() {
            ShadowStyle shadowStyle = new ShadowStyle();
            shadowStyle.setBlurRadius(blurRadius);
            shadowStyle.setColor(color);
            shadowStyle.setOffsetX(offsetX);
            shadowStyle.setOffsetY(offsetY);
            return shadowStyle;
        }

        public Builder setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }


        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }
    }


}
