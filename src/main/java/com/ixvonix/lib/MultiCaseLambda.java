/*
 * Packs many unrelated one-argument functions into one class: invoke switches on the selector
 * fixed at construction and runs the matching case. The DISPATCH_0 through DISPATCH_21 constants
 * are shared instances for selectors 0 to 21. The constructor taking a uJ sets selector 22, which
 * lands in the default branch. The cases map preference keys, handle DataStore corruption, set up
 * HTTP pipelines, build a JSON descriptor, look up serializers and format strings; several only
 * accept their argument and return zB0.a.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.layout.Placeable;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.android.gms.common.util.ProcessUtils;

import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class MultiCaseLambda extends vR implements lG {
    /**
     * The selector is set once in the constructor and never changed, so each instance always runs
     * the same case.
     */
    public final int selector;
    /**
     * Every shared instance passes arity 1 to the superclass, matching the single argument that
     * invoke takes.
     */
    public static final MultiCaseLambda DISPATCH_0 = new MultiCaseLambda(1, 0);
    public static final MultiCaseLambda DISPATCH_1 = new MultiCaseLambda(1, 1);
    public static final MultiCaseLambda DISPATCH_2 = new MultiCaseLambda(1, 2);
    public static final MultiCaseLambda DISPATCH_3 = new MultiCaseLambda(1, 3);
    public static final MultiCaseLambda DISPATCH_4 = new MultiCaseLambda(1, 4);
    public static final MultiCaseLambda DISPATCH_5 = new MultiCaseLambda(1, 5);
    public static final MultiCaseLambda DISPATCH_6 = new MultiCaseLambda(1, 6);
    public static final MultiCaseLambda DISPATCH_7 = new MultiCaseLambda(1, 7);
    public static final MultiCaseLambda DISPATCH_8 = new MultiCaseLambda(1, 8);
    public static final MultiCaseLambda DISPATCH_9 = new MultiCaseLambda(1, 9);
    public static final MultiCaseLambda DISPATCH_10 = new MultiCaseLambda(1, 10);
    public static final MultiCaseLambda DISPATCH_11 = new MultiCaseLambda(1, 11);
    public static final MultiCaseLambda DISPATCH_12 = new MultiCaseLambda(1, 12);
    public static final MultiCaseLambda DISPATCH_13 = new MultiCaseLambda(1, 13);
    public static final MultiCaseLambda DISPATCH_14 = new MultiCaseLambda(1, 14);
    public static final MultiCaseLambda DISPATCH_15 = new MultiCaseLambda(1, 15);
    public static final MultiCaseLambda DISPATCH_16 = new MultiCaseLambda(1, 16);
    public static final MultiCaseLambda DISPATCH_17 = new MultiCaseLambda(1, 17);
    public static final MultiCaseLambda DISPATCH_18 = new MultiCaseLambda(1, 18);
    public static final MultiCaseLambda DISPATCH_19 = new MultiCaseLambda(1, 19);
    public static final MultiCaseLambda DISPATCH_20 = new MultiCaseLambda(1, 20);
    public static final MultiCaseLambda DISPATCH_21 = new MultiCaseLambda(1, 21);

    @Override
    public final Object invoke(Object obj) {
        String processName;
        KSerializer serializer;
        zB0 unit = zB0.a;
        KSerializer kSerializer = null;
        // Any selector outside 0 to 21, including 22, runs the default branch.
        switch (this.selector) {
            case 0:
                BO.l((HttpURLConnection) obj, "$this$null");
                return unit;
            case 1:
                BO.l((HttpsURLConnection) obj, "it");
                return unit;
            case 2:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return unit;
            case 3:
                // Returns the argument itself after the cast, so an argument that is not a g6
                // throws ClassCastException.
                return (g6) obj;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                BO.l(entry, "$this$$receiver");
                // Cases 4 and 5 turn a map entry into an Ex that holds a new key and the unchanged
                // value. Case 4 takes field a of an rg key; case 5 passes a String key through
                // AO.e.
                return new Ex(((rg) entry.getKey()).a, entry.getValue());
            case 5:
                Map.Entry entry2 = (Map.Entry) obj;
                BO.l(entry2, "$this$$receiver");
                return new Ex(AO.e((String) entry2.getKey()), entry2.getValue());
            case 6:
                rg preferenceKey = (rg) obj;
                BO.l(preferenceKey, "$this$$receiver");
                // Cases 6 and 7 do the same key conversion as cases 4 and 5, but for a lone key
                // instead of an entry.
                return preferenceKey.a;
            case 7:
                String str = (String) obj;
                BO.l(str, "$this$$receiver");
                return AO.e(str);
            case 8:
                BO.l((CorruptionException) obj, "it");
                // A CorruptionException becomes a new MutablePreferences result instead of being
                // rethrown.
                return new MutablePreferences(true);
            case 9:
                BO.l((Throwable) obj, "it");
                // Cases 9 and 10 map any Throwable to null.
                return null;
            case 10:
                BO.l((Throwable) obj, "it");
                return null;
            case 11:
                CorruptionException corruptionException = (CorruptionException) obj;
                BO.l(corruptionException, "ex");
                StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
                // The process name comes from Process.myProcessName above API 33 and from
                // Application.getProcessName on API 28 to 33. Below API 28, or when getProcessName
                // returns null, it comes from ProcessUtils, and a null result there becomes an
                // empty string. For example, API 30 with a null name falls back to ProcessUtils.
                if (Build.VERSION.SDK_INT > 33) {
                    processName = android.os.Process.myProcessName();
                    BO.k(processName, "myProcessName()");
                } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
                    processName = ProcessUtils.getMyProcessName();
                    processName = processName == null ? "" : processName;
                }
                Log.w("FirebaseSessions", sb.append(processName).append('.').toString(), corruptionException);
                // After logging a warning tagged FirebaseSessions, the settings case also returns
                // new preferences; case 12 does the same for the sessions store.
                return new MutablePreferences(true);
            case 12:
                CorruptionException corruptionException2 = (CorruptionException) obj;
                BO.l(corruptionException2, "ex");
                StringBuilder sb2 = new StringBuilder("CorruptionException in sessions DataStore in ");
                if (Build.VERSION.SDK_INT > 33) {
                    processName = android.os.Process.myProcessName();
                    BO.k(processName, "myProcessName()");
                } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
                    processName = ProcessUtils.getMyProcessName();
                    processName = processName == null ? "" : processName;
                }
                Log.w("FirebaseSessions", sb2.append(processName).append('.').toString(), corruptionException2);
                return new MutablePreferences(true);
            case 13:
                rJ installScope = (rJ) obj;
                BO.l(installScope, "$this$install");
                DU pluginInstance = xs.a;
                gd requestInterceptor = new gd(3, null, 1);
                // One interceptor goes to pipeline f at phase PJ.m. Two more go to pipeline g,
                // both at phase PJ.p and added in this order.
                installScope.f.f(PJ.m, requestInterceptor);
                ws responseInterceptor = new ws(3, null);
                Ba0 responsePipeline = installScope.g;
                em responsePhase = PJ.p;
                responsePipeline.f(responsePhase, responseInterceptor);
                responsePipeline.f(responsePhase, new hd(3, null, 1));
                return unit;
            case 14:
                BO.l((s4) obj, "$this$null");
                return unit;
            case 15:
                BO.l(obj, "$this$null");
                return unit;
            case 16:
                bi descriptorBuilder = (bi) obj;
                BO.l(descriptorBuilder, "$this$buildSerialDescriptor");
                Gb jsonPrimitive = Gb.q;
                // Registers five named element descriptors, JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject and JsonArray, each wrapping its own Gb constant.
                bi.a(descriptorBuilder, "JsonPrimitive", new RP(jsonPrimitive));
                Gb jsonNull = Gb.r;
                bi.a(descriptorBuilder, "JsonNull", new RP(jsonNull));
                Gb jsonLiteral = Gb.s;
                bi.a(descriptorBuilder, "JsonLiteral", new RP(jsonLiteral));
                Gb jsonObject = Gb.t;
                bi.a(descriptorBuilder, "JsonObject", new RP(jsonObject));
                Gb jsonArray = Gb.u;
                bi.a(descriptorBuilder, "JsonArray", new RP(jsonArray));
                return unit;
            case 17:
                Map.Entry entry3 = (Map.Entry) obj;
                BO.l(entry3, "<name for destructuring parameter 0>");
                String key = (String) entry3.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry3.getValue();
                StringBuilder sb3 = new StringBuilder();
                // Builds key:value text: Es0.a writes the key, then a colon is appended, then the
                // element's toString.
                Es0.a(key, sb3);
                sb3.append(':');
                sb3.append(value);
                String result = sb3.toString();
                BO.k(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            case 18:
                BO.l((bi) obj, "$this$null");
                return unit;
            case 19:
                KClass kClass = (KClass) obj;
                BO.l(kClass, "it");
                KSerializer found = JU.f(kClass);
                // JU.f is tried first, and the Hb0.a map is consulted only when it returns null;
                // the result may still be null.
                return found == null ? (KSerializer) ((Map) Hb0.a).get(kClass) : found;
            case 20:
                KClass kClass2 = (KClass) obj;
                BO.l(kClass2, "it");
                KSerializer found2 = JU.f(kClass2);
                if (found2 == null) {
                    found2 = (KSerializer) ((Map) Hb0.a).get(kClass2);
                }
                // Works like case 19, but a found serializer is passed through BO.B, and null from
                // any step makes the result null.
                return (found2 == null || (serializer = BO.B(found2)) == null) ? kSerializer : serializer;
            case 21:
                K90 pair = (K90) obj;
                BO.l(pair, "it");
                String name = (String) pair.b;
                Object pairValue = pair.c;
                // Formats fields b and c of the pair as name=value, or as the name alone when c is
                // null. For example, page with 2 gives page=2, and flag with null gives flag.
                return pairValue != null ? name + "=" + pairValue : name;
            default:
                jJ validatorConfig = (jJ) obj;
                BO.l(validatorConfig, "$this$HttpResponseValidator");
                // Clears flag c and appends a new bs to list a of the validator configuration.
                validatorConfig.c = false;
                validatorConfig.a.add(new bs(2, null));
                return unit;
        }
    }

    public MultiCaseLambda(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    /**
     * Sets selector 22, so invoke always runs the default branch for this instance.
     */
    public MultiCaseLambda(uJ owner) {
        super(1);
        this.selector = 22;
    }
}
