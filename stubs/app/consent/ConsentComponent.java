/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (UMP internal component). */
package app.consent;

import android.app.Activity;

public final class ConsentComponent {
    public Object consentStatusProvider;
    public Object formLoaderProvider;
    public Object applicationProvider;
    public Object handlerProvider;
    public Object callbackFactory;
    public Object executorProvider;
    public Object clientProvider;

    public static ConsentComponent from(Activity activity) {
        return new ConsentComponent();
    }
}
