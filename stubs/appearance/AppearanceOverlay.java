/* Stand-in for Material's ElevationOverlayProvider under a renamed name (reached by no job). */
package appearance;

public class AppearanceOverlay {
}
