/*
 * Reads the province, city and district tree from the city.json asset on each call and leads the
 * user through chained list dialogs, each opened from the previous one's click handler. The chosen
 * province and city are captured by the nested handlers, so the listener is called once, after the
 * last choice, and not at all if a dialog is closed without a pick.
 */
package com.albeza.common.lib.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Picks a province, then a city, then a district, from the app's {@code city.json} (asset); the district is ""
 * where a city has none.
 */
public final class CityPickerUtils {

    private CityPickerUtils() {
    }

    public static void showCityPicker(Context context, OnCityPickedListener listener) {
        List<Province> provinces;
        try (Reader in = new InputStreamReader(context.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the List<Province> element type, so Gson
            // fills Province and City objects whose field names must match the JSON keys name,
            // city and area.
            provinces = new Gson().fromJson(in, new TypeToken<List<Province>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("city.json is missing", e);
        }
        // Item positions in each dialog match list positions, so the clicked index picks the same
        // entry back out of the parsed list.
        String[] provinceNames = provinces.stream().map(p -> p.name).toArray(String[]::new);
        new AlertDialog.Builder(context).setItems(provinceNames, (d1, provinceIndex) -> {
            Province province = provinces.get(provinceIndex);
            String[] cityNames = province.city.stream().map(c -> c.name).toArray(String[]::new);
            new AlertDialog.Builder(context).setItems(cityNames, (d2, cityIndex) -> {
                City city = province.city.get(cityIndex);
                if (city.area.isEmpty()) {
                    listener.onCityPicked(province.name, city.name, "");
                    return;
                }
                String[] areas = city.area.toArray(new String[0]);
                new AlertDialog.Builder(context).setItems(areas,
                        (d3, areaIndex) -> listener.onCityPicked(province.name, city.name, areas[areaIndex])).show();
            }).show();
        }).show();
    }

    public interface OnCityPickedListener {
        void onCityPicked(String province, String city, String district);
    }

    private static final class Province {
        String name;
        List<City> city;
    }

    private static final class City {
        String name;
        List<String> area;
    }
}
