// Stand-in for the Vungle SDK's AdPayload: only the type its copied callbacks name.
package com.vungle.ads.internal.model;

public class AdPayload {
}
