/*
 * Lists offerings, one GongPing per row, each paired with the user's stored stock from
 * QiFuDataManager. A row shows the name with the owned count, the image, a use button enabled only
 * when the user owns at least one, and a buy button enabled unless the offering's status is 0.
 * Buy, use, detail and the row root all share the one listener from setClickListener, so the
 * listener tells them apart by view. Binding errors are printed and can leave the row partly set.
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
import mmc.fortunetelling.pray.elraro.dao.GongPing;
import mmc.fortunetelling.pray.elraro.dao.UserGongPing;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

/**
 * 套餐列表适配器
 */
public class TaoCanRecycleAdapter extends BaseRecyclerAdapter<GongPing, BaseRecyclerViewHolder> {

    private Context mContext;

    private View.OnClickListener mClickListener;

    public TaoCanRecycleAdapter(Context context) {
        mContext = context;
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
        View itemView = inflater.inflate(R.layout.elraro_taocan_item, parent, false);
        return new BaseRecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        try {
            GongPing gongPing = getItem(position);
            if (gongPing == null) {
                return;
            }
            holder.setText(R.id.elraro_taocan_name, getGongPingAmount(gongPing));
            ImageHelper.getInstance().displayImage(mContext, gongPing.getUrl(), (ImageView) holder.getView(R.id.elraro_taocan_icon), R.drawable.gp_0);
            // getGongPingNums runs a fresh QiFuDataManager query here, the second for this row
            // after the one in getGongPingAmount.
            if (getGongPingNums(gongPing) == 0) {
                holder.setEnable(R.id.elraro_taocan_use, false);
            } else {
                holder.setEnable(R.id.elraro_taocan_use, true);
            }

            //供品状态
            if (gongPing.getStatus() == 0) {
                holder.setEnable(R.id.elraro_taocan_buy, false);
            } else {
                holder.setEnable(R.id.elraro_taocan_buy, true);
            }
            // If setClickListener was not called before binding, null is set on these four views.
            holder.setOnClickListener(R.id.elraro_taocan_buy, mClickListener);
            holder.setOnClickListener(R.id.elraro_taocan_use, mClickListener);
            holder.setOnClickListener(R.id.elraro_taocan_godetail, mClickListener);
            holder.setOnClickListener(R.id.elraro_taocan_root, mClickListener);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 获取供品数量文案
     */
    private String getGongPingAmount(GongPing gongPing) {
        int nums = getGongPingNums(gongPing);
        // A score of 0 overrides the owned count: an offering with score 0 and 5 owned shows the
        // name, a space and the qifu_gongping_content2 text instead of "name*5".
        if (gongPing.getScore() == 0)
            nums = -1;
        String content;
        if (nums == -1) {
            content = gongPing.getName() + " " + mContext.getString(R.string.qifu_gongping_content2);
        } else {
            // With score 10 and 3 owned this gives "name*3"; with none owned it gives "name*0".
            content = gongPing.getName() + "*" + nums;
        }
        return content;
    }

    /**
     * 获取供品所需功德分文案
     */
    private String getGongPingScore(GongPing gongPing) {
        String content;
        // Score -1 shows only the qifu_gongping_content1 text; score 0 shows "0" and the score
        // text; otherwise, for score 10 and nums 5, "10" is followed by the score text, the per
        // text, 5 and the num text.
        if (gongPing.getScore() == -1) {
            content = mContext.getString(R.string.qifu_gongping_content1);
        } else if (gongPing.getScore() == 0) {
            content = gongPing.getScore() + mContext.getString(R.string.qifu_gongping_score);
        } else {
            content = gongPing.getScore() + mContext.getString(R.string.qifu_gongping_score) + mContext.getString(R.string.qifu_gongping_per) + gongPing.getNums() + mContext.getString(R.string.qifu_gongping_num);
        }
        return content;
    }

    /**
     * 获取供品数量
     */
    private int getGongPingNums(GongPing gongPing) {
        UserGongPing userGongPing = QiFuDataManager.queryUserGongPingById(gongPing.getId());
        // No stored record counts as owning none, which also disables the use button.
        if (userGongPing == null) {
            return 0;
        } else {
            return userGongPing.getNums();
        }
    }

}
