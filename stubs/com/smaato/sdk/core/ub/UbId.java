// Stand-in for the Smaato SDK's UbId: the id of a unified-bidding ad.
package com.smaato.sdk.core.ub;

public class UbId {
}
