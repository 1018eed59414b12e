/*
 * Lists the user's collected records as expandable cards, with an edit mode for deleting several
 * at once. LoadCollectTask reads every CollectRecord off the main thread, wraps each in a
 * ZeriCollectItem and hands the list to the adapter; it runs when the activity is created, on
 * pull-to-refresh and after deletions. Each bind parses the record's stored type JSON into a
 * ZeriType and shows either the short intro or, when the item is open, a detail view built by
 * ItemViewBuilder. The isOpen and isSelect flags live on the items themselves, so they survive
 * redraws but are lost whenever the task reloads the list.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ZeriType;
import com.velviria.almanac.base.fragment.AlcBasePTRListFragment;
import com.velviria.almanac.util.res.JsonUtils;
import database.CollectDatabase;
import record.CollectRecord;
import app.analytics2.EventTracker;
import collect.ZeriCollectItem;
import span.SpanUtils;
import itemview.ItemViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZeriCollectFragment extends AlcBasePTRListFragment<ZeriCollectItem> {

    private boolean isEdit = false;

    private void logMessage(String msg){
        new StringBuilder().append("[zeri] [collect] ").append(msg);
    }

    @Override
    protected void onLoading(AbsListView view, int scrollState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new LoadCollectTask().execute();
    }

    @Override
    public void onRefresh() {
        new LoadCollectTask().execute();
    }

    class LoadCollectTask extends AsyncTask<Void, Integer, List<ZeriCollectItem>> {

        @Override
        protected List<ZeriCollectItem> doInBackground(Void... params) {
            List<CollectRecord> list = CollectDatabase.getHelper(getActivity()).queryAll();

            List<ZeriCollectItem> zeriCollectItemList = new ArrayList<>();
            for(CollectRecord record : list) {
                ZeriCollectItem item = new ZeriCollectItem();
                item.data = record;
                zeriCollectItemList.add(item);
            }

            // Reverses the order that queryAll returns, so the last record it yields is shown
            // first.
            Collections.reverse(zeriCollectItemList);
            return zeriCollectItemList;
        }

        @Override
        protected void onPostExecute(List<ZeriCollectItem> result) {

            mAdapter.updateData(result);
            mAdapter.notifyDataSetChanged();
            onRefreshCompleted(true, true);

            // Uses the adapter's count after the update, so an empty database shows the empty
            // view.
            if (mAdapter.getCount() == 0) {
                showEmptyView(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, int position, final ZeriCollectItem item) {
        View view = inflater.inflate(R.layout.alc_zeri_collect_item_layout, null);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Converts 8 dp to pixels for the current screen, e.g. 16 px at density 2.0; the wrapper
        // gives each card that margin on the left, right and top.
        int dpMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        ll.leftMargin = dpMargin;
        ll.rightMargin = dpMargin;
        ll.topMargin = dpMargin;
        linearLayout.addView(view, ll);

        EventTracker.onEvent(getActivity(), "V188_zeri_collect");

        return linearLayout;
    }

    @Override
    public void onUpdateView(View view, final int position, final ZeriCollectItem item) {
        LinearLayout introLayout = (LinearLayout)view.findViewById(R.id.alc_zeri_collect_intro_layout);
        LinearLayout detailLayout = (LinearLayout)view.findViewById(R.id.alc_zeri_collect_detail_layout);
        ImageView yiImg = (ImageView) view.findViewById(R.id.alc_zeri_collect_item_yiji_img);
        TextView yiText = (TextView) view.findViewById(R.id.alc_zeri_collect_item_type_text);
        TextView contentText = (TextView) view.findViewById(R.id.alc_zeri_collect_item_content_text);
        CheckBox cb_detail = (CheckBox) view.findViewById(R.id.alc_zeri_collect_item_detail_cb);
        CheckBox cb_select = (CheckBox) view.findViewById(R.id.alc_zeri_collect_item_select_cb);

        // Rows are reused, so the detail layout is reset before its visibility is chosen from
        // item.isOpen below.
        detailLayout.setBackgroundResource(R.drawable.transparent);
        detailLayout.setVisibility(View.GONE);

        if(isEdit) {
            cb_select.setVisibility(View.VISIBLE);
            cb_select.setChecked(item.isSelect);
        } else {
            cb_select.setVisibility(View.GONE);
        }

        // The collected record stores its type as JSON, which is parsed again on every bind to
        // pick the yi or ji icon and build the detail view.
        ZeriType zeriType = JsonUtils.fromJson(item.data.getZiritype(), ZeriType.class);
        // The detail checkbox is checked while the card is collapsed and cleared when it is open.
        cb_detail.setChecked(!item.isOpen);
        introLayout.setVisibility(item.isOpen ? View.GONE : View.VISIBLE);
        detailLayout.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
        // The detail view is only built for open items, which keeps closed rows cheap to bind.
        if (item.isOpen) {
            updateDetailView(view, position, item, zeriType);
        }
        yiImg.setImageResource(zeriType.isYi ? R.drawable.alc_zeri_yi : R.drawable.alc_zeri_ji);
        yiText.setText(item.data.getYi());

        SpannableStringBuilder contentTextStringBuilder = new SpannableStringBuilder();
        SpanUtils.appendStyled(contentTextStringBuilder, getString(R.string.alc_date_format_ymd_text
                , item.data.getYear(), item.data.getMonth(), item.data.getDay()));
        SpanUtils.appendStyledLn(contentTextStringBuilder, " " + item.data.getWeek());
        SpanUtils.appendStyled(contentTextStringBuilder, item.data.getLunar());
        contentText.setText(contentTextStringBuilder);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the card do not expand or collapse it in edit mode, so they cannot
                // interfere with selection.
                if(isEdit) return;

                item.isOpen = !item.isOpen;

                notifyDataSetChanged();
            }
        });

        cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is stored on the item, so it survives redraws until updateMode(false)
                // acts on it.
                item.isSelect = !item.isSelect;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onReleaseView(View view, ZeriCollectItem item) {

    }

    /**
     * Switching into edit mode only redraws the rows to reveal the select boxes. Leaving it
     * deletes every selected record from the database and, if any were deleted, reloads the list
     * through LoadCollectTask instead of redrawing, which also clears all isOpen and isSelect
     * flags.
     */
    public void updateMode(boolean _isEdit) {

        isEdit = _isEdit;

        if(isEdit == false) {
            boolean needSync = false;

            List<ZeriCollectItem> dataSet = this.mAdapter.getDataSet();
            for(ZeriCollectItem item : dataSet){
                // 该条记录设置为选中状态 并且 编辑模式结束
                if(item.isSelect){
                    CollectDatabase.getHelper(getActivity()).delete(item.data);
                    needSync = true;
                }
            }

            if(needSync) {
                new LoadCollectTask().execute();
                return;
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private void updateDetailView(View view, int position, ZeriCollectItem item, ZeriType zeriType) {
        ItemViewBuilder builder = new ItemViewBuilder(getActivity(), zeriType, true);
        builder.updateItemView(view, position, ResultData.Item.toResultData(item.data), new ItemViewBuilder.DelCollectionListener() {
            @Override
            public void delCollection(int position) {
                // Removes the record at the callback's position from both the database and the
                // adapter, so the list updates without a reload.
                CollectDatabase.getHelper(getActivity()).delete(mAdapter.getItem(position).data);
                mAdapter.removeData(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
