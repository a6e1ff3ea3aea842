// Stand-in for the Smaato SDK's RegistryXmlParser: renamed readers of a number (a) and a flag (b) from XML text.
package com.smaato.sdk.video.vast.parser;

public final class RegistryXmlParser {
    public static Integer a(String text) {
        return Integer.valueOf(text.trim());
    }

    public static Boolean b(String text) {
        return Boolean.valueOf(text.trim());
    }
}
