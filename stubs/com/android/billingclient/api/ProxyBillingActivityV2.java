/* Stand-in for Play Billing's ProxyBillingActivityV2 (not served); only the result receiver field
 * (obfuscated name) that TypedHolder's library branch reads. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * The activity has no lifecycle code, so unlike the library's it never runs a purchase flow.
 */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver D0;
}
