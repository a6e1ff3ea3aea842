package com.norsalix.art.model

/** What the user did in a card event, saved as JSON: its tasks and the finished ones. */
class CardEventSaveInfo(
    var taskIdList: MutableList<String> = ArrayList(),
    var finishedTaskIdList: MutableList<String> = ArrayList(),
)
