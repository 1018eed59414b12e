/*
 * Feeds a RecyclerView from a list of items, where each item's getViewType chooses its template.
 * onCreateViewHolder takes the template createTpl gives for that type and initialises it with the
 * parent. onBindViewHolder hands the template the whole list and the position through updateTpl.
 * The TplDataSource methods answer from the same list and type map.
 */
package ui.tpl;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;

/**
 * RecyclerView adapter whose rows are templates: the item's view type picks the template class
 * registered for it, the subclass creates and binds the template.
 */
public abstract class BaseTplAdapter<T extends BaseItemData, I extends BaseTpl> extends RecyclerView.Adapter<BaseTplAdapter.TplViewHolder>
        implements TplDataSource<T, I> {

    public interface OnItemClickListener {
        void onItemClick(View view, BaseTpl tpl, int position);
    }

    /**
     * The caller's list is kept as it is, so after changing it the caller has to notify the
     * adapter.
     */
    private final ArrayList<T> items;
    private final HashMap<Integer, Class> viewTypeClassMap;
    private OnItemClickListener onItemClickListener;

    public BaseTplAdapter(ArrayList<T> items, HashMap<Integer, Class> viewTypeClassMap) {
        this.items = items;
        this.viewTypeClassMap = viewTypeClassMap;
    }

    public HashMap<Integer, Class> getViewTypeClassMap() {
        return viewTypeClassMap;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getListItemCount() {
        return items.size();
    }

    @Override
    public int getListItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getListItemViewTypeCount() {
        // Counts the registered types, not the types present in items.
        return viewTypeClassMap.size();
    }

    @Override
    public long getListItemId(int position) {
        // The id is the position, so an item that moves in the list gets a new id.
        return position;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return getListItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getListItemViewType(position);
    }

    @NonNull
    @Override
    public TplViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        I tpl = createTpl(viewType);
        tpl.init(parent.getContext(), parent);
        return new TplViewHolder(tpl);
    }

    @Override
    public void onBindViewHolder(@NonNull final TplViewHolder holder, int position) {
        final I tpl = (I) holder.tpl;
        updateTpl(tpl, items, position);
        // A new listener is set on every bind, and it reads the listener field at click time, so a
        // listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the row's current place, which can differ from the
                    // bound position after inserts or removes, and is -1 while the row is being
                    // removed.
                    onItemClickListener.onItemClick(v, tpl, holder.getAdapterPosition());
                }
            }
        });
    }

    public static class TplViewHolder extends RecyclerView.ViewHolder {
        final BaseTpl tpl;

        TplViewHolder(BaseTpl tpl) {
            super(tpl.getRoot());
            this.tpl = tpl;
        }
    }
}
