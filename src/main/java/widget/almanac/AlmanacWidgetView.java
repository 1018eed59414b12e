/*
 * Contract for widgets: initView binds child views, initData fills them, and updateView applies a
 * weight.
 */
package widget.almanac;

import android.view.View;

/**
 * 微件试图接口处理类
 */
public interface AlmanacWidgetView {
    void initView(View view);

    void initData();

    void updateView(int weight);
}
