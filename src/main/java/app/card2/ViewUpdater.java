package app.card2;

import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

/**
 * Binds data to a view holder; data is untyped, so implementers must cast it.
 */
public interface ViewUpdater {

    /**
     * @param viewHolder
     * @param data
     * @param position
     */
    void onUpdateView(ViewHolder viewHolder, Object data, int position);
}
