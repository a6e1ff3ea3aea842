/*
 * Interface that adds no members of its own beyond SourceBase.
 */
package com.ixvonix.lib;

public interface PaintingMarker extends SourceBase {
}
