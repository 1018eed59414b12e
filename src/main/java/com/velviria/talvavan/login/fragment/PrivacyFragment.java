/*
 * Builds the page content as a WebView that loads a fixed policy address with the app's name
 * appended, then titles the page in onViewCreated.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import login.config.LoginConfig;
import login.config.LoginManager;

/**
 * Shows the app's privacy policy page.
 */
public class PrivacyFragment extends BaseLoginFragment {

    private static final String PRIVACY_URL = "https://protocol.example/app/serve.html?app_name=";

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        LoginConfig config = LoginManager.getMsgHandler().getMsgClick();
        // Without a config the name is empty, and the address ends with the bare query key.
        String appName = config != null ? config.getAppName(inflater.getContext()) : "";
        webView.loadUrl(PRIVACY_URL + appName);
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLoginTitleBar().setTitle(R.string.talvavan_login_privacy_title);
    }
}
