/*
 * Shows a list of ShengPin records as RecyclerView rows, joining each one by goods id to a
 * ShengPinBaseInfo read from CbgDbManager. setUserData drops records that have no local match and
 * sorts the rest by expire time, latest first. setDaXianList then builds a list of names that
 * lines up with that data by index. onBindViewHolder picks an active or expired look from the
 * status string and the seconds left, then sets the offering button and deity text from the login
 * state and the CalleRelManager flags. Clicks go to the two listener interfaces or to
 * WishNavigator, and onViewAttachedToWindow starts a dot animation for rows whose status is not
 * "expired".
 */
package com.velviria.callerel.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import login.config.LoginManager;

import oms.mmc.util.ImageLoader2;

import com.velviria.callerel.R;
import com.velviria.callerel.R;
import com.velviria.callerel.activity.CbgMyGoodsActivity;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.analytics.sdk.AnalyticsHelper;

import oms.mmc.util.SingleClickListener;

import cbg.CbgDbManager;

import helper.UserHelper;
import callerel.CalleRelManager;
import helper.WishNavigator;

import galmerio.view.DotParticle;
import galmerio.view.Particle;

public class MyGoodsAdapter extends RecyclerView.Adapter<MyGoodsAdapter.MyGoodsViewHolder> {

    /**
     * Used for the database lookups, string resources, image loads, analytics and login checks.
     */
    private Activity mContext;
    private List<ShengPin> mUserShengPinsData;
    /**
     * Optional: an offering click does nothing while this is unset.
     */
    private GongQingDaoJiaListener mOnGongQingDaoJiaListener;
    /**
     * Called by every click that setLookAtShengPin installs, on both the row and its look-at
     * button.
     */
    private LookAtShengPinListener mOnLookAtShengPinListener;
    private String accessToken;
    /**
     * Compared with second-based timestamps, because onBindViewHolder divides the current millis
     * by 1000.
     */
    private final long DAY_STYLE = 86400; //是一天的秒数
    /**
     * Deity names indexed like mUserShengPinsData, with an empty string where no item matched.
     */
    private List<String> daxianList;

    public MyGoodsAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Passes b to the offering listener on click, and skips the call while no listener is set.
     */
    private void setGoToGongQing(View v, final ShengPinBaseInfo b) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGongQingDaoJiaListener != null) {
                    mOnGongQingDaoJiaListener.onGongQingDaoJiaItemClick(b);
                }
            }
        });
    }

    /**
     * Each call replaces any earlier click listener on v, so the row and its button report the
     * same info and record pair.
     */
    private void setLookAtShengPin(View v, final ShengPinBaseInfo b, final ShengPin c) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnLookAtShengPinListener.onLookAtItemClick(b, c);
            }
        });
    }

    /**
     * These entities are made anew on each non-expired attach, and each one holds the
     * shapeFlowView of the holder being attached.
     */
    private List<Particle> shapeEntities1 = new ArrayList<>();

    /**
     * Reads the row through getAdapterPosition, because no bind position is passed on attach. It
     * builds seven DotParticles, each from Math.random()*15 (at least 0 and below 15), 0.3f and
     * this holder's view, and it replaces shapeEntities1 on every call.
     */
    private void setupViewAnimation(MyGoodsViewHolder holder) {
        // Only the status string is checked here, not the expire time.
        if (!mUserShengPinsData.get(holder.getAdapterPosition()).getUser_goods_status().equals("expired")) {
            shapeEntities1 = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                shapeEntities1.add(
                        new DotParticle(Math.random() * 15, 0.3f, holder.shapeFlowView));
            }
            holder.shapeFlowView.setShapeEntity(shapeEntities1);
            holder.shapeFlowView.start();

        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 until setUserData is given a non-null list.
        return mUserShengPinsData == null ? 0 : mUserShengPinsData.size();
    }

    /**
     * Must run after setUserData, since it walks the already filtered and sorted data to keep the
     * indexes aligned. For each record, an item whose list id equals the record's user goods id as
     * text supplies the name; for example, id 42 matches listId "42". If several items match, the
     * last one wins.
     */
    public void setDaXianList(List<CbgMyGoodsActivity.DaXianItem> daxianlists) {
        List<String> daxian = new ArrayList<>();
        CbgMyGoodsActivity.DaXianItem xiantemp;
        String xianName;
        for (ShengPin s : mUserShengPinsData) {
            // Reset for each record, so an unmatched record gets "" instead of the name from the
            // record before it.
            xianName = "";
            for (CbgMyGoodsActivity.DaXianItem temp : daxianlists) {
                xiantemp = temp;
                if (String.valueOf(s.getUser_goods_id()).equals(temp.getListId())) {
                    xianName = xiantemp.getName();
                }
            }
            daxian.add(xianName);
        }
        daxianList = daxian;
        // Rebinds every row so the new names show at once.
        notifyDataSetChanged();
    }

    /**
     * Caches the view lookups from cbg_mygoods_rv_item_layout once per inflated row.
     */
    public class MyGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView mGoodsImg;
        TextView mGoodName, mYuanzhuName, mOutTimeTv;
        Button mLookAtBtn, mDaoJiaBtn, mGongfengBtn, mReBuyBtn, mNewBuyBtn;
        ShapeFlowView shapeFlowView;
        TextView mGongfengIntroTv;
        TextView mDaxiannameTv;

        public MyGoodsViewHolder(View v) {
            super(v);
            mGoodsImg = v.findViewById(R.id.cbg_item_goods_img);
            mGoodName = v.findViewById(R.id.cbg_item_good_name);
            shapeFlowView = v.findViewById(R.id.cbg_item_lightview);
            mYuanzhuName = v.findViewById(R.id.cbg_goods_yuanzhu_name);
            mLookAtBtn = v.findViewById(R.id.cbg_mygoods_lookat_btn);
            mDaoJiaBtn = v.findViewById(R.id.cbg_mygoods_daojia_btn);
            mGongfengBtn = v.findViewById(R.id.cbg_mygoods_gongfeng_btn);
            mGongfengIntroTv = v.findViewById(R.id.cbg_goods_gongfeng_intro_tv);
            mReBuyBtn = v.findViewById(R.id.cbg_mygoods_rebuy_btn);
            mNewBuyBtn = v.findViewById(R.id.cbg_mygoods_newbuy_btn);
            mOutTimeTv = v.findViewById(R.id.cbg_mygoods_outtime_tv);
            mDaxiannameTv = v.findViewById(R.id.cbg_goods_yuanzhu_daxian);
        }
    }

    public void setOnGongQingDaoJiaListener(GongQingDaoJiaListener onGongQingDaoJiaListener) {
        this.mOnGongQingDaoJiaListener = onGongQingDaoJiaListener;
    }

    public void setOnLookAtShengPinListener(LookAtShengPinListener onLookAtShengPinListener) {
        this.mOnLookAtShengPinListener = onLookAtShengPinListener;
    }

    /**
     * Keeps the caller's list object and changes it in place: it removes records and reorders
     * them, so the caller sees the same edits.
     */
    public void setUserData(List<ShengPin> shengPinInfos) {
        mUserShengPinsData = shengPinInfos;
        accessToken = UserHelper.getAccessToken(mContext);
        if (mUserShengPinsData != null) { //过滤出本地数据中存在的
            // Collected first and removed afterwards, because removing while the for-each loop
            // runs would throw ConcurrentModificationException.
            List<ShengPin> removeData = new ArrayList<>();
            for (ShengPin shengPin : mUserShengPinsData) {
                ShengPinBaseInfo baseInfo = CbgDbManager.getInstance(mContext).findShengPinByGoodsId(shengPin.getGoods_id());
                if (baseInfo == null) {
                    removeData.add(shengPin);
                }
            }
            mUserShengPinsData.removeAll(removeData);
            Collections.sort(mUserShengPinsData, new Comparator<ShengPin>() {
                @Override
                public int compare(ShengPin o1, ShengPin o2) {
                    // Descending order: for expire times 1000 and 2000, o2 - o1 gives 1000 for the
                    // pair (1000, 2000), so the 2000 record comes first.
                    return (int) (o2.getExpire_time() - o1.getExpire_time());
                }
            });
        }
        // Called even for a null list, which then shows zero rows.
        notifyDataSetChanged();
    }

    public interface GongQingDaoJiaListener {
        void onGongQingDaoJiaItemClick(ShengPinBaseInfo shengPinInfo);
    }

    public interface LookAtShengPinListener {
        void onLookAtItemClick(ShengPinBaseInfo shengPinInfo, ShengPin shengPin);
    }

    @Override
    public void onBindViewHolder(final MyGoodsViewHolder holder, int position) {

        // Holders are reused, so the buy buttons and intro text start hidden; only
        // showExpiredHolder or the login branch turns them on again.
        holder.mReBuyBtn.setVisibility(View.GONE);
        holder.mNewBuyBtn.setVisibility(View.GONE);
        holder.mGongfengIntroTv.setVisibility(View.GONE);

        // d is null when the database has no info for this goods id.
        final ShengPin c = mUserShengPinsData.get(position);
        ShengPinBaseInfo d = CbgDbManager.getInstance(mContext).findShengPinByGoodsId(c.getGoods_id());
        // The tag lets other code get the record back from the row view.
        holder.itemView.setTag(c);
        holder.shapeFlowView.setVisibility(View.VISIBLE);
        // The expire picture serves as the fallback image for the expired look.
        String pic = d != null ? d.getGoods_expire_pic() : "";

        if (c.getWish_name() != null && !c.getWish_name().equals("")) {
            holder.mYuanzhuName.setText(String.format(mContext.getString(R.string.cbg_mygoods_yuanzhu_name), String.valueOf(c.getWish_name())));
        } else {
            holder.mYuanzhuName.setText("");
        }
        // 过期状态
        if (c.getUser_goods_status().equals("expired")) {
            // Uses the distinct picture when it is non-empty, and the expire picture otherwise.
            String path = TextUtils.isEmpty(d.getGoods_distinct_pic()) ? pic : d.getGoods_distinct_pic();
            ImageLoader2.getInstance().loadUrlImage(mContext, path, holder.mGoodsImg, R.drawable.cbg_sp_list_default);
            showExpiredHolder(holder);
        } else {
            long targetTime = c.getExpire_time(); // 获得服务期时的目标时间戳
            Calendar calendar = Calendar.getInstance();
            long curTime = calendar.getTimeInMillis() / 1000; // 获得当前时间的时间戳
            // Seconds left until the service ends; zero or less means the time has already passed.
            long expireTime = targetTime - curTime;
            if (expireTime > 0) {//今天未过期
                // Integer division drops the remainder: for example, 200000 seconds gives 200000 /
                // 86400 = 2 days, and anything under 86400 shows 0.
                long expireDay = expireTime / DAY_STYLE;
                holder.mOutTimeTv.setVisibility(View.VISIBLE);
                holder.mOutTimeTv.setText(String.format(mContext.getString(R.string.cbg_expire_time_surplus), String.valueOf(expireDay)));
                holder.mOutTimeTv.setTextColor(Color.parseColor("#e6c994"));

                holder.shapeFlowView.setVisibility(View.VISIBLE);
                holder.mLookAtBtn.setVisibility(View.VISIBLE);
                String path = d != null ? d.getGoods_thump_pic() : "";
                // A fully transparent filter clears the darkening that showExpiredHolder may have
                // left on this reused holder.
                holder.mGoodsImg.setColorFilter(Color.parseColor("#00000000"));
                ImageLoader2.getInstance().loadUrlImage(mContext, path, holder.mGoodsImg, R.drawable.cbg_sp_list_default);
            } else {//今天过期----过期图片
                String path = TextUtils.isEmpty(d.getGoods_distinct_pic()) ? pic : d.getGoods_distinct_pic();
                ImageLoader2.getInstance().loadUrlImage(mContext, path, holder.mGoodsImg, R.drawable.cbg_sp_list_default);
                showExpiredHolder(holder);
            }
        }

        String goodsName = d != null ? d.getGoods_name() : "";
        holder.mGoodName.setText(goodsName);
        // Both the button and the whole row open the same record.
        setLookAtShengPin(holder.mLookAtBtn, d, c);
        setLookAtShengPin(holder.itemView, d, c);

        if (CalleRelManager.IS_ELRARO || CalleRelManager.IS_NATIVE_ELRARO) {
            // Either login source is enough to count as logged in.
            boolean isLogin = LoginManager.getMsgHandler().isLogin() || CalleRelManager.getInstance(mContext).isLogin();//是否登录
            if (isLogin) {
                //不过期的就显示供奉按钮
                if (holder.mNewBuyBtn.getVisibility() != View.VISIBLE) {
                    holder.mGongfengBtn.setVisibility(View.VISIBLE);
                    holder.mGongfengIntroTv.setVisibility(View.VISIBLE);
                    // The check is a substring test on is_offering, not an exact match.
                    if (c.is_offering.contains("true")) {
                        holder.mGongfengBtn.setText("切换供奉");
                    } else {
                        holder.mGongfengBtn.setText("供奉至祈福台");
                    }
                    if (!TextUtils.isEmpty(c.getGod_name())) {
                        holder.mDaxiannameTv.setText("供奉神像：" + c.getGod_name());
                    } else {
                        holder.mDaxiannameTv.setText("");
                    }
                    holder.mGongfengBtn.setOnClickListener(new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // d can be null, and then the tap does nothing.
                            if (c != null && d != null) {
                                AnalyticsHelper.onEvent(mContext, "V1014_callerel_gongfeng_click");   //供奉PV点击量
                                CalleRelManager.getInstance(mContext).getCalleRelClick().gongFengElraro(mContext, c, d);
                            }
                        }
                    });
                }
            } else {
                holder.mGongfengBtn.setVisibility(View.GONE);
                // The size check keeps the index in range after the data changed. When the sizes
                // differ, the deity text keeps whatever it held from earlier.
                if (daxianList != null && daxianList.size() == mUserShengPinsData.size()) {
                    if (TextUtils.isEmpty(daxianList.get(position))) {
                        holder.mDaxiannameTv.setText("");
                    } else {
                        holder.mDaxiannameTv.setText("供奉神像：" + daxianList.get(position));
                    }
                }
            }
        } else {
            holder.mGongfengBtn.setVisibility(View.GONE);
            // Same index and size rule as the logged-out branch above.
            if (daxianList != null && daxianList.size() == mUserShengPinsData.size()) {
                if (TextUtils.isEmpty(daxianList.get(position))) {
                    holder.mDaxiannameTv.setText("");
                } else {
                    holder.mDaxiannameTv.setText("供奉神像：" + daxianList.get(position));
                }
            }
        }

        //重买--续购
        holder.mReBuyBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                final ShengPinBaseInfo shengPinInfo = d;
                // Without local info there is nothing to pay for, so the tap is ignored.
                if (shengPinInfo == null) return;
                // The last argument, "pay_re_buy" here and "pay_new_buy" below, is the only thing
                // that separates the two buy paths.
                WishNavigator.goToShengPinDetailPay((Activity) v.getContext(),shengPinInfo, c, "pay_re_buy");

            }
        });
        //重买--新购
        holder.mNewBuyBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                final ShengPinBaseInfo shengPinInfo = d;
                if (shengPinInfo == null) return;
                WishNavigator.goToShengPinDetailPay((Activity) v.getContext(),shengPinInfo, c, "pay_new_buy");

            }
        });

    }


    /**
     * Marks the row as expired. Besides hiding the active controls, it shows mNewBuyBtn, and
     * onBindViewHolder reads that button's visibility afterwards to skip the offering button. The
     * image gets a translucent black filter.
     */
    private void showExpiredHolder(MyGoodsViewHolder holder) {
        holder.mOutTimeTv.setVisibility(View.VISIBLE);
        holder.shapeFlowView.setVisibility(View.GONE);
        holder.mLookAtBtn.setVisibility(View.GONE);
        holder.mGongfengBtn.setVisibility(View.GONE);
        holder.mOutTimeTv.setText("已过期");
        holder.mReBuyBtn.setVisibility(View.VISIBLE);
        holder.mNewBuyBtn.setVisibility(View.VISIBLE);
        holder.mOutTimeTv.setTextColor(Color.parseColor("#FF4F3B"));
        holder.mGoodsImg.setColorFilter(Color.parseColor("#66000000"));
    }

    @Override
    public MyGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_mygoods_rv_item_layout, parent, false);
        return new MyGoodsViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyGoodsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        setupViewAnimation(holder);
    }

}
