/*
 * Builds the row in code rather than from a layout, making a new row for each holder. Binding
 * hands the item to a holder whose setData is empty, so the row looks the same for every item.
 */
package provider;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import item.LoadMoreItem;
import oms.mmc.holder.MMCBaseHolder;

/** The "loading more" row: a spinning progress indicator centred in a full-width row. */
public class LoadMoreProvider extends ItemProvider<LoadMoreItem, MMCBaseHolder<LoadMoreItem>> {

    @NonNull
    @Override
    public MMCBaseHolder<LoadMoreItem> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        // RecyclerView.LayoutParams, because this row is the item view that the list attaches
        // directly.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setIndeterminate(true);
        // The indicator is centred both ways, and the row's height wraps it.
        row.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new MMCBaseHolder<LoadMoreItem>(row) {
            @Override
            public void setData(LoadMoreItem data) {
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull MMCBaseHolder<LoadMoreItem> holder, @NonNull LoadMoreItem item, int position) {
        holder.setData(item);
    }
}
