/*
 * Retrofit request definitions for a top-headlines endpoint; each method returns an unexecuted
 * Call whose response body maps to NewsClass.
 */
package garretia.aym.zr.com.garretia.helper.str;

import garretia.aym.zr.com.garretia.helper.model.NewsClass;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetroInterface {
    /**
     * Sends the tag argument as the category query parameter, alongside country and key.
     */
    @GET("top-headlines")
    Call<NewsClass> getHeaders(
            @Query("country")String country,
            @Query("category")String tag,
            @Query("apiKey")String apikey) ;

    /**
     * Hits the same endpoint without any category parameter.
     */
    @GET("top-headlines")
    Call<NewsClass> getTopHeaders(
            @Query("country")String country,
            @Query("apiKey")String apikey) ;

}
