/*
 * MetadataOutput that passes every metadata event on to DefaultRendererCapabilitiesList.Factory.a
 * and keeps no state of its own.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.exoplayer.DefaultRendererCapabilitiesList;
import io.bidmachine.media3.exoplayer.metadata.MetadataOutput;

public final class MetadataSink implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }
}
