/*
 * The marriage-page cards share the fate_holder_section layout through YinYuanSectionHolder, which
 * inflates it and can put a pillars table at the top. Each subclass takes one branch of the row's
 * item and turns it into a card title and a list of SectionPart values, each holding a heading and
 * a text, either of which may be null. It passes both to SectionViews.bind, and the rows with
 * pillars then call addPan. Where a parent title exists, it becomes the card title and the
 * branch's own title moves to the first part's heading. Otherwise the branch title is the card
 * title and that heading is null.
 */
package com.velviria.almanac.fate.holder.yinYuan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.expansion.format
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.fate.bean.FateYinYuanLockBean
import com.velviria.almanac.fate.databinding.FateHolderSectionBinding
import com.velviria.almanac.fate.holder.SectionPart
import com.velviria.almanac.fate.holder.SectionViews
import com.velviria.almanac.fate.widget.BaZiTableView
import java.util.Date

/**
 * The text rows of the peach blossom and marriage page (BaZiYinYuanActivity). The page lists the
 * same BaZiYinYuanData once per row and the row's position picks the holder, which shows one
 * section of it in a fate_holder_section card:
 *
 * 1 yinYuan.jieDu, 2 yinYuan.yinYuan (YinYuanAnalysisHolder), 3 yinYuan.ganQing, 4 ganQing.baZi,
 * 5 ganQing.peach (YinYuanPeachHolder), 6 zhengYuan.zongShu, 7 zhengYuan.teZhen, 8 zhengYuan.year,
 * 9 hunYinQuataTor.heHun, 10 hunYinQuataTor.hunHouGanQing, 11 hunYinQuataTor.hunHouShengHuo
 * (YinYuanMarriageAfterLiveHolder), 12 hunYinQuataTor.change.
 */
abstract class YinYuanSectionHolder<B : Any> : BaseItemHolder<B, FateHolderSectionBinding>() {

    /**
     * Inflated without attaching it because the list adds each row view itself. Every holder in
     * this file uses this card layout.
     */
    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Puts the pillars table of [pan] above the texts; nothing for a null pan.
     */
    protected fun addPan(viewBinding: FateHolderSectionBinding, pan: ColorBaZiPan?) {
        if (pan == null) return
        // A new table is created on every bind and filled from pan through the static setDataList.
        val table = BaZiTableView(viewBinding.root.context)
        BaZiTableView.setDataList(table, pan)
        // Index 0 makes the table the first child of vLlContent, ahead of any view already there.
        // The callers run this after SectionViews.bind.
        viewBinding.vLlContent.addView(table, 0)
    }
}

/** Position 1: the reading of the marriage palace (yinYuan.jieDu) under the page title. */
class YinYuanJieDuHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        // Example: yinYuan.title "A" with jieDu.title "B" gives card title A and heading B.
        // Without yinYuan.title, the card title is B and the heading is null. A null yinYuan
        // leaves both null.
        val jieDu = item.yinYuan?.jieDu
        SectionViews.bind(
            viewBinding, item.yinYuan?.title ?: jieDu?.title,
            listOf(
                SectionPart(if (item.yinYuan?.title != null) jieDu?.title else null, SectionViews.join(jieDu?.dec))
            )
        )
    }
}

/** Position 3: feelings in the chart (yinYuan.ganQing) with its pillars. */
class YinYuanGanQingHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        // One part per dec entry, with its title as heading and its texts joined by
        // SectionViews.join. A null ganQing or dec gives no parts, and the pillars are added after
        // the bind.
        val ganQing = item.yinYuan?.ganQing
        SectionViews.bind(
            viewBinding, ganQing?.title,
            ganQing?.dec.orEmpty().map { SectionPart(it.title, SectionViews.join(it.dec)) }
        )
        addPan(viewBinding, ganQing?.pan)
    }
}

/** Position 4: the love reading of the bazi (ganQing.baZi) with its pillars. */
class YinYuanBaZiHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        // The first part has a heading and no text, and that heading is baZi.title only when
        // ganQing has its own title. The dec entries follow, so three entries give four parts.
        val baZi = item.ganQing?.baZi
        SectionViews.bind(
            viewBinding, item.ganQing?.title ?: baZi?.title,
            listOf(SectionPart(if (item.ganQing?.title != null) baZi?.title else null, null)) +
                baZi?.dec.orEmpty().map { SectionPart(it.title, SectionViews.join(it.dec)) }
        )
        addPan(viewBinding, baZi?.pan)
    }
}

/** Position 6: the summary of the destined partner (zhengYuan.zongShu). */
class YinYuanZongShuHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        // Same title rule as position 1, applied to zhengYuan and zongShu. Both are read here
        // without null checks.
        val zongShu = item.zhengYuan.zongShu
        SectionViews.bind(
            viewBinding, item.zhengYuan.title ?: zongShu.title,
            listOf(SectionPart(if (item.zhengYuan.title != null) zongShu.title else null, SectionViews.join(zongShu.dec)))
        )
    }
}

/** Position 7: what the destined partner is like (zhengYuan.teZhen): looks, height, sign... */
class YinYuanTeZhenHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        // Five parts without headings, in the fixed order zhangXiang, shenGao, xingGe, shengXiao,
        // yueFen. A null teZhen leaves all five texts null.
        val t = item.zhengYuan.teZhen
        SectionViews.bind(
            viewBinding, t?.title,
            listOf(
                SectionPart(null, t?.zhangXiang),
                SectionPart(null, t?.shenGao),
                SectionPart(null, t?.xingGe),
                SectionPart(null, t?.shengXiao),
                SectionPart(null, t?.yueFen)
            )
        )
    }
}

/** Position 8: the years the partner may come (zhengYuan.year), "2027年：★★★". */
class YinYuanYearHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        val year = item.zhengYuan.year
        // One line per entry. The level is clamped to 0..5, so null gives no stars, 3 gives ★★★
        // and 7 gives five. The unit text comes from quatator_bzmp_year, and a full-width colon
        // comes before the stars. No entries give an empty string.
        val years = year?.years.orEmpty().joinToString("\n") { y ->
            val stars = (y.level ?: 0).coerceIn(0, 5)
            "${y.year}" + viewBinding.root.context.getString(R.string.quatator_bzmp_year) + "：" + "★".repeat(stars)
        }
        // Three parts in order: the dec texts, the star lines, then explain under its own heading.
        SectionViews.bind(
            viewBinding, year?.title,
            listOf(
                SectionPart(null, SectionViews.join(year?.dec)),
                SectionPart(null, years),
                SectionPart(year?.explain?.title, SectionViews.join(year?.explain?.dec))
            )
        )
    }
}

/** Position 9: the match of the couple (hunYinQuataTor.heHun): score, charts, summary, book. */
class YinYuanHeHunHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        val heHun = item.hunYinQuataTor?.heHun
        // Parts are added only for the sub-blocks that are present. With no heHun, the card gets
        // just the hunYinQuataTor title and no parts.
        val parts = ArrayList<SectionPart>()
        heHun?.score?.let { s ->
            val head = listOfNotNull(s.score?.let { "${it.toInt()}" }, s.scoreLevel, s.scoreDesc).joinToString(" ")
            parts.add(SectionPart(s.title, head))
            parts.add(SectionPart(null, s.levelDesc))
            parts.add(SectionPart(null, SectionViews.join(s.dec)))
        }
        heHun?.mingJu?.let { m ->
            parts.add(SectionPart(m.title, null))
            // Each chart that is present adds a part headed by its general text. Its desc,
            // advantage and disadvantage go on separate lines, with nulls dropped. Male comes
            // before female.
            m.male?.let { parts.add(SectionPart(it.general, listOfNotNull(it.desc, it.advantage, it.disadvantage).joinToString("\n"))) }
            m.female?.let { parts.add(SectionPart(it.general, listOfNotNull(it.desc, it.advantage, it.disadvantage).joinToString("\n"))) }
        }
        heHun?.zongShu?.let { parts.add(SectionPart(it.title, SectionViews.join(it.dec))) }
        // dec and guide are concatenated, dec first, with a null list treated as empty, then
        // joined into one text.
        heHun?.book?.let { parts.add(SectionPart(it.title, SectionViews.join(it.dec.orEmpty() + it.guide.orEmpty()))) }
        // The card title is the parent hunYinQuataTor title, not one taken from heHun.
        SectionViews.bind(viewBinding, item.hunYinQuataTor?.title, parts)
    }
}

/** Position 10: feelings after marriage (hunYinQuataTor.hunHouGanQing). */
class YinYuanHunHouGanQingHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        val g = item.hunYinQuataTor?.hunHouGanQing
        // Like position 3, but with no pillars table.
        SectionViews.bind(
            viewBinding, g?.title,
            g?.dec.orEmpty().map { SectionPart(it.title, SectionViews.join(it.dec)) }
        )
    }
}

/** Position 12: how the marriage changes over the years (hunYinQuataTor.change). */
class YinYuanChangeHolder : YinYuanSectionHolder<BaZiYinYuanData>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderSectionBinding
    ) {
        val change = item.hunYinQuataTor?.change
        // level is untyped. A Number becomes clamped stars after toInt, so 4.9 gives four and 8
        // gives five. Null gives nothing, and any other value, such as a text, is shown through
        // its toString.
        val years = change?.year.orEmpty().joinToString("\n") { y ->
            val level = when (val l = y.level) {
                is Number -> "★".repeat(l.toInt().coerceIn(0, 5))
                null -> ""
                else -> l.toString()
            }
            "${y.year}：$level"
        }
        // The card title comes from change.title only when that is a String, and then baZi.title
        // moves to the first heading. Any other title value is ignored, and baZi.title becomes the
        // card title.
        SectionViews.bind(
            viewBinding, change?.title as? String ?: change?.baZi?.title,
            listOf(
                SectionPart(if (change?.title is String) change.baZi?.title else null, SectionViews.join(change?.baZi?.dec)),
                SectionPart(null, years)
            )
        )
    }
}

/**
 * A Long row of the page: the time (ms) the marriage reading stays open to, shown as
 * "八字會員有效期至2027-01-31".
 */
class YinYuanLongHolder : BaseItemHolder<java.lang.Long, FateHolderSectionBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderSectionBinding {
        return FateHolderSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: java.lang.Long,
        viewBinding: FateHolderSectionBinding
    ) {
        // item is a boxed java.lang.Long holding ms since the epoch. The yyyy-MM-dd day fills the
        // argument of fate_user_unlock_limit, in a card with no title and one part without a
        // heading.
        val date = Date(item.toLong()).format("yyyy-MM-dd")
        SectionViews.bind(
            viewBinding, null,
            listOf(SectionPart(null, viewBinding.root.context.getString(R.string.fate_user_unlock_limit, date)))
        )
    }
}

/**
 * The page while bazi is locked: the start of the marriage palace reading with the lock box,
 * which opens the VIP page.
 */
class YinYuanLockHolder : YinYuanSectionHolder<FateYinYuanLockBean>() {
    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderSectionBinding>,
        item: FateYinYuanLockBean,
        viewBinding: FateHolderSectionBinding
    ) {
        // Only the first dec text of jieDu is shown, null if dec is missing or empty. The card
        // title follows the position 1 rule, and the call passes locked = true with
        // fate_user_unlock as lockTitle.
        val jieDu = item.yinyuan?.yinYuan?.jieDu
        SectionViews.bind(
            viewBinding, item.yinyuan?.yinYuan?.title ?: jieDu?.title,
            listOf(SectionPart(null, jieDu?.dec?.firstOrNull())),
            locked = true,
            lockTitle = viewBinding.root.context.getString(R.string.fate_user_unlock)
        )
    }
}
