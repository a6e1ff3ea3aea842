/*
 * Forwards each RecyclerView adapter notification unchanged to the wrapped observer, so it can be
 * registered in that observer's place; it adds no state and passes positions and counts on as
 * given.
 */
package com.ixvonix.lib

import androidx.recyclerview.widget.RecyclerView

/** Passes every change that the adapter reports on to the observer it wraps. */
class AdapterDataObserverWrapper(private val observer: RecyclerView.AdapterDataObserver) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() = observer.onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
        observer.onItemRangeChanged(positionStart, itemCount)

    /**
     * The payload variant is forwarded as its own call, so partial-bind payloads reach the wrapped
     * observer rather than arriving as a plain range change.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        observer.onItemRangeChanged(positionStart, itemCount, payload)

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
        observer.onItemRangeInserted(positionStart, itemCount)

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
        observer.onItemRangeRemoved(positionStart, itemCount)

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
        observer.onItemRangeMoved(fromPosition, toPosition, itemCount)

    /**
     * Forwarded too, so a change to the adapter's state restoration policy also reaches the
     * wrapped observer.
     */
    override fun onStateRestorationPolicyChanged() = observer.onStateRestorationPolicyChanged()
}
