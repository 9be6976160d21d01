/*
 * Base type for camera features. Each subclass supplies a feature type, and the constructor sets
 * up a lazy computation through TaskRunner kind 0. That computation maps the feature type's
 * ordinal to an index from 0 to 3. isSupported accepts every configuration unless a subclass
 * overrides it.
 */
package app.task;

import app.tasks.CameraConfig;

import app.base.CameraInfoProvider;

import app.camera.CameraFeatureA;
import app.camera.CameraFeatureB;
import app.camera.CameraFeatureC;
import app.camera.CameraFeatureD;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public abstract class CameraFeature {
    static {
        new CameraFeatureA();
        new CameraFeatureB();
        new CameraFeatureD();
        new CameraFeatureC();
    }

    public CameraFeature() {
        // Deferred computation of this feature's type index
        kotlin.LazyKt.lazy(new TaskRunner(0, this));
    }

    /**
     * Default answer is true for any configuration and camera info provider.
     */
    public boolean isSupported(CameraConfig cameraConfig, CameraInfoProvider cameraInfoProvider) {
        return true;
    }

    public abstract FeatureTypeInternal getFeatureType();
}
