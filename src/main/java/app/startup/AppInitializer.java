/*
 * A process-wide registry that finds Initializer classes in a metadata bundle and runs each one
 * once, dependencies first. discoverAndInitialize adds to mDiscovered every class whose metadata
 * value equals the startup marker string, then initializes each of them. initializeComponent
 * creates dependencies recursively, caches each create() result in mInitialized, and uses the
 * caller's in-progress set to detect cycles. getInstance builds the single instance lazily under
 * LOCK.
 */
package app.startup;

import trace.TraceHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.synonia.tryhair.valmerex.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile AppInitializer sInstance;

    public static final Object LOCK = new Object();

    public final Context mContext;

    public final HashSet<Class<? extends Initializer<?>>> mDiscovered;

    public final HashMap<Class<?>, Object> mInitialized;


    public AppInitializer(Context context) {
        // The application context is kept, so the shared instance does not hold on to the
        // shorter-lived context it was given.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {

        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two threads from both constructing it. Later calls ignore their context
        // argument.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }

        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {

        String startup = mContext.getString(R.string.androidx_startup);

        // A null bundle discovers nothing and initializes nothing.
        if (metadata != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();


                for (String key : metadata.keySet()) {

                    // A value that is not a string reads as null and so never matches the marker.
                    String value = metadata.getString(key, null);

                    if (startup.equals(value)) {
                        // An unknown class name ends discovery with a StartupException that wraps
                        // the ClassNotFoundException. A class that does not implement Initializer
                        // is skipped.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add((Class<? extends Initializer<?>>) clazz);
                        }
                    }
                }

                for (Class<? extends Initializer<?>> component : mDiscovered) {
                    // Initialize components and their dependencies recursively
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class<? extends Initializer<?>> component , HashSet<Class<?>> initializing) {

        try {

            if (TraceHelper.isEnabled()) {
                Trace.beginSection(TraceHelper.sectionName(component.getSimpleName()));
            }
            // Finding a component already in the in-progress set means a dependency loop. If A
            // depends on B and B on A, initializing A adds A, recurses into B, B recurses into A,
            // and A is found here.
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // The component needs an accessible no-argument constructor. Any failure below
                    // is wrapped in StartupException, including a cycle error thrown by a nested
                    // dependency.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>>  dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                initializeComponent(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // The component leaves the in-progress set and is cached only after create
                    // returns, so any later request gets this same object back.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
