package com.norsalix.art.model;

/**
 * All items of one in-app event; no member of it is used yet.
 */
public class EventAllItemList {
}
