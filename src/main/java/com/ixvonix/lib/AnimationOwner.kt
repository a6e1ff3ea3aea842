package com.ixvonix.lib

/** Owns a delayed float animation that AnimatorUpdateHandler kind 3 drives. */
interface AnimationOwner : FloatAnimationTarget
