/*
 * Pools direct ByteBuffers of one fixed capacity on top of ObjectPool. createInstance allocates a
 * new direct buffer of that capacity, resetBuffer readies a returned buffer for reuse, and
 * validateInstance rejects any buffer that is not direct or has another capacity.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DirectBufferPool extends ObjectPool {
    public final int capacity;

    public DirectBufferPool(int size, int capacity) {
        super(size);
        this.capacity = capacity;
    }

    @Override
    public final Object resetBuffer(Object object) {
        ByteBuffer data = (ByteBuffer) object;
        ((Buffer) data).clear();
        data.order(ByteOrder.BIG_ENDIAN);
        return data;
    }

    @Override
    public final Object createInstance() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(this.capacity);
        Intrinsics.checkNotNull((Object)byteBuffer);
        return byteBuffer;
    }

    @Override
    public final void validateInstance(Object object) {
        ByteBuffer byteBuffer = (ByteBuffer) object;
        Intrinsics.checkNotNullParameter((Object)byteBuffer, "instance");
        // A capacity mismatch and a non-direct buffer fail with the same IllegalStateException.
        // For example, a 4096-byte direct buffer offered to a pool of capacity 8192 fails at the
        // first check.
        if (byteBuffer.capacity() == this.capacity) {
            if (byteBuffer.isDirect()) {
                return;
            }
            throw new IllegalStateException("Check failed.".toString());
        }
        throw new IllegalStateException("Check failed.".toString());
    }
}
