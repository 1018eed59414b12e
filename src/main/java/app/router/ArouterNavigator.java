/*
 * Wraps ARouter route navigation in static helpers. Most overloads build a Postcard for the path,
 * optionally add a Bundle and transition animations, and pass it to doNavigation. doNavigation
 * navigates from the application context held by AppContextHolder and relays events to an optional
 * caller callback. Exceptions are printed and turned into a null return, except in the
 * activity/requestCode overload, which calls ARouter directly.
 */
package app.router;

import app.adapt.AppContextHolder;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArouterNavigator {
    /**
     * Starts navigation from the application context rather than an activity. The wrapping
     * NavCallback forwards each event only when navigationCallback is non-null, so callers may
     * pass null. The result is whatever ARouter's navigation returns.
     */
    private static Object doNavigation(Postcard postcard, final NavigationCallback navigationCallback) {
        return postcard.navigation(AppContextHolder.getInstance().getContext(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                if (navigationCallback != null) {
                    navigationCallback.onArrival(postcard);
                }
            }

            @Override
            public void onFound(Postcard postcard) {
                super.onFound(postcard);
                if (navigationCallback != null) {
                    navigationCallback.onFound(postcard);
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                super.onInterrupt(postcard);
                if (navigationCallback != null) {
                    navigationCallback.onInterrupt(postcard);
                }
            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                if (navigationCallback != null) {
                    navigationCallback.onLost(postcard);
                }
            }
        });
    }

    /**
     * Delegates field injection for thiz to ARouter.
     */
    public static void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    public static Object navigation(String path) {
        try {
            return doNavigation(ARouter.getInstance().build(path), null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object navigation(String path, NavigationCallback navigationCallback) {
        try {
            return doNavigation(ARouter.getInstance().build(path), navigationCallback);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ends the same way as the other overloads on failure: navigation stays null when an exception
     * is caught.
     */
    public static Object navigation(String path, Bundle bundle) {
        Object navigation = null;
        try {
            navigation = doNavigation(ARouter.getInstance().build(path).with(bundle), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigation;
    }

    /**
     * Passes the activity so that the started screen can return a result for requestCode. Unlike
     * the other overloads it has no try/catch and no callback, so failures reach the caller.
     */
    public static void navigation(Activity activity, String path, int requestCode, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    public static Object navigation(String path, Bundle bundle, NavigationCallback navigationCallback) {
        Object navigation = null;
        try {
            navigation = doNavigation(ARouter.getInstance().build(path).with(bundle), navigationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigation;
    }

    /**
     * Attaches the bundle, then the transition; enterAnim and exitAnim are the animation resource
     * ids that ARouter's withTransition takes.
     */
    public static Object navigation(String path, int enterAnim, int exitAnim, Bundle bundle) {
        try {
            return doNavigation(ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim), null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object navigation(String path, int enterAnim, int exitAnim, Bundle bundle, NavigationCallback navigationCallback) {
        try {
            return doNavigation(ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim), navigationCallback);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
