package com.ixvonix.lib

/** A badge quest, as its task list shows it. */
class CoroutineFrame(@JvmField val id: String) {
    /** The badge's key: its id. */
    @JvmField
    val key: String = id

    /** The badge's picture, name and what earns it. */
    @JvmField
    var imageUrl: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var description: String? = null

    /** The ids of the quest's tasks, and of those the user has finished. */
    @JvmField
    var tasks: List<String> = emptyList()

    @JvmField
    var completedTasks: List<String> = emptyList()

    /** The two rewards of a finished quest: their counts (0: none) and claimed flags (0: not yet). */
    @JvmField
    var firstRewardCount = 0

    @JvmField
    var firstRewardClaimed = 0

    @JvmField
    var secondRewardCount = 0

    @JvmField
    var secondRewardClaimed = 0

    /** The quest's badge as stored in badge_info; null until it is stored. */
    @JvmField
    var badge: BadgeInfo? = null

    /** A quest is locked once its badge is collected: from then on it shows in the collection. */
    fun isLocked(): Boolean = badge?.collectedTime != null

    fun getTasks(): List<String> = tasks

    fun getCompletedTasks(): List<String> = completedTasks

    /** A quest is complete when every one of its tasks is finished. */
    fun isCompleted(): Boolean = completedTasks.containsAll(tasks)
}
