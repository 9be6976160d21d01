/* Stand-in for a Mobile Ads SDK internal parcel, SDK not served, reached by no job. */
package com.google.android.gms.ads.internal.client;

public final class zzc {
}
