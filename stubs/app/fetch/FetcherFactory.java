/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide UriLoader.LocalUriFetcherFactory). */
package app.fetch;

import android.net.Uri;

public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(Uri uri);
}
