/*
 * Binds a list of rows to a RecyclerView, where each row shows three goods side by side in left,
 * centre and right slots of one inflated item layout. setShengPinListData stores the rows and
 * refreshes the list. onBindViewHolder then fills each slot's image, title, tag and market-tag
 * image, hides a slot whose data is empty, and picks its button label from the paid flags returned
 * by ShengPinPayChecker. Taps on a slot's image or button go through setButtonClick to the
 * listener set with setItemClickListener, and each tap also logs a GongQingTracker event.
 */
package com.velviria.callerel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import java.util.List;

import oms.mmc.util.ImageLoader2;

import cbg.CbgDbManager;
import cbg.ShengPinPayChecker;

import tracker.GongQingTracker;

public class ShengPinBuyRVAdapter extends RecyclerView.Adapter<ShengPinBuyRVAdapter.ShengPinViewHolder> {
    /**
     * Each inner list is one row. onBindViewHolder reads indices 0, 1 and 2, so every non-null row
     * needs at least three entries. Null means there are no rows.
     */
    private List<List<ShengPinBaseInfo>> shengPinList;
    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still gets
     * taps. While it is null, taps do nothing at all, including tracking.
     */
    private ShengPinItemListener listener;
    private Activity mActivity;
    private CbgDbManager mCbgDbManager;

    public ShengPinBuyRVAdapter(Activity activity) {
        this.mActivity = activity;
        mCbgDbManager = CbgDbManager.getInstance(activity);
    }

    @Override
    public ShengPinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemLayout = inflater.inflate(R.layout.cbg_main_goodsitem_layout, parent, false);
        return new ShengPinViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(ShengPinViewHolder holder, int position) {
        if (shengPinList == null) {
            return;
        }
        // Position maps straight to the outer list index, because getItemCount counts rows, not
        // goods.
        List<ShengPinBaseInfo> infoList = shengPinList.get(position);
        if (infoList == null) {
            return;
        }
        // A row with fewer than three entries makes these calls throw IndexOutOfBoundsException.
        // An empty slot must be a ShengPinBaseInfo whose image URL and name are both null, not a
        // missing entry.
        ShengPinBaseInfo leftInfo = infoList.get(0);
        ShengPinBaseInfo centreInfo = infoList.get(1);
        ShengPinBaseInfo rightInfo = infoList.get(2);
        // One flag per slot, in row order. Indices 0 to 2 are read below; each flag picks the
        // button label and the tracker event fired on a tap.
        boolean[] isPayed = ShengPinPayChecker.initIsPayShengPin(mActivity, infoList);
        String leftImgUrl = leftInfo.getGoods_thump_pic();
        String leftName = leftInfo.getGoods_name();
        String leftTag = leftInfo.getGoods_effect_tag();
        String leftHotImg = leftInfo.getGoods_market_tag();
        // 左item不为空
        if (leftImgUrl != null || leftName != null) {
            holder.mBoxLeft.setVisibility(View.VISIBLE);
            holder.mQingLeft.setVisibility(View.VISIBLE);
            holder.mTitleLeft.setVisibility(View.VISIBLE);
            holder.mBoxTagLeft.setVisibility(View.VISIBLE);
            holder.mBoxHotTagLeft.setVisibility(View.VISIBLE);
            // 加载图片
            ImageLoader2.getInstance().loadUrlImage(mActivity, leftImgUrl, holder.mBoxLeft, R.drawable.cbg_sp_detail_default);
            // 标题
            holder.mTitleLeft.setText(leftName);
            holder.mBoxTagLeft.setText(leftTag);
            // A null or empty market-tag URL clears the image instead of loading one. Otherwise a
            // recycled holder could keep showing the previous row's tag image.
            if (leftHotImg != null && !leftHotImg.equals("")) {
                ImageLoader2.getInstance().loadUrlImage(mActivity,
                        leftHotImg, holder.mBoxHotTagLeft, 0);
            } else {
                holder.mBoxHotTagLeft.setImageDrawable(null);
            }
            // Paid goods get the repeat label; unpaid goods get the first-time label.
            if (isPayed[0]) {
                holder.mQingLeft.setText(R.string.cbg_gongqing_again);
            } else {
                holder.mQingLeft.setText(R.string.cbg_main_gongqing);
            }
            // 设置点击事件
            setButtonClick(holder.mQingLeft, leftInfo, isPayed[0]);
            // Both the image and the button get a listener. setOnClickListener replaces the one
            // from an earlier bind, so a recycled holder never reports the old goods.
            setButtonClick(holder.mBoxLeft, leftInfo, isPayed[0]);
        } else {
            // A slot is hidden only when both the image URL and the name are null. Its views keep
            // their old text and listeners, but GONE views are neither drawn nor touchable.
            holder.mBoxLeft.setVisibility(View.GONE);
            holder.mQingLeft.setVisibility(View.GONE);
            holder.mTitleLeft.setVisibility(View.GONE);
            holder.mBoxTagLeft.setVisibility(View.GONE);
            holder.mBoxHotTagLeft.setVisibility(View.GONE);
        }
        String centreImgUrl = centreInfo.getGoods_thump_pic();
        String centreName = centreInfo.getGoods_name();
        String centreTag = centreInfo.getGoods_effect_tag();
        String centreHotImg = centreInfo.getGoods_market_tag();
        // Same rule as the left slot: the slot shows if either the image URL or the name is set.
        if (centreImgUrl != null || centreName != null) {
            holder.mQingCenter.setVisibility(View.VISIBLE);
            holder.mTitleCenter.setVisibility(View.VISIBLE);
            holder.mBoxCenter.setVisibility(View.VISIBLE);
            holder.mBoxTagCenter.setVisibility(View.VISIBLE);
            holder.mBoxHotTagCenter.setVisibility(View.VISIBLE);
            holder.mBoxTagCenter.setText(centreTag);
            if (isPayed[1]) {
                holder.mQingCenter.setText(R.string.cbg_gongqing_again);
            } else {
                holder.mQingCenter.setText(R.string.cbg_main_gongqing);
            }
            // 加载图片
            ImageLoader2.getInstance().loadUrlImage(mActivity, centreImgUrl, holder.mBoxCenter, R.drawable.cbg_sp_detail_default);
            if (centreHotImg != null && !centreHotImg.equals("")) {
                ImageLoader2.getInstance().loadUrlImage(mActivity,
                        centreHotImg, holder.mBoxHotTagCenter, 0);
            } else {
                holder.mBoxHotTagCenter.setImageDrawable(null);
            }
            // 设置点击事件
            setButtonClick(holder.mQingCenter, centreInfo, isPayed[1]);
            // 标题
            holder.mTitleCenter.setText(centreName);
            setButtonClick(holder.mBoxCenter, centreInfo, isPayed[1]);
        } else {
            holder.mQingCenter.setVisibility(View.GONE);
            holder.mTitleCenter.setVisibility(View.GONE);
            holder.mBoxCenter.setVisibility(View.GONE);
            holder.mBoxTagCenter.setVisibility(View.GONE);
            holder.mBoxHotTagCenter.setVisibility(View.GONE);
        }
        String rightImgUrl = rightInfo.getGoods_thump_pic();
        String rightName = rightInfo.getGoods_name();
        String rightTag = rightInfo.getGoods_effect_tag();
        String rightHotImg = rightInfo.getGoods_market_tag();
        // Same show-or-hide rule as the other two slots.
        if (rightImgUrl != null || rightName != null) {
            holder.mQingRight.setVisibility(View.VISIBLE);
            holder.mTitleRight.setVisibility(View.VISIBLE);
            holder.mBoxRight.setVisibility(View.VISIBLE);
            holder.mBoxTagRight.setVisibility(View.VISIBLE);
            holder.mBoxHotTagRight.setVisibility(View.VISIBLE);
            holder.mBoxTagRight.setText(rightTag);
            if (isPayed[2]) {
                holder.mQingRight.setText(R.string.cbg_gongqing_again);
            } else {
                holder.mQingRight.setText(R.string.cbg_main_gongqing);
            }
            // 加载图片
            ImageLoader2.getInstance().loadUrlImage(mActivity, rightImgUrl, holder.mBoxRight, R.drawable.cbg_sp_detail_default);
            if (rightHotImg != null && !rightHotImg.equals("")) {
                ImageLoader2.getInstance().loadUrlImage(mActivity,
                        rightHotImg, holder.mBoxHotTagRight, R.drawable.cbg_sp_detail_default);
            } else {
                holder.mBoxHotTagRight.setImageDrawable(null);
            }
            // 设置点击事件
            setButtonClick(holder.mQingRight, rightInfo, isPayed[2]);
            // 标题
            holder.mTitleRight.setText(rightName);
            setButtonClick(holder.mBoxRight, rightInfo, isPayed[2]);
        } else {
            holder.mQingRight.setVisibility(View.GONE);
            holder.mTitleRight.setVisibility(View.GONE);
            holder.mBoxRight.setVisibility(View.GONE);
            holder.mBoxTagRight.setVisibility(View.GONE);
            holder.mBoxHotTagRight.setVisibility(View.GONE);
        }
    }

    /**
     * 为控件设置点击事件
     * @param qingBtn 点击的控件
     * @param info 数据源
     * @param isAgain 是否是再次贡请
     */
    private void setButtonClick(View qingBtn, ShengPinBaseInfo info, boolean isAgain) {
        // Each tap first calls onItemClick, then one more callback chosen by view id, then a
        // tracker event.
        qingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(info);
                    // Button ids lead to onBottomTvClick and image ids to onImgClick. A view with
                    // any other id gets only onItemClick.
                    if (qingBtn.getId() == R.id.cbg_item_qing_left_text
                            || qingBtn.getId() == R.id.cbg_item_qing_centre_text
                            || qingBtn.getId() == R.id.cbg_item_qing_right_text) {
                        listener.onBottomTvClick(info);
                    } else if (qingBtn.getId() == R.id.cbg_item_box_left
                            || qingBtn.getId() == R.id.cbg_item_box_centre
                            || qingBtn.getId() == R.id.cbg_item_box_right) {
                        listener.onImgClick(info);
                    }
                    // isAgain is the paid flag captured at bind time. A first-time tap logs an
                    // event named from the goods name plus a suffix; a repeat tap logs the again
                    // event.
                    if (!isAgain) {
                        GongQingTracker.onShouYeGongQingEvent(mActivity, info.getGoods_name() + "按钮点击");
                    } else {
                        GongQingTracker.onShouYeGongQingAgainEvent(mActivity);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts rows of three goods; returns 0 until data is set.
        return shengPinList == null ? 0 : shengPinList.size();
    }

    /**
     * 外界传入的点击事件
     *
     * @param listener 接口对象
     */
    public void setItemClickListener(ShengPinItemListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the fifteen views of one row, five per slot: image, title, button text, tag text and
     * market-tag image.
     */
    public class ShengPinViewHolder extends RecyclerView.ViewHolder {
        ImageView mBoxLeft;
        ImageView mBoxCenter;
        ImageView mBoxRight;
        TextView mTitleLeft;
        TextView mTitleCenter;
        TextView mTitleRight;
        TextView mQingLeft;
        TextView mQingCenter;
        TextView mQingRight;
        TextView mBoxTagLeft;
        TextView mBoxTagCenter;
        TextView mBoxTagRight;
        ImageView mBoxHotTagLeft;
        ImageView mBoxHotTagCenter;
        ImageView mBoxHotTagRight;

        /**
         * Ids are looked up once per inflated layout, so binding does not search the view tree
         * again.
         */
        public ShengPinViewHolder(View view) {
            super(view);
            mBoxLeft = view.findViewById(R.id.cbg_item_box_left);
            mBoxCenter = view.findViewById(R.id.cbg_item_box_centre);
            mBoxRight = view.findViewById(R.id.cbg_item_box_right);
            mTitleLeft = view.findViewById(R.id.cbg_item_box_name_left);
            mTitleCenter = view.findViewById(R.id.cbg_item_box_name_center);
            mTitleRight = view.findViewById(R.id.cbg_item_box_name_right);
            mQingLeft = view.findViewById(R.id.cbg_item_qing_left_text);
            mQingCenter = view.findViewById(R.id.cbg_item_qing_centre_text);
            mQingRight = view.findViewById(R.id.cbg_item_qing_right_text);
            mBoxTagLeft = view.findViewById(R.id.cbg_item_box_name_left_tag);
            mBoxTagCenter = view.findViewById(R.id.cbg_item_box_name_center_tag);
            mBoxTagRight = view.findViewById(R.id.cbg_item_box_name_right_tag);
            mBoxHotTagLeft = view.findViewById(R.id.cbg_item_box_name_left_hot_tag);
            mBoxHotTagCenter = view.findViewById(R.id.cbg_item_box_name_center_hot_tag);
            mBoxHotTagRight = view.findViewById(R.id.cbg_item_box_name_right_hot_tag);
        }
    }

    /**
     * 为recyclerView设置数据，并刷新
     * @param datas 数据源
     */
    public void setShengPinListData(List<List<ShengPinBaseInfo>> datas) {
        // Keeps the caller's list reference. Later changes to that list show only after another
        // notify call.
        this.shengPinList = datas;
        // Rebinds every row, because no per-item change information is kept.
        this.notifyDataSetChanged();
    }

    public interface ShengPinItemListener {
        /**
         * 点击item触发的事件
         * @param info 圣品数据
         */
        void onItemClick(ShengPinBaseInfo info);

        /**
         * 点击图片触发的事件
         * @param info 圣品数据
         */
        void onImgClick(ShengPinBaseInfo info);

        /**
         * 点击贡请触发的事件
         * @param info 圣品数据
         */
        void onBottomTvClick(ShengPinBaseInfo info);
    }
}
