/* Stand-in for the Mobile Ads SDK's HTTP pinger interface under a renamed name (reached by no job). */
package adclient;

import com.google.android.gms.ads.internal.util.client.zzt;

public interface RequestSender {
    zzt send(String request);
}
