/*
 * The constructor chosen fixes what every holder shows: a layout inflated anew for each holder, or
 * the given view returned as it is. Binding calls an empty setData, so items never change the
 * view.
 */
package provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import item.PureItem;
import oms.mmc.holder.MMCBaseHolder;

/** Shows a fixed layout, or one given view, for a PureItem; there is nothing to bind. */
public class PureProvider extends ItemProvider<PureItem, MMCBaseHolder<PureItem>> {

    private final int layoutId;
    private final View view;

    public PureProvider(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        this.view = null;
    }

    public PureProvider(View view) {
        // layoutId is read only when view is null.
        this.layoutId = 0;
        this.view = view;
    }

    @NonNull
    @Override
    public MMCBaseHolder<PureItem> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attach set to false gives the row the parent's layout params and leaves
        // attaching to the RecyclerView.
        View itemView = view != null ? view : inflater.inflate(layoutId, parent, false);
        return new MMCBaseHolder<PureItem>(itemView) {
            @Override
            public void setData(PureItem data) {
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull MMCBaseHolder<PureItem> holder, @NonNull PureItem item, int position) {
        holder.setData(item);
    }
}
