/*
 * Minimal base fragment implementing PageLoadListener: onLoadPage does nothing and
 * getPluginPackageName returns null unless a subclass overrides them.
 */
package com.velviria.almanac.base.fragment;

import android.app.Activity;
import android.os.Bundle;

import ui.PageLoadListener;

public abstract class BaseLingjiFragment extends oms.mmc.app.fragment.BaseFragment implements PageLoadListener {

    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadPage() {
    }

    public String getPluginPackageName() {
        return null;
    }

}
