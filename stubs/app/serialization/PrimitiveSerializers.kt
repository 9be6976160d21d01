/*
 * Stand-ins for kotlinx.serialization's built-in primitive serializers (kotlinx.serialization.internal,
 * not served) under the names app.serialization.SerializerRegistry maps them by; nothing
 * serializes with them, so each is the thinnest object.
 */
package app.serialization

internal object StringSerializer
internal object CharSerializer
internal object CharArraySerializer
internal object DoubleSerializer
internal object DoubleArraySerializer
internal object FloatSerializer
internal object FloatArraySerializer
internal object LongSerializer
internal object LongArraySerializer
internal object ULongSerializer
internal object ULongArraySerializer
internal object IntSerializer
internal object IntArraySerializer
internal object UIntSerializer
internal object UIntArraySerializer
internal object ShortSerializer
internal object ShortArraySerializer
internal object UShortSerializer
internal object UShortArraySerializer
internal object ByteSerializer
internal object ByteArraySerializer
internal object UByteSerializer
internal object UByteArraySerializer
internal object BooleanSerializer
internal object BooleanArraySerializer
internal object UnitObjectSerializer
internal object VoidSerializer
internal object DurationSerializer
internal object UuidSerializer
