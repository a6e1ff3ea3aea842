package com.norsalix.art.model

/** Records the list the brief is shown in: its source type and name, joined by "_". */
fun PaintingTaskBrief.updateRealFrom(sourceType: String?, sourceName: String?) {
    realFrom = listOfNotNull(sourceType, sourceName).joinToString("_")
}
