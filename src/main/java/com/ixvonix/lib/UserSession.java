package com.ixvonix.lib;

/**
 * The signed-in user's session. Nobody signs in in this build, so none is ever made.
 */
public final class UserSession {
}
