/*
 * Wraps one EventType value as an event object. A single class can then carry several distinct
 * signals through an event bus, and receivers branch on the eventType field.
 */
package com.velviria.almanac.thirdlibrary.busevent;

/*************************************************
 * 类说明:
 *
 * EventBus 参数总线
 *************************************************/
public class BusEventType {
    public EventType eventType;

    public enum EventType {
        SHOW_HOME_DIALOG_INFO,
        UPDATE_BAIDU_AD,

        /**
         * 刷新黄历item
         */
        UPDATE_HUANGLIITEM,

        UPDATE_CALENDAR_CARDS,
        UPDATE_HUANGLI_ITEMS
    }


    public BusEventType(EventType eventType) {
        this.eventType = eventType;
    }

}
