// Stand-in for the BidMachine SDK's MraidPlacementType: only the type is named.
package io.bidmachine.iab.mraid;

public class MraidPlacementType {
}
