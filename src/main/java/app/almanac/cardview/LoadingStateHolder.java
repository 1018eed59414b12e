/*
 * Switches one item layout between loading, failed and loaded display by toggling a progress view
 * with its frame animation, a fail view and an empty-tip text. The constructor looks these views
 * up under the given root and then shows the loaded state. After that, each show method goes
 * through setLoadingSate, which stores the state and updates visibility. Clicking the fail view
 * calls the registered RetryListener and then switches to loading.
 */
package app.almanac.cardview;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.base.R;

/**
 * 加载状态控制
 * <br/>1.支持加载，加载失败状态
 */
public class LoadingStateHolder {
    public static final int LOADING = 1;
    public static final int LOADING_SUCCESS = 0;
    public static final int LOADING_FAIL = -1;

    /**
     * This stays LOADING_FAIL only when the root has no fail view, because the constructor returns
     * before showLoadSuccess in that case.
     */
    private int loadingState = LOADING_FAIL;

    private LinearLayout progressView;
    private AnimationDrawable progressAnim;
    private TextView emptyTip;

    private View failView;
    private RetryListener retryListener;

    public int getCurrentState() {
        return loadingState;
    }

    public void setLoadingSate(int status) {
        loadingState = status;
        // The state is stored before this check, so getCurrentState reflects the last request even
        // when the views are missing and the display is left untouched.
        if(progressView == null || failView == null || emptyTip == null) return;
        // Every state change hides the empty tip; showEmpty shows it again after calling
        // showLoadSuccess.
        emptyTip.setVisibility(View.GONE);
        if (status == LOADING_SUCCESS) {
            failView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            return;
        }

        if (status == LOADING) {

            if(progressAnim != null && !progressAnim.isRunning()) {
                progressAnim.start();
            }
        }else{
            if(progressAnim != null && progressAnim.isRunning()) {
                progressAnim.stop();
            }
        }
        // Any status other than LOADING and LOADING_SUCCESS, for example LOADING_FAIL (-1), shows
        // the fail view and hides the progress view.
        failView.setVisibility(status == LOADING ? View.GONE : View.VISIBLE);
        progressView.setVisibility(status == LOADING ? View.VISIBLE : View.GONE);

    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public LoadingStateHolder(View view) {
        // On a fresh object every view field is still null, so each lookup runs once.
        if(null == failView){
            failView = view.findViewById(R.id.alc_item_loading_fali_view);
            if(null == failView) return;
            failView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the click does nothing and the fail view stays
                    // visible.
                    if (retryListener != null) {
                        retryListener.onRetry();
                        showLoading();
                    }
                }
            });
        }

        if(null == progressView){
            progressView = (LinearLayout) view.findViewById(R.id.alc_item_loading_progress_view);
        }

        if(null == progressAnim){
            // This assumes the layout has the progress image and that its background is an
            // AnimationDrawable, since the result is cast directly.
            progressAnim = (AnimationDrawable) ((ImageView) view.findViewById(R.id.alc_item_loading_progress_img)).getBackground();
        }

        if(null == emptyTip){
            emptyTip = (TextView) view.findViewById(R.id.alc_home_hl_item_emty_tip);
        }
        showLoadSuccess();
    }

    public void showEmpty(){
        if(emptyTip == null) return;
        showLoadSuccess();
        emptyTip.setVisibility(View.VISIBLE);
    }

    public void showEmpty(String tip){
        if(emptyTip == null) return;
        showLoadSuccess();
        emptyTip.setVisibility(View.VISIBLE);
        emptyTip.setText(tip);
    }

    public void showError(){
        setLoadingSate(LOADING_FAIL);
    }

    public void showLoadSuccess(){
        setLoadingSate(LOADING_SUCCESS);
    }

    public void showLoading(){
        setLoadingSate(LOADING);
    }

    public interface RetryListener {
        void onRetry();
    }
}
