package com.ixvonix.lib

/**
 * A Galois field GF(size) made from a primitive polynomial, with log and exp tables for
 * multiplication, as Reed-Solomon encoding needs.
 */
class GaloisField(primitive: Int, val size: Int, val generatorBase: Int) {
    val expTable = IntArray(size)
    val logTable = IntArray(size)
    val zero: FieldPolynomial

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x shl 1
            if (x >= size) {
                x = (x xor primitive) and (size - 1)
            }
        }
        for (i in 0 until size - 1) {
            logTable[expTable[i]] = i
        }
        zero = FieldPolynomial(this, intArrayOf(0))
    }

    fun multiply(a: Int, b: Int): Int {
        if (a == 0 || b == 0) return 0
        return expTable[(logTable[a] + logTable[b]) % (size - 1)]
    }
}
