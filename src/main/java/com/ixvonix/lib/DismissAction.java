package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action that closes a popup once its reward is settled; {@link #invoke()} runs it.
 */
public interface DismissAction extends Function0<Unit> {
}
