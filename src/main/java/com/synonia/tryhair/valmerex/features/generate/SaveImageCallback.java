/*
 * Takes image bytes, writes them to a new PNG in the app's files folder and turns that file into a
 * content URI under the package's fileprovider authority. It then stores the URI through the view
 * model and opens the preview on it. When the launching intent names an existing image id, that
 * record is updated instead of a new one added. Null input does nothing.
 */
package com.synonia.tryhair.valmerex.features.generate;

import android.content.Intent;
import android.net.Uri;

import com.synonia.tryhair.valmerex.features.preview.PreviewActivity;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import compat.UriFileResolver;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageCallback implements Function1<Object, Object> {
    public final GenerateActivity activity;
    public final GenerateViewModel viewModel;

    public SaveImageCallback(GenerateActivity generateActivity, GenerateViewModel generateViewModel) {
        this.activity = generateActivity;
        this.viewModel = generateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] imageBytes = (byte[]) obj;
        if (imageBytes != null) {
            GenerateActivity context = this.activity;
            // The current time in milliseconds makes the name, so each save normally gets its own
            // file.
            String name = "image_" + System.currentTimeMillis() + ".png";
            File file = new File(context.getFilesDir(), name);
            try {
                FileOutputStream stream = new FileOutputStream(file);
                Throwable cause = null;
                try {
                    stream.write(imageBytes);
                } catch (Throwable t) {
                    cause = t;
                    throw t;
                } finally {
                    // Closes the stream, passing on any failure from the write
                    kotlin.io.CloseableKt.closeFinally(stream, cause);
                }
            } catch (Exception e) {
                // A write failure is logged, and no record or preview is made for the missing file.
                e.printStackTrace();
                return Unit.INSTANCE;
            }
            UriFileResolver uriFileResolver = new UriFileResolver(context, context.getPackageName() + ".fileprovider");
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e2) {
                // A failed canonical lookup is rethrown as IllegalArgumentException rather than
                // caught like a write failure. The canonical form resolves links and relative
                // parts before the roots are matched.
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            // Picks the longest configured root that contains the file
            Map.Entry entry = null;
            for (Map.Entry next : (Set<Map.Entry>) uriFileResolver.roots.entrySet()) {
                String path = ((File) next.getValue()).getPath();
                // If roots /d/files and /d both contain /d/files/image_1.png, then /d/files wins
                // because it is longer.
                if (UriFileResolver.isChildPath(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                    entry = next;
                }
            }
            if (entry == null) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Failed to find configured root that contains ", canonicalPath));
            }
            String rootPath = ((File) entry.getValue()).getPath();
            String str = "/";
            // Cuts off the root and its separator: root /d/files and file /d/files/image_1.png
            // give image_1.png. A root already ending in / holds the separator itself.
            String substring = rootPath.endsWith(str) ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
            // The root's name and the relative path are encoded separately, the second keeping /
            // unescaped. A root named images and image_1.png thus give images/image_1.png.
            String encodedPath = Uri.encode((String) entry.getKey()) + str + Uri.encode(substring, str);
            Uri build = new Uri.Builder().scheme("content").authority(uriFileResolver.authority).encodedPath(encodedPath).build();
            GenerateViewModel generateViewModel = this.viewModel;
            String stringExtra = this.activity.getIntent().getStringExtra("UPDATE_IMAGE_GENERATE");
            int intExtra = this.activity.getIntent().getIntExtra("ID_IMAGE_GENERATE_UPDATE", -1);
            // An update needs a non-empty UPDATE_IMAGE_GENERATE extra and an
            // ID_IMAGE_GENERATE_UPDATE other than the default -1; otherwise a new record is saved.
            if (stringExtra != null && stringExtra.length() != 0 && intExtra != -1) {
                String uri = build.toString();
                generateViewModel.updateImageUri(intExtra, uri);
            } else {
                String uri2 = build.toString();
                generateViewModel.saveImage(uri2);
            }
            String uri3 = build.toString();
            // The preview gets the same URI string that was stored, under IMAGE_URI.
            Intent intent = new Intent(context, PreviewActivity.class);
            intent.putExtra("IMAGE_URI", uri3);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
