package app.ui

import coroutines.RulePreviewFooterProvider
import coroutines.TaskScope

/** Suspending block that waits for the result of [parameters]. */
class SuspendAction(val parameters: RulePreviewFooterProvider) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        // The scope is not used, so parameters alone decides the result.
        return parameters.awaitResult()
    }
}
