/*
 * Dialog that stacks one full-width ImageView per picture URL in a vertical container and loads
 * each through ImageLoader2. The pictures are given at construction and laid out once in onCreate;
 * the close button is shown only when canClose is true.
 */
package com.velviria.callerel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velviria.callerel.R;

import oms.mmc.util.ImageLoader2;

/**
 * The effect (功效) pictures of a goods, one under the other; with canClose a close button closes
 * it.
 */
public class GongXiaoDialog extends Dialog {
    private final Activity mActivity;
    private final String[] mPics;
    private final boolean mCanClose;

    public GongXiaoDialog(Activity activity, String[] pics, boolean canClose) {
        super(activity, R.style.shengpin_declaration_dialog);
        mActivity = activity;
        // A null array becomes an empty one, so the loop in onCreate runs zero times and the
        // dialog shows only its frame instead of throwing.
        mPics = pics == null ? new String[0] : pics;
        mCanClose = canClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_gongxiao_dialog);
        LinearLayout container = findViewById(R.id.cbg_gongxiao_container);
        for (String pic : mPics) {
            ImageView image = new ImageView(mActivity);
            // Full width with WRAP_CONTENT height plus adjustViewBounds lets each picture keep its
            // aspect ratio, its height following the width.
            image.setAdjustViewBounds(true);
            container.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The default drawable is passed to the loader as the picture to use for this view
            // besides the URL's own.
            ImageLoader2.getInstance().loadUrlImage(mActivity, pic, image, R.drawable.cbg_sp_detail_default);
        }
        View close = findViewById(R.id.cbg_gongxiao_close);
        // With canClose false the button is GONE, so although its listener is still set, it cannot
        // be tapped.
        close.setVisibility(mCanClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
