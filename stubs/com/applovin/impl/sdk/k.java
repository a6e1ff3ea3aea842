// Stand-in for the AppLovin SDK's renamed core object (k): the SDK instance its helpers take.
package com.applovin.impl.sdk;

public class k {
}
