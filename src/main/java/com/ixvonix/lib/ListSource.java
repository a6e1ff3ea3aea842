package com.ixvonix.lib;

import java.util.concurrent.Callable;

/** Gives a loaded list to an Rx chain on the thread it subscribes on; kind names the list's page. */
public final class ListSource implements Callable<Object> {
    public final Object list;
    public final int kind;

    public ListSource(Object list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return list;
    }
}
