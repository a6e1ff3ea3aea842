// Stand-in for Google's User Messaging Platform (UMP) SDK: the parameters of a consent request.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
