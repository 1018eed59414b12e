// Stand-in for the support library's ActivityOptionsCompat (android.support.v4.app), named by ARouter's Postcard.withOptionsCompat: it carries the options bundle.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
