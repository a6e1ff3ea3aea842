// Stand-in for Fetch2's FetchException: what a call on a closed download manager throws.
package com.tonyodev.fetch2.exception;

public class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }
}
