package com.ixvonix.lib

// Yields the initial value, then each result of applying transform to the previous result and the next value
private fun transformEach(initial: TransformState, values: TransformValues, transform: (Any?, Any?) -> Any?): Sequence<Any?> = sequence {
    // For n values this yields n + 1 items; with no values only initial is yielded.
    var current: Any? = initial
    yield(current)
    for (value in values) {
        current = transform(current, value)
        yield(current)
    }
}
