/*
 * Carries one EventType as an event object; the enum has a single value, SHOW_REMINDS_DIALOG.
 */
package com.velviria.almanac.thirdlibrary.busevent;

public class YiJiPinglunType {
    public EventType eventType;

    public enum EventType {
        /**
         * 显示提醒dialog
         */
        SHOW_REMINDS_DIALOG
    }


    public YiJiPinglunType(EventType eventType) {
        this.eventType = eventType;
    }

}
