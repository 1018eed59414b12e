/*
 * Base for fragments that show a list of items in a GridView. The fragment acts as the
 * ItemViewFactory, creating, updating and releasing item views for an ItemViewAdapter. It also
 * answers the adapter's view-type queries through getViewTypeCount and getItemViewType.
 * onViewCreated finds the grid and onActivityCreated builds and attaches the adapter, so the data
 * methods only work after both have run. Item clicks arrive at onItemClick, which does nothing
 * unless overridden.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import java.util.List;

import adapter.ItemViewAdapter;
import adapter.ItemViewFactory;

/**
 * GridView的基础抽象Fragment
 * 
 * @param <T>
 */
public abstract class AlcBaseGridFragment<T> extends AlcBaseFragment implements
        AdapterView.OnItemClickListener, ItemViewFactory<T> {

    /**
     * Null until onActivityCreated; updateData, addData, getDataSet and the notify methods all
     * dereference it.
     */
    public ItemViewAdapter<T> mAdapter;

    private GridView mListView;

    /**
     * 创建条目View
     */
    @Override
    public abstract View onCreateView(LayoutInflater inflater, int layoutId, T item);

    /** 值设定和事件 */
    @Override
    public abstract void onUpdateView(View view, int position, T item);

    /** 释放 */
    @Override
    public abstract void onReleaseView(View view, T item);

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_base_listview, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must hold a GridView with this id; a missing view throws, and a view of
        // another type fails the cast.
        mListView = (GridView) view.findViewById(R.id.alc_base_listview);
        if (mListView == null) {
            throw new IllegalArgumentException(
                    "You must define the listview's id = 'R.id.alc_base_listview' in your layout.xml");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListView.setOnItemClickListener(this);

        // The anonymous subclass routes view-type queries back to the fragment's overridable
        // methods.
        mAdapter = new ItemViewAdapter<T>(getLayoutInflater(savedInstanceState), this) {

            @Override
            public int getItemViewType(int position) {
                return AlcBaseGridFragment.this.getItemViewType(position);
            }

            @Override
            public int getViewTypeCount() {
                return AlcBaseGridFragment.this.getViewTypeCount();
            }
        };
        mListView.setAdapter(mAdapter);
    }

/**
 * One view type by default; a subclass that overrides this must keep getItemViewType within 0 to
 * count - 1.
 */
public int getViewTypeCount() {
    return 1;
}

public int getItemViewType(int position) {
    return 0;
}

protected View onCreateHeadView(ListView listView,LayoutInflater inflater) {
    return null;
}

protected View onCreateFooterView(ListView listView,LayoutInflater inflater) {
    return null;
}

@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
}

    /**
     * 更新数据
     *
     * @param datas
     */
    protected void updateData(List<T> datas) {
        // Hands the list to the adapter, then notifies so the grid redraws.
        mAdapter.updateData(datas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param datas
     */
    protected void addData(List<T> datas) {
        // Passes the list to the adapter's addData rather than updateData, then notifies.
        mAdapter.addData(datas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取数据集
     */
    protected List<T> getDataSet() {
        return mAdapter.getDataSet();
    }

    /**
     * 内部创建Adapter
     */
    protected void resetAdapter() {
        // Builds a fresh adapter the same way as onActivityCreated and attaches it, taking the
        // inflater with getArguments() as its bundle; the grid must already exist.
        mAdapter = new ItemViewAdapter<T>(
                getLayoutInflater(getArguments()),
                this) {

            @Override
            public int getItemViewType(int position) {
                return AlcBaseGridFragment.this.getItemViewType(position);
            }

            @Override
            public int getViewTypeCount() {
                return AlcBaseGridFragment.this.getViewTypeCount();
            }
        };
        mListView.setAdapter(mAdapter);
    }

    /**
     * 通知adapter改变
     */
    protected void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 通知adapter数据已失效
     */
    protected void notifyDataSetInvalidated() {
        // Unlike notifyDataSetChanged, this tells the grid the current data is no longer valid.
        mAdapter.notifyDataSetInvalidated();
    }

}
