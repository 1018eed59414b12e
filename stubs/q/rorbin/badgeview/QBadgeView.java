// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), which no registry serves: draws a red
// number or dot over a target view. Binding wraps the target in a frame that also holds the badge.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a fixed red badge with white text and no touch handling, unlike BadgeView's QBadgeView,
 * whose colour can be changed and whose badge can be dragged away.
 */
public class QBadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    // 0 hides the badge, a negative number shows a dot, and a positive one shows the number.
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float badgePadding;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        badgePadding = 5 * density;
        offsetX = offsetY = 1 * density;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        // The frame takes the target's id too, so layout rules that name the target still apply.
        container.setId(target.getId());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidate();
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        badgePadding = isDpValue ? padding * density : padding;
        invalidate();
    }

    public void setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? x * density : x;
        offsetY = isDpValue ? y * density : y;
        invalidate();
    }

    /**
     * In BadgeView, hide(true) plays a bursting animation before the badge goes; here animate is
     * ignored and the badge is just cleared.
     */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        int height = (int) (text.isEmpty() ? badgePadding * 2 : textHeight + badgePadding);
        int width = (int) Math.max(height, paint.measureText(text) + badgePadding * 2);
        Rect bounds = new Rect();
        Gravity.apply(badgeGravity, width, height, new Rect(0, 0, getWidth(), getHeight()),
                (int) offsetX, (int) offsetY, bounds, getLayoutDirection());
        paint.setColor(0xFFE84E40);
        canvas.drawRoundRect(new RectF(bounds), height / 2f, height / 2f, paint);
        if (!text.isEmpty()) {
            paint.setColor(Color.WHITE);
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }
}
