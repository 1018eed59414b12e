/*
 * Abstract item that shows a loading, failed or loaded state over views taken from the ViewHolder.
 * onUpdateView must run first to bind the fail view, progress layout and its animation; before
 * that every state change is ignored. Tapping the fail view calls reloadData, which subclasses
 * implement to retry.
 */
package almanac4;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import oms.mmc.util.DateFormatUtils;

public abstract class LoadingItemView extends ItemView {

    private View failView;
    private LinearLayout loadingLayout;
    private AnimationDrawable progressAnimation;

    private boolean loaded;

    public LoadingItemView(Context context) {
        super(context);
        loaded = DateFormatUtils.isNetworkConnected(context);
    }

    // 0: 加载成功, 1: 加载中, 其他: 加载失败
    private void updateLoadState(int state) {
        // Until onUpdateView has bound both views, any state change does nothing.
        if (loadingLayout != null && failView != null) {
            if (state == 0) {
                failView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            } else {
                if (state == 1) {
                    // Starting only when not running avoids restarting the frame animation on
                    // repeated loading calls.
                    if (progressAnimation != null && !progressAnimation.isRunning()) {
                        progressAnimation.start();
                    }
                } else {
                    if (progressAnimation != null && progressAnimation.isRunning()) {
                        progressAnimation.stop();
                    }
                }
                // Any running view animation is cleared before the visibility switch so it does
                // not override the new state.
                loadingLayout.clearAnimation();
                failView.clearAnimation();

                // Example: state 1 hides failView and shows loadingLayout; state -1 shows failView
                // and hides loadingLayout.
                failView.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
                loadingLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    protected void showLoading() {
        updateLoadState(1);
    }


    public abstract void reloadData();

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        super.onUpdateView(holder, object, position);
        // Every update rebinds the views and sets a fresh retry listener, so the latest holder's
        // views are the ones updated.
        failView = holder.getView(R.id.alc_item_loading_fali_view);
        failView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
        loadingLayout = (LinearLayout) holder.getView(R.id.alc_item_loading_progress_view);
        ImageView iv = (ImageView) holder.getView(R.id.alc_item_loading_progress_img);
        // The animation is fetched only when the image view exists; the cast requires its
        // background to be an AnimationDrawable.
        if (iv != null) {
            progressAnimation = (AnimationDrawable) iv.getBackground();
        }
    }

    public void setLoadFail() {
        updateLoadState(-1);
    }

    public void setLoadSuccess() {
        updateLoadState(0);
        loaded = true;
    }
}
