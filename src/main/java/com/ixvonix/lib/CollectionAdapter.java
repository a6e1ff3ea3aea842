package com.ixvonix.lib;

/** Shows the collected badges, the same way as the badge list. */
public class CollectionAdapter extends BadgeAdapter {
}
