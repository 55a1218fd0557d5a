// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Always the marker here; kotlinx.coroutines installs the context's thread elements and returns
 * their old state.
 */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? = NO_THREAD_ELEMENTS

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
}
