/*
 * Throws a NullPointerException when a scrolling control is handed a null list adapter.
 */
package app.adapter;

import adapter.ListCountProvider;

public class AdapterChecks {
    public static void isValidListAdapter(ListCountProvider adapter) {
        //noinspection ConstantConditions
        if (adapter == null) {
            throw new NullPointerException("给滚动控件设置Adapter必须不为null");
        }
    }
}
