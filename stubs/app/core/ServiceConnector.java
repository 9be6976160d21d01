/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

public final class ServiceConnector {
    public MeasurementService service;
}
