/*
 * Shows an address picker inside a titled screen and returns the chosen address to the caller. The
 * picker calls onAddressSelected, which packs the country id and the four place names into a
 * result Intent with result code 2, then closes the screen. The back button closes the screen
 * without setting a result.
 */
package com.velviria.callerel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velviria.callerel.R;
import com.velviria.callerel.base.CbgBaseActivity;

import java.util.Locale;

import oms.mmc.util.ViewFinder;

import app.location.db.City;
import app.location.db.Country;
import app.location.db.District;
import app.location.db.Province;

import oms.mmc.util.ChineseConverter;
import picker.AddressSelectListener;
import picker.AddressPickerView;

public class CbgAreaChoiceActivity extends CbgBaseActivity implements AddressSelectListener, View.OnClickListener {
    private TextView mTopTitle;
    private FrameLayout mLayout;

    @Override
    public void initDatas() {

    }

    /**
     * True only when the default locale's country code is exactly "CN"; a zh_TW or en_US locale
     * returns false.
     */
    private boolean isCn() {
        if ("CN".equals(Locale.getDefault().getCountry())) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_area_choice_layout);

        mTopTitle = (TextView) ViewFinder.findView(this, R.id.cbg_top_title);
        mTopTitle.setText(R.string.cbg_buy_address_choose_title);

        mLayout = (FrameLayout) ViewFinder.findView(this, R.id.frameLayout);

        ViewFinder.findViewAndClick(this, R.id.cbg_back_btn, this);

        // The picker builds its own view, which is mounted into the frame layout, and it reports
        // selections to this activity.
        AddressPickerView mAddressPickerView = new AddressPickerView(this);
        mAddressPickerView.setOnAddressSelectedListener(this);
        mLayout.addView(mAddressPickerView.getView());

    }

    @Override
    public void onAddressSelected(Country mCountry, Province mProvince, City mCity, District mZone) {
        // Each missing level becomes an empty string, so a selection that stops at the city level
        // still yields all four extras.
        String country = mCountry == null ? "" : mCountry.name;
        String province = mProvince == null ? "" : mProvince.name + "";
        String city = mCity == null ? "" : mCity.name + "";
        String zoon = mZone == null ? "" : mZone.name + "";
        // Outside a CN locale, every name is converted with simpleToCompl before it is returned.
        if (!isCn()) {
            ChineseConverter mChineseConverter = new ChineseConverter();
            country = mChineseConverter.simpleToCompl(country);
            province = mChineseConverter.simpleToCompl(province);
            city = mChineseConverter.simpleToCompl(city);
            zoon = mChineseConverter.simpleToCompl(zoon);
        }
        // The area extra carries the country id only; 0 means no country was chosen.
        int areaId = (mCountry == null ? 0 : mCountry.id);

        Intent mIntent = new Intent();
        mIntent.putExtra("area", areaId);
        mIntent.putExtra("country", country);
        mIntent.putExtra("province", province);
        mIntent.putExtra("city", city);
        mIntent.putExtra("district", zoon);

        setResult(2, mIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_back_btn) {
            finish();
        }
    }
}
