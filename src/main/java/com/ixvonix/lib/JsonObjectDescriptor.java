/*
 * Serial descriptor for the JSON object type named by serialName, shared through INSTANCE. It
 * builds a delegate from BO.b(QP.a).d. Index and name lookups go to that delegate. The element
 * count, element names, annotations, kind and nullability come back as fixed values. Several
 * methods call the delegate only for its side effects, such as its own checks, and then ignore its
 * answer.
 */
package com.ixvonix.lib;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {

    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName;

    static {
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public final kI delegate;

    public JsonObjectDescriptor() {
        final Fs0 instance = Fs0.a;
        // The delegate is created once per instance. With INSTANCE as the only shared copy, it is
        // created once in practice.
        this.delegate = BO.b(QP.a).d;
    }

    @Override
    public final boolean b() {
        // getClass() here only forces a NullPointerException if delegate were null. The result is
        // always false.
        this.delegate.getClass();
        return false;
    }

    @Override
    public final int c(final String name) {
        BO.l(name, "name");
        return this.delegate.c(name);
    }

    @Override
    public final SerialDescriptor d(int i) {
        return this.delegate.d(i);
    }

    @Override
    public final int e() {
        this.delegate.getClass();
        // Always reports 2, independent of the delegate.
        return 2;
    }

    @Override
    public final String f(int i) {
        this.delegate.getClass();
        // Element names are the index written in decimal, for example f(1) returns "1".
        return String.valueOf(i);
    }

    @Override
    public final List g(int i) {
        // The delegate call runs for its checks on i. The returned list is discarded in favour of
        // Ww.b.
        this.delegate.g(i);
        return Ww.b;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return Ww.b;
    }

    @Override
    public final Ld getKind() {
        this.delegate.getClass();
        return Vs0.f;
    }

    @Override
    public final String h() {
        return serialName;
    }

    @Override
    public final boolean i(int i) {
        // As in g, the delegate is consulted for i, but the answer is always false.
        this.delegate.i(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }
}
