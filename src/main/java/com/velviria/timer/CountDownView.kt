/*
 * Shows a day, hour, minute and second countdown as a LinearLayout of inflated TextViews styled
 * from XML attributes. Callers set the four public fields, then startTimer schedules a
 * CountDownTask on a new java.util.Timer. Each tick runs on the timer thread, takes one second off
 * the fields with borrowing, and calls updateDisplay, which posts two-digit text to the Handler
 * made on the constructing thread. At all zero the task calls timeUp and cancels its Timer;
 * stopTimer cancels early.
 */
package com.velviria.timer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.velviria.guide.R

import java.util.Timer
import java.util.TimerTask

import oms.mmc.util.LogUtil

class CountDownView : LinearLayout {

    /**
     * Holds the Timer from the latest startTimer call; null until the first start, and stopTimer
     * does not clear it.
     */
    private var timer: Timer? = null
    private var countDownListener: TimeUpListener? = null
    var day: Int = 0

    var hour: Int = 0

    var minute: Int = 0

    var second: Int = 0

    /**
     * Milliseconds between ticks; each tick subtracts one second whatever this is, so only 1000
     * keeps real time.
     */
    var period: Long = 1000L
    /**
     * Drawable for the four number boxes, applied only by initView during construction, so later
     * changes do not restyle them.
     */
    var background = R.drawable.timer_countdown_default_bg

    var pointColor: Int = Color.parseColor("#FF5D7D")
    var countDownTextColor: Int = Color.WHITE

    private var handler: Handler? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context,attrs,0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val typedArray = context!!.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CountDownView, defStyleAttr, 0)
        background = typedArray.getResourceId(R.styleable.CountDownView_countDownBg, background)
        pointColor = typedArray.getColor(R.styleable.CountDownView_countDownPointColor,
            Color.parseColor("#FF5D7D"))
        countDownTextColor = typedArray.getColor(R.styleable.CountDownView_countDownTextColor,
            Color.WHITE)

        typedArray.recycle()

        initView()

    }

    fun setCountDownListener(countDownListener: TimeUpListener) {
        this.countDownListener = countDownListener
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // startTimer makes a fresh Timer for each countdown, so no thread runs before it.
        // The Handler binds to the constructing thread's Looper, and display updates run there.
        handler = Handler()
        LayoutInflater.from(getContext()).inflate(R.layout.timer_countdown_view, this, true)
        findViewById<TextView>(R.id.countDownDay).setBackgroundResource(background)
        findViewById<TextView>(R.id.countDownDay).setTextColor(countDownTextColor)
        findViewById<TextView>(R.id.countDownHour).setBackgroundResource(background)
        findViewById<TextView>(R.id.countDownHour).setTextColor(countDownTextColor)
        findViewById<TextView>(R.id.countDownMinute).setBackgroundResource(background)
        findViewById<TextView>(R.id.countDownMinute).setTextColor(countDownTextColor)
        findViewById<TextView>(R.id.countDownSecond).setBackgroundResource(background)
        findViewById<TextView>(R.id.countDownSecond).setTextColor(countDownTextColor)
        findViewById<TextView>(R.id.coundPoint).setTextColor(pointColor)
        findViewById<TextView>(R.id.coundPointTwo).setTextColor(pointColor)
        findViewById<TextView>(R.id.coundPointThree).setTextColor(pointColor)
    }

    /**
     * 刷新View的UI显示
     */
    internal fun updateDisplay() {
        // Ticks run on the timer thread, so text changes are posted to the Handler's thread, and
        // fields are read when the post runs, not when it is queued. Values below 10 get a leading
        // zero: 7 shows as 07, 12 as 12.
        handler?.post {
            try {
                if (day < 10) {
                    findViewById<TextView>(R.id.countDownDay).text = "0$day"
                } else {
                    findViewById<TextView>(R.id.countDownDay).text = "$day"
                }
                if (hour < 10) {
                    findViewById<TextView>(R.id.countDownHour).text = "0$hour"
                } else {
                    findViewById<TextView>(R.id.countDownHour).text = "$hour"
                }
                if (minute < 10) {
                    findViewById<TextView>(R.id.countDownMinute).text = "0$minute"
                } else {
                    findViewById<TextView>(R.id.countDownMinute).text = "$minute"
                }
                if (second < 10) {
                    findViewById<TextView>(R.id.countDownSecond).text = "0$second"
                } else {
                    findViewById<TextView>(R.id.countDownSecond).text = "$second"
                }
            } catch (e: Exception) {
                LogUtil.e("kitView",e.localizedMessage)
            }
        }
    }

    /**
     * 启动Timer
     */
    fun startTimer() {
        // An all-zero countdown starts no Timer and never calls timeUp.
        if (day == 0 && hour == 0 && minute == 0 && second == 0) {
            return
        }
        // Cancelling the previous Timer keeps a restart from running two tasks on the same fields.
        timer?.cancel()
        val scheduledTimer = Timer()
        timer = scheduledTimer
        updateDisplay()
        // Zero delay runs the first tick at once, so 0:0:0:5 shows 05 and then 04 almost
        // immediately; later ticks follow with a fixed delay of period.
        scheduledTimer.schedule(CountDownTask(scheduledTimer, this), 0, period)
    }

    /**
     * 停止Timer
     */
    fun stopTimer() {
        try {
            timer?.cancel()
        } catch (e: Exception) {
            LogUtil.e("kitView",e.localizedMessage)
        }

    }

    /**
     * Keeps the Timer that scheduled it, so reaching zero cancels that Timer even if the view has
     * since started another.
     */
    private class CountDownTask(private val scheduledTimer: Timer, private val view: CountDownView) : TimerTask() {

        override fun run() {
            /**
             * 判断是否处于生命周期中止的时候
             */
            try {
                // A non-Activity context makes the cast throw; the error is logged and the tick
                // goes on. A finishing Activity cancels the view's current timer and skips the
                // tick.
                if ((view.context as Activity).isFinishing) {
                    val timer = view.timer ?: return
                    timer.cancel()
                    return
                }
            } catch (e: Exception) {
                LogUtil.e("kitView",e.localizedMessage)
            }

            if (view.second - 1 >= 0) {
                view.second -= 1
                // timeUp runs on the timer thread, and updateDisplay still runs afterwards to show
                // all zeros.
                if (view.day == 0 && view.hour == 0 && view.minute == 0 && view.second == 0) {
                    val listener = view.countDownListener
                    listener?.timeUp()
                    scheduledTimer.cancel()
                }
            } else {
                // Borrow when seconds are already zero: 1 day 00:00:00 becomes 0 days 23:59:59 in
                // one tick.
                view.second = 59
                view.minute -= 1
                if (view.minute < 0) {
                    view.minute = 59
                    view.hour -= 1
                    if (view.hour < 0) {
                        view.hour = 23
                        view.day -= 1
                    }
                }

            }
            view.updateDisplay()
        }
    }

    interface TimeUpListener {

        fun timeUp()
    }

}
