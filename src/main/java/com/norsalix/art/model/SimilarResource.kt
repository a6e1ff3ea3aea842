package com.norsalix.art.model

/** The tasks similar to one task. */
class SimilarResource(var resultList: List<PaintingTaskBrief>? = null)
