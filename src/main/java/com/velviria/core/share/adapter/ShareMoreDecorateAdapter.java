/*
 * Wraps another RecyclerView adapter and appends extra platform entries after its items; the only
 * entry built is a More entry, added when MMCShareConstant.isShowMore() is true. Positions below
 * the wrapped adapter's count are delegated to it unchanged. Positions at or beyond that count get
 * their own view type, layout and holder. Clicks on appended entries are reported through
 * OnMorePlatformClickListener with the adapter position read back from a view tag.
 */
package com.velviria.core.share.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.core.share.R;
import com.velviria.core.share.constant.MMCShareConstant;

import java.util.ArrayList;

import sharemodel.SharePlatformItem;

import oms.mmc.quatebex.util.DensityUtils;

public class ShareMoreDecorateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its item count decides where the appended entries start.
     */
    private RecyclerView.Adapter mRealAdapter;
    private OnMorePlatformClickListener mListener;
    /**
     * Entries shown after the wrapped items; empty when More is disabled.
     */
    private ArrayList<SharePlatformItem> platforms = new ArrayList();
    /**
     * Must differ from every view type the wrapped adapter returns, or its holders would be
     * created with the More layout.
     */
    private static final int TYPE_MORE = 0x001;

    public ShareMoreDecorateAdapter(Context context, RecyclerView.Adapter mRealAdapter) {
        this.mRealAdapter = mRealAdapter;
        if (MMCShareConstant.isShowMore()) {
            buildMorePlatform(context);
        }
    }

    private void buildMorePlatform(Context context) {
        SharePlatformItem sharePlatformItem = new SharePlatformItem();
        sharePlatformItem.setPlatformName(context.getResources().getString(R.string.share_platform_more));
        sharePlatformItem.setPlatformType(MMCShareConstant.PlatformType.more);
        sharePlatformItem.setPlatformIconResId(R.drawable.ic_share_more);
        platforms.add(sharePlatformItem);
    }

    @Override
    public int getItemCount() {
        // With 5 wrapped items and the More entry, the count is 6.
        if (platforms != null && platforms.size() > 0) {
            return mRealAdapter.getItemCount() + platforms.size();
        } else {
            return mRealAdapter.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the wrapped count is an appended entry.
        if (position >= mRealAdapter.getItemCount()) {
            return TYPE_MORE;
        }
        return mRealAdapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= mRealAdapter.getItemCount()) {
            // The position is saved in the tag so the shared click listener can report it.
            holder.itemView.setTag(R.id.share_item_position_tag, position);

            // The +1 and -1 cancel, leaving position minus the wrapped count; with 5 wrapped
            // items, position 5 maps to index 0.
            int realPosition = position + 1 - mRealAdapter.getItemCount() - 1;

            Resources resources = holder.itemView.getContext().getResources();
            Drawable drawable = resources.getDrawable(platforms.get(realPosition).getPlatformIconResId());
            // The icon is sized to 48 dp square and drawn above the label.
            drawable.setBounds(0, 0, DensityUtils.dip2px(holder.itemView.getContext(), 48),
                    DensityUtils.dip2px(holder.itemView.getContext(), 48));
            MorePlatformViewHolder viewHolder = (MorePlatformViewHolder) holder;
            viewHolder.mPlatformNameTv.setCompoundDrawables(null, drawable, null, null);

            holder.itemView.setOnClickListener(mOnClickAgency);

            // The label comes from the More string resource, not from the item's name.
            String name = holder.itemView.getResources().getString(R.string.share_platform_more);
            viewHolder.mPlatformNameTv.setText(name);
        } else {
            mRealAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_item_more_bottom_sheet_share_dialog, parent, false);
            return new MorePlatformViewHolder(view);
        }
        return mRealAdapter.onCreateViewHolder(parent, viewType);
    }

    protected static class MorePlatformViewHolder extends RecyclerView.ViewHolder {
        private final TextView mPlatformNameTv;

        public MorePlatformViewHolder(View itemView) {
            super(itemView);
            mPlatformNameTv = itemView.findViewById(R.id.platform_name_tv);
        }
    }

    public void setOnClickMorePlatformItemListener(OnMorePlatformClickListener listener) {
        this.mListener = listener;
    }

    /**
     * "更多"平台点击监听器
     */
    public interface OnMorePlatformClickListener {
        void onClickMorePlatformClick(View v,int position);
    }

    /**
     * Shared by all More views; does nothing when no listener is set or the tag is not an Integer.
     */
    private final View.OnClickListener mOnClickAgency = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mListener!=null){
                Object tagAsPosition = view.getTag(R.id.share_item_position_tag);
                if (tagAsPosition instanceof Integer) {
                    int position = (int) tagAsPosition;
                    mListener.onClickMorePlatformClick(view,position);
                }
            }
        }
    };
}
