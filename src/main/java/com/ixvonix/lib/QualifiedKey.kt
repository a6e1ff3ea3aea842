package com.ixvonix.lib

/** The key of a registered component: its type, told apart by a qualifier annotation. */
data class QualifiedKey(val qualifier: Class<out Annotation>, val type: Class<*>)
