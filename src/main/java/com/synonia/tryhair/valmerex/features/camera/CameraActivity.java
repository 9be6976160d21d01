/*
 * Camera screen that inflates and checks its layout and starts or requests the camera permission.
 * When the camera starts, it builds a preview and an image-analysis use case matched to the
 * display's shape and rotation and binds them to this activity's lifecycle. It also keeps a lazily
 * created Hilt-style component manager, three activity-result launchers, and click listeners on
 * the thumbnail images and the shutter. setupViews decides between posting a CameraStarter on the
 * preview view at once and requesting permission with code 1001. onRequestPermissionsResult
 * handles that code, posting the same starter on a grant and showing a toast on a denial.
 */
package com.synonia.tryhair.valmerex.features.camera;

import app.tasks.CameraSelector;
import app.tasks.Checks;
import app.tasks.ImageAnalysis;
import app.tasks.ImageAnalysisBuilder;
import app.tasks.OptionsBuilder;

import app.base.CameraKeys;
import app.base.CaptureKeys;
import app.base.ConfigFactory;
import app.base.ConfigValidator;
import app.base.LensFacingFilter;
import app.base.MutableOptions;
import app.base.OptionKey;
import app.base.UseCaseConfig;

import hilt.ComponentManager;

import app.ui.CameraViewModel;
import app.ui.CameraClickListener;
import app.ui.CameraResultHandler;

import app.util.http.AppUtils;

import app.notification.PermissionRequester;

import compat.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ContextAvailableListener;

import ui.BaseBindingActivity;

import app.binding.CameraPreviewBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import provider.CameraProvider;

import v4.ActivityHolder;

import managers.ActivityComponentManager;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.synonia.tryhair.valmerex.R;


import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraActivity extends BaseBindingActivity implements ComponentManager {
    // declare Preview & ImageAnalysis
    public Preview preview;
    /**
     * Replaced with a freshly built use case each time startCamera runs.
     */
    public ImageAnalysis imageAnalysis;

    /**
     * Created anew each time setupViews runs.
     */
    public ExecutorService cameraExecutor;

    // declare CameraProvider
    public CameraProvider cameraProvider;

    /**
     * Checked in setupViews and requested there with code 1001 when not yet granted.
     */
    public final String cameraPermission = "android.permission.CAMERA";
    /**
     * Value handed to LensFacingFilter in startCamera; the check there rejects -1.
     */
    public int lensFacing = 1;

    /**
     * Set in onCreate only when the application is a ComponentManager, so it can stay null;
     * onDestroy checks for that.
     */
    public ActivityHolder eventHandler;

    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher galleryLauncher;

    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;



    public boolean cameraBound;
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public CameraActivity() {
        this.componentLock = new Object();
        this.cameraBound = false;

        // ComponentActivity calls listeners added here once the context is available, which
        // happens before onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));

        // One CameraResultHandler class serves all three launchers, told apart by the index 0, 1
        // or 2.
        this.permissionLauncher = m(new CameraResultHandler(this, 0), new ActivityResultContracts.RequestPermission());

        // Paired with the visual-media picker contract.
        this.settingsLauncher = m(new CameraResultHandler(this, 1), new ActivityResultContracts.PickVisualMedia());

        // Paired with the generic start-activity-for-result contract.
        this.galleryLauncher = m(new CameraResultHandler(this, 2), new ActivityResultContracts.StartActivityForResult());

        Reflection.getOrCreateKotlinClass(CameraViewModel.class);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Required views are checked one by one, and missingId always holds the id being checked,
        // so a failure names the first view missing from the layout.
        View view = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        // Example: if bgFive exists but bgFourth does not, missingId is left at bgFourth when the
        // checks stop.
        int missingId = R.id.bgFive;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bgFive)) != null) {
            missingId = R.id.bgFourth;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bgFourth)) != null) {
                missingId = R.id.firstImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.firstImage);
                if (imageView != null) {
                    missingId = R.id.fourthImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.fourthImage);
                    if (imageView2 != null) {
                        missingId = R.id.fourthImage1;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.fourthImage1);
                        if (imageView3 != null) {
                            missingId = R.id.fourthImage2;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.fourthImage2);
                            if (imageView4 != null) {
                                missingId = R.id.fourthImage3;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.fourthImage3);
                                if (imageView5 != null) {
                                    missingId = R.id.id4;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.id4)) != null) {
                                        missingId = R.id.id5;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.id5)) != null) {
                                            missingId = R.id.previewView;
                                            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.previewView);
                                            if (previewView != null) {
                                                missingId = R.id.shutterButton;
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.shutterButton)) != null) {
                                                    missingId = R.id.thirdImage;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.thirdImage)) != null) {
                                                        missingId = R.id.tvFourth;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvFourth)) != null) {
                                                            missingId = R.id.tvFourth1;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvFourth1)) != null) {
                                                                // Only the root, the five image views and the
                                                                // preview view go into the binding; the other
                                                                // checked views only have to exist.
                                                                return new CameraPreviewBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, previewView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view unambiguously.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs cameraProvider set and the preview view attached to a display, since its metrics and
     * rotation are read from that display.
     */
    public final void startCamera() {
        CameraPreviewBinding binding = (CameraPreviewBinding) getBinding();

        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, including system bars.
        binding.previewView.getDisplay().getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Pick 0 when the screen is closer to 4:3, otherwise 1 (16:9)
        double previewRatio = (double) Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
        // Dividing the longer side by the shorter makes the choice independent of orientation.
        // Example: 1080x2400 gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so the value
        // stays 1. A screen of 1536x2048 gives 1.333, which is exactly 4:3, so the value becomes
        // 0.
        int aspectRatio = 1;
        // A ratio equally far from both goes to 0, because the comparison uses <=.
        if (Math.abs(previewRatio - (4.0/3.0)) <= Math.abs(previewRatio - (16.0/9.0))) {
            aspectRatio = 0;
        }

        // The same display rotation is given to both use cases so their output lines up with the
        // screen.
        int rotation = binding.previewView.getDisplay().getRotation();

        CameraProvider localCameraProvider = cameraProvider;
        if (localCameraProvider == null) {
            // Fails with an empty message when no provider has been assigned before this call.
            throw new IllegalStateException("");
        }

        LinkedHashSet cameraFilters = new LinkedHashSet<>();
        // Use the camera specified by the lensFacing variable
        Checks.checkArgument("The specified lens facing is invalid.", lensFacing != -1);
        // A lensFacing of -1 is rejected by the check above before this filter is built.
        cameraFilters.add(new LensFacingFilter(lensFacing));
        CameraSelector cameraSelector = new CameraSelector(cameraFilters);

        OptionsBuilder previewBuilder = new OptionsBuilder(1);
        int finalAspectRatio = aspectRatio == -1 ? 0 : aspectRatio;
        OptionKey targetAspectRatioKey = CameraKeys.TARGET_ASPECT_RATIO;
        Integer targetAspectRatioValue = finalAspectRatio;
        MutableOptions previewOptions = previewBuilder.options;
        previewOptions.insertOption(targetAspectRatioKey, targetAspectRatioValue);
        OptionKey targetRotationKey = CameraKeys.TARGET_ROTATION;
        // The rotation is stored under two separate keys, TARGET_ROTATION and ROTATION.
        previewOptions.insertOption(targetRotationKey, rotation);
        OptionKey rotationKey = CameraKeys.ROTATION;
        previewOptions.insertOption(rotationKey, rotation);
        UseCaseConfig previewConfig = new UseCaseConfig(ConfigFactory.fromOptions(previewOptions));

        // The config is validated before it is turned into a Preview.
        ConfigValidator.validate(previewConfig);
        Preview previewUseCase = new Preview(previewConfig);
        previewUseCase.r = Preview.y;
        this.preview = previewUseCase;

        ImageAnalysisBuilder imageAnalysisBuilder = new ImageAnalysisBuilder(0);
        OptionKey captureModeKey = CaptureKeys.CAPTURE_MODE;
        Integer captureModeValue = 1;
        MutableOptions analysisOptions = imageAnalysisBuilder.options;
        analysisOptions.insertOption(captureModeKey, captureModeValue);
        OptionKey analysisAspectRatioKey = CameraKeys.TARGET_ASPECT_RATIO;
        int finalAnalysisAspectRatio = aspectRatio == -1 ? 0 : aspectRatio;
        // The analysis use case gets the same aspect-ratio choice as the preview.
        analysisOptions.insertOption(analysisAspectRatioKey, finalAnalysisAspectRatio);
        OptionKey analysisRotationKey = CameraKeys.TARGET_ROTATION;
        analysisOptions.insertOption(analysisRotationKey, rotation);
        this.imageAnalysis = imageAnalysisBuilder.build();

        // Earlier bindings are released first, so repeated calls don't add use cases on top of old
        // ones.
        localCameraProvider.registry.unbindAll();

        try {
            // A binding failure is logged and not rethrown, so the activity stays open without a
            // live preview.
            localCameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);

            Preview currentPreview = preview;
            if (currentPreview != null) {
                // The surface provider is attached only after binding; without it the preview view
                // has nothing to show.
                currentPreview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            }
        } catch (Exception ex) {
            Log.e("CameraActivity", "Use case binding failed", ex);
        }
    }

    /**
     * Double-checked locking: the volatile field is read without the lock and read again under
     * componentLock before creating, so at most one manager is built.
     */
    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager local = componentManager;
        if (local == null) {
            synchronized (componentLock) {
                local = componentManager;
                if (local == null) {
                    local = new ActivityComponentManager((Activity) this);
                    componentManager = local;
                }
            }
        }
        return local;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped rather than replaced.
        return AppUtils.buildViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a ComponentManager application, eventHandler stays null and the extras step is
        // skipped.
        if (getApplication() instanceof ComponentManager) {
            eventHandler = getComponentManager().getActivityHolder();
            ActivityHolder eventBus = eventHandler;
            // The holder's creation extras are set only when it reports invalid.
            if (eventBus.isInvalid()) {
                eventBus.extras = getDefaultViewModelCreationExtras();
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityHolder eventHandler = this.eventHandler;
        if (eventHandler != null) {
            // Dropping the extras means the holder no longer keeps a destroyed activity's state.
            eventHandler.extras = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1001 matches the code used in setupViews. An empty result array, as when the request is
        // interrupted, counts as a denial. A first entry of 0 means granted.
        if (requestCode == 1001) {
            if (grantResults.length != 0 && grantResults[0] == 0) {
                ((CameraPreviewBinding) getBinding()).previewView.post(new CameraStarter(2, this));
            } else {
                // The message text comes from the permission_denied string resource.
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void setupViews() {
        CameraPreviewBinding binding = (CameraPreviewBinding) getBinding();

        cameraExecutor = Executors.newSingleThreadExecutor();
        // With the permission already held, the starter is posted on the preview view at once;
        // otherwise the same post happens later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            final CameraPreviewBinding localBinding = (CameraPreviewBinding) getBinding();
            localBinding.previewView.post(new CameraStarter(2, this));
        } else {
            PermissionRequester.requestPermissions(this, new String[]{cameraPermission}, 1001);
        }

        CameraPreviewBinding binding2 = (CameraPreviewBinding) getBinding();
        // Each image gets a CameraClickListener with its own index from 0 to 4.
        binding2.firstImage.setOnClickListener(new CameraClickListener(this, 0));
        binding2.thirdImage.setOnClickListener(new CameraClickListener(this, 1));
        binding2.secondImage.setOnClickListener(new CameraClickListener(this, 2));
        binding2.fourthImage.setOnClickListener(new CameraClickListener(this, 3));
        binding2.fifthImage.setOnClickListener(new CameraClickListener(this, 4));
        // The shutter is found by id from the root view and gets index 1, the same index as
        // thirdImage.
        binding2.rootView.findViewById(R.id.shutterButton).setOnClickListener(new CameraClickListener(this, 1));
    }

}
