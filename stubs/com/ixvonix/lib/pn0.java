// Stand-in for a multi-kind helper of the Digital Turbine SDK (renamed pn0), whose one-DT id
// ResponseHandler kind 24 keeps in its "odt_storage" preferences: only its constructor is used.
package com.ixvonix.lib;

public final class pn0 {
    public final int kind;

    public pn0(int kind) {
        this.kind = kind;
    }
}
