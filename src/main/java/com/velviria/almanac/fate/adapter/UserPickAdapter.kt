/*
 * Shows RecordModel records in three row layouts chosen by getItemViewType. The last position is
 * the add row, the selected position gets the detailed current-user layout, and every other
 * position shows only a name. currentSelect holds the selected index, and setting it from a row
 * click or from setCurrentUser refreshes the whole list so the layouts swap. Clicking a record row
 * selects it and hands the record to onItemClick, while the add row opens the record manager
 * through ModuleRouter with launcher.
 */
package com.velviria.almanac.fate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import almanac.router.ModuleRouter
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterAddUserBinding
import com.velviria.almanac.fate.databinding.FateAdapterCurrentUserBinding
import com.velviria.almanac.fate.databinding.FateAdapterUserPickBinding
import com.velviria.almanac.system.FragmentLauncher

class UserPickAdapter(
    val launcher: FragmentLauncher,
    val onItemClick: (RecordModel) -> Unit,
) : BaseBindingAdapter<RecordModel, FateAdapterUserPickBinding>() {
    /**
     * Every write, even of the same value, calls notifyDataSetChanged, so view types are
     * recomputed and the previously selected row falls back to the plain layout.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            this@UserPickAdapter.notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The last-position check comes first, so the add row wins even when currentSelect
            // points at it. For example, with itemCount 4, position 3 is type 2, while positions 0
            // to 2 are type 1 or 0.
            position == itemCount - 1 -> 2
            currentSelect == position -> 1
            else -> 0
        }
    }

    /**
     * View types map to layouts: 1 is the current-user detail, 2 is the add button, and anything
     * else is the plain pick row.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            1 -> FateAdapterCurrentUserBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            2 -> FateAdapterAddUserBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            else -> FateAdapterUserPickBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }
    }

    fun setCurrentUser(user: RecordModel) {
        // Matches by id rather than by object equality; an id not found in the list leaves the
        // selection unchanged.
        val index = adapterItems.indexOfFirst { it.id == user.id }
        if (index != -1) {
            currentSelect = index
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // Fetched before the type check, so this lookup also runs for the add row at the last
        // position.
        val user = getData(position)
        when (getItemViewType(position)) {
            1 -> {
                holder.getView<TextView>(R.id.tvName).text = user.name
                holder.getView<ImageView>(R.id.ivGender).setImageResource(
                    if (user.isMale) R.drawable.base_icon_male else R.drawable.base_icon_female
                )
                holder.getView<View>(R.id.tvExample).isVisible = RecordManager.isExample(user)
                // The birthday is parsed as yyyyMMddHHmm. When defaultHour() is true the hour is
                // left out, otherwise it is shown with the 時 suffix; a null birthday or a null
                // parse result leaves the text null.
                holder.getView<TextView>(R.id.tvBirthday).text = user.birthday?.toDate("yyyyMMddHHmm")
                    ?.format(if (user.defaultHour()) "yyyy\u5e74MM\u6708dd\u65e5" else "yyyy\u5e74MM\u6708dd\u65e5HH\u6642")

                // Always true for type 1, since that type is only given to the position equal to
                // currentSelect.
                holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
                ViewClickUtils.setMultipleClick(holder.getView<View>(R.id.clContainer)) {
                    // Updates the selection, which triggers a full refresh, before passing the
                    // record to the caller.
                    currentSelect = position
                    onItemClick.invoke(user)
                }
            }

            2 -> ViewClickUtils.setMultipleClick(holder.getView<View>(R.id.ivAdd)) {
                ModuleRouter.openRecordManagerSingle(launcher)
            }

            else -> {
                holder.getView<TextView>(R.id.tvName).text = user.name
                // Always false here, since a position equal to currentSelect is typed 1 or 2 and
                // never reaches this branch.
                holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
                ViewClickUtils.setMultipleClick(holder.getView<View>(R.id.clContainer)) {
                    currentSelect = position
                    onItemClick.invoke(user)
                }
            }
        }
    }

}
