/*
 * Popup for ordering the real copy of a goods. initWindow must run before showing, since it
 * inflates the views, sets the listeners and starts the price request. A tap on the region starts
 * the area picker for a result on the host activity; the host is expected to pass the chosen
 * values into the setters and then call setAreaResult, which shows them. Confirm checks that every
 * field is filled, builds the shop order URL with the entered values and opens it in a web page,
 * then dismisses.
 */
package com.velviria.callerel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;

import net.elrarix.HttpResult;

import org.json.JSONObject;

import callerel.CalleRelManager;
import helper.ShengPinDataManager;
import helper.UserHelper;
import oms.mmc.util.AlbumUtils;
import treasure.BaseData;
import treasure.ResponseParser;
import treasure.TreasureApi;

/**
 * The order window for the real (physical) copy of a goods (恭请到家): shows the shop price and
 * takes the receiver's name, phone and address. The region is picked on CbgAreaChoiceActivity,
 * whose result the host activity hands back through the setters and setAreaResult. Confirming
 * opens the shop's order page with what was entered.
 */
public class ShiWuPopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Request code for the area picker; the host activity matches it in onActivityResult to know
     * the result belongs to this window.
     */
    public static final int REQUEST_AREA = 0x1101;

    private final Activity mActivity;
    private final ShengPinBaseInfo mInfo;
    private TextView mPriceTv;
    private TextView mAreaTv;
    private EditText mNameEt;
    private EditText mPhoneEt;
    private EditText mAddressEt;

    /**
     * 0 until setAreaId is called, and sent in the order URL as it stands.
     */
    private int mAreaId;
    private String mCountryStr;
    private String mProvinceStr;
    private String mCityStr;
    private String mDistrictStr;

    public ShiWuPopWindow(Activity activity, ShengPinBaseInfo info) {
        super(activity);
        mActivity = activity;
        mInfo = info;
    }

    /**
     * Must be called once before the window is shown; the field views and listeners exist only
     * after it runs.
     */
    public void initWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.cbg_shiwu_popwindow, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditTexts can take the keyboard; together with a background drawable
        // and outside-touchable, a tap outside the popup dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so the layout's own background is what shows.
        setBackgroundDrawable(new ColorDrawable(0));
        TextView nameTv = view.findViewById(R.id.cbg_shiwu_goods_name);
        nameTv.setText(mInfo == null ? "" : mInfo.getGoods_name());
        mPriceTv = view.findViewById(R.id.cbg_shengpin_shiwu_price_tv);
        mAreaTv = view.findViewById(R.id.cbg_shiwu_area_tv);
        mNameEt = view.findViewById(R.id.cbg_shiwu_name_et);
        mPhoneEt = view.findViewById(R.id.cbg_shiwu_phone_et);
        mAddressEt = view.findViewById(R.id.cbg_shiwu_address_et);
        mAreaTv.setOnClickListener(this);
        view.findViewById(R.id.cbg_shiwu_close).setOnClickListener(this);
        view.findViewById(R.id.cbg_shiwu_confirm).setOnClickListener(this);
        // Called last because the response writes into mPriceTv, which is found just above.
        loadPrice();
    }

    public void setAnimaStyle(int style) {
        setAnimationStyle(style);
    }

    /**
     * Fetches the real-item price by shop id; when the request fails or the reply is not a
     * success, the price view keeps the text from its layout.
     */
    private void loadPrice() {
        if (mInfo == null) {
            return;
        }
        ShengPinDataManager.getInstance(mActivity).getGoodShengPinShiWuPrice(mInfo.getGoods_shop_id(), new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The reply can arrive after the activity is finishing; its views are not touched
                // then.
                if (AlbumUtils.isFinishing(mActivity)) {
                    return;
                }
                BaseData data = ResponseParser.convert(result.body());
                if (data.isSuccess()) {
                    try {
                        // The content is parsed as JSON and "data.price" read as an int, e.g.
                        // {"data":{"price":199}} fills the price string with "199". A missing
                        // price leaves the text as it was, and parse errors are printed and
                        // ignored.
                        JSONObject price = new JSONObject(data.getContent()).optJSONObject("data");
                        if (price != null && price.has("price")) {
                            mPriceTv.setText(mActivity.getString(R.string.cbg_shiwu_price, String.valueOf(price.optInt("price"))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void setAreaId(int areaId) {
        mAreaId = areaId;
    }

    public void setCountryStr(String countryStr) {
        mCountryStr = countryStr;
    }

    public void setProvinceStr(String provinceStr) {
        mProvinceStr = provinceStr;
    }

    public void setCityStr(String cityStr) {
        mCityStr = cityStr;
    }

    public void setDistrictStr(String districtStr) {
        mDistrictStr = districtStr;
    }

    /**
     * Shows the region set through the setters.
     */
    public void setAreaResult() {
        if (mAreaTv != null) {
            mAreaTv.setText(areaText());
        }
    }

    /**
     * Joins the non-empty parts with no separator: country "X", null province, city "Y", empty
     * district gives "XY". With nothing set it returns "", which confirm treats as no region
     * picked.
     */
    private String areaText() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{mCountryStr, mProvinceStr, mCityStr, mDistrictStr}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cbg_shiwu_close) {
            dismiss();
        } else if (id == R.id.cbg_shiwu_area_tv) {
            Intent intent = new Intent();
            // The activity is named by a string, so renaming or moving it breaks only at run time.
            // The result goes to mActivity, not to this window.
            intent.setClassName(mActivity, "com.velviria.callerel.activity.CbgAreaChoiceActivity");
            mActivity.startActivityForResult(intent, REQUEST_AREA);
        } else if (id == R.id.cbg_shiwu_confirm) {
            String name = mNameEt.getText().toString().trim();
            String phone = mPhoneEt.getText().toString().trim();
            String address = mAddressEt.getText().toString().trim();
            // All four are required; values are trimmed first, so a field holding only spaces
            // counts as empty and only the toast is shown.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(areaText())) {
                Toast.makeText(mActivity, R.string.cbg_shiwu_fill_all, Toast.LENGTH_SHORT).show();
                return;
            }
            // The host comes from the debug flag; the token, channel and every typed value are
            // Uri.encode'd so spaces or '&' cannot break the query, while the shop id and area id
            // go in as plain ints.
            String url = ShengPinDataManager.getInstance(mActivity).getShopHost(CalleRelManager.Debug)
                    + TreasureApi.GOODS_PAY_ORDER_URL
                    + "?" + TreasureApi.GOODS_SHOP_ID + "=" + (mInfo == null ? 0 : mInfo.getGoods_shop_id())
                    + "&" + TreasureApi.ACCESS_TOKEN1 + "=" + Uri.encode(UserHelper.getAccessToken(mActivity))
                    + "&channel=" + Uri.encode(UserHelper.getShopChannel(mActivity))
                    + "&name=" + Uri.encode(name)
                    + "&phone=" + Uri.encode(phone)
                    + "&area=" + mAreaId
                    + "&region=" + Uri.encode(areaText())
                    + "&address=" + Uri.encode(address);
            // The page is opened and the window closed; no order result comes back here.
            CalleRelManager.getInstance(mActivity).getCalleRelClick().gotoWeb(mActivity, url);
            dismiss();
        }
    }
}
