/*
 * Binds each god a user worships to one row of the prayer-progress list: dates, day counts,
 * hearts, the wish button's label, the god's image and a lotus picture that changes with total
 * days. The god's image data is looked up by id in the local QiFuDataManager store. The wish
 * button hands the god id and the UserGod id back to the fragment given at construction, which
 * does the wishing.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velviria.almanac.base.adapter.BaseHolderAdapter;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.holder.CommonViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.Date;

import app.image.loader.ImageHelper;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.fragment.WishUnfinishedFragment;
import mmc.fortunetelling.pray.elraro.util.DateUtil;
import mmc.fortunetelling.pray.elraro.util.ElraroConstants;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

/**
 * 祈福进度：用户供奉的神明列表（ListView），点击许愿按钮交给 fragment 去许愿
 */
public class UserGodAdapter extends BaseHolderAdapter<UserGod> {

    private final WishUnfinishedFragment mFragment;

    public UserGodAdapter(Context context, int layoutId, WishUnfinishedFragment fragment) {
        super(context, layoutId);
        mFragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, final UserGod userGod) {
        // Null day counts read as 0, so a record without them shows zero progress and lotus_0.
        int continueDay = userGod.getContinue_days() == null ? 0 : userGod.getContinue_days().intValue();
        int totalDay = userGod.getTotal_days() == null ? 0 : userGod.getTotal_days().intValue();
        // create_time 为秒
        long createTime = userGod.getCreate_time() == null ? 0L : userGod.getCreate_time();
        // Date takes milliseconds, hence the multiplication by 1000. A null create_time becomes 0,
        // giving the 1970 epoch date.
        holder.setText(R.id.qifu_item_text1, DateUtil.getFormatString("yyyy年MM月dd日", new Date(createTime * 1000)));
        holder.setText(R.id.qifu_item_text3, mContext.getString(R.string.qifu_need_day_pray_finish, continueDay));
        holder.setText(R.id.qifu_item_text4, mContext.getString(R.string.qifu_wish_text5, totalDay));
        // The bar is fed the raw total day count, not a percentage.
        holder.setProgress(R.id.qifu_progress, totalDay);
        holder.setText(R.id.qifu_item_hreats, String.valueOf(userGod.getHearts()));
        // is_init 为0时是还愿，否则是许愿
        boolean isBackWish = userGod.getIs_init() != null && userGod.getIs_init() == 0;
        holder.setText(R.id.qifu_wish_layout, mContext.getString(isBackWish ? R.string.qifu_go_backwish_text : R.string.qifu_go_makewish_text));
        God god = QiFuDataManager.queryGodById(userGod.getGodid());
        // A god missing from the local store skips the image call, so the row's image view is left
        // as it was.
        if (god != null) {
            ImageHelper.getInstance().displayGodImage(mContext, god.getUrl(), (ImageView) holder.getView(R.id.qifu_item_image),
                    ElraroConstants.getGodRid(mContext, god.getId()), null);
        }
        Long updateTime = userGod.getUpdate_time();
        // update_time goes through the same seconds-to-milliseconds step. The resulting date
        // string feeds both the today check and the lotus choice.
        String updateStr = DateUtil.dateToStr(new Date((updateTime == null ? 0L : updateTime) * 1000));
        holder.setVisible(R.id.qifu_lotus_done, DateUtil.isToday(updateStr));
        holder.setImageResource(R.id.qifu_lotus_image, getLotusRid(totalDay, updateStr));
        // A new listener is set on each bind and replaces the earlier one, so a click sends the
        // ids of the item bound last.
        holder.setOnClickListener(R.id.qifu_wish_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.gotoMakeWish(userGod.getGodid(), userGod.getId());
            }
        });
    }

    /** 莲花图片随许愿总天数变化，满49天后看最近一次祈福是哪天 */
    private int getLotusRid(int totalDay, String updateStr) {
        if (totalDay >= 49) {
            if (DateUtil.isToday(updateStr)) {
                return R.drawable.lingji_elraro_lotus_9;
            }
            // From 49 days on, the picture follows the number getTwoDay gives for today and the
            // last prayer date. For example, 5 gives lotus_10, 8 gives lotus_11 and 2 gives
            // lotus_9.
            int day = Integer.parseInt(DateUtil.getTwoDay(DateUtil.getYYYYMMDate(), updateStr));
            if (day >= 4 && day <= 6) {
                return R.drawable.lingji_elraro_lotus_10;
            }
            return day > 6 ? R.drawable.lingji_elraro_lotus_11 : R.drawable.lingji_elraro_lotus_9;
        }
        // Below 49 days the picture mostly steps every 7 days, except that 10 to 13 days get
        // lotus_3. For example, 12 gives lotus_3, 30 gives lotus_6 and 0 gives lotus_0.
        if (totalDay >= 42) return R.drawable.lingji_elraro_lotus_8;
        if (totalDay >= 35) return R.drawable.lingji_elraro_lotus_7;
        if (totalDay >= 28) return R.drawable.lingji_elraro_lotus_6;
        if (totalDay >= 21) return R.drawable.lingji_elraro_lotus_5;
        if (totalDay >= 14) return R.drawable.lingji_elraro_lotus_4;
        if (totalDay >= 10) return R.drawable.lingji_elraro_lotus_3;
        if (totalDay >= 7) return R.drawable.lingji_elraro_lotus_2;
        if (totalDay >= 1) return R.drawable.lingji_elraro_lotus_1;
        return R.drawable.lingji_elraro_lotus_0;
    }
}
