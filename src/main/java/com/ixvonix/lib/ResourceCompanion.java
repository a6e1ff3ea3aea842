package com.ixvonix.lib;

/** Helpers shared by all PaintingTaskResources. */
public final class ResourceCompanion {
}
