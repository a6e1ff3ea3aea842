// Stand-in for a Zendesk SDK service (renamed CoreServiceBundle) built from the core service and client.
package com.ixvonix.lib;

/** The core service together with its client. */
public class CoreServiceBundle {
    public final CoreService service;
    public final CoreClient client;

    public CoreServiceBundle(CoreService service, CoreClient client) {
        this.service = service;
        this.client = client;
    }
}
