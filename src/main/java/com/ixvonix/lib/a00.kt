package com.ixvonix.lib

/**
 * A definition registered with a Dm; made with a kind (25) it stands for the uptime clock of an
 * event store instead.
 */
class a00() {
    /** The kind it was made as; 0 for a definition. */
    var kind = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }
}
