/* Stand-in for CameraX ImageCapture.Builder under the name the app uses (not served). */
package app.tasks;

import app.base.ConfigFactory;
import app.base.MutableOptions;
import app.base.UseCaseConfig;

public final class ImageAnalysisBuilder {
    public final MutableOptions options = new MutableOptions();

    public ImageAnalysisBuilder(int kind) {
    }

    public ImageAnalysis build() {
        return new ImageAnalysis(new UseCaseConfig(ConfigFactory.fromOptions(this.options)));
    }
}
