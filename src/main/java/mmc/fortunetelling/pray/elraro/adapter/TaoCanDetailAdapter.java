/*
 * Lists the purchase options of one offering package, each a TaoCanNumber row with a count text, a
 * score text and a buy button. The package is loaded once by id in the constructor and supplies
 * the name and the on-sale status for every row. All buy buttons share the listener given through
 * setClickListener.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.almanac.base.holder.BaseRecyclerAdapter;
import com.velviria.almanac.base.holder.BaseRecyclerViewHolder;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.dao.GongPing;
import mmc.fortunetelling.pray.elraro.dao.TaoCanNumber;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

/**
 * 套餐详情适配器
 */
public class TaoCanDetailAdapter extends BaseRecyclerAdapter<TaoCanNumber, BaseRecyclerViewHolder> {

    private Context mContext;

    private GongPing mTaoCan;

    private View.OnClickListener mClickListener;

    private int mToCanId;

    public TaoCanDetailAdapter(Context context, int taoCanId) {
        mContext = context;
        mToCanId = taoCanId;
        // Read once; if the query returns null, every bind throws at getName and the catch leaves
        // that row's texts unset.
        mTaoCan = QiFuDataManager.queryGongPingById(mToCanId);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected boolean useItemAnimation() {
        return false;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.elraro_taocan_detail_item, parent, false);
        return new BaseRecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        try {
            TaoCanNumber number = getItem(position);
            if (number == null) {
                return;
            }
            holder.setText(R.id.elraro_taocan_number, getGongPingAmount(number));
            holder.setText(R.id.elraro_taocan_score, getGongPingScore(number));

            // Status 0 disables every buy button in the list, because the status belongs to the
            // package and not to the row.
            if (mTaoCan.getStatus() ==0){
                holder.setEnable(R.id.elraro_taocan_detail_buy, false);
            }else {
                holder.setEnable(R.id.elraro_taocan_detail_buy, true);
            }
            // If setClickListener was not called first, this passes null.
            holder.setOnClickListener(R.id.elraro_taocan_detail_buy, mClickListener);


        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 获取供品数量文案
     */
    private String getGongPingAmount(TaoCanNumber number) {
        // A package named A with nums 3 gives "A* 3".
        String amount = mTaoCan.getName() + "* " + number.getNums();
        return amount;
    }

    /**
     * 获取供品所需功德分文案
     */
    private String getGongPingScore(TaoCanNumber number) {
        // Score 10 gives "10 " followed by the qifu_gongping_score string.
        String amount = number.getScore() + " " + mContext.getString(R.string.qifu_gongping_score);
        return amount;
    }

}
