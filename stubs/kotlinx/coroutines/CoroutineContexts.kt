// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The undispatched coroutine whose thread context is saved. */
class UndispatchedCoroutine {
    fun clearThreadContext(): Boolean = true
}

/**
 * Always null here; kotlinx.coroutines gives an UndispatchedCoroutine when the context needs one.
 */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? = null
