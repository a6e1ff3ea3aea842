package com.ixvonix.lib

/** A fixed-size List view of array[start, end); it shares the array rather than copying it. */
class IntArrayList(
    @JvmField val array: IntArray,
    @JvmField val start: Int,
    @JvmField val end: Int,
) : AbstractList<Int>(), RandomAccess {
    override val size: Int
        get() = end - start

    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return array[start + index]
    }
}
