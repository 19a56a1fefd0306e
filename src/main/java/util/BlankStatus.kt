package util

/**
 * A status read from the router counts as blank when it is missing, empty or only whitespace.
 */
fun String?.isBlankStatus(): Boolean = isNullOrBlank()
