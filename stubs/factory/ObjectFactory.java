/* Stand-in for a library object factory interface under a renamed name (reached by no job). */
package factory;

public interface ObjectFactory {
    Object create();
}
