/* Stand-in for Hilt's ViewModelComponent builder under a renamed name: the component view models are
 * built from, and the saved state handle given to them. */
package components;

public final class ViewModelComponentBuilder {
    public final Object activityRetainedComponent;
    public final Object savedStateHandle;

    public ViewModelComponentBuilder(Object activityRetainedComponent, Object savedStateHandle) {
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
    }
}
