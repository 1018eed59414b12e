/*
 * Shows a list of card detail entries, each with a name and a summary, taken from the launching
 * intent. onCreate reads the serialized list from the "ext_data" extra and an optional type from
 * "ext_data_1". It sets the title only when a type was given, then binds the list to the ListView
 * through an ItemViewAdapter. The adapter uses the inner view factory, which inflates one row
 * layout per entry and fills its two text views.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.card.CardDetailItem;

import adapter.ItemViewAdapter;
import adapter.ItemViewFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/calendar/act/carddetaillv")
public class CardDetailLvActivity extends AlcBaseAdActivity {
    public ItemViewAdapter<CardDetailItem> mAdapter;
    private ListView mListView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_carddetail);
        List<CardDetailItem> list = new ArrayList<>();
        // -1 means no type was passed; setupTitle is skipped in that case.
        int type = -1;
        if (getIntent() != null) {
            // The cast is unchecked, which is why onCreate carries the warning suppression; the
            // extra must hold a serializable List of CardDetailItem.
            list = (List<CardDetailItem>) getIntent().getSerializableExtra("ext_data");
            type = getIntent().getIntExtra("ext_data_1", -1);
        }
        if (-1 != type) {
            setupTitle(type);
        }
        mListView = (ListView) findViewById(R.id.alc_base_listview);
        mAdapter = new ItemViewAdapter<>(getLayoutInflater(), new CardDetailViewFactory());
        mListView.setAdapter(mAdapter);
        mAdapter.updateData(list);
        mAdapter.notifyDataSetChanged();
    }

    private class CardDetailViewFactory implements ItemViewFactory<CardDetailItem> {

        @Override
        public View onCreateView(LayoutInflater inflater, int position, CardDetailItem data) {
            return inflater.inflate(R.layout.alc_layout_carddetail_item, null);
        }

        @Override
        public void onUpdateView(View convertView, int holderId, CardDetailItem data) {
            // Both text views are looked up on every update, since the factory keeps no holder.
            TextView title = (TextView) convertView.findViewById(R.id.alc_carddetail_name_text);
            TextView summary = (TextView) convertView.findViewById(R.id.alc_carddetail_summary_text);
            title.setText(data.name);
            summary.setText(data.summary);
        }

        @Override
        public void onReleaseView(View convertView, CardDetailItem data) {

        }

    }

}
