/*
 * Root fragment base: it logs each lifecycle callback at verbose level, tagged with the concrete
 * class name, then delegates to BaseMMCFragment. It also gives subclasses a getContext that falls
 * back to the activity and then to the app-wide context. Other helpers look up resource ids by
 * name, and postDelay runs a Runnable on the UI thread after a delay only if the activity is still
 * live. On creation it requests no top view and no ads before the base creation runs.
 */
package com.velviria.almanac.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.util.Logger;
import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.util.FloatTipCallback;
import oms.mmc.util.LogUtil;
import util.AppContext;

/**
 * 基础Fragment
 */
public abstract class AlcBaseFragment extends BaseMMCFragment implements FloatTipCallback {
    /**
     * Log tag shared by all lifecycle and visibility messages, so one filter shows every subclass.
     */
    private static final String TAG = "basefmt";

    public AlcBaseFragment() {
        super();
    }

    @Override
    public Context getContext() {
        // Falls back from the fragment's own context to its activity, then to the one from
        // AppContext, so callers still get a context when the first two are null.
        if (super.getContext() != null) {
            return super.getContext();
        } else if (getActivity() != null) {
            return getActivity();
        } else {
            return AppContext.me().alc();
        }
    }

    /**
     * 获取drawable的Id
     */
    protected int getDrawableId(Context context, String drawableName) {
        // Example: drawableName "icon" looks up the drawable named icon in the context's package.
        return getIdentifier(context, "drawable", drawableName);
    }

    /**
     * 获取当前Fragment的资源id，主要是layout，id，drawable，string等资源
     */
    protected int getIdentifier(Context context, String defType, String defName) {
        Resources resources = context.getResources();
        // Looks the name up at runtime; Resources.getIdentifier returns 0 when nothing matches, so
        // callers should check for 0 before using the id.
        return resources.getIdentifier(defName, defType, context.getPackageName());
    }

    /**
     * 获取id类型的资源id
     */
    protected int getIdentifier(Context context, String idStr) {
        // Shortcut for view ids declared as R.id entries.
        return getIdentifier(context, "id", idStr);
    }

    protected String[] getStringArray(int idstr){
        // Uses the activity's resources, so the fragment must be attached; getActivity() is null
        // otherwise.
        return getActivity().getResources().getStringArray(idstr);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mmclogOnLifecycle("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mmclogOnLifecycle("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        mmclogOnLifecycle("onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both requests are made before super.onCreate, so they come ahead of the base class's
        // creation step.
        requestTopView(false);
        requestAds(false);// 请求广告
        super.onCreate(savedInstanceState);
        mmclogOnLifecycle("onCreate");
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        mmclogOnLifecycle("onCreateContextMenu");
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mmclogOnLifecycle("onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mmclogOnLifecycle("onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mmclogOnLifecycle("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyOptionsMenu() {
        mmclogOnLifecycle("onDestroyOptionsMenu");
        super.onDestroyOptionsMenu();
    }

    @Override
    public void onDestroyView() {
        mmclogOnLifecycle("onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mmclogOnLifecycle("onDetach");
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        mmclogOnLifecycle("onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    private void mmclogOnLifecycle(String msg) {
        // Prefixes the runtime class name, so a message from any subclass names the concrete
        // fragment.
        Logger.v(TAG, "[" + getClass().getSimpleName() + "] " + msg);
    }

    @Override
    public void onPause() {
        mmclogOnLifecycle("onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        mmclogOnLifecycle("onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        mmclogOnLifecycle("onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        mmclogOnLifecycle("onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mmclogOnLifecycle("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        mmclogOnLifecycle("onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * 延迟后在UI线程执行，Activity已不存在或正在结束时不执行。
     *
     * @param delayMillis
     */
    protected void postDelay(final Runnable given, final long delayMillis) {
        // Each call makes a new Timer, and so a new background thread; the task cancels its own
        // timer on its first run so that thread ends after one shot.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // The activity is read when the delay ends, not when scheduled; if the fragment
                // has detached or the activity is finishing, the Runnable is dropped silently.
                Activity v = getActivity();
                if (v == null || v.isFinishing()) {
                    return;
                } else {
                    // Hands the work to the UI thread, since a TimerTask runs on the timer's own
                    // thread.
                    v.runOnUiThread(given);
                }
            }
        }, delayMillis);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs the new visibility value alongside the class name.
        Logger.v(TAG, "[" + getClass().getSimpleName() + "] setUserVisibleHint=" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected static void opt(String opt) {
        // Static, so it can be called without an instance; writes at warning level with an "[opt]"
        // prefix.
        LogUtil.w("[opt] " + opt);
    }

}
