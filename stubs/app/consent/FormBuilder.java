/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (UMP internal). */
package app.consent;

public final class FormBuilder {
    public ConsentComponent component;
}
