package com.ixvonix.lib

/** The app's preference DataStores; each is kept in its own file named [fileName]. */
enum class DataStoreType(val fileName: String) {
    USER_SETTINGS("user_settings"),
    PUZZLE_TEMPLATE_EVENTS("puzzle_template_events"),
    CARD_TEMPLATE_EVENTS("card_template_events")
}
