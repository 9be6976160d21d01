/* Thinnest stand-in for datatransport's Transformer under a renamed name; no job runs it. */
package app.transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
