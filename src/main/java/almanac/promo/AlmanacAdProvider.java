/*
 * Supplies ad item views and ad card lists to the almanac and discover screens, and every
 * lifecycle callback here does nothing. The item getters return null, so callers must handle a
 * missing view; the only state is a listener that one method stores and another returns.
 */
package almanac.promo;

import android.app.Activity;
import android.content.Context;

import almanac4.LoadingItemView;
import app.card2.AdLoadListener;
import app.lifecycle.ComponentLifecycle;

import java.util.ArrayList;
import java.util.List;

public class AlmanacAdProvider extends ComponentLifecycle {

    private AdLoadListener adListener;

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

    public AdLoadListener getAlcBaseAdImp(){
        return adListener;
    }

    public void setAdListener(AdLoadListener listener){
        this.adListener = listener;
    }

    public LoadingItemView getHuangLiAdItem(Activity paramActivity) {
        return null;
    }

    public LoadingItemView getDiscoverAdItem(Context paramContext) {
        return null;
    }


    /**
     * Each call returns a new empty list, so a caller may add to it without affecting other
     * callers.
     */
    public List<Object> getCalendarAdCardViewList(Context paramContext) {
        return new ArrayList();
    }


    public List<Object> getDiscoverAdCardViewList(Context paramContext) {
        return new ArrayList();
    }

}
