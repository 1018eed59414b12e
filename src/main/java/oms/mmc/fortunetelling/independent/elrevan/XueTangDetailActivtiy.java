/*
 * Shows one explanation text chosen by a group and child position, or a banner image when no
 * usable positions arrive. getArguments builds the bundle that initView later reads from the
 * launching intent's extras, using the three key constants. initView always starts loading the
 * banner and sets the title. For groups 0 to 3 it then hides the banner and shows the matching
 * detail string, while other groups return early and leave the banner in place. Permission results
 * go to PermissionsUtils, and the page closes on the home button or on result 1 for request 1.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import oms.mmc.util.ImageLoader2;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.permissionshelper.PermissionsUtils;
import app.analytics.sdk.OnlineConfigManager;

public class XueTangDetailActivtiy extends ElreVanBaseActionBarActivity {


    public static final String DETAIL_GROUP_POSITION = "group_position";
    public static final String DETAIL_CHILD_POSITION = "child_position";
    public static final String DETAIL_TITLE = "detail_title";

    PermissionsUtils mPermissionsUtils;

    /**
     * The bundle must be attached as the starting intent's extras, because initView reads these
     * keys from getIntent().getExtras().
     */
    public static Bundle getArguments(int g, int c, String title) {
        Bundle b = new Bundle();
        b.putInt(DETAIL_GROUP_POSITION, g);
        b.putInt(DETAIL_CHILD_POSITION, c);
        b.putString(DETAIL_TITLE, title);
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elrevan_plug_activity_xuetang_deatail);
        mPermissionsUtils = new PermissionsUtils();
        initView();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    private void initView() {
        ImageView dashi_bg_img = (ImageView) findViewById(R.id.dashi_bg_img);
        // Uses the value from the online config when it is present, otherwise the fallback string
        // given here.
        String imageUrl = OnlineConfigManager.getInstance().getKey(this, "master_top_pic_url", "https://cdn.example/image/top-banner-750x322.png");
        ImageLoader2.getInstance().loadUrlImage(getActivity(), imageUrl, dashi_bg_img, 0);
        Bundle b = getIntent().getExtras();

        setTitle(b.getString(DETAIL_TITLE));

        // A missing position defaults to -1, which skips the text and leaves only the banner and
        // the title.
        int g = b.getInt(DETAIL_GROUP_POSITION, -1);
        int c = b.getInt(DETAIL_CHILD_POSITION, -1);

        if (g != -1 && c != -1) {
            String[] datas = null;
            switch (g) {
                case 0:
                    datas = getResources().getStringArray(R.array.elrevan_plug_base_detail);
                    break;

                case 1:
                    datas = getResources().getStringArray(R.array.elrevan_plug_zhuxing_detail);
                    break;

                case 2:
                    datas = getResources().getStringArray(R.array.elrevan_plug_fuxing_detail);
                    break;

                case 3:
                    datas = getResources().getStringArray(R.array.elrevan_plug_yixing_detail);
                    break;

                default:
                    return;
            }
            // The banner is hidden only after a group matches. c must be within the length of the
            // chosen array for the text lookup that follows.
            findViewById(R.id.dashi_bg_img).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.analysis_info_data_txt)).setText(datas[c]);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.liunian_daily_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the helper created in onCreate so it can act on the user's
        // choice.
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults);
    }
}
