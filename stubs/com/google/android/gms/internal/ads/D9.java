/* Stand-in for a Mobile Ads SDK internal mediation listener under its obfuscated name (SDK not served, reached by no job). */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class D9 {
    /** onInitializationSucceeded */
    public void c() throws RemoteException {
    }

    /** onInitializationFailed */
    public void A(String message) throws RemoteException {
    }
}
