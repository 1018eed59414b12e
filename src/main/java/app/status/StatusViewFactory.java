package app.status;

import android.content.Context;

import com.galravan.widget.multiple.MultipleStatusView;

/**
 * 状态界面工厂类
 *
 */
public interface StatusViewFactory {

    /**
     * 创建状态映射Provicer
     *
     * @param context         上下文
     * @param multipleStatusView
     * @return StatusViewProvider
     */
    StatusViewProvider createStatusView(Context context, MultipleStatusView multipleStatusView);

}
