// Stand-in for kotlinx.serialization (not on the class path): not used here.
package b0;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class b_2 {
    private b_2() {
    }

    /** Builds a serializer for a class with these type-argument serializers; none here. */
    public static KSerializer<?> i(KClass<?> kClass, KSerializer<?>... typeArgumentSerializers) {
        return null;
    }
}
