// Stand-in for a Zendesk SDK core object (renamed CoreService), handed from its providers to the services built on it.
package com.ixvonix.lib;

/** A Zendesk core object that services are built on. */
public class CoreService {
}
