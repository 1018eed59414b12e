/*
 * Custom RelativeLayout that shows an ad image. It can also show an icon and a countdown that come
 * from the item's extend_info JSON. A Handler drives a countdown that refreshes once per second
 * until TimeUtil.isOverTime reports the target time reached. It then swaps the icon from
 * before_img to after_img. The pending runnable is stopped on detach and re-posted on attach, so a
 * countdown resumes when the view returns to a window.
 */
package calravio.talvavan.com.lib.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oms.mmc.util.ImageLoader2;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import util.TimeUtil;

import java.util.Date;

import org.json.JSONObject;

/**
 * 广告布局
 */
public class AdLayout extends RelativeLayout {
    private ImageView adImageView;
    private int imageResId;
    private RelativeLayout container;
    private ImageView iconView;
    private TextView timeView;
    /**
     * Non-null only while a countdown is running or paused by detach.
     */
    private Runnable timerRunnable;
    /**
     * Created on the thread that builds the view, so its runnables touch views on that thread.
     */
    private final Handler handler = new Handler();

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views must be inflated before applyImageResource can set adImageView.
        initViews(context);
        readAttributes(attrs);

        applyImageResource();
    }

    /**
     * 设置广告
     */
    public void setData(Activity activity, CalraVioEntity.MaterialBean materialBean) {
        // Stops any countdown from an earlier item before this one is bound, so two timers never
        // write the same timeView.
        handler.removeCallbacks(timerRunnable);
        timerRunnable = null;
        ImageLoader2.getInstance().loadUrlImage(activity, materialBean.getImg_url(), adImageView, R.drawable.lingji_loading_icon);
        if (!TextUtils.isEmpty(materialBean.getExtend_info())) {
            try {
                JSONObject jsonObject = new JSONObject(materialBean.getExtend_info());
                // The icon and countdown are used only when all three keys exist; otherwise both
                // views are hidden.
                if (jsonObject.has("time") && jsonObject.has("before_img") && jsonObject.has("after_img")) {
                    String after_img = jsonObject.getString("after_img");
                    // time is read as seconds and scaled to milliseconds, e.g. 60 becomes 60000.
                    long timeMillis = jsonObject.getLong("time") * 1000;
                    if (TimeUtil.isOverTime(new Date(timeMillis))) {
                        timeView.setVisibility(GONE);
                        //显示真实埋点
                        ImageLoader2.getInstance().loadUrlImage(activity, jsonObject.getString("after_img"), iconView, 0);

                    } else {
                        timeView.setVisibility(VISIBLE);
                        timeView.setText(TimeUtil.getDatePoor(new Date(timeMillis), new Date()));
                        //显示未解锁埋点
                        ImageLoader2.getInstance().loadUrlImage(activity, jsonObject.getString("before_img"), iconView, 0);

                        timerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                timeView.setText(TimeUtil.getDatePoor(new Date(timeMillis), new Date()));
                                if (TimeUtil.isOverTime(new Date(timeMillis))) {
                                    timeView.setVisibility(GONE);
                                    //显示真实埋点
                                    ImageLoader2.getInstance().loadUrlImage(activity, after_img, iconView, 0);
                                    // Clears the field so onAttachedToWindow will not restart a
                                    // finished countdown.
                                    handler.removeCallbacks(timerRunnable);
                                    timerRunnable = null;
                                    return;
                                }
                                handler.postDelayed(timerRunnable, 1000);
                            }
                        };
                        // A delay of 0 runs the first tick at once, which then reposts itself
                        // every 1000 ms.
                        handler.postDelayed(timerRunnable, 0);
                    }
                    iconView.setVisibility(VISIBLE);
                } else {
                    timeView.setVisibility(GONE);
                    iconView.setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            timeView.setVisibility(GONE);
            iconView.setVisibility(GONE);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timerRunnable != null) {
            // Removing before posting keeps a single chain running if the runnable is still
            // queued.
            handler.removeCallbacks(timerRunnable);
            handler.post(timerRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the callbacks are removed. timerRunnable is kept so a later attach resumes the
        // countdown.
        handler.removeCallbacks(timerRunnable);
        super.onDetachedFromWindow();
    }

    private void applyImageResource() {
        // 0 is the default when adLayoutImage is not set in XML; it leaves the image untouched.
        if (imageResId != 0) {
            adImageView.setImageResource(imageResId);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdLayout);
        imageResId = typedArray.getResourceId(R.styleable.AdLayout_adLayoutImage, 0);
        // The TypedArray is recycled as soon as the one value is read.
        typedArray.recycle();
    }

    private void initViews(Context context) {
        inflate(context, R.layout.lingji_ad_layout, this);
        adImageView = findViewById(R.id.imageView);
        container = findViewById(R.id.relativeLayout);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        timeView = findViewById(R.id.tv_time);
    }
}
