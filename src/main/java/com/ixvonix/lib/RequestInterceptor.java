package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the app's server which app, version and language each request comes from.
 */
public final class RequestInterceptor implements Interceptor {
    public final Context context;

    public RequestInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String version = "";
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there; an empty version is sent otherwise.
        }
        Request request = chain.request().newBuilder()
                .header("X-App-Package", context.getPackageName())
                .header("X-App-Version", version)
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build();
        return chain.proceed(request);
    }
}
