/*
 * Binds a list of ShengPinPayPoint plan options to selectable rows and reports a chosen option to
 * an ItemClickListener. The adapter itself is the click listener of every row: onClick reads the
 * model stored as the row's tag, passes it on with its id, then redraws all rows. Selection lives
 * in each model's isSelected flag, which the adapter sets only in setSeleted; binding turns that
 * flag into view states. Binding picks one of three price layouts from CalleRelManager: isGm shows
 * only the day count, and otherwise isHideVip and isVip decide how the pay price and the
 * CouponUtils VIP price are shown. setClickData has to run before the list is laid out, because
 * getItemCount reads mData directly.
 */
package com.velviria.callerel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPinPayPoint;

import java.util.List;

import coupon.CouponUtils;

import callerel.CalleRelManager;
import oms.mmc.quatebex.util.DensityUtils;

/**
 * 选择支付金额
 */
public class GoodsChoseTaoCanAdapter extends RecyclerView.Adapter<GoodsChoseTaoCanAdapter.GoodsChoseTaoCanHolder> implements View.OnClickListener {

    /**
     * Rows to show, kept as the same list object that was passed to setClickData; models are
     * changed in place when selected.
     */
    private List<ShengPinPayPoint> mData;
    /**
     * Gets both row taps and selections made through setSeleted.
     */
    private ItemClickListener<ShengPinPayPoint> itemClickListener;
    /**
     * Used for dp conversion, CalleRelManager lookups and CouponUtils price lookups.
     */
    private Context mContext;

    public GoodsChoseTaoCanAdapter(Context context) {

        this.mContext = context;
    }

    @Override
    public int getItemCount() {

        // mData must already be set, since it is read here with no null check.
        return mData.size();
    }

    public void notifyData() {

        // Redraws every row; for callers that change the models' isSelected flags themselves.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        // With no listener a tap only redraws the rows.
        if (itemClickListener != null) {

            // The tag is set in onBindViewHolder, so on a recycled row it is the model bound most
            // recently.
            ShengPinPayPoint model = (ShengPinPayPoint) view.getTag();
            itemClickListener.onItemClick(view, model.getId(), model);
        }
        // Redraws every row, listener or not, so any flags changed by the listener show at once.
        notifyDataSetChanged();
    }

    public void setClickData(List<ShengPinPayPoint> data) {

        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<ShengPinPayPoint> itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public void setSeleted(int position) {

        // A null list or a position past the end is ignored and nothing is notified.
        if (mData != null && position < mData.size()) {

            ShengPinPayPoint model = mData.get(position);
            // Flags are only ever set to true here, so clearing other items is left to the
            // listener or caller.
            model.setSelected(true);
            if (itemClickListener != null) {

                // A null view tells the listener the selection came from code rather than from a
                // tap.
                itemClickListener.onItemClick(null, model.getId(), model);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * setBackgroundTintList needs API 21, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull GoodsChoseTaoCanHolder holder, @SuppressLint("RecyclerView") int position) {

        ShengPinPayPoint shengPinPayPoint = mData.get(position);
        holder.itemView.setTag(shengPinPayPoint);
        // The duration drives both the day label and which CouponUtils.PRODUCTID entry is used.
        int expire_day = shengPinPayPoint.getExpire_day();
        String pay_price = shengPinPayPoint.getPay_price();
        // The price is cut at the first dot, not rounded: "68.00" becomes "68" and "9.9" becomes
        // "9"; pay_price must not be null.
        if (pay_price.contains(".")) {

            pay_price = pay_price.substring(0, pay_price.indexOf("."));
        }

        // setSelected switches the state of the container, background, price and unit views, while
        // the days label gets a fixed tint for each state.
        if (shengPinPayPoint.isSelected) {

            holder.getVClPayParent(holder).setSelected(true);
            holder.getIvBg(holder).setSelected(true);
            holder.getTvPrice(holder).setSelected(true);
            holder.getTvUnit(holder).setSelected(true);
            holder.getTvDays(holder).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D33E21")));
        } else {

            holder.getVClPayParent(holder).setSelected(false);
            holder.getIvBg(holder).setSelected(false);
            holder.getTvPrice(holder).setSelected(false);
            holder.getTvUnit(holder).setSelected(false);
            holder.getTvDays(holder).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#B7B7B7")));
        }

        // In this mode tvPrice shows the day count in place of a price, and every VIP view and the
        // unit are hidden.
        if (CalleRelManager.getInstance(mContext.getApplicationContext()).isGm()) {

            String text = expire_day + "天";
            // 显示天数
            holder.getTvPrice(holder).setText(text);
            // 隐藏vip价格和标签
            holder.getTvVipPrice(holder).setVisibility(View.GONE);
            holder.getIvVip1(holder).setVisibility(View.GONE);
            holder.getIvVip2(holder).setVisibility(View.GONE);
            holder.getTvUnit(holder).setVisibility(View.GONE);
            // 隐藏天数并上移价格
            holder.getTvDays(holder).setVisibility(View.INVISIBLE);
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) holder.getVLlPayPrice(holder).getLayoutParams();
            // -8 dp is converted to pixels for the top margin.
            margin.topMargin = DensityUtils.dip2px(mContext, -8);
            holder.getVLlPayPrice(holder).setLayoutParams(margin);
        } else {

            String text = expire_day + "天";
            SpannableString string = new SpannableString(text);
            // For "30天" the length is 3: the size span covers [2,3) so only the last character is
            // 12 dp, and the bold span covers [0,2), the number.
            string.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 12)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getTvDays(holder).setText(string);

            // When VIP info is not hidden, the row shows two prices and a VIP badge whose choice
            // depends on whether the user is VIP.
            if (!CalleRelManager.getInstance(mContext).isHideVip()) {

                // A VIP user sees the VIP price as the main price and the pay price struck through
                // beneath it.
                if (CalleRelManager.getInstance(mContext).isVip()) {

                    holder.getIvVip1(holder).setVisibility(View.GONE);
                    holder.getIvVip2(holder).setVisibility(View.VISIBLE);
                    holder.getTvUnit(holder).setVisibility(View.VISIBLE);
                    // Only 30, 90 and 365 days map to PRODUCTID indexes 0, 1 and 2; any other
                    // duration leaves tvPrice's text as it was.
                    if (expire_day == 30) {

                        holder.getTvPrice(holder).setText(CouponUtils.getVipPrice(mContext, CouponUtils.PRODUCTID[0]));
                    } else if (expire_day == 90) {

                        holder.getTvPrice(holder).setText(CouponUtils.getVipPrice(mContext, CouponUtils.PRODUCTID[1]));
                    } else if (expire_day == 365) {

                        holder.getTvPrice(holder).setText(CouponUtils.getVipPrice(mContext, CouponUtils.PRODUCTID[2]));
                    }
                    holder.getTvVipPrice(holder).setVisibility(View.VISIBLE);
                    SpannableString spannableString = new SpannableString("￥" + pay_price);
                    // This size is in raw pixels, since no dip flag is passed, and it covers only
                    // the "￥" at index 0.
                    spannableString.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.getTvVipPrice(holder).setText(spannableString);

                    // setFlags sets the paint flags to strike-through alone rather than adding it
                    // to the current flags.
                    holder.getTvVipPrice(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {

                    // A non-VIP user sees the pay price as the main price, with the VIP price for
                    // the same duration shown as a hint next to the other badge.
                    holder.getTvUnit(holder).setVisibility(View.VISIBLE);
                    holder.getTvPrice(holder).setText(pay_price);
                    holder.getTvVipPrice(holder).setVisibility(View.VISIBLE);
                    holder.getIvVip1(holder).setVisibility(View.VISIBLE);
                    holder.getIvVip2(holder).setVisibility(View.GONE);
                    if (expire_day == 30) {

                        holder.getTvVipPrice(holder).setText("￥" + CouponUtils.getVipPrice(mContext, CouponUtils.PRODUCTID[0]));
                    } else if (expire_day == 90) {

                        holder.getTvVipPrice(holder).setText("￥" + CouponUtils.getVipPrice(mContext, CouponUtils.PRODUCTID[1]));
                    } else if (expire_day == 365) {

                        holder.getTvVipPrice(holder).setText("￥" + CouponUtils.getVipPrice(mContext, CouponUtils.PRODUCTID[2]));
                    }
                }
            } else {

                // 隐藏vip信息
                holder.getTvVipPrice(holder).setVisibility(View.GONE);
                holder.getIvVip1(holder).setVisibility(View.GONE);
                holder.getIvVip2(holder).setVisibility(View.GONE);
                holder.getTvUnit(holder).setVisibility(View.VISIBLE);
                holder.getTvPrice(holder).setText(pay_price);
            }
        }
    }

    @NonNull
    @Override
    public GoodsChoseTaoCanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_buy_taocan_select_item_layout, parent, false);
        // Every row shares this adapter as its listener, so onClick depends on the tag set during
        // binding.
        view.setOnClickListener(this);
        return new GoodsChoseTaoCanHolder(view);
    }

    public interface ItemClickListener<Model> {

        /**
         * typeId is given model.getId() by both callers in this adapter.
         */
        void onItemClick(View view, int typeId, Model model);
    }

    /**
     * Looks up a row's views once, when the holder is created; the static getters below take the
     * holder explicitly and return these fields.
     */
    public class GoodsChoseTaoCanHolder extends RecyclerView.ViewHolder {

        // 支付金额父布局容器
        private final ConstraintLayout vClPayParent;
        private final ImageView ivBg;
        // 价格单位
        private final TextView tvUnit;
        private final LinearLayout vLlPayPrice;
        // 天数
        private final TextView tvDays;
        // 价格
        private final TextView tvPrice;
        // 会员价或划线原价
        private final TextView tvVipPrice;
        private final ImageView ivVip1;
        private final ImageView ivVip2;


        public GoodsChoseTaoCanHolder(@NonNull View itemView) {

            super(itemView);
            vClPayParent = itemView.findViewById(R.id.vClPayParent);
            ivBg = itemView.findViewById(R.id.ivBg);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            // 价格布局
            vLlPayPrice = itemView.findViewById(R.id.vLlPayPrice);
            tvDays = itemView.findViewById(R.id.tvDays);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvVipPrice = itemView.findViewById(R.id.tvVipPrice);
            ivVip1 = itemView.findViewById(R.id.ivVip1);
            ivVip2 = itemView.findViewById(R.id.ivVip2);
        }

        static LinearLayout getVLlPayPrice(GoodsChoseTaoCanHolder holder) {
            return holder.vLlPayPrice;
        }

        static ConstraintLayout getVClPayParent(GoodsChoseTaoCanHolder holder) {
            return holder.vClPayParent;
        }

        static TextView getTvDays(GoodsChoseTaoCanHolder holder) {
            return holder.tvDays;
        }

        static TextView getTvPrice(GoodsChoseTaoCanHolder holder) {
            return holder.tvPrice;
        }

        static TextView getTvUnit(GoodsChoseTaoCanHolder holder) {
            return holder.tvUnit;
        }

        static ImageView getIvBg(GoodsChoseTaoCanHolder holder) {
            return holder.ivBg;
        }

        static TextView getTvVipPrice(GoodsChoseTaoCanHolder holder) {

            return holder.tvVipPrice;
        }

        // ---------------vip的标签--------------------
        static ImageView getIvVip1(GoodsChoseTaoCanHolder holder) {

            return holder.ivVip1;
        }

        static ImageView getIvVip2(GoodsChoseTaoCanHolder holder) {

            return holder.ivVip2;
        }
    }
}
