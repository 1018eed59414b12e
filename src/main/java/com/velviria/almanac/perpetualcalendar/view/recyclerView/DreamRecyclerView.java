/*
 * Fetches dream title data through ApiClient and shows the hot list from its payload in a
 * three-column grid. startLoadData stores the context and starts the request. Cached and network
 * replies both go through one onSuccess, which builds a DreamAdapter when a body carries data and
 * then sets a new layout manager and the adapter. An error reply changes nothing in the view.
 */
package com.velviria.almanac.perpetualcalendar.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.BaseBean;
import com.velviria.almanac.bean.dream.DreamMainData;
import com.velviria.almanac.perpetualcalendar.adapter.DreamAdapter;

import com.talvavan.pay.http.GsonCallback;

import net.elrarix.HttpResult;

public class DreamRecyclerView extends RecyclerView {

    private Context mContext;

    private DreamAdapter mAdapter;

    private BaseBean mData;


    public DreamRecyclerView(Context context) {
        this(context, null, 0);
    }

    public DreamRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DreamRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }

    public void startLoadData(Context context) {
        // Stored before the request because the callback builds the adapter and the layout manager
        // from mContext.
        mContext = context;
        //接口请求数据
        ApiClient.getDreamTitle2(new GsonCallback<BaseBean<DreamMainData>>(){
            @Override
            public void onCacheSuccess(HttpResult<BaseBean<DreamMainData>> response) {
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onError(HttpResult<BaseBean<DreamMainData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(HttpResult<BaseBean<DreamMainData>> response) {
                // A reply with a null body leaves both the view and mData as they were.
                if (response.body() != null) {
                    mData = response.body();
                    // The adapter is built from the hot list of every body that carries data. A
                    // later body without data keeps the current adapter and its list.
                    if (mAdapter == null || mData.getData() != null) {
                        DreamMainData data = (DreamMainData) mData.getData();
                        // Null data gets here only while no adapter exists, so a data-less first
                        // body returns without setting a layout manager or adapter.
                        if (data == null) {
                            return;
                        }
                        mAdapter = new DreamAdapter(data.getHot(), mContext);
                    }
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    setLayoutManager(manager);
                    setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
