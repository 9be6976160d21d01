/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (kotlinx.serialization, not served). */
package app.serialization;

import app.descriptors.Descriptor;
import app.descriptors.SerialValue;

public final class ObjectSerializer {
    public static Object serialize(SerialValue value, Descriptor descriptor) {
        return null;
    }
}
