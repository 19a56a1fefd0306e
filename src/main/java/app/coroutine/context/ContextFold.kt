/*
 * Supplies two fold operations for coroutine contexts, picked by kind. CONCAT_NAMES joins each
 * element's text into a comma-separated string. MERGE_CONTEXTS adds an element to an accumulated
 * context, replacing any element with the same key. The file-level suppression lets the code build
 * CombinedContext directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.context

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class ContextFold private constructor(private val kind: Int) : Function2<Any, CoroutineContext.Element, Any> {
    companion object {
        @JvmField
        val CONCAT_NAMES = ContextFold(0)

        @JvmField
        val MERGE_CONTEXTS = ContextFold(1)
    }
    public override fun invoke(o1: Any, o2: CoroutineContext.Element): Any = when(kind) {
        0 -> {
            val acc = o1 as String
            if(acc.isEmpty()) o2.toString() else "$acc, $o2"
        }
        else -> {
            val acc = o1 as CoroutineContext
            val element = o2
            val minusKey = acc.minusKey(element.key)
            if(minusKey === EmptyCoroutineContext) element else {
                // the continuation interceptor is always kept as the last element
                val interceptor = minusKey[ContinuationInterceptor]
                if(interceptor == null) CombinedContext(minusKey, element) else {
                    val left = minusKey.minusKey(ContinuationInterceptor)
                    if(left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    }else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }
}
