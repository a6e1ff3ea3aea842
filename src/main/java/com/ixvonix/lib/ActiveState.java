/*
 * Singleton marker whose text form is the word Active.
 */
package com.ixvonix.lib;

public final class ActiveState implements StateMarker {

  public final static ActiveState instance = new ActiveState();

  @Override
  public String toString() {
    return "Active";
  }
}
