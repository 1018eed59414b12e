/*
 * Shows a reminder dialog after a payment is cancelled, filling its title, up to four content
 * lines and its confirm text from string resources chosen by a type int read from the arguments.
 * Both the confirm text and the close icon dismiss the dialog and then tell an optional listener
 * which was tapped. onStart clears the window background and sizes the window to full width.
 */
package com.talvavan.elrevan.lib.system.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class PayCancelRemidDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Type values read from the arguments; each selects the string set that setUpViewWithType
     * applies.
     */
    public static final int TYPE_MONTH = 0;
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MING_PANG = 2;
    /**
     * Argument key for the type; if the key is missing the type falls back to TYPE_MONTH.
     */
    public static final String KEY_REMIND_TYPE = "keyRemindType";

    /**
     * Set through setOnClickOpenListener and may stay null, in which case clicks only dismiss.
     */
    private PayCancelRemindListener listener;

    private TextView mTvTitle;
    private TextView mTvContent1;
    private TextView mTvContent2;
    private TextView mTvContent3;
    private TextView mTvContent4;

    private TextView mTvConfirm;

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Runs each time the dialog starts; a transparent background plus MATCH_PARENT width and
        // WRAP_CONTENT height make the dialog span the screen width at its content's height.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be asked for before the dialog's content is set, which happens
        // once this view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_pay_cancel_remind, container, false);

        mTvTitle = rootView.findViewById(R.id.PayCancelRemind_tvTitle);
        mTvContent1 = rootView.findViewById(R.id.PayCancelRemind_tvContent1);
        mTvContent2 = rootView.findViewById(R.id.PayCancelRemind_tvContent2);
        mTvContent3 = rootView.findViewById(R.id.PayCancelRemind_tvContent3);
        mTvContent4 = rootView.findViewById(R.id.PayCancelRemind_tvContent4);
        mTvConfirm = rootView.findViewById(R.id.PayCancelRemind_tvOpenNow);
        //设置点击事件
        mTvConfirm.setOnClickListener(this);
        // Both clickable views share onClick, which tells them apart by view id.
        rootView.findViewById(R.id.PayCancelRemind_ivClose).setOnClickListener(this);

        Bundle bundle = getArguments();
        // With no arguments at all the texts keep their layout values; with arguments but no type
        // key the month texts are used.
        if (null != bundle) {
            int type = bundle.getInt(KEY_REMIND_TYPE, TYPE_MONTH);
            setUpViewWithType(type);
        }

        return rootView;
    }

    /**
     * The month and chart types hide the fourth content line, and only the year type shows it.
     */
    private void setUpViewWithType(int type) {
        // Every text starts empty, so an unknown type such as 5 matches no branch and all six
        // views, the button included, get empty text while the fourth line keeps its current
        // visibility.
        String strTitle = "";
        String strContent1 = "";
        String strContent2 = "";
        String strContent3 = "";
        String strContent4 = "";
        String strConfirm = "";

        if (type == TYPE_MONTH) {
            mTvContent4.setVisibility(View.GONE);

            strTitle = getResources().getString(R.string.elrevan_paycancel_liuyue_title);
            strContent1 = getResources().getString(R.string.elrevan_paycancel_liuyue_content1);
            strContent2 = getResources().getString(R.string.elrevan_paycancel_liuyue_content2);
            strContent3 = getResources().getString(R.string.elrevan_paycancel_liuyue_content3);
            strConfirm = getResources().getString(R.string.elrevan_paycancel_liuyue_confirm);

        } else if (type == TYPE_YEAR) {
            mTvContent4.setVisibility(View.VISIBLE);

            strTitle = getResources().getString(R.string.elrevan_paycancel_liunian_title);
            strContent1 = getResources().getString(R.string.elrevan_paycancel_liunian_content1);
            strContent2 = getResources().getString(R.string.elrevan_paycancel_liunian_content2);
            strContent3 = getResources().getString(R.string.elrevan_paycancel_liunian_content3);
            strContent4 = getResources().getString(R.string.elrevan_paycancel_liunian_content4);
            strConfirm = getResources().getString(R.string.elrevan_paycancel_liunian_confirm);
        } else if (type == TYPE_MING_PANG) {
            mTvContent4.setVisibility(View.GONE);

            strTitle = getResources().getString(R.string.elrevan_paycancel_mingpan_title);
            strContent1 = getResources().getString(R.string.elrevan_paycancel_mingpan_content1);
            strContent2 = getResources().getString(R.string.elrevan_paycancel_mingpan_content2);
            strContent3 = getResources().getString(R.string.elrevan_paycancel_mingpan_content3);
            strConfirm = getResources().getString(R.string.elrevan_paycancel_mingpan_confirm);
        }
        mTvTitle.setText(strTitle);
        mTvContent1.setText(strContent1);
        mTvContent2.setText(strContent2);
        mTvContent3.setText(strContent3);
        // For the month and chart types strContent4 is still empty here, so the hidden fourth view
        // is also cleared.
        mTvContent4.setText(strContent4);
        mTvConfirm.setText(strConfirm);
    }

    public void setOnClickOpenListener(PayCancelRemindListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // In both branches dismiss is requested before the listener is called, and a null listener
        // just means the dialog closes.
        if (v.getId() == R.id.PayCancelRemind_tvOpenNow) {
            dismiss();
            if (null != listener){
                listener.clickOpen();
            }
        }else if (v.getId() == R.id.PayCancelRemind_ivClose) {
            dismiss();
            if (null != listener){
                listener.clickClose();
            }
        }
    }

    /**
     * Callbacks for the two tappable views: clickOpen for the confirm text and clickClose for the
     * close icon, each called after dismiss.
     */
    public interface PayCancelRemindListener {
        void clickOpen();
        void clickClose();
    }

    /**
     * Before the dialog has been created getDialog is null, so this returns false rather than
     * throwing.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
