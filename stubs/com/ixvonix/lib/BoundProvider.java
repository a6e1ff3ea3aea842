// Stand-in for a Zendesk SDK dependency provider (renamed BoundProvider): gives one object on request.
package com.ixvonix.lib;

/** Gives one object on request. */
public interface BoundProvider {
    Object get();
}
