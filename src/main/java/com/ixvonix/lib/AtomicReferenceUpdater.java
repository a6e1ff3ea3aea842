/*
 * Implements Zo's compare-and-set and swap steps on a W holder by locking the holder itself, so
 * each test-and-write on fields c, b and d is one step for threads that lock the same holder.
 * Methods e, f and g replace a field only while it still holds the expected reference, compared by
 * identity. Methods n and o put a fixed marker into c or d and return the prior value. Methods u
 * and v write V fields without taking any lock.
 */
package com.ixvonix.lib;

/**
 * Swaps the holder's fields while holding the holder's monitor.
 */
public final class AtomicReferenceUpdater extends Zo {
    @Override
    public final boolean e(W holder, J token, J token2) {
        synchronized (holder) {
            if (holder.c != token) {
                return false;
            }
            holder.c = token2;
            return true;
        }
    }

    @Override
    public final boolean f(W holder, Object obj, Object obj2) {
        synchronized (holder) {
            if (holder.b != obj) {
                return false;
            }
            holder.b = obj2;
            return true;
        }
    }

    @Override
    public final boolean g(W holder, V cell, V cell2) {
        synchronized (holder) {
            if (holder.d != cell) {
                return false;
            }
            holder.d = cell2;
            return true;
        }
    }

    @Override
    public final J n(W holder) {
        // If c already holds J.d, nothing is written and J.d itself is returned.
        J token = J.d;
        synchronized (holder) {
            J token2 = holder.c;
            if (token2 != token) {
                holder.c = token;
            }
            return token2;
        }
    }

    @Override
    public final V o(W holder) {
        V cell = V.c;
        synchronized (holder) {
            V cell2 = holder.d;
            if (cell2 != cell) {
                holder.d = cell;
            }
            return cell2;
        }
    }

    @Override
    public final void u(V cell, V cell2) {
        cell.b = cell2;
    }

    @Override
    public final void v(V cell, Thread thread) {
        cell.a = thread;
    }
}
