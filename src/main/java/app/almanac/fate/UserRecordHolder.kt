/*
 * Fills one user record row with a name, a formatted birthday and a gender icon taken from a
 * RecordModel. The birthday text is a lunar prefix for non-solar records followed by the stored
 * timestamp, reformatted with or without the hour depending on defaultHour().
 */
package app.almanac.fate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.expansion.formatTime
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateHolderUserBinding

class UserRecordHolder : BaseItemHolder<RecordModel, FateHolderUserBinding>() {
    override fun bindView(parent: ViewGroup): FateHolderUserBinding {
        return FateHolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderUserBinding>,
        item: RecordModel,
        viewBinding: FateHolderUserBinding
    ) {
        // Resources come from the application object, not from the holder's view context.
        val context = AlmanacApplication.mApplication

        // Solar records get an empty prefix, so only lunar birthdays carry the fateLunar label.
        val date = if (!item.isSolar) {
            context.resources.getString(R.string.fateLunar)
        } else {
            ""
        }
        viewBinding.vTvName.text = item.name
        // When defaultHour() is true the hour is dropped. For example, a lunar record with
        // "19900512083000" shows the label plus year, month and day, and in the other branch the
        // output also ends with hour 08. A null birthday leaves only the prefix.
        if (item.defaultHour()) {
            viewBinding.vTvBirthday.text =
                date + (item.birthday?.let {
                    formatTime(
                        it,
                        "yyyyMMddHHmmss",
                        "yyyy\u5e74MM\u6708dd\u65e5"
                    )
                } ?: "")
        } else {
            viewBinding.vTvBirthday.text =
                date + (item.birthday?.let { formatTime(it, "yyyyMMddHHmmss", "yyyy\u5e74MM\u6708dd\u65e5HH\u65f6") } ?: "")
        }
        // Any record that is not male gets the girl icon.
        if (item.isMale) {
            viewBinding.vImageGender.setImageResource(R.drawable.fate_boy)
        } else {
            viewBinding.vImageGender.setImageResource(R.drawable.fate_girl)
        }
    }
}
