/*
 * A single shared logger whose log and clear methods do nothing and whose name is "NOP", usable
 * wherever a BaseLogger is needed.
 */
package com.ixvonix.lib;

public final class NopLogger extends BaseLogger {

    public static final NopLogger instance;

    private static final long serialVersionUID = -517220405410904473L;

    static {
        NopLogger nopLogger;

        nopLogger = new NopLogger();
        instance = nopLogger;
    }

    @Override
    public final void log(String message) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final String getName() {
        return "NOP";
    }

}
