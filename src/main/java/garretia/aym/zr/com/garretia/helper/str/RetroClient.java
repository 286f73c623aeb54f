package garretia.aym.zr.com.garretia.helper.str;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {

    /**
     * The base address comes from the system property news.api.url, which points at a stand-in
     * server in tests; unset, it is the news API's own.
     */
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("news.api.url","https://newsapi.org/v2/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
