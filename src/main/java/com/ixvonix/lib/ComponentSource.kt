package com.ixvonix.lib

/** Where a component registry takes its components from. */
interface ComponentSource
