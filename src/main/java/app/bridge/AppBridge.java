/*
 * Bundles unrelated adapter implementations in one class that keeps no fields of its own: path and
 * camera use-case helpers, an intent launcher for ad overlays, profile-install result logging,
 * ByteBuffer-backed media sources, version and signature lookups, and component re-wrapping. The
 * only shared state comes from global singletons (AdsManager.instance, FlagRegistry.instance,
 * AdServices.instance), so getInstance only works after AdsManager has been initialized elsewhere.
 * launchOverlayIntent either forwards a ready-made intent or builds one from the overlay info, and
 * then hands it to launchIntent, which reports the outcome to the listeners and returns whether
 * the launch succeeded.
 */
package app.bridge;

import app.tasks.ImageCaptureUseCase;
import app.tasks.WrappedFactory;

import paths.Buffer;
import paths.FilePath;

import pathutil.PathParser;

import adutil.DebugLog;
import adutil.IntentLauncher;

import adclient.ClientLog;
import adclient.ClientOptions;
import adclient.RequestSender;
import adclient.RequestThread;

import adservices.AdServices;

import flags.FlagRegistry;

import overlay.LaunchListener;
import overlay.LaunchResultListener;

import media.ByteBufferDataSource;
import media.MediaInitializer;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Lifecycle;
import lifecycle.LifecycleListener;
import lifecycle.LifecycleObserver;

import callback.ValueCallback;
import profile.InstallCallback;
import components.ComponentSource;
import support.VersionLookup;
import support.VersionSource;
import timing.Clock;

import registry.RegisteredComponent;

import sharing.StreamSharingUseCase;
import video.VideoUseCases;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;

import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.internal.ads.Ck;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import factory.DefaultInstance;
import factory.ObjectFactory;

import okio.ByteString;

public class AppBridge
        implements Clock, RequestSender,
        MediaInitializer, Lifecycle, LifecycleObserver,
        ValueCallback, InstallCallback, ComponentSource,
   VersionSource, ObjectFactory {

    /**
     * Log tag shared by onResult and onDiagnostic.
     */
    private static final String TAG = "ProfileInstaller";

    /**
     * The options argument is not stored, and neither constructor does any setup.
     */
    public AppBridge(ClientOptions options) {
    }

    public AppBridge() {
    }

    /**
     * Only reads AdsManager.instance and never creates it. A null value is read again while
     * holding this object's lock, and if it is still null an AssertionError is thrown.
     */
    public AdsManager getInstance() {
        AdsManager instance = AdsManager.instance;
        if (instance == null) {
            synchronized (this) {
                instance = AdsManager.instance;
                if (instance == null)
                    throw new AssertionError("You have to call initialize first");
            }
        }
        return instance;
    }

    /**
     * The normalize flag is handed straight to PathParser.toPath together with the buffered text.
     */
    public static FilePath fromString(String text, boolean normalize) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        ByteString bom = PathParser.SEPARATOR_BYTES;
        // The text is written into a fresh Buffer, because PathParser.toPath parses from a buffer
        // rather than from a String.
        Buffer buffer = new Buffer();
        buffer.writeString(text);
        return PathParser.toPath(buffer, normalize);
    }

    public static FilePath fromFile(File path) {
        String separator = FilePath.SEPARATOR;
        String text = path.toString();
        // Throws at once if File.toString returns null.
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        // File paths are always parsed with normalize set to false.
        return fromString(text, false);
    }

    /**
     * The checks run in a fixed order: Preview, then ImageCaptureUseCase, then
     * VideoUseCases.isVideoCapture, then StreamSharingUseCase. The first match wins.
     */
    public static UseCaseType toUseCaseType(UseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "<this>");
        UseCaseType result = null;
        if (useCase instanceof Preview)
            result = UseCaseType.PREVIEW;
        else if (useCase instanceof ImageCaptureUseCase)
            result = UseCaseType.IMAGE_CAPTURE;
        else if (VideoUseCases.isVideoCapture(useCase))
            result = UseCaseType.VIDEO_CAPTURE;
        else if (useCase instanceof StreamSharingUseCase) {
            result = UseCaseType.STREAM_SHARING;
        }
        // Any use case that matches none of the four checks maps to UNDEFINED rather than null.
        return result != null ? result : UseCaseType.UNDEFINED;
    }

    /**
     * Has two modes. When useUriLauncher is true, the launch produces an integer code that is
     * passed to onResultCode, and only code 5 counts as success. When it is false, the intent is
     * launched directly and success or failure is passed to onLaunchResult. Only
     * ActivityNotFoundException is caught; any other exception reaches the caller.
     */
    public static final boolean launchIntent(Context context, Intent data,
                         LaunchListener listener, LaunchResultListener resultListener, boolean useUriLauncher, Ck flock, String opt) {

        boolean launched = false;
        if (useUriLauncher) {
            Uri uri = data.getData();

            int result = 0;

            try {

                // onLaunched fires whenever launchUri returns without throwing, even if the code
                // it returns is not 5.
                result = IntentLauncher.launchUri(context, uri);
                if (listener != null) {
                    listener.onLaunched();
                }
            }
            catch (ActivityNotFoundException cannotLaunched) {
                ClientLog.warn(cannotLaunched.getMessage());
                // A missing activity is reported as code 6, so the call returns false. For
                // example, a launchUri that returns 5 gives true, while one that throws gives 6
                // and false.
                result = 6;
            }

            if (resultListener != null) {
                resultListener.onResultCode(result);
            }
            launched = result == 5;


        } else {

            try {
                String format = "Launching an intent: " + data.toURI();
                DebugLog.verbose(format);

                // When flag u7_2.Kc is set, flock and opt are passed to the launcher; otherwise
                // they are ignored.
                if (((Boolean) FlagRegistry.instance.values.get(u7_2.Kc)).booleanValue()) {
                    IntentLauncher launcher = AdServices.instance.launcher;
                    IntentLauncher.launch(context, data, flock, opt);
                } else {
                    IntentLauncher launcher = AdServices.instance.launcher;
                    IntentLauncher.launch(context, data);
                }

                if (listener != null) {
                    listener.onLaunched();
                }
                if (resultListener != null) {
                    resultListener.onLaunchResult(true);
                }
                launched = true;

            } catch (ActivityNotFoundException e) {
                ClientLog.warn(e.getMessage());
                if (resultListener != null) {
                    resultListener.onLaunchResult(false);
                }
                launched = false;
            }

        }

        return launched;

    }


    public static final boolean launchOverlayIntent(Context context, zzc info, LaunchListener listener, LaunchResultListener resultListener, Ck flock, String s) {
        // With no overlay info there is nothing to launch, so the call returns false and no
        // listener is notified.
        if (info == null) {
            ClientLog.warn("No intent data for launcher overlay.");
            return false;
        }

        u7_2.a(context);
        Intent explicitIntent = info.zzh;

        // A ready intent in zzh is launched as it is, and the remaining overlay fields are not
        // used.
        if (explicitIntent != null) {


            return launchIntent(context, explicitIntent, listener, resultListener, info.zzj, flock, s);

        } else {
            Intent intent = new Intent();
            String url = info.zzb;
            // A URL is mandatory for the built intent. If it is empty, the call returns false
            // before any listener is notified.
            if (TextUtils.isEmpty(url)) {
                ClientLog.warn("Open GMSG did not contain a URL.");
                return false;
            }
            // zzc, when present, is set as the MIME type together with the URI; otherwise only the
            // data URI is set.
            if (!TextUtils.isEmpty(info.zzc)) {
                String mimeType = info.zzc;
                intent.setDataAndType(Uri.parse(url), mimeType);
            } else {
                intent.setData(Uri.parse(url));
            }
            intent.setAction(Intent.ACTION_VIEW);
            if (!TextUtils.isEmpty(info.zzd)) {
                intent.setPackage(info.zzd);
            }
            String component = info.zze;
            if (!TextUtils.isEmpty(component)) {
                // The limit of 2 splits only at the first slash, so "pkg/a/b" gives package "pkg"
                // and class "a/b". A value with no slash is rejected.
                String[] split = component.split("/", 2);
                int expected = 2;
                int length = split.length;
                if (length < expected) {
                    ClientLog.warn("Could not parse component name from open GMSG: " + info.zze);
                    return false;
                }
                intent.setClassName(split[0], split[1]);
            }
            String flags = info.zzf;
            if (!TextUtils.isEmpty(flags)) {
                int parseInt = 0;
                try {
                    // An unparseable flag string is logged and leaves parseInt at 0, so adding it
                    // changes nothing.
                    parseInt = Integer.parseInt(flags);
                } catch (NumberFormatException e) {
                    ClientLog.warn("Could not parse intent flags.");
                }
                intent.addFlags(parseInt);
            }
            q7_2 w4Flag = u7_2.w4;
            FlagRegistry flagRegistry = FlagRegistry.instance;
            // If flag w4 is set, the intent is forced into a new task and the customtabs opt-out
            // extra is added, and adjustIntent is skipped. Only when w4 is off does flag v4 decide
            // whether adjustIntent runs.
            if (!((Boolean) (flagRegistry.values.get(w4Flag))).booleanValue()) {
                q7_2 v4Flag = u7_2.v4;
                if (((Boolean) (flagRegistry.values.get(v4Flag))).booleanValue()) {
                    IntentLauncher launcher = AdServices.instance.launcher;
                    IntentLauncher.adjustIntent(context, intent);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            }
            return launchIntent(context, intent, listener, resultListener, info.zzj, flock, s);
        }
    }


    @Override
    public zzt send(String request) {
        // Each request starts its own thread, and SUCCESS is returned at once without waiting for
        // that thread to finish.
        new RequestThread(request).start();
        return zzt.SUCCESS;
    }

    /**
     * Nothing is stored by addListener, so there is nothing to remove.
     */
    @Override
    public void removeListener(LifecycleListener listener) {

    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The listener is started immediately and is not kept, so it gets no later lifecycle
        // calls.
        listener.onStart();
    }

    @Override
    public Object create() {
        // Returns a new DefaultInstance on every call.
        return new DefaultInstance();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }


    @Override
    public void onResult(int resultCode, Serializable throwable) {
        String resultMessage;
        // Maps install result codes to their names. Codes not listed here, such as 0 or 9, produce
        // an empty message.
        switch (resultCode) {
            case 5:
                resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultMessage = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultMessage = "RESULT_PARSE_EXCEPTION";
                break;
            case 1:
                resultMessage = "RESULT_INSTALL_SUCCESS";
                break;
            case 10:
                resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 2:
                resultMessage = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultMessage = "RESULT_NOT_WRITABLE";
                break;
            default:
                resultMessage = "";
        }

        String message = resultMessage;

        // Codes 6, 7 and 8 are logged as errors along with the throwable, so for these codes the
        // argument must be a Throwable or null, or the cast fails. For example, code 7 logs
        // "RESULT_IO_EXCEPTION" at error level, while code 2 logs "RESULT_ALREADY_INSTALLED" at
        // debug level with no throwable.
        switch (resultCode) {
            case 6:
            case 7:
            case 8:
                String tag = TAG;
                Log.e(tag, message, (Throwable) throwable);
                break;
            default:
                String tag2 = TAG;
                Log.d(tag2, message);
        }
    }

    @Override
    public void onDiagnostic() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onValue(Object obj) {
    }

    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer or the cast throws. The media is read from that buffer instead
        // of from a file or URI.
        ByteBufferDataSource data = new ByteBufferDataSource((ByteBuffer) obj);
        mediaExtractor.setDataSource(data);
    }

    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Same rule as initExtractor: obj must be a ByteBuffer.
        ByteBufferDataSource data = new ByteBufferDataSource((ByteBuffer) obj);
        mediaMetadataRetriever.setDataSource(data);
    }


    @Override
    public int getVersion(Context context, String str) {
        // Both getVersion overloads pass straight through to VersionLookup.find.
        return VersionLookup.find(context, str);
    }

    @Override
    public int getVersion(Context context, String str, boolean flag) {

        return VersionLookup.find(context, str, flag);
    }

    /**
     * Get package Signatures from PackageManager
     *
     * @param pm PackageManager
     * @param packageName package name
     * @return Array of signatures from package
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {

            // Throws NameNotFoundException if the package is not installed.
            return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;

    }

    /**
     * Returns a list the same size and in the same order as the registrar's components. Components
     * without a name are copied over unchanged. Each named one is rebuilt with the same name,
     * type, sets and instantiation value, but with its factory replaced by a WrappedFactory that
     * holds the original component.
     */
    public List wrapComponents(ComponentRegistrar registrar) {
        List components = registrar.getComponents();
        List list = new ArrayList(components.size());
        Iterator it = components.iterator();
        while (it.hasNext()) {
            RegisteredComponent component = (RegisteredComponent) it.next();
            String str = component.name;
            if (str != null) {
                int type = component.type;
                WrappedFactory factory = new WrappedFactory(19, str, component);
                Set publishedEvents = component.publishedEvents;
                Set providedTypes = component.providedTypes;
                Set dependencies = component.dependencies;
                int instantiation = component.instantiation;

                component = new RegisteredComponent(str, providedTypes, dependencies, instantiation, type, factory, publishedEvents);
            }
            list.add(component);
        }
        return list;

    }
}
