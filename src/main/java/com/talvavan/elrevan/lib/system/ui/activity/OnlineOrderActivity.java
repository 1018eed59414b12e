/*
 * Screen that shows the online order list in a fragment. While opening, it asks OrderRecoverHelper
 * to recover orders for the product id and refreshes the list only when recovery reports a new
 * order. It also logs page-open and back-press events through UmengHelper.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvavan.elrevan.lib.system.ui.fragment.OnlineOrderListFragment;

import app.version.PayVersionManager;

import analytics.UmengEventIds;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import lunar.UmengHelper;

import order.OrderRecoverHelper;

public class OnlineOrderActivity extends ElreVanBaseActionBarActivity {

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elrevan_activity_order_online);

        setBarTitle(getString(R.string.elrevan_online_order));
        fragmentManager = getSupportFragmentManager();
        // Final so that the recovery callback below can reach this same instance to refresh it.
        final OnlineOrderListFragment orderListFragment = new OnlineOrderListFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace runs on every onCreate, including recreation, so any fragment already in
        // fly_content is swapped for this new one.
        transaction.replace(R.id.fly_content, orderListFragment);
        transaction.commit();

        UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.SETTING_H5_ORDER_PAGE_ID, OnlineOrderActivity.class.getName());

        // The callback refreshes the fragment created above and does nothing when isNewOrder is
        // false.
        OrderRecoverHelper.recoverMain(getActivity(), PayVersionManager.ELREVAN_PRODUCT_ID, new OrderRecoverHelper.OnFinishListener() {
            @Override
            public void onFinish(boolean isNewOrder) {
                if (isNewOrder) {
                    orderListFragment.refresh();
                }
            }
        });
    }

    // region UI 事件

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar up arrow: logs the back event, closes the screen and returns true so the
            // item counts as handled. Every other item goes to the superclass.
            case android.R.id.home:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.SETTING_H5_ORDER_BACK, UmengEventIds.SETTING_MEASURE_ORDER_VALUE_9);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // endregion
}
