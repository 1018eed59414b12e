package app.waitdialog;

import android.app.Activity;

/**
 * 等待对话框事件接口
 */
public interface WaitDialogCallback<T> {

    /**
     * 显示等待对话框
     */
    void onShowWaitDialog();

    /**
     * 创建对话框
     */
    T onCreateDialog(Activity context, CharSequence title);

    /**
     * 隐藏等待对话框
     */
    void onHideWaitDialog();

    /**
     * 销毁对话框
     */
    void onDestroyDialog();
}
