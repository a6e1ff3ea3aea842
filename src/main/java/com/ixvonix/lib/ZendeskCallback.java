package com.ixvonix.lib;

import com.zendesk.service.ErrorResponse;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import zendesk.support.UploadResponse;

/**
 * Answers of the support SDK. Kind 0 ends a filed request on the support form's view model:
 * submitResult gets true on success and false on error, and loading is cleared either way. Kind 1
 * resumes an attachment upload with its token, or with the failure.
 */
public final class ZendeskCallback<T> extends com.zendesk.service.ZendeskCallback<T> {
    public final Object target;
    public final int kind;

    public ZendeskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T result) {
        if (kind == 0) {
            SubmitFormViewModel viewModel = (SubmitFormViewModel) target;
            viewModel.loading.postValue(false);
            viewModel.submitResult.postValue(true);
            return;
        }
        CancellableContinuation<String> continuation = (CancellableContinuation<String>) target;
        continuation.resumeWith(((UploadResponse) result).getToken());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(ErrorResponse error) {
        String reason = error != null ? error.getReason() : "unknown";
        if (kind == 0) {
            SubmitFormViewModel viewModel = (SubmitFormViewModel) target;
            viewModel.loading.postValue(false);
            viewModel.submitResult.postValue(false);
            return;
        }
        CancellableContinuation<String> continuation = (CancellableContinuation<String>) target;
        continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Upload failed: " + reason)));
    }
}
