/* Stand-in for okhttp3.Response under a renamed name, fields for its accessors (reached by no job). */
package http;

import app.util.http.AppUtils;

public final class HttpResponseBody {
    public final int code;
    public final Headers headers;
    private CacheControl cacheControl;

    public HttpResponseBody(int code, Headers headers) {
        this.code = code;
        this.headers = headers;
    }

    public static String header(String name, HttpResponseBody response) {
        return response.headers.headers.get(name);
    }

    public CacheControl cacheControl() {
        if (cacheControl == null) {
            cacheControl = AppUtils.parseCacheControl(headers);
        }
        return cacheControl;
    }
}
