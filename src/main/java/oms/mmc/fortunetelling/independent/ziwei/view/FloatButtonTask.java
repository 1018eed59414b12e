/*
 * Adds a floating button at the bottom end of the activity's content view; it opens a module
 * through ModuleNavigator. The background step only picks the first module name. It returns null
 * when there is no contact or no module names. The post step runs on the main thread and adds
 * nothing for null or for a finishing activity.
 */
package oms.mmc.fortunetelling.independent.ziwei.view;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import navigation.ModuleNavigator;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;

/**
 * 页面右下角的悬浮按钮：执行时传入模块名，按钮打开第一个模块（经 ModuleNavigator）。
 * 没有档案时不显示。
 */
public class FloatButtonTask extends AsyncTask<String, Void, String> {

    private final ElrevanContact mContact;
    private final Activity mActivity;

    public FloatButtonTask(ElrevanContact contact, Activity activity) {
        mContact = contact;
        mActivity = activity;
    }

    @Override
    protected String doInBackground(String... modules) {
        if (mContact == null || modules == null || modules.length == 0) {
            return null;
        }
        return modules[0];
    }

    @Override
    protected void onPostExecute(String module) {
        // Skipping a finishing activity keeps the button off a screen that is going away.
        if (module == null || mActivity.isFinishing()) {
            return;
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        Button button = new Button(mActivity);
        button.setText(R.string.elrevan_plug_float_btn);
        button.setOnClickListener(v -> ModuleNavigator.Companion.userIntentHelper(mActivity, module, true));
        // The content view is a FrameLayout, so BOTTOM|END gravity pins the button to the lower
        // end corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        // Each run adds another button, and nothing here removes an earlier one.
        content.addView(button, params);
    }
}
