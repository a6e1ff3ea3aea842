package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;

/**
 * Request helpers of the app's API.
 */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    /** One page (numbered from 1) of pageSize paintings of the list named by listKey. */
    public static Call<ResultData<PaintingTaskBriefList>> requestTaskList(CommonApi api, String listKey, int page, int pageSize) {
        return api.getPaintingTaskList(listKey, page, pageSize);
    }
}
