/*
 * Static pass-throughs that fetch the almanac provider from ModuleProviders on every call and
 * forward fragment checks, share clicks, date changes and fragment creation to it. Callers
 * therefore need no direct reference to the module that implements the provider.
 */
package almanac.festival2;

import app.provider.ModuleProviders;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

public final class AlmanacFragments {

    public static boolean isAlmanacMainFragment(Fragment fragment){
        return ModuleProviders.getInstance().getAlmanacProvider().isAlmanacMainFragment(fragment);
    }

    public static boolean isBaseHuangLiFragment(Fragment fragment){
        return ModuleProviders.getInstance().getAlmanacProvider().isBaseHuangLiFragment(fragment);
    }

    public static void onHuangliClickShare(Fragment fragment){
        ModuleProviders.getInstance().getAlmanacProvider().onHuangliClickShare(fragment);
    }

    /**
     * Forwards to the provider's showDate with the same fragment and Calendar.
     */
    public static void showDateHuangLi(Fragment fragment ,Calendar date){
        ModuleProviders.getInstance().getAlmanacProvider().showDate(fragment,date);
    }

    public static Class getQuatatorClass(){
        return ModuleProviders.getInstance().getAlmanacProvider().getQuatatorClass();
    }

    /**
     * Builds the fragment through the provider's newInstance for a time given in milliseconds.
     */
    public static Fragment getAlmanacFragment(long timeInMillis) {
        return ModuleProviders.getInstance().getAlmanacProvider().newInstance(timeInMillis);
    }

}
