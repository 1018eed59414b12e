/*
 * Declares lifecycle hooks that concrete components implement on top of VersionManager; the first
 * three receive a Context, and onDestroy takes none.
 */
package app.lifecycle;

import android.content.Context;

import app.version.VersionManager;

public abstract class ComponentLifecycle extends VersionManager {

	public abstract void onCreate(final Context mActivity);

	public abstract void onPause(final Context mActivity);

	public abstract void onResume(final Context mActivity);

	public abstract void onDestroy();

}
