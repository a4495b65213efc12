/*
 * Stand-in for the RxHttp request builder (not served): RxHttp.get starts a request whose URL, if
 * relative, resolves against ApiConfig.baseUrl.
 */
package rxhttp.wrapper.param;

import ellario.wallpaper.moving.model.ApiConfig;

import okhttp3.HttpUrl;

public class RxHttp {

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(HttpUrl.get(ApiConfig.baseUrl).resolve(url));
    }
}
