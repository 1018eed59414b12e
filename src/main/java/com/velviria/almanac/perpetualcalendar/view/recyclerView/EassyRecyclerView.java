/*
 * Shows a paged list of essays in a vertical list. startLoadData empties mDatas, binds an
 * EssayAdapter to that same list once, and asks for page 1 with size 10. getEssay's callback
 * appends each returned page to mDatas and to dataBeans and then refreshes the adapter. Cached and
 * network replies take the same path, and an error reply changes nothing.
 */
package com.velviria.almanac.perpetualcalendar.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.perpetualcalendar.adapter.EssayAdapter;

import com.talvavan.pay.http.GsonCallback;

import java.util.ArrayList;
import java.util.List;

import net.elrarix.HttpResult;

public class EassyRecyclerView extends RecyclerView {

    private Context mContext;

    private EssayAdapter mAdapter;

    private List<EssayBean.DataBean.ListBean> mDatas;
    /**
     * Gathers every page received; startLoadData does not clear it, unlike mDatas.
     */
    private List<EssayBean.DataBean.ListBean> dataBeans = new ArrayList<>();
    public static List<EssayBean.DataBean.ListBean> essayList = new ArrayList<>();



    public EassyRecyclerView(Context context) {
        this(context, null, 0);
    }

    public EassyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EassyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Needs startLoadData to have run first, since the callback writes to mDatas and notifies
     * mAdapter.
     */
    public void getEssay(int page, int size) {
         ApiClient.getEssay(page, size, new GsonCallback<EssayBean>() {
             @Override
             public void onCacheSuccess(HttpResult<EssayBean> response) {
                 super.onCacheSuccess(response);
                 onSuccess(response);
             }

             @Override
             public void onError(HttpResult<EssayBean> response) {
                  super.onError(response);
             }

             @Override
             public void onSuccess(HttpResult<EssayBean> response) {
                 if (dataBeans == null){
                     dataBeans = new ArrayList<>();
                 }

                 if (response.body() != null){
                     dataBeans.addAll(response.body().getData().getList());
                     mDatas.addAll(response.body().getData().getList());
                     mAdapter.notifyDataSetChanged();
                 }
             }
         });
    }

    public void startLoadData() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        } else {
            // The list is cleared in place rather than replaced, so an adapter made on an earlier
            // load still points at it; the notify removes the old rows before the new page
            // arrives.
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (getAdapter() == null){
            mAdapter = new EssayAdapter(mDatas);
            setLayoutManager(new LinearLayoutManager(mContext));
            setAdapter(mAdapter);
        }

        // Only the first page of ten is requested here; getEssay with a higher page number appends
        // its items after these.
        getEssay(1, 10);
    }
}
