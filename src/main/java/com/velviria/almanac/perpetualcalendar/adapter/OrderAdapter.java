/*
 * Feeds a RecyclerView with the paid orders from the list given to the constructor. It inflates
 * one alc_item_order row per entry and fills in the subject, the order id and a formatted amount.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.PayOrderModel;
import com.velviria.almanac.perpetualcalendar.R;

import java.util.List;
import java.util.Locale;

/**
 * 已支付订单列表：每行显示订单名称、订单号与金额
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private List<PayOrderModel> mDatas;
    private Context mContext;

    public OrderAdapter(Context context, List<PayOrderModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets layout params, but attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alc_item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        PayOrderModel order = mDatas.get(position);
        holder.subject.setText(order.getSubject());
        holder.orderId.setText(order.getOrderId());
        // A null currency becomes an empty string, so the formatted text never starts with the
        // word null.
        String currency = order.getCurrency() == null ? "" : order.getCurrency();
        // Formats to two decimals in the default locale: currency USD with an amount of 12.5 gives
        // USD 12.50, and an empty currency leaves a leading space.
        holder.amount.setText(String.format(Locale.getDefault(), "%s %.2f", currency, order.getAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called against it.
        return mDatas == null ? 0 : mDatas.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        private TextView subject;
        private TextView orderId;
        private TextView amount;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.alc_order_subject);
            orderId = itemView.findViewById(R.id.alc_order_id);
            amount = itemView.findViewById(R.id.alc_order_amount);
        }
    }
}
