/* Stand-in for CameraX Preview.Builder under the name the app uses (not served); the app builds the Preview from options itself. */
package app.tasks;

import app.base.MutableOptions;

public final class OptionsBuilder {
    public final MutableOptions options = new MutableOptions();

    public OptionsBuilder(int kind) {
    }
}
