package app.callbacks

/**
 * The value of DeviceActionLambda.DEFAULT_HANDLER; callers only create it.
 */
class LiveDataObserver
