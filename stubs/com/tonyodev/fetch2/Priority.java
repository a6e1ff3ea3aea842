// Stand-in for Fetch2's Priority: how soon a queued download is taken.
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
