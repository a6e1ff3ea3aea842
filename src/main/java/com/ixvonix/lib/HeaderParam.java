/*
 * Name and value pair for a header parameter, with both strings checked non-null at construction.
 * equals compares both fields through stringEquals with its flag set to true, and hashCode hashes
 * the lowercase forms, so strings that differ only in letter case hash alike.
 */
package com.ixvonix.lib;

import java.util.Locale;

public final class HeaderParam {
    public final String name;
    public final String value;

    public HeaderParam(String name, String value) {
        RuntimeChecks.checkNotNullParameter(name, "name");
        RuntimeChecks.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof HeaderParam) {
            HeaderParam headerValueParam = (HeaderParam)other;
            result = StringPrefixUtils.stringEquals(headerValueParam.name, this.name, true) && StringPrefixUtils.stringEquals(headerValueParam.value, this.value, true);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Locale locale = Locale.ROOT;

        String lowerCase = this.name.toLowerCase(locale);
        RuntimeChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int hashCode = lowerCase.hashCode();

        String lowerCase2 = this.value.toLowerCase(locale);
        RuntimeChecks.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // Adds the value hash to 32 times the name hash; for name a (97) and value b (98) that is
        // 98 + 97*31 + 97 = 3202.
        return lowerCase2.hashCode() + hashCode * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendToString(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value, ", escapeValue=false)");
    }
}
