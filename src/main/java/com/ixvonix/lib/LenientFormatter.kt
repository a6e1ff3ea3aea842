/*
 * Builds the string in one pass: each %s found from left to right takes the next argument, then
 * the rest of the template is copied. Extra %s stay as they are.
 */
package com.ixvonix.lib

/** Fills each %s of a template with the next argument; arguments left over go in brackets. */
object LenientFormatter {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) break
            builder.append(template, templateStart, placeholderStart).append(args[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        // For example, ("a%sb%s", 1, 2, 3) fills both placeholders, and the search from index 6
        // finds none, so the result is "a1b2 [3]".
        if (i < args.size) {
            builder.append(" [").append(args[i++])
            while (i < args.size) builder.append(", ").append(args[i++])
            builder.append(']')
        }
        return builder.toString()
    }
}
