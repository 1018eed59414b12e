package com.velviria.talvavan.login.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 登录模块界面的基类
 */
public class BaseLoginActivity extends AppCompatActivity {
}
