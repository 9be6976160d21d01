/*
 * Maps Kotlin classes of primitives, their arrays, unsigned types, Unit, Void, Duration and Uuid
 * to serializer objects, and adds a locale-independent capitalize for strings.
 */
package app.serialization

import java.util.Locale
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Values are typed Any, so a caller looking up a class must cast the result to the serializer type
 * it expects. A class absent from the map gives null.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalUnsignedTypes::class)
internal val serializers: Map<KClass<*>, Any> = mapOf<KClass<*>, Any>(
    String::class               to StringSerializer,
    Char::class                 to CharSerializer,
    CharArray::class            to CharArraySerializer,
    Double::class               to DoubleSerializer,
    DoubleArray::class          to DoubleArraySerializer,
    Float::class                to FloatSerializer,
    FloatArray::class           to FloatArraySerializer,
    Long::class                 to LongSerializer,
    LongArray::class            to LongArraySerializer,
    ULong::class                to ULongSerializer,
    ULongArray::class           to ULongArraySerializer,
    Int::class                  to IntSerializer,
    IntArray::class             to IntArraySerializer,
    UInt::class                 to UIntSerializer,
    UIntArray::class            to UIntArraySerializer,
    Short::class                to ShortSerializer,
    ShortArray::class           to ShortArraySerializer,
    UShort::class               to UShortSerializer,
    UShortArray::class          to UShortArraySerializer,
    Byte::class                 to ByteSerializer,
    ByteArray::class            to ByteArraySerializer,
    UByte::class                to UByteSerializer,
    UByteArray::class           to UByteArraySerializer,
    Boolean::class              to BooleanSerializer,
    BooleanArray::class         to BooleanArraySerializer,
    Unit::class                 to UnitObjectSerializer,
    Void::class                 to VoidSerializer,
    Duration::class             to DurationSerializer,
    Uuid::class                  to UuidSerializer
)

// Upper-cases the first character, using its title case where a single character suffices.
internal fun String.capitalize(): String {
    if (length <= 0) return this
    val first = this[0]
    val head = if (Character.isLowerCase(first)) {
        val upper = first.toString().uppercase(Locale.ROOT)
        if (upper.length > 1) {
            if (first != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
        } else {
            // A lowercase letter with a one-character upper case uses Character.toTitleCase, so
            // "hello" becomes "Hello".
            Character.toTitleCase(first).toString()
        }
    } else {
        // A first character that is not lowercase, such as a digit or a capital, is left as it is.
        first.toString()
    }
    return head + substring(1)
}
