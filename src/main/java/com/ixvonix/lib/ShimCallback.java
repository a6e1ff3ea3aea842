/*
 * One class implements many single-method callback interfaces from ExoPlayer, media3, Smaato,
 * Unity, BidMachine, Singular, Play services tasks and AndroidX. The int type given at
 * construction chooses the branch only in fromBundle and apply; every other method ignores it. The
 * two Singular link callbacks follow the same path: derive a channel name, ask
 * MraidListenerAdapter.applyChannel to accept it, and only then save it with
 * NetworkState.saveChannel and log Firebase events.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.activity.SubmitFormActivity;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularDeviceAttributionHandler;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import io.bidmachine.Executable;
import io.bidmachine.SessionManager;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.util.ListenerSet;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShimCallback implements Bundleable.Creator, CheckedFunction, Predicate, Function, ValueMapper, Consumer, Executable, IInvocationCallbackInvoker, ListenerSet.Event, SingularLinkHandler, SingularDeviceAttributionHandler, OnCompleteListener, OnApplyWindowInsetsListener, ValueConsumer, ValueTransformer {
  /**
   * Branch selector for fromBundle and apply. Values are not checked, and an unlisted value takes
   * each method's default branch.
   */
  public final int type;

  public ShimCallback(final int type) {
    this.type = type;
  }

  /**
   * Type 0 yields a Rating, 16 a StarRating, 24 a ThumbRating, 26 an ExoPlayer Timeline and 28 a
   * Timeline.Period. Any other value yields a Timeline.Window. Each is built from the bundle by a
   * static method of that class.
   */
  @Override
  public final Bundleable fromBundle(final Bundle bundle) {
    switch (this.type) {
      case 0 -> {
        return Rating.a(bundle);
      }

      case 16 -> {
        return StarRating.b(bundle);
      }

      case 24 -> {
        return ThumbRating.b(bundle);
      }

      case 26 -> {
        return com.google.android.exoplayer2.Timeline.a(bundle);
      }

      case 28 -> {
        return com.google.android.exoplayer2.Timeline.Period.a(bundle);
      }

      default -> {
        return com.google.android.exoplayer2.Timeline.Window.a(bundle);
      }
    }
  }

  /**
   * Ignores type; the argument must be a Param, and the answer comes from Report.b.
   */
  @Override
  public final boolean test(final Object obj) {
    return Report.b((Param)obj);
  }

  /**
   * Each branch casts the argument to the type it expects, so a mismatched type and argument fails
   * with ClassCastException. Unlisted types, for example 5 or 27, fall through to the media3
   * Timeline.Period branch and need a Bundle.
   */
  @Override
  public final Object apply(final Object obj) {
    switch (this.type) {
      case 1 -> {
        String str = (String)obj;
        return RegistryXmlParser.b(str);
      }

      case 2 -> {
        String str = (String)obj;
        // Both numeric parsers throw NumberFormatException on bad text. Float.parseFloat tolerates
        // surrounding whitespace and Integer.parseInt does not, so " 7" parses as a float but not
        // as an int.
        return Float.parseFloat(str);
      }

      case 3 -> {
        String str = (String)obj;
        return Integer.parseInt(str);
      }

      case 4 -> {
        String str = (String)obj;
        return RegistryXmlParser.a(str);
      }

      case 6 -> {
        Param cfg = (Param)obj;
        return cfg.getName();
      }

      case 7 -> {
        Param cfg = (Param)obj;
        return Report.a(cfg);
      }

      // Reads every row from the cursor's current position into a list of BackendContext. Column 0
      // is not read. Column 1 is the required backend name, column 2 an int code that
      // PriorityCodes.fromCode turns into a DeliveryPriority, and column 3 optional Base64 extras.
      // An empty cursor gives an empty list.
      case 8 -> {
        Cursor cursor = (Cursor)obj;
        ArrayList<BackendContext> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
          String string = cursor.getString(1);
          // A null name aborts the whole read, and rows already collected are dropped.
          if (string == null) {
            throw new NullPointerException("Null backendName");
          }
          DeliveryPriority format = PriorityCodes.fromCode(cursor.getInt(2));
          String string2 = cursor.getString(3);
          // Flag 0 is Base64.DEFAULT. A null column leaves extras null, while malformed Base64
          // makes decode throw IllegalArgumentException.
          byte[] decodedExtras = string2 == null ? null : Base64.decode(string2, 0);
          arrayList.add(new BackendContext(string, decodedExtras, format));
        }
        return arrayList;
      }

      case 17 -> {
        String str = (String)obj;
        return StaticResourceParser.b(str);
      }

      case 19 -> {
        return ((GoogleAdvertisingClientInfo)obj).getAdvertisingId();
      }

      case 20 -> {
        return ((GoogleAdvertisingClientInfo)obj).isLimitAdTrackingEnabled();
      }

      case 22 -> {
        return TextUtils.a((UrlQuerySanitizer.ParameterValuePair)obj);
      }

      case 23 -> {
        return TextUtils.b((UrlQuerySanitizer.ParameterValuePair)obj);
      }

      // Case 25 and the default use the media3 Timeline classes, not the ExoPlayer ones built in
      // fromBundle.
      case 25 -> {
        return Timeline.Window.fromBundle((Bundle)obj);
      }

      default -> {
        return Timeline.Period.fromBundle((Bundle)obj);
      }
    }
  }

  /**
   * Ignores type. Pads the view by the insets of type mask 7 on all four sides, replacing any
   * earlier padding, and returns the insets object unchanged.
   */
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
    int i = SubmitFormActivity.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(v, "v");

    Insets insets = windowInsetsCompat.getInsets(7);

    v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    return windowInsetsCompat;
  }

  /**
   * accept, execute and invokeCallback ignore type. Each casts its single argument as required and
   * forwards it to a static method of SampleQueue, SessionManager or SharedInstances.
   */
  @Override
  public final void accept(final Object obj) {
    SampleQueue.a((FormatDrmHolder)obj);
  }

  @Override
  public final void execute(final Object obj) {
    SessionManager.b((Context)obj);
  }

  @Override
  public final void invokeCallback(Invocation invocation) {
    SharedInstances.a(invocation);
  }

  /**
   * ListenerSet calls this once per registered listener, so each Player.Listener hears that the
   * first frame was rendered.
   */
  @Override
  public final void invoke(final Object obj) {
    ((Player.Listener)obj).onRenderedFirstFrame();
  }

  /**
   * Does two independent steps on the attribution map. First, a non-empty String network sets the
   * Firebase user property utm_source to its first 36 characters, even when the network is
   * organic. Second, a network other than organic or google-play is normalized into a channel and
   * offered to applyChannel; if accepted, it is saved under singular_attribution and reported as
   * CHANNEL_singular_attr. A missing, non-String or empty network skips both steps.
   */
  @Override
  public final void onDeviceAttributionInfoReceived(final Map map) {
    Context context;
    String channel;
    ShimCallback splashCallback = SplashActivity.singularCallback;
    Object obj = map.get("network");
    if ((obj instanceof String) && ((CharSequence)obj).length() > 0) {
      Reference reference = ContextHolder.contextRef;
      // The stored reference may be null or cleared. The fallbacks are
      // AppContextProvider.currentContext and then PaintingApplication.instance; checkNotNull
      // throws NullPointerException if all three are null.
      if (reference == null || (context = (Context)reference.get()) == null) {
        Context currentContext = AppContextProvider.currentContext();
        context = currentContext != null ? currentContext : PaintingApplication.instance;
        Intrinsics.checkNotNull(context);
      }
      FirebaseAnalytics.getInstance(context).setUserProperty("utm_source", StringsKt.take((String)obj, 36));
    }
    MraidListenerAdapter mraidListenerAdapter = MraidListenerAdapter.instance;

    // The context is resolved again with the same fallbacks, independently of the first step.
    Reference reference2 = ContextHolder.contextRef;
    if (reference2 == null || (context = (Context)reference2.get()) == null) {
      Context currentContext2 = AppContextProvider.currentContext();
      context = currentContext2 != null ? currentContext2 : PaintingApplication.instance;
      Intrinsics.checkNotNull(context);
    }
    Object obj2 = map.get("network");
    String network = obj2 instanceof String ? (String)obj2 : null;
    if (network != null && network.length() != 0) {
      // Both comparisons ignore case, so Organic or GOOGLE-PLAY end the method here, after only
      // utm_source was set.
      if (!StringsKt.equals(network, "organic", true)) {
        if (!StringsKt.equals(network, "google-play", true)) {
          channel = NetworkState.normalizeChannel(network);
          if (channel.length() != 0) {
            Object obj3 = map.get("passthrough");
            String passthrough = obj3 instanceof String ? (String)obj3 : null;
            if (passthrough == null || passthrough.length() <= 0) {
              passthrough = null;
            }
            // Nothing is saved or logged unless applyChannel returns true; an empty passthrough
            // has already become null.
            if (mraidListenerAdapter.applyChannel(context, AttributionSource.SINGULAR, channel, passthrough, network)) {
              NetworkState.saveChannel(context, "singular_attribution", channel, passthrough);

              FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(context.getApplicationContext());
              Bundle bundle = BundleUtils.bundleOf("c", channel);
              // n carries the raw network cut to 100 characters, next to the normalized channel c.
              bundle.putString("n", StringsKt.take(network, 100));
              String eventName = "CHANNEL_singular_attr";
              firebaseAnalytics2.logEvent(eventName, bundle);
            }
          }
        }
      }
    }
  }

  /**
   * Ignores type. When the task succeeds with a non-null String result, that result becomes the
   * Singular custom user id. A failed task or a null result changes nothing.
   */
  @Override
  public final void onComplete(final Task task) {
    ShimCallback splashCallback = SplashActivity.singularCallback;
    Intrinsics.checkNotNullParameter(task, "task");
    if (task.isSuccessful()) {
      String str = (String)task.getResult();
      if (str != null) {
        Singular.setCustomUserId(str);
      }
    }
  }

  /**
   * Handles a resolved Singular link. Logs the link fields and reads the channel and key query
   * parameters of the deep link. If the normalized channel is non-empty and applyChannel accepts
   * it, saves it under singular and logs CHANNEL_singular plus a second event named after the raw
   * channel.
   */
  @Override
  public final void onResolved(final SingularLinkParams singularLinkParams) {

    ShimCallback splashCallback = SplashActivity.singularCallback;
    String deeplink = singularLinkParams.getDeeplink();
    String passthrough = singularLinkParams.getPassthrough();
    boolean isDeferred = singularLinkParams.isDeferred();
    Log.i("Singular", StringBuilders.concat("initSingular deeplink=", deeplink, " passthrough=", passthrough, " isDeferred=").append(isDeferred).toString());
    // A null deep link throws NullPointerException here, outside the try block, so it reaches the
    // caller.
    Intrinsics.checkNotNull(deeplink);
    Uri uri = Uri.parse(deeplink);
    String queryParameter = uri.getQueryParameter("channel");
    // A link without a channel parameter is handled as an empty string.
    if (queryParameter == null) {
      queryParameter = "";
    }

    // key may be null and is passed on unchanged to applyChannel and saveChannel.
    String listKey = uri.getQueryParameter("key");

    String channel = NetworkState.normalizeChannel(queryParameter);
    Log.i("Singular", "initSingular channel=" + channel + " listKey=" + listKey);

    try {
      if (channel.length() <= 0 || !MraidListenerAdapter.instance.applyChannel(ContextHolder.requireContext(), AttributionSource.SINGULAR, channel, listKey, queryParameter)) {
        return;
      }

      NetworkState.saveChannel(ContextHolder.requireContext(), "singular", channel, listKey);
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ContextHolder.requireContext());
      Bundle bundle = new Bundle();
      bundle.putString("c", channel);
      bundle.putString("n", queryParameter);
      firebaseAnalytics.logEvent("CHANNEL_singular", bundle);

      // Each space, dot, colon, semicolon or slash becomes an underscore, so channel=fb.ads/x logs
      // CHANNEL_fb_ads_x_singular.
      Pattern pattern = Pattern.compile("[ .:;/]");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      String sanitizedChannel = pattern.matcher(queryParameter).replaceAll("_");
      Intrinsics.checkNotNullExpressionValue(sanitizedChannel, "replaceAll(...)");
      FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(ContextHolder.requireContext());
      String eventName = "CHANNEL_" + sanitizedChannel + "_singular";
      firebaseAnalytics2.logEvent(eventName, new Bundle());
    } catch (Exception e) {
      // Any failure inside the try, including a failed context lookup, is printed here instead of
      // propagating.
      e.printStackTrace();
      int roll = CrashReporter.random.nextInt(0, 100);
      // The roll from nextInt(0, 100) is compared against 100, so every roll below 100 records the
      // exception.
      if (100 > roll) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }
  }
}
