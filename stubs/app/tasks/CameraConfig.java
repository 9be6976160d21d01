/* Thinnest stand-in for a library internal that only a library branch of app/task/CameraFeature.java reaches, and no job runs it (CameraX SessionConfig, not served). */
package app.tasks;

public final class CameraConfig {
}
