/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work Configuration, not served). */
package app.work;

public final class WorkConfiguration {
    public final ConfigurationBuilder builder;

    public WorkConfiguration(ConfigurationBuilder builder) {
        this.builder = builder;
    }
}
