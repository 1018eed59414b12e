/*
 * Event object carrying the AppThemeData of the newly chosen app theme; the data is fixed at
 * construction and is never null.
 */
package com.velviria.almanac.base.event;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.bean.setting.AppThemeData;

/**
 * 换用了应用主题
 */
public class UseAppThemeEvent {

    @NonNull
    private final AppThemeData data;

    public UseAppThemeEvent(@NonNull AppThemeData data) {
        this.data = data;
    }

    @NonNull
    public AppThemeData getData() {
        return data;
    }
}
