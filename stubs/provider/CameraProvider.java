/*
 * Stand-in for CameraX ProcessCameraProvider under the name the app uses (not served): binds use
 * cases to a camera for as long as the lifecycle owner lives. There is no camera device.
 */
package provider;

import android.content.Context;

import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tasks.CameraSelector;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CameraProvider {
    private static CameraProvider instance;

    public final Registry registry = new Registry();

    private CameraProvider() {
    }

    /** The process-wide provider, ready at once. */
    public static synchronized ListenableFuture<CameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new CameraProvider();
        }
        return Futures.immediateFuture(instance);
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            this.registry.bind(useCase, cameraSelector);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                for (UseCase useCase : useCases) {
                    registry.unbind(useCase);
                }
            }
        });
    }

    /** The use cases currently bound to a camera. */
    public static final class Registry {
        private final List<UseCase> bound = new ArrayList<>();

        void bind(UseCase useCase, CameraSelector cameraSelector) {
            if (!this.bound.contains(useCase)) {
                this.bound.add(useCase);
            }
            useCase.onBound(cameraSelector);
        }

        void unbind(UseCase useCase) {
            if (this.bound.remove(useCase)) {
                useCase.onBound(null);
            }
        }

        public void unbindAll() {
            for (UseCase useCase : new ArrayList<>(this.bound)) {
                unbind(useCase);
            }
        }
    }
}
