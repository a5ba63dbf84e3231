/*
 * Argument and null checks throw IllegalArgumentException or NullPointerException with a message
 * built by format, which fills only "%s" placeholders, in order.
 */
package com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.common

object Preconditions {

    fun checkArgument(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any) {
        // require builds the message lazily, so formatting happens only when the check fails.
        require(expression) { format(errorMessageTemplate, *errorMessageArgs) }
    }


    fun <T> checkNotNull(reference: T?, errorMessageTemplate: String, vararg errorMessageArgs: Any): T {
        if (reference == null) {
            throw NullPointerException(format(errorMessageTemplate, *errorMessageArgs))
        }
        return reference
    }


    /**
     * Reserves about 16 characters per argument up front. Placeholders beyond the argument count
     * stay literal, and surplus arguments go in brackets: format("a %s b", 1, 2) fills the first
     * %s, finds no more, and gives "a 1 b [2]".
     */
    internal fun format(template: String, vararg args: Any): String {
        val builder = StringBuilder(template.length + args.size * 16)

        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // Arguments without a matching placeholder are appended in brackets
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }
}
