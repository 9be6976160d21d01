/* Thinnest stand-in for the GMS tasks OnFailureListener under a renamed name (GMS is not served); no job runs it. */
package app.failure;

public interface FailureListener {
    void ignoreError(Exception exception);
}
