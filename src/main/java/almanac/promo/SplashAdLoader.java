/*
 * Splash ad loader whose lifecycle callbacks are all empty. It holds a public listener for ad
 * click and load-finish events, assigned through its setter.
 */
package almanac.promo;

import android.content.Context;

import app.lifecycle.ComponentLifecycle;

public class SplashAdLoader extends ComponentLifecycle {

    public SplashAdLoadListener listener;

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * -1 is the only type this class reports.
     */
    public int getType(){
        return -1;
    }

    public void setOnSplashAdLoadListener(SplashAdLoadListener splashAdLoadListener) {
        listener = splashAdLoadListener;
    }

    public interface SplashAdLoadListener {
        void clickAd();

        void loadFinish(boolean status);
    }
}
