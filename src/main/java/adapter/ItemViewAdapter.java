/*
 * Adapts a list of items to an AdapterView and leaves creating and filling the item views to an
 * ItemViewFactory. getView creates a view only when none is recycled. Before a recycled view takes
 * a new item, getView calls onReleaseView with the item that view last showed, so the factory can
 * undo that binding. addData, updateData and removeData change the list without calling
 * notifyDataSetChanged, so the caller must call it for the list to redraw.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * List adapter whose item views come from an ItemViewFactory.
 */
public class ItemViewAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ItemViewFactory<T> factory;
    private final List<T> dataSet = new ArrayList<>();
    /**
     * Maps each view handed out to the item it last showed; weak keys let views the list drops be
     * collected without clearing the map.
     */
    private final Map<View, T> boundItems = new WeakHashMap<>();

    public ItemViewAdapter(LayoutInflater inflater, ItemViewFactory<T> factory) {
        this.inflater = inflater;
        this.factory = factory;
    }

    public void addData(List<T> data) {
        if (data != null) {
            dataSet.addAll(data);
        }
    }

    /**
     * Replaces the items with data.
     */
    public void updateData(List<T> data) {
        dataSet.clear();
        addData(data);
    }

    public void removeData(int position) {
        dataSet.remove(position);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public T getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView;
        if (view == null) {
            view = factory.onCreateView(inflater, position, item);
        } else if (boundItems.containsKey(view)) {
            factory.onReleaseView(view, boundItems.get(view));
        }
        boundItems.put(view, item);
        factory.onUpdateView(view, position, item);
        return view;
    }
}
