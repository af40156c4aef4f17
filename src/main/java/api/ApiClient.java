/*
 * Builds one Retrofit client when the class loads and shares it through getInstance. Every service
 * created from getClient then talks to BASE_URL, with Gson turning bodies into JsonObject and the
 * RxJava 3 adapter returning Observable.
 */
package api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app.
 */
public class ApiClient {

    /**
     * The backend's address: the stub backend on this machine (stubs/server), unless the system
     * property lrs.api.url names another.
     */
    public static final String BASE_URL = System.getProperty("lrs.api.url", "http://localhost:8765/");

    /**
     * Created eagerly when the class initialises, just as BASE_URL is read, so lrs.api.url must be
     * set before ApiClient is first touched.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    private final Retrofit client = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public Retrofit getClient() {
        return client;
    }
}
