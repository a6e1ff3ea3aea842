package com.ixvonix.lib

/** Called with a theme or event value; [kind] picks what [target] does with it. */
class ThemeCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The player's shared live event: the visible videos are refreshed.
            24 -> (target as RecyclerVideoPlayer).postRefresh()
        }
    }
}
