/*
 * Implements the argument, view, toast and fragment helper interfaces by forwarding each call to
 * one of four collaborators. View, text and image calls go straight to the subclass's
 * getViewFinder() on every call, so nothing of it is cached here. Fragment, extras and toast calls
 * first run an ensureInit method that builds a default collaborator on first use unless one was
 * already set. The fragment and toast helpers are built from getActivity(), and the arguments
 * delegate from the stored bundle. Once built, a lazy collaborator is kept, so setBundle must run
 * before the first extras call, while a setter called later simply replaces the helper it holds.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import image.loader.ImageCallback;

import mmc.image.ImageLoader;

import app.delegate.ArgumentsHost;
import app.delegate.BaseViewHelper;
import app.delegate.FragmentHelper;
import app.delegate.SolarTermCalculator;
import app.delegate.ToastHelper;
import app.delegate.ToastHost;
import app.delegate.ViewHelper;

import oms.mmc.android.fast.framwork.base.FragmentOperator;
import oms.mmc.android.fast.framwork.base.FragmentSupport;

/**
 * 功能描述：集成的代理的基类
 */
public abstract class DelegatingBase implements ArgumentsHost, BaseViewHelper, ToastHost, FragmentSupport {
    /**
     * Built lazily from bundle by ensureInitArgumentsDelegate and has no setter, so the only way
     * to shape it is the bundle in place at its first use.
     */
    private ArgumentsHost argumentsDelegate;

    /**
     * Either injected by setFragmentOperator or created on the first fragment call; once non-null
     * it is reused and never rebuilt.
     */
    private FragmentOperator fragmentOperator;

    /**
     * Same lazy pattern as the fragment operator: set by setToastOperator or created from the
     * activity on the first toast call.
     */
    private ToastHost toastOperator;

    /**
     * Only read when the arguments delegate is first created, so changes after that point are not
     * seen by getExtras or the intent getters.
     */
    private Bundle bundle;

    /**
     * Supplies the activity for the default fragment and toast helpers, so it must return a live
     * activity by the first fragment or toast call that has no injected helper.
     */
    public abstract FragmentActivity getActivity();

    /**
     * 设置Fragment操作类
     *
     * @param fragmentOperator
     */
    protected void setFragmentOperator(FragmentOperator fragmentOperator) {
        // Replaces any helper already held, including a lazily created one; passing null makes the
        // next fragment call build a fresh default.
        this.fragmentOperator = fragmentOperator;
    }

    /**
     * 添加fragment到指定容器
     *
     * @param fragment
     * @param containerId
     */
    @Override
    public Fragment addFragment(Fragment fragment, int containerId) {
        ensureInitFragmentOperator();
        return fragmentOperator.addFragment(fragment, containerId);
    }

    /**
     * 设置操作类
     *
     * @param toastOperator
     */
    protected void setToastOperator(ToastHost toastOperator) {
        // As with the fragment setter, null here means the next toast call falls back to a new
        // ToastHelper on the current activity.
        this.toastOperator = toastOperator;
    }

    /**
     * Every view, text and image method below fetches this helper again per call, so a subclass
     * may return a different one over time, but it must be non-null whenever one of those methods
     * runs.
     */
    @Override
    public abstract ViewHelper getViewFinder();

    /**
     * 清空图片内存缓存
     */
    @Override
    public void clearImageMemoryCache() {
        getViewFinder().clearImageMemoryCache();
    }

    /**
     * 创建参数Bundle
     *
     * @return
     */
    @Override
    public Bundle createArgs() {
        ensureInitFragmentOperator();
        return fragmentOperator.createArgs();
    }

    /**
     * 创建fragment
     *
     * @param clazz
     * @param <T>
     * @return
     */
    @Override
    public <T extends Fragment> T createFragment(Class<T> clazz) {
        ensureInitFragmentOperator();
        // Same as createFragment(clazz, null); what a null bundle produces is decided by the
        // fragment operator.
        return fragmentOperator.createFragment(clazz, null);
    }

    /**
     * 以一个id操作view的点击事件
     *
     * @param viewId
     * @param onClickListener
     * @return 返回view对象
     */
    @Override
    public View findAndSetOnClick(@IdRes int viewId, View.OnClickListener onClickListener) {
        // Returns the view the finder found for viewId, so a caller can keep it after wiring the
        // listener.
        return getViewFinder().findAndSetOnClick(viewId, onClickListener);
    }

    @Override
    public View findAndSetOnLongClick(@IdRes int viewId, View.OnLongClickListener onLongClickListener) {
        return getViewFinder().findAndSetOnLongClick(viewId, onLongClickListener);
    }

    /**
     * 查找Fragment返回
     *
     * @param clazz
     * @return
     */
    @Override
    public Fragment findFragment(Class<? extends Fragment> clazz) {
        ensureInitFragmentOperator();
        return fragmentOperator.findFragment(clazz);
    }

    /**
     * 获取intent中的bundle
     *
     * @return
     */
    @Override
    public Bundle getExtras() {
        // Extras come from the arguments delegate, not from the bundle field; for example
        // setBundle(b) after an earlier intentStr call leaves getExtras reading the delegate built
        // at that first call.
        ensureInitArgumentsDelegate();
        return argumentsDelegate.getExtras();
    }

    /**
     * 获取图片加载器
     *
     * @return
     */
    @Override
    public ImageLoader getImageLoader() {
        return getViewFinder().getImageLoader();
    }

    @Override
    public View getRootView() {
        return getViewFinder().getRootView();
    }

    /**
     * 如果是空这替换为默认值
     *
     * @param textView
     * @param defalutValue
     * @return
     */
    @Override
    public CharSequence getTextWithDefault(@IdRes int textView, CharSequence defalutValue) {
        return getViewFinder().getTextWithDefault(textView, defalutValue);
    }

    @Override
    public CharSequence getViewText(TextView textView) {
        return getViewFinder().getViewText(textView);
    }

    @Override
    public CharSequence getViewTextWithTrim(@IdRes int textView) {
        return getViewFinder().getViewTextWithTrim(textView);
    }

    @Override
    public void hideAllFragments() {
        ensureInitFragmentOperator();
        fragmentOperator.hideAllFragments();
    }

    @Override
    public void hideFragment(Fragment fragment) {
        ensureInitFragmentOperator();
        fragmentOperator.hideFragment(fragment);
    }

    @Override
    public void hideShowFragment(@NonNull Fragment hideFragment, @NonNull Fragment showFragment) {
        ensureInitFragmentOperator();
        fragmentOperator.hideShowFragment(hideFragment, showFragment);
    }

    @Override
    public boolean intentBoolean(String name) {
        ensureInitArgumentsDelegate();
        // Single-argument intent getters use whatever value the delegate gives for a missing key;
        // the overloads further down take the fallback explicitly.
        return argumentsDelegate.intentBoolean(name);
    }

    @Override
    public float intentFloat(String name) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentFloat(name);
    }

    @Override
    public int intentInt(String name) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentInt(name);
    }

    @Override
    public <T extends Parcelable> T intentParcelable(String name) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentParcelable(name);
    }

    @Override
    public Serializable intentSerializable(String name) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentSerializable(name);
    }

    @Override
    public String intentStr(String name) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentStr(name);
    }

    @Override
    public boolean isEmpty(CharSequence viewText) {
        return getViewFinder().isEmpty(viewText);
    }

    @Override
    public boolean isExistFragment() {
        ensureInitFragmentOperator();
        return fragmentOperator.isExistFragment();
    }

    @Override
    public boolean isNotEmpty(CharSequence viewText) {
        return getViewFinder().isNotEmpty(viewText);
    }

    @Override
    public void loadDrawableResId(@IdRes int imageView, @DrawableRes int resId) {
        getViewFinder().loadDrawableResId(imageView, resId);
    }

    @Override
    public void loadFileImage(String file, ImageView imageView, int errorImg) {
        getViewFinder().loadFileImage(file, imageView, errorImg);
    }

    @Override
    public void loadImageToBitmap(String url, ImageCallback imageCallback) {
        getViewFinder().loadImageToBitmap(url, imageCallback);
    }

    @Override
    public void loadUrlImage(String imageUrl, ImageView imageView, int errorImg) {
        getViewFinder().loadUrlImage(imageUrl, imageView, errorImg);
    }

    @Override
    public void loadUrlImageToCorner(String imageUrl, ImageView imageView, int errorImg) {
        getViewFinder().loadUrlImageToCorner(imageUrl, imageView, errorImg);
    }

    @Override
    public void loadUrlImageToRound(String imageUrl, ImageView imageView, int errorImg) {
        getViewFinder().loadUrlImageToRound(imageUrl, imageView, errorImg);
    }

    @Override
    public void removeAllFragments() {
        ensureInitFragmentOperator();
        fragmentOperator.removeAllFragments();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        ensureInitFragmentOperator();
        fragmentOperator.removeFragment(fragment);
    }

    @Override
    public void removeFragments() {
        ensureInitFragmentOperator();
        fragmentOperator.removeFragments();
    }

    @Override
    public Fragment replaceFragment(Fragment fragment, @IdRes int containerId) {
        ensureInitFragmentOperator();
        return fragmentOperator.replaceFragment(fragment, containerId);
    }

    /**
     * 设置bundle
     *
     * @param bundle
     */
    public void setBundle(Bundle bundle) {
        // A null argument is swapped for an empty Bundle, so after any setBundle call the field is
        // non-null.
        if (null == bundle) {
            bundle = new Bundle();
        }
        this.bundle = bundle;
    }

    /**
     * 设置intent中的bundle
     *
     * @param bundle
     */
    @Override
    public void setExtras(Bundle bundle) {
        ensureInitArgumentsDelegate();
        // Writes through the delegate, creating it first from the current bundle field if it does
        // not exist yet.
        argumentsDelegate.setExtras(bundle);
    }

    @Override
    public void setGone(@IdRes int... imageView) {
        // Varargs are forwarded as one array, so a call with no ids passes an empty array to the
        // finder.
        getViewFinder().setGone(imageView);
    }

    @Override
    public void setInVisible(@IdRes int... imageView) {
        getViewFinder().setInVisible(imageView);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener, @IdRes int... textViews) {
        getViewFinder().setOnClickListener(onClickListener, textViews);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener, @IdRes int... textViews) {
        getViewFinder().setOnLongClickListener(onLongClickListener, textViews);
    }

    @Override
    public void setTextWithDefault(CharSequence originValue, CharSequence defaultValue, @IdRes int textView) {
        getViewFinder().setTextWithDefault(originValue, defaultValue, textView);
    }

    @Override
    public void setViewText(CharSequence t, @IdRes int textView) {
        getViewFinder().setViewText(t, textView);
    }

    @Override
    public void setVisible(@IdRes int... imageView) {
        getViewFinder().setVisible(imageView);
    }

    @Override
    public void showFragment(Fragment fragment) {
        ensureInitFragmentOperator();
        fragmentOperator.showFragment(fragment);
    }

    @Override
    public void toast(@StringRes int msg) {
        ensureInitToastOperator();
        toastOperator.toast(msg);
    }

    @Override
    public void toastLong(@StringRes int msg) {
        ensureInitToastOperator();
        toastOperator.toastLong(msg);
    }

    @Override
    public boolean viewTextIsEmpty(@IdRes int textView, boolean isTrim) {
        return getViewFinder().viewTextIsEmpty(textView, isTrim);
    }

    @Override
    public boolean viewTextIsEmptyWithTrim(@IdRes int textView) {
        // The trimmed check is expressed as viewTextIsEmpty with isTrim set to true rather than a
        // separate finder call.
        return getViewFinder().viewTextIsEmpty(textView, true);
    }

    @Override
    public boolean viewTextIsNotEmpty(@IdRes int textView) {
        return getViewFinder().viewTextIsNotEmpty(textView);
    }

    @Override
    public CharSequence getTextWithDefault(TextView textView, CharSequence defalutValue) {
        // The TextView overloads from here on mirror the id-based ones above and go to the same
        // finder.
        return getViewFinder().getTextWithDefault(textView, defalutValue);
    }

    @Override
    public CharSequence getViewText(int textView) {
        return getViewFinder().getViewText(textView);
    }

    @Override
    public CharSequence getViewTextWithTrim(TextView textView) {
        return getViewFinder().getViewTextWithTrim(textView);
    }

    @Override
    public void loadDrawableResId(ImageView imageView, @DrawableRes int resId) {
        getViewFinder().loadDrawableResId(imageView, resId);
    }

    @Override
    public void setGone(View... imageView) {
        getViewFinder().setGone(imageView);
    }

    @Override
    public void setInVisible(View... imageView) {
        getViewFinder().setInVisible(imageView);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener, View... textViews) {
        getViewFinder().setOnClickListener(onClickListener, textViews);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener, View... textViews) {
        getViewFinder().setOnLongClickListener(onLongClickListener, textViews);
    }

    @Override
    public void setTextWithDefault(CharSequence originValue, CharSequence defaultValue, TextView textView) {
        getViewFinder().setTextWithDefault(originValue, defaultValue, textView);
    }

    @Override
    public void setViewText(CharSequence t, TextView textView) {
        getViewFinder().setViewText(t, textView);
    }

    @Override
    public void setVisible(View... imageView) {
        getViewFinder().setVisible(imageView);
    }

    @Override
    public boolean viewTextIsEmpty(TextView textView, boolean isTrim) {
        return getViewFinder().viewTextIsEmpty(textView, isTrim);
    }

    @Override
    public boolean viewTextIsEmptyWithTrim(TextView textView) {
        // Like the id-based variant, the trimmed check is routed through viewTextIsEmpty with
        // isTrim true.
        return getViewFinder().viewTextIsEmpty(textView, true);
    }

    @Override
    public boolean viewTextIsNotEmpty(TextView textView) {
        return getViewFinder().viewTextIsNotEmpty(textView);
    }

    @Override
    public <T extends Fragment> T createFragment(Class<T> clazz, Bundle bundle) {
        ensureInitFragmentOperator();
        // Both createFragment forms meet here at the operator, and the bundle is passed on as
        // given, null included.
        return fragmentOperator.createFragment(clazz, bundle);
    }

    @Override
    public boolean intentBoolean(String name, boolean defaultValues) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentBoolean(name, defaultValues);
    }

    @Override
    public float intentFloat(String name, float defaultValues) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentFloat(name, defaultValues);
    }

    @Override
    public int intentInt(String name, int defaultValues) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentInt(name, defaultValues);
    }

    @Override
    public <T extends Parcelable> T intentParcelable(String name, Parcelable defaultValues) {
        ensureInitArgumentsDelegate();
        // T is inferred at the call site from the variable or parameter receiving the result.
        return argumentsDelegate.intentParcelable(name, defaultValues);
    }

    @Override
    public Serializable intentSerializable(String name, Serializable defaultValues) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentSerializable(name, defaultValues);
    }

    @Override
    public String intentStr(String name, String defaultValues) {
        ensureInitArgumentsDelegate();
        return argumentsDelegate.intentStr(name, defaultValues);
    }

    @Override
    public void toast(CharSequence msg) {
        ensureInitToastOperator();
        toastOperator.toast(msg);
    }

    @Override
    public void toastLong(CharSequence msg) {
        ensureInitToastOperator();
        toastOperator.toastLong(msg);
    }

    @Override
    public void toast(int msg, int time) {
        ensureInitToastOperator();
        // The time argument is passed through untouched; how it is read as a duration is up to the
        // toast helper.
        toastOperator.toast(msg, time);
    }

    @Override
    public void toast(CharSequence msg, int time) {
        ensureInitToastOperator();
        toastOperator.toast(msg, time);
    }

    /**
     * Public, so a subclass can force the delegate to exist early, for instance right after
     * setBundle and before any intent getter runs.
     */
    public void ensureInitArgumentsDelegate() {
        if (argumentsDelegate == null) {
            // Captures bundle at this moment; if setBundle was never called the field is still
            // null and that null is what newInstance receives.
            argumentsDelegate = SolarTermCalculator.newInstance(bundle);
        }
    }

    public void ensureInitFragmentOperator() {
        if (fragmentOperator == null) {
            // The helper gets the activity at construction and the activity's support
            // FragmentManager right after, both taken from getActivity().
            fragmentOperator = new FragmentHelper(getActivity());
            // Must follow construction because it configures the new helper; the manager used is
            // the activity's own, not a child fragment manager.
            fragmentOperator.setSupportFragmentManager(getActivity().getSupportFragmentManager());
        }
    }

    public void ensureInitToastOperator() {
        if (toastOperator == null) {
            // Built with the activity current at the first toast; the helper is kept afterwards,
            // so a later activity from getActivity() is not picked up.
            toastOperator = new ToastHelper(getActivity());
        }
    }
}
