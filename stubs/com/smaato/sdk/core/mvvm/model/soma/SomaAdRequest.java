// Stand-in for the Smaato SDK's SomaAdRequest: only the type is named.
package com.smaato.sdk.core.mvvm.model.soma;

public class SomaAdRequest {
}
