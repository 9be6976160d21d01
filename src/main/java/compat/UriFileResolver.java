/*
 * Maps content URI paths of the form /root-name/relative-path to files under named root
 * directories. getFileForUri looks up the first path segment in roots and appends the decoded
 * remainder. It then canonicalizes the result and refuses anything outside that root.
 */
package compat;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class UriFileResolver {

    /**
     * Maps each root name to a canonical directory; the context constructor registers only
     * "files".
     */
    public final HashMap roots = new HashMap();

    public final String authority;

    public UriFileResolver(String authority) {
        this.authority = authority;
    }

    /**
     * The roots this app's content URIs use: "files" is the app's files directory.
     */
    public UriFileResolver(Context context, String authority) {
        this(authority);
        try {
            // The root is stored in canonical form so that the prefix check in getFileForUri
            // compares canonical paths on both sides.
            this.roots.put("files", context.getFilesDir().getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + context.getFilesDir(), e);
        }
    }

    /**
     * Trailing slashes are stripped, and a child must continue with "/". So "/data/files/a" is
     * inside "/data/files", while "/data/files2" is not.
     */
    public static boolean isChildPath(String path, String rootPath) {
        String normalizedPath = removeTrailingSlash(path);
        String normalizedRoot = removeTrailingSlash(rootPath);
        return normalizedPath.equals(normalizedRoot) || normalizedPath.startsWith(normalizedRoot + "/");
    }

    private static String removeTrailingSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The search starts at index 1 to skip the leading slash. For "/files/img/a.png" the root
        // name is "files" and the relative path is "img/a.png".
        int slashIndex = encodedPath.indexOf('/', 1);
        String rootName = Uri.decode(encodedPath.substring(1, slashIndex));
        String relativePath = Uri.decode(encodedPath.substring(slashIndex + 1));
        File file = (File) this.roots.get(rootName);
        if (file == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file2 = new File(file, relativePath);
        try {
            // Canonicalizing resolves ".." and symlinks, so "files/../x" lands outside the root
            // and is refused below.
            file2 = file2.getCanonicalFile();
            if (isChildPath(file2.getPath(), file.getPath())) {
                return file2;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
        }
    }
}
