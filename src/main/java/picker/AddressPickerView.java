/*
 * Drives one ListView through up to four region levels, each filled by a GET to the treasure
 * host's area list with the level and a parent id. A row tap goes through pick, which records the
 * region at the current level and loads the next one; a tap on the path text goes through back,
 * which drops the deepest recorded region and reloads its parent's children. mLevel, the three
 * region fields and the id and name lists are the shared state: load sets mLevel at once, and its
 * callback fills the lists only while the answer still matches that level.
 */
package picker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.velviria.callerel.R;

import net.elrarix.HttpResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.location.db.City;
import app.location.db.Country;
import app.location.db.District;
import app.location.db.Province;
import callerel.CalleRelManager;
import treasure.TreasureApi;

/**
 * Picks a delivery region level by level (country, province, city, district) from the treasure
 * service's region list; the path picked so far is shown above the list, and tapping it goes back
 * one level. The listener hears the region once the last level (or a level without entries) is
 * reached.
 */
public class AddressPickerView {
    /**
     * Appended to the host from TreasureApi, which chooses it by CalleRelManager.Debug.
     */
    public static final String AREA_URL = "/treasure/area/list";
    /**
     * These numbers are sent as the level parameter and also select the step taken in pick and
     * back.
     */
    private static final int LEVEL_COUNTRY = 0;
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_DISTRICT = 3;

    private final Activity mActivity;
    private final View mView;
    private final TextView mPathTv;
    private final ListView mListView;
    /**
     * mIds and mNames run in parallel: the adapter shows mNames, and a tapped position reads the
     * id at the same index, so both are cleared and filled together.
     */
    private final List<Integer> mIds = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private AddressSelectListener mListener;
    /**
     * The level whose list is shown or being requested; it changes before the answer arrives.
     */
    private int mLevel = LEVEL_COUNTRY;
    /**
     * Regions picked so far; each deeper one is set only after the one above it, so pick and back
     * can read the parent id from the field one level up.
     */
    private Country mCountry;
    private Province mProvince;
    private City mCity;

    public AddressPickerView(Activity activity) {
        mActivity = activity;
        mView = LayoutInflater.from(activity).inflate(R.layout.cbg_address_picker_view, null, false);
        mPathTv = mView.findViewById(R.id.cbg_address_path_tv);
        mListView = mView.findViewById(R.id.cbg_address_lv);
        // The adapter wraps mNames itself, so changes to the list show only after
        // notifyDataSetChanged.
        mAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, mNames);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mIds.get(position), mNames.get(position));
            }
        });
        mPathTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The country list is requested at once, with parent id 0.
        load(LEVEL_COUNTRY, 0);
    }

    public View getView() {
        return mView;
    }

    public void setOnAddressSelectedListener(AddressSelectListener listener) {
        mListener = listener;
    }

    /**
     * Example: at the country level, tapping a row with id 7 stores Country 7 and asks for level 1
     * with parent_id 7; the province picked next carries country_id 7. At the district level
     * nothing more loads, the listener is called, and mLevel stays at the district level.
     */
    private void pick(int id, String name) {
        if (mLevel == LEVEL_COUNTRY) {
            mCountry = new Country();
            mCountry.id = id;
            mCountry.name = name;
            load(LEVEL_PROVINCE, id);
        } else if (mLevel == LEVEL_PROVINCE) {
            mProvince = new Province();
            mProvince.id = id;
            mProvince.country_id = mCountry.id;
            mProvince.name = name;
            load(LEVEL_CITY, id);
        } else if (mLevel == LEVEL_CITY) {
            mCity = new City();
            mCity.id = id;
            mCity.province_id = mProvince.id;
            mCity.name = name;
            load(LEVEL_DISTRICT, id);
        } else {
            District district = new District();
            district.id = id;
            district.city_id = mCity.id;
            district.name = name;
            done(district);
        }
    }

    /**
     * At the country level there is nothing above, so the tap does nothing. The field is cleared
     * before load so that the dropped region is gone from the path text that load shows.
     */
    private void back() {
        if (mLevel == LEVEL_DISTRICT) {
            mCity = null;
            load(LEVEL_CITY, mProvince.id);
        } else if (mLevel == LEVEL_CITY) {
            mProvince = null;
            load(LEVEL_PROVINCE, mCountry.id);
        } else if (mLevel == LEVEL_PROVINCE) {
            mCountry = null;
            load(LEVEL_COUNTRY, 0);
        }
    }

    /**
     * With no listener the pick is dropped. When done comes from an empty list, district and every
     * level below the last one picked are null.
     */
    private void done(District district) {
        if (mListener != null) {
            mListener.onAddressSelected(mCountry, mProvince, mCity, district);
        }
    }

    private void showPath() {
        StringBuilder sb = new StringBuilder();
        if (mCountry != null) sb.append(mCountry.name);
        if (mProvince != null) sb.append(" ").append(mProvince.name);
        if (mCity != null) sb.append(" ").append(mCity.name);
        // Picked levels are joined by spaces; the district never appears, because picking it ends
        // the walk; with nothing picked, the choose tip is shown instead.
        mPathTv.setText(sb.length() == 0 ? mActivity.getString(R.string.cbg_address_choose_tip) : sb.toString());
    }

    /**
     * mLevel changes before the request, so an answer for a level the user has since left fails
     * the level check in the callback and is dropped.
     */
    private void load(final int level, int parentId) {
        mLevel = level;
        showPath();
        OkGo.<String>get(new TreasureApi().getHost(CalleRelManager.Debug) + AREA_URL)
                .tag(mActivity)
                .params("level", level)
                .params("parent_id", parentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // The screen may be closing, or the user may have moved to another level
                        // since this request; in either case the views are left alone.
                        if (mActivity.isFinishing() || level != mLevel) {
                            return;
                        }
                        // Cleared before parsing, so a parse failure leaves only the rows read
                        // before it, and no level is reported as done.
                        mIds.clear();
                        mNames.clear();
                        try {
                            JSONArray list = new JSONObject(result.body()).optJSONArray("list");
                            // A missing list counts as empty; a missing id reads as 0 and a
                            // missing name as "".
                            for (int i = 0; list != null && i < list.length(); i++) {
                                JSONObject item = list.getJSONObject(i);
                                mIds.add(item.optInt("id"));
                                mNames.add(item.optString("name"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        mAdapter.notifyDataSetChanged();
                        // An empty list below the country level means the region has no deeper
                        // level, so the path so far is reported with the rest null; an empty
                        // country list only shows nothing.
                        if (mNames.isEmpty() && level > LEVEL_COUNTRY) {
                            done(null);
                        }
                    }
                });
    }
}
