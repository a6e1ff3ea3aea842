package com.ixvonix.lib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is turned into bytes with. */
public final class AppCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
