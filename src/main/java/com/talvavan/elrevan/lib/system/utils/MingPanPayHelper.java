/*
 * Builds and starts a full-chart purchase for a contact. It picks the product id, collects the
 * service list, turns it into service content through the decorator, and hands everything to the
 * pay controller. setElreVanPayController must be called first; without a controller,
 * payMingPanAll does nothing.
 */
package com.talvavan.elrevan.lib.system.utils;

import android.app.Activity;

import com.talvavan.elrevan.lib.system.bean.ElrevanContactDecorator;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import i2.UnlockChecker;
import j2.ElrevanSCHelper;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import pay.PayController;

/**
 * 命盘全盘支付：为档案购买命盘分析的全部专题（可带当前流年），经 PayController 下单。
 */
public class MingPanPayHelper {

    private final Activity mActivity;
    private PayController mElreVanPayController;

    public MingPanPayHelper(Activity activity) {
        mActivity = activity;
    }

    public void setElreVanPayController(PayController controller) {
        mElreVanPayController = controller;
    }

    /**
     * @param publicPrice 折扣价商品
     * @param hasLiuNian  连同当前流年一起购买（套餐商品，优先于折扣）
     */
    public void payMingPanAll(boolean publicPrice, boolean hasLiuNian, ElrevanContact contact) {
        // Example: publicPrice true with hasLiuNian false gives the discount id; hasLiuNian true
        // replaces either id with the year bundle.
        String productId = publicPrice ? "elrevan_mingpan_all_discount" : "elrevan_mingpan_all";
        List<String> services = new ArrayList<>();
        if (hasLiuNian) {
            // The year is held on the contact as its year.
            services.add(String.valueOf(ElreVanHomeActivity.Companion.getHOT_LIU_YEAR()));
            productId = "elrevan_mingpan_all_liunian_this_year";
        }
        // The year entry, when present, stays ahead of every chart topic in the list.
        services.addAll(Arrays.asList(UnlockChecker.SERVICE_ITEMS));
        ElrevanContactDecorator decorator = new ElrevanContactDecorator(contact);
        decorator.setServices(services);
        if (mElreVanPayController != null) {
            // The title names the year bundle when the year is included, and the analysis
            // otherwise.
            String title = mActivity.getString(hasLiuNian ? R.string.elrevan_mingpan_all_liunian_title : R.string.elrevan_plug_analysis_title);
            mElreVanPayController.payMingPan(
                    new ContactWrapper(contact),
                    mActivity, productId, new ElrevanSCHelper().getServiceContent(decorator),
                    title, mActivity.getString(R.string.elrevan_mingpan_all_title), false);
        }
    }
}
