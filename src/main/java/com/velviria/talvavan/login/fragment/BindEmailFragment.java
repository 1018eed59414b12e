/*
 * Builds the page from a layout placed under the shared title bar. onViewCreated sets the title
 * and wires the confirm button, whose click hands the trimmed e-mail and password to
 * LoginManager.bindEmail. Only the success callback acts on the reply, so no other outcome changes
 * the screen here.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lzy.okgo.callback.StringCallback;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import account.LoginManager;
import net.elrarix.HttpResult;

/**
 * Binds an e-mail and password to the signed-in account; on success the screen closes with
 * RESULT_OK.
 */
public class BindEmailFragment extends BaseLoginFragment {

    /**
     * One helper per page instance; it sends the bind request and delivers the callback.
     */
    private final LoginManager mLoginUIHelper = new LoginManager();

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bind_email_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLoginTitleBar().setTitle(R.string.talvavan_login_bind_email_title);
        EditText emailEt = view.findViewById(R.id.talvavan_bind_email_et);
        EditText passwordEt = view.findViewById(R.id.talvavan_bind_email_password_et);
        // The fields are read at click time, so each click sends whatever is typed at that moment.
        view.findViewById(R.id.talvavan_bind_email_confirm_btn).setOnClickListener(v ->
                mLoginUIHelper.bindEmail(getActivity(), emailEt.getText().toString().trim(),
                        passwordEt.getText().toString().trim(), new StringCallback() {
                            @Override
                            public void onSuccess(HttpResult<String> response) {
                                // The reply can arrive after the fragment has left its activity,
                                // when getActivity returns null; in that case nothing is done.
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                }
                            }
                        }));
    }
}
