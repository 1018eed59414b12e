/*
 * Wraps an ARouter Postcard for one route path and gathers extras in a separate Bundle before
 * navigating. Put calls fill that Bundle, and addBundle copies into it. The navigation variants
 * attach it to the postcard with with(bundle) and then navigate. The build variants navigate the
 * postcard as it is, so only what addBundle handed to the postcard directly goes along. Calls are
 * chained from newInstance: puts, bundles and flags first, then a build or navigation call.
 */
package app.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public class RouteBuilder {
    private Postcard postcard;
    private Bundle bundle;

    private RouteBuilder(Postcard postcard) {
        this.postcard = postcard;
        bundle = new Bundle();
    }

    /**
     * Guards the navigation paths that call it; a builder from newInstance fails here only if
     * ARouter's build returned no postcard.
     */
    private void ensurePostcard() {
        if (postcard == null) {
            throw new IllegalArgumentException("the params postcard is null,please init first");
        }
    }

    /**
     * Rejects null or empty paths before ARouter is asked, with an IllegalArgumentException.
     */
    public static RouteBuilder newInstance(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("arg path not allow null");
        }
        return new RouteBuilder(ARouter.getInstance().build(path));
    }

    /**
     * A null builder is ignored; otherwise its Bundle is passed straight to the postcard and its
     * values are also copied into this builder's own Bundle.
     */
    public RouteBuilder addBundle(BundleBuilder bundleBuilder) {
        if (bundleBuilder == null) {
            return this;
        }
        ensurePostcard();
        Bundle extras = bundleBuilder.build();
        postcard.with(extras);
        if (extras != null) {
            bundle.putAll(extras);
        }
        return this;
    }

    public RouteBuilder addFlag(int flag) {
        ensurePostcard();
        postcard.withFlags(flag);
        return this;
    }

    /**
     * Navigates without attaching this builder's own Bundle, so values added through put are not
     * sent; the navigation methods include them.
     */
    public void build() {
        ensurePostcard();
        postcard.navigation();
    }

    public void navigation() {
        ensurePostcard();
        postcard.with(bundle).navigation();
    }

    public RouteBuilder put(String key, String value) {
        if (value == null) {
            return this;
        }
        bundle.putString(key, value);
        return this;
    }

    public RouteBuilder put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public void build(NavigationCallback navigationCallback) {
        postcard.navigation(null, navigationCallback);
    }

    public RouteBuilder put(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public void build(Context context) {
        build(context, null);
    }

    public void navigation(NavigationCallback navigationCallback) {
        postcard.with(bundle).navigation(null, navigationCallback);
    }

    public RouteBuilder put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public void build(Context context, NavigationCallback navigationCallback) {
        ensurePostcard();
        postcard.navigation(context, navigationCallback);
    }

    public RouteBuilder put(String key, Serializable value) {
        if (value == null) {
            return this;
        }
        bundle.putSerializable(key, value);
        return this;
    }

    public void navigation(Context context) {
        navigation(context, null);
    }

    public RouteBuilder put(String key, Parcelable value) {
        if (value == null) {
            return this;
        }
        bundle.putParcelable(key, value);
        return this;
    }

    public void navigation(Context context, NavigationCallback navigationCallback) {
        ensurePostcard();
        postcard.with(bundle).navigation(context, navigationCallback);
    }

    public RouteBuilder put(String key, String[] value) {
        if (value == null) {
            return this;
        }
        bundle.putStringArray(key, value);
        return this;
    }

    /**
     * Replaces the builder's Bundle with b itself, dropping any earlier puts; later puts then
     * write into the caller's Bundle object. Example: put(key, 1) followed by put(b) sends only
     * b's entries.
     */
    public RouteBuilder put(Bundle b) {
        if (b == null) {
            return this;
        }
        bundle = b;
        return this;
    }

    public void navigation(Activity mContext, int requestCode) {
        navigation(mContext, requestCode, null);
    }

    /**
     * The requestCode form has ARouter start the target for a result, so the answer comes back to
     * mContext's onActivityResult with this code.
     */
    public void navigation(Activity mContext, int requestCode, NavigationCallback navigationCallback) {
        ensurePostcard();
        postcard.with(bundle).navigation(mContext, requestCode, navigationCallback);
    }

}
