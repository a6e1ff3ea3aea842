/*
 * Private suspend extension that passes one input item straight to process.
 */
package com.ixvonix.lib

private suspend fun InputProcessor.processInput(input: InputItem) {
    this.process(input)
}
