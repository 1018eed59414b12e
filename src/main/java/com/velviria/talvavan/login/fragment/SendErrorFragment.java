/*
 * Ticket form in which the user enters a phone number and a problem description, both required
 * before submission. On confirm, an optional ThirdUserInFo is read from the "data" serializable
 * argument. A progress dialog is shown while AuthApi.sendOrder runs, and it is dismissed in both
 * the error and success callbacks before a toast reports the result. A second button hands off to
 * goKeFu on the login message-click handler.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvavan.pay.ToastHelper;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.http.AuthApi;

import com.lzy.okgo.callback.StringCallback;


import net.elrarix.HttpResult;

import app.http.ErrorInfoParser;

public class SendErrorFragment extends BaseLoginFragment {
    public static SendErrorFragment newInstance() {
        return new SendErrorFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_senderror_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar();
        final EditText phoneEt = (EditText) view.findViewById(R.id.edt_phone);
        final EditText beizhuEt = (EditText) view.findViewById(R.id.edt_beizhu);
        view.findViewById(R.id.talvavan_login_confirm_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Emptiness is checked on the untrimmed text, so input made only of spaces passes
                // both checks.
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    ToastHelper.show(getActivity(), "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(beizhuEt.getText().toString())) {
                    ToastHelper.show(getActivity(), "请输入您的问题");
                    return;
                }
                // With no arguments, or no "data" entry, sendOrder receives a null ThirdUserInFo.
                Bundle arguments = getArguments();
                ThirdUserInFo thirdUserInFo = null;
                if (arguments != null) {
                    thirdUserInFo = (ThirdUserInFo) arguments.getSerializable("data");
                }
                // A new dialog is made on each submit; both callbacks dismiss it, so it does not
                // stay on screen after a reply.
                final ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.show();
                AuthApi.sendOrder(getActivity(), phoneEt.getText().toString(), beizhuEt.getText().toString(), thirdUserInFo, new StringCallback() {
                    @Override
                    public void onError(HttpResult<String> stringHttpResult) {
                        dialog.dismiss();
                        // The toast shows the message that ErrorInfoParser extracts from the
                        // failed result.
                        ToastHelper.show(getActivity(), ErrorInfoParser.getErrorInfo(stringHttpResult).getMsg());
                    }

                    @Override
                    public void onSuccess(HttpResult<String> stringHttpResult) {
                        dialog.dismiss();
                        ToastHelper.show(getActivity(), "提交成功");
                    }
                });

            }
        });
        view.findViewById(R.id.talvavan_login_kefu_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Does not depend on the form contents.
                login.config.LoginManager.getMsgHandler().getMsgClick().goKeFu(getActivity());
            }
        });

    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle("提交工单");
    }
}
