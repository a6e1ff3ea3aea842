package com.norsalix.art.activity

/** The badge quests page. Its quests come with the badge block; until then it is an empty screen. */
class BadgeQuestActivity : BaseActivity()
