/*
 * A resumable body run in a coroutine scope. create copies the captured arguments into a fresh
 * instance bound to a new continuation, and invoke starts that instance. invokeSuspend moves
 * through label: on the first entry it calls submitFeedback, passing itself as the continuation.
 * If that call suspends, the coroutine marker is returned, and this body is later resumed with
 * label 1 to finish.
 */
package com.ixvonix.lib;

import android.net.Uri;

import com.norsalix.art.viewmodel.ZenDeskInfo;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import zendesk.support.RequestProvider;
import zendesk.support.UploadProvider;

/**
 * Files the support form's request in the view model's scope: uploads the attachments one by one,
 * then files the request with their tokens (ZendeskFeedbackSubmitCoroutine's submitFeedback).
 */
public final class SubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmitFormViewModel viewModel;
    public final UploadProvider uploadProvider;
    public final ArrayList<Uri> uris;
    public final RequestProvider requestProvider;
    public final ZenDeskInfo info;
    /**
     * 0 before submitFeedback has been called, 1 after it, so that a resume skips the call.
     */
    private int label;

    public SubmitCoroutine(SubmitFormViewModel viewModel, UploadProvider uploadProvider, ArrayList<Uri> uris,
            RequestProvider requestProvider, ZenDeskInfo info, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uploadProvider = uploadProvider;
        this.uris = uris;
        this.requestProvider = requestProvider;
        this.info = info;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubmitCoroutine(viewModel, uploadProvider, uris, requestProvider, info, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so that a resume after suspension takes the second branch
            // instead of submitting again.
            label = 1;
            Object outcome = ZendeskFeedbackSubmitCoroutineKt.submitFeedback(viewModel, uploadProvider, uris, requestProvider, info, this);
            // The call suspended; it resumes this instance with its outcome.
            if (outcome == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // Resumed after submitFeedback; a failed outcome is rethrown here, otherwise the body ends
        // with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
