/* Thinnest stand-in for datatransport's JSON event encoder under a renamed name; no job runs it. */
package app.printing;

import app.proto.ProtoMessage;

public final class JsonPrinter {
    public static final JsonPrinter DEFAULT = new JsonPrinter();

    private JsonPrinter() {
    }

    /**
     * Always {}, not the encoded message.
     */
    public String print(ProtoMessage message) {
        return "{}";
    }
}
