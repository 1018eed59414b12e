/*
 * Backs a list of payment channels where each row shows an icon, a name, an optional tip and
 * discount badge, and a radio button that marks the single selected channel. getView binds a
 * PayChannelModel into a cached ViewHolder2, and onItemClick moves selectedPosition, redraws the
 * list and tells the OnPosSelectedListener. Click positions are shifted by one because the list
 * has a header at position 0, so the adapter index is the click position minus one. The analysis
 * handle from BuddhaOfferStore can hide the description on every row.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import analysis.AnalysisEventHandle;
import oms.mmc.util.ImageLoader2;

import com.talvavan.pay.model.PayChannelModel;

import java.text.DecimalFormat;
import java.util.List;

public class PayChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    /**
     * Replaced as a whole by setItemModels; must be non-null, since getCount calls size() on it.
     */
    private List<PayChannelModel> itemModels;
    private Context context;

    /**
     * 0.## prints at most two decimals and drops trailing zeros, e.g. 5.0 gives 5 and 3.50 gives
     * 3.5.
     */
    private DecimalFormat priceFormat;

    /**
     * Adapter index of the checked row; it starts at 0 so the first channel is preselected, and
     * setItemModels leaves it unchanged.
     */
    private int selectedPosition = 0;

    private OnPosSelectedListener posSelectListener;

    public PayChannelAdapter(Context context, List<PayChannelModel> itemModels) {
        this.context = context;
        this.itemModels = itemModels;
        priceFormat = new DecimalFormat("0.##");
    }

    @Override
    public int getCount() {
        return itemModels.size();
    }

    @Override
    public PayChannelModel getItem(int position) {
        return itemModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_list_item, parent, false);
            holder = new ViewHolder2();
            holder.iconView = convertView.findViewById(R.id.pay_mode_icon_img);
            holder.nameView = convertView.findViewById(R.id.pay_mode_name);
            holder.descriptionView = convertView.findViewById(R.id.pay_mode_description);
            holder.recommendView = convertView.findViewById(R.id.pay_mode_recommend);
            holder.radioButton = convertView.findViewById(R.id.pay_mode_rbtn);
            holder.discountView = convertView.findViewById(R.id.pay_mode_discount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        PayChannelModel itemModel = getItem(position);
        // The constructor's context is cast to Activity here, so the adapter must be built with an
        // Activity context or this throws ClassCastException.
        ImageLoader2.getInstance().loadUrlImage(
                (Activity) context,
                itemModel.getIconUrl(),
                holder.iconView,
                0);
        holder.nameView.setText(itemModel.getName());
        holder.descriptionView.setText(itemModel.getDescription());

        // Recycled rows keep old state, so every branch below sets the badge and the description
        // again: tip info overrides the description, and a tip title shows the recommend badge.
        PayChannelModel.Tip tip = itemModel.getPayTip();
        if(tip == null){
            holder.recommendView.setVisibility(View.GONE);
        }else{
            String title = tip.getTitle();
            String content = tip.getInfo();
            if(!TextUtils.isEmpty(title)){
                holder.recommendView.setVisibility(View.VISIBLE);
                holder.recommendView.setText(title);
            }else{
                holder.recommendView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(content)){
                holder.descriptionView.setText(content);
            }else{
                holder.descriptionView.setText(itemModel.getDescription());
            }
        }

        // Both states are set explicitly because a recycled row may arrive still checked.
        if (selectedPosition == position) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        PayChannelModel.PriceAdjustment priceAdjustment = itemModel.getAdjustment();
        if(priceAdjustment == null){
            holder.discountView.setVisibility(View.GONE);
        }else{
            String disType = priceAdjustment.getType();
            if (TextUtils.isEmpty(disType)){
                holder.discountView.setVisibility(View.GONE);
            }else{
                holder.discountView.setVisibility(View.VISIBLE);
                float dis = priceAdjustment.getAmount();
                if ("random".equals(disType)) {
                    String disText = convertView.getContext().getString(R.string.pay_coupon_dis_random);
                    holder.discountView.setText(disText);
                } else if ("discount".equals(disType)) {
                    // The amount is divided by ten for display, e.g. 85 shows as 8.5 and 80 as
                    // 8.0; zero or a negative amount shows 0.
                    float showDis = dis > 0 ? dis / 10 : 0;
                    String disText = convertView.getContext().getString(R.string.pay_coupon_dis_sale,String.valueOf(showDis));
                    holder.discountView.setText(disText);
                } else if ("save".equals(disType)) {
                    // Formats the amount with priceFormat, e.g. 3.50 becomes 3.5.
                    String disText = convertView.getContext().getString(R.string.pay_coupon_dis_hongbao, priceFormat.format(priceAdjustment.getAmount()));
                    holder.discountView.setText(disText);
                }else{
                    // An unknown non-empty type leaves the badge visible but empty.
                    holder.discountView.setText("");
                }
            }
        }

        // Descriptions are hidden and the name set to 16sp only when a handle is registered and
        // isShowPayWaySubTitle returns false.
        AnalysisEventHandle analysisEventHandle = BuddhaOfferStore.getAnalysisEventHandle();
        if (analysisEventHandle != null) {
            if (!analysisEventHandle.isShowPayWaySubTitle()) {
                holder.descriptionView.setVisibility(View.GONE);
                holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        return convertView;
    }

    private static class ViewHolder2 {
        private ImageView iconView;
        private TextView nameView;
        private TextView descriptionView;
        private TextView recommendView;
        private RadioButton radioButton;

        private TextView discountView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 项为列表头部
        if(position == 0){
            return;
        }

        // Subtracts the header row, e.g. a click at list position 3 selects itemModels index 2,
        // and the listener receives that adapter index.
        int refreshPos = position - 1;

        selectedPosition = refreshPos;
        // Redraws every row so the previous radio button unchecks.
        notifyDataSetChanged();

        if (posSelectListener != null) {
            posSelectListener.onPosSelected(selectedPosition);
        }
    }

    public void setItemModels(List<PayChannelModel> itemModels) {
        this.itemModels = itemModels;
        notifyDataSetChanged();
    }

    public void setPosSelectCallback(OnPosSelectedListener posSelectListener) {
        this.posSelectListener = posSelectListener;
    }

    public interface OnPosSelectedListener {
        void onPosSelected(int pos);
    }
}
