/*
 * Shows a dialog version of phone-and-code login, where confirming only goes ahead once the
 * privacy checkbox is ticked. The code and phone, both read from inherited views, then go to
 * mLoginUIHelper.loginHandle. Two privacy texts open privacy pages 1 and 2.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.velviria.talvavan.login.R;

import login.config.LoginManager;

import oms.mmc.util.SingleClickListener;

public class QuickLoginDialogFragment extends LoginCommonDialogFragment {

    /**
     * Passed as the last argument of loginHandle, and nothing in this class ever changes it from
     * true.
     */
    private boolean isLoginDirect = true;

    /**
     * @return 是否同意政策
     */
    private boolean checkIsAgreePrivacy() {
        // When unchecked, the toast is shown and false is returned, so confirmBtnClick stops
        // before any request.
        boolean checked = privacyCheckBox.isChecked();
        if (!checked) {
            /// 未勾选，给用户提示
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
        }
        return checked;
    }


    private void loginHandle() {
        String verifyCode = mVerifyCodeEt.getText().toString().trim();
        String phoneNo = getPhone();
        mLoginUIHelper.loginHandle(getActivity(), phoneNo, verifyCode, true, isLoginDirect);
    }

    @Override
    public void confirmBtnClick() {
        if (!checkIsAgreePrivacy()) return;
        loginHandle();
    }

    @Override
    protected void initView(View mRootView) {
        super.initView(mRootView);

        // The inherited checkbox field is assigned only after super.initView, so
        // checkIsAgreePrivacy depends on initView having run.
        privacyCheckBox = mRootView.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyText1 = mRootView.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText2 = mRootView.findViewById(R.id.talvavan_quick_privacy_text2);
        privacyText1.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });
        privacyText2.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_quick_login_dialog_layout, container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after the manager has saved its state would commit a fragment transaction too
        // late and throw, so the call is dropped instead.
        if (manager.isDestroyed() || manager.isStateSaved()) return;
        super.show(manager, tag);
    }
}
