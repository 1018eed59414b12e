/*
 * Describes the display cards: each Card pairs a CType with an int id taken from that constant's
 * ordinal. Static factories build fresh lists in a fixed order: all cards and default cards for
 * either the GM or the Chinese package (chosen by AppPackageUtils.isGM), a hidden set, and a set
 * hidden on days other than today. getTempShowCards takes the list shown for today and strips out
 * entries whose type is in that last set, working on the list it is given.
 */
package com.velviria.almanac.base.card.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppPackageUtils;

/**
 * 卡片数据
 *
 */
public class Card {

    /**
     * The id is the ordinal, which equals the number written beside each CType constant because
     * those numbers run from 0 to 28 in declaration order; for example, CType.FEAST has ordinal 6,
     * so its id is 6. Reordering or inserting constants would change the ids.
     */
    public Card(CType type) {
        this.type = type;
        this.id = type.ordinal();
    }

    @Override
    public String toString() {
        // hashCode is not overridden, so the hash shown is the identity hash, which tells apart
        // two Card objects of the same type.
        return "Card{" +
                "type=" + type +
                ", id=" + id +
                ", hash=" + hashCode() +
                '}';
    }

    public CType type;
    public int id;

    /*将新增卡片加入到这里*/
    public enum CType {
        TODAY(0),      //老黄历"黄历"卡片
        WETH(1),       //老黄历"天气"卡片
        YIJI(2),       //老黄历"宜忌"卡片
        SHICHEN(3),    //老黄历"时辰"卡片
        XINGYAO(4),    //老黄历"星耀"卡片
        SHENSHA(5),    //老黄历"神煞"卡片
        FEAST(6),      //老黄历"集市"卡片
        LUOPAN(7),     //老黄历"罗盘"卡片
        XINGXIU(8),    //老黄历"星宿"卡片
        RICHENG(9),    //老黄历"日程"卡片
        QUATATOR(10),    //老黄历"运势"卡片
        FEIXING(11),   //老黄历"飞星"卡片
        MANAGE(12),    //老黄历"管理"卡片

        TODAYHISTORY(13),//历史上的今天
        ADCARDVIEW(14),//老黄历------广告卡片

        HOTNEWS(15), //热点新闻
        HEALTHINFO(16),//健康资讯
        CAIPIAO(17),//彩票
        FOOTBALL(18),//足球
        TODAYFOOD(19),//今日美食

        ADIMAGETYPE(20),//----图片------广告卡片
        ADTEXTTYPE(21),//-------文字-----广告卡片
        GOOGLE_NATIVE_AD(22),//google_native_ad广告

        JOKE(23), //----今日段子
        MOTTO(24), //-----每日励志
        XIAOSHUO(25), //---热门小说
        CAIJING(26), //---财经头条
        FACEBOOKBANNERAD(27),//facebook的广告Banner
        FACEBOOKNATIVEAD(28),//facebook的原生广告

        ;

        /**
         * The index argument is not stored; Card takes its id from ordinal() instead.
         */
        CType(int index) {
        }

        /**
         * Adds an int lookup, done by switch, alongside the built-in valueOf(String). Codes 14
         * (ADCARDVIEW) and 22 (GOOGLE_NATIVE_AD) have no case. Those codes, and any value outside
         * 0 to 28 such as -1 or 99, fall to default and yield FACEBOOKBANNERAD; for example,
         * valueOf(22) returns FACEBOOKBANNERAD while valueOf(23) returns JOKE.
         */
        public static CType valueOf(int type) {

            switch (type) {
                case 0:
                    return TODAY;
                case 1:
                    return WETH;
                case 2:
                    return YIJI;
                case 3:
                    return SHICHEN;
                case 4:
                    return XINGYAO;
                case 5:
                    return SHENSHA;
                case 6:
                    return FEAST;
                case 7:
                    return LUOPAN;
                case 8:
                    return XINGXIU;
                case 9:
                    return RICHENG;
                case 10:
                    return QUATATOR;
                case 11:
                    return FEIXING;
                case 12:
                    return MANAGE;
                case 13:
                    return TODAYHISTORY;
                case 15:
                    return HOTNEWS;
                case 16:
                    return HEALTHINFO;
                case 17:
                    return CAIPIAO;
                case 18:
                    return FOOTBALL;
                case 19:
                    return TODAYFOOD;
                case 20:
                    return ADIMAGETYPE;
                case 21:
                    return ADTEXTTYPE;
                case 23:
                    return JOKE;
                case 24:
                    return MOTTO;
                case 25:
                    return XIAOSHUO;
                case 26:
                    return CAIJING;
                case 27:
                    return FACEBOOKBANNERAD;
                case 28:
                    return FACEBOOKNATIVEAD;
                default:
                    return FACEBOOKBANNERAD;
            }
        }
    }


    /**
     * 按包类型(GM包或中文版包)返回所有card
     * @param context
     * @return
     */
    public static List<Card> getAllCards(Context context) {
        // isGM decides which list is built. Each call creates new Card objects, so the caller owns
        // the returned list and may change it.
        return AppPackageUtils.isGM(context) ? getGmAllCards() : getCnAllCards();
    }

    /**
     * 中文版包的所有card */
    public static List<Card> getCnAllCards() {
        // The order of the adds is the order of the returned list: nine cards, starting with
        // TODAY, WETH and HOTNEWS.
        List<Card> cards = new ArrayList<Card>();
        cards.add(new Card(CType.TODAY));
        cards.add(new Card(CType.WETH));
        cards.add(new Card(CType.HOTNEWS));
        cards.add(new Card(CType.TODAYHISTORY));//历史上的今天
        cards.add(new Card(CType.HEALTHINFO));
        cards.add(new Card(CType.CAIJING));
        cards.add(new Card(CType.JOKE));
        cards.add(new Card(CType.XIAOSHUO));
        cards.add(new Card(CType.FEAST));

        return cards;
    }

    /**
     * GM包的所有card */
    public static List<Card> getGmAllCards() {
        List<Card> cards = new ArrayList<Card>();
        cards.add(new Card(CType.TODAY));
        cards.add(new Card(CType.WETH));
        cards.add(new Card(CType.FEAST));
        return cards;
    }


    /**
     * 按包类型(GM包或中文版包)返回默认card
     * @param context
     * @return
     */
    public static List<Card> getNormalCards(Context context) {
        // Uses the same GM check as getAllCards, but for the default set.
        return AppPackageUtils.isGM(context) ? getGmNormalCards() : getCnNormalCards();
    }

    /**
     * 中文版包的默认card*/
    public static List<Card> getCnNormalCards() {
        // Unlike getCnAllCards, this set includes MANAGE and leaves out FEAST.
        List<Card> cards = new ArrayList<Card>();
        cards.add(new Card(CType.TODAY));
        cards.add(new Card(CType.WETH));
        cards.add(new Card(CType.HEALTHINFO));
        cards.add(new Card(CType.CAIJING));
        cards.add(new Card(CType.JOKE));
        cards.add(new Card(CType.HOTNEWS));
        cards.add(new Card(CType.XIAOSHUO));
        cards.add(new Card(CType.TODAYHISTORY));
        cards.add(new Card(CType.MANAGE));
        return cards;
    }

    /**
     * GM包的默认card*/
    public static List<Card> getGmNormalCards() {
        // The GM default set is the GM full list without FEAST.
        List<Card> cards = new ArrayList<Card>();
        cards.add(new Card(CType.TODAY));
        cards.add(new Card(CType.WETH));
        return cards;
    }


    //隐藏卡片
    public static List<Card> getDeletCards() {
        List<Card> cards = new ArrayList<Card>();
        cards.add(new Card(CType.YIJI));
        cards.add(new Card(CType.SHICHEN));
        cards.add(new Card(CType.XINGYAO));
        cards.add(new Card(CType.SHENSHA));
        cards.add(new Card(CType.LUOPAN));
        cards.add(new Card(CType.XINGXIU));

        cards.add(new Card(CType.FEIXING));
        cards.add(new Card(CType.CAIPIAO));
        cards.add(new Card(CType.TODAYFOOD));
        cards.add(new Card(CType.QUATATOR));

        return cards;
    }

    //非当天时隐藏卡片
    public static List<Card> getOtherDayHideCards() {
        // Includes the advertising types ADIMAGETYPE, ADTEXTTYPE and ADCARDVIEW, which no other
        // factory here adds, so those entries can only match cards a caller put into the list
        // itself.
        List<Card> cards = new ArrayList<Card>();
        cards.add(new Card(CType.WETH));
        cards.add(new Card(CType.HOTNEWS));
        cards.add(new Card(CType.HEALTHINFO));
        cards.add(new Card(CType.ADIMAGETYPE));
        cards.add(new Card(CType.ADTEXTTYPE));
        cards.add(new Card(CType.ADCARDVIEW));
        cards.add(new Card(CType.CAIJING));

        cards.add(new Card(CType.QUATATOR));
        cards.add(new Card(CType.JOKE));
        cards.add(new Card(CType.MOTTO));
        cards.add(new Card(CType.XIAOSHUO));
        return cards;
    }


    /**
     * 非本日时展示的卡片
     * @param list
     *         本日展示的卡片
     * @return 移除非当天隐藏卡片后的list
     */
    public static List<Card> getTempShowCards(List<Card> list) {
        // Builds a fresh hide list on each call. Matching is by enum constant name, so two Cards
        // of the same CType match even though they are different objects.
        List<Card> cardsdelet = getOtherDayHideCards();
        for (int i = 0; i < cardsdelet.size(); i++) {
            Card card = cardsdelet.get(i);
            for (int j = 0; j < list.size(); j++) {
                Card card1 = list.get(j);
                if (card1.type.name().equals(card.type.name())) {
                    new StringBuilder().append("[Card] 移除卡片：").append(card1.type.name());
                    // Removes by index from the caller's own list, so the argument is changed and
                    // the same reference is returned rather than a copy.
                    list.remove(j);
                }
            }
        }
        return list;
    }
}
