// Stand-in for the Zendesk SDK's ErrorResponse: why a call failed.
package com.zendesk.service;

/** Why an SDK call failed. */
public interface ErrorResponse {
    String getReason();
}
