/*
 * Answers whether ads may be requested by asking the User Messaging Platform's consent
 * information, which is fetched once at construction.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Wraps the User Messaging Platform consent state. AdsManager creates the single instance; ads
 * are requested only while canRequestAds() is true.
 */
public final class ConsentManager {
    public static final InstanceLock lock = new InstanceLock();
    /**
     * volatile makes a value written while holding lock visible to threads that read instance
     * without taking the lock.
     */
    public static volatile ConsentManager instance;

    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        // Taking the application context keeps the object from holding on to the given activity.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }
}
