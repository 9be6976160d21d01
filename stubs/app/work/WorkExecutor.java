/* Stand-in for androidx.work.Clock under the name the app uses (WorkManager is not served; library internal no job runs). */
package app.work;

public interface WorkExecutor {
}
