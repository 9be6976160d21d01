/* Stand-in for androidx.core NotificationBuilderWithBuilderAccessor under the name the app uses: what a notification style is applied to (library internal no job runs). */
package app.binding;

public interface Binding {
}
