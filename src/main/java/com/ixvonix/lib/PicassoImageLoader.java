package com.ixvonix.lib;

/**
 * The image loader that is bound once Picasso is ready; the app only creates it.
 */
public final class PicassoImageLoader {
}
