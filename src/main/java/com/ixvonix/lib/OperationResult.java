/*
 * Three outcomes of an operation: success, service unavailable, service error.
 */
package com.ixvonix.lib;

public enum OperationResult {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR;

    private OperationResult() {
    }
}
