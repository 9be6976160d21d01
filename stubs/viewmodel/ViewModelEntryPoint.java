/* Stand-in for Hilt's activity entry point to the view-model factory under a renamed name. */
package viewmodel;

public interface ViewModelEntryPoint {
}
