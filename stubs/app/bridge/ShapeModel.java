/* Stand-in for Material's ShapeAppearanceModel under a renamed name (reached by no job). */
package app.bridge;

public class ShapeModel {
}
