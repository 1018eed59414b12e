/*
 * Base for fragments that show grouped data in an ExpandableListView. A subclass supplies row
 * views through getGroupView and getChildView, and data through updateData with an
 * ExpandableDataSource. The inner adapter reads counts and items from that source and forwards
 * view creation back to the fragment. onViewCreated finds the list, routes group clicks to the
 * overridable onGroupClick, adds optional header and footer views and then attaches the adapter,
 * so updateData must come after the view exists. With auto-expand on, every group is opened after
 * each data update.
 */
package com.velviria.almanac.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.R;

import java.util.List;

/**
 * 延展的fragment（使用可展开的ListView作为显示）
 */
public abstract class AlcBaseExpandableFragment<G, C> extends AlcBaseFragment implements
        ExpandableListView.OnGroupClickListener {
    private ExpandableListView mExpandableListView;
    /**
     * Null until onViewCreated, so getAdapter returns null and updateData fails before the view is
     * created.
     */
    private ExpandableAdapter mAdapter;

    /**
     * Returned for every child by the adapter, whatever the position.
     */
    private boolean isChildSelectable = false;
    /**
     * When true, updateData expands every group after notifying the adapter.
     */
    private boolean isAutoExpand = false;

    /** 数据源 */
    private ExpandableDataSource<G, C> mDatas;

    protected ExpandableListAdapter getAdapter() {
        return mAdapter;
    }

    /*
     * 可展开列表的适配器
     */
    private class ExpandableAdapter<G, C> extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            // Counts go through the fragment, which returns 0 while no data source is set.
            return AlcBaseExpandableFragment.this.getGroupCount();
        }

        @SuppressWarnings("unchecked")
        @Override
        public G getGroup(int groupPosition) {
            // Unlike the counts, this reads mDatas without a null check, so a source must be set
            // first. An absent or empty list yields null; otherwise the position indexes the list
            // directly and an out-of-range one throws.
            List gl = mDatas.getGroupList();
            if (null == gl || gl.size() == 0)
                return null;
            return (G) gl.get(groupPosition);
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return AlcBaseExpandableFragment.this.getChildrenCount(groupPosition);
        }

        @SuppressWarnings("unchecked")
        @Override
        public C getChild(int groupPosition, int childPosition) {
            // Same rules as getGroup, applied to the child list of the given group.
            List cl = mDatas.getChildList(groupPosition);
            if (null == cl || cl.size() == 0)
                return null;
            return (C) cl.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions; child ids restart at 0 in each group, and hasStableIds
            // returns false, so the list does not treat them as lasting identities.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // One flag for all children, set through setChildSelectable.
            return isChildSelectable;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            // Row views come from the subclass's abstract methods.
            return AlcBaseExpandableFragment.this.getGroupView(groupPosition, isExpanded,
                    convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            return AlcBaseExpandableFragment.this.getChildView(groupPosition, childPosition,
                    isLastChild, convertView, parent);
        }

    }

    public void setChildSelectable(boolean selectable) {
        isChildSelectable = selectable;
    }

    /**
     * 设置自动展开(默认false)
     *
     * @param autoExpand
     */
    public void setAutoExpand(boolean autoExpand) {
        isAutoExpand = autoExpand;
    }

    /**
     * 数据源
     *
     * @param <G> 组类型
     * @param <C> 子类型
     */
    public interface ExpandableDataSource<G, C> {
        /**
         * The two counts drive the adapter's group and child counts; the list getters supply the
         * items at those positions.
         */
        int getGroupCount();

        int getChildCount(int groupPosition);

        List<G> getGroupList();

        List<C> getChildList(int groupPosition);
    }

    protected abstract View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                         ViewGroup parent);

    protected abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                         View convertView, ViewGroup parent);

    /**
     * 创建头信息
     *
     * @param listView
     * @param inflater
     * @return
     */
    protected View onCreateHeadView(ListView listView, LayoutInflater inflater) {
        // Returning null adds no header; a non-null view is added before the adapter is set.
        return null;
    }

    /**
     * 创建尾部信息
     *
     * @param listView
     * @param inflater
     * @return
     */
    protected View onCreateFooterView(ListView listView, LayoutInflater inflater) {
        return null;
    }

    /**
     * 组被点击
     *
     * @param parent
     * @param v
     * @param groupPosition
     * @param id
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves the click to the list, which then expands or collapses the group;
        // a subclass returns true to consume it.
        return false;
    }

    /**
     * 获得子数量
     *
     * @param groupPos
     * @return
     */
    public int getChildrenCount(int groupPos) {
        // Zero when no source is set, so the list renders empty before the first updateData.
        return mDatas == null ? 0 : mDatas.getChildCount(groupPos);
    }

    /**
     * 获得组数量
     *
     * @return
     */
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.getGroupCount();
    }

    /** 更新数据 */
    public void updateData(ExpandableDataSource<G, C> datas) {
        // The new source replaces the old one outright; the adapter re-reads everything on notify.
        this.mDatas = datas;
        mAdapter.notifyDataSetChanged();

        if (isAutoExpand) {
            // The count is read from the new source, which therefore must be non-null when
            // auto-expand is on.
            for (int i = 0; i < mDatas.getGroupCount(); i++) {
                mExpandableListView.expandGroup(i);
            }
        }
    }

    /**
     * 数据源
     *
     * @return 返回数据源...
     */
    protected ExpandableDataSource<G, C> getDatas() {
        return this.mDatas;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout attributes are not applied
        // against the container.
        return inflater.inflate(R.layout.alc_base_expandablelistview, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mExpandableListView = (ExpandableListView) view.findViewById(R.id.alc_base_expandable_listview);
        // An anonymous listener forwards to onGroupClick, so subclasses override that one method
        // to change click handling.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return AlcBaseExpandableFragment.this.onGroupClick(parent, v, groupPosition, id);
            }
        });
        // Raw type; items are cast in getGroup and getChild.
        mAdapter = new ExpandableAdapter();
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Header and footer are added before setAdapter below.
        View head = onCreateHeadView(mExpandableListView, inflater);
        if (head != null) {
            mExpandableListView.addHeaderView(head);
        }

        View bottom = onCreateFooterView(mExpandableListView, inflater);
        if (bottom != null) {
            mExpandableListView.addFooterView(bottom);
        }
        mExpandableListView.setAdapter(mAdapter);
    }

}
