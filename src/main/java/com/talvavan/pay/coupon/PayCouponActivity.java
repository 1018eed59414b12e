package com.talvavan.pay.coupon;

import android.os.Bundle;

import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * Hosts the coupon list (PayCouponFragment) with the pay page's extras; the list sets the chosen
 * coupon as the result and finishes.
 */
public class PayCouponActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PayCouponFragment fragment = new PayCouponFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
