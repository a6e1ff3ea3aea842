package com.norsalix.art.model

/** A screen that takes part in the hint controls; it declares no members. */
interface HintControlInterface
