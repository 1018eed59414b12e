package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Looks up views by id, in a view or an activity, cast to the type the caller wants. */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /** Finds the view and sets the click listener on it. */
    public static <T extends View> T findViewAndClick(View parent, int id, View.OnClickListener listener) {
        T view = findView(parent, id);
        view.setOnClickListener(listener);
        return view;
    }

    public static <T extends View> T findViewAndClick(Activity activity, int id, View.OnClickListener listener) {
        T view = findView(activity, id);
        view.setOnClickListener(listener);
        return view;
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
