/*
 * Appends the parts in order to a fresh builder that the caller extends; a null part appends
 * "null".
 */
package com.ixvonix.lib;

/** Starts a StringBuilder from several parts. */
public final class StringBuilders {
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
