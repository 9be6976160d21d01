/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (kotlinx.serialization buildSerialDescriptor and a readiness flag). */
package app.support;

import app.descriptors.Descriptor;
import app.descriptors.DescriptorKind;
import app.lambdas.SerializerLambda;

public final class SerializerFactory {
    private static final SerializerFactory INSTANCE = new SerializerFactory();

    public static SerializerFactory getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Null, where buildSerialDescriptor in kotlinx.serialization returns a built descriptor.
     */
    public static Descriptor buildDescriptor(String name, DescriptorKind kind, Descriptor[] elements, SerializerLambda builder) {
        return null;
    }
}
