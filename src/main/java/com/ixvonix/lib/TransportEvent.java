/*
 * Value object pairing a required payload with a priority and an optional product data, with
 * equality, hashing and text written out field by field.
 */
package com.ixvonix.lib;

public final class TransportEvent {
    public final Object payload;
    public final ProductData productData;
    public final Priority priority;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked here, but equals and hashCode call methods on priority, so
        // priority must be non-null too.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportEvent)) {
            return false;
        }
        TransportEvent transportEvent = (TransportEvent) obj;
        transportEvent.getClass();
        ProductData otherProductData = transportEvent.productData;
        ProductData ownProductData = this.productData;
        if (!this.payload.equals(transportEvent.payload) || !this.priority.equals(transportEvent.priority)) {
            return false;
        }
        // productData may be null, and two events match only if both are null or the two are
        // equal.
        if (ownProductData == null) {
            if (otherProductData != null) {
                return false;
            }
        } else if (!ownProductData.equals(otherProductData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, using 0 for a null
        // productData, so equal events give equal hashes.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        return (hash ^ (this.productData == null ? 0 : this.productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are fixed text that always prints as null; they are not fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
