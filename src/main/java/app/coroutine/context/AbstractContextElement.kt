package app.coroutine.context

import kotlin.coroutines.CoroutineContext

// get, minusKey, fold and plus come from the Element defaults
public abstract class AbstractContextElement(public override val key: CoroutineContext.Key<*>): CoroutineContext.Element {
}
