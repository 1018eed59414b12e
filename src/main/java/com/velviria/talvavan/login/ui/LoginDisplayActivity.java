/*
 * Hosts one fragment whose class and argument bundle come from the starting intent. The static
 * helpers build that intent. onCreate applies the theme and status bar options, creates the
 * fragment with its no-argument constructor, and puts it in the container. The fragment is kept in
 * mFragment, which receives this activity's results, back presses and restarts. On Android 15 and
 * later the fragment's flags decide whether the container is padded for the status bar and the
 * navigation bar.
 */
package com.velviria.talvavan.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginActivity;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 显示一个Fragment
 */
public class LoginDisplayActivity extends BaseLoginActivity {

    /**
     * FRAGMENT_DATA holds the bundle that becomes the fragment's arguments. FRAGMENT_IS_LOGIN is
     * read from inside that bundle, not from the intent extras.
     */
    public static final String FRAGMENT_DATA = "display_fragment_data";
    public static final String FRAGMENT_CLASS = "display_fragment_clazz";
    public static final String FRAGMENT_IS_LOGIN = "display_fragment_is_login";
    public static final String FRAGMENT_LOGIN_TIPS = "display_fragment_login_tips";

    /**
     * A Class object is Serializable, so it can travel as an extra; a null bundle gives the
     * fragment no arguments.
     */
    public static Intent getDisplayIntent(Context context, Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(context, LoginDisplayActivity.class);
        intent.putExtra(LoginDisplayActivity.FRAGMENT_DATA, bundle);
        intent.putExtra(LoginDisplayActivity.FRAGMENT_CLASS, fragment);
        return intent;
    }

    public static void goDisplay(Context context, Class<?> fragment) {
        Intent intent = getDisplayIntent(context, fragment, null);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, requires
            // NEW_TASK. This overload lets a failed start throw, while the bundle overload below
            // swallows it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goDisplay(Context context, Class<?> fragment, Bundle bundle) {
        Intent intent = getDisplayIntent(context, fragment, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The result comes back to the calling activity's onActivityResult; a failed start is silently
     * ignored.
     */
    public static void goDisplayWithResult(Activity activity, Class<?> fragment, Bundle bundle, int requestCode) {
        Intent intent = getDisplayIntent(activity, fragment, bundle);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * Stays null when the intent has no class or the class cannot be created, and each forwarding
     * method checks for that.
     */
    private BaseLoginFragment mFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        Bundle bundle = intent.getBundleExtra(FRAGMENT_DATA);
        boolean isLoginTheme = (bundle != null ? bundle.getBoolean(FRAGMENT_IS_LOGIN, false) : false);
        // The theme and the light status bar flag are set before super.onCreate and
        // setContentView, so the views are inflated with them.
        if (isLoginTheme) {
            setTheme(R.style.Talvavan_Login_Login_Theme);
        }
        boolean fullStatus = getResources().getBoolean(R.bool.talvavan_login_status_text);
        if (fullStatus) {
            // 设置状态栏字体颜色为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.talvavan_login_base_act);

        Class clazz = (Class) intent.getSerializableExtra(FRAGMENT_CLASS);
        if (clazz == null) {
            return;
        }
        try {
            // This needs a public no-argument constructor. The check is for BaseFragment but the
            // cast is to BaseLoginFragment, so any exception, including from that cast, returns
            // with an empty container and mFragment still null.
            Object newInstance = clazz.newInstance();
            if (newInstance != null) {
                if (newInstance instanceof BaseFragment) {
                    mFragment = (BaseLoginFragment) newInstance;
                } else {
                    return;
                }
            } else {
                return;
            }
        } catch (Exception e) {
            return;
        }

        if (bundle != null) {
            mFragment.setArguments(bundle);
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.talvavan_login_container, mFragment).commit();

        // From Android 15 the window is drawn edge to edge, so padding is set here. For example,
        // with a status bar top of 80px, a navigation bar bottom of 48px, top handling on and
        // bottom handling off, the padding becomes (left, 80, right, 0). The insets are returned
        // unconsumed, so child views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (mFragment != null) {
                View contentLayout = findViewById(R.id.talvavan_login_container);
                boolean needHandleTopInset = mFragment.isNeedHandleTopInset();
                boolean needHandleBottomInset = mFragment.isNeedHandleBottomNavigationInset();
                ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new OnApplyWindowInsetsListener() {
                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                        Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        int top = needHandleTopInset ? statusBarInsets.top : 0;
                        int bottom = needHandleBottomInset ? navigationBarInsets.bottom : 0;
                        v.setPadding(statusBarInsets.left, top, statusBarInsets.right, bottom);
                        return insets;
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; returning true means it handled the press and the
        // activity stays open.
        if (mFragment != null && mFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mFragment != null) {
            mFragment.onRestart();
        }
    }

}
