/* Thinnest stand-in for Firebase's ComponentContainer under a renamed name (Firebase is not served); no job runs it. */
package app.registry;

public interface DependencySource {
}
