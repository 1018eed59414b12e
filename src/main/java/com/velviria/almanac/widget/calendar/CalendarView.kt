/*
 * Shows a swipeable month calendar. A ViewPager2 pages through a short list of month Calendars,
 * and each page binds a month view set up from this class's display flags. The page-change
 * callback and the raw touch listener together detect when a swipe reaches either end of the list.
 * The list is then rebuilt around the current month and recentered on index 1. The fields year,
 * month and day are shared state: page selection, date picks in the month views and setDate all
 * write them, and the adapter reads them when binding.
 */
package com.velviria.almanac.widget.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.velviria.almanac.base.R
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.databinding.CalendarLayoutContainerBinding
import com.velviria.almanac.base.databinding.CalendarLayoutItemBinding
import com.velviria.almanac.base.databinding.CalendarLayoutItemSecondBinding
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.widget.monthview.DatePickedListener
import com.velviria.almanac.widget.monthview.WeekLabelLayout
import com.velviria.almanac.widget.monthview.cons.DPMode
import com.velviria.almanac.widget.monthview.cons.Mode
import app.calendar.draw.DayCellDecorator
import oms.mmc.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs

/**
 * Month calendar that pages through months with a ViewPager2 holding the previous, current and next month.
 */
class CalendarView @SuppressLint("ClickableViewAccessibility") @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first use and attached to this layout. Init touches it first, so the container's
     * ViewPager2 and week row exist before any setter runs.
     */
    private val viewBinding by lazy {
        inflateBinding()
    }
    /**
     * Created lazily and set as the pager's adapter in init. The setters below only change a flag
     * and ask it to rebind.
     */
    internal val calendarAdapter by lazy { CalendarAdapter() }

    private var datePickedListener: DatePickedListener? = null
    private var initialized = false
    private var mode: Mode? = null
    internal var year = 0
    internal var month = 0
    /**
     * Selected day of month, -1 until a date is set. onPageSelected replaces it with today or 1
     * unless pendingNotify is set.
     */
    internal var day = -1

    private var dpDecor: DayCellDecorator? = null
    private var dpMode: DPMode? = null
    private var dateImageResp: DateImageResp? = null
    private var showGanzhi = false
    private var showNianBa = false
    private var showHuangDao = false
    private var showJianChu = false

    /**
     * Written by the pager's raw touch listener: the down X and, on up, the horizontal travel. On
     * up it also records whether the travel exceeded 25 px and its sign. onPageScrollStateChanged
     * reads the two flags once the pager settles.
     */
    private var touchDownX = 0f
    private var swipeDeltaX = 0f
    internal var swipeDetected = false
    internal var swipeToEarlier = false

    /**
     * Set before a programmatic recentering so the next onPageSelected keeps the chosen day
     * instead of resetting it to today or the first of the month. It is cleared there after one
     * use.
     */
    private var pendingNotify: Boolean = false
    // the months currently loaded into the pager: previous, current and next
    internal val dateList = mutableListOf<Calendar>()
    private var lunarDayDisplay: Boolean = true
    private var todayDisplay: Boolean = true
    private val visibleRect = Rect()
    /**
     * Zoom factor from setScale. Above 1 the view claims every touch in onInterceptTouchEvent, and
     * onTouchEvent reports it consumed.
     */
    private var scale = 1f
    private var svgaAnim = true
    private var lastPosition = -1

    /**
     * Main-thread handler for the delayed page rebinds; its queue is emptied in
     * onDetachedFromWindow.
     */
    internal val handler = Handler(Looper.getMainLooper())

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Acts only after a real swipe settles. Landing on index 0 after a rightward finger
            // move (positive delta) prepends an earlier month, and landing on the last index
            // appends a later one. Either way shiftPage puts the shown month back at index 1.
            if (swipeDetected && state == ViewPager2.SCROLL_STATE_IDLE) {
                val currentItem = viewBinding.vpCalendar.currentItem
                if (currentItem == 0 && !swipeToEarlier) {
                    shiftPage(true)
                } else if (currentItem == dateList.size - 1) {
                    shiftPage(false)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // The selected page becomes the shared year and month. Without a pending recentering,
            // day becomes today's date for the current month and 1 for any other month. So while
            // today is June 18, paging to July gives July 1.
            val c = dateList[position]
            val current = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            if (pendingNotify) {
                calendarAdapter.notifyItemChanged(position)
                pendingNotify = false
            } else if (year == current.get(Calendar.YEAR) && month == current.get(Calendar.MONTH)) {
                day = current.get(Calendar.DAY_OF_MONTH)
            } else {
                day = 1
            }
            // A second rebind of the same page 400 ms later, posted on handler so detaching
            // cancels it.
            handler.postDelayed({
                calendarAdapter.notifyItemChanged(position)
            }, 400)
            // Only the middle page reports a pick to the listener, so the temporary pages at index
            // 0 or 2 stay silent until shiftPage recenters.
            if (position == 1) {
                val info = CalendarDayInfo()
                info.solarDay = day
                info.solarMonth = month
                info.solarYear = year
                datePickedListener?.onDatePicked(info, false, false, null)
            }
        }
    }

    init {
        // Keeps one page on each side bound, so both neighbours of the middle month exist.
        viewBinding.vpCalendar.offscreenPageLimit = 1
        viewBinding.vpCalendar.adapter = calendarAdapter
        // The pager's internal RecyclerView. Zeroing its animation durations and disabling change
        // animations lets notifyItemChanged rebind a page in place instead of cross-fading it.
        val recyclerView = viewBinding.vpCalendar.getChildAt(0) as RecyclerView?

        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.itemAnimator?.removeDuration = 0
        recyclerView?.itemAnimator?.addDuration = 0
        recyclerView?.itemAnimator?.moveDuration = 0

        (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        // The listener sits on the pager's internal RecyclerView and returns false, so it only
        // observes the gesture while ViewPager2 still scrolls. A swipe counts when the finger
        // travels more than 25 px between down and up. swipeToEarlier is true for zero or leftward
        // travel.
        viewBinding.vpCalendar.getChildAt(0).setOnTouchListener { view, motionEvent ->
            try {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = motionEvent.x
                        swipeDetected = false
                    }

                    MotionEvent.ACTION_UP -> {
                        swipeDeltaX = motionEvent.x - touchDownX
                        swipeToEarlier = swipeDeltaX <= 0
                        swipeDetected = abs(swipeDeltaX) > 25f
                    }
                }
            } catch (_: Exception) { }

            return@setOnTouchListener false
        }
        viewBinding.vpCalendar.registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * @param flag 是否使用svga动画
     */
    fun setSVGAAnim(flag: Boolean) {
        // Stored and passed to each first-layout month view on rebind.
        svgaAnim = flag
        calendarAdapter.notifyDataSetChanged()
    }

    fun setCalendarMode(mode: Mode) {
        this.mode = mode
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Only the default entry of the response is passed on, and only to the first-layout month
     * view.
     */
    fun setBitmapList(resp: DateImageResp?) {
        dateImageResp = resp
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Starts from the current time, sets the given date and moves by offset months. With
     * zero-based months, year 2024, month 4, day 15 and offset -1 give April 15, 2024.
     */
    private fun createCalendar(year: Int, month: Int, day: Int, offset: Int): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
            add(Calendar.MONTH, offset)
        }
    }

    /**
     * Rebuilds the list as the months before, at and after the given date and jumps to the middle
     * without animation. It is used when a month view asks for a forced jump into a neighbouring
     * month.
     */
    private fun resetDate(year: Int, month: Int, day: Int) {
        initialized = true
        dateList.clear()
        for (offset in -1..1) {
            val c = createCalendar(year, month, day, offset)
            dateList.add(c)
        }
        calendarAdapter.resetNotify(dateList, true)
            viewBinding.vpCalendar.setCurrentItem(1, false)
    }

    /**
     * Adds one month before or after the shared year and month, then trims the opposite end so the
     * list never exceeds MAX_CACHE_ITEMS. For April, May, June with May shown, prepending April
     * (May minus one) gives April, April, May. Setting item 1 then shows the middle entry.
     */
    internal fun shiftPage(toEarlier: Boolean) {
        try {
            if (toEarlier) {
                val newDate = createCalendar(year, month, day, -1)
                dateList.add(0, newDate)
                if (dateList.size > MAX_CACHE_ITEMS) {
                    dateList.removeAt(dateList.size - 1)
                }
                } else {
                val newDate = createCalendar(year, month, day, 1)
                dateList.add(newDate)
                if (dateList.size > MAX_CACHE_ITEMS) {
                    dateList.removeAt(0)
                }
            }
            // When the view is not on screen the rebuild is posted; otherwise it happens at once.
            // Exceptions are only logged, leaving the list as modified up to that point.
            if (getGlobalVisibleRect(visibleRect)) {
                calendarAdapter.resetNotify(dateList)
                viewBinding.vpCalendar.setCurrentItem(1, false)
            } else {
                Handler().post {
                    calendarAdapter.resetNotify(dateList)
                    viewBinding.vpCalendar.setCurrentItem(1, false)
                }
            }
        } catch (e: Exception) {
            LogUtil.e("", e)
        }
    }

    /**
     * Sets the shared date and rebuilds the three months around it. Each loop pass also starts a
     * background build of day info for the requested year and month on the IO dispatcher, without
     * waiting for it.
     */
    fun initDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        dateList.clear()
        for (offset in -1..1) {
            val newDate = Calendar.getInstance().apply {
                set(year, month, day)
                add(Calendar.MONTH, offset)
            }
            dateList.add(newDate)
            CoroutineScope(Dispatchers.IO).launch {
                AlmanacDataProvider.buildMonthMonthDayInfo(context, year, month)
            }

        }
        // The adapter update is posted. pendingNotify makes the resulting onPageSelected keep this
        // day rather than pick today or the first.
        pendingNotify = true
        handler.post {
            calendarAdapter.resetNotify(dateList, true)
            viewBinding.vpCalendar.setCurrentItem(1, false)
        }
    }

    fun refreshView() {
        calendarAdapter.notifyDataSetChanged()
    }

    fun setDPDecor(decor: DayCellDecorator?) {
        dpDecor = decor
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * An unchanged date is ignored, and a new day in the same month only rebinds position 1. Any
     * other month goes through initDate with the month clamped to 0..11, so 12 becomes 11 and -1
     * becomes 0.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        if (this.year == year && this.month == month && this.day == day) {
            return
        }
        this.day = day
        if (this.year == year && this.month == month) {
            calendarAdapter.notifyItemChanged(1)
        } else {
            this.year = year
            this.month = month
            initDate(year, if (month < 0) 0 else if (month > 11) 11 else month, day)
        }
    }

    fun setLunarDayDisplay(isDisplay: Boolean) {
        lunarDayDisplay = isDisplay
        calendarAdapter.notifyDataSetChanged()
    }

    fun setMode(mode: DPMode?) {
        dpMode = mode
        calendarAdapter.notifyDataSetChanged()
    }

    fun setOnDatePickedListener(listener: DatePickedListener?) {
        datePickedListener = listener
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Changes touch handling only; nothing is rebound.
     */
    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setShowGanzhi(enable: Boolean) {
        showGanzhi = enable
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowNianBa(enable: Boolean) {
        showNianBa = enable
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowHuangDao(enable: Boolean) {
        showHuangDao = enable
        calendarAdapter.notifyDataSetChanged()
    }

    fun setShowJianChu(enable: Boolean) {
        showJianChu = enable
        calendarAdapter.notifyDataSetChanged()
    }

    fun setTodayDisplay(isDisplay: Boolean) {
        todayDisplay = isDisplay
        calendarAdapter.notifyDataSetChanged()
    }

    fun updateWeek(weeks: Array<WeekLabelLayout.WeekLabel>?) {
        // Needs one label per child of the week row; a null array or a size mismatch leaves the
        // row unchanged. Each child must be a TextView, and textColor is read as a color resource
        // id.
        val childCount = viewBinding.weekLayout.childCount
        if (weeks == null || weeks.size != childCount) {
            return
        }
        for (i in 0 until childCount) {
            val week = weeks[i]
            val childAt = viewBinding.weekLayout.getChildAt(i)
            (childAt as TextView).apply {
                text = week.label
                setTextColor(resources.getColor(week.textColor))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending work posted to handler, including the delayed page rebinds. Runnables
        // posted through the separately created Handler instances are not covered.
        handler.removeCallbacksAndMessages(null)
    }

    private var touchStartX = 0f
    private var touchStartY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While zoomed, every event is intercepted and routed to onTouchEvent. The parent, the
        // grandparent and this layout are all told not to intercept.
        if (scale > 1) {
            parent.requestDisallowInterceptTouchEvent(true)
            parent.parent.requestDisallowInterceptTouchEvent(true)
            requestDisallowInterceptTouchEvent(true)
            return true
        }
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // At down the start point is recorded, so the comparison below sees zero travel
                // and ancestors are allowed to intercept.
                touchStartX = ev.x
                touchStartY = ev.y
                parent.requestDisallowInterceptTouchEvent(false)
                parent.parent.requestDisallowInterceptTouchEvent(false)
                if (abs(ev.x - touchStartX) > abs(ev.y - touchStartY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A mostly horizontal move keeps the parent and grandparent from intercepting, so
                // the pager gets the swipe. A mostly vertical one lets them scroll.
                if (abs(ev.x - touchStartX) > abs(ev.y - touchStartY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Outside zoom, the interception decision is left to LinearLayout's default.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only down and up are forwarded; every other action is consumed without forwarding.
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_UP) {
            return true
        }

        val xDiff: Float
        val yDiff: Int
        when {
            // The offset added before dividing depends on scaleX. Above 2 it is the full width and
            // two thirds of the height. Strictly between 1 and 2 it is a quarter and a fifth.
            // Otherwise, including exactly 2, it is a half and a third. Heights use integer
            // division.
            scaleX > 2 -> {
                xDiff = (width).toFloat()
                yDiff = (height * 2 / 3)
            }

            scaleX > 1 && scaleX < 2 -> {
                xDiff = (width / 4).toFloat()
                yDiff = height / 5
            }

            else -> {
                xDiff = (width / 2).toFloat()
                yDiff = height / 3
            }
        }

        requestDisallowInterceptTouchEvent(true)
        viewBinding.vpCalendar.requestDisallowInterceptTouchEvent(true)
        // map the touch from the scaled view onto the month view of the current page
        val ev = MotionEvent.obtain(event).apply {
            // Take width 1000, height 900, scaleX and scaleY 1.5, no translation and a touch at
            // (100, 60). The offsets are 250 and 180, so the copy lands at about (233.3, 160).
            setLocation(
                (x + xDiff - translationX) / scaleX,
                (y + yDiff - translationY) / scaleY
            )
        }
        try {
            // The copy goes to the month view inside the RecyclerView's second attached child and
            // is recycled afterwards. Lookup or cast failures are printed and ignored.
            val childAt = viewBinding.vpCalendar.getChildAt(0)
            (childAt as RecyclerView).getChildAt(1).findViewById<CalendarItemView>(R.id.monthView)
                .onTouchEvent(ev)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ev.recycle()
        }
        // Reports the event consumed only while zoomed.
        return scale > 1
    }

    /**
     * Inflates the container with this view as parent and attaches it.
     */
    private fun inflateBinding() =
        CalendarLayoutContainerBinding.inflate(layoutInflater, this, true)

    /** Adapter for ViewPager2 containing MonthView */
    internal inner class CalendarAdapter :
        BaseBindingAdapter<Calendar, CalendarLayoutItemBinding>() {

        // Every page gets the same type: 1 (CALENDAR_SECOND) when mode is Mode.SECOND, otherwise 0
        // (CALENDAR_NORMAL). A new mode reaches existing pages through the notifyDataSetChanged in
        // setCalendarMode.
        override fun getItemViewType(position: Int) = if (mode == Mode.SECOND) 1 else 0

        // Ids are positions, so after a list rebuild the same id names a different month.
        override fun getItemId(position: Int) = position.toLong()

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding = if (viewType == 1) {
            CalendarLayoutItemSecondBinding.inflate(parent.layoutInflater, parent, false)
        } else {
            CalendarLayoutItemBinding.inflate(parent.layoutInflater, parent, false)
        }

        // Pushes all display flags into the page's month view and chooses its day. The selected
        // month gets the shared day. Any other month also gets the shared day unless it is past
        // that month's length, in which case the Calendar's own day is used. For example, day 31
        // on an April page uses the stored day.
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val data = getItem(position)
            val viewType = getItemViewType(position)
            val calendarYear = data.get(Calendar.YEAR)
            val calendarMonth = data.get(Calendar.MONTH)
            val calendarDay = when {
                calendarYear == year && calendarMonth == month -> day
                day > data.getActualMaximum(Calendar.DAY_OF_MONTH) -> {
                    data.get(Calendar.DAY_OF_MONTH)
                }

                else -> {
                    day
                }
            }
            if (viewType == 1) {
                val monthView = holder.getView<CalendarSecondView>(R.id.monthView)
                monthView.setDPMode(dpMode)
                monthView.setDPDecor(dpDecor)
                monthView.setTodayDisplay(todayDisplay)
                monthView.setShowGanzhi(showGanzhi)
                monthView.setShowNianBa(showNianBa)
                monthView.setShowHuangDao(showHuangDao)
                monthView.setShowJianChu(showJianChu)
                // Picks in the second layout always update the shared date. If the picked day lies
                // in the previous or next month (monthOffset -1 or 1) and forceJump is set, the
                // list is recentered on it. Only then does the outer listener hear of the pick.
                monthView.setOnDatePickedListener { dateInfo, isPx, forceJump, action ->
                    year = dateInfo?.solarYear ?: 0
                    month = dateInfo?.solarMonth ?: 0
                    day = dateInfo?.solarDay ?: 0
                    val value = dateInfo.monthOffset
                    if (value == -1 && forceJump) {
                        pendingNotify = true
                        resetDate(year, month, day)
                    } else if (value == 1 && forceJump) {
                        pendingNotify = true
                        resetDate(year, month, day)
                    }
                    datePickedListener?.onDatePicked(dateInfo, isPx, forceJump, action)
                }
                monthView.setDate(calendarYear, calendarMonth, calendarDay)
            } else {
                val monthView = holder.getView<CalendarItemView>(R.id.monthView)
                monthView.setDPMode(dpMode)
                monthView.setDPDecor(dpDecor)
                monthView.setTodayDisplay(todayDisplay)
                monthView.setShowGanzhi(showGanzhi)
                monthView.setShowNianBa(showNianBa)
                monthView.setShowHuangDao(showHuangDao)
                monthView.setShowJianChu(showJianChu)
                monthView.setSVGAAnim(svgaAnim)
                dateImageResp?.let {
                    monthView.setBitmapList(it.default)
                }
                // The first layout forwards picks only in DPMode.SINGLE, with the same recentering
                // on a forced jump.
                if (dpMode == DPMode.SINGLE) {
                    monthView.setOnDatePickedListener { dateInfo, isPx, forceJump, action ->
                        year = dateInfo?.solarYear ?: 0
                        month = dateInfo?.solarMonth ?: 0
                        day = dateInfo?.solarDay ?: 0
                        val value = dateInfo.monthOffset
                        if (value == -1 && forceJump) {
                            pendingNotify = true
                            resetDate(year, month, day)
                        } else if (value == 1 && forceJump) {
                            pendingNotify = true
                            resetDate(year, month, day)
                        }
                        datePickedListener?.onDatePicked(dateInfo, isPx, forceJump, action)
                    }
                }
                // A no-op listener replaces any date-change listener on the month view.
                monthView.setOnDateChangeListener { _, _, _ -> }
                monthView.setDate(calendarYear, calendarMonth, calendarDay)
            }
        }

        // Looks up the stored day info for the month and reports only the first entry matching the
        // exact date. 200 ms later it rebinds position 1, whether or not a match was found.
        fun updateMonthDay(year: Int, month: Int, day: Int) {
            AlmanacDataProvider.getMonthMonthDayInfo(context, year, month).let {
                for (dateNumberInfo in it) {
                    if (year == dateNumberInfo.solarYear && month == dateNumberInfo.solarMonth && day == dateNumberInfo.solarDay) {
                        datePickedListener?.onDatePicked(dateNumberInfo, false, false, null)
                        break
                    }
                }
            }
            Handler().postDelayed({ notifyItemChanged(1) }, 200)
        }
    }

    companion object {
        /**
         * Cap on dateList applied by shiftPage. CALENDAR_NORMAL and CALENDAR_SECOND equal the view
         * types 0 and 1.
         */
        const val MAX_CACHE_ITEMS = 3
        const val CALENDAR_NORMAL = 0
        const val CALENDAR_SECOND = 1
    }
}
