/*
 * VersionManager subclass whose activity create, start and stop hooks all do nothing.
 */
package almanac.promo;

import androidx.fragment.app.FragmentActivity;

import app.version.VersionManager;

public class LifecycleHelper extends VersionManager {

    public void onCreate(FragmentActivity activity) {
    }

    public void onStart() {

    }

    public void onStop() {

    }

}
