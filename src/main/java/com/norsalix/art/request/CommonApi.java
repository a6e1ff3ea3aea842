package com.norsalix.art.request;

import com.ixvonix.lib.ExhibitionInfoList;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.HotWords;
import com.norsalix.art.model.NewsInfoList;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.tasklist.CategoryList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's content API: painting lists, recommendations, the discover page and the usage report.
 */
public interface CommonApi {

    /** One page (numbered from 1) of the painting list named by key. */
    @GET("tasks/{key}")
    Call<ResultData<PaintingTaskBriefList>> getPaintingTaskList(@Path("key") String key, @Query("page") int page, @Query("size") int size);

    /** Paintings recommended after the given one; vip is 1 when the user sees no ads. */
    @GET("tasks/recommend/{id}")
    Call<ResultData<RecTaskBriefList>> getRecommendTaskList(@Path("id") String taskId, @Query("vip") int vip);

    @GET("server/data")
    Call<ResultData<ServerData>> getServerData();

    /** The discover page's exhibitions; reset asks for a fresh list instead of the cached one. */
    @GET("discover/exhibitions")
    Call<ResultData<ExhibitionInfoList>> getDiscoverExhibitionList(@Query("reset") boolean reset);

    /** One page (numbered from 1) of the news page's posts, newest first. */
    @GET("news")
    Call<ResultData<NewsInfoList>> getNewsList(@Query("page") int page, @Query("size") int size);

    /** The paintings found for a keyword, with recommended paintings and keywords. */
    @GET("search")
    Call<ResultData<SearchResult>> search(@Query("keyword") String keyword);

    /** The search page's hot words. */
    @GET("search/hot_words")
    Call<ResultData<HotWords>> getHotWords();

    /** The gallery's categories: each a painting list's key and name. */
    @GET("categories")
    Call<ResultData<CategoryList>> getCategoryList();

    /** One theme's title, description, run, banner and completion rewards. */
    @GET("themes/{key}")
    Call<ResultData<ThemeInfo>> getThemeInfo(@Path("key") String themeKey);

    /** The badges and the paintings that earn each. */
    @GET("badges")
    Call<ResultData<BadgeList>> getBadgeList();

    /** The gallery's banners. */
    @GET("banners")
    Call<ResultData<BannerInfoList>> getBannerList();

    @POST("event/report")
    Call<ResultData<Object>> postEventReport(@Body EventReport report);
}
