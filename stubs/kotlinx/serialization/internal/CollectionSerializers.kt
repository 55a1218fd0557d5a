// Stand-in for kotlinx.serialization (not on the class path): not used here.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer

/**
 * These have no members here, unlike kotlinx.serialization's collection serializers.
 */
class ArrayListSerializer(elementSerializer: KSerializer<*>) : KSerializer<Any?>

class HashSetSerializer(elementSerializer: KSerializer<*>) : KSerializer<Any?>

class LinkedHashSetSerializer(elementSerializer: KSerializer<*>) : KSerializer<Any?>

class HashMapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>) : KSerializer<Any?>

class LinkedHashMapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>) : KSerializer<Any?>
