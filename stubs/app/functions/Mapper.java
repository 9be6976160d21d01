/* Thinnest stand-in for a library mapping function (CameraX's Function) under a renamed name; no job runs it. */
package app.functions;

public interface Mapper {
    Object apply(Object input);
}
