/*
 * The mask is drawn on a software layer. onDraw fills that layer with translucent black, then
 * erases a rounded rectangle with a CLEAR paint over each registered view. The rectangle is padded
 * by the view's dp value and placed relative to this overlay's own screen position. show attaches
 * the overlay to the activity's decor view, and dismiss detaches it.
 */
package guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导：在窗口上盖一层半透明遮罩，只露出登记的视图，点一下遮罩即关闭
 */
public class GuideView extends FrameLayout {

    private final List<View> clipViews = new ArrayList<>();
    /**
     * Parallel to clipViews: the padding at index i belongs to the view at index i.
     */
    private final List<Integer> clipPaddings = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final int[] selfLocation = new int[2];

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        // A software layer gives the view its own offscreen bitmap, so CLEAR erases the dim fill
        // to transparency within that layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * 登记一个露出的视图，padding 为露出区域向外扩的 dp
     */
    public void addClipView(View view, int padding) {
        // Null views are dropped before either list grows, which keeps the two lists the same
        // length.
        if (view == null) {
            return;
        }
        clipViews.add(view);
        clipPaddings.add(padding);
    }

    /**
     * 在 anchor 所在窗口上显示；cancelable 为 false 时只有点遮罩才关闭
     */
    public void show(View anchor, boolean cancelable) {
        Context context = anchor.getContext();
        // A context that is not an Activity, such as a wrapper, means nothing is shown.
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        // A listener set after show replaces this one, which YearGuideHelper does to run its
        // callback on dismiss.
        setOnClickListener(v -> dismiss());
        setClickable(true);
        // Added as the decor's last child, so it draws above the window content and takes every
        // touch.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // When the overlay is not attached, nothing happens, so a second call does nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ARGB value has alpha 0x99, which is 153 of 255, so the black is about 60% opaque.
        canvas.drawColor(Color.parseColor("#99000000"));
        // Subtracting the overlay's own screen position turns screen coordinates into this view's
        // coordinates. For example, a view at (100, 300) with padding 4 at density 3 gets pad 12,
        // giving left 88, top 288, and width and height each grown by 24.
        getLocationOnScreen(selfLocation);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < clipViews.size(); i++) {
            View view = clipViews.get(i);
            view.getLocationOnScreen(location);
            float pad = clipPaddings.get(i) * density;
            float left = location[0] - selfLocation[0] - pad;
            float top = location[1] - selfLocation[1] - pad;
            RectF rect = new RectF(left, top, left + view.getWidth() + pad * 2, top + view.getHeight() + pad * 2);
            // The 6 dp corner radius scales with density, so at density 3 it is 18 px.
            canvas.drawRoundRect(rect, 6 * density, 6 * density, clearPaint);
        }
    }
}
