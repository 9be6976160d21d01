/* Stand-in for okhttp3.Request under a renamed name, fields for its accessors (reached by no job). */
package http;

public final class Request {
    public final Headers headers;
    public CacheControl lazyCacheControl;

    public Request(Headers headers) {
        this.headers = headers;
    }
}
