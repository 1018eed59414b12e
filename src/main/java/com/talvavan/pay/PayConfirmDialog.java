/*
 * Builds a confirmation dialog from the pay_dialog_sure_false layout. Every constructor hands its
 * arguments to PayBaseDialog and then calls initViews, so the child views exist as soon as the
 * object is built. Callers fill the text with either setContent overload and attach their own
 * handlers to the confirm and cancel labels. The dialog itself reacts only to the close icon,
 * which dismisses it, so confirm and cancel handlers must dismiss it themselves if that is wanted.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class PayConfirmDialog extends PayBaseDialog implements View.OnClickListener {
    private ImageView closeIcon;
    private TextView sureText;
    private TextView cancelText;
    private TextView contentText;

    public PayConfirmDialog(Context context) {
        super(context);
        initViews();
    }

    public PayConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    public PayConfirmDialog(Activity context) {
        super(context);
        initViews();
    }

    public PayConfirmDialog(Context context, float widthPct, int heightPct) {
        super(context, widthPct, heightPct);
        initViews();
    }

    public PayConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }


    private void initViews() {
        // The layout is inflated with no parent, so the root's XML layout params are not applied;
        // initWindow later makes the window wrap its content instead.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.pay_dialog_sure_false, null);
        closeIcon = (ImageView) dialogView.findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(this);
        sureText = (TextView) dialogView.findViewById(R.id.tv_sure);
        cancelText = (TextView) dialogView.findViewById(R.id.tv_cancel);
        contentText = (TextView) dialogView.findViewById(R.id.tv_content);
        // The user can select and copy the message text.
        contentText.setTextIsSelectable(true);
        setContentView(dialogView);
        // Back presses and outside taps will not close the dialog, so the close icon and the
        // caller's listeners are the only ways to close it.
        setCancelable(false);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeIcon) {
            dismiss();
        }
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        cancelText.setOnClickListener(cancelListener);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setSureListener(View.OnClickListener sureListener) {
        sureText.setOnClickListener(sureListener);
    }

    public void setContent(int res) {
        contentText.setText(res);
    }
}
