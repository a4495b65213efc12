/*
 * Stand-in for RxHttp's GET request (not served): add() puts a query parameter; asClass() performs
 * the request with okhttp on an IO thread and parses the JSON body with gson.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpNoBodyParam {
    private static final OkHttpClient client = new OkHttpClient();

    private final HttpUrl.Builder url;

    RxHttpNoBodyParam(HttpUrl url) {
        this.url = url.newBuilder();
    }

    public RxHttpNoBodyParam add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        Request request = new Request.Builder().url(url.build()).build();
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx status fails here with a plain IOException, whereas RxHttp raises
                    // its own HttpStatusCodeException.
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
