/*
 * Abstract IntentService base that also implements FloatTipCallback; subclasses pass their
 * worker-thread name to the constructor.
 */
package com.velviria.almanac.base.service;

import android.app.IntentService;

import oms.mmc.util.FloatTipCallback;

/**
 * 基本的IntentService
 */
public abstract class AlcBaseIntentService extends IntentService implements FloatTipCallback {

    public AlcBaseIntentService(String name) {
        super(name);
    }
}
