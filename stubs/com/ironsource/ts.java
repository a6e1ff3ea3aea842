// Stand-in for the ironSource SDK's internal class ts: only the type is named.
package com.ironsource;

public class ts {
}
