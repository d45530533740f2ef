/*
 * Builds one shared Retrofit instance on its first getClient call. Its OkHttp client logs at BASIC
 * level, adds a bearer token from MySharedPreference to each request, and uses 70-second connect
 * and read timeouts. Later calls return that same instance. The static helpers wrap a JSONObject
 * or a String as an OkHttp RequestBody for API methods.
 */
package com.sg.dorsalio.apiConnections;

import android.text.TextUtils;

import com.sg.dorsalio.utils.MySharedPreference;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Created lazily by getClient and kept for the life of the process.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // A fresh builder is made on each call, but only the first call's client is ever attached
        // to Retrofit.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(addHeaders())
                .connectTimeout(70, TimeUnit.SECONDS)
                .readTimeout(70, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Only the request line, status and timing are logged: bodies carry passwords and tokens.
        logging.level(HttpLoggingInterceptor.Level.BASIC);
        // The logger is put at index 0 so it runs before the header interceptor.
        httpClient.interceptors().add(0, logging);

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("dorsalio.api.url", "https://backend.example/"))
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }


    private static Interceptor addHeaders() {
        // The token is read on every request, not when the client is built, so a login or logout
        // after creation takes effect at once. A null or empty token sends no Authorization
        // header.
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if (!TextUtils.isEmpty(MySharedPreference.getInstance().getStringData("AUTH_TOKEN"))) {
                String accessToken = MySharedPreference.getInstance().getStringData("AUTH_TOKEN");
                builder.addHeader("Authorization", "Bearer " + accessToken);
            }
            return chain.proceed(builder.build());
        };
    }

    public static RequestBody getRequestValue(JSONObject jsonObject) {
        RequestBody requestBody = null;
        try {
            // Round-trips through text to produce a separate JSONObject. A null argument becomes
            // the text "null", fails to parse, and the method then returns null.
            JSONObject jsonObject1 = new JSONObject(String.valueOf(jsonObject));
            String values = jsonObject1.toString();
            requestBody = RequestBody.create(values, MediaType.parse("application/json; charset=utf-8"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return requestBody;
    }

    public static RequestBody toRequestBody(String value) {
        RequestBody requestBody = null;
        // A null value gives a null body; otherwise the string is sent as text/plain.
        if (value != null)
            requestBody = RequestBody.create(value, MediaType.parse("text/plain"));
        return requestBody;
    }

}
