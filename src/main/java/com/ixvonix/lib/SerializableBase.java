/*
 * Base for serializable classes that share one fixed serialVersionUID, so saved forms stay
 * readable while it is unchanged.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
    private static final long serialVersionUID = 2;
}
