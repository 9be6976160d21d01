/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (kotlinx.serialization ObjectSerializer, not served). */
package app.descriptors;

public final class SerialValue {
    public Descriptor descriptor;
}
