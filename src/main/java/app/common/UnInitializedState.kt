package app.common

/**
 * Marks a lazy value that has not been made yet.
 */
object UnInitializedState
