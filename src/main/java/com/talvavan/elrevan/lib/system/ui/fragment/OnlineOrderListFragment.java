/*
 * Shows a pull-to-refresh list of online orders read from a local user database. onListReady
 * obtains the database before delegating to the base class, and the data source's loadData reads
 * two record groups from it, keeping only users with a non-empty order id. Each kept record is
 * wrapped as item type 0, which onListTypeClassesReady maps to OnlineOrderTpl. The load view
 * factory supplies a button that logs an analytics event and, when the application reports isGm,
 * opens an online order web page.
 */
package com.talvavan.elrevan.lib.system.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.UmengEventIds;
import app.analytics.sdk.OnlineConfigManager;
import appconfig.GmFlagProvider;
import oms.mmc.android.fast.framwork.base.BaseFastRecyclerViewListFragment;
import oms.mmc.android.fast.framwork.base.ListDataSource;
import oms.mmc.android.fast.framwork.widget.pull.SwipePullRefreshLayout;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.android.fast.framwork.widget.rv.base.ItemDataWrapper;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import lunar.UmengHelper;
import oms.mmc.fortunetelling.independent.elrevan.util.WebParamsUtil;
import oms.mmc.helper.widget.ScrollableRecyclerView;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.model.UserModel;

import app.database2.UserDatabase;
import com.talvavan.elrevan.lib.system.ui.adapter.OnlineOrderTpl;
import com.talvavan.elrevan.lib.system.ui.view.OrderViewFactory;

public class OnlineOrderListFragment extends BaseFastRecyclerViewListFragment<SwipePullRefreshLayout, ScrollableRecyclerView> {
    /**
     * Set in onListReady and read by loadData with no null check, so loading must not start before
     * that assignment.
     */
    UserDatabase mOnlineDbManager;

    /**
     * Arguments are an empty bundle, so the fragment depends on no passed-in values.
     */
    public static OnlineOrderListFragment newInstance() {
        OnlineOrderListFragment fragment = new OnlineOrderListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openOnlineGM() {
        WebIntentParams webIntentParams = WebParamsUtil.getWebIntentParams(true);
        // The page URL is looked up in online configuration under a fixed key, with a built-in
        // address passed alongside it for that lookup.
        webIntentParams.setUrl(OnlineConfigManager.getInstance().getKey(getActivity(),"GM530_ZAIXIAN_CALRAVIO_ORDER_URL","https://cs.example/cesuandaquan/shopsite?channel=app_gm_20600000570833_jieyi"));
        webIntentParams.setTitle(getString(R.string.elrevan_plug_setting_zaixian));
        WebBrowserActivity.goBrowser(getActivity(), webIntentParams);
    }

    @Override
    public RecyclerView.LayoutManager onGetListLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onItemClick(View item, BaseTpl baseTpl, int position) {
        super.onItemClick(item, baseTpl, position);
        // The analytics event is sent after the base class has handled the click.
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.SETTING_H5_ORDER_ORDER, UmengEventIds.SETTING_MEASURE_ORDER_VALUE_11);
    }

    @Override
    public ListDataSource<BaseItemData> onListDataSourceReady() {
        return new oms.mmc.android.fast.framwork.base.BaseListDataSource<BaseItemData>(getActivity()) {
            @Override
            protected ArrayList<BaseItemData> loadData(int i, boolean isMore) throws Exception {
                ArrayList<BaseItemData> arrayList = new ArrayList<>();
                // Group 0 is read first and group 1 afterwards, so all group 0 orders appear above
                // group 1 orders; a null or empty result just adds nothing.
                List<UserModel> listdb = mOnlineDbManager.getUserDataFromdb(0, null, null);
                if (listdb != null && !listdb.isEmpty()) {
                    for (UserModel user : listdb) {
                        if (!TextUtils.isEmpty(user.getOrderId())) {
                            // View type 0 must match the key registered in onListTypeClassesReady,
                            // or the item has no template.
                            ItemDataWrapper orderItem = new ItemDataWrapper(0, user);
                            arrayList.add(orderItem);
                        }
                    }
                }
                // Same filter as above; a user holding no order id is skipped in either group.
                listdb = mOnlineDbManager.getUserDataFromdb(1, null, null);
                if (listdb != null && !listdb.isEmpty()) {
                    for (UserModel user : listdb) {
                        if (!TextUtils.isEmpty(user.getOrderId())) {
                            ItemDataWrapper orderItem = new ItemDataWrapper(0, user);
                            arrayList.add(orderItem);
                        }
                    }
                }
                return arrayList;
            }
        };
    }

    @Override
    public void onListReady() {
        // Assigned before super.onListReady() so the database is ready before the base class
        // proceeds.
        mOnlineDbManager = UserDatabase.getInstance(getActivity());
        super.onListReady();
    }

    @Override
    public HashMap<Integer, Class> onListTypeClassesReady() {
        HashMap<Integer, Class> hashMap = new HashMap<>();
        hashMap.put(0, OnlineOrderTpl.class);
        return hashMap;
    }

    @Override
    public loadview.ViewFactory onLoadViewFactoryReady() {
        return new OrderViewFactory(new OrderViewFactory.OrderButtonCallback() {
            @Override
            public String getBtnMsg() {
                // getActivity() can be null once the fragment is detached, so a fixed literal is
                // returned instead of the resource string.
                if(null != getActivity()){
                    return getActivity().getResources().getString(R.string.elrevan_plug_ceyunshi);
                }

                return "測運勢";
            }

            @Override
            public void onClickListener() {
                final GmFlagProvider appApplication = (GmFlagProvider) getActivity().getApplication();
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.SETTING_H5_ORDER_MEASURE, UmengEventIds.SETTING_MEASURE_ORDER_VALUE_10);
                // The click event is logged every time, but the web page opens only when isGm() is
                // true; otherwise the click does nothing visible.
                if(appApplication.isGm()) {
                    openOnlineGM();
                }
            }
        });
    }

    public void refresh() {
        // Reloads through the list helper, which runs loadData again and shows the refresh
        // indicator.
        getListHelper().startRefreshWithRefreshLoading();
    }
}
