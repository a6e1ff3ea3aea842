/*
 * Runnable that holds a list by reference and, when run, hands it to one of two static calls
 * picked by type: type 0 calls FragmentTransition.c with 4 and the list, and any other type passes
 * the list alone to the second call.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentTransition;

import java.util.ArrayList;

public final class ListTask implements Runnable {
    public final int type;
    public final ArrayList list;

    public ListTask(ArrayList arrayList, int i) {
        this.type = i;
        this.list = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        ArrayList arrayList = this.list;
        switch (i) {
            case 0:
                FragmentTransition.c(4, arrayList);
                return;
            default:
                com.inmobi.media.s2.a(arrayList);
                return;
        }
    }
}
