/*
 * Filter screen where the user chooses an age range and a province and city, all stored in a
 * Screeen object. The pickers fill that object as choices are made. Complete returns it to the
 * caller with result code 16, but only once both a city and an age range are set.
 */
package com.jalnevo.Sechs.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalnevo.Sechs.R;
import com.jalnevo.Sechs.se_base.Screeen;
import com.jalnevo.Sechs.se_bean.BaseActivity;
import com.jalnevo.Sechs.se_utils.CityPickerView;

import java.util.ArrayList;
import java.util.List;

public class Se_ScreenActivity extends BaseActivity {
    @BindView(R.id.age_tv)
    TextView ageTV;
    @BindView(R.id.location_tv)
    TextView locationTV;
    /**
     * Filled by both pickers and returned as the "screen" extra.
     */
    private Screeen screeen;
    /**
     * First picker column: the minimum ages 1..98, index-aligned with lists.
     */
    private List<Integer> integers;
    private List<List<Integer>> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_screen);
        init();
    }

    private void init() {
        setStatusBarColor(-1);
        screeen = new Screeen();
        initTopNavigation(R.mipmap.ic_return_black, "Filter condition",
                -1,
                -1, R.color.colorB);
    }

    @OnClick({R.id.age_layout, R.id.complete_tv, R.id.location_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.age_layout:
                openAgePickerView();
                break;
            case R.id.complete_tv:
                // A max of 0 means no age was picked, since the picker never yields less than 2.
                // The city stays null until the city picker returns.
                if (screeen.getCity() == null || screeen.getMax() == 0) {
                    Toast.makeText(this, "The filter criteria cannot be empty!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // Passing a Screeen to putExtra requires it to be Serializable or Parcelable.
                    intent.putExtra("screen", screeen);
                    // The caller tells this result apart by code 16.
                    setResult(16, intent);
                    finishs();
                }
                break;
            case R.id.location_layout:
                // The callback shows the choice as province-city; for a province A and city B the
                // label reads "A-B". It stores both parts in screeen.
                CityPickerView.getInstance().openPicker(new CityPickerView.onClickCityListener() {
                    @Override
                    public void onClick(String province, String city) {
                        locationTV.setText(province + "-" + city);
                        screeen.setCity(city);
                        screeen.setProvince(province);
                    }
                }, this);
                break;
        }
    }

    /**
     * Only closes the screen; complete calls it after setting the result.
     */
    public void finishs() {

        finish();
    }

    public void openAgePickerView() {
        // The option lists are built once and reused. The first column is 1..98, and for a minimum
        // i the second column holds i+1..99, so a minimum of 20 offers 21..99 and none is empty.
        if (lists == null) {
            lists = new ArrayList<>();
            integers = new ArrayList<>();
            for (int i = 1; i < 99; i++) {
                integers.add(i);
                List<Integer> list = new ArrayList<>();
                for (int j = i + 1; j < 100; j++) {
                    list.add(j);
                }
                lists.add(list);
            }
        }

        // A new picker is built on each tap, reusing the cached lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2,
                                        int options3, View v) {
                //返回的分别是三个级别的选中位置
                ageTV.setText(integers.get(options1) + "-" + lists.get(options1).get(option2));
                // options1 and option2 are positions, not ages. options1 19 gives integers 20, and
                // option2 0 in that row gives 21, so the range is 20-21.
                screeen.setMin(integers.get(options1));
                screeen.setMax(lists.get(options1).get(option2));
            }
        }).setLabels("", "", "").build();
        pvOptions.setPicker(integers, lists);
        pvOptions.show();
    }


}
