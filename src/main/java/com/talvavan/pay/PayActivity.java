package com.talvavan.pay;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * Hosts the pay page (PayFragment) with the intent's extras; the page sets the result
 * ("pay_status") and finishes.
 */
public class PayActivity extends BaseFragmentActivity {

    private PayFragment payFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            payFragment = new PayFragment();
            payFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, payFragment).commit();
        } else {
            payFragment = (PayFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /**
     * The page starts the coupon list from this activity; its result goes back to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (payFragment != null) {
            payFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
