/*
 * Declares one no-argument accessor per shared object, so callers ask the component instead of
 * building the database, network stack, repositories or billing and premium managers themselves.
 * AppComponentImpl decides when each object is built and whether it is cached.
 */
package appdi;

import android.app.Application;

import api.AppApi;

import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.core.data.repository.RemoteRepositoryImpl;
import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase;

import hairstyle.source.HairStyleSource;

import okhttp3.OkHttpClient;

import premium.PremiumManager;

/**
 * The application's component: the process-wide objects screens and view models are built from.
 */
public interface AppComponent {
    Application application();

    AppDatabase appDatabase();

    OkHttpClient okHttpClient();

    AppApi appApi();

    HairStyleSource hairStyleSource();

    RemoteRepositoryImpl remoteRepository();

    PremiumManager premiumManager();

    BillingManager billingManager();
}
