/*
 * Shows a two-button confirmation dialog. The title and body come from the constructor and are
 * filled in when the dialog is created. The left button closes the dialog and then runs the
 * listener set through setmClickKnowListener. The right button only closes it.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import basedialog.BaseDialog;

import com.velviria.almanac.qifu.R;

import oms.mmc.util.SingleClickListener;

/**
* 确认弹框 - 左边按钮关闭并回调监听，右边按钮仅关闭
* 
*/
public class ConfirmDialog extends BaseDialog {

    /**
     * Read when the left button is clicked, not when the dialog is built, so it can be set or
     * replaced any time before that click; when it is null the left button just closes the dialog.
     */
    private SingleClickListener clickKnowListener;

    private String title;
    private Activity activity;
    private String content;

    public ConfirmDialog(Activity context,String title,String content) {
        super(context);
        this.title = title;
        this.activity = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_plug_dialog_change_deng);

        // An empty or null title or content leaves the text already in the layout.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }

        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so the listener runs after dismissal
                // has been requested.
                dismiss();
                if (clickKnowListener != null) {
                    clickKnowListener.onClick(v);
                }
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setmClickKnowListener(SingleClickListener listener) {
        clickKnowListener = listener;
    }

}
