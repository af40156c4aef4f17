/*
 * Declares the backend's HTTP calls for Retrofit; callers get an implementation from ApiClient's
 * shared client with create(ApiService.class). Each method returns an Observable that sends its
 * request only when subscribed. It delivers the whole envelope as a JsonObject, so the caller
 * checks code and reads data itself. Ids, page and size all go as string query values.
 */
package api;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls. Each answer is {"code", "msg", "data"}.
 */
public interface ApiService {

    /** The newest version: data {version, is_enforce, content, download_url}, or null. */
    @GET("api/version")
    Observable<JsonObject> getVersion();

    /** A content page by id: data {id, content}. */
    @GET("api/content")
    Observable<JsonObject> getGameContent(@Query("id") String id);

    /** One page of a category's videos: data [{id, title, type, cover, description, author, view, url}]. */
    @GET("api/videos")
    Observable<JsonObject> getVideoList(@Query("category") String categoryId, @Query("page") String page,
                                        @Query("size") String size);

    /** One video: data {id, title, cover, view, url, ...}. */
    @GET("api/video")
    Observable<JsonObject> getVideo(@Query("id") String id);

    /**
     * Sends content and contact as form-encoded fields in the request body rather than as query
     * values.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<JsonObject> sendFeedback(@Field("content") String content, @Field("contact") String contact);

    /** The feedback sent so far, newest first. */
    @GET("api/feedback")
    Observable<JsonObject> getFeedbackList();
}
