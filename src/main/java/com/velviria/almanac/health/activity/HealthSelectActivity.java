/*
 * Lets the user pick one constitution type from a grid and submit it. initType loads the
 * TestingContact list from HealthDataManager into the adapter. Each cell's name, background and
 * text colour are looked up by resource name from the contact's type. mPosition holds the single
 * selected cell, toggled by taps, and decides which cell shows the check image. The save menu item
 * turns that position into a TestingResult, opens the result screen and returns the result to the
 * caller under "ext_data".
 */
package com.velviria.almanac.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.TestingContact;

import java.util.HashMap;
import java.util.List;

import app.health.HealthDataManager;
import app.health.nav.HealthNavigator;
import oms.mmc.util.ViewFinder;

import adapter.ItemViewAdapter;
import adapter.ItemViewFactory;

@Route(path = "/health/act/selected")
public class HealthSelectActivity extends AlcBaseAdActivity {

    private GridView mGridView = null;
    private ItemViewAdapter<TestingContact> mAdapter = null;
    private HealthDataManager mDataHelper = null;
    /**
     * Grid position of the selected cell, or -1 when none is selected.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_select);

        mGridView = (GridView) ViewFinder.findView(this, R.id.alc_health_add_type_gv);
        mAdapter = new ItemViewAdapter<TestingContact>(getLayoutInflater(), new TypeItemView());
        mGridView.setAdapter(mAdapter);

        mDataHelper = HealthDataManager.getInstance(this);

        initType();
    }

    private List<TestingContact> mCorporeity = null;

    /**
     * Called once from onCreate, after the adapter is attached, so the list shows at once.
     */
    private void initType() {
        mCorporeity = mDataHelper.getCorporeity();
        mAdapter.updateData(mCorporeity);
        mAdapter.notifyDataSetChanged();
    }

    public class TypeItemView implements ItemViewFactory<TestingContact> {

        /**
         * Filled in onCreateView and indexed by contact.type in onUpdateView.
         */
        private String[] corporeityNames = null;

        @Override
        public View onCreateView(LayoutInflater inflater, int positon, TestingContact contact) {

            corporeityNames = getResources().getStringArray(R.array.alc_zhongyi_corporeity_names);
            return inflater.inflate(R.layout.alc_layout_health_type_item, null);
        }

        @Override
        public void onUpdateView(View view, final int position, TestingContact contact) {

            RelativeLayout layout = (RelativeLayout) ViewFinder.findView(view, R.id.alc_health_contact_rl);
            TextView name = (TextView) ViewFinder.findView(view, R.id.alc_health_corporeity_name);
            ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.alc_health_corporeity_img);

            name.setText(mDataHelper.getCorporeityName(contact.type));
            // Only the selected position shows the check image.
            imageView.setVisibility(mPosition == position ? View.VISIBLE : View.GONE);

            // The full "package:drawable/name" form lets getIdentifier run without type or package
            // arguments, for example "abc" gives "<package>:drawable/alc_shape_corporeity_abc_bg".
            StringBuilder builder = new StringBuilder(getPackageName());
            builder.append(":drawable/alc_shape_corporeity_")
                    .append(corporeityNames[contact.type]).append("_bg");
            int id = getResources().getIdentifier(builder.toString(), null, null);
            layout.setBackgroundResource(id);

            StringBuilder builderColor = new StringBuilder(getPackageName());
            builderColor.append(":color/alc_health_corporeity_")
                    .append(corporeityNames[contact.type]).append("_color");
            // The colour identifier is resolved by name, then getColor turns it into a colour
            // value.
            int color = getResources().getIdentifier(builderColor.toString(), null, null);
            name.setTextColor(getResources().getColor(color));

            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the selected cell clears it, tapping another moves the selection;
                    // with 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
                    mPosition = mPosition == position ? -1 : position;
                    // Redraws every cell so the previous cell's check image is hidden.
                    mAdapter.notifyDataSetInvalidated();
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("slect", "选择");
                    // Reports the tap as an analytics event with a fixed key and value.
                    onEvent("health_testing", map);
                }
            });
        }

        @Override
        public void onReleaseView(View view, TestingContact contact) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_health_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_menu_health_save) {
            submitTesting();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitTesting() {
        // Without a selection, save does nothing and the screen stays open.
        if (-1 != mPosition) {
            // The grid position itself is passed to valueOf, so the grid order and the result
            // numbering must match.
            TestingContact.TestingResult res = TestingContact.TestingResult.valueOf(mPosition);
            HealthNavigator.launchHealthTestResult(this, res);

            Intent intent = new Intent();
            // The result is also handed back to the caller, besides opening the result screen.
            intent.putExtra("ext_data", res);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
