/* Stand-in for the core-library-desugaring ConcurrentHashMap (not served); is the JDK's. */
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
