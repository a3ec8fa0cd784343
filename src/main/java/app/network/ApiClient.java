package app.network;

import app.debug.DebugLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit and service; getService() runs init() when nothing has yet.
 */
public class ApiClient {

    public static ApiClient instance;
    public static Retrofit retrofit;
    public static volatile ApiService service;

    public HeaderInterceptor headerInterceptor;

    public static ApiClient getInstance() {
        // Double-checked locking; the second null test stops two threads that both passed the
        // first from each creating an instance.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static ApiService getService() {
        // The galvafen Application does not run MyApplication's init(), so the screens it shares
        // with the tici line build the client on first use.
        if (retrofit == null) getInstance().init();
        if (service == null && retrofit != null) {
            synchronized (ApiService.class) {
                service = retrofit.create(ApiService.class);
            }
        }

        return service;
    }

    /** The same service as getService(). */
    public static ApiService getRequest() {
        return getService();
    }

    public void init() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> DebugLog.print("OKHttp", message));
        // Level NONE means the logging interceptor passes traffic through without writing
        // anything.
        logging.level(HttpLoggingInterceptor.Level.NONE);

        headerInterceptor = new HeaderInterceptor();
        // Timeouts are in milliseconds: 150000 ms is 150 seconds for both connecting and reading.
        OkHttpClient client = new OkHttpClient.Builder()
                .dns(new SystemDns())
                .readTimeout(150000L, TimeUnit.MILLISECONDS)
                .connectTimeout(150000L, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(logging)
                .build();

        retrofit = new Retrofit.Builder()
                .client(client)
                // the galvafen line's server (app.baseUrl, set by the service center) also answers the shared screens
                .baseUrl(app.net.RxHttpManager.apiPrefix.isEmpty() ? "https://www.app-server.example/index.php/index/" : app.net.RxHttpManager.apiPrefix + "/index.php/index/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
