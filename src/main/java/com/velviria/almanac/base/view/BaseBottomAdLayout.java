package com.velviria.almanac.base.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import ui.HuangliListener;

/**
 * The bar under the almanac page. This base shows nothing; BottomAdLayout fills it with the
 * daily saying or an ad.
 */
public class BaseBottomAdLayout extends FrameLayout {

    protected final int code;

    public BaseBottomAdLayout(Context context, int code) {
        super(context);
        this.code = code;
    }

    public void onBottomClick(HuangliListener listener) {
    }

    public void onClickEvent() {
    }

    public void setAlmanacData(AlmanacData data) {
    }
}
