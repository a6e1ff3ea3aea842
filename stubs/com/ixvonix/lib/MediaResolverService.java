// Stand-in for a Zendesk SDK service (renamed MediaResolverService) that resolves media files on an executor.
package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;

import zendesk.core.MediaFileResolver;

/** Resolves media files on the given executor. */
public class MediaResolverService {
    public final MediaFileResolver resolver;
    public final ExecutorService executor;

    public MediaResolverService(MediaFileResolver resolver, ExecutorService executor) {
        this.resolver = resolver;
        this.executor = executor;
    }
}
