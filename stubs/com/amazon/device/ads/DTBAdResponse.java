// Stand-in for the Amazon Publisher Services SDK's DTBAdResponse: a bid's answer (empty here).
package com.amazon.device.ads;

public class DTBAdResponse {
}
