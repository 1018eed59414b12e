package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.R;

/**
 * A dialog with an optional message, a content area (setContent) and confirm/cancel buttons
 * (setButton). A subclass that sets its own content view gets the message and buttons from it
 * when it holds views with the same ids (oms_mmc_dialog_message, oms_mmc_dialog_ok,
 * oms_mmc_dialog_cancel).
 */
public class LoginDialog extends Dialog {

    public interface ButtonListener {
        void onConfirm(View v);

        void onCancel(View v);

        void onNeutral(View v);
    }

    /** The same callbacks under the name some callers use. */
    public interface ButtonClickListener extends ButtonListener {
    }

    private View content;

    public LoginDialog(Context context) {
        this(context, 0);
    }

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.oms_mmc_login_dialog);
    }

    /** Puts the layout into the content area; getContent() returns its root. */
    public void setContent(int layoutResId) {
        ViewGroup container = findViewById(R.id.oms_mmc_dialog_content);
        container.removeAllViews();
        content = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
        container.addView(content);
    }

    public View getContent() {
        return content;
    }

    public void setMMCMessage(int resId) {
        TextView message = findViewById(R.id.oms_mmc_dialog_message);
        if (message != null) {
            message.setText(resId);
            message.setVisibility(View.VISIBLE);
        }
    }

    public void setButton(int confirmResId, int cancelResId, final ButtonListener listener) {
        Button ok = findViewById(R.id.oms_mmc_dialog_ok);
        Button cancel = findViewById(R.id.oms_mmc_dialog_cancel);
        if (ok != null) {
            ok.setText(confirmResId);
            ok.setVisibility(View.VISIBLE);
            ok.setOnClickListener(v -> listener.onConfirm(v));
        }
        if (cancel != null) {
            cancel.setText(cancelResId);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(v -> listener.onCancel(v));
        }
    }
}
