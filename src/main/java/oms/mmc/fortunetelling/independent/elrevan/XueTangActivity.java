/*
 * Shows six categories of study entries as an expandable list, where each entry can open in place
 * to show its explanation text. initWork loads the group titles and, for each group, an array of
 * ChildItem built from string arrays. initView then attaches ExpandableAdapter, which reads those
 * same fields to build rows. The two listener callbacks keep last_expand_group_pos,
 * last_expand_child_pos and the ChildItem.expanded flags in step, so at most one group and one
 * entry are open, and they call notifyDataSetChanged so the rows redraw. Opening the page,
 * expanding a group and tapping the back arrow send analytics events through UmengHelper.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import lunar.UmengHelper;

/**
 * 学堂页面：按分类展示可展开的条目及其解析
 */
public class XueTangActivity extends ElreVanBaseActionBarActivity implements
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {

    private ExpandableListView mExpandableListView = null;
    private ExpandableAdapter mAdapter;

    private String[] mGroupArray = null;
    /**
     * Holds one ChildItem array per group. Index i must describe the same group as mGroupArray[i]
     * and as case i in getAnalysisString.
     */
    private List<ChildItem[]> mChildListArray = null;

    /**
     * Both are -1 when nothing is open. The child index is only ever set together with a group
     * index, so a child index other than -1 always pairs with the group it came from.
     */
    private int last_expand_group_pos = -1;//记录上一个展开的父项位置
    private int last_expand_child_pos = -1;//记录上一个展开后的的子项位置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elrevan_plug_activity_xuetang);
        setBarTitle(R.string.elrevan_plug_main_item_xuetang);
        // initWork must run first, because attaching the adapter makes the list read mGroupArray
        // and mChildListArray.
        initWork();
        initView();
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASS_ROOM_PAGE_ID, XueTangActivity.class.getName());
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    private void initView() {
        mAdapter = new ExpandableAdapter(getActivity());
        mExpandableListView = (ExpandableListView) findViewById(R.id.xuetang_expandablelist_view);
        mExpandableListView.setAdapter(mAdapter);
        mExpandableListView.setOnGroupExpandListener(this);
        mExpandableListView.setOnChildClickListener(this);
    }

    /**
     * The order of the add calls below decides which child array belongs to which group position,
     * so it must match the group title array and the detail arrays. getGroupCount uses the number
     * of titles, while getChildrenCount indexes this six-entry list, so the title array may hold
     * at most six entries.
     */
    private void initWork() {

        //父标题列表
        mGroupArray = getResources().getStringArray(R.array.elrevan_plug_xuetang_group_title);

        mChildListArray = new ArrayList<ChildItem[]>();

        //获取子列表
        String[] child_base = getResources().getStringArray(R.array.elrevan_plug_xuetang_child_base);
        String[] child_zhuxing = getResources().getStringArray(R.array.elrevan_plug_xuetang_child_zhuxing);
        String[] child_fuxing = getResources().getStringArray(R.array.elrevan_plug_xuetang_child_fuxing);
        String[] child_yixing = getResources().getStringArray(R.array.elrevan_plug_xuetang_child_yixing);
        String[] child_fugui = getResources().getStringArray(R.array.elrevan_plug_xuetang_child_fugui);
        String[] child_pinjian = getResources().getStringArray(R.array.elrevan_plug_xuetang_child_pinjian);

        //将子列表数据组成设置成所需的格式
        mChildListArray.add(getChildDatas(child_base));
        mChildListArray.add(getChildDatas(child_zhuxing));
        mChildListArray.add(getChildDatas(child_fuxing));
        mChildListArray.add(getChildDatas(child_yixing));
        mChildListArray.add(getChildDatas(child_fugui));
        mChildListArray.add(getChildDatas(child_pinjian));
    }

    /**
     * Wraps each title in a ChildItem that starts collapsed. An empty input gives a group with no
     * rows.
     */
    private ChildItem[] getChildDatas(String[] datas) {
        ChildItem[] items = new ChildItem[datas.length];
        for (int i = 0; i < datas.length; i++) {
            items[i] = new ChildItem(datas[i], false);
        }
        return items;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Collapsing a group does not reset last_expand_group_pos, so opening the same group again
     * takes the first branch. For example, open group 2 and child 3 (state 2,3), collapse group 2
     * and open it again: child 3 is marked closed and both fields go back to -1. Opening any other
     * group collapses all the others, closes the entry that was open and records the new group
     * with no open child.
     */
    @Override
    public void onGroupExpand(int groupPosition) {

        umEvent(groupPosition);

        //父项打开
        if (groupPosition == this.last_expand_group_pos) {
            if (this.last_expand_child_pos != -1) {
                ChildItem lastChildItem = mChildListArray.get(last_expand_group_pos)[last_expand_child_pos];
                lastChildItem.expanded = false;
                mAdapter.notifyDataSetChanged();
            }

            this.last_expand_group_pos = -1;
            this.last_expand_child_pos = -1;
        } else {
            // Collapsing every other group keeps one category open at a time.
            for (int i = 0; i < mChildListArray.size(); i++) {
                if (i != groupPosition) {
                    mExpandableListView.collapseGroup(i);
                }
            }

            if (this.last_expand_child_pos != -1) {
                ChildItem lastChildItem = mChildListArray.get(last_expand_group_pos)[last_expand_child_pos];
                lastChildItem.expanded = false;
                mAdapter.notifyDataSetChanged();
            }

            this.last_expand_group_pos = groupPosition;
            this.last_expand_child_pos = -1;
        }
    }

    /**
     * Sends one analytics event for each group position 0 to 5. Other positions send nothing.
     */
    private void umEvent(int groupPosition) {
        switch (groupPosition) {
            case 0:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_BASIC_TERMINOLOGY, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_12);
                break;
            case 1:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_FOURTEEN_SHINE, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_13);
                break;
            case 2:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_MAIN_SHINE, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_14);
                break;
            case 3:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_OTHER_SHINE, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_15);
                break;
            case 4:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_RICH_PATTERN, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_16);
                break;
            case 5:
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_POOR_PATTERN, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_17);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the clicked entry. With the state at 1,2, clicking group 1, child 2 closes it and
     * resets both fields to -1. Clicking 3,0 instead closes 1,2, opens 3,0 and records 3,0.
     * Returning true marks the click as handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        ChildItem childItem = mChildListArray.get(groupPosition)[childPosition];
        //是该子项已经打开，则关闭，否则打开
        if (groupPosition == this.last_expand_group_pos && childPosition == this.last_expand_child_pos) {
            childItem.expanded = false;
            this.last_expand_group_pos = -1;
            this.last_expand_child_pos = -1;
            mAdapter.notifyDataSetChanged();
        } else {
            childItem.expanded = true;
            //这种是要关闭之前的子项，打开新的子项
            if (this.last_expand_child_pos != -1
                    && this.last_expand_group_pos != -1) {
                mChildListArray.get(last_expand_group_pos)[last_expand_child_pos].expanded = false;
            }
            this.last_expand_child_pos = childPosition;
            this.last_expand_group_pos = groupPosition;
            // Redrawing makes getChildView run again, so the explanation appears or hides to match
            // the flags.
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logs the back-arrow tap and then lets the base class handle the item.
        if (item.getItemId() == android.R.id.home) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), analytics.UmengEventIds.SETTING_CLASSROOM_BACK, analytics.UmengEventIds.SETTING_MEASURE_ORDER_VALUE_18);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the entry at childPosition from the detail array for the group, so each detail array
     * must list its explanations in the same order as that group's child titles. A group outside 0
     * to 5 gives null. The array is read from resources on every call, that is, each time an open
     * entry is drawn.
     */
    private String getAnalysisString(int groupPosition, int childPosition) {
        String ret = null;
        switch (groupPosition) {
            case 0:
                ret = getResources().getStringArray(R.array.elrevan_plug_base_detail)[childPosition];
                break;
            case 1:
                ret = getResources().getStringArray(R.array.elrevan_plug_zhuxing_detail)[childPosition];
                break;
            case 2:
                ret = getResources().getStringArray(R.array.elrevan_plug_fuxing_detail)[childPosition];
                break;
            case 3:
                ret = getResources().getStringArray(R.array.elrevan_plug_yixing_detail)[childPosition];
                break;
            case 4:
                ret = getResources().getStringArray(R.array.elrevan_plug_fugui_detail)[childPosition];
                break;
            case 5:
                ret = getResources().getStringArray(R.array.elrevan_plug_pinjian_detail)[childPosition];
                break;
        }
        return ret;
    }

    class GroupViewHolder {
        TextView titleText;
        ImageView indicatorImg;
    }

    class ChildViewHolder {
        TextView titleText;
        TextView analysisText;
    }

    /**
     * The expanded flag is changed only by the listener callbacks and is read by getChildView to
     * decide whether the explanation is shown.
     */
    class ChildItem {
        public ChildItem(String title, boolean expanded) {
            this.title = title;
            this.expanded = expanded;
        }

        String title;
        boolean expanded;
    }

    /**
     * Reads rows straight from the activity's fields, so flag changes show up after
     * notifyDataSetChanged.
     */
    class ExpandableAdapter extends BaseExpandableListAdapter {

        LayoutInflater inflater;

        public ExpandableAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {
            return mGroupArray.length;
        }

        @Override
        public ChildItem getChild(int groupPosition, int childPosition) {
            return mChildListArray.get(groupPosition)[childPosition];
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return mChildListArray.get(groupPosition).length;
        }

        @Override
        public String getGroup(int groupPosition) {
            return mGroupArray[groupPosition];
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Packs both positions into one number. For example, group 2, child 5 gives 205.
            return groupPosition * 100 + childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses convertView and its tagged holder when one is given, otherwise inflates a new
         * row. The arrow shows the down image while the group is open and the right image
         * otherwise.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new GroupViewHolder();
                view = inflater.inflate(R.layout.elrevan_plug_xuetang_group_item, null);
                holder.titleText = (TextView) view.findViewById(R.id.xuetang_group_title_text);
                holder.indicatorImg = (ImageView) view.findViewById(R.id.xuetang_indicator_img);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (GroupViewHolder) view.getTag();
            }
            String title = getGroup(groupPosition);
            holder.titleText.setText(title);
            holder.indicatorImg.setImageResource(isExpanded ? R.drawable.elrevan_plug_point_down : R.drawable.elrevan_plug_point_right);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ChildViewHolder();
                view = inflater.inflate(R.layout.elrevan_plug_xuetang_child_item, null);
                holder.titleText = (TextView) view.findViewById(R.id.xuetang_child_title_text);
                holder.analysisText = (TextView) view.findViewById(R.id.xuetang_child_analysis_text);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ChildViewHolder) view.getTag();
            }
            ChildItem childItem = getChild(groupPosition, childPosition);
            holder.titleText.setText(childItem.title);
            // Both branches set the visibility because a recycled row may still carry another
            // entry's state.
            if (childItem.expanded) {
                holder.analysisText.setVisibility(View.VISIBLE);
                holder.analysisText.setText(getAnalysisString(groupPosition, childPosition));
            } else {
                holder.analysisText.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }
}
