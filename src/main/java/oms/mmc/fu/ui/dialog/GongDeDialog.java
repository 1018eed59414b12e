/*
 * Shows a dialog with two radio groups that together work as one single-choice list of numeric
 * amounts. Picking in either group clears the other. Commit parses the chosen button's label as an
 * integer and passes it to GongDeListener.submit; close calls closeDialog. Each button dismisses
 * only when a listener is set. The window is sized to nearly the full screen.
 */
package oms.mmc.fu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import oms.mmc.R;

public class GongDeDialog extends Dialog implements RadioGroup.OnCheckedChangeListener,View.OnClickListener{
    /**
     * topGroup and bottomGroup together form one selection; onCheckedChanged keeps at most one of
     * them checked.
     */
    private RadioGroup topGroup;
    private RadioGroup bottomGroup;
    private View commitButton;
    private View closeButton;
    /**
     * Must be set before showing: without it neither button dismisses, and the dialog cannot be
     * cancelled any other way.
     */
    private GongDeListener listener;
    public GongDeDialog(@NonNull Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public GongDeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Views are wired in the constructor, so the listener setter can be called any time before
        // a click.
        initViews();
    }
    private void initViews() {
        setContentView(oms.mmc.fu.R.layout.fy_layout_huafu_gongde);
        // Runs after setContentView so the window attributes apply to the inflated content.
        applyWindowLayout();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        commitButton = findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_commit);
        commitButton.setOnClickListener(this);
        closeButton = findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_close);
        closeButton.setOnClickListener(this);
        topGroup = (RadioGroup) findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_top);
        bottomGroup = (RadioGroup) findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_bottom);
        topGroup.setOnCheckedChangeListener(this);
        bottomGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Sizes the window to full width and screen height minus 180 px, offset 20 px down. For
     * example, a 1920 px tall screen gives a 1740 px dialog. Without a window nothing is changed.
     */
    private void applyWindowLayout() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Window window = getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.height =  height-180;
        params.width = width;
        params.y = 20;
        window.setAttributes(params);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The other group's listener is detached while it is cleared. clearCheck fires
        // onCheckedChanged again, and that call would clear the group the user just picked in. For
        // example, checking in top clears bottom and leaves top checked.
        if (radioGroup == topGroup) {
            bottomGroup.setOnCheckedChangeListener(null);
            bottomGroup.clearCheck();
            bottomGroup.setOnCheckedChangeListener(this);
        } else if (radioGroup == bottomGroup) {
            topGroup.setOnCheckedChangeListener(null);
            topGroup.clearCheck();
            topGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == commitButton) {
            // Top is read first, with bottom as a fallback; at most one group holds a choice. If
            // neither does, findViewById(NO_ID) returns null and nothing happens.
            int checkId = topGroup.getCheckedRadioButtonId();
            if (checkId == View.NO_ID) {
                checkId = bottomGroup.getCheckedRadioButtonId();
            }
            RadioButton btn = (RadioButton) findViewById(checkId);
            if (listener != null && btn != null) {
                // The label must be a plain integer, or parseInt throws NumberFormatException. For
                // example, a button labelled 88 submits 88 and then dismisses.
                listener.submit(Integer.parseInt(btn.getText().toString()));
                dismiss();
            }
        } else if (v == closeButton) {
            if (listener != null) {
                listener.closeDialog();
                dismiss();
            }
        }
    }
    public void setGongDeCommitListener(GongDeListener listener) {
        this.listener = listener;
    }
    public interface GongDeListener {
        void submit(int num);

        void closeDialog();
    }
}
