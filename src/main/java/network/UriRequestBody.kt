/*
 * An OkHttp RequestBody whose bytes are read from the Uri only when writeTo is called. Each write
 * opens a fresh stream, so a request written twice reads the image again.
 */
package network

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Request body that streams the image behind [uri] (a content or file Uri, or a bare path) when
 * the request is written, so the photo is never held in memory as a whole.
 */
class UriRequestBody(private val context: Context, private val uri: Uri) : RequestBody() {

    override fun contentType(): MediaType? =
        ((if (uri.scheme == null) null else context.contentResolver.getType(uri)) ?: "image/jpeg").toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // A bare file path (no scheme) is read as a file; content and file Uris go through the
        // content resolver.
        val input = if (uri.scheme == null) java.io.FileInputStream(uri.path ?: uri.toString())
        else context.contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException("Cannot open $uri")
        // use closes the source after copying, even when writeAll throws.
        input.source().use { sink.writeAll(it) }
    }
}
