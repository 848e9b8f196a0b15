/*
 * Decides for the image picker whether an item may be chosen. Items not detected as GIF pass at
 * once. A GIF is checked first for pixel size, by decoding only its bounds, and then for byte
 * size, by reading the whole stream. Any read error rejects the item.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.IOException;
import java.io.InputStream;

/** Picker filter: a GIF must be at least minWidth x minHeight and at most maxSize bytes; other images pass. */
public class GifSizeFilter extends Filter {
    private final int minWidth, minHeight, maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        // The resolver's MIME type decides when it is known. Only when it is null does the file
        // name decide, ignoring case. String.valueOf turns a null segment into a string that does
        // not end with the suffix.
        boolean gif = type != null ? "image/gif".equals(type)
                : String.valueOf(uri.getLastPathSegment()).toLowerCase().endsWith(".gif");
        if (!gif) return true;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
            opts.inJustDecodeBounds = true;
            InputStream in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, opts);
            in.close();
            // Width and height are checked separately, so with a 320 x 320 minimum a 400 x 200 GIF
            // is rejected.
            if (opts.outWidth < minWidth || opts.outHeight < minHeight) return false;
            in = resolver.openInputStream(uri);
            // The stream is reopened because the bounds decode consumed it. Bytes are counted in 8
            // KB reads, and a file of exactly maxSize bytes still passes.
            long size = 0;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) size += n;
            in.close();
            return size <= maxSize;
        } catch (IOException e) {
            return false;
        }
    }
}
