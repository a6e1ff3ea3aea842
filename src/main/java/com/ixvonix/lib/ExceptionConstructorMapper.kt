/*
 * Builds a new Throwable around a given one through a reflected constructor, with selector
 * choosing the argument shape: 0 passes message and cause, 1 the cause only, 2 the message
 * followed by initCause, and any other value the no-argument constructor followed by initCause.
 * Any failure while constructing or in initCause returns null instead of throwing, so null means
 * no wrapped copy could be made.
 */
package com.ixvonix.lib

import java.lang.reflect.Constructor

class ExceptionConstructorMapper(
    private val payloadCandidate: Constructor<*>,
    private val selector: Int
) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? =
            when (selector) {
                0 -> try {
                    payloadCandidate.newInstance(
                            e.message,
                            e
                    ) as Throwable
                } catch (failure: Throwable) {
                    null
                }

                1 -> try {
                    payloadCandidate.newInstance(e) as Throwable
                } catch (failure: Throwable) {
                    null
                }

                2 -> try {
                    (payloadCandidate.newInstance(e.message) as Throwable).apply {
                        initCause(e)
                    }
                } catch (failure: Throwable) {
                    null
                }

                else -> try {
                    (payloadCandidate.newInstance() as Throwable).apply {
                        initCause(e)
                    }
                } catch (failure: Throwable) {
                    null
                }
            }
}
