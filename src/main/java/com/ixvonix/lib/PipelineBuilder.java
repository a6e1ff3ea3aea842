/*
 * Adapts a callback-style completion action to an RxJava Maybe that never emits a value. The
 * observer gets its disposable first; the emitter handed to the action forwards completion or
 * error only while that disposable is not disposed.
 */
package com.ixvonix.lib;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs a {@link CompletableAction} when subscribed: the observer completes empty when the action
 * completes and gets the error when it fails or throws.
 */
public final class PipelineBuilder extends Maybe<Object> {
    public final CompletableAction source;

    public PipelineBuilder(CompletableAction source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Disposable disposable = Disposable.empty();
        // The observer gets onSubscribe before the action runs, so a completion made during
        // subscribe reaches an observer that already holds its disposable.
        observer.onSubscribe(disposable);
        try {
            source.subscribe(new CompletionEmitter() {
                @Override
                public void onComplete() {
                    if (!disposable.isDisposed()) {
                        observer.onComplete();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (!disposable.isDisposed()) {
                        observer.onError(error);
                    }
                }

                @Override
                public boolean isDisposed() {
                    return disposable.isDisposed();
                }
            });
        } catch (Throwable e) {
            if (!disposable.isDisposed()) {
                observer.onError(e);
            }
        }
    }
}
