/*
 * Builds the item list for the almanac screen and the card views that draw each item. Each
 * HuangLiItemKey is tied by its ordinal to a layout in layoutIds and to a cached ViewUpdater in
 * itemViews. creatAllItemData produces holders that carry that layout, the almanac data and the
 * key. The shared instance from getInstance keeps the view cache across calls until clear()
 * empties it.
 */
package com.velviria.almanac.almanac.calravio.factory;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.pay.UnlockManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import app.gm.service.GmAdServiceFacade;

import java.util.ArrayList;
import java.util.List;

import app.card2.ViewUpdater;

import app.almanac.item.AlmanacItemHolder;
import app.home.card.WebCard;
import app.home.card.FeixingCard;
import app.home.card.MingsuCard;
import app.home.card.BookCard;
import app.home.card.LuopanCard;

import almanac4.LoadingItem;

import almanac.promo.AlmanacAdProvider;

import util.AppContext;

/***
 * 创建黄历界面所有item的数据源（包含数据和类型等）及其View
 */
public class HuangLiItemFactory {
    /**
     * Declaration order matters: ordinals index layoutIds and the view cache. ITEM_LOADING must
     * stay last, because creatAllItemData stops before the final constant.
     */
    public enum HuangLiItemKey {
        ITEM_MINGSU,
        ITEM_GOOGLE_NATIVE_AD,         //谷歌原生广告
        ITEM_LUOPAN,
        ITEM_FEIXING,        //紫白飞星
        ITEM_CEISUAN,
        ITEM_BOOK,
        ITEM_LOADING;        //加载中
    }


    private static HuangLiItemFactory instance;
    /**
     * Keyed by key ordinal. A view is built once, with the activity passed on that first call, and
     * is reused for later calls, even from another activity, until clear().
     */
    private SparseArray<ViewUpdater> itemViews = new SparseArray<>();
    /**
     * Position i holds the layout for the key with ordinal i, so this array and the enum must keep
     * the same order and length. The ad layout is read from GmAdServiceFacade when the factory is
     * created.
     */
    private int[] layoutIds = {
            R.layout.alc_huangli_item_mingsu,
            GmAdServiceFacade.getFbNativeAdLayoutId(),
            R.layout.alc_huangli_item_luopan,
            R.layout.alc_huangli_item_feixing,
            R.layout.alc_huangli_item_calravio,
            R.layout.alc_huangli_item_book,
            R.layout.alc_huangli_item_load_ing};

    /**
     * Created lazily on first use and then shared by all callers.
     */
    public static HuangLiItemFactory getInstance() {
        if (instance == null) {
            instance = new HuangLiItemFactory();
        }
        return instance;
    }

    public void clear() {
        itemViews.clear();
    }

    /**
     * 创建黄历各item的数据
     *
     * @param mData       黄历数据
     * @param isHideQuatator 为 true 时不加入紫白飞星项
     * @return 所有数据
     */
    public List<AlmanacItemHolder> creatAllItemData(AlmanacData mData, Context context, boolean isHideQuatator) {
        List<AlmanacItemHolder> mDatas = new ArrayList<>();
        // values().length - 1 is 6, so i runs from 0 to 5 and ITEM_LOADING never enters this list;
        // creatLoadingItemData supplies it separately.
        for (int i = 0; i < HuangLiItemKey.values().length - 1; i++) {
            // ITEM_CEISUAN is left out of the list, so its WebCard is built only when a caller
            // asks creatItemView for that key directly.
            if (i == HuangLiItemKey.ITEM_CEISUAN.ordinal()) {
                continue;
            }
            if (i == HuangLiItemKey.ITEM_GOOGLE_NATIVE_AD.ordinal() && context.getPackageName().contains("oms.mmc.fortunetelling.braratra.almanac_vip")) {
                continue;
            }
            if (i == HuangLiItemKey.ITEM_GOOGLE_NATIVE_AD.ordinal() &&
                    UnlockManager.isSubAdVip(context)
            ) {
                continue;
            }
            if (i == HuangLiItemKey.ITEM_GOOGLE_NATIVE_AD.ordinal()) {
                continue;
            }
            // With isHideQuatator set, the five-key walk gives MINGSU, LUOPAN and BOOK. Without it,
            // FEIXING comes between LUOPAN and BOOK.
            if (isHideQuatator && i == HuangLiItemKey.ITEM_FEIXING.ordinal()) {
                continue;
            }
            mDatas.add(new AlmanacItemHolder(layoutIds[i], mData, HuangLiItemKey.values()[i]));
        }
        return mDatas;
    }

    /**
     * 创建黄历item的View
     */
    public ViewUpdater creatItemView(Activity activity, HuangLiItemKey key) {
        // A cached view is returned at once, so later calls never rebuild it and never see a newer
        // activity.
        ViewUpdater viewUpdater = itemViews.get(key.ordinal());
        if (viewUpdater != null) {
            return viewUpdater;
        }
        if (key.equals(HuangLiItemKey.ITEM_MINGSU)) {
            viewUpdater = new MingsuCard(activity);
        } else if (key.equals(HuangLiItemKey.ITEM_FEIXING)) {
            viewUpdater = new FeixingCard(activity);
        } else if (key.equals(HuangLiItemKey.ITEM_CEISUAN)) {
            viewUpdater = new WebCard(activity);
        } else if (key.equals(HuangLiItemKey.ITEM_BOOK)) {
            viewUpdater = new BookCard(activity);
        } else if (key.equals(HuangLiItemKey.ITEM_LOADING)) {
            viewUpdater = new LoadingItem(activity);
        } else if (key.equals(HuangLiItemKey.ITEM_GOOGLE_NATIVE_AD)) {
            // The ad card comes from the version manager registered under "version_key_gm_card",
            // cast to AlmanacAdProvider.
            viewUpdater = ((AlmanacAdProvider) ((AlmanacApplication) AppContext.me().alc()).getMMCVersionHelper().getVersionManager(activity, "version_key_gm_card")).getHuangLiAdItem(activity);
        }else if (key.equals(HuangLiItemKey.ITEM_LUOPAN)) {
            viewUpdater = new LuopanCard(activity);
        }
        // Every key has a branch above; a key that matched none would cache and return null.
        itemViews.put(key.ordinal(), viewUpdater);
        return viewUpdater;
    }


    public AlmanacItemHolder creatLoadingItemData() {
        // Loading items carry no almanac data, only the loading layout and key.
        return new AlmanacItemHolder(layoutIds[HuangLiItemKey.ITEM_LOADING.ordinal()], null, HuangLiItemKey.values()[HuangLiItemKey.ITEM_LOADING.ordinal()]);
    }
}
