/*
 * Holds a single reflective reference to a two-receiver property named value, declared on
 * PropertyRefs, with its JVM getter signature.
 */
package app.reflect

import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.reflect.KProperty2

internal val propertyRefs: Array<KProperty2<*, *, *>> =
    arrayOf(
        PropertyReference2Impl(
            PropertyRefs::class.java,
            "value",
            "getValue(Ljava/lang/Object;)Ljava/lang/Object;",
            0
        )
    )

// Declaring class of the property references above.
internal object PropertyRefs
