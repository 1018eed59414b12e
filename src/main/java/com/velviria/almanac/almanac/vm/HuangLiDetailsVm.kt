/*
 * Turns one day's AlmanacData into the item list of a multi-type adapter, with the layout chosen
 * by the AlmanacType passed to init. Call init first, because type is lateinit and is read by
 * onDataChange, onPageListDataChange and the ad filters. onDataChange sends the data to the
 * builder for the current type, stores the result in itemData and calls updateItemList.
 * onPageListDataChange and onExplainDataChange update the ad blocks and the explanation text, then
 * rebuild through the same path. updateItemList then assembles the detail cards, the filtered ad
 * blocks and a closing Intro card from the shared fields.
 */
package com.velviria.almanac.almanac.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.Explain
import com.velviria.almanac.almanac.bean.HuangLiDetails
import com.velviria.almanac.almanac.bean.HuangLiDetailsData
import com.velviria.almanac.almanac.bean.HuangLiExplain
import com.velviria.almanac.almanac.bean.HuangLiTypeBlockFilter
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.almanac.binder.HuangLiDetailsBookBinder
import com.velviria.almanac.almanac.binder.SpecialDayBinder
import com.velviria.almanac.almanac.binder.YiJiQuestionBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.clone
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.expansion.ExpansionTextUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.getCurrentSolarTerms
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import almanac.calendar.DateUtils
import java.lang.reflect.Type
import java.util.Calendar
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.util.ChineseConverter
class HuangLiDetailsVm : LoadingViewModel() {
    /**
     * Holds items of mixed types. updateItemList replaces its whole content through resetNotify,
     * and removeQuestion takes out a single item.
     */
    val adapter = BaseMultiTypeAdapter()//适配器
    /**
     * Set only by init. Any call that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: AlmanacType //类型
    /**
     * Result of the last type-specific builder. While it is null, updateItemList emits only ad
     * blocks and an Intro card with a null description.
     */
    private var itemData: HuangLiDetailsData? = null //数据
    /**
     * Kept so onExplainDataChange can rebuild with the same day, and so isNeedShowContent can read
     * the day's yidata.
     */
    private var data: AlmanacData? = null //黄历数据
    /**
     * First "yi" entry of the last YiJi build. getYiJiData writes it through onPickerYiJiData, and
     * getPickerYiJiData reads it.
     */
    private var pickerYiData: HuangLiDetails? = null
    private var pickerJiData: HuangLiDetails? = null
    /**
     * While this is null, every builder except getWuHou returns a null description, because each
     * one wraps getExplain in explainData?.let.
     */
    private var explainData: HuangLiExplain? = null //说明数据
    /**
     * Ad blocks that passed the show_type filter in onPageListDataChange. They are filtered again
     * per block by isNeedShowBlock when the list is built.
     */
    private var pageListData: List<AdBlockModel>? = null //广告数据
    private var bookItem: HuangLiDetailsBookBinder.BookData? = null //书籍数据
    /**
     * Kept so removeQuestion can remove this exact object from the adapter. updateItemList only
     * reassigns it when a yiji_intro block exists.
     */
    private var questionItem: YiJiQuestionBinder.YiJiQuestionItem? = null //常见问题数据
    /**
     * Set only by onSpecialDay with a non-empty list. It is shown only in the YiJi layout.
     */
    private var specialDayItem: SpecialDayBinder.SpecialDayData? = null //节日数据
    /**
     * Indexed in getWuHou by (month + 1) % 12 to name the month's branch.
     */
    private val dizhiArray by lazy {
        ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
    }
    /**
     * seasonsArray, monthSortArray and houSortArray are indexed by values computed in getWuHou:
     * season = sortIndex / 3, order inside the season = sortIndex % 3, and hou = days since the
     * term / 5.
     */
    private val seasonsArray by lazy {
        mutableListOf("春", "夏", "秋", "冬")
    }
    private val monthSortArray by lazy {
        mutableListOf("孟", "仲", "季")
    }
    private val houSortArray by lazy {
        mutableListOf("初", "中", "末")
    }
    /**
     * Created with the application context on the first Lunar lookup that needs it.
     */
    private val mLunarDataFactory: AlmanacAlgorithmHelper by lazy {
        AlmanacAlgorithmHelper(Utils.getApp())
    }
    var isShowQuestion = true

    /**
     * 黄历类型
     */
    fun init(type: AlmanacType) {
        this.type = type
    }

    /**
     * Also called again from onExplainDataChange. Each call rebuilds bookItem and itemData and
     * refreshes the adapter. Types without their own branch (for example Yi, Ji or Intro) use the
     * YiJi builder. Their item keeps its own type, so updateItemList shows it as a single card and
     * does not split it into yi and ji.
     */
    fun onDataChange(data: AlmanacData) {
        this.data = data
        this.bookItem = HuangLiDetailsBookBinder.BookData(data)
        itemData = when (type) {
            AlmanacType.ChongSha -> getChongSha(data)
            AlmanacType.XiongSha -> getXiongSha(data)
            AlmanacType.HuangDao -> getHuangHeiDao(data)
            AlmanacType.SiZhu -> getSiZhu(data)
            AlmanacType.XingYunShengXiao -> getLuckZodiac(data)
            AlmanacType.WuXing -> getWuXing(data)
            AlmanacType.ErShiBaXiu -> getErShiBaXiu(data)
            AlmanacType.TaiShen -> getTaiShen(data)
            AlmanacType.PengZuBaiJi -> getPengZuBaiJi(data)
            AlmanacType.ShiErShen -> getShiErShen(data)
            AlmanacType.JiShen -> getJiShen(data)
            AlmanacType.RiLu -> getRiLu(data)
            AlmanacType.LiuYao -> getLiuYao(data)
            AlmanacType.WuHou -> getWuHou(data)
            AlmanacType.JinFuJing -> getJinFuJing(data)
            AlmanacType.YiJi -> getYiJiData(data)
            else -> getYiJiData(data)
        }
        updateItemList()
    }

    private fun getRiLu(data: AlmanacData): HuangLiDetailsData {
        val details = mutableListOf<HuangLiDetails>()
        // -1 marks a missing value. Any other value indexes the di zhi array, so it must lie in
        // that array's range.
        if (-1 != data.luHu) {
            details.add(
                HuangLiDetails(
                    title = ResourceUtils.getString(
                        R.string.alc_card_feixing_hulu, ToastUtils.getStringArray(
                            R.array.oms_mmc_di_zhi
                        )[data.luHu]
                    ), description = ""
                )
            )
        }
        // The same stem from the tian gan array fills both the title format and the description
        // format.
        if (-1 != data.luJin) {
            val jinlu = ToastUtils.getStringArray(R.array.oms_mmc_tian_gan)[data.luJin]
            val title = ResourceUtils.getString(R.string.alc_card_feixing_jinlu, jinlu)
            val content = ResourceUtils.getString(R.string.alc_card_feixing_jinlu_desc, jinlu)
            details.add(HuangLiDetails(title = title, description = content))
        }
        // The description is the type's explanation text, present only once explainData has
        // arrived. The other builders use the same pattern.
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = details
        )
    }

    /**
     * Builds a paragraph from the lunar month, the current solar term and its five-day hou, plus a
     * description that lists all three hou of the term. Unlike the other builders, this one always
     * produces a description.
     */
    private fun getWuHou(data: AlmanacData): HuangLiDetailsData {
        val wuhou = ToastUtils.getStringArray(R.array.alc_data_wuhou)
        val wuhourResult = ToastUtils.getStringArray(R.array.alc_data_wuhou_desc)
        val builder = StringBuilder()
        var month0 = data.lunarMonth
        // Values above 12 are folded back to 1..12. lunarMonth must be at least 1, or sortIndex
        // becomes negative and the lookups below throw.
        if (month0 > 12) {
            month0 -= 12
        }
        // Example: month 1 gives sortIndex 0 (孟, 春) and dIndex 2. Month 12 gives sortIndex 11, so
        // 11 % 3 = 2 (季) and 11 / 3 = 3 (冬), and dIndex 13 % 12 = 1.
        val sortIndex = (month0 - 0 - 1)
        val dIndex = (month0 - -1) % 12
        builder
            .append("农历" + data.lunarMonthStr + "亦称" + dizhiArray[dIndex] + "月")
            .append("，属" + monthSortArray[sortIndex % 3] + seasonsArray[sortIndex / 3] + "。")

        // When data.jieqi is -1, the data for the date returned by getCurrentSolarTerms is loaded
        // and used as the term. Otherwise the day itself is used as the term.
        val jieQi: AlmanacData = if (data.jieqi == -1) {
            AlmanacDataProvider.getFullData(
                Utils.getApp(), data.getCurrentSolarTerms() // 获取对应的节气
            )
        } else {
            data
        }
        // Days from the term date to this day. The text shows offset + 1, so the term date itself
        // is day 1.
        val offsetDay = DateUtils.offsetDays(data.solar, jieQi.solar) //当前时间距离节气的天数
        builder.append("今天是" + jieQi.jieQiName + "节气中的第" + (offsetDay + 1) + "天")
        // Each hou lasts five days, capped at the last one. Offset 7 gives 7 / 5 = 1 (中), and
        // offset 16 gives 3, which is capped to 2 (末).
        val offsetIndex = minOf(houSortArray.size - 1, offsetDay / 5) //当前时间属于候的哪一个
        builder.append(
            "，物候为${jieQi.jieQiName}${houSortArray[offsetIndex]}候${wuhou[data.wuhou]}。"
        ).append(wuhourResult[data.wuhou])

        //展示的内容
        val title = wuhou[data.wuhou]
        val describe = builder.toString()

        val details = mutableListOf<HuangLiDetails>()
        details.add(HuangLiDetails(title = title, description = describe))

        // The three hou of a term sit at jieqi, jieqi + 24 and jieqi + 48 in both arrays. For
        // example, jieqi 5 reads entries 5, 29 and 53. This needs jieQi.jieqi ≥ 0 and arrays long
        // enough for index jieqi + 48.
        val huangLiExampleData = getExplain(type)
        val description = StringBuilder()
        description.append("今天是" + jieQi.jieQiName + "节气物候\n\n")
        description.append("${houSortArray[0]}候: ${wuhou[jieQi.jieqi]}\n")
        description.append("${wuhourResult[jieQi.jieqi]}\n\n")
        description.append("${houSortArray[1]}候: ${wuhou[jieQi.jieqi + 24]}\n")
        description.append("${wuhourResult[jieQi.jieqi + 24]}\n\n")
        description.append("${houSortArray[2]}候: ${wuhou[jieQi.jieqi + 48]}\n")
        description.append(wuhourResult[jieQi.jieqi + 48])
        // The explanation is appended after a blank line only when it is non-empty.
        if (null != huangLiExampleData) {
            val content = huangLiExampleData.content
            if (null != content && content.isNotEmpty() && description.isNotEmpty()) {
                description.append("\n\n")
                description.append(content)
            }
        }
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = description.toString(),
            otherList = details
        )
    }

    /**
     * 金符经
     */
    private fun getJinFuJing(data: AlmanacData): HuangLiDetailsData {
        // data.jinfujing indexes both arrays, so their entries must stay in matching order.
        val jinFuJings = ToastUtils.getStringArray(R.array.alc_data_jinfujing)
        val jinFuJingDescs = ToastUtils.getStringArray(R.array.alc_data_jinfujing_desc)
        val title = jinFuJings[data.jinfujing]
        val describe = jinFuJingDescs[data.jinfujing]

        val details = mutableListOf<HuangLiDetails>()
        details.add(HuangLiDetails(title = title, description = describe))
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = details
        )
    }

    /**
     * 六曜
     */
    private fun getLiuYao(data: AlmanacData): HuangLiDetailsData {
        // data.liuyao indexes both arrays, so name and description must sit at the same position.
        val liuYao = ToastUtils.getStringArray(R.array.alc_data_liuyao)
        val liuYaoDesc = ToastUtils.getStringArray(R.array.alc_data_liuyao_desc)
        val resLiuYao = liuYao[data.liuyao]
        val describe = liuYaoDesc[data.liuyao]

        val details = mutableListOf<HuangLiDetails>()
        details.add(HuangLiDetails(title = resLiuYao, description = describe))
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = details
        )
    }

    /**
     * 冲煞
     */
    private fun getChongSha(data: AlmanacData): HuangLiDetailsData {
        // animal and animalzc are each turned into a zodiac name and a branch. animalfw indexes
        // the range array, and animalns is passed through unchanged. The title format takes all
        // six values, and the description format takes the first four.
        val shengxiao = Lunar.getAnimal(data.animal, mLunarDataFactory)
        val shengxiaoDizhi = Lunar.getDiZhiString(data.animal, mLunarDataFactory)
        val shensha = Lunar.getAnimal(data.animalzc, mLunarDataFactory)
        val shenshaDizhi = Lunar.getDiZhiString(data.animalzc, mLunarDataFactory)
        val shengxiaofw = ResourceUtils.getStringArray(R.array.almanac_chongsha_fanwei)[data.animalfw]
        val chongshalistString: String = ResourceUtils.getString(
            R.string.almanac_zhengchong_analysis_title, shengxiao,
            shensha,
            shengxiaoDizhi,
            shenshaDizhi,
            shengxiaofw,
            data.animalns
        )
        val chongshastring: String? =
            ResourceUtils.getString(
                R.string.almanac_zhengchong_analysis, shengxiao,
                shensha,
                shengxiaoDizhi,
                shenshaDizhi
            )

        val list: MutableList<HuangLiDetails> = mutableListOf()

        list.add(HuangLiDetails(title = chongshalistString, description = chongshastring))

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 二十八星宿
     */
    private fun getErShiBaXiu(data: AlmanacData): HuangLiDetailsData {
        val list: ArrayList<HuangLiDetails> = ArrayList()
        val lists: Array<String> = ToastUtils.getStringArray(R.array.almanac_xingxiu_analysis)
        val len = lists.size
        // An out-of-range xingxiu leaves the list empty, so only the header and the explanation
        // are shown.
        if (data.xingxiu >= 0 && data.xingxiu < len) {
            var content = lists[data.xingxiu]
            // 内容含有 # 时，取 # 之后的部分
            if (content.contains("#")) {
                // Keeps the text after the first '#'. For example, "name#text" becomes "text".
                content = content.substring(content.indexOf("#") + 1)
            }
            list.add(HuangLiDetails(data.xingXiuStr, content))
        }

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 黄黑道吉神宜趋
     */
    private fun getHuangHeiDao(data: AlmanacData): HuangLiDetailsData {
        val lists: Array<String> = ToastUtils.getStringArray(R.array.almanac_zhirixingshen_analysis)
        val retLists: MutableList<HuangLiDetails> = mutableListOf()
        // Takes the first entry that starts with xingshenStr and shows the whole entry, prefix
        // included. If nothing matches, the list is empty. An empty xingshenStr matches the first
        // entry.
        for (info in lists) {
            if (info.startsWith(data.xingshenStr)) {
                retLists.add(HuangLiDetails(data.xingshenStr, info))
                break
            }
        }
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = retLists
        )
    }

    /**
     * 获取说明
     */
    private fun getExplain(type: AlmanacType): Explain? {
        // Picks the explanation field for a type. ChongSha and XingYunShengXiao share csxh, and
        // XiongSha and JiShen share jsxs. Types not listed, or a null explainData, give null.
        var explain: Explain? = null
        val example = explainData
        if (null != example) {
            explain = when (type) {
                AlmanacType.ChongSha -> example.csxh
                AlmanacType.XiongSha -> example.jsxs
                AlmanacType.HuangDao -> example.hdhd
                AlmanacType.SiZhu -> example.sz
                AlmanacType.XingYunShengXiao -> example.csxh
                AlmanacType.WuXing -> example.nywx
                AlmanacType.ErShiBaXiu -> example.ebxx
                AlmanacType.TaiShen -> example.ts
                AlmanacType.PengZuBaiJi -> example.pzbj
                AlmanacType.JiShen -> example.jsxs
                AlmanacType.ShiErShen -> example.jcses
                AlmanacType.RiLu -> example.rl
                AlmanacType.LiuYao -> example.ly
                AlmanacType.WuHou -> example.wh
                AlmanacType.JinFuJing -> example.jfj
                AlmanacType.YiJi -> example.yj
                else -> null
            }
        }
        return explain
    }

    private fun getSiZhu(data: AlmanacData): HuangLiDetailsData {
        // Year and month go through optString, and the day goes through optStringWithSpace.
        val yobj = AlmanacStringUtils.optString(data.cyclicalYearStr)
        val mobj = AlmanacStringUtils.optString(data.cyclicalMonthStr)
        val dobj = AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr)
        val pattern: Array<String> =
            ToastUtils.getStringArray(R.array.almanac_bazi_analysis_title)

        //获取时辰信息
        val calendar = Calendar.getInstance()
        // Calendar.set(year, month, day): solarMonth is passed straight through, so it must use
        // Calendar's zero-based months. The time of day keeps the current clock, so the hour
        // pillar follows the moment this runs.
        calendar[data.solarYear, data.solarMonth] = data.solarDay
        val cyclicalString =
            Lunar.getCyclicalString(LunarConverter.solarToLundar(calendar).cyclicalTime, mLunarDataFactory)

        // Four single-line rows in the order year, month, day, hour, titled by pattern[0] to
        // pattern[3].
        val list: MutableList<HuangLiDetails> = ArrayList()
        list.add(HuangLiDetails(title = pattern[0], description = yobj, isSingleLine = true))//年
        list.add(HuangLiDetails(title = pattern[1], description = mobj, isSingleLine = true))//月
        list.add(HuangLiDetails(title = pattern[2], description = dobj, isSingleLine = true))//日
        list.add(HuangLiDetails(title = pattern[3], description = cyclicalString, isSingleLine = true))//时

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    private fun getLuckZodiac(data: AlmanacData): HuangLiDetailsData {
        // Needs at least three entries. Entry [0] is used for the "six" row, and [1] and [2] for
        // the "three" row. The same index is used for the animal and di zhi arrays, so they are
        // aligned by position.
        val luckyzodiac: IntArray = data.luckyzodiac
        val animal: Array<String> = ToastUtils.getStringArray(R.array.oms_mmc_animals)
        val dizhi: Array<String> = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)
        val sixcontent = animal[luckyzodiac[0]]
        val sixtitle =
            ToastUtils.getResString(R.string.almanac_luck_shengxiao_six) + sixcontent
        val sixDescription: String =
            ResourceUtils.getString(
                R.string.almanac_lucky_zodiac_lh, sixcontent,
                dizhi[luckyzodiac[0]]
            )
        val threetitle: String = ToastUtils.getResString(R.string.almanac_luck_shengxiao_three) +
                animal[luckyzodiac[1]] + "、" +
                animal[luckyzodiac[2]]
        val threeDescription: String =
            ResourceUtils.getString(
                R.string.almanac_lucky_zodiac_sh,
                animal[luckyzodiac[1]],
                dizhi[luckyzodiac[1]],
                animal[luckyzodiac[2]],
                dizhi[luckyzodiac[2]]
            )
        var list = ArrayList<HuangLiDetails>()
        list.add(HuangLiDetails(title = sixtitle, description = sixDescription))
        list.add(HuangLiDetails(title = threetitle, description = threeDescription))
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    private fun getWuXing(data: AlmanacData): HuangLiDetailsData {

        val list: ArrayList<HuangLiDetails> = ArrayList()
        // cyclicalDay % 10 gives the stem index and % 12 gives the branch index. For example, 13
        // gives stem 3 and branch 1.
        val tianGan: String =
            Lunar.getTianGanString(data.cyclicalDay % 10, mLunarDataFactory)//日天干
        val diZhi: String =
            Lunar.getDiZhiString(data.cyclicalDay % 12, mLunarDataFactory)//日地支
        var nayin: String? = data.nayinwuxingStr
        // 内容含有 # 时，取 # 之前的部分
        if (nayin!!.contains("#")) {
            nayin = nayin.substring(0, nayin.indexOf("#"))
        }
        val prefs: Array<String> =
            ToastUtils.getStringArray(R.array.almanac_wuxing_analysis_title)
        val belongsType: String? =
            ToastUtils.getResString(R.string.alc_hl_home_wuxing_analysis_belong)
        // Each title is the prefix from the array followed by a full-width colon. The content
        // reads stem or branch + the belongs string + its five-phase text.
        val tianGanWuxingTitle = prefs[0].toString() + "："
        val tianGanWuxingContent =
            tianGan + belongsType + data.tianGanWuXingStr
        list.add(HuangLiDetails(title = tianGanWuxingTitle, description = tianGanWuxingContent, true))
        val diZhiWuxingTitle = prefs[1].toString() + "："
        val diZhiWuxingContent =
            diZhi + belongsType + data.diZhiWuXingStr
        list.add(HuangLiDetails(title = diZhiWuxingTitle, description = diZhiWuxingContent, true))
        val nayinwuxingTitle = prefs[2].toString() + "："
        list.add(HuangLiDetails(title = nayinwuxingTitle, description = nayin, true))
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    private fun getTaiShen(data: AlmanacData): HuangLiDetailsData {
        val taishenkey: Array<String> =
            ToastUtils.getStringArray(R.array.almanac_taishen_key)
        val taishenvalue: Array<String> =
            ToastUtils.getStringArray(R.array.almanac_taishen_value)
        // Parsed by position: the first two characters, the third character, and everything from
        // the fifth character on. The fourth character is skipped. For example, "ABCDEF" gives
        // "AB", "C" and "EF". The string needs at least four characters.
        val taishen = data.taishen!!
        val target = taishen.substring(0, 2)
        val target1 = taishen[2].toString()
        val target2 = taishen.substring(4)
        var index00 = ""
        // Keys 0..9 are matched by the two-character prefix, and keys from 10 on by the single
        // character. Values are read at the same index. A miss leaves "" for that part.
        for (i in 0..9) {
            if (taishenkey[i].startsWith(target)) {
                index00 = taishenvalue[i]
                break
            }
        }
        var index01 = ""
        for (i in 10 until taishenkey.size) {
            if (taishenkey[i].startsWith(target1)) {
                index01 = taishenvalue[i]
                break
            }
        }
        val title0 = ResourceUtils.getString(R.string.almanac_taishen_today_position) + taishen
        // When the first part is not found, only the second part is shown, which may itself be
        // empty.
        val positionText = if (index00.isNotEmpty()) {
            "${index00}和${index01}"
        } else {
            index01
        }
        val content0 =
            ResourceUtils.getString(R.string.almanac_taishen_analysis, positionText, target2)
        val list = ArrayList<HuangLiDetails>()
        list.add(HuangLiDetails(title = title0, description = content0))

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 彭祖百忌
     */
    private fun getPengZuBaiJi(data: AlmanacData): HuangLiDetailsData {

        // Three rows, in the order stem, branch and jianchu, each with the label and description
        // provided by AlmanacData.
        val list = mutableListOf<HuangLiDetails>()
        val content = HuangLiDetails(title = data.pzGanLabel, description = data.pzGanDesc)
        val trunk = HuangLiDetails(title = data.pzZhiLabel, description = data.pzZhiDesc)
        val src = HuangLiDetails(title = data.pzJianchuLabel, description = data.pzJianchuDesc)
        list.add(content)
        list.add(trunk)
        list.add(src)

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 十二建除
     */
    private fun getShiErShen(data: AlmanacData): HuangLiDetailsData {
        val list = ArrayList<HuangLiDetails>()
        var content: String
        val arr = ToastUtils.getStringArray(R.array.almanac_jianchu_analysis)
        val len = arr.size
        // Picks the entry at index jianchu. A value outside the array leaves the list empty. The
        // text after the first '#' is kept.
        for (i in 0 until len) {
            content = arr[i]
            if (data.jianchu == i) {
                // 内容含有 # 时，取 # 之后的部分
                if (content.contains("#")) {
                    content = content.substring(content.indexOf("#") + 1)
                }
                list.add(HuangLiDetails(data.jianChuStr, content))
                break
            }
        }

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 吉神宜趋
     */
    private fun getJiShen(data: AlmanacData): HuangLiDetailsData {
        val jishenKey: Array<String> = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_key)
        val jishenValue: Array<String> = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_value)
        val list: MutableList<HuangLiDetails> = java.util.ArrayList()
        // The jishen text is split by AlmanacStringUtils.spiltString. Each piece is looked up in
        // the key array, and its value is read at the same index. Unknown pieces get an empty
        // description. Duplicate pieces each get a row.
        if (!data.jishen.isNullOrEmpty()) {
            val spiltString: Array<String> =
                AlmanacStringUtils.spiltString(data.jishen)
            for (content in spiltString) {
                val index = jishenKey.indexOf(content)
                if (index == -1) {
                    list.add(HuangLiDetails(content, ""))
                } else {
                    val result = jishenValue[index]
                    list.add(HuangLiDetails(content, result))
                }
            }
        }

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 凶神宜忌
     */
    private fun getXiongSha(data: AlmanacData): HuangLiDetailsData {
        val xiongshenKey: Array<String> =
            ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_key)
        val xiongshenValue: Array<String> =
            ToastUtils.getStringArray(R.array.almanac_xiongshen_yiji_value)
        val list: MutableList<HuangLiDetails> = java.util.ArrayList()
        // Same lookup as getJiShen, using the xiongshen key and value arrays.
        if (!data.xiongshen.isNullOrEmpty()) {
            val spiltString: Array<String> =
                AlmanacStringUtils.spiltString(data.xiongshen!!)
            for (content in spiltString) {
                val index = xiongshenKey.indexOf(content)
                if (index == -1) {
                    list.add(HuangLiDetails(content, ""))
                } else {
                    val result = xiongshenValue[index]
                    list.add(HuangLiDetails(content, result))
                }
            }
        }

        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, otherList = list
        )
    }

    /**
     * 宜忌
     */
    private fun getYiJiData(data: AlmanacData): HuangLiDetailsData {
        val yi = data.yidata.toString()
        val ji = data.jidata.toString()

        val yiList: Array<String> = ToastUtils.getStringArray(R.array.almanac_yiji_list)
        val yiList2: Array<String> = ToastUtils.getStringArray(R.array.almanac_yiji_list2)

        // The two name arrays and the two analysis arrays are joined in the same order, so a
        // name's index in yiListTemp matches its analysis in yiResListTemp. Each pair must have
        // equal lengths.
        val yiListTemp: MutableList<String> = mutableListOf()
        yiListTemp.addAll(yiList)
        yiListTemp.addAll(yiList2)

        val yiResList: Array<String> = ToastUtils.getStringArray(R.array.almanac_yiji_analysis)
        val yiResList2: Array<String> = ToastUtils.getStringArray(R.array.almanac_yiji_analysis2)

        val yiResListTemp: MutableList<String> = mutableListOf()
        yiResListTemp.addAll(yiResList)
        yiResListTemp.addAll(yiResList2)

        val yiListThird = mutableListOf<HuangLiDetails>()
        if (yi.isNotEmpty()) {
            // Splits on '#' when one is present, otherwise on spaces. "A#B" and "A B" both give
            // [A, B].
            val yiArrays = if (yi.contains("#")) {
                yi.split("#")
            } else {
                yi.split(" ")
            }
            for (content in yiArrays) {
                // indexOf returns -1 for an unknown name, and reading index -1 throws. The catch
                // turns that into an empty description.
                val index = yiListTemp.indexOf(content)
                try {
                    yiListThird.add(HuangLiDetails(content, yiResListTemp[index]))
                } catch (e: Throwable) {
                    yiListThird.add(HuangLiDetails(content, ""))
                }
            }
        }

        val jiListThird = mutableListOf<HuangLiDetails>()
        if (ji.isNotEmpty()) {
            val jiArrays = if (ji.contains("#")) {
                ji.split("#")
            } else {
                ji.split(" ")
            }
            for (content in jiArrays) {
                // The ji names are looked up in the same combined list as the yi names.
                val index = yiListTemp.indexOf(content)
                try {
                    jiListThird.add(HuangLiDetails(content, yiResListTemp[index]))
                } catch (e: Throwable) {
                    jiListThird.add(HuangLiDetails(content, ""))
                }
            }
        }

        // The first yi and ji entries, or null for an empty list, become the picker defaults. This
        // is rewritten on every build, including rebuilds caused by onExplainDataChange.
        val yiFirstItem = try {
            yiListThird[0]
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        onPickerYiJiData(true, yiFirstItem)

        val jiFirstItem = try {
            jiListThird[0]
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        onPickerYiJiData(false, jiFirstItem)
        return HuangLiDetailsData(
            type = type, title = type.tabText, description = explainData?.let {
                getExplain(type)?.content
            }, yiList = yiListThird,
            jiList = jiListThird
        )
    }

    fun onPageListDataChange(data: List<AdBlockModel>) {
        val pageList = mutableListOf<AdBlockModel>()//过滤掉后的数据
        data.forEach {
            // Each block's extend JSON is parsed into a filter. A blank or unparsable extend keeps
            // the block. With a non-empty show_type, the block is kept only if one entry equals
            // type.action. For example, ["a","b"] with action "b" keeps it.
            val extend: HuangLiTypeBlockFilter? = if (it.extend.isNullOrEmpty()) {
                null
            } else {
                try {
                    Gson().fromJson(it.extend ?: "", object : TypeToken<HuangLiTypeBlockFilter>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            if (extend?.show_type?.isNotEmpty() == true) {
                for (target in extend.show_type!!) {
                    if (target == type.action) {
                        pageList.add(it)
                        break
                    }
                }
            } else {
                pageList.add(it)
            }
        }
        pageListData = pageList
        updateItemList()
    }

    /**
     * The data is rebuilt only if a day was already delivered. Otherwise the explanation waits for
     * the next onDataChange.
     */
    fun onExplainDataChange(explainData: HuangLiExplain?) {
        this.explainData = explainData
        data?.let { onDataChange(it) }
    }

    fun onPickerYiJiData(isYi: Boolean, data: HuangLiDetails?) {
        if (isYi) {
            pickerYiData = data
        } else {
            pickerJiData = data
        }
    }

    fun getPickerYiJiData(isYi: Boolean) = if (isYi) {
        pickerYiData
    } else {
        pickerJiData
    }

    /**
     * A null or empty list keeps the previous value. This does not rebuild the list, so the change
     * appears on the next updateItemList.
     */
    fun onSpecialDay(list: List<SpecialDay>?) {
        list?.let {
            if (list.isNotEmpty()) {
                specialDayItem = SpecialDayBinder.SpecialDayData(list)
            }
        }
    }

    /**
     * Does nothing if no question item is stored. Otherwise it removes the item, clears the
     * reference and refreshes the whole adapter.
     */
    fun removeQuestion() {
        questionItem?.let {
            adapter.remove(it, false)
            questionItem = null
            adapter.notifyDataSetChanged()
        }
    }

    fun updateItemList() {
        val items = mutableListOf<Any>()
        itemData?.let {
            // YiJi is shown as a yi card, an optional question card, a ji card, the special day
            // and the book, in that order. The yi and ji cards carry the same description.
            if (it.type == AlmanacType.YiJi) {//宜忌
                val yiData = HuangLiDetailsData(
                    AlmanacType.Yi,
                    description = it.description,
                    yiList = it.yiList
                )
                items.add(yiData)

                pageListData?.let { data ->
                    val yiData: ArrayList<AdBlockModel> = arrayListOf()
                    data.forEach { target ->
                        // flag为yiji_intro 的数据，作为常见问题展示
                        if (target.flag.isNullOrEmpty().not() && target.flag == "yiji_intro") {
                            yiData.add(target)
                        }
                    }
                    if (yiData.isNotEmpty()) {
                        questionItem = YiJiQuestionBinder.YiJiQuestionItem(yiData[0].adList?.get(0))
                        items.add(questionItem!!)
                    }
                }

                val jiData = HuangLiDetailsData(
                    AlmanacType.Ji,
                    description = it.description,
                    jiList = it.jiList
                )
                items.add(jiData)

                specialDayItem?.let { items.add(it) }
                bookItem?.let { items.add(it) }
            } else {
                items.add(it)
            }
        }
        // 增加广告位
        pageListData?.let {
            val blockList = arrayListOf<AdBlockModel>()
            it.forEach { adBlockModel ->
                val model = isNeedShowBlock(adBlockModel)
                model?.let { blockList.add(it) }
            }

            items.addAll(blockList)
        }

        // The Intro card is always last. It carries itemData's description, which is null before
        // the first data arrives.
        items.add(HuangLiDetailsData(AlmanacType.Intro,description = itemData?.description))
        adapter.resetNotify(items)
    }

    private fun isNeedShowBlock(block: AdBlockModel): AdBlockModel? {
        // Outside YiJi, every other block is returned unchanged. For YiJi, only ad contents
        // accepted by isNeedShowContent are kept, and a block with none left is dropped.
        if (block.flag == "yiji_intro") return null // Flag为 yiji_intro 的广告 不再展示
        if (type != AlmanacType.YiJi) return block

        val validList = mutableListOf<AdContentModel>()
        // 宜忌单独处理(根据 extend 内容筛选)
        block.adList?.reversed()?.forEach {
            if (isNeedShowContent(it)) {
                validList.add(it)
            }
        }

        return if (validList.isNotEmpty()) {
            // The returned block is block.clone() with adList replaced. The stored block's adList
            // is not reassigned here.
            block.clone().apply {
                adList = validList
            }
        } else null
    }

    private fun isNeedShowContent(content: AdContentModel): Boolean {
        // An ad shows when its extend is blank or unparsable, or when it lists no names. Otherwise
        // it needs a non-blank yidata for the day, converted to simplified characters, that
        // contains one of the names. For example, ["X","Y"] with today's yi containing "Y" shows
        // it. Any throwable, such as a null data, is caught, and the ad is shown.
        try {
            val extend: Any? = if (content.extend.isNullOrEmpty()) {
                null
            } else {
                try {
                    val parseType: Type = object : TypeToken<List<String?>?>() {}.type
                    Gson().fromJson(content.extend ?: "", parseType)
                } catch (e: Exception) {
                    null
                }
            }
            val targetName: List<String>? = extend as List<String>?
            if (targetName.isNullOrEmpty()) return true
            val data = data!!
            val todayYi = data.yidata.toString()
            if (todayYi.trim().isEmpty()) {
                return false
            }
            val yi: String = ChineseConverter.complToSimple(todayYi) // 简体
            targetName.forEach {
                if (ExpansionTextUtils.textToSimpleContains(yi, it)) return true
            }
            return false
        } catch (_: Throwable) {
        }
        return true
    }

}
