/*
 * Fixes shouldUpdate to true, so every update broadcast that AlcBaseWidget handles redraws the
 * widget.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.content.Intent;

public abstract class AlcBaseDayWidget extends AlcBaseWidget {

    @Override
    protected boolean shouldUpdate(Context context, Intent intent) {
        return true;
    }
}
