/*
 * Holds a configuration function for the plugin registered under the name DefaultRequest, with a
 * shared descriptor as its attribute key.
 */
package com.ixvonix.lib;

public final class DefaultRequestPlugin {
    public static final PluginDescriptor ATTRIBUTE_KEY = new PluginDescriptor(1);
    public static final TypedKey PLUGIN_NAME = new TypedKey("DefaultRequest");
    public final Function1 configure;

    public DefaultRequestPlugin(Function1 configure) {
        this.configure = configure;
    }
}
