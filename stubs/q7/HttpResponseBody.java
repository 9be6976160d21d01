/* Stand-in for okhttp3.Response under an obfuscated package, fields for its accessors (reached by no job). */
package q7;

public final class HttpResponseBody {
    public Object body;

    public HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder();
        builder.body = body;
        return builder;
    }
}
