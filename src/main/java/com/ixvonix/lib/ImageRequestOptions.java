/*
 * An immutable value object for image request settings. Callers derive a copy with a different
 * bitmap config through withConfig and compare options through equals and hashCode. Both of those
 * walk the fields in the same order, but colour space only counts toward equality on API 26 and
 * later.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import okhttp3.Headers;

public final class ImageRequestOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final RequestTransformer transformer;
    public final int width;
    public final boolean allowConversion;
    public final boolean allowDecode;
    public final boolean premultiplied;
    public final String key;
    public final Headers headers;
    public final RequestParameters parameters;
    public final RequestSource requestListener;
    public final int maxWidth;
    public final int maxHeight;
    public final int precision;

    /**
     * Each argument is stored in parameter order, so n is width, bl, bl2 and bl3 are the three
     * flags, and n2 to n4 are maxWidth, maxHeight and precision.
     */
    public ImageRequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, RequestTransformer transformation, int n, boolean bl, boolean bl2, boolean bl3, String string2, Headers headers, RequestParameters requestParameters, RequestSource requestSource, int n2, int n3, int n4) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.transformer = transformation;
        this.width = n;
        this.allowConversion = bl;
        this.allowDecode = bl2;
        this.premultiplied = bl3;
        this.key = string2;
        this.headers = headers;
        this.parameters = requestParameters;
        this.requestListener = requestSource;
        this.maxWidth = n2;
        this.maxHeight = n3;
        this.precision = n4;
    }

    /**
     * Builds a new instance that copies every field of the given options except config, which is
     * replaced by the argument; the given instance is left unchanged.
     */
    public static ImageRequestOptions withConfig(ImageRequestOptions imageRequestOptions, Bitmap.Config config) {
        Context context = imageRequestOptions.context;
        ColorSpace colorSpace = imageRequestOptions.colorSpace;
        RequestTransformer transformation = imageRequestOptions.transformer;
        int n = imageRequestOptions.width;
        boolean bl = imageRequestOptions.allowConversion;
        boolean bl2 = imageRequestOptions.allowDecode;
        boolean bl3 = imageRequestOptions.premultiplied;
        String string2 = imageRequestOptions.key;
        Headers headers = imageRequestOptions.headers;
        RequestParameters requestParameters = imageRequestOptions.parameters;
        RequestSource requestSource = imageRequestOptions.requestListener;
        int n2 = imageRequestOptions.maxWidth;
        int n3 = imageRequestOptions.maxHeight;
        int n4 = imageRequestOptions.precision;
        return new ImageRequestOptions(context, config, colorSpace, transformation, n, bl, bl2, bl3, string2, headers, requestParameters, requestSource, n2, n3, n4);
    }

    /**
     * Checks run cheapest-first in field order and return false at the first mismatch. Config is
     * compared by identity, and object fields are compared with Checks.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageRequestOptions)) {
            return false;
        }
        Context context = ((ImageRequestOptions)object).context;
        if (!Checks.areEqual(this.context, context)) {
            return false;
        }
        if (this.config != ((ImageRequestOptions)object).config) {
            return false;
        }
        // ColorSpace only exists from API 26, so on older devices the colour space plays no part
        // in equality.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!Checks.areEqual(this.colorSpace, ((ImageRequestOptions)object).colorSpace)) {
                return false;
            }
        }
        if (!Checks.areEqual(this.transformer, ((ImageRequestOptions)object).transformer)) {
            return false;
        }
        if (this.width != ((ImageRequestOptions)object).width) {
            return false;
        }
        if (this.allowConversion != ((ImageRequestOptions)object).allowConversion) {
            return false;
        }
        if (this.allowDecode != ((ImageRequestOptions)object).allowDecode) {
            return false;
        }
        if (this.premultiplied != ((ImageRequestOptions)object).premultiplied) {
            return false;
        }
        if (!Checks.areEqual(this.key, ((ImageRequestOptions)object).key)) {
            return false;
        }
        if (!Checks.areEqual(this.headers, ((ImageRequestOptions)object).headers)) {
            return false;
        }
        if (!Checks.areEqual(this.parameters, ((ImageRequestOptions)object).parameters)) {
            return false;
        }
        if (!Checks.areEqual(this.requestListener, ((ImageRequestOptions)object).requestListener)) {
            return false;
        }
        if (this.maxWidth != ((ImageRequestOptions)object).maxWidth) {
            return false;
        }
        if (this.maxHeight != ((ImageRequestOptions)object).maxHeight) {
            return false;
        }
        return this.precision == ((ImageRequestOptions)object).precision;
    }

    /**
     * Each step adds the next field's hash to the running total and multiplies by 31. For example,
     * a running value h of 2 and a field hash of 5 give (5 + 2) * 31 = 217. Context, config,
     * transformer, headers, parameters and requestListener are dereferenced directly, so a null in
     * any of them throws here.
     */
    @Override
    public final int hashCode() {
        int n = this.context.hashCode() * 31;
        int n2 = (this.config.hashCode() + n) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // A null colour space contributes 0 to the hash.
        int n3 = (n2 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        int n4 = (this.transformer.hashCode() + n3) * 31;
        // The three boolean flags are folded in by nested LogFormat.combine calls, each given the
        // running value and 31.
        int flags = LogFormat.combine(LogFormat.combine(LogFormat.combine((FormatNames.hashInt(this.width) + n4) * 31, 31, this.allowConversion), 31, this.allowDecode), 31, this.premultiplied);
        String key = this.key;
        // A null key contributes 0, like colorSpace.
        int n5 = (flags + (key != null ? key.hashCode() : 0)) * 31;
        int n6 = (this.headers.hashCode() + n5) * 31;
        // Only parameters.values and requestListener.entries feed the hash, not the parameter and
        // listener objects themselves.
        int n7 = (this.parameters.values.hashCode() + n6) * 31;
        int n8 = (this.requestListener.entries.hashCode() + n7) * 31;
        int n9 = (FormatNames.hashInt(this.maxWidth) + n8) * 31;
        int n10 = (FormatNames.hashInt(this.maxHeight) + n9) * 31;
        // The last field is added without a trailing multiply by 31.
        return FormatNames.hashInt(this.precision) + n10;
    }
}
