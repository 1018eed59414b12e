/*
 * Shows past schedule notes read from the local note database, grouped under year-month headers by
 * start time. QueryHistroyTask runs the query off the main thread and replaces the adapter's list
 * with the result. It runs once when the view is created and again whenever an event of the
 * schedule note type arrives. This list has no placeholder row, no paging and no today marker, so
 * every row shows its content with a gray point. Tapping a row opens the schedule editor, and a
 * long press calls showEditWindow.
 */
package com.velviria.almanac.note.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ItemViewDelegate;
import almanac.calendar.DateUtils;
import app.note.db.JishiDao;
import app.ui.model.ActionData;
import app.note.router.NoteNavigator;

import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.base.NoteBaseFragment;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class RiChengHistroyFragment extends NoteBaseFragment<JishiMap, JishiMap> {
    private RiChengHistroyAdapter mRiChengAdapter;

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_recyclerview, null);
    }

    @Override
    public boolean isDrawlastLine() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEventMainThread(ActionData actionData) {
        // Any schedule-type event, whatever its action, reloads the whole history from the
        // database instead of patching single rows.
        if (actionData.type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
            new QueryHistroyTask().execute();
        }
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter and its delegate are set up before super.onViewCreated, so getAdpter is
        // non-null during that call; the first query starts right after.
        mRiChengAdapter = new RiChengHistroyAdapter(new ArrayList<JishiMap>());
        mRiChengAdapter.register(JishiMap.class, new RiChengHistroyItemDelegate());
        super.onViewCreated(view, savedInstanceState);
        new QueryHistroyTask().execute();
    }

    @Override
    public void editNote(int position) {
        JishiMap jishiMap = mRiChengAdapter.get(position);
        // This edit passes the alert time and false, unlike the main schedule list; isEdit is true
        // only for birthday-type notes.
        boolean isEdit = jishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        NoteNavigator.launchRicheng(getActivity(), jishiMap, jishiMap.getAlertTime(), false, isEdit);
        if (mEditWindow != null && mEditWindow.isShowing())
            mEditWindow.dismiss();
    }

    @Override
    public void delNote(int position) {
        JishiMap jishiMap = mRiChengAdapter.get(position);
        // Deletes the note from both local stores by CId and by entity before removing the row;
        // this list has no empty view to update.
        JishiDBUtils.getInstance(getActivity()).deleteByCId(jishiMap.getCId());
        JishiDao.getInstance(getActivity()).delete(jishiMap);
        mRiChengAdapter.remove(position);
        if (mEditWindow != null && mEditWindow.isShowing())
            mEditWindow.dismiss();
    }

    @Override
    public StickTypeAdapter<JishiMap> getAdpter() {
        return mRiChengAdapter;
    }

    private class RiChengHistroyItemDelegate extends ItemViewDelegate<JishiMap, RiChengHistroyViewHolder> {

        RiChengHistroyItemDelegate() {
            super(R.layout.alc_item_note_richeng, RiChengHistroyFragment.this, RiChengHistroyFragment.this);
        }

        @Override
        protected RiChengHistroyViewHolder createHolder(View itemView) {
            return new RiChengHistroyViewHolder(itemView);
        }

        @Override
        protected void bindHolder(RiChengHistroyViewHolder holder, JishiMap entity, int position) {
            super.bindHolder(holder, entity, position);
            // Every history row hides the history entry and shows both content halves, since this
            // list never contains a placeholder row.
            holder.itemView.findViewById(R.id.alc_note_richeng_histroy).setVisibility(View.GONE);

            holder.itemView.findViewById(R.id.alc_note_richeng_content_left).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.alc_note_richeng_content_right).setVisibility(View.VISIBLE);
        }
    }

    class RiChengHistroyViewHolder extends MMCBaseHolder<JishiMap> {

        TextView contentText;
        TextView dateText;
        ImageView pointImg;
        TextView todayText;


        public RiChengHistroyViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.alc_note_richeng_content_tv);
            dateText = (TextView) itemView.findViewById(R.id.alc_note_richeng_date_tv);
            pointImg = (ImageView) itemView.findViewById(R.id.alc_note_richeng_repoint_img);
            todayText = (TextView) itemView.findViewById(R.id.alc_note_richeng_today_tv);
        }

        @Override
        public void setData(JishiMap data) {
            Calendar calendar = Calendar.getInstance();
            // The date text comes from the alert time in seconds, scaled to milliseconds. The
            // today label is hidden but keeps its space, and the point is always gray.
            calendar.setTimeInMillis(data.getAlertTime() * 1000L);
            dateText.setText(DateUtils.getRiChengDateString(RiChengHistroyFragment.this.getActivity(), calendar));
            contentText.setText(data.getContent());
            todayText.setVisibility(View.INVISIBLE);
            pointImg.setImageResource(R.drawable.alc_note_gray_point);
        }
    }

    private class RiChengHistroyAdapter extends StickTypeAdapter<JishiMap> {
        public RiChengHistroyAdapter(@NonNull List<JishiMap> dataSet) {
            super(dataSet);
        }

        @Override
        public long getHeaderId(int position) {
            // Groups by the start time's year and month. Calendar months count from 0, so a start
            // time in the third month of year Y gets the id Y*100+3, and every note in that month
            // shares it.
            long time = get(position).getStartTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            // one id per year and month
            return calendar.get(Calendar.YEAR) * 100 + (calendar.get(Calendar.MONTH)+1);
        }

        @Override
        public CharSequence getHeaderText(JishiMap data, int position) {
            // Uses the same start time as getHeaderId, so each group's label matches its id.
            long time = data.getStartTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            return DateUtils.getYearMonth(RiChengHistroyFragment.this.getActivity(), calendar);
        }
    }

    @Override
    public void onItemClick(View itemView, JishiMap data, int position) {
        boolean isEdit = data.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        // Opens the editor with the alert time and false, with isEdit set the same way as in
        // editNote.
        NoteNavigator.launchRicheng(getActivity(), data, data.getAlertTime(), false, isEdit);
    }

    @Override
    public void onItemLongClick(View itemView, final JishiMap data, int position) {
        showEditWindow(itemView, position, true);
    }


    /**
     * doInBackground runs the database query on a worker thread. onPostExecute puts the result
     * into the adapter on the main thread and calls notifyDataSetChanged explicitly after refresh.
     */
    private class QueryHistroyTask extends AsyncTask<Void, Void, List<JishiMap>> {
        @Override
        protected List<JishiMap> doInBackground(Void... params) {
            return JishiDBUtils.getInstance(getActivity()).queryRiChengHistroy();
        }

        @Override
        protected void onPostExecute(List<JishiMap> list) {
            super.onPostExecute(list);
            mRiChengAdapter.refresh(list);
            mRiChengAdapter.notifyDataSetChanged();
        }
    }
}
