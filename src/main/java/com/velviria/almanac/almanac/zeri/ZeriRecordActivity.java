/*
 * Screen listing the saved date-selection records. onCreate puts a ZeriRecordFragment into the
 * R.id.home container and keeps a reference to it. A menu item opens a confirmation dialog for
 * clearing the records. Confirming deletes everything through the database helper, asks that same
 * fragment to refresh, and closes the dialog. The dialog is built on first use and reused
 * afterwards.
 */
package com.velviria.almanac.almanac.zeri;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import database.DbHelperProvider;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.fragment.ZeriRecordFragment;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;

/**
 * 择日列表
 */
public class ZeriRecordActivity extends AlcBaseAdActivity {

    /**
     * Kept so the clear action refreshes the same fragment instance that onCreate added.
     */
    private ZeriRecordFragment mFragment = null;
    /**
     * Created lazily by showDialog and reused on later calls, so its layout and listeners are set
     * up only once.
     */
    private Dialog mDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mFragment = new ZeriRecordFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.home, mFragment);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost that the change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_zeri_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the clear item opens the dialog, but every item, this one included, is still passed
        // to the superclass.
        if (item.getItemId() == R.id.alc_menu_zeri_record_clean) {
            showDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set in onResume, so it is applied again each time the screen comes back to
        // the foreground.
        setupTitle(R.string.alc_zeri_record_label_text);
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.alc_yueli_jishi_style);
            LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.alc_layout_yueli_exit_dialog, null);
            TextView exitText = view.findViewById(R.id.alc_yueli_exit_text);
            exitText.setText(R.string.alc_zeri_record_clean_text);
            Button exitbtn = view.findViewById(R.id.alc_yueli_exit_waive_btn);
            Button cancelbtn = view.findViewById(R.id.alc_yueli_exit_cancel_btn);
            exitbtn.setText(R.string.alc_zeri_record_clean_yes_text);
            cancelbtn.setText(R.string.alc_zeri_record_clean_no_text);
            exitbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The deletion runs before mFragment.onRefresh(), so the fragment is told to
                    // refresh only after the records are gone.
                    DbHelperProvider.getDBHelper(ZeriRecordActivity.this).deleteAll();
                    mFragment.onRefresh();
                    mDialog.dismiss();
                }
            });
            cancelbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            // The dialog width is 80% of the display width, for example 864 px on a display 1080
            // px wide. The height wraps the content.
            int width = (int) (0.8 * getWindowManager().getDefaultDisplay().getWidth());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            mDialog.setContentView(view, layoutParams);
        }
        mDialog.show();
    }
}
