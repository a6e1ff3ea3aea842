package com.ixvonix.lib

/** Turns a source into the result that is read from it, or null when there is none. */
interface SourceAdapter {
    fun e(source: Et0): AE?
}

/** A source that an adapter reads from. */
interface Et0

/** What an adapter gives back for a source. */
abstract class AE

/** A read of [source] with its optional [extra] settings. */
class Or0(@JvmField val source: Et0, @JvmField val extra: Any?)

/** The result that wraps the read [execute]. */
class ck0(@JvmField val execute: Or0) : AE()
