/*
 * A confirmation dialog with a title, a message, and cancel and confirm buttons, configured
 * through chainable setters. Texts set before the dialog is created are kept in fields, because
 * the views only exist after onCreate inflates the layout. initViews then looks the views up and
 * wires the buttons, and build copies the stored values into them. Setters called later also write
 * straight to the views. Either button reports its choice to the optional callback and then
 * dismisses the dialog.
 */
package almanac.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

/**
 * 自定义的confirmdialog.
 */
public class ConfirmDialog extends Dialog {

    private String title;
    private String content;
    /**
     * Button labels default to the shared cancel and ok strings, so callers only need
     * setCancelText or setConfirmText to change them.
     */
    private String cancelText = ResourceUtils.getString(R.string.alc_city_dialog_cancel);
    private String confirmText = ResourceUtils.getString(R.string.alc_city_dialog_ok);
    /**
     * Defaults to false, so unless setCancel is called, build applies setCancelable(false) and the
     * back key does not cancel the dialog.
     */
    private boolean cancelable;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private ConfirmCallback callback;


    public interface ConfirmCallback {

        /**
         * When click a button.
         *
         * @param confirmed if you click confirm,then true.</br>
         *                  if you click cancel, then false.
         */
        void onClickConfirm(boolean confirmed);
    }


    public ConfirmDialog(Context context) {
        super(context, R.style.alc_comment_confirm_dialog);

        // Requested in the constructor because Android only accepts window features before content
        // is set, and content is set later in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.alc_comment_confirm_title);
        contentView = (TextView) findViewById(R.id.alc_comment_confirm_content);
        cancelView = (TextView) findViewById(R.id.alc_comment_confirm_cancel);
        confirmView = (TextView) findViewById(R.id.alc_comment_confirm_sure);

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional; with none set, the button only dismisses the dialog.
                if (callback != null) {
                    callback.onClickConfirm(true);
                }
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickConfirm(false);
                }
                dismiss();
            }
        });

        // Re-applies the stored flag now that the dialog is being created. Then build pushes every
        // stored text into the views just found.
        setCancel(cancelable);

        build();
    }

    /**
     * 显示一个删除确认窗口
     */
    public static void showDeleteConfirm(final Activity activity, String str, ConfirmCallback callback) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        // The title joins the delete and comment strings. An empty str selects the plain delete
        // tip, and any other value selects the reply delete tip. The dialog is made cancelable.
        confirmDialog.setTitle(ResourceUtils.getString(R.string.alc_comment_popup_item_delete) + ResourceUtils.getString(R.string.alc_comment_popup_item_comment)).setContent(ResourceUtils.getString(TextUtils.isEmpty(str) ? R.string.alc_comment_popup_item_delete_tips : R.string.alc_comment_popup_item_delete_reply_tips)).setCancel(true).callback(callback);
        confirmDialog.show();
    }

    public ConfirmDialog build() {
        titleView.setText(title);
        contentView.setText(content);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
        setCancelable(cancelable);
        return this;
    }


    public ConfirmDialog callback(ConfirmCallback callback) { // 设置回调函数
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initViews, since findViewById only finds the views once this layout is
        // set.
        setContentView(R.layout.alc_comment_confirm_dialog);

        initViews();
    }

    /**
     * Besides storing the flag, this applies it to the dialog through setCancelable.
     */
    public ConfirmDialog setCancel(boolean cancelable) {
        this.cancelable = cancelable;
        this.setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        // Before onCreate the view is still null, so the text is only stored and build shows it
        // later.
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

}
