package com.velviria.almanac.weather.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.databinding.AlcLayoutWeather15daysBinding;
import com.velviria.almanac.weather.databinding.AlcLayoutWeatherScrollviewBinding;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.http.ErrorInfo;
import app.ui.model2.UpdateParam;
import app.weather.callback.WeatherDailyCallback;
import app.weather.callback.WeatherNowCallback;
import app.weather2.WeatherManager;
import de.greenrobot.event.EventBus;
import weather2.WeatherCache;

/**
 * The weather of one city on the weather screen: the weather now and the next days. The screen's
 * refresh and page changes arrive as an UpdateParam whose tag is the city name.
 */
public class WeatherDetailFragment extends Fragment {

    private static final String KEY_CITY = "city";

    private AlcLayoutWeatherScrollviewBinding binding;
    private AlcLayoutWeather15daysBinding daysBinding;
    private CityInfo city;

    public static WeatherDetailFragment newInstance(CityInfo city) {
        WeatherDetailFragment fragment = new WeatherDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CITY, city);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        city = getArguments() == null ? null : (CityInfo) getArguments().getSerializable(KEY_CITY);
        binding = AlcLayoutWeatherScrollviewBinding.inflate(inflater, container, false);
        // The hourly entries carry no fields to show, so the 24 hours block stays hidden.
        binding.alcWeather24Contaier.getRoot().setVisibility(View.GONE);
        binding.alcWeatherAirLl.setVisibility(View.GONE);
        daysBinding = AlcLayoutWeather15daysBinding.inflate(inflater, binding.alcWeatherLayout, true);
        daysBinding.alcWeather15daysNoData.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        load(false);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        binding = null;
        daysBinding = null;
        super.onDestroyView();
    }

    public void onEventMainThread(UpdateParam param) {
        if (city != null && TextUtils.equals(param.tag, city.city)) {
            load(param.forceUpdate);
        }
    }

    private String cityName() {
        return city.city.replace("市", "");
    }

    private void load(boolean force) {
        if (city == null || TextUtils.isEmpty(city.city) || getContext() == null) {
            return;
        }
        WeatherManager manager = WeatherManager.getIntance(getContext());
        // force sends the request at once; otherwise cached data comes first.
        manager.getWeatherNowData(force, cityName(), new WeatherNowCallback() {
            @Override
            public void onSuccess(WeatherNowData.Results results) {
                if (binding == null || results == null || results.now == null || getContext() == null) {
                    return;
                }
                binding.alcWeatherTempText.setText(WeatherCache.getTemp(results.now.temperature));
                binding.alcWeatherStateText.setText(results.now.text);
                int icon = WeatherCache.getWeatherIconResId(getContext(), results.now.code);
                binding.alcWeatherStateImage.setImageResource(icon != 0 ? icon : R.drawable.alc_weather_code_99);
                binding.alcWeatherUpdateText.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()) + " 更新");
            }

            @Override
            public void onFail(ErrorInfo error) {
                if (binding != null && TextUtils.isEmpty(binding.alcWeatherStateText.getText())) {
                    binding.alcWeatherUpdateText.setText(R.string.alc_city_local_fail);
                }
            }
        });
        manager.getWeatherDaily15Data(force, cityName(), WeatherUtils.WeatherPageNames.WEATHER_DATAIL, new WeatherDailyCallback() {
            @Override
            public void onSuccess(List<WeatherDaliy> weatherDaliys, YesterdayDialy dialy) {
                if (daysBinding == null) {
                    return;
                }
                daysBinding.alcWeather15daysProgressBar.setVisibility(View.GONE);
                daysBinding.alcWeather15daysNoData.setVisibility(View.GONE);
                daysBinding.alcWeather15DaysChartview.setData(weatherDaliys);
            }

            @Override
            public void onFail(ErrorInfo error) {
                if (daysBinding == null) {
                    return;
                }
                daysBinding.alcWeather15daysProgressBar.setVisibility(View.GONE);
                daysBinding.alcWeather15daysNoData.setVisibility(View.VISIBLE);
            }
        });
    }
}
