/*
 * Turns raw touch events on a view into single clicks, double clicks and two-finger scale updates
 * for a GestureListener. Taps share firstTapTime as state: a quick release posts a click on the
 * Handler after 150 ms, and a new down while firstTapTime is still set reports a double click
 * instead. Pinches compare the spacing of the two fingers with startDistance and report a scale
 * clamped to the range 1.0 to 1.7. Every event is consumed.
 */
package ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.helper.HomeImageUtils;

public class ZoomTouchListener implements View.OnTouchListener {
    private GestureListener listener;
    private Handler handler;
    private Context context;
    private Point downPoint;
    private Point secondPoint;
    /**
     * Time of the first down of a possible double tap; 0 means no tap is pending.
     */
    private long firstTapTime;
    private boolean multiTouch;
    /**
     * Finger spacing that maps to scale 1; 0 means no baseline yet.
     */
    private double startDistance;
    /**
     * Set when a pinch starts while a baseline is kept; it rescales the new spacing to that
     * baseline.
     */
    private double scaleRatio;
    private double currentDistance;
    /**
     * Scale in effect when a finger last lifted, applied when a pinch resumes.
     */
    private double lastScale;
    private double maxScale = 1.7;  //最大放大倍数
    private double minScale = 1.0;   //缩小最小倍数

    private float scale = 1;   //缩放倍数，可用于动画，如果是最终效果，可用于逻辑保存缩放倍数

    private final int requiredPointers = 2;

    private int doubleTapTimeout = 300;
    private int clickSlop = 30;

    public ZoomTouchListener(GestureListener listener, Context context) {
        this.listener = listener;
        // The no-argument Handler binds to the constructing thread's Looper, so delayed clicks run
        // on that thread.
        this.handler = new Handler();
        this.context = context;
        downPoint = new Point();
        secondPoint = new Point();
    }

    public interface GestureListener {
        void onClick(MotionEvent event);

        void onDoubleClick(MotionEvent event);

        void scaleGesture(float scale, Point downPoint, Point secondPoint,
                          boolean toZero, boolean onLeft, boolean onRight, MotionEvent event);
    }

    @Override
    public boolean onTouch(View view, final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: //单指按下时记录第一次点击时间，第二次按下触发双击
                downPoint.set((int) event.getX(), (int) event.getY());
                if (event.getPointerCount() < this.requiredPointers) {
                    if (firstTapTime == 0) {//第一次点击
                        firstTapTime = System.currentTimeMillis();
                    } else {    //第二次按下，触发双击
                        // Clears pending messages whose what is 0; the delayed click Runnable is
                        // posted without setting what.
                        handler.removeMessages(0);
                        if (listener != null) {
                            listener.onDoubleClick(event);
                        }
                        // Resetting the pinch state gives the next pinch a fresh baseline; with
                        // firstTapTime at 0, the following up is not quick (now minus 0), so no
                        // extra click is posted.
                        firstTapTime = 0;
                        startDistance = 0;
                        scaleRatio = 0;
                        lastScale = 0;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: //每多一只手指，放下前的状态down一下，需实现缩放
                multiTouch = true;
                if (event.getPointerCount() == requiredPointers) {
                    downPoint.set((int) event.getX(0), (int) event.getY(0));    //得到第一根手指的点击坐标
                    secondPoint.set((int) event.getX(1), (int) event.getY(1));    //得到第二根手指的点击坐标
                    // The first pinch stores its spacing as the baseline; a later one keeps the
                    // old baseline and stores old over new spacing in scaleRatio.
                    if (startDistance == 0) { //移动是否初始化
                        startDistance = Math.sqrt((downPoint.x - secondPoint.x) * (downPoint.x - secondPoint.x) + (downPoint.y - secondPoint.y) * (downPoint.y - secondPoint.y));//两点间距离
                    } else { //移动状态关联
                        double distance = Math.sqrt((downPoint.x - secondPoint.x) * (downPoint.x - secondPoint.x) + (downPoint.y - secondPoint.y) * (downPoint.y - secondPoint.y));//两点间距离
                        scaleRatio = startDistance / distance;
                    }
                }
                break;
            case MotionEvent.ACTION_UP: //抬起时，释放之
                // Counts as a tap only without a second finger, within 300 ms of the first down,
                // and with vertical travel under clickSlop dp converted by dip2px; horizontal
                // travel is not checked.
                if (!multiTouch && ((System.currentTimeMillis() - firstTapTime) < doubleTapTimeout) &&
                        Math.abs(event.getY() - downPoint.y) < HomeImageUtils.dip2px(context, clickSlop)) {   //快速点击，延迟触发单击
                    // Copies the event because the framework may recycle the original after
                    // dispatch; the copy is recycled once the click runs.
                    final MotionEvent clickEvent = MotionEvent.obtain(event);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            firstTapTime = 0;
                            if (listener != null) {
                                listener.onClick(clickEvent);
                            }
                            clickEvent.recycle();
                        }
                    }, 150);
                    return true;
                } else {    //非点击, 释放之
                    firstTapTime = 0;
                    multiTouch = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Carries the pinch state over so a resumed pinch continues at the same scale:
                // ending at spacing 300 with scale 1.5, a new pinch at spacing 200 gets scaleRatio
                // 1.5 and currentDistance 200*1.5*1.5 = 450, and 450/300 is still 1.5.
                startDistance = currentDistance;
                lastScale = scale;
                break;
            case MotionEvent.ACTION_CANCEL:
                multiTouch = false;
                firstTapTime = 0;
                break;
            case MotionEvent.ACTION_MOVE:  //移动时，实时记录多跟手指位置，并缩放拖动
                if (event.getPointerCount() == requiredPointers) {  //多跟手指
                    downPoint.set((int) event.getX(0), (int) event.getY(0));    //得到第一根手指的点击坐标
                    secondPoint.set((int) event.getX(1), (int) event.getY(1));    //得到第二根手指的点击坐标
                    if (scaleRatio == 0) {  //缩放
                        currentDistance = Math.sqrt((downPoint.x - secondPoint.x) * (downPoint.x - secondPoint.x) + (downPoint.y - secondPoint.y) * (downPoint.y - secondPoint.y));//两点间距离
                    } else {
                        currentDistance = Math.sqrt((downPoint.x - secondPoint.x) * (downPoint.x - secondPoint.x) + (downPoint.y - secondPoint.y) * (downPoint.y - secondPoint.y)) * scaleRatio * lastScale;
                    }
                    // With startDistance 200, spacing 300 gives 1.5 and is reported as is; 400
                    // gives 2.0, which is clamped to 1.7 with onRight; 150 gives 0.75, which is
                    // clamped to 1.0 with onLeft.
                    if (currentDistance / startDistance > maxScale) {//达到最大放大倍数
                        scale = (float) maxScale;
                        if (listener != null) {
                            listener.scaleGesture(scale, downPoint, secondPoint, false, false, true, event);
                        }
                        return true;
                    } else if (currentDistance / startDistance < minScale) {//达到缩小最小倍数
                        scale = (float) minScale;
                        if (listener != null) {
                            listener.scaleGesture(scale, downPoint, secondPoint, false, true, false, event);
                        }
                        return true;
                    } else {//连续缩放中
                        scale = (float) (currentDistance / startDistance);
                        if (listener != null) {
                            listener.scaleGesture(scale, downPoint, secondPoint, false, false, false, event);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
