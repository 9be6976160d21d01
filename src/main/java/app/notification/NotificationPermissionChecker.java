/*
 * Answers whether the app may post notifications. From API 24 it asks NotificationManager
 * directly. On older releases it uses reflection to find AppOpsManager.checkOpNoThrow and the
 * OP_POST_NOTIFICATION constant, then checks that op for the app's uid and package name. The
 * constructor looks up the notification manager once, and the context is kept for the older path.
 */
package app.notification;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {
    public final NotificationManager notificationManager;
    public final Context context;

    static {
        new HashSet();
    }

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean canPostNotifications() {
        if(Build.VERSION.SDK_INT >= 24) {
            return NotificationApi28Helper.areNotificationsEnabled(this.notificationManager);
        }

        // Older releases: ask AppOpsManager through reflection; any failure counts as allowed.
        Context context = this.context;
        AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        // The uid from ApplicationInfo and the package name together identify this app to the op
        // check.
        int uid = applicationInfo.uid;
        try {
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            // The parameter types match checkOpNoThrow(int op, int uid, String packageName).
            // getMethod finds only a public method with exactly this signature.
            Class[] paramTypes = new Class[3];
            paramTypes[1] = paramTypes[0] = Integer.TYPE;
            paramTypes[2] = String.class;
            Method method = appOpsClass.getMethod("checkOpNoThrow", paramTypes);
            Field field = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument passed to get is ignored; the boxed value is
            // unboxed to the op code.
            int opPostNotification = (Integer)field.get(Integer.class);
            // Only MODE_ALLOWED counts as permitted; any other mode returns false.
            return ((Integer)method.invoke(appOps, opPostNotification, uid, packageName)).intValue() == AppOpsManager.MODE_ALLOWED;
        }
        catch(ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            return true;
        }
    }
}
