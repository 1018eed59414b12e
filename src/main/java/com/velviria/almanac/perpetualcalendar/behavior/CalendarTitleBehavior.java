/*
 * Fades a title view in and slides it into place as the view with id alc_clendar_wnslv moves. On
 * the first change, deltaY records the gap between the dependency's top and the title's height.
 * Each later change scales alpha and translation by how much of that gap remains.
 */
package com.velviria.almanac.perpetualcalendar.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velviria.almanac.perpetualcalendar.R;

public class CalendarTitleBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Zero means the baseline has not been captured yet, so the first call with a non-zero gap
     * sets it.
     */
    private float deltaY;

    public CalendarTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency.getId() == R.id.alc_clendar_wnslv) {
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }


    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // If the first gap measured is zero, the method returns false and tries again on the next
        // change, which avoids dividing by zero.
        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight();
            if (deltaY == 0) {
                return false;
            }
        }
        float y = dependency.getY() - child.getHeight();
        y = y < 0 ? 0 : y;

        // Example: a title of height 100 with the dependency first at y 500 gives deltaY 400. With
        // the dependency at 300, y is 200 and the ratio is 0.5, so alpha is 0.5 and the
        // translation is -50. At y 100 or above, y clamps to 0, alpha is 1 and the translation is
        // 0.
        float transY = -(y / deltaY) * child.getHeight();
        child.setAlpha(1 - y / deltaY);
        child.setTranslationY(transY);
        return true;

    }
}
