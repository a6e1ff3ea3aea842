/*
 * Builds network clients lazily. The static block reads a development-API preference and registers
 * lazy factories. The accessors then resolve those factories on first use. createApi builds a
 * Retrofit CommonApi against any base URL, reusing the shared lazy OkHttp client and a LoganSquare
 * JSON converter.
 */
package com.ixvonix.lib;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.CommonApi;

import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiClientHolder {
    public static final ApiClientHolder INSTANCE = new ApiClientHolder();
    public static final boolean USE_DEV_API;
    public static final long CACHE_SIZE;
    public static final Lazy lazyService;
    public static final Lazy authApiLazy;
    public static final Lazy extraServiceLazy;
    public static final Lazy okHttpLazy;

    static {
        // Loads PrefsHelper before the preference is read
        boolean initialized = PrefsHelper.initialized;
        USE_DEV_API = PrefsHelper.getBoolean("prefUseDevApi", false);
        // 50 * 1024 * 1024 gives 52,428,800 bytes, or 50 MiB.
        CACHE_SIZE = 50 * 1024 * 1024L;
        lazyService = LazyKt.lazy(new ServiceFactory(21));
        authApiLazy = LazyKt.lazy(new ServiceFactory(22));
        extraServiceLazy = LazyKt.lazy(new ServiceFactory(23));
        LazyKt.lazy(new ServiceFactory(24));
        okHttpLazy = LazyKt.lazy(new ServiceFactory(25));
        LazyKt.lazy(new ServiceFactory(26));
    }

    public static CommonApi createApi(String str) {
        Object api = new Retrofit.Builder().client((OkHttpClient) okHttpLazy.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(str).build().create(CommonApi.class);
        // Retrofit's create returns a proxy that implements CommonApi; the check throws if that
        // result is null.
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (CommonApi) api;
    }

    /**
     * Synchronized on the singleton; the Kotlin Lazy builds the service on the first call and
     * returns the same instance afterwards.
     */
    public final synchronized CommonApi getCommonApi() {
        return (CommonApi) lazyService.getValue();
    }

    public final synchronized AuthApi getAuthApi() {
        return (AuthApi) authApiLazy.getValue();
    }
}
