/* Stand-in for a Mobile Ads SDK internal result type, SDK not served, reached by no job. */
package com.google.android.gms.ads.internal.util.client;

public enum zzt {
    SUCCESS
}
