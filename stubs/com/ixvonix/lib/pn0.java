// Stand-in for a multi-kind helper of an SDK (renamed pn0) that ResponseHandler kind 24 keeps
// next to its "odt_storage" preferences: only its constructor is used.
package com.ixvonix.lib;

public final class pn0 {
    public final int kind;

    public pn0(int kind) {
        this.kind = kind;
    }
}
