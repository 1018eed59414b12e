/*
 * Lists the service items recorded for the current contact and sizes the fragment's root view to
 * fit them. loadData reads the item strings from ContactDatabase by contact id and wraps each one
 * as type 0, and onListTypeClassesReady maps type 0 to PayRecordAdapter. After a successful load,
 * onEndRefresh measures one row and sets the root height to the row height times the item count,
 * with a fixed cap.
 */
package com.talvavan.elrevan.lib.system.ui.fragment;

import aj.PageLoadCallback;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b2.ContactManager;

import com.talvavan.elrevan.lib.system.ui.adapter.PayRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.android.fast.framwork.base.BaseFastRecyclerViewListFragment;
import oms.mmc.android.fast.framwork.base.BaseListDataSource;
import oms.mmc.android.fast.framwork.base.ListDataSource;
import oms.mmc.android.fast.framwork.widget.pull.SwipePullRefreshLayout;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.ItemDataWrapper;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.helper.widget.ScrollableRecyclerView;

import r2.ContactDatabase;

public class ElrevanPayRecordFragment extends BaseFastRecyclerViewListFragment<SwipePullRefreshLayout, ScrollableRecyclerView> {

    @Override
    public HashMap<Integer, Class> onListTypeClassesReady() {
        HashMap<Integer, Class> typeClasses = new HashMap<>();
        // Key 0 must match the type given to each ItemDataWrapper in loadData, or rows get no
        // adapter.
        typeClasses.put(0, PayRecordAdapter.class);
        return typeClasses;
    }
    @Override
    public void onListReady() {
        super.onListReady();
        // Called after super, so pull-to-refresh stays off once the base class has set up the
        // list.
        getListHelper().setCanPullToRefresh(false);
    }
    @Override
    public ListDataSource<BaseItemData> onListDataSourceReady() {
        return new BaseListDataSource<BaseItemData>(getActivity()) {

            @Override
            protected ArrayList<BaseItemData> loadData(int mCurrentPageIndex, boolean isFirst) throws Exception {
                ArrayList<BaseItemData> dataList = new ArrayList<>();
                if (ContactManager.Companion.getInstance().getElrevanContact() != null){
                    List<String> mServiceItems = ContactDatabase.Companion.getInstance().getServiceItemByContactId(ContactManager.Companion.getInstance().getElrevanContact().getId());
                    for (String mServiceItem : mServiceItems) {
                        dataList.add(new ItemDataWrapper(0, mServiceItem));
                    }
                }
                return dataList;
            }
        };
    }

    @Override
    public void onEndRefresh(PageLoadCallback<BaseItemData> pageLoadCallback, ArrayList<BaseItemData> data, boolean successful, boolean isRefresh) {
        super.onEndRefresh(pageLoadCallback, data, successful, isRefresh);
        if (successful){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.elrevan_layout_item_pay_record, null);
            // UNSPECIFIED specs give the row its natural height, and every row is assumed to have
            // that height.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // For example, a 60 px row and 5 items give 300. With 20 items the 1200 is capped at
            // 772.875 and then truncated to 772 by the int cast.
            float height = view.getMeasuredHeight()*data.size();
            if (height>772.875f){
                height = 772.875f;
            }
            ViewGroup.LayoutParams layoutParams = getRootView().getLayoutParams();
            layoutParams.height = (int) height;
            getRootView().setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public RecyclerView.LayoutManager onGetListLayoutManager() {
        // Default orientation, so rows stack vertically.
        return new LinearLayoutManager(getActivity());
    }
}
