/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a Mobile Ads internal, not served). */
package app.report;

public final class JsonDefaults {
    public static final JsonDefaults INSTANCE = new JsonDefaults();

    private JsonDefaults() {
    }
}
