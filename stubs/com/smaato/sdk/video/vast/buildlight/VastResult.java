// Stand-in for the Smaato SDK's VastResult: a parsed VAST document's result.
package com.smaato.sdk.video.vast.buildlight;

public class VastResult {
}
