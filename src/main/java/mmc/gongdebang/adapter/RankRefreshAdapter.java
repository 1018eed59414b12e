/*
 * Backs a paged ranking list made of the data rows plus one trailing footer that shows the
 * load-more status. getItemViewType marks up to three crowned special rows at the top, numbered
 * normal rows after them, and the footer last. onCreateViewHolder inflates the matching holder and
 * onBindViewHolder fills it. Callers report paging progress through changeMoreStatus, which stores
 * one of the PULL_ constants and rebinds the list. Avatar taps on either row type report that
 * row's heart count to the HeadClickListener.
 */
package mmc.gongdebang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageHelper;

import com.velviria.almanac.base.bean.qifu.BaseRank;
import com.velviria.almanac.base.holder.BaseRecyclerAdapter;
import com.velviria.almanac.qifu.R;

/**
 * 排行榜列表：加载更多 适配器
 */
public class RankRefreshAdapter extends BaseRecyclerAdapter<BaseRank, RecyclerView.ViewHolder> {


    /**
     * These status values are read only by the footer switch in onBindViewHolder. A value other
     * than 0 to 3 matches no case, and the footer keeps whatever it last showed.
     */
    public static final int PULL_LOAD_MORE = 0;     // 加载更多...
    public static final int PULL_LOADING = 1;  // 正在加载...
    public static final int PULL_NO_DATA = 2;       // 没有更多数据...
    public static final int PULL_HIDE = 3;          // 隐藏"加载更多"布局

    /**
     * The footer starts with both its progress bar and text gone until the first changeMoreStatus
     * call.
     */
    private int mLoadStatus = PULL_HIDE;   // 默认... 隐藏"加载更多"

    private static final int TYPE_SPECIAL_ITEM = 0; // 特殊的Item-带有皇冠的
    private static final int TYPE_NORMAL_ITEM = 1;  // 普通的Item
    private static final int TYPE_FOOTER = 2;       // 脚步局...

    private Context mContext;

    /**
     * This may be null, and both click handlers check it before use.
     */
    private HeadClickListener mItemListener;

    public interface HeadClickListener {
        /**
         * Receives the tapped row's heart count, not its position.
         */
        void clickHeadImage(int count);
    }

    public RankRefreshAdapter(Context context, HeadClickListener listener) {
        this.mContext = context;
        this.mItemListener = listener;
    }


    /**
     * notifyDataSetChanged rebinds every visible row, not just the footer.
     */
    public void changeMoreStatus(int status) {
        mLoadStatus = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count is 1 even with no data.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //如果是最后一个 则为加载更多的View
        //如果的长度为0的话 则直接为 加载更多的View  相当于 只有加载的脚布局
        if (mData.size() == 0) {
            return TYPE_FOOTER;
        }

        if (mData.size() == 1) {
            // 只有1条数据
            return (position == 0) ? TYPE_SPECIAL_ITEM : TYPE_FOOTER;
        } else if (mData.size() == 2) {
            // 只有2条数据
            return (position == 2) ? TYPE_FOOTER : TYPE_SPECIAL_ITEM;
        } else {
            // 第一项,第二项，第三项 在后面写了
            if ((position >= 0 && position <= 2)) {
                return TYPE_SPECIAL_ITEM;
            } else {
                // 最后一项(加载更多)
                if (position + 1 == getItemCount()) {
                    return TYPE_FOOTER;
                } else {
                    return TYPE_NORMAL_ITEM;
                }
            }
        }
    }

    /**
     * 上拉加载的"加载更多、加载中、没有数据..."
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView loadText;
        private ProgressBar progressBar;

        FooterViewHolder(View rootView) {
            super(rootView);
            loadText = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            progressBar = (ProgressBar) itemView.findViewById(R.id.foot_view_item_progress);
        }

        static ProgressBar getProgressBar(FooterViewHolder footerViewHolder) {
            return footerViewHolder.progressBar;
        }

        static TextView getLoadText(FooterViewHolder footerViewHolder) {
            return footerViewHolder.loadText;
        }
    }

    /**
     * Any exception is printed, and the holder stays as far as it got bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Dispatch is on the holder class created for each view type, so it must stay in step
            // with onCreateViewHolder.
            if (holder instanceof NormalViewHolder) {
                // Item(普通)
                final BaseRank rank = getItem(position);
                if (rank == null) {
                    return;
                }
                NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
                // 昵称
                normalViewHolder.nameText.setText(rank.getNickname());
                // 心数
                normalViewHolder.scoreText.setText(getHeart(rank.getHearts()));
                // 排行数字
                normalViewHolder.rankText.setText((position + 1) + ".");
                // 点击（3人以外）
                normalViewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemListener != null) {
                            mItemListener.clickHeadImage(rank.getHearts());
                        }
                    }
                });
                // 头像
                ImageHelper.getInstance().displayImage(mContext, rank.getAvatar(),
                        normalViewHolder.iconView, R.drawable.lingji_default_user_img_big);

            } else if (holder instanceof SpecialViewHolder) {
                // Item(前3个有皇冠的)
                final BaseRank rank = getItem(position);
                if (rank == null) {
                    return;
                }
                SpecialViewHolder specialViewHolder = (SpecialViewHolder) holder;
                // 昵称
                specialViewHolder.nameText.setText(rank.getNickname());
                // 心数
                specialViewHolder.scoreText.setText(getHeart(rank.getHearts()));
                // 头像
                ImageHelper.getInstance().displayImage(mContext, rank.getAvatar(),
                        specialViewHolder.iconImage, R.drawable.lingji_default_user_img_big);
                // 前三名（头像点击）
                specialViewHolder.headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemListener != null) {
                            mItemListener.clickHeadImage(rank.getHearts());
                        }
                    }
                });
                // Only positions 0 to 2 reach this branch, and each gets its own frame and crown.
                // The avatar itself goes into iconImage, while headImage is both the frame and the
                // tap target.
                if (position == 0) {// 头像框和皇冠
                    specialViewHolder.headImage.setImageResource(R.drawable.gongdebang_rank_head1);
                    specialViewHolder.rankImage.setImageResource(R.drawable.gongdebang_rank_1);
                } else if (position == 1) {// 头像框和皇冠
                    specialViewHolder.headImage.setImageResource(R.drawable.gongdebang_rank_head2);
                    specialViewHolder.rankImage.setImageResource(R.drawable.gongdebang_rank_2);
                } else if (position == 2) {// 头像框和皇冠
                    specialViewHolder.headImage.setImageResource(R.drawable.gongdebang_rank_head3);
                    specialViewHolder.rankImage.setImageResource(R.drawable.gongdebang_rank_3);
                }
            } else if (holder instanceof FooterViewHolder) {
                // 底部加载更多
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                //通过加载更多的状态 来更改 底部加载更多的View
                switch (mLoadStatus) {
                    case PULL_LOAD_MORE:// 加载更多(文字)
                        FooterViewHolder.getProgressBar(footerViewHolder).setVisibility(View.GONE);
                        FooterViewHolder.getLoadText(footerViewHolder).setVisibility(View.VISIBLE);
                        FooterViewHolder.getLoadText(footerViewHolder).setText(mContext.getString(R.string.gongdebang_pull_load_more));
                        break;
                    // Only the loading state shows the progress bar next to the text.
                    case PULL_LOADING:// 加载中(文字和Pc)
                        FooterViewHolder.getProgressBar(footerViewHolder).setVisibility(View.VISIBLE);
                        FooterViewHolder.getLoadText(footerViewHolder).setVisibility(View.VISIBLE);
                        FooterViewHolder.getLoadText(footerViewHolder).setText(mContext.getString(R.string.gongdebang_pull_loading));
                        break;
                    case PULL_NO_DATA:// 没有更多数据(无Pc)
                        FooterViewHolder.getProgressBar(footerViewHolder).setVisibility(View.GONE);
                        FooterViewHolder.getLoadText(footerViewHolder).setVisibility(View.VISIBLE);
                        FooterViewHolder.getLoadText(footerViewHolder).setText(mContext.getString(R.string.gongdebang_pull_no_data));
                        break;
                    // Both children are hidden, but the footer row itself is still laid out.
                    case PULL_HIDE:// 不显示
                        FooterViewHolder.getProgressBar(footerViewHolder).setVisibility(View.GONE);
                        FooterViewHolder.getLoadText(footerViewHolder).setVisibility(View.GONE);
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_NORMAL_ITEM) {
            View normalView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gongdebang_rank_normal_item, viewGroup, false);
            return new NormalViewHolder(normalView);
        } else if (type == TYPE_FOOTER) {
            View footView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gongdebang_recycler_load_more_layout, viewGroup, false);
            return new FooterViewHolder(footView);
        } else if (type == TYPE_SPECIAL_ITEM) {
            View specialView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gongdebang_rank_special_item, viewGroup, false);
            return new SpecialViewHolder(specialView);
        }
        // This is reached only for a type other than the three that getItemViewType returns.
        return null;
    }

    /**
     * 前3个特殊的ViewHolder
     */
    private static class SpecialViewHolder extends RecyclerView.ViewHolder {
        // 排名皇冠
        ImageView rankImage;
        // 头像Item
        ImageView iconImage;
        // 头像框
        ImageView headImage;
        // 昵称
        TextView nameText;
        // 心数
        TextView scoreText;
        // rootView
        View rootView;

        SpecialViewHolder(View rootView) {
            super(rootView);
            rankImage = (ImageView) itemView.findViewById(R.id.rank_item_rank);
            iconImage = (ImageView) itemView.findViewById(R.id.rank_item_icon);
            headImage = (ImageView) itemView.findViewById(R.id.rank_item_head);
            nameText = (TextView) itemView.findViewById(R.id.rank_item_name);
            scoreText = (TextView) itemView.findViewById(R.id.rank_item_score);
            this.rootView = itemView.findViewById(R.id.rank_item_root);
        }
    }

    /**
     * 正常的ViewHolder
     */
    private static class NormalViewHolder extends RecyclerView.ViewHolder {
        // 排行
        TextView rankText;
        // 头像
        ImageView iconView;
        // 昵称
        TextView nameText;
        // 心数
        TextView scoreText;
        // 根布局
        View rootView;

        NormalViewHolder(View rootView) {
            super(rootView);
            // The same id is a TextView in the normal layout but an ImageView in the special
            // layout.
            rankText = (TextView) itemView.findViewById(R.id.rank_item_rank);
            iconView = (ImageView) itemView.findViewById(R.id.rank_item_icon);
            nameText = (TextView) itemView.findViewById(R.id.rank_item_name);
            scoreText = (TextView) itemView.findViewById(R.id.rank_item_score);
            this.rootView = itemView.findViewById(R.id.rank_item_root);
        }
    }

    /*
     * 处理功德数，显示功德数
     */
    private String getHeart(int count) {
        // Same thresholds as the list's merit formatting, but with literal suffixes. For example,
        // 12345 gives "1.2w", 1500 gives "1.5k" and 999 gives "999". Rounding means 9999 still
        // takes the k branch and shows "10.0k".
        if (count > 9999) {
            return ("" + String.format("%.1f", (float) (count * 1.0 / 10000.0)) + "w");
        } else if (count > 999) {
            return ("" + String.format("%.1f", (float) (count * 1.0 / 1000.0)) + "k");
        } else {
            return "" + count;
        }
    }

    @Override
    protected boolean useItemAnimation() {
        return false;
    }
}
