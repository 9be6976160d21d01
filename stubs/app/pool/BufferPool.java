/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide ArrayPool). */
package app.pool;

public interface BufferPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
