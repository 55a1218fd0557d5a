// Stand-in for kotlinx.serialization (not on the class path): not used here.
package kotlinx.serialization.builtins

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * These ignore their arguments and return serializers with no members, unlike
 * kotlinx.serialization.
 */
fun ArraySerializer(kClass: KClass<*>, elementSerializer: KSerializer<*>): KSerializer<Any?> = object : KSerializer<Any?> {}

fun MapEntrySerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KSerializer<Any?> = object : KSerializer<Any?> {}

fun PairSerializer(aSerializer: KSerializer<*>, bSerializer: KSerializer<*>): KSerializer<Any?> = object : KSerializer<Any?> {}

fun TripleSerializer(aSerializer: KSerializer<*>, bSerializer: KSerializer<*>, cSerializer: KSerializer<*>): KSerializer<Any?> =
    object : KSerializer<Any?> {}
