package com.belvinex.shejiao.location.poi;

import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

/**
 * 地点搜索回调
 */
public interface PoiSearchCallback {

    void onSearchResult(List<PoiModel> results);

    void onSearchError(String errorMsg);
}
