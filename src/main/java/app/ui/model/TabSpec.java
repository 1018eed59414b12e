package app.ui.model;

import android.os.Bundle;

/** One page of a tabbed pager: its title, the fragment class and the fragment's arguments. */
public class TabSpec {
    public final String title;
    public final Class<?> _class;
    public final Bundle _data;

    public TabSpec(String title, Class<?> clazz, Bundle data) {
        this.title = title;
        this._class = clazz;
        this._data = data;
    }
}
