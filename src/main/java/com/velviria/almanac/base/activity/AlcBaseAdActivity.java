/*
 * Activity base that turns the ad view on only when LockUtils.isLock reports true for this
 * activity.
 */
package com.velviria.almanac.base.activity;

import android.os.Bundle;

import util.LockUtils;

/**
 * 需要使用AD的
 */
public class AlcBaseAdActivity extends AlcBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestAds(LockUtils.isLock(this));
        super.onCreate(savedInstanceState);
    }
}
