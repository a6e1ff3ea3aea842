// Stand-in for the Moloco SDK's bid-token input that the app names in its own package: only its type is used.
package com.ixvonix.lib;

public class BidTokenInput {
}
