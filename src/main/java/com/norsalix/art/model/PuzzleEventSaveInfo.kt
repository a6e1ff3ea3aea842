package com.norsalix.art.model

/** What the user did in a puzzle event, saved as JSON: the ids of the finished tasks. */
class PuzzleEventSaveInfo(var finishedTaskIdSet: MutableSet<String> = LinkedHashSet())
