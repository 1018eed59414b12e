/*
 * Collects typed values into one Android Bundle through chained put calls. A null String,
 * Serializable, Parcelable or String array is skipped, so its key stays absent instead of being
 * stored as null.
 */
package app.provider;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class BundleBuilder {
    private Bundle bundle;

    /**
     * Only newInstance can create a builder, and each builder gets its own empty Bundle.
     */
    private BundleBuilder() {
        bundle = new Bundle();
    }

    public static BundleBuilder newInstance() {
        return new BundleBuilder();
    }

    /**
     * Returns the live Bundle held by this builder, so puts made after build still show up in a
     * Bundle already handed out.
     */
    public Bundle build() {
        return bundle;
    }

    public BundleBuilder put(String key, String value) {
        if (value == null) {
            return this;
        }
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder put(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder put(String key, Serializable value) {
        if (value == null) {
            return this;
        }
        bundle.putSerializable(key, value);
        return this;
    }

    public BundleBuilder put(String key, Parcelable value) {
        if (value == null) {
            return this;
        }
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder put(String key, String[] value) {
        if (value == null) {
            return this;
        }
        bundle.putStringArray(key, value);
        return this;
    }


}
