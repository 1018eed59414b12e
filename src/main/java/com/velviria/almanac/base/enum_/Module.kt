/*
 * Lists the app's modules, each with a numeric id, a lowercase name key and, for many, a Chinese
 * display name. Most entries share id 0, so the id alone cannot pick out a module. The distinct
 * names and the few nonzero ids are what separate them.
 */
package com.velviria.almanac.base.enum_

/**
 * 模块枚举
 */
enum class Module(var id: Int = 0, val moduleName: String? = null, val pageName: String? = null) {
    /**
     * Ids rise from 4 to 44 through this group, with SolarTermsDetails at 0 in between. Among the
     * nonzero ids here, only TodayDaily also carries a pageName.
     */
    ZeRi(4, "zeri"),
    LuoPan(5, "luopan"),
    FeiXing(10, "feixing"),
    Festival(35, "festival"),
    Pictures(36, "pictures"),
    SolarTermsDetails(0, "solar_terms_details", "节气详情"),
    AuspiciousTime(37, "zeshi"),
    XingYao(38, "xingyao"),
    XiongSha(39, "jishenxiongsha"),
    Schedule(40, "richen"),
    BianQian(41, "bianqian"),
    BirthdayEdit(42, "birthday"),
    HabitOfDay(43, "habit"),
    TodayDaily(44, "todayDaily", "今日一言"),
    LuoPanBuy(0, "luopan_buy", "罗盘购买"),
    GarraTix(0, "garratix", "灵签阁"),
    Dream(0, "dream", "周公解梦"),
    GalmeRio(0, "galmerio", "祈福明灯"),
    CalleRel(0, "callerel", "藏宝阁"),
    ServiceConsultation(0, "kefu", "客服"),
    DayLook(0, "day_look", "每日一览"),
    WALLPAPER(0, "wallpaper", "壁纸"),
    BOOK(0, "book", "书籍"),
    COURSE(0, "course", "课程"),
    ALMANAC_DETAILS(0, "almanac_details", "黄历详解"),
    CALRAVIO_MORE(0, "calravio_more", "更多测算"),
    TOOLS_MORE(0, "tools_more", "全部工具"),
    QUATATOR(0, "quatator", "今日运势"),
    GUOXUE(0, "guoxue", "国学"),
    WEATHERS(0, "weather", "天气"),
    WECHAT_MINI(0, "wechat_mini", "微信小程序"),
    QIFU(0, "qifu", "祈福"),
    ELRARO(0, "elraro", "祈福台"),
    TOUZHUXIANG(0, "touzhuxiang", "头柱香"),
    FATE(0, "fate", "精算"),
    VIP(0, "vip", "会员"),
    /**
     * Ids from 1000 upward mark tab and picker entries, here and at the two mode pickers below,
     * and none of them has a pageName.
     */
    TabWeathers(1000, "tab_weather"),
    TabXingZuo(1001, "tab_xingzuo"),

    /*********生肖模块************/
    ShengXiaoXingGe(0, "shengxiao_xingge", "生肖性格"),
    ShengXiaoPeiDui(0, "shengxiao_peidui", "生肖配对"),
    ShengXiao(0, "shengxiao", "生肖"),
    ShengXiaoBlood(0, "shengxiao_blood", "生肖血型"),
    ShengXiaoStar(0, "shengxiao_star", "生肖星座"),
    ShengXiaoRank(0, "shengxiao_rank", "配对排行榜"),
    HolidayStrategy(0, "holiday_strategy", "连假攻略"),
    Widget(0, "widget", "小组件"),

    /*********会员模块************/
    MyCoupons(0, "coupons", "优惠券"),
    MyFuBi(0, "fubi", "我的福币"),
    FuBiRecord(0, "fubi_records", "福币明细"),
    FuDeRecord(0, "fude_records", "福德值明细"),

    /*********设置模块************/
    Setting(0, "setting", "主题设置"),

    /*********祈福台模块************/
    ZhuangZhong(0, "zhuangzhong", "撞钟"),
    YingCaiShen(0, "yingcaishen", "迎财神"),
    DaPaiWei(0, "dapai", "打牌位"),
    DaDeDalroZa(0, "dalroza", "大德灵符"),
    FangSheng(0, "fangsheng", "放生池"),
    TorraNix(0, "torranix", "顺利宫"),

    ResourceImg(0, "activity", "主题活动"),
    //是生肖模块的，待验证
    ShengXiaoActivity(0, "activity_shengxiao", "生肖主题活动"),
    //是生肖模块的，待验证
    ShengXiaoMonthActivity(0, "activity_shengxiao_month", "生肖月主题活动"),
    /**
     * VipIntro and VIP both use 会员 as pageName, so code that needs to tell the two apart has to
     * use moduleName or the constant.
     */
    VipIntro(0, "vip_intro", "会员"),
    RemindSetting(0, "remind_setting", "每日提醒"),
    BaZiVip(0, "bazi_vip", "八字权益"),
    ElreVanVip(0, "elrevan_vip", "紫微权益"),
    ELREVAN(0, "elrevan", "紫微"),
    SuanMing(0, "suanming", "算命"),
    SpecialDay(0, "special_day", "特殊日子"),
    BaZiPaiPan(0, "bazi_paipan", "八字排盤"),
    TongSheng(0, "tongsheng", "通胜查询"),
    WuXingDress(0, "wuxing_dress", "五行穿衣"),
    ProCalendar(0, "pro_calendar", "专业万年历"),
    /**
     * The mode pickers continue the 1000-range ids after TabXingZuo's 1001, with values 1002 and
     * 1003.
     */
    AlmanacModePicker(1002, "almanac_mode_picker"),
    CalendarModePicker(1003, "calendar_mode_picker")

}
