/*
 * Handles a broadcast by giving UITService a fixed list of eleven widget provider class names,
 * then calling its update with the received context. The intent and its action are never
 * inspected, so every broadcast delivered here runs the same two steps. The names are set first
 * and the update comes second.
 */
package com.velviria.almanac.widget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velviria.core.uit.service.UITService

/**
 * description:开机广播
 */
class DeviceBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both UITService calls need the context, so a null context ends the call with no work
        // done.
        if (context == null) {
            return
        }
        UITService.setClassNames(arrayOf(
            "com.velviria.almanac.widget.AlcWidgetWeather4x2",
            "com.velviria.almanac.widget.AlcWidgetCalendar4x4",
            "com.velviria.almanac.widget.AlcWidgetCalendar4x2",
            "com.velviria.almanac.widget.AlcWidgetLunar2x3",
            "com.velviria.almanac.widget.AlcWidgetHolder2x2",
            "com.velviria.almanac.widget.AlcWidgetHolder2x3",
            "com.velviria.almanac.widget.AlcWidgetHolder4x2",
            "com.velviria.almanac.widget.AlcWidgetHolder4x4",
            "com.velviria.almanac.widget.AlcWidgetHuangLi4x4",
            "com.velviria.almanac.widget.AlcWidgetYiJi2x2",
            "com.velviria.almanac.widget.AlcWidgetLunar4x3"
        ))
        UITService.update(context)
    }
}
