package com.norsalix.art.model

/**
 * The picture task system's settings, read with Gson from the remote settings
 * ("tasksystem_settings"). No caller reads a field of it yet.
 */
class TaskListConfigInfo
