package com.belvinex.shejiao.location.poi;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.PoiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地点搜索：有关键词按关键词搜索，否则搜索经纬度附近
 */
public class PoiSearcher {
    private static final int SEARCH_RADIUS = 1000;

    public void search(PoiSearchParam param, PoiSearchCallback callback) {
        try {
            PoiSearch.Query query = new PoiSearch.Query(param.keyword, param.poiCode, param.cityCode);
            PoiSearch poiSearch = new PoiSearch(MyApplication.getInstance(), query);
            if (TextUtils.isEmpty(param.keyword)) {
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(param.latitude, param.longitude), SEARCH_RADIUS));
            }
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    if (rCode == 1000 && result != null) {
                        callback.onSearchResult(toModels(result.getPois()));
                    } else {
                        callback.onSearchError("poi search error: " + rCode);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            callback.onSearchError(e.getMessage());
        }
    }

    private static List<PoiModel> toModels(List<PoiItem> items) {
        List<PoiModel> list = new ArrayList<>();
        for (PoiItem item : items) {
            PoiModel model = new PoiModel();
            model.poiId = item.getPoiId();
            model.adCode = item.getAdCode();
            model.adName = item.getAdName();
            model.businessArea = item.getBusinessArea();
            model.cityCode = item.getCityCode();
            model.cityName = item.getCityName();
            model.distance = item.getDistance();
            model.email = item.getEmail();
            model.postcode = item.getPostcode();
            model.provinceCode = item.getProvinceCode();
            model.provinceName = item.getProvinceName();
            model.snippet = item.getSnippet();
            model.title = item.getTitle();
            model.typeCode = item.getTypeCode();
            model.typeDes = item.getTypeDes();
            if (item.getLatLonPoint() != null) {
                model.latitude = item.getLatLonPoint().getLatitude();
                model.longitude = item.getLatLonPoint().getLongitude();
            }
            list.add(model);
        }
        return list;
    }

    /**
     * 搜索参数
     */
    public static class PoiSearchParam {
        private String keyword;
        private String poiCode;
        private String cityCode;
        private double latitude;
        private double longitude;

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPoiCode(String poiCode) {
            this.poiCode = poiCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
