package view.scroll;

import android.view.View;

/**
 * 自定义一个接口，用来检测控件是否可以向上滚动
 * <p>
 * Wrapper class a callback to check if a {@link android.view.View} (should be scroll up).<br/>
 */
public interface ScrollUpChecker {

    /**
     * Returns true when the given view can still scroll upward.
     */
    boolean checkCanScrollUp(View view);
}
