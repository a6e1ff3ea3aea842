// Stand-in for the BidMachine SDK's PrivacySheetData: the privacy notice of a native ad.
package io.bidmachine;

public class PrivacySheetData {
    /** Whether the privacy sheet has been opened. */
    public boolean shown;
}
