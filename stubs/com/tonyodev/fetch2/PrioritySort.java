// Stand-in for Fetch2's PrioritySort: the order in which pending downloads are taken.
package com.tonyodev.fetch2;

public enum PrioritySort {
    ASC, DESC
}
