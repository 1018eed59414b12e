/*
 * Hosts a CardsManageFragment and forwards events to it. onCreate places the fragment in the
 * R.id.home container and passes activity results straight to it. Both the back key and the
 * toolbar home button call the fragment's handleFinish before finishing, so the fragment can act
 * before the activity closes. The tips menu item asks the fragment to show its tips, and the title
 * is set again on each resume.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.fragment.CardsManageFragment;

@Route(path = "/calendar/act/cardsmanager")
public class CardsManageActivity extends AlcBaseActivity {
    /**
     * Assigned in onCreate; the result, back and menu callbacks all dereference it.
     */
    private CardsManageFragment mFragment = null;
    private MenuItem mEditMenuItem = null;
    private boolean isEdit = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        mFragment.handleFinish();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = new CardsManageFragment();
        // The fragment is put into the view with id R.id.home; this class sets no content layout
        // of its own.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, mFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_cardmanage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {// 返回
            mFragment.handleFinish();
            finish();
            return true;
        } else if (item.getItemId() == R.id.alc_menu_tips) {
            mFragment.showTips();
        }

        // Only the home branch returns true, so the tips item also falls through to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupTitle(getString(R.string.alc_card_Manage));
    }

}
