/*
 * Thin pass-throughs to Context for registering broadcast receivers and starting a foreground
 * service. Both registration methods pass no broadcast permission and no handler; they differ only
 * in their flags, 0 versus Context.RECEIVER_EXPORTED.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import broadcast.ReceiverCallback;

public abstract class ReceiverHelper {
    public static Intent registerReceiver(Context context, ReceiverCallback receiverCallback, IntentFilter intentFilter) {
        return context.registerReceiver(receiverCallback, intentFilter, null, null, 0);
    }

    public static Intent registerReceiverExported(Context context, ReceiverCallback receiverCallback, IntentFilter intentFilter) {
        return context.registerReceiver(receiverCallback, intentFilter, null, null, Context.RECEIVER_EXPORTED);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
