package com.ixvonix.lib

/**
 * A polynomial over a GaloisField, coefficients highest degree first. Leading zeros are dropped,
 * so coefficients[0] is 0 only for the zero polynomial.
 */
class FieldPolynomial(val field: GaloisField, coefficients: IntArray) {
    val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty())
        var firstNonZero = 0
        while (firstNonZero < coefficients.size - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++
        }
        this.coefficients = coefficients.copyOfRange(firstNonZero, coefficients.size)
    }

    fun degree(): Int = coefficients.size - 1

    /** Sum (which is also the difference) of two polynomials: XOR of like terms. */
    fun addOrSubtract(other: FieldPolynomial): FieldPolynomial {
        require(field == other.field) { "GenericGFPolys do not have same GenericGF field" }
        if (coefficients[0] == 0) return other
        if (other.coefficients[0] == 0) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            smaller = larger.also { larger = smaller }
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return FieldPolynomial(field, sum)
    }
}
