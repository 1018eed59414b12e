/*
 * Shows recommended goods as a title and a thumbnail, and reports a tap on either of them to a
 * TuiJianItemClickListener. Data comes in through setShengPinTuiJianData, which replaces the list
 * and redraws all rows; a null list shows no rows. Each tap also records a GongQingTracker event
 * with the row position, but only when a listener is set.
 */
package com.velviria.callerel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPinTuiJian;

import java.util.List;

import tracker.GongQingTracker;
import oms.mmc.util.ImageLoader2;

public class GoodsTuiJianAdapter extends RecyclerView.Adapter<GoodsTuiJianAdapter.GoodsTuiJianHolder> {

    /**
     * Replaced as a whole by setShengPinTuiJianData; may be null.
     */
    private List<ShengPinTuiJian> mShengPinTuiJians;
    private Activity mActivity;

    /**
     * Public, so it can be set without the setter.
     */
    public TuiJianItemClickListener mOnTuiJianItemClickListener;


    public void setOnTuiJianItemClickListener(TuiJianItemClickListener onTuiJianItemClickListener) {

        this.mOnTuiJianItemClickListener = onTuiJianItemClickListener;
    }

    public GoodsTuiJianAdapter(Activity context) {

        this.mActivity = context;
    }

    /**
     * 设置点击事件
     *
     * @param itemView 子布局
     * @param tuiJian  商品实体数据
     * @param position 点击位置
     */
    private void setItemClick(View itemView, final ShengPinTuiJian tuiJian, final int position) {

        // A new listener is set on every bind, replacing the old one, so a recycled view reports
        // the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnTuiJianItemClickListener != null) {

                    mOnTuiJianItemClickListener.onItemClick(tuiJian);
                    // Logged only after the listener is called, and never when no listener is set.
                    GongQingTracker.tuijianWeiClickEvent(mActivity, position);
                }

            }
        });
    }


    @Override
    public int getItemCount() {

        return mShengPinTuiJians == null ? 0 : mShengPinTuiJians.size();
    }


    public void setShengPinTuiJianData(List<ShengPinTuiJian> tuiJians) {

        this.mShengPinTuiJians = tuiJians;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTuiJianHolder holder, final int position) {

        final ShengPinTuiJian tuiJian = mShengPinTuiJians.get(position);

        holder.mTitleTv.setText(tuiJian.getGoods_name());
        // Loads the thumbnail URL into the image view, passing a default drawable resource along
        // with it.
        ImageLoader2.getInstance().loadUrlImage(mActivity, tuiJian.getGoods_thump_pic(), holder.mTuijianSpImg, R.drawable.cbg_sp_detail_default);

        // 绑定点击事件
        setItemClick(holder.mTitleTv, tuiJian, position);
        // Only the title and the image take clicks; the position is captured at bind time.
        setItemClick(holder.mTuijianSpImg, tuiJian, position);

    }

    @NonNull
    @Override
    public GoodsTuiJianHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_tuijian_item_layout, parent, false);
        return new GoodsTuiJianHolder(view);
    }

    public class GoodsTuiJianHolder extends RecyclerView.ViewHolder {

        ImageView mTuijianSpImg;
        TextView mTitleTv;

        public GoodsTuiJianHolder(@NonNull View itemView) {

            super(itemView);
            mTitleTv = itemView.findViewById(R.id.cbg_tuijian_title_tv);
            mTuijianSpImg = itemView.findViewById(R.id.cbg_tuijian_sp_img);
        }
    }

    public interface TuiJianItemClickListener {

        void onItemClick(ShengPinTuiJian tuiJian);
    }
}
