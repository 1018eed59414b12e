/*
 * Lists LingFu records in a RecyclerView, newest purchase first. Each row shows a name, an
 * optional label, an optional wish, a purchase date, an image chosen by type and id, and a status
 * text with an expiry hint. setDalroZaSource must supply a list before the RecyclerView asks for
 * its size, and it reorders that list in place. Each bind recomputes margins and visibilities,
 * because recycled rows keep whatever the previous item left on them. Click handlers look up the
 * registered listener when tapped, and one wish dialog is built on first use and reused for later
 * rows.
 */
package com.velviria.almanac.qifu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velviria.almanac.qifu.R

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import oms.mmc.fu.module.bean.LingFu
import oms.mmc.widget.ContentDialog

/**
 * Binds LingFu items to rows showing name, label, purchase date, expiry hint and status actions,
 * and forwards clicks to a DalroZaStatusListener.
 */
class QifuMyLingFySourceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list last given to setDalroZaSource, already sorted; it is stored by reference and read
     * by position during binding.
     */
    private var dalroZaSource: List<LingFu>? = null

    private var listener: DalroZaStatusListener? = null

    /**
     * Created by the first showWishDialog call and reused afterwards, so it keeps the Context of
     * that first call.
     */
    private var mWishDialog: ContentDialog? = null

    /**
     * Callbacks for the three clickable areas of a row; each receives the LingFu that was bound to
     * that row when its handlers were set.
     */
    interface DalroZaStatusListener {

        fun onStatusButtonClick(item: LingFu?)

        fun onHuaFuButtonClick(item: LingFu?)

        fun onFuItemClick(item: LingFu?)

    }

    /**
     * Collections.sort reorders the passed list itself, so the caller's list changes too; a list
     * that cannot be modified makes the sort throw.
     */
    fun setDalroZaSource(dalroZaSource: List<LingFu>?) {
        Collections.sort<LingFu>(dalroZaSource,
            Comparator<LingFu> { o1, o2 ->
                if (o1 == null || o2 == null) return@Comparator 0
                // Descending because o2 is compared with o1: an item with firstBuyTime 200 sorts
                // before one with 100, and a null element compares equal to anything.
                o2.firstBuyTime.compareTo(o1.firstBuyTime)
            })
        this.dalroZaSource = dalroZaSource
    }

    fun setDalroZaStatusClickListener(listener: DalroZaStatusListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Throws if called before setDalroZaSource has been given a non-null list.
        return dalroZaSource!!.size
    }

    /**
     * Every row inflates the same layout, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDalroZaAdapterHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.qifu_fy_my_dalroza_item, parent, false)
        return MyDalroZaAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fuHolder = holder as MyDalroZaAdapterHolder
        val dalroZa = dalroZaSource!![position]
        fuHolder.itemView.tag = dalroZa
        val params = fuHolder.itemView.layoutParams as RecyclerView.LayoutParams
        // The tag was set just above, so the identity test always holds and only the position
        // decides: with three items, row 0 gets top 75 and bottom 0, row 1 gets 30 and 0, and row
        // 2 gets 30 and 30, all in pixels.
        if (position == 0 && fuHolder.itemView.tag === dalroZa) {
            params.topMargin = 75
        } else {
            params.topMargin = 30
        }

        if (position == dalroZaSource!!.size - 1 && fuHolder.itemView.tag === dalroZa) {
            params.bottomMargin = 30
        } else {
            params.bottomMargin = 0
        }
        // Reassigning the params makes the view lay out again with the margins set above.
        fuHolder.itemView.layoutParams = params

        // Non-type-7 items, and type-7 items with id 8, 0, 1, 2 or 5, get an image top margin of
        // 45; any other type-7 item, say id 3, gets back the margin from the layout file, so a
        // recycled row never keeps the 45.
        if (dalroZa.type == 7 && (dalroZa.id == 8 || dalroZa.id == 0 || dalroZa.id == 1 || dalroZa.id == 2 || dalroZa.id == 5) ||
            dalroZa.type != 7
        ) {
            val imageParams = fuHolder.fuImage.layoutParams as RelativeLayout.LayoutParams
            imageParams.topMargin = 45
            fuHolder.fuImage.layoutParams = imageParams
        } else {
            val imageParams = fuHolder.fuImage.layoutParams as RelativeLayout.LayoutParams
            imageParams.topMargin = fuHolder.fuImageTopMargin
            fuHolder.fuImage.layoutParams = imageParams
        }
        val context = holder.itemView.getContext()
        fuHolder.fuName.setText(dalroZa.fuName)
        // The label is shown only for a non-empty name, prefixed with a string resource; GONE also
        // removes its space.
        if (dalroZa.userLabel != null && dalroZa.userLabel.name != null && !dalroZa.userLabel.name.isEmpty()) {
            fuHolder.fuLabelName.setVisibility(View.VISIBLE)
            fuHolder.fuLabelName.setText(context.getString(R.string.fy_my_dalroza_gengming) + dalroZa.userLabel.name)
        } else {
            fuHolder.fuLabelName.setVisibility(View.GONE)
        }
        setupDalroZaImage(fuHolder, dalroZa)
        if (dalroZa.userLabel != null && dalroZa.userLabel.wish != null && !dalroZa.userLabel.wish.isEmpty()) {
            fuHolder.viewWish.setVisibility(View.VISIBLE)
            fuHolder.viewWish.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The handler captures this bind's context and item, so the dialog shows the
                    // wish of the item bound when the handler was set.
                    showWishDialog(context, dalroZa)
                }
            })
        } else {
            // INVISIBLE hides the wish view but keeps its space in the row.
            fuHolder.viewWish.setVisibility(View.INVISIBLE)
        }

        // Order matters: isKaiguang without isJiachi is checked first, then isQingfu without
        // isKaiguang, then isJiachi; when none match, the text is left from an earlier bind, and
        // the expiry branch below may still replace it.
        if (dalroZa.isKaiguang() && !dalroZa.isJiachi()) {
            fuHolder.fuStatusButton.setText(context.getString(R.string.fy_my_dalroza_jia_now))
        } else if (dalroZa.isQingfu() && !dalroZa.isKaiguang()) {
            fuHolder.fuStatusButton.setText(context.getString(R.string.fy_my_dalroza_kai_now))
        } else if (dalroZa.isJiachi()) {
            fuHolder.fuStatusButton.setText(context.getString(R.string.fy_my_dalroza_jia_more))
        }
        // Built on each bind and formatted in the device's default locale.
        val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var firstBuyTime = dalroZa.firstBuyTime
        // A firstBuyTime of 0 falls back to lastTime; Date reads either as milliseconds since the
        // epoch.
        if (firstBuyTime == 0L) {
            firstBuyTime = dalroZa.lastTime
        }
        val date = Date(firstBuyTime)
        fuHolder.fuLabelDate.setText(formatDate.format(date))

        // For an expired item the status button text is replaced and huaFuButton is hidden, but
        // taps on the status button still go to onStatusButtonClick.
        if (LingFu.isExpired(dalroZa)) {
            fuHolder.fuStatusGuoQi.setVisibility(View.VISIBLE)
            fuHolder.fuStatusGuoQi.setText(context.getString(R.string.fy_my_dalroza_guoqi_tip))
            fuHolder.fuStatusButton.setText(context.getString(R.string.fy_my_dalroza_huafu_tip))
            fuHolder.huaFuButton.setVisibility(View.INVISIBLE)
        } else {
            // recycled rows may still carry the hidden state of an expired item
            fuHolder.huaFuButton.setVisibility(View.VISIBLE)
            // The value from getInvalidDayFromToday is floored to a whole-day count; only counts 0
            // to 30 show a hint, and any other count hides it.
            val invalidDay = LingFu.getInvalidDayFromToday(dalroZa)
            val temp = invalidDay.toDouble()
            val dayCount = Math.floor(temp).toInt()
            if (dayCount in 0..30) {
                if (dayCount == 0) {
                    // Below one whole day the value is multiplied by 24 and rounded up, so 0.3
                    // gives 7.2 and the tip2 format shows 8.
                    val value = Math.ceil((invalidDay * 24).toDouble()).toInt()
                    fuHolder.fuStatusGuoQi.setVisibility(View.VISIBLE)
                    var format = context.getString(R.string.fy_my_dalroza_guoqi_tip2)
                    fuHolder.fuStatusGuoQi.setText(String.format(format, value));
                } else {
                    fuHolder.fuStatusGuoQi.setVisibility(View.VISIBLE)
                    // rint rounds to the nearest whole number, with ties going to even: 5.6 shows
                    // 6, 2.5 shows 2, and 30.7 passes the range test as 30 yet shows 31.
                    val value = Math.rint(temp).toInt()
                    val format = context.getString(R.string.fy_my_dalroza_guoqi_tip1)
                    fuHolder.fuStatusGuoQi.setText(String.format(format, value))
                }
            } else {
                fuHolder.fuStatusGuoQi.setVisibility(View.INVISIBLE)
            }
        }

        // The listener is read at click time, so a later setDalroZaStatusClickListener also applies
        // to rows already bound. A null listener ignores clicks.
        fuHolder.fuStatusButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) {
                    listener!!.onStatusButtonClick(dalroZa)
                }
            }
        })
        fuHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) {
                    listener!!.onFuItemClick(dalroZa)
                }
            }
        })
        fuHolder.huaFuButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) {
                    listener!!.onHuaFuButtonClick(dalroZa)
                }
            }
        })
    }

    class MyDalroZaAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val fuImage: ImageView
        val fuName: TextView
        val fuLabelName: TextView
        val fuLabelDate: TextView
        val fuStatusButton: TextView
        val fuStatusGuoQi: TextView
        val huaFuButton: TextView
        val viewWish: View
        /**
         * Read from the freshly inflated layout before any bind changes it; onBindViewHolder
         * restores it for type-7 items whose id is not in its fixed-margin set.
         */
        val fuImageTopMargin: Int

        init {
            // Each cast throws ClassCastException if the view under that id in
            // qifu_fy_my_dalroza_item has a different type.
            fuImage = itemView.findViewById<View>(R.id.fy_my_dalroza_box) as ImageView
            fuImageTopMargin = (fuImage.layoutParams as RelativeLayout.LayoutParams).topMargin
            fuName = itemView.findViewById<View>(R.id.fy_my_dalroza_name) as TextView
            fuLabelName = itemView.findViewById<View>(R.id.fy_my_dalroza_labelName) as TextView
            fuLabelDate = itemView.findViewById<View>(R.id.fy_my_dalroza_date) as TextView
            fuStatusButton = itemView.findViewById<View>(R.id.fy_my_dalroza_status) as TextView
            fuStatusGuoQi = itemView.findViewById<View>(R.id.fy_my_dalroza_guoqi) as TextView
            huaFuButton = itemView.findViewById<View>(R.id.fy_my_dalroza_huafu) as TextView
            viewWish = itemView.findViewById(R.id.fy_my_dalroza_wish)
        }
    }

    /**
     * Only type-7 items with id 3, 4, 6, 7 or 13 get their own drawable. Within each id, the
     * isJiachi and isKaiguang branches pick the same drawable, so these flags never change the
     * image. A null item, or any other type or id, gets the default drawable set first.
     */
    private fun setupDalroZaImage(fuHolder: MyDalroZaAdapterHolder, fu: LingFu?) {
        var imgRid = R.drawable.fy_dade_box_status_qing
        if ((fu != null && fu.type == 7)) {
            if (fu.id == 3) {
                // 个人福
                imgRid = if (fu.isJiachi()) {
                    R.drawable.fy_dade_box_status_qing_geren
                } else if (fu.isKaiguang()) {
                    R.drawable.fy_dade_box_status_qing_geren
                } else {
                    R.drawable.fy_dade_box_status_qing_geren
                }
            } else if (fu.id == 4) {
                // 合家福
                imgRid = if (fu.isJiachi()) {
                    R.drawable.fy_dade_box_status_qing_hejia
                } else if (fu.isKaiguang()) {
                    R.drawable.fy_dade_box_status_qing_hejia
                } else {
                    R.drawable.fy_dade_box_status_qing_hejia
                }
            } else if (fu.id == 6) {
                imgRid = if (fu.isJiachi()) {
                    R.drawable.fy_dade_box_status_qing_cy
                } else if (fu.isKaiguang()) {
                    R.drawable.fy_dade_box_status_qing_cy
                } else {
                    R.drawable.fy_dade_box_status_qing_cy
                }
            } else if (fu.id == 7) {
                imgRid = if (fu.isJiachi()) {
                    R.drawable.fy_dade_box_status_qing_ll
                } else if (fu.isKaiguang()) {
                    R.drawable.fy_dade_box_status_qing_ll
                } else {
                    R.drawable.fy_dade_box_status_qing_ll
                }
            } else if (fu.id == 13) {
                imgRid = if (fu.isJiachi()) {
                    R.drawable.fy_dade_box_status_qing_tiger
                } else if (fu.isKaiguang()) {
                    R.drawable.fy_dade_box_status_qing_tiger
                } else {
                    R.drawable.fy_dade_box_status_qing_tiger
                }
            } else {
                imgRid = if (fu.isJiachi()) {
                    R.drawable.fy_dade_box_status_qing
                } else if (fu.isKaiguang()) {
                    R.drawable.fy_dade_box_status_qing
                } else {
                    R.drawable.fy_dade_box_status_qing
                }
            }
        } else {
            imgRid = if (fu != null && fu.isJiachi()) {
                R.drawable.fy_dade_box_status_qing
            } else if (fu != null && fu.isKaiguang()) {
                R.drawable.fy_dade_box_status_qing
            } else {
                R.drawable.fy_dade_box_status_qing
            }
        }
        fuHolder.fuImage.setImageResource(imgRid)
    }

    /**
     * The first call creates the dialog with this context and layout; later calls only change its
     * message text and show it again.
     */
    private fun showWishDialog(context: Context, fu: LingFu) {
        if (mWishDialog == null) {
            mWishDialog = ContentDialog(context, R.style.FyGongXiaoDialog)
            mWishDialog!!.setContent(R.layout.fy_layout_fu_dialog_gongxiao)
            mWishDialog!!.setCanceledOnTouchOutside(true)
        }
        // Bind calls this only when userLabel has a non-empty wish, so from there the message is
        // always the tip string followed by the wish.
        var message = context.getString(R.string.fy_my_dalroza_wish_tip) + fu.userLabel.wish
        if (fu.userLabel.wish == null || fu.userLabel.wish.isEmpty()) {
            message = context.getString(R.string.fy_my_dalroza_wish_tip1)
        }
        // The message view is looked up inside the dialog's content each time, then given the new
        // text before the dialog is shown.
        val textView =
            mWishDialog!!.content.findViewById<View>(R.id.fy_dialog_gongxiao_message) as TextView
        textView.text = message
        mWishDialog!!.show()
    }

}
