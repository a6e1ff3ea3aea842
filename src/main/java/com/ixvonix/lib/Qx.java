package com.ixvonix.lib;

/** The steps of a log-in: failures shown to the user, the different-device check and the start. */
public interface Qx {
    void b(Throwable th);

    void c();

    void f();

    void k();

    void m();

    void n();
}
