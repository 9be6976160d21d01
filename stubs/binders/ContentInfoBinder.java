/* Stand-in for Hilt's internal factory-factory under a renamed name: the component and saved state
 * the view-model factory builds from. */
package binders;

public final class ContentInfoBinder {
    public final Object component;
    public final Object savedStateHandle;

    public ContentInfoBinder(Object component, Object savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
    }
}
