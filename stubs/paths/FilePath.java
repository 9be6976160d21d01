/* Stand-in for okio.Path under a renamed name (reached by no job); hands on to the real Path. */
package paths;

public final class FilePath {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;

    public final okio.Path path;

    public FilePath(okio.Path path) {
        this.path = path;
    }
}
