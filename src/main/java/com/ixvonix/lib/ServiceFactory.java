/*
 * A Kotlin no-argument factory whose kind, fixed at construction, selects what invoke returns. The
 * choices are event and UI state holders, bitmap decode options, color filters, a main-thread
 * Handler, LiveData seeded from stored preferences, OkHttp clients, converter factories or
 * Retrofit API services. Every base URL goes through ServerAddress.rebase, and
 * ApiClientHolder.USE_DEV_API switches kinds 21, 22 and 24 between production and dev hosts. Kinds
 * 22, 24 and 27 reuse clients held in ApiClientHolder and CdnClientHolder, while kinds 20, 25 and
 * 28 build a new client on every call. Any kind above 28 falls to the default, which matches kind
 * 26.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.ColorApiForCountryConfig;
import com.norsalix.art.request.ReportEventApi;
import com.norsalix.art.request.SubscribeApi;
import com.norsalix.art.view.PaintingTaskView;

import java.io.File;
import java.lang.ref.Reference;
import java.security.SecureRandom;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ServiceFactory implements Function0<Object> {

    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 21 and 22 use this dev base URL when USE_DEV_API is set. Kind 23 repeats the same
        // address inline and uses it regardless of the flag.
        String devApiUrl = "http://dev-api.service.example/v1/";
        switch (this.kind) {
            // Kinds 0 and 1 build the same holder type and differ only in the event type string
            // passed in.
            case 0:
                return new EventLiveDataHolder(EventType.CARD.getType());
            case 1:
                return new EventLiveDataHolder(EventType.PUZZLE.getType());
            case 2:
                return new LiveDataHolder();
            case 3:
                return new LiveDataState();
            case 4:
                return new UserState();
            // Kinds 5, 6 and 7 map to IndexedState 1, 2 and 3. Kinds 8 and 9 both give a new
            // DefaultState, and kinds 10 and 11 give UgcFilter 0 and 1.
            case 5:
                return new IndexedState(1);
            case 6:
                return new IndexedState(2);
            case 7:
                return new IndexedState(3);
            case 8:
                return new DefaultState();
            case 9:
                return new DefaultState();
            case 10:
                return new UgcFilter(0);
            case 11:
                return new UgcFilter(1);
            case 12:
                return new PaintingState();
            case 13: {
                int i = PaintingTaskView.defaultValue;
                // These decode options ask for RGB_565, which stores 2 bytes per pixel with no
                // alpha instead of the 4 bytes of ARGB_8888. A 1000 by 1000 bitmap then needs
                // about 2 MB rather than 4 MB.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return options;
            }
            case 14: {
                int i2 = PaintingTaskView.defaultValue;
                // Both filters start with color 0, which is fully transparent. CLEAR wipes the
                // pixels it covers, while SRC_ATOP draws its color only where the destination
                // already has alpha.
                return new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR);
            }
            case 15: {
                int i3 = PaintingTaskView.defaultValue;
                return new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP);
            }
            case 16: {
                FetchSettingsBuilder fetchSettingsBuilder = new FetchSettingsBuilder();
                LiveData liveData = new MutableLiveData<>();
                new Timer();
                boolean initialized = PrefsHelper.initialized;
                // Loads the stored playing time into the builder, or 0 when the key is absent.
                // Whole minutes come from integer division, so 125 seconds gives 2.
                long seconds = fetchSettingsBuilder.seconds = PrefsHelper.getPrefs().getLong("prefPlayingTimeInSec", 0L);
                long secondsPerMinute = 60;
                int i4 = (int) (seconds / secondsPerMinute);
                // The LiveData was just created and holds no value, so getValue is null here and
                // the minute count is always posted.
                Integer e = (Integer) liveData.getValue();
                if (e == null || i4 != e.intValue()) {
                    ((MutableLiveData) liveData).postValue((int) (fetchSettingsBuilder.seconds / secondsPerMinute));
                }
                // The date key goes to PrefsHelper.reset only after the seconds have been copied
                // into the builder.
                PrefsHelper.reset("prefPlayingTimeDate");
                return fetchSettingsBuilder;
            }
            case 17:
                // The Handler is bound to the main looper, so anything posted to it runs on the UI
                // thread.
                return new Handler(Looper.getMainLooper());
            case 18:
                return PrincessEventInfo.create();
            case 19: {
                boolean initialized = PrefsHelper.initialized;
                // Seeds a new MutableLiveData with the stored pumpkin props count, or 0 when the
                // key is missing.
                Long count = PrefsHelper.getPrefs().getLong("prefPumpkinPropsCount", 0L);
                return new MutableLiveData<>(count);
            }
            case 20: {
                // Kind 20 builds its own client, with a 15 second connect timeout and redirects
                // followed, instead of a shared one. Kind 28 returns a fresh client with the same
                // settings.
                OkHttpClient build = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).followRedirects(true).build();
                Object service = new Retrofit.Builder().client(build).addConverterFactory(LoganSquareConverterFactory.create())
                        .baseUrl(ServerAddress.rebase("https://dev-themeplatform.service.example/")).build().create(ReportEventApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (ReportEventApi) service;
            }
            case 21: {
                ApiClientHolder apiClientHolder = ApiClientHolder.INSTANCE;
                // Uses the production URL unless USE_DEV_API is set, in which case it uses the dev
                // URL.
                return ApiClientHolder.createApi(ServerAddress.rebase(!ApiClientHolder.USE_DEV_API ? "https://api-new.service.example/v1/" : devApiUrl));
            }
            case 22: {
                ApiClientHolder apiClientHolder = ApiClientHolder.INSTANCE;
                String baseUrl = ServerAddress.rebase(!ApiClientHolder.USE_DEV_API ? "https://user.service.example/v1/" : devApiUrl);
                Object service = new Retrofit.Builder().client((OkHttpClient) ApiClientHolder.okHttpLazy.getValue())
                        .addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(baseUrl).build()
                        .create(AuthApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (AuthApi) service;
            }
            case 23: {
                ApiClientHolder apiClientHolder = ApiClientHolder.INSTANCE;
                return ApiClientHolder.createApi(ServerAddress.rebase("http://dev-api.service.example/v1/"));
            }
            case 24: {
                ApiClientHolder apiClientHolder = ApiClientHolder.INSTANCE;
                // Unlike kinds 21 and 22 the test here is not negated, but the outcome matches:
                // the dev host is used only when USE_DEV_API is set.
                String baseUrl = ServerAddress.rebase(ApiClientHolder.USE_DEV_API ? "http://dev-subscribe.service.example/v1/" : "https://subscribe.service.example/v1/");
                Object service = new Retrofit.Builder().client((OkHttpClient) ApiClientHolder.okHttpLazy.getValue())
                        .addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(baseUrl).build()
                        .create(SubscribeApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (SubscribeApi) service;
            }
            case 25: {
                int i5 = ImageSaver.mode;
                // The context is resolved in order from the ContextHolder reference, then
                // AppContextProvider, then PaintingApplication.instance, and checkNotNull throws
                // if all three are empty. The same lookup runs again below for the interceptor, so
                // the two can differ if the reference is cleared in between.
                Reference reference = ContextHolder.contextRef;
                Context context;
                if (reference == null || (context = (Context) reference.get()) == null) {
                    context = AppContextProvider.getContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Intrinsics.checkNotNull(context);
                    }
                }
                // ImageSaver.getDir supplies the request-cache directory, which backs the OkHttp
                // response cache capped at ApiClientHolder.CACHE_SIZE bytes.
                File file = ImageSaver.getDir(context, "request-cache");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Reference reference2 = ContextHolder.contextRef;
                Context context2;
                if (reference2 == null || (context2 = (Context) reference2.get()) == null) {
                    context2 = AppContextProvider.getContext();
                    if (context2 == null) {
                        context2 = PaintingApplication.instance;
                        Intrinsics.checkNotNull(context2);
                    }
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // RequestInterceptor runs on every call this client makes. Connect, read and write
                // each time out after 15 seconds.
                OkHttpClient.Builder readTimeout = builder.addInterceptor(new RequestInterceptor(context2))
                        .connectTimeout(15L, timeUnit).readTimeout(15L, timeUnit).writeTimeout(15L, timeUnit);
                OkHttpClient.Builder followRedirects = readTimeout.cache(new Cache(file, ApiClientHolder.CACHE_SIZE)).followRedirects(true);
                // Developer option: traffic can be inspected through a proxy whose certificate the device trusts.
                if (DeveloperActivity.trustAllCerts) {
                    DevTrustManager trustManager = new DevTrustManager();
                    try {
                        // Builds an SSL context whose only trust manager is DevTrustManager and
                        // installs its socket factory on the builder. If any step throws, the
                        // trace is printed and the client keeps its default TLS settings.
                        SSLContext sSLContext = SSLContext.getInstance("SSL");
                        sSLContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                        SSLSocketFactory socketFactory = sSLContext.getSocketFactory();
                        Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
                        followRedirects.sslSocketFactory(socketFactory, trustManager);
                    } catch (Exception e2) {
                        e2.printStackTrace(System.out);
                    }
                }
                return followRedirects.build();
            }
            case 26:
                // Kind 26 and the default branch both return LoganSquareConverterFactory.create().
                return LoganSquareConverterFactory.create();
            case 27: {
                // Kind 27 takes both the client and the converter factory from CdnClientHolder, so
                // the services it creates share that one client.
                Retrofit.Builder builder = new Retrofit.Builder().client((OkHttpClient) CdnClientHolder.client.getValue());
                Object factory = CdnClientHolder.converterFactory.getValue();
                Intrinsics.checkNotNullExpressionValue(factory, "getValue(...)");
                Object create = builder.addConverterFactory((LoganSquareConverterFactory) factory)
                        .baseUrl(ServerAddress.rebase("https://cdn-repository.storage.example/")).build()
                        .create(ColorApiForCountryConfig.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                return (ColorApiForCountryConfig) create;
            }
            case 28:
                return new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).followRedirects(true).build();
            default:
                return LoganSquareConverterFactory.create();
        }
    }
}
