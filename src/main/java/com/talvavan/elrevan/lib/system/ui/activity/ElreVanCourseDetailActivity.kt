/*
 * Shows one course section. start puts the ContentArray in the "Data" extra, and initViews reads
 * it back to fill the title bar and detail text.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Context
import android.content.Intent
import com.talvavan.elrevan.lib.system.bean.ContentArray
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityCourseDetailBinding

class ElreVanCourseDetailActivity : BindingBaseUI<ElrevanActivityCourseDetailBinding>() {
    companion object {
        fun start(context: Context, content: ContentArray?) {
            val intent = Intent(context, ElreVanCourseDetailActivity::class.java)
            // This key must match the one read in initViews.
            intent.putExtra("Data", content)
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: ElrevanActivityCourseDetailBinding) {

    }

    override fun initViews() {
        // A missing extra gives null, leaving an empty title and null text.
        val content = intent.getSerializableExtra("Data") as ContentArray?
        viewBinding.topView.setTitle(content?.title ?: "")
        viewBinding.tvDetail.text = content?.content
    }
}
