/* Stand-in for okhttp3.Response.Builder under an obfuscated package, fields for its setters (reached by no job). */
package q7;

public final class HttpResponseBuilder {
    public Object body;

    public HttpResponseBody build() {
        HttpResponseBody response = new HttpResponseBody();
        response.body = body;
        return response;
    }
}
