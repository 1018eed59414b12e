/*
 * Fetches folklore data through ApiClient and shows the list from getFolkloreList(0) in a
 * two-column grid. startLoadData keeps the context and starts the request. Cached and network
 * replies go through the same onSuccess, which makes a FolkloreAdapter when a body carries data,
 * then sets a new grid layout manager and the adapter on each accepted reply. An error reply
 * leaves the view unchanged.
 */
package com.velviria.almanac.perpetualcalendar.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.BaseBean;
import com.velviria.almanac.base.bean.folklore.FolkloreData;
import com.velviria.almanac.perpetualcalendar.adapter.FolkloreAdapter;

import com.talvavan.pay.http.GsonCallback;

import net.elrarix.HttpResult;

public class FolkloreRecyclerView extends RecyclerView {

    private Context mContext;

    private FolkloreAdapter mAdapter;

    private BaseBean mFolkloreData;





    public FolkloreRecyclerView(Context context) {
        this(context, null, 0);
    }

    public FolkloreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FolkloreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }


    public void startLoadData(Context context) {
        // The callback uses this context for the adapter and the grid, so it is set before the
        // request starts.
        mContext = context;
        //接口请求数据
        ApiClient.getFolkloreHour(new GsonCallback<BaseBean<FolkloreData>>(){
            @Override
            public void onCacheSuccess(HttpResult<BaseBean<FolkloreData>> response) {
                // Forwarding to onSuccess makes a cached body fill the grid exactly as a network
                // body would.
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onError(HttpResult<BaseBean<FolkloreData>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(HttpResult<BaseBean<FolkloreData>> response) {

                // A null body is ignored, and mFolkloreData keeps the last body that was accepted.
                if (response.body() != null) {
                    mFolkloreData = response.body();
                    // The adapter is rebuilt from getFolkloreList(0) of every body that carries
                    // data. A later body without data keeps the current adapter.
                    if (mAdapter == null || mFolkloreData.getData() != null) {
                        FolkloreData data = (FolkloreData) mFolkloreData.getData();
                        // With null data and no adapter yet, returning here leaves the view
                        // without a layout manager or adapter from this reply.
                        if (data == null) {
                            return;
                        }
                        mAdapter = new FolkloreAdapter(data.getFolkloreList(0), mContext);
                    }

                    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                    setLayoutManager(manager);
                    setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

    }
}
