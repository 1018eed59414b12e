/*
 * Subclass of GSYVideoPlayer's standard player whose only change is returning a custom layout
 * resource from getLayoutId. Each constructor passes its arguments straight to the parent.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velviria.almanac.base.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyVideoPlayer extends StandardGSYVideoPlayer {
    public MyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_layout_custom_video;
    }

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
