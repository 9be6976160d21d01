/* Thinnest stand-in for a library internal that only a library branch of app/task/CameraFeature.java reaches, and no job runs it (a CameraX feature-group feature, not served). */
package app.camera;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import app.task.CameraFeature;

public final class CameraFeatureD extends CameraFeature {
    @Override
    public FeatureTypeInternal getFeatureType() {
        return FeatureTypeInternal.IMAGE_FORMAT;
    }
}
