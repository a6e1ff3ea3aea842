// Stand-in for the ironSource SDK's internal class vs: only the type is named.
package com.ironsource;

public class vs {
}
