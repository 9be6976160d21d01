/*
 * Supplies one setting value picked by variant, and offers static HTTP helpers: dropping a
 * response body, filtering connection-level headers, and building a fixed retry policy. Through
 * createFromJson, a JSON-driven policy request gets that same fixed policy.
 */
package app.core;

import com.google.android.gms.internal.measurement.F2_2;
import com.google.android.gms.internal.measurement.H2_2;

import java.util.List;

import org.json.JSONObject;

public final class PolicySupplier implements ValueSupplier, v5.PolicyProvider {

    public final int variant;

    public PolicySupplier(final int variant) {
        this.variant = variant;
    }

    /**
     * A null input, or one whose body is already null, is returned as is; otherwise a rebuilt copy
     * with the body cleared is returned.
     */
    public static final q7.HttpResponseBody withoutBody(q7.HttpResponseBody body) {
        if ((body != null ? body.body : null) != null) {
            q7.HttpResponseBuilder builder = body.newBuilder();
            builder.body = null;
            body = builder.build();
        }
        return body;
    }

    public static v5.RetryPolicy createPolicy(n5.RequestContext context) {
        // The context is not read; the expiry is the current time plus 3,600,000 ms, that is one
        // hour ahead. The other arguments are the same on every call.
        return new v5.RetryPolicy(System.currentTimeMillis() + 3600000, new U.SessionResult(8, 11), new G2.TimeoutConfig(true, false, false), 10.0d, 1.2d, 60);
    }

    public static final boolean isEndToEndHeader(String str) {
        // Returns false for the eight connection-level header names, compared case-insensitively,
        // and true for any other string.
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    @Override
    public final Object get() {
        // Each branch fetches F2_2.Y, casts it and calls getClass on it, so a null there throws,
        // then reads one H2_2 entry through b(). Variants 0 to 2 give Strings, 3 an Integer, and
        // any other value a Boolean.
        switch (this.variant) {
            case 0: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                return (String) H2_2.Z.b();
            }
            case 1: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                return (String) H2_2.B.b();
            }
            case 2: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                return (String) H2_2.Y.b();
            }
            case 3: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                // The Long is narrowed to int, so any bits above the low 32 are dropped.
                return (int) ((Long) H2_2.U.b()).longValue();
            }
            default: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                Boolean bool = (Boolean) H2_2.A.b();
                // Calling getClass throws NullPointerException if the stored flag is null, rather
                // than returning null.
                bool.getClass();
                return bool;
            }
        }
    }

    @Override
    public final v5.RetryPolicy createFromJson(n5.RequestContext context, JSONObject jSONObject) {
        // The JSON is ignored.
        return createPolicy(context);
    }
}
