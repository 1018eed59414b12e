/*
 * Full-screen city search dialog. Each non-empty text change in the SearchView asks WeatherManager
 * for matching cities, converts each result to a CityInfo through WeatherLocationHelper and
 * replaces the list's contents. Empty text, null or empty results and failures leave the list as
 * it was. Row clicks go to the listener installed by setListViewOnItemClick, and each row's view
 * carries its CityInfo as its tag for that listener to read.
 */
package app.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.weather.callback.WeatherSearchCityCallback;
import app.weather2.WeatherManager;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSearchCity;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;

import app.http.ErrorInfo;
import weather2.WeatherLocationHelper;
import adapter.ItemViewAdapter;
import adapter.ItemViewBase;

import java.util.ArrayList;
import java.util.List;

public class WeatherSearchDialog extends Dialog {
    ListView cityList;
    View rootView;
    ImageView backImage;
    SearchView searchView;
    private ItemViewAdapter<CityInfo> adapter;
    /**
     * Read by searchCity; it is assigned only at the end of the constructor, after the content
     * view is built.
     */
    Context context;


    public WeatherSearchDialog(Context context) {
        super(context, R.style.WeatherSearchDialog);
        // The window is then stretched to the full display pixel size, for example 1080 by 1920.
        setContentView(createContentView(context));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        dialogWindow.setAttributes(lp);
        this.context = context;
    }

    private View createContentView(Context context) {
        rootView = View.inflate(context, R.layout.alc_dialog_weather_search, null);
        backImage = rootView.findViewById(R.id.backImage);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        searchView = rootView.findViewById(R.id.searchView);
        SearchView.SearchAutoComplete mSearchSrcTextView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // The inner text field is fetched by the appcompat id search_src_text so that its text
        // color can be set directly.
        mSearchSrcTextView.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
        //设置搜素框 hint textColor
        mSearchSrcTextView.setHintTextColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
        searchView.setQueryHint(context.getString(R.string.alc_city_hint_search));
        // Expands the SearchView at once, so the field shows without a tap on an icon.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView, since the search already
                // runs on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field sends no request, so the last results stay listed. Every
                // other change sends one request, and whichever callback arrives last fills the
                // list.
                if (!TextUtils.isEmpty(newText)){
                    searchCity(newText);
                }
                return false;
            }
        });
        cityList = rootView.findViewById(R.id.alc_city_choice_list);
        adapter = new ItemViewAdapter<>(getLayoutInflater(), new CityItemHolder());
        cityList.setAdapter(adapter);
        return rootView;
    }

    private void searchCity(String searchContent) {
        WeatherManager.getIntance(context).getLocationSearchData(searchContent, new WeatherSearchCityCallback() {
            @Override
            public void onSuccess(List<WeatherSearchCity> weatherSearchCityList) {
                // A null or empty list returns without touching the adapter.
                if (weatherSearchCityList != null && weatherSearchCityList.size() > 0){
                    List<CityInfo> cityInfoList = new ArrayList<>();
                    for (WeatherSearchCity weatherSearchCity : weatherSearchCityList){
                        CityInfo info = WeatherLocationHelper.searchToCity(weatherSearchCity);
                        cityInfoList.add(info);
                    }
                    // updateData gets a fresh list, then notifyDataSetChanged redraws the
                    // ListView.
                    getAdapter(WeatherSearchDialog.this).updateData(cityInfoList);
                    getAdapter(WeatherSearchDialog.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(ErrorInfo weatherErrorInfo) {

            }
        });
    }

    /**
     * Builds and binds each city row, reusing the setting list row layout.
     */
    private class CityItemHolder extends ItemViewBase<CityInfo> {


        @Override
        public View onCreateView(LayoutInflater inflater, int position, CityInfo data) {

            return inflater.inflate(R.layout.alc_setting_list_item, null);
        }

        @Override
        public void onUpdateView(View view, int position, CityInfo data) {
            super.onUpdateView(view, position, data);
            // The tag lets a click listener get the CityInfo back from the clicked view.
            view.setTag(data);
            TextView tvCity = view.findViewById(R.id.list_item_select_textview);
            StringBuilder cityStr = new StringBuilder();
            // Shows path when present, otherwise city, otherwise an empty row; for example, an
            // empty path with city set shows the city.
            if (!TextUtils.isEmpty(data.path)) {
                cityStr.append(data.path);
            } else if (!TextUtils.isEmpty(data.city)) {
                cityStr.append(data.city);
            }
            tvCity.setText(cityStr);
        }
    }

    /**
     * Replaces any earlier item click listener; without one, row taps do nothing.
     */
    public void setListViewOnItemClick(AdapterView.OnItemClickListener listener) {
        cityList.setOnItemClickListener(listener);
    }

    /**
     * These static accessors give the search callback and other callers the adapter and a direct
     * search entry point.
     */
    static ItemViewAdapter<CityInfo> getAdapter(WeatherSearchDialog dialog) {
        return dialog.adapter;
    }

    static void triggerSearch(WeatherSearchDialog dialog,String searchContent){
        dialog.searchCity(searchContent);
    }
}
