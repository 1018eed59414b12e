package com.velviria.talvavan.login.base;

import androidx.fragment.app.DialogFragment;

/**
 * 登录模块弹窗的基类
 */
public class BaseLoginDialogFragment extends DialogFragment {
}
