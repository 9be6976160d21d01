/* Thinnest stand-in for a library internal that only a library branch of app/task/CameraFeature.java reaches, and no job runs it (CameraX, not served). */
package androidx.camera.core.featuregroup.impl.feature;

public enum FeatureTypeInternal {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT
}
