package com.norsalix.art.activity

/** The painting screen. Its canvas and palette come with the core block; until then it is an empty screen. */
open class PaintingTaskActivity : BaseActivity()
