/*
 * Runs a simulated compass calibration screen: a five-second countdown updates a percentage label
 * about every 300 ms, then shows a finish message and reveals the button that closes the screen.
 * The timer is started in onCreate and kept in a field so onDestroy can cancel it, which stops its
 * callbacks from touching views after the activity is gone.
 */
package com.velviria.almanac.almanac.luopan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.velviria.almanac.activity.ThemeActionbarUI
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityLuopanCalibrateBinding
import com.velviria.almanac.expansion.setMultipleClick

/**
 * 罗盘校准
 */
class CompassCalibrateUI : ThemeActionbarUI() {

    /**
     * Held only so onDestroy can cancel the running countdown; stays null until onCreate builds
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var viewBinding: AlcActivityLuopanCalibrateBinding

    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, CompassCalibrateUI::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alc_activity_luopan_calibrate)
        setDayStatus()
        // The binding attaches to the view already set by setContentView, so the layout must be
        // set first or findViewById finds nothing.
        viewBinding = AlcActivityLuopanCalibrateBinding.bind(findViewById(R.id.contentView))
        titleHelper?.apply {
            showBack(true, 0)
            showTitle(true, getString(R.string.almanac_luopan_calibrate))
        }
        viewBinding.btnFinish.setMultipleClick {
            finish()
        }
        countDownTimer = object : CountDownTimer(5000, 300) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows elapsed time as a whole percent of 5000 ms; for example, 3500 ms left
                // gives (1 - 0.7) * 100 = 30, so the label reads "30%". A tick need not land on
                // exactly 0 ms left, so onFinish sets the final text instead.
                viewBinding.tvProgress.text = String.format(
                    getString(R.string.almanac_compass_calibrating),
                    ((1 - millisUntilFinished / 5000.0) * 100).toInt()
                        .toString() + "%"
                )
            }

            override fun onFinish() {
                viewBinding.tvProgress.text = getString(R.string.almanac_compass_calibrate_finish)
                // The finish button appears only after the countdown ends.
                viewBinding.btnFinish.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
