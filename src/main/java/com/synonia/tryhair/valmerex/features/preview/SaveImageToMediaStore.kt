/*
 * Copies the picture behind a content Uri into the device's Pictures/HairStyle folder and reports
 * whether it was written. The source is first copied into a timestamped PNG in the cache
 * directory. From API 29 the copy is inserted through MediaStore. On older releases it is copied
 * as a file, but only when the storage write permission is granted. The cache copy is deleted
 * afterwards.
 */
package com.synonia.tryhair.valmerex.features.preview

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment.DIRECTORY_PICTURES
import android.os.Environment.getExternalStoragePublicDirectory
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream

internal suspend fun saveImageToMediaStore(
    context: Context, sourceUri: Uri,
): Boolean {
  // 1. Chuyển đổi Content URI thành File tạm (File source)
  val sourceFile = try {
    // The millisecond timestamp keeps each temporary name distinct, and the same name becomes the
    // saved file's name.
    val fileName = "temp_${System.currentTimeMillis()}.png"
    val tempFile = File(context.cacheDir, fileName)

    context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
      FileOutputStream(tempFile).use { outputStream ->
        inputStream.copyTo(outputStream)
      }
    }
    tempFile
  } catch (Exception: Exception) {
    // Any failure while opening or copying leaves sourceFile null, so the function returns false
    // without writing to the gallery.
    Exception.printStackTrace()
    null
  }

  // True once the picture is written to the device's pictures.
  var saved = false
  if (sourceFile != null) {
    if (SDK_INT >= Build.VERSION_CODES.Q) {
      // === LOGIC LƯU SCOPED STORAGE ===
      val contentResolver = context.contentResolver
      val values = ContentValues()
      // These keys are the MediaStore column names for display name, MIME type and relative path.
      values.put("_display_name", sourceFile.name)
      values.put("mime_type", "image/png")
      values.put("relative_path", "Pictures/HairStyle")
      // insert may return null, in which case no stream is opened and saved stays false.
      val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

      // saved becomes true only when an output stream was obtained and the copy finished without
      // throwing.
      saved = imageUri?.let(contentResolver::openOutputStream)?.also { outputStream ->
        outputStream.use {
          sourceFile.inputStream().use { imageInputStream ->
            imageInputStream.copyTo(outputStream)
          }
        }
      } != null
      // === LOGIC LOWER THAN SDK_INT 29 ===
    } else if (ContextCompat.checkSelfPermission(
            context, "android.permission.WRITE_EXTERNAL_STORAGE") == PERMISSION_GRANTED) {
      // Logic LOWER THAN SDK_INT 29 (Yêu cầu quyền WRITE_EXTERNAL_STORAGE)
      val picturesDir = getExternalStoragePublicDirectory(DIRECTORY_PICTURES)
      val hairStyleDir = File(picturesDir, "HairStyle")

      if (!hairStyleDir.exists()) {
        hairStyleDir.mkdirs()
      }

      val destinationFile = File(hairStyleDir, sourceFile.name)
      // Overwriting replaces an existing file of the same name, which can only collide within the
      // same millisecond.
      sourceFile.copyTo(destinationFile, overwrite = true)
      saved = true

      Uri.fromFile(destinationFile)
    }
    // The temporary copy is only the source of the save.
    sourceFile.delete()
  }
  // False means one of three things: the temporary copy failed, MediaStore gave no uri or stream,
  // or the permission was missing before API 29.
  return saved
}
