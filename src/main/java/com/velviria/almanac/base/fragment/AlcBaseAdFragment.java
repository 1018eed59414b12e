/*
 * Base for fragments that show ads: on creation it requests ads, passing the activity's lock state
 * from LockUtils, then runs the shared base creation.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;

import util.LockUtils;

/**
 * 带广告的Fragment
 * <p/>
 */
public abstract class AlcBaseAdFragment extends AlcBaseFragment {

    public AlcBaseAdFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestAds(LockUtils.isLock(getActivity()));// 请求广告
        super.onCreate(savedInstanceState);
    }

}
