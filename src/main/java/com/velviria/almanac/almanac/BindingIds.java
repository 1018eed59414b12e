/*
 * Gives every binding variable name a fixed int id: 110 public constants numbered 0 to 109 without
 * gaps, sorted by character code of the names, with _all first at 0. Code refers to a variable
 * through its constant, and two constants sharing one number could not be told apart, so each
 * value must stay unique.
 */
package com.velviria.almanac.almanac;

public class BindingIds {

    /**
     * _all sorts first because the underscore comes before every lowercase letter in character
     * order.
     */
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int almanacAdapter = 2;

    public static final int bannerUrl = 3;

    public static final int barTitle = 4;

    public static final int bean = 5;

    public static final int blockAdapter = 6;

    public static final int bodyAdapter = 7;

    public static final int bodyList = 8;

    public static final int buQuanFangAnAdapter = 9;

    /**
     * buQuanFangAnAdapter comes before this name because uppercase Q sorts before lowercase d, so
     * the order follows character codes and does not ignore case.
     */
    public static final int buddhaNumRecordAdapter = 10;

    public static final int bzShiYiAdapter = 11;

    public static final int commonAdapter = 12;

    public static final int compassAdapter = 13;

    public static final int content = 14;

    public static final int currentIndex = 15;

    public static final int currentTab = 16;

    /**
     * daYunAdapter and daYunData come before data because uppercase Y sorts before lowercase t.
     */
    public static final int daYunAdapter = 17;

    public static final int daYunData = 18;

    public static final int data = 19;

    public static final int dataJi = 20;

    public static final int dataYi = 21;

    public static final int description = 22;

    public static final int end = 23;

    public static final int figure = 24;

    public static final int godsAdapter = 25;

    public static final int groupAdapter = 26;

    public static final int guiRenImgAdapter = 27;

    public static final int handbookAdapter = 28;

    public static final int hdAdapter = 29;

    public static final int holidayAdapter = 30;

    public static final int hotAdapter = 31;

    public static final int houTianShiShenAdapter = 32;

    public static final int icons = 33;

    public static final int imgUrl = 34;

    public static final int isExpand = 35;

    public static final int isSelect = 36;

    /**
     * isSelect takes 36 and isSelected 37, because a name that is a prefix of another sorts first.
     */
    public static final int isSelected = 37;

    public static final int isUnLock = 38;

    public static final int isVip = 39;

    public static final int item = 40;

    public static final int itemDecoration = 41;

    public static final int itemList = 42;

    public static final int jiAdapter = 43;

    public static final int labelColor = 44;

    public static final int labelText = 45;

    public static final int lanTaoShiYiAdapter = 46;

    public static final int levelAdapter = 47;

    public static final int liuNainAdapter = 48;

    public static final int liuNainData = 49;

    public static final int liuYueAdapter = 50;

    public static final int liuYueData = 51;

    public static final int mAdapter = 52;

    public static final int menuAdapter = 53;

    public static final int modeAdapter = 54;

    public static final int name = 55;

    public static final int needNaYin = 56;

    public static final int needNaYinTitle = 57;

    public static final int needShiShenTitle = 58;

    public static final int needZangGangTitle = 59;

    public static final int newAdapter = 60;

    public static final int notRecommendedAdapter = 61;

    public static final int oldAdapter = 62;

    public static final int pageAdapter = 63;

    public static final int pagerAdapter = 64;

    public static final int pickerJiData = 65;

    public static final int pickerYiData = 66;

    public static final int productAdapter = 67;

    public static final int propBean = 68;

    /**
     * propBean1 to propBean3 directly follow propBean and take 69 to 71.
     */
    public static final int propBean1 = 69;

    public static final int propBean2 = 70;

    public static final int propBean3 = 71;

    public static final int pyramidAdapter = 72;

    public static final int qiDaYunAdapter = 73;

    public static final int qingGanShiYiAdapter = 74;

    public static final int recordsAdapter = 75;

    public static final int reportAdapter = 76;

    public static final int row = 77;

    public static final int searchAdapter = 78;

    public static final int settingAdapter = 79;

    public static final int shiChen = 80;

    public static final int shiChenInfo = 81;

    public static final int shiShenAdapter = 82;

    public static final int shiYiAdapter = 83;

    public static final int shiYiContent = 84;

    public static final int splitText = 85;

    public static final int start = 86;

    public static final int subTitle = 87;

    public static final int suggestionAdapter = 88;

    public static final int tabIndex = 89;

    public static final int tabText = 90;

    public static final int text = 91;

    public static final int textColor = 92;

    public static final int tgdz = 93;

    public static final int tipAdapter = 94;

    public static final int title = 95;

    public static final int titleAdapter = 96;

    public static final int titleList = 97;

    public static final int topAdapter = 98;

    public static final int type = 99;

    public static final int typeAdapter = 100;

    public static final int view = 101;

    public static final int vipIntroAdapter = 102;

    public static final int vm = 103;

    public static final int week = 104;

    public static final int xianTianShiYiAdapter = 105;

    public static final int xiaoRenImgAdapter = 106;

    public static final int yiAdapter = 107;

    public static final int zeriAdapter = 108;

    /**
     * The highest id is 109. Inserting a new name while keeping the sorted numbering shifts every
     * later id up by one, so any stored number for those names would then point at a different
     * variable.
     */
    public static final int zhengTaoShiYiAdapter = 109;
}
