/*
 * Shows one god record, looked up from an id string in the launching intent, with its image, name,
 * type, introduction and an add button. initViews hides the content, wires the expand and collapse
 * toggle, and asks the view model for the god; when one comes back, setData fills and reveals the
 * views. The introduction's line count is only known after layout, so setData registers
 * LineCountLayoutListener, which writes lineCount and spread back into this activity and calls
 * setSpread. The add button is styled and guarded by isAdded, and the callback handed to inviteGod
 * navigates onward and closes this screen.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BaseSuperFastActivity
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPluActivityGodIntroduceBinding

import app.analytics.sdk.AnalyticsHelper

import app.image.loader.ImageHelper

import app.galmerio.NavigationHelper

import app.analytics2.EventTracker

import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.viewmodel.GodIntroViewModel

class GodIntroduceActivity : BaseSuperFastActivity<LjPluActivityGodIntroduceBinding>() {

    private val viewModel: GodIntroViewModel by viewModels()

    companion object {
        const val KEY_GOD = "KEY_GOD"

        // Returns quietly for a null context; the id travels as a string extra under KEY_GOD,
        // which initViews reads back.
        fun startUI(context: Context?, godId: String) {
            if (context == null) return
            val intent = Intent(context, GodIntroduceActivity::class.java)
            intent.putExtra(KEY_GOD, godId)
            context?.startActivity(intent)
        }
    }

    /**
     * Introduction line count measured after layout by LineCountLayoutListener; stays 0 until that
     * listener runs.
     */
    internal var lineCount = 0
    /**
     * When true, the next setSpread call shows the full text; setSpread flips it after each call
     * only while the text has more than three lines.
     */
    internal var spread = false

    override fun needTopPadding(): Boolean = true

    private fun initDataChange() {
    }

    private fun isAdded(godId: Int): Boolean {
        // Ids 7, 23 and 25 count as added when any one of them is added
        if (7 == godId || 23 == godId || 25 == godId) {
            if (QiFuDataManager.queryUserGodByGodId(7) != null) {
                return true
            }
            if (QiFuDataManager.queryUserGodByGodId(23) != null) {
                return true
            }
            if (QiFuDataManager.queryUserGodByGodId(25) != null) {
                return true
            }
        } else {
            if (QiFuDataManager.queryUserGodByGodId(godId) != null) {
                return true
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun setData(god: God) {
        showAnGoneContent(true)

        ImageHelper.getInstance().displayGodImage(this, god.url, viewBinding.qifuIntroIv, R.drawable.qifu_qingxian, null);

        viewBinding.qifuIntroNameTv.text = god.name
        viewBinding.qifuIntroTypeTv.text = god.type
        viewBinding.qifuIntroIntroduceTv.text = god.introduce
        // The line count is read only after the next layout, because it is not known when the text
        // is set.
        viewBinding.qifuIntroIntroduceTv.viewTreeObserver.addOnGlobalLayoutListener(
            LineCountLayoutListener(
                viewBinding.qifuIntroIntroduceTv,
                this
            )
        )

        // The look is chosen once here; the click handler calls isAdded again at click time and
        // does nothing if it returns true.
        if (isAdded(god.id)) {
            viewBinding.qifuIntroTagIv.visibility = View.VISIBLE

            viewBinding.qifuIntroAddTv.setBackgroundColor(resources.getColor(R.color.qifu_god_intro_added))
            viewBinding.qifuIntroAddTv.setText(R.string.qifu_introduce_added)

        } else {
            viewBinding.qifuIntroTagIv.visibility = View.GONE
            viewBinding.qifuIntroAddTv.setBackgroundColor(resources.getColor(R.color.qifu_god_intro_add))
            viewBinding.qifuIntroAddTv.setText(R.string.qifu_introduce_add)
        }

        ViewClickUtils.setMultipleClick(viewBinding.qifuIntroAddTv) {
            if (isAdded(god.id)) {
                return@setMultipleClick
            }
            EventTracker.onEvent(this, "V209_qfd_qingshen_click", "${god?.id}")

                    // The callback passes the god id under "godid" to NavigationHelper, then
                    // finishes this activity.
                    viewModel.inviteGod(applicationContext, god) {
                        val zeBundle = Bundle()
                        zeBundle.putInt("godid", god.id)
                        NavigationHelper.gotoElraRo(this, 9, zeBundle, true)
                        finish()
                    }
        }
    }

    /**
     * With lineCount 5 and spread false, this shows 3 lines with the spread label and sets spread
     * to true; the next call shows all 5 lines with the collapse label and sets spread to false.
     * With lineCount 2 the toggle is hidden and spread is left as it was.
     */
    internal fun setSpread() {
        if (spread) {
            viewBinding.qifuIntroIntroduceTv.setLines(lineCount)
            viewBinding.qifuIntroSpreadTv.setText(R.string.qifu_introduce_collapse)
            viewBinding.qifuIntroArrow.setImageResource(R.drawable.qifu_intro_collapse)
        } else {
            viewBinding.qifuIntroIntroduceTv.setLines(3)
            viewBinding.qifuIntroSpreadTv.setText(R.string.qifu_introduce_spread)
            viewBinding.qifuIntroArrow.setImageResource(R.drawable.qifu_intro_spread)
        }

        if (lineCount <= 3) {
            viewBinding.qifuIntroSpreadLayout.visibility = View.INVISIBLE
        } else {
            viewBinding.qifuIntroSpreadLayout.visibility = View.VISIBLE
            spread = !spread
        }
    }

    private fun showAnGoneContent(isShow: Boolean) {
        viewBinding.qifuIntroScrollview.visibility = if (isShow) View.VISIBLE else View.GONE
        viewBinding.qifuIntroAddTv.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initViews() {
        viewBinding.apply {

            // Content stays hidden until setData runs, so it remains hidden if loadGod returns
            // null.
            showAnGoneContent(false)

            qifuIntroSpreadLayout.visibility = View.VISIBLE
            ViewClickUtils.setMultipleClick(qifuIntroSpreadLayout) {
                setSpread()
            }

            initDataChange()

            val godvalue = intent.getStringExtra(KEY_GOD)
            val god = viewModel.loadGod(1, godvalue);
            god?.let {
                setData(it)
            }

            AnalyticsHelper.onEvent(AlmanacApplication.getApplication(), "V213_sy_simiao_qingshen")

        }
    }


    /**
     * Runs finish once, after this view's next global layout, through WaitForLayoutListener.
     */
    fun View.waitForLayout(finish: () -> Unit) {
        this.viewTreeObserver.addOnGlobalLayoutListener(WaitForLayoutListener(finish, this))
    }



}
