package com.ixvonix.lib

/**
 * Values set on the device for remote settings keys; an entry wins over the fetched value.
 * Entries are kept as text and read as the type the getter asks for.
 */
object ConfigOverrides {
    @JvmField
    val values = HashMap<String, String>()

    /** The entry for [key] read as [type], or null when there is none or it does not read. */
    @JvmStatic
    fun find(key: String, type: OverrideType): Any? {
        val text = values[key] ?: return null
        return type.read(text)
    }
}

/** How an override's text is read. */
interface OverrideType {
    fun read(text: String): Any?
}

object BooleanOverride : OverrideType {
    override fun read(text: String): Any? = text.toBooleanStrictOrNull()
}

object LongOverride : OverrideType {
    override fun read(text: String): Any? = text.toLongOrNull()
}

object StringOverride : OverrideType {
    override fun read(text: String): Any? = text
}
