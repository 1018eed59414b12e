/*
 * Lets a list's owner supply the view shown when a load returns nothing.
 */
package loadview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表的提示视图工厂：列表加载后没有数据时，显示它造的空视图
 */
public interface ViewFactory {

    View onCreateEmptyView(LayoutInflater inflater, ViewGroup container);
}
