// Stand-in for the InMobi SDK's internal class Pc: only the type is named.
package com.inmobi.media;

public class Pc {
}
