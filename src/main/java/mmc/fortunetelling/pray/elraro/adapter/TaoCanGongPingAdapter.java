/*
 * Shows the offerings contained in a package, one TaoCanGongPing per row with its name, its
 * description in parentheses and its image, falling back to the gp_0 drawable. Exceptions during
 * binding are caught and dropped without logging.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velviria.almanac.base.holder.BaseRecyclerAdapter;
import com.velviria.almanac.base.holder.BaseRecyclerViewHolder;
import com.velviria.almanac.qifu.R;

import app.image.loader.ImageHelper;
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing;

/**
 * 套餐包含的供品展示
 */
public class TaoCanGongPingAdapter extends BaseRecyclerAdapter<TaoCanGongPing, BaseRecyclerViewHolder> {

    private Context mContext;

    public TaoCanGongPingAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected boolean useItemAnimation() {
        return false;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, since the RecyclerView attaches
        // it itself.
        View itemView = inflater.inflate(R.layout.elraro_taocan_detail_gongping_item, parent, false);
        return new BaseRecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        try {
            TaoCanGongPing gongPing = getItem(position);
            // A null item returns before any view is set.
            if (gongPing == null) {
                return;
            }
            // Plain concatenation, so a null description displays as "(null)".
            String des = "("+gongPing.getDescritption()+")";
            holder.setText(R.id.elraro_taocan_title, gongPing.getName());
            holder.setText(R.id.elraro_taocan_des, des);

            ImageHelper.getInstance().displayImage(mContext, gongPing.getUrl(), (ImageView) holder.getView(R.id.elraro_taocan_gongping_iv), R.drawable.gp_0);

        } catch (Exception exception) {
        }
    }

}
