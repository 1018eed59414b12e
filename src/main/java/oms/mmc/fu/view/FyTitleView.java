/*
 * Inflates the bar's layout into itself and keeps five of its views. The getters hand them out for
 * click listeners, and the setup methods change their images, visibility, padding and scale.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fu.R;

/**
 * The charm screens' title bar (layout fy_layout_top): back button on the left, a title image in
 * the middle and a menu button on the right.
 */
public class FyTitleView extends FrameLayout {

    private final FrameLayout container;
    private final ImageButton backView;
    private final ImageView leftImage;
    private final ImageButton menuView;
    private final TextView titleView;

    public FyTitleView(Context context) {
        this(context, null);
    }

    public FyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children here and the findViewById
        // calls below find them at once.
        LayoutInflater.from(context).inflate(R.layout.fy_layout_top, this, true);
        container = findViewById(R.id.fy_top_layout);
        backView = findViewById(R.id.fy_top_back_image);
        leftImage = findViewById(R.id.fy_top_left_image);
        menuView = findViewById(R.id.fy_top_menu_image);
        titleView = findViewById(R.id.fy_top_title_text);
    }

    public View getContainer() {
        return container;
    }

    /**
     * Returns the left image, not the back button; FyDalroZaActivity sets the same listener on
     * both.
     */
    public View getTopLeftLayout() {
        return leftImage;
    }

    public ImageView getTopLeftView() {
        return backView;
    }

    public ImageButton getTopRightView() {
        return menuView;
    }

    public void setupTopRightView(int resId) {
        menuView.setImageResource(resId);
        menuView.setVisibility(VISIBLE);
    }

    public void setupTopTitleImage(int resId) {
        // Clears the text so that only the background image shows.
        titleView.setText(null);
        titleView.setBackgroundResource(resId);
    }

    /** small shows the title image at half the bar's height. */
    public void setupTopTitleImage(int resId, boolean small) {
        setupTopTitleImage(resId);
        if (small) {
            // Scaling is about the view's pivot and leaves its layout size unchanged, so the title
            // still takes up its full space.
            titleView.setScaleX(0.5f);
            titleView.setScaleY(0.5f);
        }
    }

    /** The right button with a smaller image. */
    public void setupTopRightViewWithSmall(int resId) {
        setupTopRightView(resId);
        menuView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 12 dp in pixels; at density 3 this gives 36 px on each side.
        int padding = (int) (12 * menuView.getResources().getDisplayMetrics().density);
        menuView.setPadding(padding, padding, padding, padding);
    }
}
