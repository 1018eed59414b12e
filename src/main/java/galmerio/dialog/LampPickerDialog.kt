/*
 * Shows a bottom sheet that lists the lamps passed in through arguments, lets the user pick one,
 * and returns that lamp on confirm. newInstance packs the selected ids and the list into
 * arguments. initViews reads them back, finds the preselected lamp and feeds the list to an inner
 * adapter. A row click rewrites the shared selection fields and redraws every row. The confirm
 * button sends whatever currentLamp holds under the "Data" key.
 */
package galmerio.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcDialogLampPickerBinding
import com.velviria.almanac.qifu.databinding.AlcLampPickerItemBinding
import com.velviria.almanac.utils.dp2px
import image.loader.load
import galmerio.model.MyLampModel

class LampPickerDialog : BaseBindingDialog<AlcDialogLampPickerBinding>() {

    /**
     * Lamp handed back on confirm. It stays null when no list entry matches the passed ids and no
     * row has been tapped.
     */
    private var currentLamp: MyLampModel? = null
    /**
     * With currentListId, this forms the selection key, and rows must match both values to count
     * as selected.
     */
    private var currentLampId: String? = null
    private var currentListId: String? = null
    private val adapter: LampAdapter2 by lazy { LampAdapter2() }
    private var lampList: ArrayList<MyLampModel> = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window attributes below make the dialog span the full width, size to its content and
        // sit at the bottom edge.
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // Writing the edited attributes back to the window is what applies the new width,
            // height and gravity.
            dialog.window!!.attributes = this
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AlcDialogLampPickerBinding) {
        arguments?.apply {
            currentLampId = getString("ID")
            currentListId = getString("INDEX")
            val tmp = getSerializable("Data") as ArrayList<MyLampModel>?
            lampList.clear()
            if (tmp != null) {
                lampList.addAll(tmp)
            }
        }
        // Null ids match a lamp whose ids are also null. With no match, currentLamp stays null
        // until a row is tapped.
        currentLamp = lampList.firstOrNull { it.lamp_id == currentLampId && it.list_id == currentListId }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16f))

        binding.rvList.adapter = adapter
        adapter.resetNotify(lampList)

        // Cap the list height once it has been laid out
        val max = dp2px(600f)
        // Posted so the height is read after layout. The cap only ever shrinks the list: for
        // example, 800dp of rows becomes 600dp and scrolls.
        binding.rvList.post {
            val lp = binding.rvList.layoutParams
            if (binding.rvList.height > max) {
                lp.height = max
                binding.rvList.layoutParams = lp
            }
        }


        binding.btnConfirm.setMultipleClick {
            // currentLamp may be null here, so the result bundle can carry a null entry.
            dismissForResult(getResultBundle(currentLamp))
        }
    }

    private fun getResultBundle(item: MyLampModel?): Bundle {
        val bundle = Bundle()
        // The result uses the same "Data" key as the incoming list argument.
        bundle.putSerializable("Data", item)
        return bundle
    }

    private fun isLampInvalidate(detail: MyLampModel?): Boolean {
        // A null lamp or a missing or non-numeric end_time becomes 0, which is always in the past,
        // so such lamps count as expired. end_time is in seconds, hence the multiplication by
        // 1000.
        val end_time = detail?.end_time?.toLongOrNull() ?: 0
        val left = end_time * 1000L - System.currentTimeMillis()
        return left <= 0
    }

    private fun getLeftTime(lamp: MyLampModel): SpannableString {
        val end_time = lamp.end_time?.toLongOrNull() ?: 0
        // Integer division truncates to whole days. An end time 3 days and 20 hours away gives 3,
        // and anything under a day gives 0.
        val left = (end_time * 1000L - System.currentTimeMillis()) / 1000L / 60L / 60L / 24L
        // Past end times give a negative count, so they are shown as 0 days.
        val time = getString(
            R.string.qfmd_my_lamp_item_tip2,
            if (left < 0) 0L else left
        )
        val color1: Int = resources.getColor(R.color.my_lamp_item_status1)
        val color2: Int = Color.parseColor("#965C0F")

        // The first two characters and the last one get color2, and the middle gets color1. For a
        // 6-character text, indices 0–1 and 5 use color2, and 2–4 use color1. The text needs at
        // least three characters, or the middle span's end falls before its start.
        val span = SpannableString(time)
        span.setSpan(
            ForegroundColorSpan(color2),
            0,
            2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(color1),
            2,
            time.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(color2),
            time.length - 1,
            time.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return span
    }

    private inner class LampAdapter2 : BaseBindingAdapter<MyLampModel, AlcLampPickerItemBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return AlcLampPickerItemBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcLampPickerItemBinding,
            lamp: MyLampModel
        ) {
            // Selection needs both lamp_id and list_id to match. currentLamp is also matched from
            // the list when the views are set up, so confirming before this row is bound keeps it.
            if (currentLampId == lamp.lamp_id && currentListId == lamp.list_id) {
                // Binding refreshes currentLamp from the row object, keeping it in step with the
                // ids.
                currentLamp = lamp
                binding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
            } else {
                // Both branches set the icon because recycled holders still show the previous
                // row's image.
                binding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
            }
            // Expired lamps get a grey default image and the invalid label. Both branches still
            // show days left, which is 0 for expired lamps.
            if (isLampInvalidate(lamp)) {
                binding.ivLamp.setImageResource(R.drawable.qifu_lamp_hui_default)
                binding.tvLeftTime.setText(getLeftTime(lamp))
                binding.tvInvalidate.visibility = View.VISIBLE
            } else {
                binding.ivLamp.load(lamp.image)
                binding.tvLeftTime.setText(getLeftTime(lamp))
                binding.tvInvalidate.visibility = View.GONE
            }
            binding.tvLampName.text = "「${lamp.lamp_name}」"
            binding.tvYuanZhu.text = "緣主：${lamp.wish_bless}"

            binding.clLamp.setOnClickListener {
                currentLampId = lamp.lamp_id
                currentListId = lamp.list_id
                currentLamp = lamp
                // Redrawing all rows is what clears the tick on the previously selected row.
                this@LampAdapter2.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun newInstance(lampId: String?, listId: String?, lampList: ArrayList<MyLampModel>?): LampPickerDialog {
            return LampPickerDialog().apply {
                val bundle = Bundle()
                // These keys must match the ones read in initViews.
                bundle.putString("ID", lampId)
                bundle.putString("INDEX", listId)
                bundle.putSerializable("Data", lampList)
                arguments = bundle
            }
        }
    }

}
