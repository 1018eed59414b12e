/*
 * A Kotlin Function1 that stores a theme row's state at construction. When invoked with the
 * clicked View, it hands that state and the view to the static
 * CalendarThemeAdapter.handleThemeClick and returns its result.
 */
package app.settings;

import android.view.View;

import com.velviria.almanac.base.adapter.RecyclerHolder;
import com.velviria.almanac.base.bean.setting.CalendarModeData;
import com.velviria.almanac.settings.adapter.CalendarThemeAdapter;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ThemeItemClickHandler implements Function1 {
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ RecyclerHolder holder;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ CalendarThemeAdapter adapter;
    public final /* synthetic */ CalendarModeData modeData;

    public /* synthetic */ ThemeItemClickHandler(boolean selected, RecyclerHolder holder, boolean enabled,
                                               CalendarThemeAdapter adapter, CalendarModeData modeData) {
        this.selected = selected;
        this.holder = holder;
        this.enabled = enabled;
        this.adapter = adapter;
        this.modeData = modeData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so invoking this with any other type throws
        // ClassCastException. The stored values go in constructor order, with the view last.
        return CalendarThemeAdapter.handleThemeClick(selected, holder, enabled,
                adapter, modeData, (View) obj);
    }
}
