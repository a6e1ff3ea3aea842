// Stand-in for Firebase Remote Config's config container (renamed jl): the fetched values (b),
// when they were fetched as the template version (f) and the rollouts they belong to (g).
package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONObject;

public final class jl {
    public final JSONObject b;
    public final long f;
    public final JSONArray g;

    public jl(JSONObject b, long f, JSONArray g) {
        this.b = b;
        this.f = f;
        this.g = g;
    }
}
