package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import oms.mmc.holder.MMCBaseHolder;
import provider.ItemProvider;

/**
 * Provider of one item class in a MultiTypeAdapter: inflates its layout, makes the holder with
 * createHolder, fills it with the item and then lets onBindItem add to it; views given to
 * setOnClickListener report their clicks to onClick with their holder.
 */
public abstract class BaseItemBinder<T, H extends MMCBaseHolder<T>> extends ItemProvider<T, H> {

    private final int layoutId;

    public BaseItemBinder(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract H createHolder(View itemView);

    protected void onBindItem(H holder, T item, int position) {
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, @NonNull T item, int position) {
        holder.bindData(item);
        onBindItem(holder, item, position);
    }

    protected void setOnClickListener(View view, final H holder) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseItemBinder.this.onClick(v, holder);
            }
        });
    }

    public void onClick(View v, H holder) {
    }
}
