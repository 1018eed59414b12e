/*
 * Shows goods types as tag rows whose look follows each model's isSelected flag and reports taps
 * to a GoodsTypeItemClickListener. The adapter is the click listener of every row, reads the bound
 * ShengPinType from the row's tag and redraws all rows after a tap. setSeleted marks one model as
 * selected from code and reports it with a null view.
 */
package com.velviria.callerel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPinType;

import java.util.List;

/**
 * 商品类型的列表标签adapter
 */
public class GoodsTypeRvAdapter extends RecyclerView.Adapter<GoodsTypeRvAdapter.GoodsTypeViewHolder> implements View.OnClickListener {

    private Activity mContext;
    private List<ShengPinType> data;
    private GoodsTypeItemClickListener<ShengPinType> itemClickListener;


    public GoodsTypeRvAdapter(Activity context, List<ShengPinType> data) {

        this.mContext = context;
        // The caller's list is kept, not copied, so setData changes that same list in place.
        this.data = data;
    }

    @Override
    public int getItemCount() {

        // data must not be null, because the constructor stores it as given.
        return data.size();
    }

    @Override
    public void onClick(View view) {

        if (itemClickListener != null) {

            // The tag is set in onBindViewHolder, so it is the model shown in the tapped row.
            ShengPinType model = (ShengPinType) view.getTag();
            itemClickListener.onItemClick(view, model.getId(), model);
        }
        // Redraws every row even with no listener, so any flags changed in the callback show.
        notifyDataSetChanged();
    }


    public void setData(List<ShengPinType> types) {

        // Clearing and refilling keeps the same list object that the constructor received.
        this.data.clear();
        this.data.addAll(types);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(GoodsTypeItemClickListener<ShengPinType> itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public void setSeleted(int position) {

        // A null list or a position past the end does nothing.
        if (data == null || position >= data.size()) {

            return;
        }

        ShengPinType model = data.get(position);
        // Only this model's flag is set; other models keep theirs unless the listener clears them.
        model.setSelected(true);
        if (itemClickListener != null) {

            // A null view marks a selection made from code rather than by a tap.
            itemClickListener.onItemClick(null, model.getId(), model);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeViewHolder holder, int position) {

        ShengPinType shengPinType = data.get(position);
        holder.itemView.setTag(shengPinType);
        holder.typeTitle.setText(shengPinType.getGoodsTypeName());

        // Background drawable and text colour are both swapped to match the flag on every bind, so
        // recycled rows do not keep the old look.
        if (shengPinType.isSelected) {

            holder.typeTitle.setBackgroundResource(R.drawable.cbg_mupai_checked);
            holder.typeTitle.setTextColor(mContext.getResources().getColor(R.color.cbg_goods_type_title_checked));
        } else {

            holder.typeTitle.setBackgroundResource(R.drawable.cbg_mupai_unchecked);
            holder.typeTitle.setTextColor(mContext.getResources().getColor(R.color.cbg_goods_type_title_new));
        }

        // Also mirrors the flag into the view's selected state.
        holder.typeTitle.setSelected(shengPinType.isSelected);

    }

    @NonNull
    @Override
    public GoodsTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_goodtype_item_layout, parent, false);
        // One shared listener for all rows; it relies on the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new GoodsTypeViewHolder(view);
    }

    public interface GoodsTypeItemClickListener<Model> {

        void onItemClick(View view, int typeId, Model model);
    }

    // 对应item的view
    public class GoodsTypeViewHolder extends RecyclerView.ViewHolder {

        TextView typeTitle;

        public GoodsTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            typeTitle = itemView.findViewById(R.id.cbg_goods_type_title);
        }
    }
}
