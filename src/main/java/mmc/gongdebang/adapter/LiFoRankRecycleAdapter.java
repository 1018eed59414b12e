/*
 * Binds a list of god ranking rows, each showing the god's image and name, a compact heart total,
 * the worshipper count with its number colored, up to three worshipper avatars and an action
 * button. onBindViewHolder drives each row: it hides rows whose god lookup has an id below 1, then
 * calls setButtonGo, getGongDeNums, getPersonNum and setUserInfo in turn. Taps are forwarded to
 * the ItemClickListener given to the constructor, together with the immortalType also given there.
 * Any row whose binding throws is hidden instead of breaking the list.
 */
package mmc.gongdebang.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.loader.ImageHelper;

import com.velviria.almanac.base.bean.qifu.LiFoRank;
import com.velviria.almanac.base.bean.qifu.LiFoRankPerson;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.holder.BaseRecyclerAdapter;
import com.velviria.almanac.base.holder.BaseRecyclerViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.List;

import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.gongdebang.rankuser.LiFoRankFragment;
import mmc.gongdebang.util.GodViewHelper;
import mmc.gongdebang.util.PrayUtils;

public class LiFoRankRecycleAdapter extends BaseRecyclerAdapter<LiFoRank, BaseRecyclerViewHolder> {
    private Context mContext;

    /**
     * Receives every tap from the rows. It is called without a null check, so it must be non-null
     * whenever a row can be tapped.
     */
    private ItemClickListener mItemListener;
    /**
     * Passed unchanged to goToQingFo when the tapped god has not been added yet.
     */
    LiFoRankFragment.ImmortalType immortalType;

    /**
     * Each row reaches goToFoRank from its rank link. It reaches goToQingFo from the action button
     * when the god is not added, and goToGongFeng when the god is added but not yet prayed to.
     */
    public interface ItemClickListener {
        // go逛逛
        void goToFoRank(int godId);

        // go供奉
        void goToQingFo(int godId, LiFoRankFragment.ImmortalType immortalType);

        // go拜拜
        void goToGongFeng(int godId);
    }

    public LiFoRankRecycleAdapter(Context context, ItemClickListener listener, LiFoRankFragment.ImmortalType type) {
        this.mContext = context;
        this.mItemListener = listener;
        this.immortalType = type;
    }

    /*
     * 处理功德数，显示功德数
     */
    private String getGongDeNums(Long count) {
        // Above 9999 the count is shown in units of 10000 with one rounded decimal, e.g. 12345
        // gives "1.2" and 99999 gives "10.0". From 1000 to 9999 it is shown in thousands, e.g.
        // 1500 gives "1.5". Smaller counts are shown as is. A null Long throws on unboxing, and
        // onBindViewHolder then hides the row.
        if (count > 9999) {
            return mContext.getString(R.string.fojing_rank_gongde_sum_wan, "" + String.format("%.1f", (float) (count * 1.0 / 10000.0)));
        } else if (count > 999) {
            return mContext.getString(R.string.fojing_rank_gongde_sum_qian, "" + String.format("%.1f", (float) (count * 1.0 / 1000.0)));
        } else {
            return mContext.getString(R.string.fojing_rank_gongde_sum_normal, count + "");
        }
    }

    /**
     * 处理功德者总数，带颜色
     */
    private SpannableStringBuilder getPersonNum(long count) {
        // The color span covers the first dataCountLength characters, so the formatted string must
        // begin with the number. For example, count 128 colors characters 0 to 3.
        String personNums = mContext.getString(R.string.fojing_rank_person_sum, count + "");
        int dataCountLength = (count + "").length();

        SpannableStringBuilder style = new SpannableStringBuilder(personNums);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the number take the color too.
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gongdebang_rank_lifo_text_all)),
                0, dataCountLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return style;
    }

    /*
     * 处理按钮的
     */
    private void setButtonGo(BaseRecyclerViewHolder holder, int godId) {
        // 根据godid获得对应的UserGod数据
        final UserGod userGod = QiFuDataManager.queryUserGodByGodId(godId);
        // There are three states. A god not yet added shows the button with the qifu text. An
        // added god without a prayer shows the button with the pray text. Otherwise the button is
        // gone and the already-worshipped label shows. Both views are set in every branch, so a
        // recycled row never keeps the other state.
        if (!PrayUtils.hasAddGod(godId)) {
            holder.setText(R.id.lifo_gongfeng_go, mContext.getString(R.string.shenfo_rank_qifu));
            holder.setVisibility(R.id.lifo_gongfeng_go, View.VISIBLE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        } else if (!PrayUtils.hasPray(userGod)) {
            holder.setText(R.id.lifo_gongfeng_go, mContext.getString(R.string.shenfo_go_pray));
            holder.setVisibility(R.id.lifo_gongfeng_go, View.VISIBLE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.GONE);
        } else {
            holder.setVisibility(R.id.lifo_gongfeng_go, View.GONE);
            holder.setVisibility(R.id.lifo_already_gongfeng, View.VISIBLE);
        }
        // The click re-checks the added state at tap time, while userGod is the one looked up at
        // bind time. In the third state the button is hidden, and a click would do nothing.
        holder.getView(R.id.lifo_gongfeng_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PrayUtils.hasAddGod(godId)) {// 没有增加供奉--去供奉
                    mItemListener.goToQingFo(godId, immortalType);
                } else if (!PrayUtils.hasPray(userGod)) {// 供奉了没有跪拜
                    mItemListener.goToGongFeng(godId);
                }
            }
        });
    }

    /**
     * 根据是否供奉了神仙，设置用户的头像等信息隐藏
     */
    private void setUserInfo(BaseRecyclerViewHolder holder, String users) {
        String result = users;
        // A null or empty parse result hides the whole avatar block and its divider line.
        List<LiFoRankPerson> userList = PrayJsonUtil.getInstance().jsonToList(LiFoRankPerson.class, result);
        if (userList == null || userList.size() == 0) {// 无数据
            holder.setVisibility(R.id.lifo_gongfeng_root, View.GONE);
            holder.setVisibility(R.id.lifo_gongfeng_line, View.GONE);
            return;
        } else {
            // INVISIBLE rather than GONE keeps the space of unused avatar slots, so the filled
            // avatars stay in place. Three or more entries show all three slots.
            if (userList.size() == 1) {
                holder.setVisibility(R.id.lifo_gongfeng_root, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.INVISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.INVISIBLE);
            } else if (userList.size() == 2) {
                holder.setVisibility(R.id.lifo_gongfeng_root, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.INVISIBLE);
            } else {
                holder.setVisibility(R.id.lifo_gongfeng_root, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_line, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head1, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head2, View.VISIBLE);
                holder.setVisibility(R.id.lifo_gongfeng_head3, View.VISIBLE);
            }
            // Only the first three entries get an avatar, and any further entries are ignored. A
            // missing avatar falls back to the default user drawable.
            for (int i = 0; i < userList.size(); i++) {
                if (i == 0) { // 第1个用户
                    LiFoRankPerson person1 = userList.get(0);
                    ImageHelper.getInstance().displayImage(mContext, person1.getAvatar(),
                            (ImageView) holder.getView(R.id.rank_item_icon1), R.drawable.lingji_default_user_img_big);
                } else if (i == 1) { // 第2个用户
                    LiFoRankPerson person2 = userList.get(1);
                    ImageHelper.getInstance().displayImage(mContext, person2.getAvatar(),
                            (ImageView) holder.getView(R.id.rank_item_icon2), R.drawable.lingji_default_user_img_big);
                } else if (i == 2) {// 第3个用户
                    LiFoRankPerson person3 = userList.get(2);
                    ImageHelper.getInstance().displayImage(mContext, person3.getAvatar(),
                            (ImageView) holder.getView(R.id.rank_item_icon3), R.drawable.lingji_default_user_img_big);
                }
            }
        }
    }

    @Override
    protected boolean useItemAnimation() {
        return false;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Any exception while binding a row is printed and that row is hidden, so one bad row
        // does not break the list.
        try {
            // A null item returns early and leaves the holder exactly as it was last bound.
            final LiFoRank rank = getItem(position);
            if (rank == null) {
                return;
            }
            // 神仙ID
            final int godId = rank.getGod_id();
            // 供奉的用户
            String users = rank.getUsers();

            // 如果对应的神不存在，则该条记录为无数据，不显示改条记录
            if (QiFuDataManager.queryGodById(godId).getId() < 1) {
                // A god lookup whose id is below 1 means the god is unknown. The row is hidden and
                // all binding is skipped.
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            // This reset is needed because a recycled holder may have been set to GONE by an
            // earlier unknown god or failed bind.
            holder.itemView.setVisibility(View.VISIBLE);
            // 头像和神仙名字
            GodViewHelper.setGodImgAndName(mContext, (ImageView) holder.getView(R.id.lifo_ranking_god),
                    (TextView) holder.getView(R.id.lifo_god_name), godId);
            // 神的排行榜
            holder.getView(R.id.lifo_rank_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemListener.goToFoRank(godId);
                }
            });
            // 供奉or拜拜
            setButtonGo(holder, godId);
            // 共累计跪拜数
            holder.setText(R.id.lifo_gongde_sum, getGongDeNums(rank.getHearts()));
            // 共多少人
            SpannableStringBuilder style = getPersonNum(rank.getCount());
            // The spannable is passed whole so the number's color survives.
            holder.setText(R.id.lifo_person_sum, style);

            // 设置供奉其的头像等
            setUserInfo(holder, users);

        } catch (Exception ex) {
            // The row is hidden because it may be only partly bound when the exception is thrown.
            ex.printStackTrace();
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the view the parent's layout params,
        // and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongdebang_lifo_rank_item, parent, false);
        return new BaseRecyclerViewHolder(view);
    }
}
