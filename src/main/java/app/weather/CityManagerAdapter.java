/*
 * A ListView adapter for managed weather cities, backed by a list whose last entry is a shared
 * "add" placeholder. Row 0 is the default city. Rows show cached current weather, or fetch it
 * asynchronously through WeatherManager when it is missing or a refresh was forced. Reordering
 * goes through the two exchange methods, which set the changed flag and notify CityChangeListener.
 * Deletion removes the row and reports its CityInfo. getCities exports the current order as fresh
 * CityInfo copies.
 */
package app.weather;

import oms.mmc.util.ChineseConverter;
import app.http.ErrorInfo;
import app.helper.LanguageHelper;
import app.weather.callback.WeatherNowCallback;
import app.weather2.WeatherManager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNow;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.CityItem;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import weather2.WeatherCache;

public class CityManagerAdapter extends BaseAdapter {

    private CityChangeListener listener;

    private Context context;
    /**
     * Index of the row drawn invisible after a drag move, leaving a gap. The value -1 matches no
     * row.
     */
    private int hidePosition = -1;
    private boolean moved = false;
    /**
     * Set by either exchange method and read through isVariation. Removing a city does not set it.
     */
    private boolean changed;
    private boolean showDrop = false;

    private ArrayList<CityItem> cities = new ArrayList();
    /**
     * The placeholder is compared by identity in getView. The mutators remove it and re-append it
     * so that it stays the last entry.
     */
    private CityItem addPlaceholder = new CityItem();  // 添加

    public interface CityChangeListener{
        void remove(CityInfo info);
        void exchange();
    }

    public CityManagerAdapter(Context context){
        this.context = context;
        // Because of this, a new adapter has a count of 1: only the add row.
        cities.add(addPlaceholder);
    }

    public void setHidePosition(int position){
        this.hidePosition = position;
    }

    public void add(CityItem city){
        // Removing the placeholder before appending and adding it back afterwards keeps new cities
        // ahead of the add row.
        cities.remove(addPlaceholder);
        cities.add(city);
        cities.add(addPlaceholder);
    }

    public void addItemAll(ArrayList<CityItem> list){
        cities.remove(addPlaceholder);
        cities.addAll(list);
        cities.add(addPlaceholder);
    }

    public void remove(CityItem city){
        cities.remove(addPlaceholder);
        cities.remove(city);
        cities.add(addPlaceholder);
    }

    /**
     * Moves the item at start to index end and shifts the items between them. Example with
     * [A,B,C,+], start 0 and end 2: add(3, A) gives [A,B,C,A,+], then remove(0) gives [B,C,A,+].
     */
    public void exchange(int start, int end) {
        hidePosition = end;
        CityItem position = (CityItem) getItem(start);
        new StringBuilder().append("startPostion ==== ").append(start);
        new StringBuilder().append("endPosition ==== ").append(end);
        if (start < end) {

            // When moving forward, the item is inserted one past end because removing the earlier
            // original shifts everything left by one.
            cities.add(end + 1, position);
            cities.remove(start);
        } else {

            // When moving backward, the insert at end pushes the original one slot right, so the
            // original is removed at start + 1. Example with start 2 and end 0: [C,A,B,C,+]
            // becomes [C,A,B,+].
            cities.add(end, position);
            cities.remove(start + 1);
        }
        moved = true;
        notifyDataSetChanged();
        changed = true;
        if (listener != null) {
            listener.exchange();
        }

    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View view, ViewGroup parent) {
        // A fresh row is inflated on every call and the recycled view is ignored. Each row
        // therefore starts from the layout's default visibility.
        View convertView = LayoutInflater.from(context).inflate(R.layout.alc_item_city_manager, null);
        CityItem item = cities.get(position);
        if(item != addPlaceholder) {
            WeatherNow now = item.getDaliy();
            // A forced refresh clears its flag here, so each force() triggers one fetch per item.
            if(now == null || item.isForce()) {
                item.setIsForce(false);
                // The "市" suffix is stripped before the name is displayed and used for the weather
                // query.
                String name = item.getCityInfo().city.replace("市", "");
                ((TextView) convertView.findViewById(R.id.alc_weather_location_text)).setText(BasePowerExtKt.translate(name));
                WeatherManager.getIntance(context).getWeatherNowData(name, WeatherUtils.WeatherPageNames.WEATHER_CITY, new WeatherNowCallback() {
                    @Override
                    public void onSuccess(WeatherNowData.Results data) {
                        if(null == data) {
                            return;
                        }
                        // The callback can arrive after the list has changed. It binds only if the
                        // same item object still sits at this position; otherwise it would paint
                        // another city's weather.
                        if (position >= cities.size() || cities.get(position) != item) {
                            return;
                        }
                        bindWeather(convertView, position, data.now);
                    }
                    @Override
                    public void onFail(ErrorInfo error) {}
                });
            } else {
                bindWeather(convertView, position, now);
            }
        } else {
            convertView.findViewById(R.id.alc_weather_layout).setVisibility(View.GONE);
            convertView.findViewById(R.id.alc_weather_add_layout).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.alc_weather_delete_image).setVisibility(View.GONE);
        }
        // During a drag, the row at hidePosition stays invisible until showDropItem(true) is
        // called.
        if (moved && position == hidePosition && !showDrop) {
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private void bindWeather(View convertView, int position, WeatherNow now) {
        convertView.findViewById(R.id.alc_weather_layout).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.alc_weather_add_layout).setVisibility(View.GONE);

        TextView locationText = (TextView) convertView.findViewById(R.id.alc_weather_location_text);
        ImageView stateImage = ((ImageView) convertView.findViewById(R.id.alc_weather_state_image));
        TextView temText = ((TextView) convertView.findViewById(R.id.alc_weather_tem_text));
        TextView stateText = ((TextView) convertView.findViewById(R.id.alc_weather_state_text));
        TextView defaultText = ((TextView) convertView.findViewById(R.id.alc_weather_defualt_text));
        ImageView deleteImage = ((ImageView) convertView.findViewById(R.id.alc_weather_delete_image));

        final CityItem cityItem = cities.get(position);
        // Caching the fetched data on the item lets later getView calls skip the network request.
        cityItem.setDaliy(now);

        String location = cityItem.getCityInfo().city.replace("市", "");
        // resource config code 1 shows the city name in traditional characters
        if(LanguageHelper.getResConfigCode(context) == 1) {
            location = ChineseConverter.simpleToCompl(location);
        }
        locationText.setText(location);
        int icon = WeatherCache.getWeatherIconResId(context, cityItem.getDaliy().code);
        // An icon id of 0 means no icon was found for the weather code, so the generic
        // alc_weather_code_99 drawable is used.
        if (icon != 0){
            stateImage.setImageResource(icon);
        } else {
            stateImage.setImageResource(R.drawable.alc_weather_code_99);
        }
        temText.setText(WeatherCache.getTemp(cityItem.getDaliy().temperature));
        stateText.setText(cityItem.getDaliy().text);

        // Row 0 is styled as the default city. Every other row's default label swaps that row into
        // position 0 when clicked.
        if (position == 0) {
            locationText.setTextColor(context.getResources().getColor(R.color.alc_weather_color_yellow));
            defaultText.setText(context.getString(R.string.alc_city_default_on));
            defaultText.setTextColor(Color.WHITE);
            defaultText.setBackgroundResource(R.drawable.alc_weather_city_defualt_on);
        } else {
            locationText.setTextColor(context.getResources().getColor(R.color.alc_weather_color_black));
            defaultText.setText(context.getString(R.string.alc_city_default_off));
            defaultText.setTextColor(context.getResources().getColor(R.color.alc_weather_color_gray));
            defaultText.setBackgroundResource(R.drawable.alc_weather_city_defualt_off);
            defaultText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exchange(position);
                }
            });

        }

        if (cityItem.isEdit()) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.GONE);
        }

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener. Row 0 cannot be deleted and shows a toast
                // instead.
                if (listener != null) {
                    if (position == 0) {
                        Toast.makeText(context, "不能移除默認城市", Toast.LENGTH_SHORT).show();
                    } else {
                        // The position captured at bind time is used, so the row is removed by
                        // index. The changed flag is not set.
                        cities.remove(position);
                        notifyDataSetChanged();
                        listener.remove(cityItem.getCityInfo());
                    }

                }


            }
        });
    }

    /**
     * Swaps the item at position with the one at index 0. Example with [A,B,C,+] and position 2:
     * add(0, C) and remove(1) give [C,B,C,+]; then add(2, A) and remove(3) give [C,B,A,+].
     */
    public void exchange(int position) {
        CityItem startitem = (CityItem) getItem(position);
        CityItem enditem = (CityItem) getItem(0);
        cities.add(0, startitem);
        cities.remove(1);
        cities.add(position, enditem);
        cities.remove(position + 1);
        notifyDataSetChanged();
        changed = true;
        if (listener != null) {
            listener.exchange();
        }
    }

    /**
     * Sets the edit flag on every entry, including the placeholder, then redraws so delete icons
     * show or hide.
     */
    public void isEdit(boolean b) {
        for (int i = 0; i < cities.size(); i++) {
            cities.get(i).setIsEdit(b);
        }
        notifyDataSetChanged();
    }

    public boolean isVariation() {
        return changed;
    }

    /**
     * Entries whose getCityInfo() is null are skipped. Only cityId and city are copied into new
     * objects, so callers can't change the adapter's items through the result.
     */
    public List<CityInfo> getCities() {
        List<CityInfo> cityInfos = new ArrayList<>();

        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCityInfo() != null) {
                CityInfo info = new CityInfo();
                info.cityId = cities.get(i).getCityInfo().cityId;
                info.city = cities.get(i).getCityInfo().city;
                cityInfos.add(info);
            }

        }
        return cityInfos;
    }

    public void setRemoveListener(CityChangeListener listener) {
        this.listener = listener;
    }

    public void showDropItem(boolean show) {
        this.showDrop = show;
    }

    /**
     * Marks every item for refresh. The next getView for each row refetches weather even if cached
     * data exists.
     */
    public void force() {
        for (int i = 0; i < cities.size(); i++) {
            cities.get(i).setIsForce(true);
        }
        notifyDataSetChanged();
    }
}
