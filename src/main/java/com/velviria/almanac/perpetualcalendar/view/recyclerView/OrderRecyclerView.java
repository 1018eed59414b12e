/*
 * Requests the user's orders from PayHttpApi and shows the returned list in a vertical list
 * through an OrderAdapter. startLoadData keeps the context, derives a user id from it and sends an
 * array holding "paid" with the request. The callback builds a new layout manager and a new
 * adapter each time a result with a list arrives.
 */
package com.velviria.almanac.perpetualcalendar.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.ResultModel;
import com.velviria.almanac.base.bean.BaseBean;
import com.velviria.almanac.perpetualcalendar.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.DateFormatUtils;
/**
 * 历史订单列表
 */
public class OrderRecyclerView extends RecyclerView {

    private Context mContext;

    private OrderAdapter mAdapter;

    private BaseBean mData;


    public OrderRecyclerView(Context context) {
        this(context, null, 0);
    }

    public OrderRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }


    public void startLoadData(final Context context) {
        mContext = context;

       // The user id sent with the request is the UUID that DateFormatUtils.getUUID gives for this context.
       String myUserId = DateFormatUtils.getUUID(context);
        PayHttpApi.reqOrders(context, "order", myUserId, null,
                "", new String[]{"paid"}, null, 1, 1000,new PayOrderCallBack<ResultModel<PayOrderModel>>() {
                    @Override
                    public void onCallBack(ResultModel<PayOrderModel> resultModel) {
                      // The empty list is only a starting value; the result's list replaces it
                      // before anything reaches the adapter.
                      List<PayOrderModel> orderModels = new ArrayList<>();
                        // A null result or a null list leaves whatever adapter and rows were shown
                        // before; an empty list still replaces them with an empty adapter.
                        if (resultModel != null && resultModel.getList() != null) {
                            orderModels = resultModel.getList();
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            setLayoutManager(manager);
                            // Each reply gets its own adapter, so rows from an earlier reply are
                            // not kept.
                            mAdapter = new OrderAdapter(context, orderModels);
                            setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }
}
