package com.norsalix.art.model

/**
 * One reward for completing a theme: its type (0 hints, 1 ad tickets, 2 a card-event item) and
 * how many are given.
 */
class ThemeReward(
    var rewardType: Int = 0,
    var rewardCount: Int = 0
)
