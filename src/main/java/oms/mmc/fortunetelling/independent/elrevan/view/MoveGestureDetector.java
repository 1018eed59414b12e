/*
 * Tracks the focus point of a touch, the mean of the pointers still down. On each move event it
 * stores the shift since the previous event in moveX and moveY, then calls the listener. Every
 * event updates the last focus point, so pointers going down or up reset the baseline instead of
 * showing up as a move.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports how far the focus point (the average of all pointers) moved between two move events.
 */
public class MoveGestureDetector {

    public interface MoveListener {
        boolean onMove(MoveGestureDetector detector);
    }

    public static class SimpleMoveListener implements MoveListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }

    private final MoveListener listener;
    private float lastX;
    private float lastY;
    private float moveX;
    private float moveY;

    public MoveGestureDetector(Context context, MoveListener listener) {
        this.listener = listener;
    }

    public float getMoveX() {
        return moveX;
    }

    public float getMoveY() {
        return moveY;
    }

    public boolean onToucEvent(MotionEvent event) {
        // On a pointer-up event the lifting pointer is still in the event, so it is left out of
        // the mean. For example, with fingers at x 100 and 300 and the second one lifting, the
        // focus is 100 instead of 200.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        // With no pointer counted there is no focus point, so the event is ignored and the last
        // point is kept.
        if (count == 0) {
            return false;
        }
        float x = sumX / count;
        float y = sumY / count;
        boolean handled = false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The shift is measured since the previous event; for example, a focus of 120 after
            // 100 gives 20. The listener reads it through the getters while onMove runs.
            moveX = x - lastX;
            moveY = y - lastY;
            handled = listener.onMove(this);
        }
        // A pointer going down or up shifts the focus point; starting again from it avoids a jump.
        lastX = x;
        lastY = y;
        return handled;
    }
}
