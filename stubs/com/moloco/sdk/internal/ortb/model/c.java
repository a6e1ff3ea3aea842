// Stand-in for the Moloco SDK's internal class c (com.moloco.sdk.internal.ortb.model): only the members the app calls.
package com.moloco.sdk.internal.ortb.model;

public class c {
}
