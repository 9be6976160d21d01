/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (a launcher wait thread no screen starts). */
package app.launcher;

import com.synonia.tryhair.valmerex.features.launcher.LauncherActivity;

public final class LauncherThread extends Thread {
    public LauncherThread(LauncherActivity activity) {
    }
}
