/*
 * Abstract callable reference that passes its container, owner, name, signature and arity
 * unchanged to the base class.
 */
package com.ixvonix.lib;

public abstract class ClassFieldRef extends CallableRefBase {
    public ClassFieldRef(Object container, Class owner, String name, String signature, int arity) {
        super(container, owner, name, signature, arity);
    }
}
