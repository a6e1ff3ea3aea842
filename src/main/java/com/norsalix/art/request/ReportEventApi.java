package com.norsalix.art.request;

import com.norsalix.art.model.ReportEvent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The event platform: each analytics event is also posted here when server reporting is on.
 */
public interface ReportEventApi {

    @POST("event")
    Call<ResultData<Object>> postEvent(@Body ReportEvent event);
}
