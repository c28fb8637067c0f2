/*
 * Retrofit calls: GET, POST and PUT with a string body; a form-encoded POST built from a field
 * map; and a streaming POST that returns raw bytes. Each call carries its own headers.
 */
package net.selnenia.myteacher.connectivity;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The calls APIService makes. Every URL is absolute.
 */
public interface ApiInterface {

    @GET
    Call<String> getHTTP(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<String> postHTTP(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @PUT
    Call<String> putHTTP(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST
    Call<String> postFormData(@Url String url, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers);

    @Streaming
    @POST
    Call<ResponseBody> getByteArrayData(@Url String url, @Body String body, @HeaderMap Map<String, String> headers);
}
