/*
 * Compound view that inflates its own layout into itself and shows one coupon through setData. The
 * value text depends on the coupon type: "discount" shows the discount divided by 10, any other
 * type shows the saving capped at the maximum. The same listener is set on the button and on the
 * whole strip.
 */
package com.velviria.callerel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.callerel.R;

import java.text.DecimalFormat;

/**
 * The coupon strip at the top of the treasure home: the coupon's name, its value ("8.5折" or
 * "10元") and a button to use it.
 */
public class CouponItemView extends LinearLayout {
    private TextView mName;
    private TextView mValue;
    private TextView mUse;

    public CouponItemView(Context context) {
        this(context, null);
    }

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's children become this view's children
        // and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.cbg_coupon_item_view, this, true);
        mName = findViewById(R.id.cbg_coupon_name);
        mValue = findViewById(R.id.cbg_coupon_value);
        mUse = findViewById(R.id.cbg_coupon_use);
    }

    public void setData(Context context, CouponModel model, View.OnClickListener useListener) {
        mName.setText(model.getName());
        // "0.##" keeps up to two decimals and drops trailing zeros: 8.5 prints as "8.5" and 10.0
        // as "10".
        DecimalFormat df = new DecimalFormat("0.##");
        if ("discount".equals(model.getType())) {
            mValue.setText(context.getString(R.string.cbg_coupon_discount, df.format(model.getDiscount() / 10)));
        } else {
            // The shown saving is capped by the maximum: save 20 with max save 10 shows "10".
            mValue.setText(context.getString(R.string.cbg_coupon_save, df.format(Math.min(model.getSave(), model.getMaxSave()))));
        }
        mUse.setOnClickListener(useListener);
        // Tapping anywhere on the strip does the same as the use button.
        setOnClickListener(useListener);
    }
}
