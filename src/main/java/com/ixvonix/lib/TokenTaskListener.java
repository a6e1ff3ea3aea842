/*
 * Completes a Task from installation-state callbacks. A failure sets the exception. An entry with
 * status 4 that the validator does not report as expired becomes an InstallationToken result. Any
 * other entry returns false and leaves the task pending.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements InstallationStateListener {
    public final TokenValidator validator;
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(TokenValidator tokenValidator, TaskCompletionSource taskCompletionSource) {
        this.validator = tokenValidator;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.ixvonix.lib.InstallationStateListener
    public final boolean onFailure(Exception exc) {
        // trySetException does nothing if the task is already complete, so a second failure does
        // not throw.
        this.taskSource.trySetException(exc);
        return true;
    }

    @Override // com.ixvonix.lib.InstallationStateListener
    public final boolean onTokenReceived(InstallationEntry entry) {
        if (entry.status != 4 || this.validator.isExpired(entry)) {
            return false;
        }
        String token = entry.authToken;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        InstallationToken installationToken = new InstallationToken(token, entry.expiresInSecs, entry.createdAtSecs);
        // Unlike trySetException above, setResult throws if the task has already been completed.
        this.taskSource.setResult(installationToken);
        return true;
    }
}
