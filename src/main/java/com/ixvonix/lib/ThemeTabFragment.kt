package com.ixvonix.lib

/** The home screen's discover tab of themes. Its theme list comes with the core block; until then it is empty. */
class ThemeTabFragment : BaseFragment() {
    /** Called with true or false when the page wants its tab highlighted or not. */
    var onTabAction: ((Boolean) -> Unit)? = null
}
