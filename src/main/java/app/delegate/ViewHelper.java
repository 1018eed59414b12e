/*
 * Declares the view access contract on top of BaseViewHelper: loading images into ImageViews,
 * attaching click and long-click listeners, changing visibility, reading and writing TextView
 * text, and saving and restoring instance state. Most members are overrides of the parent's
 * methods. The overrides that return ViewHelper narrow the parent's return type. getFinder, get,
 * the two instance state methods and recycle are added here.
 */
package app.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import mmc.image.ImageLoader;
import image.loader.ImageCallback;

public interface ViewHelper extends BaseViewHelper {

    @Override
    ImageLoader getImageLoader();

    @Override
    void clearImageMemoryCache();

    @Override
    View getRootView();

    /**
     * Declared here rather than inherited, and it returns this narrower interface.
     */
    ViewHelper getFinder();

    /**
     * Overridden so that the finder is typed as ViewHelper, which gives callers the members
     * declared here without a cast.
     */
    @Override
    ViewHelper getViewFinder();

    <T extends View> T get(@IdRes int resId);

    @Override
    void loadUrlImage(String url, ImageView imageView, @IdRes int emptyResId);

    @Override
    void loadUrlImageToCorner(String url, ImageView imageView, @IdRes int emptyResId);

    @Override
    void loadUrlImageToRound(String url, ImageView imageView, @IdRes int emptyResId);

    @Override
    void loadFileImage(String path, ImageView imageView, @IdRes int emptyResId);

    @Override
    void loadDrawableResId(ImageView imageView, @DrawableRes int resId);

    @Override
    void loadDrawableResId(@IdRes int id, @DrawableRes int resId);

    @Override
    void loadImageToBitmap(String url, ImageCallback callback);

    /**
     * The varargs form lets a single call attach one listener to several ids; the overload below
     * takes view objects instead of ids.
     */
    @Override
    void setOnClickListener(View.OnClickListener listener, @IdRes int... ids);

    @Override
    void setOnClickListener(View.OnClickListener listener, View... views);

    @Override
    void setOnLongClickListener(View.OnLongClickListener listener, @IdRes int... ids);

    @Override
    void setOnLongClickListener(View.OnLongClickListener listener, View... views);

    @Override
    View findAndSetOnClick(@IdRes int id, View.OnClickListener listener);

    @Override
    View findAndSetOnLongClick(@IdRes int id, View.OnLongClickListener listener);

    /**
     * Ids and views each have their own overload here, and the same pattern is used by setVisible
     * and setInVisible below.
     */
    @Override
    void setGone(@IdRes int... ids);

    @Override
    void setGone(View... views);

    @Override
    void setVisible(@IdRes int... ids);

    @Override
    void setVisible(View... views);

    @Override
    void setInVisible(@IdRes int... ids);

    @Override
    void setInVisible(View... views);

    @Override
    boolean isNotEmpty(CharSequence charSequence);

    @Override
    boolean isEmpty(CharSequence charSequence);

    /**
     * Overloaded by target, so the view is either looked up by id or passed in directly.
     */
    @Override
    void setTextWithDefault(CharSequence text, CharSequence defaultText, @IdRes int resId);

    @Override
    void setTextWithDefault(CharSequence text, CharSequence defaultText, TextView textView);

    @Override
    void setViewText(CharSequence text, @IdRes int resId);

    @Override
    void setViewText(CharSequence text, TextView textView);

    /**
     * The trim flag is passed in explicitly here, whereas the WithTrim variants below fix it in
     * the method name.
     */
    @Override
    boolean viewTextIsEmpty(TextView view, boolean trim);

    @Override
    boolean viewTextIsEmpty(@IdRes int id, boolean trim);

    @Override
    boolean viewTextIsNotEmpty(TextView view);

    @Override
    boolean viewTextIsNotEmpty(@IdRes int id);

    @Override
    boolean viewTextIsEmptyWithTrim(TextView view);

    @Override
    boolean viewTextIsEmptyWithTrim(@IdRes int id);

    @Override
    CharSequence getViewText(@IdRes int id);

    @Override
    CharSequence getViewText(TextView view);

    @Override
    CharSequence getViewTextWithTrim(@IdRes int id);

    @Override
    CharSequence getViewTextWithTrim(TextView view);

    /**
     * Each accessor has an id form and a TextView form, like the setters above.
     */
    @Override
    CharSequence getTextWithDefault(@IdRes int id, CharSequence defaultValue);

    @Override
    CharSequence getTextWithDefault(TextView view, CharSequence defaultValue);

    /**
     * Takes the Bundle that outState names; restoreInstance below takes the saved Bundle back.
     */
    void saveInstance(Bundle outState);

    void restoreInstance(Bundle savedInstanceState);

    // 最后用
    void recycle();
}
