package com.ixvonix.lib;

/** My Works' entry in ConfigHolder2's listeners while its view exists. */
public final class AccountStateListener {
}
