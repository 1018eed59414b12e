/*
 * Gives each login page a shared frame. onCreateView inflates a layout holding the title bar and a
 * container, and wires the bar's back button to the activity's back press. It then asks the
 * subclass for its content through getFragmentView and adds that view to the container. The
 * remaining hooks return defaults that subclasses may override.
 */
package com.velviria.talvavan.login.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.velviria.almanac.base.databinding.TalvavanLoginBaseFragBinding;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 登录模块页面的基类: 标题栏在上, 子类的内容在下
 */
public abstract class BaseLoginFragment extends BaseFragment {

    /**
     * Set in onCreateView, so it is null until the view exists; subclasses can use it from
     * onViewCreated on.
     */
    protected LoginTitleBar mLoginTitleBar;

    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TalvavanLoginBaseFragBinding binding = TalvavanLoginBaseFragBinding.inflate(inflater, container, false);
        mLoginTitleBar = binding.talvavanLoginTitle;
        mLoginTitleBar.setBackClick(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        // The container is passed only as the parent to inflate against. This method adds the view
        // itself, so a subclass must not attach it, or addView fails because the view already has
        // a parent.
        View content = getFragmentView(inflater, binding.talvavanLoginFragContainer, savedInstanceState);
        if (content != null) {
            binding.talvavanLoginFragContainer.addView(content);
        }
        return binding.getRoot();
    }

    public LoginTitleBar getLoginTitleBar() {
        return mLoginTitleBar;
    }

    /**
     * @return true 表示已处理返回键
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 所在界面从后台回到前台时调用
     */
    public void onRestart() {
    }

    public boolean isNeedHandleTopInset() {
        return true;
    }

    public boolean isNeedHandleBottomNavigationInset() {
        return true;
    }
}
