/*
 * Feeds a ListView with coupon rows, each showing the saving, the coupon name, the minimum spend
 * and the expiry date. Every money amount read from a CouponModel is multiplied by rate before
 * formatting, and the currency string given at construction is printed beside it. The
 * DecimalFormat is the caller's own instance, not a copy, so the pattern change made for NT$ is
 * also seen by the caller. setData replaces the rows and triggers a redraw.
 */
package com.talvavan.pay.coupon;

import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvavan.pay.R;
import com.talvavan.pay.SpanBuilder;
import com.talvavan.pay.model.CouponModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private List<CouponModel> items;

    private String currency;

    DecimalFormat format;

    private float rate;

    public CouponAdapter(DecimalFormat format, String c, float rate) {
        super();
        this.format = format;
        this.currency = c;
        this.rate = rate;

        // For NT$ only whole numbers are printed, so 12.34 shows as 12. The currency must not be
        // null, since equals is called on it directly.
        if (c.equals("NT$")){
            format.applyPattern("0");  
        }

        items = new ArrayList<CouponModel>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CouponModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 vh = null;

        // Rows are recycled: a view is inflated and its ViewHolder2 stored as the tag only when
        // convertView is null; otherwise the cached holder is reused.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_coupon_list_item, parent, false);

            vh = new ViewHolder2();
            vh.sale = (TextView) convertView.findViewById(R.id.pay_coupon_list_item_sale);
            vh.name = (TextView) convertView.findViewById(R.id.pay_coupon_list_item_text);
            vh.limit = (TextView) convertView.findViewById(R.id.pay_coupon_list_item_limit);
            vh.date = (TextView) convertView.findViewById(R.id.pay_coupon_list_item_date);

            convertView.setTag(vh);

        } else {
            vh = (ViewHolder2) convertView.getTag();
        }

        CouponModel model = getItem(position);
        String type = model.getType();
        float maxSave = model.getMaxSave() * rate;
        float save = model.getSave() * rate;

        // Shows the smaller of save and maxSave, both scaled by rate, with the number drawn at
        // twice the size. With save 20, maxSave 15 and rate 1, the row shows 15 followed by the
        // currency.
        if ("random".equals(type)) {
            float s = Math.min(save, maxSave);
            SpanBuilder spanBuilder = new SpanBuilder();
            spanBuilder.append(format.format(s), new RelativeSizeSpan(2))
                    .append(currency);
            vh.sale.setText(spanBuilder);
        } else if ("discount".equals(type)) {

            // A zero discount is shown as the free label instead of a number.
            if (model.getDiscount() == 0) {

                SpanBuilder spanBuilder = new SpanBuilder();

                spanBuilder
                        .append(parent.getContext().getString(R.string.pay_coupon_free),
                                new RelativeSizeSpan(2));
                vh.sale.setText(spanBuilder);
            } else {

                float discount = 0;

                if (model.getDiscount() != 0) {
                    // The stored value is divided by 10 and followed by 折, so a stored 80 appears
                    // as 8折.
                    discount = model.getDiscount() / 10;
                }

                SpanBuilder spanBuilder = new SpanBuilder();

                spanBuilder.append(format.format(discount),
                        new RelativeSizeSpan(2));
                spanBuilder.append("折");
                vh.sale.setText(spanBuilder);
            }
        } else if ("save".equals(type)) {
            float s = Math.min(save, maxSave);
            SpanBuilder spanBuilder = new SpanBuilder();
            spanBuilder.append(format.format(s), new RelativeSizeSpan(2))
                    .append(currency);
            vh.sale.setText(spanBuilder);
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous coupon's
            // text.
            vh.sale.setText("");
        }
        vh.name.setText(model.getName()); // 优惠内容

        CouponModel.ScopeModel scopeModel = model.getScope();

        // Minimum-spend line: the scope amount times rate, with the currency symbol in front.
        vh.limit.setText(String.format("满 %1$s%2$s 可用", currency, format.format(scopeModel.getAmount() * rate)));

        String limit = parent.getContext().getString(R.string.pay_coupon_limit);

        String expired = model.getExpiredAt();
        // Split on single spaces. Only a value with exactly one space shows its first part after
        // the limit label; anything else hides the date row.
        String[] ss = expired.split("[ ]");
        if (ss.length == 2) {
            vh.date.setVisibility(View.VISIBLE);
            vh.date.setText(String.format("%s%s", limit, ss[0]));
        } else {
            vh.date.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Copies the given elements into the adapter's own list, so the caller's list object is not
     * kept; a null argument throws.
     */
    public void setData(List<CouponModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder2 {
        public TextView sale;
        public TextView name;
        public TextView limit;
        public TextView date;
    }
}
