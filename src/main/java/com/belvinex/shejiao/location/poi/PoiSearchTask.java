package com.belvinex.shejiao.location.poi;

import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

/**
 * 一次地点搜索，cancel()后不再回调
 */
public class PoiSearchTask {
    private final PoiSearcher.PoiSearchParam param;
    private final PoiSearcher searcher;
    private final PoiSearchCallback callback;
    private volatile boolean cancelled;

    public PoiSearchTask(PoiSearcher.PoiSearchParam param, PoiSearcher searcher, PoiSearchCallback callback) {
        this.param = param;
        this.searcher = searcher;
        this.callback = callback;
    }

    public void execute() {
        searcher.search(param, new PoiSearchCallback() {
            @Override
            public void onSearchResult(List<PoiModel> results) {
                if (!cancelled) callback.onSearchResult(results);
            }

            @Override
            public void onSearchError(String errorMsg) {
                if (!cancelled) callback.onSearchError(errorMsg);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
