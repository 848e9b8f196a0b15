/*
 * Shows a two-column province/city picker. Each call to openPicker rereads and parses the JSON
 * asset, then splits it into two parallel lists: the province names, and each province's cities at
 * the same index. Both lists go to the picker. When the user selects, the callback maps the two
 * picked indexes back through those same lists and passes the province and city names to the
 * caller's listener. The shared instance keeps no state between calls.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/** Province/city picker; its data is assets/city.json ([{"name": province, "city": [names]}]). */
public class CityPickerView {
    private static final CityPickerView INSTANCE = new CityPickerView();

    public interface onClickCityListener {
        void onClick(String province, String city);
    }

    private static class Province {
        String name;
        List<String> city;
    }

    public static CityPickerView getInstance() {
        return INSTANCE;
    }

    public void openPicker(final onClickCityListener listener, Context context) {
        Province[] data;
        // A missing or unreadable asset becomes an IllegalStateException, so callers need no
        // checked-exception handling. The reader is closed on both paths.
        try (Reader r = new InputStreamReader(context.getAssets().open("city.json"), "UTF-8")) {
            data = new Gson().fromJson(r, Province[].class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Index i of provinces and cities.get(i) always describe the same entry. For example, o1 =
        // 1 and o2 = 1 picks provinces.get(1) and the second city of that province.
        final List<String> provinces = new ArrayList<>();
        final List<List<String>> cities = new ArrayList<>();
        for (Province p : data) {
            provinces.add(p.name);
            cities.add(p.city);
        }
        OptionsPickerView<String> pv = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int o1, int o2, int o3, View v) {
                // Only two columns are filled, so the third index o3 is ignored.
                listener.onClick(provinces.get(o1), cities.get(o1).get(o2));
            }
        }).setLabels("", "", "").build();
        pv.setPicker(provinces, cities);
        pv.show();
    }
}
