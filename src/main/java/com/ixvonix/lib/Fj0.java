package com.ixvonix.lib;

/** A rollout assignment as Remote Config hands it to subscribers; z8 is the value class. */
public abstract class Fj0 {
}
