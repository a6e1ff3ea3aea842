/*
 * Abstract base whose no-argument constructor passes two nulls to NoArgActivity.
 */
package com.ixvonix.lib;

public abstract class NoArgBase extends NoArgActivity {
    protected NoArgBase() {
        super(null, null);
    }
}
