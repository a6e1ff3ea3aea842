/*
 * Builds a CMCD configuration for each media item by passing the item to the Factory interface's
 * static a method and returning the result.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration;

public final class MediaCmcdFactory implements CmcdConfiguration.Factory {
    @Override // io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
