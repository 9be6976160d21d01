/*
 * Receives the Audience Network initialization result and stores its outcome in the flags. It then
 * notifies each queued request holder's loader: on success it calls one loader method, and on
 * failure it passes the SDK's message to another. The queue is emptied afterward, so each holder
 * is notified once per result.
 */
package app.ads;

import app.adlog.AdsLog;

import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.D9;
import com.google.android.gms.internal.ads.tn;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdInitListener implements AudienceNetworkAds.InitListener {
    public static AdInitListener instance;
    /**
     * Cleared as soon as any result arrives, whatever the outcome.
     */
    public boolean pending = false;
    public boolean succeeded = false;
    /**
     * Holders waiting for the result. Elements are cast to AdRequestHolder during notification, so
     * any other element type throws ClassCastException there.
     */
    public final ArrayList waiting = new ArrayList();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        this.pending = false;
        this.succeeded = initResult.isSuccess();
        ArrayList arrayList = this.waiting;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AdRequestHolder adRequestHolder = (AdRequestHolder) it.next();
            if (initResult.isSuccess()) {
                try {
                    ((D9) ((tn) adRequestHolder.loader).Y).c();
                } catch (RemoteException e) {
                    // A RemoteException from one loader is only logged, so the remaining holders
                    // are still notified.
                    AdsLog.logError("", e);
                }
            } else {
                String message = initResult.getMessage();
                adRequestHolder.getClass();
                try {
                    ((D9) ((tn) adRequestHolder.loader).Y).A(message);
                } catch (RemoteException e) {
                    AdsLog.logError("", e);
                }
            }
        }
        // Emptied after the loop rather than during it, because removing from an ArrayList while
        // its iterator runs throws ConcurrentModificationException.
        arrayList.clear();
    }
}
