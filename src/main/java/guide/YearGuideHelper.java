package guide;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * The two-step guide of the liunian chart: first the fortune button, then a palace of the chart.
 * Each step is a GuideView over the activity; a tap closes it and runs the step's callback.
 */
public class YearGuideHelper {

    public interface OnGuideFinish {
        void onFinish();
    }

    public void yunChengBt(Activity activity, OnGuideFinish onFinish, View button) {
        show(activity, button, onFinish);
    }

    /**
     * GuideView clears whole views, so the chart that holds the palace rect is the one shown.
     */
    public void gong(Activity activity, View panView, OnGuideFinish onFinish, Rect gongRect) {
        show(activity, panView, onFinish);
    }

    private void show(Activity activity, View anchor, final OnGuideFinish onFinish) {
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        final GuideView guideView = new GuideView(activity);
        guideView.addClipView(anchor, 4);
        guideView.show(anchor, false);
        guideView.setOnClickListener(v -> {
            guideView.dismiss();
            if (onFinish != null) {
                onFinish.onFinish();
            }
        });
    }
}
