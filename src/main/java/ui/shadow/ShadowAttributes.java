package ui.shadow;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import ui.round.RoundStatus;

/**
 * 对阴影属性的操作接口
 */
public interface ShadowAttributes {

    /**
     * 设置圆角
     */
    void setRadius(@NonNull RoundStatus radiusStatus);

    /**
     * 获取圆角信息
     */
    RoundStatus getRoundStatus();

    /**
     * 设置阴影颜色
     */
    void setShadowColor(@ColorInt int color);

    /**
     * 获取阴影颜色
     */
    @ColorInt
    int getShadowColor();

    /**
     * 设置阴影x方向的偏移量
     */
    void setShadowOffsetX(int offsetX);

    /**
     * 获取阴影x方向的偏移量
     */
    int getShadowOffsetX();

    /**
     * 设置阴影y方向的偏移量
     */
    void setShadowOffsetY(int offsetY);

    /**
     * 获取阴影y方向的偏移量
     */
    int getShadowOffsetY();

    /**
     * 设置阴影的模糊半径
     *
     * @param radius 越小越清晰，越大越模糊
     */
    void setBlurRadius(int radius);

    /**
     * 获取阴影模糊半径
     */
    int getBlurRadius();

}
