package provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and binds the holders of one item class in a MultiTypeAdapter; the adapter hands itself
 * over before each holder is made.
 */
public abstract class ItemProvider<T, VH extends RecyclerView.ViewHolder> {

    protected RecyclerView.Adapter<?> adapter;

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item, int position);
}
