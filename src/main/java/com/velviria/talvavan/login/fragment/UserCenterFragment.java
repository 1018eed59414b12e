/*
 * User center page that shows an avatar and nickname when logged in, and two login tips otherwise.
 * onViewCreated fetches the message-click handler, sets the title and binds the views, then
 * applies the login state. That order matters because setLoginState writes to the views. onRestart
 * re-applies the state so a login or logout made elsewhere is shown on return. Clicks use the
 * login flag cached by the last refresh to choose between the profile and login screens.
 */
package com.velviria.talvavan.login.fragment;

import login.config.LoginConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import login.config.LoginManager;

import oms.mmc.util.ImageLoader2;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

public class UserCenterFragment extends BaseLoginFragment implements View.OnClickListener {
    protected ImageView mCenterImg;
    protected TextView mCenterName;
    protected RelativeLayout mCenterLoginLayout;
    protected TextView mCenterTip;
    protected TextView mCenterTip2;
    protected FrameLayout mCenterOrderLayout;
    /**
     * Fetched in onViewCreated; while it is null, clicks on both areas are ignored.
     */
    protected LoginConfig mILoginMsgClick;

    protected account.LoginManager mLoginUIHelper;

    /**
     * Starts true and is overwritten by every setLoginState call; onClick reads this cached value,
     * not a live query.
     */
    protected boolean login = true;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_personal_frag, container, false);
    }

    protected void initView(View view) {
        mCenterLoginLayout = (RelativeLayout) view.findViewById(R.id.talvavan_user_center_login_layout);
        mCenterLoginLayout.setOnClickListener(this);

        mCenterImg = (ImageView) view.findViewById(R.id.talvavan_user_center_img);
        mCenterName = (TextView) view.findViewById(R.id.talvavan_user_center_name);
        mCenterTip = (TextView) view.findViewById(R.id.talvavan_user_center_tip);
        mCenterTip2 = (TextView) view.findViewById(R.id.talvavan_user_center_tip2);

        mCenterOrderLayout = (FrameLayout) view.findViewById(R.id.talvavan_user_center_order_layout);
        mCenterOrderLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields bound in initView.
        if (v == mCenterLoginLayout) {
            if (mILoginMsgClick != null) {
                if (login) {
                    mILoginMsgClick.goProfile(getActivity(), false);
                } else {
                    mILoginMsgClick.goLogin(getActivity());
                }
            }
        } else if (v == mCenterOrderLayout && mILoginMsgClick != null) {
            mILoginMsgClick.goUserOrder(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginUIHelper = new account.LoginManager();
    }

    @Override
    public void onRestart() {
        // Refreshes the display when the page comes back, since the login state may have changed
        // meanwhile.
        setLoginState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mILoginMsgClick = LoginManager.getMsgHandler().getMsgClick();
        setTitleBar();
        initView(view);
        setLoginState();
    }


    protected void setLoginState() {
        // Cached so that later clicks route to the profile or the login screen to match what is
        // displayed.
        login = LoginManager.getMsgHandler().isLogin();
        if (login) {
            // show login info
            mCenterName.setVisibility(View.VISIBLE);
            mCenterTip.setVisibility(View.GONE);
            mCenterTip2.setVisibility(View.GONE);

            // The default image is set first and serves as the loader placeholder, so an empty
            // avatar URL leaves the default in place.
            mCenterImg.setImageResource(R.drawable.talvavan_login_user_img);
            TalvavanUserInFo user = LoginManager.getMsgHandler().getUserInFo();
            // If the user info is null, the name view keeps whatever text it already had.
            if (user != null) {
                String userIcon = user.getAvatar();
                if (!TextUtils.isEmpty(userIcon)) {
                    ImageLoader2.getInstance().getmImageLoader().loadUrlImageToRound(getActivity(), userIcon, mCenterImg, R.drawable.talvavan_login_user_img);
                }

                String userName = user.getNickName();
                if (!TextUtils.isEmpty(userName)) {
                    mCenterName.setText(userName);
                } else {
                    // Shown when the nickname is null or empty.
                    mCenterName.setText("暂未设置昵称");
                }

            }

        } else {
            // show unlogin info
            mCenterName.setVisibility(View.GONE);
            // Both tips are shown and the image is reset, so an avatar from an earlier logged-in
            // state does not remain.
            mCenterTip.setVisibility(View.VISIBLE);
            mCenterTip2.setVisibility(View.VISIBLE);
            mCenterImg.setImageResource(R.drawable.talvavan_login_user_img);
        }
    }

    protected void setTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_user_center);
    }
}
