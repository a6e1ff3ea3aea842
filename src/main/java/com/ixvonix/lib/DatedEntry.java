/*
 * Concrete DatedEntryBase that passes a name and a Date straight to the base constructor.
 */
package com.ixvonix.lib;

import java.util.Date;

public final class DatedEntry extends DatedEntryBase{
    public DatedEntry(String name, Date date) {
        super(name, date);
    }
}
