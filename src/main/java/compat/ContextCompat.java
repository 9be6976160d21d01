/*
 * Static helpers that answer permission checks, load colour state lists through a shared cache,
 * and supply an executor for the main thread. checkSelfPermission and checkPermissionOp both start
 * from Context.checkPermission with this process's pid and uid; checkPermissionOp then also
 * consults AppOpsManager. getColorStateList first looks in ColorStateListCache and drops stale
 * entries there. On a miss it inflates the resource itself and caches that result, and otherwise
 * falls back to Resources.
 */
package compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.PermissionChecker;

import java.util.Objects;

import java.util.concurrent.Executor;

import app.notification.NotificationPermissionChecker;
import app.notification.OpPackageResolver;

import res.ColorCacheEntry;
import res.ColorStateListCache;
import res.ColorStateListInflater;
import res.ResourcesKey;

public abstract class ContextCompat {
    public static final Object NONE = null;

    /**
     * A null permission throws before any lookup. Every other permission, and notifications on API
     * 33 and later, is checked against this process's own pid and uid.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Below API 33 notifications are not a runtime grant, so the answer comes from whether
        // notifications are enabled.
        return (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) ? context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) : new NotificationPermissionChecker(context).canPostNotifications() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns PERMISSION_GRANTED when the permission is granted and its app op allows it. Returns
     * PERMISSION_DENIED when the permission is denied or no package exists for the uid. Returns
     * PERMISSION_DENIED_APP_OP when the op is anything but allowed.
     */
    public static int checkPermissionOp(Context context, String permission) {
        int result;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A denied runtime grant ends the check here without consulting app ops.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            result = PackageManager.PERMISSION_DENIED;
        } else {
            // Permissions with no app op (permissionToOp returns null) fall through to
            // PERMISSION_GRANTED once the runtime check has passed.
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // When the context reports no package name, the first entry of getPackagesForUid
                // is used. If this uid shares several packages, the order of that array decides
                // which one.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return PackageManager.PERMISSION_DENIED;
                    }
                    packageName = packagesForUid[0];
                }
                // Only on API 29 and later with the context's own package is the op checked
                // directly; every other path calls noteProxyOpNoThrow for the package.
                if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
                    // On API 29 and later, the op must allow both the calling uid with this
                    // package and this uid with the op package. The second check runs only if the
                    // first returns MODE_ALLOWED.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        // A missing AppOpsManager yields MODE_IGNORED, so it counts as not allowed.
                        result = appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        if (result == AppOpsManager.MODE_ALLOWED) {
                            String opPackageName = OpPackageResolver.getOpPackageName(context);
                            result = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, opPackageName) : AppOpsManager.MODE_IGNORED;
                        }
                    } else {
                        result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (result != AppOpsManager.MODE_ALLOWED) {
                    return PermissionChecker.PERMISSION_DENIED_APP_OP;
                }
            }
            result = PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

    /**
     * The cache key pairs the Resources with the theme. An entry is reused only when its stored
     * configuration equals the current one and its theme hash matches, with 0 standing for no
     * theme; otherwise it is removed so that this call reloads it.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey resourcesKey = new ResourcesKey(resources, theme);
        ColorStateList inflated = null;
        ColorStateList colorStateList = null;
        // Lookup and stale-entry removal happen under the lock. The lock is released before any
        // inflation, so an XML parse does not block other lookups.
        synchronized (ColorStateListCache.LOCK) {
            SparseArray array = (SparseArray) ColorStateListCache.CACHE.get(resourcesKey);
            if (array != null && array.size() > 0) {
                ColorCacheEntry entry = (ColorCacheEntry) array.get(resId);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        colorStateList = entry.value;
                    } else {
                        array.remove(resId);
                    }
                }
            }
        }
        if (colorStateList == null) {
            // The TypedValue is kept per thread and created on first use, so repeated misses on
            // one thread reuse one instance.
            ThreadLocal typedValueHolder = ColorStateListCache.TYPED_VALUE;
            TypedValue value = (TypedValue) typedValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                typedValueHolder.set(value);
            }
            // resolveRefs is true, so value.type describes the final value after following
            // references.
            resources.getValue(resId, value, true);
            int type = value.type;
            // plain color values (types 28..31) are left to the framework
            if (type < 28 || type > 31) {
                // Any other type is treated as a colour-state-list XML file. An inflation failure
                // is logged and leaves inflated null, which sends the call to the framework below.
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    inflated = ColorStateListInflater.inflate(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            // Only lists inflated here go into the cache; the framework result is returned
            // uncached.
            if (inflated != null) {
                ColorStateListCache.addToCache(resourcesKey, resId, inflated, theme);
                colorStateList = inflated;
            } else {
                colorStateList = resources.getColorStateList(resId, theme);
            }
        }
        return colorStateList;
    }

    public static Executor getMainExecutor(Context context) {
        // API 28 and later use the platform's main executor. Older versions get an executor built
        // around a Handler on the context's main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return MainExecutorHelper.getMainExecutor(context);
        }
        return new androidx.recyclerview.widget.d_2(new Handler(context.getMainLooper()), 2);
    }
}
