// Stand-in for kotlinx.serialization (not on the class path): not used here.
package kotlinx.serialization

import kotlin.reflect.KType
import kotlinx.serialization.modules.SerializersModule

/**
 * Always null here, even for types that kotlinx.serialization has built-in serializers for.
 */
fun SerializersModule.serializerOrNull(type: KType): KSerializer<Any?>? = null

fun SerializersModule.serializer(type: KType): KSerializer<Any?> =
    throw IllegalArgumentException("Serializer for $type not found")
