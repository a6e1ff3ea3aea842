/*
 * Implements many single-method interfaces from media, ad and Firebase libraries, and the integer
 * code picks which library call each method forwards to. Each instance is made with one code and
 * can serve as a converter, bundle creator, predicate, lazy value, component factory or text
 * transformation. Methods that do not switch on the code behave the same for every instance.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.datatransport.TransportRegistrar;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

import io.bidmachine.core.Utils;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionOverride;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.HashMap;

public final class MultiFunctionAdapter implements ValueCheck, Bundleable.Creator, CheckedFunction, FailureHandler, ComponentProvider, Function, Predicate, io.bidmachine.Function, LazyValue, BiFunction, VisualTransformation {
    public final int which;

    /**
     * The code is read only inside the switches. A code not listed in a method goes to that
     * method's default branch; for example, code 3 sent to apply(Object) reaches the VastBeacon
     * branch.
     */
    public MultiFunctionAdapter(int which) {
        this.which = which;
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        NullChecks.checkParameter(text, "text");
        // Identity transformation: the text comes back unchanged, with an offset mapping that maps
        // each position to itself.
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }

    @Override
    public Object apply(Object obj) {
        // Codes 0, 2, 9 and 13 read an object from a Bundle, codes 4, 7 and 11 write one to a
        // Bundle, and the remaining listed codes convert single values. Every other code takes the
        // VastBeacon default.
        switch (this.which) {
            case 0:
                return Format.fromBundle((Bundle) obj);
            case 2:
                return TrackGroup.fromBundle((Bundle) obj);
            case 4:
                return ((TrackGroup) obj).toBundle();
            case 5:
                return TrackGroupArray.a((TrackGroup) obj);
            case 7:
                return ((TrackSelectionOverride) obj).toBundle();
            case 9:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 10:
                return TrackingParser.a((String) obj);
            case 11:
                return ((Tracks.Group) obj).toBundle();
            case 13:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 19:
                return UIUtils.a((DisplayMetrics) obj);
            case 20:
                return UIUtils.b((DisplayMetrics) obj);
            case 23:
                // Code 23 turns any value into its string form.
                return obj.toString();
            default:
                return VastBeaconTrackerCreator.a((VastBeacon) obj);
        }
    }

    /**
     * Failures are ignored whatever the code.
     */
    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Creators for the exoplayer2 types. Any code other than 1, 3, 6, 8, 12 and 14 restores a
        // VideoSize.
        switch (this.which) {
            case 1:
                return com.google.android.exoplayer2.source.TrackGroup.a(bundle);
            case 3:
                return com.google.android.exoplayer2.source.TrackGroupArray.a(bundle);
            case 6:
                return com.google.android.exoplayer2.trackselection.TrackSelectionOverride.a(bundle);
            case 8:
                return TrackSelectionParameters.fromBundle(bundle);
            case 12:
                return com.google.android.exoplayer2.Tracks.a(bundle);
            case 14:
                return com.google.android.exoplayer2.Tracks.Group.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override
    public Object get() {
        // Code 24 returns Utils.b() and every other code Utils.c(). Nothing is cached in this
        // class, so each call makes the call again.
        switch (this.which) {
            case 24:
                return Utils.b();
            default:
                return Utils.c();
        }
    }

    @Override
    public Object create(InfoDialog infoDialog) {
        // Codes 16 and 17 go to TransportRegistrar.c and .b respectively; every other code goes to
        // .a.
        switch (this.which) {
            case 16:
                return TransportRegistrar.c(infoDialog);
            case 17:
                return TransportRegistrar.b(infoDialog);
            default:
                return TransportRegistrar.a(infoDialog);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Code 21 checks the markup with UbCache; any other code checks it with UbCommonInterface.
        switch (this.which) {
            case 21:
                return UbCache.a((AdMarkup) obj);
            default:
                return UbCommonInterface.e((AdMarkup) obj);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // The two-argument apply ignores the code and maps a Verification together with a HashMap.
        return VerificationResourceMapper.b((Verification) obj, (HashMap) obj2);
    }
}
