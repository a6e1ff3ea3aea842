package com.ixvonix.lib;

import com.norsalix.art.model.ThemeInfo;

import java.util.concurrent.Callable;

/** Runs off the main thread after a theme load and gives the theme to the observer. */
public final class ThemeCallable implements Callable<Object> {
    public final ThemeInfo theme;
    public final int kind;

    public ThemeCallable(ThemeInfo theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return theme;
    }
}
