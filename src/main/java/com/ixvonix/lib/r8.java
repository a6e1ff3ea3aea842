/*
 * A value object whose toString labels it LogRequest. It holds a request time and uptime in
 * milliseconds, client info, an optional log source number and name, and a list of log events.
 * equals compares these field by field and hashCode mixes the same fields; the QoS tier is always
 * vd0.DEFAULT.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class r8 extends yU {
    public final long a;
    public final long b;
    public final Z7 c;
    public final Integer d;
    public final String e;
    public final ArrayList f;

    public r8(long a, long b, Z7 c, Integer d, String e, ArrayList f) {
        super();
        vd0 qosTier = vd0.DEFAULT;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof yU) {
            r8 other = (r8) ((yU) obj);
            // d and e may be null and are compared null-safely, while c and f are called directly
            // and so must not be null.
            if (this.a == other.a && this.b == other.b && this.c.equals(other.c)) {
                Integer num = this.d;
                Integer num2 = other.d;
                if (num == null ? num2 == null : num.equals(num2)) {
                    String str = this.e;
                    String str2 = other.e;
                    if (str == null ? str2 == null : str.equals(str2)) {
                        if (this.f.equals(other.f)) {
                            // Both sides always carry vd0.DEFAULT as their QoS tier, so this last
                            // test always passes.
                            vd0 qosTier = vd0.DEFAULT;
                            if (qosTier.equals(qosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.a;
        long j2 = this.b;
        // Each long is folded to an int by XORing its two halves, and the fields are then mixed by
        // XOR and multiplication by 1000003. For example, an a of 0x100000002 folds to 2 XOR 1 =
        // 3. A null d or e contributes 0.
        int iHashCode = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.c.hashCode()) * 1000003) ^ (this.d == null ? 0 : this.d.hashCode())) * 1000003;
        String str = this.e;
        return ((((iHashCode ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.f.hashCode()) * 1000003) ^ vd0.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.a + ", requestUptimeMs=" + this.b + ", clientInfo=" + this.c + ", logSource=" + this.d + ", logSourceName=" + this.e + ", logEvents=" + this.f + ", qosTier=" + vd0.DEFAULT + "}";
    }
}
