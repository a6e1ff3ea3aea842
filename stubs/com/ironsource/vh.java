// Stand-in for the ironSource SDK's internal class vh: a value its controller's callbacks receive.
package com.ironsource;

public class vh {
}
