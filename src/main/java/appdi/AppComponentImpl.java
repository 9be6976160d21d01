/*
 * Builds the app's shared objects lazily and caches the database, HTTP client, API, hairstyle
 * source and repository in fields, each created on its first accessor call under the instance
 * lock. The objects reach each other through the accessors: the repository calls appApi() and
 * appDatabase(), and appApi() calls okHttpClient(). Because of that, any call order yields one
 * instance of each. The premium and billing managers are not cached here; each call delegates to
 * their own static getters.
 */
package appdi;

import android.app.Application;

import androidx.room.Room;

import api.AppApi;

import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.core.data.repository.RemoteRepositoryImpl;
import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase;

import hairstyle.source.HairStyleSource;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import premium.PremiumManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.AppUtils;

/**
 * Builds each object of the component on first use and keeps it for the life of the process.
 * The services are reached through one base address, the system property service.base.url.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Read once, on the first appApi() call; setting the property later has no effect on the API
     * already built.
     */
    public static final String BASE_URL_PROPERTY = "service.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    public static final String DATABASE_NAME = "app_database";

    private final Application application;
    private AppDatabase appDatabase;
    private OkHttpClient okHttpClient;
    private AppApi appApi;
    private HairStyleSource hairStyleSource;
    private RemoteRepositoryImpl remoteRepository;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public synchronized AppDatabase appDatabase() {
        // Synchronized so two threads racing on the first call do not build two databases. The
        // lock is reentrant, so accessors that call each other while holding it do not deadlock.
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME).build();
        }
        return appDatabase;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    @Override
    public synchronized AppApi appApi() {
        if (appApi == null) {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
            // Retrofit rejects a base URL whose path does not end in a slash, so one is appended
            // here; a value that already ends in one is used as is.
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            appApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AppApi.class);
        }
        return appApi;
    }

    @Override
    public synchronized HairStyleSource hairStyleSource() {
        if (hairStyleSource == null) {
            hairStyleSource = new HairStyleSource(appDatabase());
        }
        return hairStyleSource;
    }

    @Override
    public synchronized RemoteRepositoryImpl remoteRepository() {
        if (remoteRepository == null) {
            remoteRepository = new RemoteRepositoryImpl(appApi(), appDatabase());
        }
        return remoteRepository;
    }

    @Override
    public PremiumManager premiumManager() {
        return PremiumManager.getInstance();
    }

    @Override
    public BillingManager billingManager() {
        return AppUtils.getBillingManager();
    }
}
