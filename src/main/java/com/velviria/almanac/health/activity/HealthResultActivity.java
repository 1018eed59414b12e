/*
 * Shows the outcome of a body-constitution test. It reads a TestingResult from the launching
 * intent and uses its ordinal to load the matching Corporeity from HealthDataManager. The analysis
 * items are listed in a ListView between a header holding the constitution name and a footer with
 * a fixed info text. An inner row factory tints each row title with a shape drawable picked by
 * that ordinal. The save menu item returns RESULT_OK and closes the screen. A share routine writes
 * an image on a worker thread and passes it, with text built from the shown name, to a sharing
 * helper.
 */
package com.velviria.almanac.health.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.Corporeity;
import com.velviria.almanac.health.bean.HealthBaseItem;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.util.res.StorageUtils;

import java.io.File;
import java.util.UUID;

import app.health.HealthDataManager;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.ViewFinder;

import adapter.ItemViewAdapter;
import adapter.ItemViewFactory;

@Route(path = "/health/act/testresult")
public class HealthResultActivity extends AlcBaseAdActivity {

    /**
     * Header view with the constitution name; share() reads its text back to build the share
     * message.
     */
    private TextView mNameTextView = null;
    private ListView mListView = null;
    private ItemViewAdapter<HealthBaseItem> mAdapter = null;

    private LinearLayout mHeaderLayout = null;
    private LinearLayout mFooterLayout = null;
    /**
     * The test result passed in by the caller; its ordinal picks the data, title, name and row
     * drawable.
     */
    private TestingContact.TestingResult mResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_health_listview);

        if (null != getIntent()) {
            // Read under the "ext_data" key, the same key the selection screen uses for its result
            // intent.
            mResult = (TestingContact.TestingResult) getIntent().getSerializableExtra("ext_data");
        }

        mListView = (ListView) ViewFinder.findView(this, R.id.alc_base_listview);

        // The header is inflated without a parent and added before setAdapter, which older Android
        // versions require.
        mHeaderLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_health_result_header, null);
        mListView.addHeaderView(mHeaderLayout);

        TextView titleTv, contentTv;
        // The footer reuses the row layout; its title is hidden and its content fixed at the end
        // of onCreate.
        mFooterLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_health_test_result_item, null);
        titleTv = (TextView) ViewFinder.findView(mFooterLayout, R.id.alc_health_test_result_title);
        contentTv = (TextView) ViewFinder.findView(mFooterLayout, R.id.alc_health_test_result_content);
        mListView.addFooterView(mFooterLayout);

        mNameTextView = (TextView) ViewFinder.findView(mHeaderLayout, R.id.alc_health_tese_result_name);

        mAdapter = new ItemViewAdapter<HealthBaseItem>(getLayoutInflater(), new ResultItemView());
        mListView.setAdapter(mAdapter);

        HealthDataManager helper = HealthDataManager.getInstance(this);
        // The ordinal is the index passed to the helper, for example the second result constant
        // gives initCorporeity(1).
        Corporeity corporeity = helper.initCorporeity(mResult.ordinal());
        // onResume runs after onCreate and sets the fixed result title, so that title is the one
        // that stays shown.
        setupTitle(helper.getCorporeityName(mResult.ordinal()));
        helper.setCorporeityTextView(mNameTextView, mResult.ordinal());

        // The constitution's analysis entries become the list rows between header and footer.
        mAdapter.updateData(corporeity.analysis);
        mAdapter.notifyDataSetChanged();

        titleTv.setVisibility(View.GONE);
        contentTv.setText(R.string.alc_health_test_result_info);
    }

    public class ResultItemView implements ItemViewFactory<HealthBaseItem> {

        /**
         * Drawable built in onCreateView and applied in onUpdateView; it depends only on mResult,
         * so every row gets the same icon.
         */
        private Drawable d;

        @Override
        public View onCreateView(LayoutInflater inflater, int positon, HealthBaseItem contanct) {

            // The name at the result's ordinal completes the drawable name, for example an entry
            // "abc" gives "alc_shape_corporeity_abc_bg", looked up among this package's drawables.
            String[] names = getResources().getStringArray(R.array.alc_zhongyi_corporeity_names);
            StringBuilder builder = new StringBuilder("alc_shape_corporeity_");
            builder.append(names[mResult.ordinal()]).append("_bg");
            d = getResources().getDrawable(
                    getResources().getIdentifier(builder.toString(), "drawable", getPackageName()));
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // here, 20 by 20 pixels.
            d.setBounds(0, 0, 20, 20);

            return inflater.inflate(R.layout.alc_layout_health_test_result_item, null);
        }

        @Override
        public void onUpdateView(View view, int position, HealthBaseItem contanct) {

            TextView titleTv, contentTv;
            titleTv = (TextView) ViewFinder.findView(view, R.id.alc_health_test_result_title);
            contentTv = (TextView) ViewFinder.findView(view, R.id.alc_health_test_result_content);

            titleTv.setCompoundDrawables(d, null, null, null);
            titleTv.setText(contanct.title);
            // A null or empty title hides the title line and its icon, leaving only the content.
            if (TextUtils.isEmpty(contanct.title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
            }
            contentTv.setText(contanct.content);
        }

        @Override
        public void onReleaseView(View view, HealthBaseItem contanct) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_health_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save confirms with RESULT_OK and no data; super still handles the item afterwards.
        if (item.getItemId() == R.id.alc_menu_health_save) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs on every resume and replaces the constitution name title set in onCreate.
        setupTitle(R.string.alc_title_health_test_result);
        super.onResume();
    }

    /**
     * Stops a second share from starting while one runs; the worker clears it when done.
     */
    private boolean isShareing = false;

    private void share() {
        if (isShareing) {
            return;
        }
        isShareing = true;

        String s = mNameTextView.getText().toString();
        // Built on the UI thread before the worker starts, since it reads the header TextView.
        final String content = getString(R.string.alc_health_test_share_content, s, getString(R.string.almanac_share_url));
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Decoding and writing the image happen off the UI thread.
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.almanac_ic_launcher);
                // A random UUID name keeps each share image from overwriting earlier ones in the
                // share cache.
                String fn = UUID.randomUUID().toString() + ".png";
                File f = new File(StorageUtils.getShareCacheDir(), fn);
                DateFormatUtils.saveBitmap(bmp, f, Bitmap.CompressFormat.JPEG, 100);
                // The pixels are freed once saved; bmp is not used after this.
                bmp.recycle();
                // The same text is passed for all three text arguments of the share call.
                AlbumUtils.goSharePhoto(HealthResultActivity.this, f, content, content, content);

                isShareing = false;
            }
        }).start();
    }
}
