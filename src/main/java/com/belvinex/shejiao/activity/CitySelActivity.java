/*
 * Lets the user pick a city from two lists, with provinces on one side and the chosen province's
 * cities on the other. The data comes from a bundled raw JSON resource that Gson parses into
 * ProvinceModel objects, each holding its cities. cities is a single ArrayList that backs the city
 * adapter and is refilled in place whenever a province is chosen. Picking a city returns it,
 * together with the selected province, as result extras and closes the screen.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.CitySelectAdapter;
import com.belvinex.shejiao.adapter.ProvinceAdapter;
import com.belvinex.shejiao.model.CityModel;
import com.belvinex.shejiao.model.ProvinceModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CitySelBinding;

public class CitySelActivity extends BaseActivity {

    CitySelBinding binding;

    List<ProvinceModel> provinces;
    List<CityModel> cities;

    ProvinceAdapter provinceAdapter;
    CitySelectAdapter cityAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CitySelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadCityData();
    }

    private void setupProvinceAdapter() {
        provinceAdapter = new ProvinceAdapter(provinces);
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> onProvinceSelected(adapter, view, position));
        binding.recyclerView1.setAdapter(provinceAdapter);
    }

    private void loadCityData() {
        cities = new ArrayList<>();

        // The parsing runs synchronously during onCreate. If the JSON parses to null, neither
        // adapter is created and both lists stay empty.
        String cityJson = ResourceUtils.readRaw2String(R.raw.city_code);
        Type type = new TypeToken<List<ProvinceModel>>() {}.getType();
        Gson gson = new Gson();

        provinces = gson.fromJson(cityJson, type);

        if (provinces != null) {
            setupProvinceAdapter();
            setupCityAdapter();
        }
    }

    private void onCitySelected(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("city", cities.get(position));
        // The province comes from the adapter's selected position, which onProvinceSelected
        // updates, so the returned pair matches the lists on screen.
        intent.putExtra("province", provinces.get(provinceAdapter.getSelectedPosition()));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onProvinceSelected(BaseQuickAdapter adapter, View view, int position) {
        cities.clear();
        cities.addAll(provinces.get(position).cities);
        cityAdapter.notifyDataSetChanged();
        provinceAdapter.setSelectedPosition(position);
    }

    private void setupCityAdapter() {
        try {
            cities.clear();
            // Shows the first province's cities at first. An empty province list throws here and
            // the exception is caught, which leaves cityAdapter unset.
            cities.addAll(provinces.get(0).cities);

            cityAdapter = new CitySelectAdapter(cities);
            cityAdapter.setOnItemClickListener((adapter, view, position) -> onCitySelected(adapter, view, position));
            binding.recyclerView2.setAdapter(cityAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
