/*
 * Holds one int id per bindable name as compile-time constants, numbered from 0x0 upward in steps
 * of one with no gaps up to 0x6d, which makes 110 ids. The values follow the ASCII order of the
 * names. The Java compiler inlines static final int fields into every class that reads them. Code
 * compiled against these numbers must therefore be rebuilt whenever a value changes, or it keeps
 * the old number.
 */
package app.binding.generated;

/**
 * The class declares no constructor and only static members, so an instance would carry no data.
 */
public class BindingIds {
    /**
     * _all takes zero, so no other name shares the value 0x0.
     */
    public static final int _all = 0x0;

    public static final int adapter = 0x1;

    public static final int almanacAdapter = 0x2;

    public static final int bannerUrl = 0x3;

    public static final int barTitle = 0x4;

    public static final int bean = 0x5;

    public static final int blockAdapter = 0x6;

    public static final int bodyAdapter = 0x7;

    public static final int bodyList = 0x8;

    public static final int buQuanFangAnAdapter = 0x9;

    public static final int buddhaNumRecordAdapter = 0xa;

    public static final int bzShiYiAdapter = 0xb;

    public static final int commonAdapter = 0xc;

    public static final int compassAdapter = 0xd;

    public static final int content = 0xe;

    public static final int currentIndex = 0xf;

    public static final int currentTab = 0x10;

    public static final int daYunAdapter = 0x11;

    public static final int daYunData = 0x12;

    public static final int data = 0x13;

    /**
     * dataJi and dataYi are neighbouring ids, 0x14 and 0x15, like the pairs
     * pickerJiData/pickerYiData and jiAdapter/yiAdapter further down.
     */
    public static final int dataJi = 0x14;

    public static final int dataYi = 0x15;

    public static final int description = 0x16;

    public static final int end = 0x17;

    public static final int figure = 0x18;

    public static final int godsAdapter = 0x19;

    public static final int groupAdapter = 0x1a;

    public static final int guiRenImgAdapter = 0x1b;

    public static final int handbookAdapter = 0x1c;

    public static final int hdAdapter = 0x1d;

    public static final int holidayAdapter = 0x1e;

    public static final int hotAdapter = 0x1f;

    public static final int houTianShiShenAdapter = 0x20;

    public static final int icons = 0x21;

    public static final int imgUrl = 0x22;

    public static final int isExpand = 0x23;

    public static final int isSelect = 0x24;

    /**
     * isSelect (0x24) and isSelected (0x25) are separate ids, so using one in place of the other
     * targets a different number.
     */
    public static final int isSelected = 0x25;

    public static final int isUnLock = 0x26;

    public static final int isVip = 0x27;

    public static final int item = 0x28;

    public static final int itemDecoration = 0x29;

    public static final int itemList = 0x2a;

    public static final int jiAdapter = 0x2b;

    public static final int labelColor = 0x2c;

    public static final int labelText = 0x2d;

    public static final int lanTaoShiYiAdapter = 0x2e;

    public static final int levelAdapter = 0x2f;

    public static final int liuNainAdapter = 0x30;

    public static final int liuNainData = 0x31;

    public static final int liuYueAdapter = 0x32;

    public static final int liuYueData = 0x33;

    public static final int mAdapter = 0x34;

    public static final int menuAdapter = 0x35;

    public static final int modeAdapter = 0x36;

    public static final int name = 0x37;

    public static final int needNaYin = 0x38;

    public static final int needNaYinTitle = 0x39;

    public static final int needShiShenTitle = 0x3a;

    public static final int needZangGangTitle = 0x3b;

    public static final int newAdapter = 0x3c;

    public static final int notRecommendedAdapter = 0x3d;

    public static final int oldAdapter = 0x3e;

    public static final int pageAdapter = 0x3f;

    public static final int pagerAdapter = 0x40;

    public static final int pickerJiData = 0x41;

    public static final int pickerYiData = 0x42;

    public static final int productAdapter = 0x43;

    public static final int propBean = 0x44;

    /**
     * propBean, propBean1, propBean2 and propBean3 are four distinct ids, 0x44 through 0x47.
     */
    public static final int propBean1 = 0x45;

    public static final int propBean2 = 0x46;

    public static final int propBean3 = 0x47;

    public static final int pyramidAdapter = 0x48;

    public static final int qiDaYunAdapter = 0x49;

    public static final int qingGanShiYiAdapter = 0x4a;

    public static final int recordsAdapter = 0x4b;

    public static final int reportAdapter = 0x4c;

    public static final int row = 0x4d;

    public static final int searchAdapter = 0x4e;

    public static final int settingAdapter = 0x4f;

    public static final int shiChen = 0x50;

    public static final int shiChenInfo = 0x51;

    public static final int shiShenAdapter = 0x52;

    public static final int shiYiAdapter = 0x53;

    public static final int shiYiContent = 0x54;

    public static final int splitText = 0x55;

    public static final int start = 0x56;

    public static final int subTitle = 0x57;

    public static final int suggestionAdapter = 0x58;

    public static final int tabIndex = 0x59;

    public static final int tabText = 0x5a;

    public static final int text = 0x5b;

    public static final int textColor = 0x5c;

    public static final int tgdz = 0x5d;

    public static final int tipAdapter = 0x5e;

    public static final int title = 0x5f;

    public static final int titleAdapter = 0x60;

    public static final int titleList = 0x61;

    public static final int topAdapter = 0x62;

    public static final int type = 0x63;

    public static final int typeAdapter = 0x64;

    public static final int view = 0x65;

    public static final int vipIntroAdapter = 0x66;

    public static final int vm = 0x67;

    public static final int week = 0x68;

    public static final int xianTianShiYiAdapter = 0x69;

    public static final int xiaoRenImgAdapter = 0x6a;

    public static final int yiAdapter = 0x6b;

    public static final int zeriAdapter = 0x6c;

    /**
     * This is the highest id, 0x6d or 109 in decimal, so the next unused value after the table is
     * 0x6e.
     */
    public static final int zhengTaoShiYiAdapter = 0x6d;
}
