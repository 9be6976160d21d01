/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (kotlinx.serialization descriptor builder lambda, not served). */
package app.lambdas;

import app.serialization.SerializerContext;

public final class SerializerLambda {
    public SerializerLambda(int kind, SerializerContext context) {
    }
}
