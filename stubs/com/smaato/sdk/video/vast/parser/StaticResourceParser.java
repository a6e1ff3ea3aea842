// Stand-in for the Smaato SDK's StaticResourceParser: the renamed creative-type reader (b).
package com.smaato.sdk.video.vast.parser;

public final class StaticResourceParser {
    public static String b(String text) {
        return text.trim();
    }
}
