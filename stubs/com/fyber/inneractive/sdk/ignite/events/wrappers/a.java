// Stand-in for the Fyber (DT Exchange) SDK's Ignite event wrapper (obfuscated a); the app only
// checks whether one is set.
package com.fyber.inneractive.sdk.ignite.events.wrappers;

public class a {
}
