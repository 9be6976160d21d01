/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (kotlinx.serialization, not served). */
package app.serialization;

public final class SerializerContext {
}
