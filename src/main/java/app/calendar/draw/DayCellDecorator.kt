/*
 * Supplies a base day-cell decorator for a calendar view, in which every drawing hook is empty, so
 * subclasses choose which parts of a cell to paint by overriding the open methods. The base
 * reports the traditional mode and answers false from both Boolean hooks. Each corner or edge hook
 * that takes day data drops that data and calls a same-named overload without it, and those
 * overloads are empty and final.
 */
package app.calendar.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo
import com.velviria.almanac.calendar.CalendarMode

open class DayCellDecorator {

    /**
     * Every instance reports TraditionalMode unless a subclass overrides this getter.
     */
    open val calendarMode: CalendarMode
        get() = CalendarMode.TraditionalMode

    /**
     * The base answers false for every day; only an override can report true.
     */
    open fun isDrawImage(data: CalendarDayInfo): Boolean {
        return false
    }

    open fun drawCenter(canvas: Canvas, rect: Rect, x: Float, y: Float, paint: Paint, bitmap: Bitmap) {
    }

    /**
     * 阴历数字
     * @param canvas 画板
     */
    open fun drawLunarDayText(canvas: Canvas, rect: Rect, x: Float, y: Float, paint: Paint, data: CalendarDayInfo) {
    }

    open fun drawFestivalText(canvas: Canvas, rect: Rect, x: Float, y: Float, paint: Paint, data: CalendarDayInfo, isToday: Boolean) {
    }

    /**
     * Draws nothing and returns false; an override supplies its own result.
     */
    open fun drawDayBg(canvas: Canvas, rect: Rect,  bgRadius: Float, paint: Paint, data: CalendarDayInfo): Boolean {
        return false
    }

    open fun drawDayBgImage(canvas: Canvas, rect: Rect, textX: Float, paint: Paint, data: CalendarDayInfo, bitmap: Bitmap) {
    }

    /**
     * 左上角装饰
     * @param canvas 画板
     */
    open fun drawDecorTL(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDayInfo) {
        // The three-argument overload it calls is final and empty, so a subclass must override
        // this four-argument version to draw a top-left decoration.
        drawDecorTL(canvas, rect, paint)
    }

    /**
     * 右上角装饰
     * @param canvas 画板
     */
    open fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDayInfo) {
        drawDecorTR(canvas, rect, paint)
    }

    /**
     * Unlike the top-left and top-right hooks, this one is final, so every call reaches the empty
     * three-argument overload and draws nothing.
     */
    fun drawDecorT(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDayInfo) {
        drawDecorT(canvas, rect, paint)
    }

    fun drawDecorR(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDayInfo) {
        drawDecorR(canvas, rect, paint)
    }

    fun drawDecorBG(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDayInfo) {
        drawDecorBG(canvas, rect, paint)
    }

    fun drawDecorTL(canvas: Canvas, rect: Rect, paint: Paint) {
    }

    fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint) {
    }

    fun drawDecorT(canvas: Canvas, rect: Rect, paint: Paint) {
    }

    fun drawDecorR(canvas: Canvas, rect: Rect, paint: Paint) {
    }

    fun drawDecorBG(canvas: Canvas, rect: Rect, paint: Paint) {
    }
}
