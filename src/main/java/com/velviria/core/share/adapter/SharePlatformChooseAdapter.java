/*
 * Supplies one clickable cell per SharePlatformItem, showing its name with its icon above. The
 * list can be appended to or replaced, each time followed by a full notifyDataSetChanged. Each
 * bound cell stores its position as a view tag, and a shared click handler reads it back and
 * passes it to OnItemClickListener.
 */
package com.velviria.core.share.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.core.share.R;

import java.util.ArrayList;

import sharemodel.SharePlatformItem;

import oms.mmc.quatebex.util.DensityUtils;

/**
 * 分享平台选择适配器
 *
 */

public class SharePlatformChooseAdapter extends RecyclerView.Adapter<SharePlatformChooseAdapter.PlatformChooseViewHolder> {

    private ArrayList<SharePlatformItem> mPlatformList = new ArrayList<>();

    private OnItemClickListener mListener;


    public void addDataAndNotify(ArrayList<SharePlatformItem> list) {
        // Passing null makes ArrayList.addAll throw.
        mPlatformList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPlatformList.size();
    }

    /**
     * Returns the backing list itself; editing it does not notify the adapter.
     */
    public ArrayList<SharePlatformItem> getPlatformListData() {
        return mPlatformList;
    }

    public void setDataAndNotify(ArrayList<SharePlatformItem> list) {
        // Replaces by reference, so later addDataAndNotify calls append to the caller's list.
        this.mPlatformList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(PlatformChooseViewHolder holder, int position) {
        SharePlatformItem platformItem = mPlatformList.get(position);
        holder.mPlatformNameTv.setText(platformItem.getPlatformName());

        // 设置顶部图片
        Resources resources = holder.itemView.getContext().getResources();
        // The icon is sized to 48 dp square and placed above the name.
        Drawable drawable = resources.getDrawable(platformItem.getPlatformIconResId());
        drawable.setBounds(0, 0, DensityUtils.dip2px(holder.itemView.getContext(), 48),
                DensityUtils.dip2px(holder.itemView.getContext(), 48));
        holder.mPlatformNameTv.setCompoundDrawables(null, drawable, null, null);

        // The click handler is attached only if a listener exists at bind time, so setting one
        // later affects only cells bound afterwards.
        holder.itemView.setTag(R.id.share_item_position_tag, position);
        if (mListener != null) {
            holder.itemView.setOnClickListener(mOnClickAgency);
        }
    }

    @Override
    public PlatformChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_item_bottom_sheet_share_dialog, parent, false);
        return new PlatformChooseViewHolder(view);
    }

    protected static class PlatformChooseViewHolder extends RecyclerView.ViewHolder {
        private final TextView mPlatformNameTv;

        public PlatformChooseViewHolder(View itemView) {
            super(itemView);
            mPlatformNameTv = itemView.findViewById(R.id.platform_name_tv);
        }
    }

    /**
     * item点击监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }

    /**
     * Shared by all cells; clicks whose tag is not an Integer are ignored.
     */
    private final View.OnClickListener mOnClickAgency = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tagAsPosition = view.getTag(R.id.share_item_position_tag);
            if (tagAsPosition instanceof Integer) {
                int position = (int) tagAsPosition;
                mListener.onItemClick(view,position);
            }
        }
    };

}
