package ui.shadow;

import android.graphics.Canvas;

/**
 * 阴影绘制的回调接口
 */
public interface DrawCallback {

    /**
     * 自定义绘制方法
     */
    void onDraw(Canvas canvas);

    /**
     * view尺寸发生变化时
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);

    /**
     * 目标view测量时被调用
     */
    void onMeasure();
}
