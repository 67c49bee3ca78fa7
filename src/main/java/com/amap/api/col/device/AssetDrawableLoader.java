/*
 * Turns an asset image into a Drawable, treating its one-pixel outer border as nine-patch markers.
 * loadDrawable opens the asset. decodeNinePatch decodes it and asks buildNinePatchChunk to turn
 * the top row and left column into stretch divisions, and computePadding fills in padding from the
 * bottom row and right column. If NinePatch accepts the chunk, the border is cropped off and the
 * chunk is attached to the inner bitmap. loadDrawable then returns a NinePatchDrawable, with
 * padding read back by applyPadding; otherwise it returns a plain BitmapDrawable.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Loads drawables from assets, building nine-patch chunks from the marker border of the image.
 */
public final class AssetDrawableLoader {

    private static Bitmap loadAssetBitmap(final Context context, final String path)
            throws Exception {
        AssetManager assets = AssetsProvider.getAssets(context);
        InputStream inputStream = assets.open(path);
        // The stream is closed in finally, so it is released even when decoding or chunk
        // attachment throws.
        try {
            return decodeNinePatch(inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Reads four bytes at idx back as a little-endian int, the counterpart of writeIntLE;
     * applyPadding uses it for the padding fields.
     */
    private static int readIntLE(final byte[] chunk, final int idx) {
        int b0 = (chunk[idx] & 0xff);
        int b1 = chunk[idx + 1];
        int b2 = chunk[idx + 2];
        int b3 = chunk[idx + 3];
        return (b3 << 24) | (b2 << 16) | (b1 << 8) | b0;
    }

    private static Bitmap decodeNinePatch(final InputStream inputStream) throws Exception {
        // Every decoded image goes through chunk building, so the image must be at least 3 pixels
        // wide and high for the border arrays to have a first element.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        byte[] ninePatchChunk = buildNinePatchChunk(bitmap);
        if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
            // Strip the one-pixel marker border and attach the chunk to the inner bitmap
            Bitmap formatBitmap = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
            // The bordered original is released because only the cropped inner bitmap is returned
            // from here on.
            MapUtil.recycleBitmap(bitmap);
            // From API 28 the chunk is set through the setNinePatchChunk method; earlier versions
            // write the mNinePatchChunk field. Reflection failures propagate to loadDrawable's
            // caller.
            if (Build.VERSION.SDK_INT >= 28) {
                Method method = formatBitmap.getClass().getDeclaredMethod("setNinePatchChunk",
                        byte[].class);
                method.setAccessible(true);
                method.invoke(formatBitmap, ninePatchChunk);
            } else {
                Field chunkField = formatBitmap.getClass().getDeclaredField("mNinePatchChunk");
                chunkField.setAccessible(true);
                chunkField.set(formatBitmap, ninePatchChunk);
            }
            bitmap = formatBitmap;
        }
        return bitmap;
    }

    /**
     * @param context Asset Context
     * @param path    Path to the drawable named in assets
     * @return Loaded Drawable
     * @throws Exception Any exception during loading
     */
    public static Drawable loadDrawable(final Context context, final String path)
            throws Exception {
        Bitmap bitmap = loadAssetBitmap(context, path);
        // A chunk is present only when decodeNinePatch attached one, so an image whose border did
        // not form an accepted chunk becomes a plain bitmap.
        if (null == bitmap.getNinePatchChunk()) {
            return new BitmapDrawable(context.getResources(), bitmap);
        } else {
            Rect rect = new Rect();
            // Padding comes from chunk bytes 12 to 27, written earlier by computePadding.
            applyPadding(bitmap.getNinePatchChunk(), rect);
            return new NinePatchDrawable(context.getResources(), bitmap,
                    bitmap.getNinePatchChunk(),
                    rect, null);
        }
    }

    /**
     * The first and last opaque black pixels along the inner bottom row give left and right
     * padding, and those along the right column give top and bottom, at chunk offsets 12, 16, 20
     * and 24. Example: inner width 10 with black at x 2..7 gives left 2 and right 10-7-1 = 2. A
     * side with no black pixel keeps the zero from the header.
     */
    private static void computePadding(Bitmap bitmap, byte[] chunks) {
        final int BLACK = 0xFF000000;
        int[] pixels = new int[bitmap.getWidth() - 2];
        // Stride equals the array length, so a single row at y = height-1, starting at x = 1,
        // fills the array.
        bitmap.getPixels(pixels, 0, pixels.length, 1, bitmap.getHeight() - 1, pixels.length, 1);
        for (int x = 0; x < pixels.length; x++) {
            if (BLACK == pixels[x]) {
                writeIntLE(chunks, 12, x);
                break;
            }
        }
        for (int x = pixels.length - 1; x >= 0; x--) {
            if (BLACK == pixels[x]) {
                writeIntLE(chunks, 16, pixels.length - x - 1);
                break;
            }
        }

        pixels = new int[bitmap.getHeight() - 2];
        // Stride 1 and width 1 read the column at x = width-1, rows 1 to height-2, one pixel per
        // entry.
        bitmap.getPixels(pixels, 0, 1, bitmap.getWidth() - 1, 1, 1, pixels.length);
        for (int y = 0; y < pixels.length; y++) {
            if (BLACK == pixels[y]) {
                writeIntLE(chunks, 20, y);
                break;
            }
        }
        for (int y = pixels.length - 1; y >= 0; y--) {
            if (BLACK == pixels[y]) {
                writeIntLE(chunks, 24, pixels.length - y - 1);
                break;
            }
        }
    }

    /**
     * Overwrites four bytes in place, low byte first, inside the already sized chunk.
     */
    private static void writeIntLE(byte[] bytes, int idx, int v) {
        bytes[idx] = (byte) (v >> 0);
        bytes[idx + 1] = (byte) (v >> 8);
        bytes[idx + 2] = (byte) (v >> 16);
        bytes[idx + 3] = (byte) (v >> 24);
    }

    /**
     * Appends value as four little-endian bytes, growing the stream, unlike writeIntLE.
     */
    private static void writeIntBytes(OutputStream stream, int value) throws IOException {
        stream.write((value >> 0) & 0xff);
        stream.write((value >> 8) & 0xff);
        stream.write((value >> 16) & 0xff);
        stream.write((value >> 24) & 0xff);
    }

    private static void applyPadding(byte[] chunks, Rect rect) {
        rect.left = readIntLE(chunks, 12);
        rect.right = readIntLE(chunks, 16);
        rect.top = readIntLE(chunks, 20);
        rect.bottom = readIntLE(chunks, 24);
    }

    /**
     * Chunk layout: a 32-byte header, then x divisions, then y divisions, then one color slot per
     * patch. A division is an inner index where the marker pixel value changes, starting from 0.
     * Example: inner width 10 with black at x 3..6 gives divisions 3 and 7, xDivCount 2 and three
     * horizontal slices.
     */
    private static byte[] buildNinePatchChunk(final Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ByteArrayOutputStream chunkStream = new ByteArrayOutputStream();
        // Header placeholders; counts go into bytes 1 to 3 and padding into bytes 12 to 27 once
        // the stream is complete.
        for (int i = 0; i < 32; i++) {
            chunkStream.write(0);
        }
        int xDivCount = 0;
        int[] rowPixels = new int[width - 2];
        bitmap.getPixels(rowPixels, 0, width, 1, 0, width - 2, 1);
        boolean xLeft = rowPixels[0] == Color.BLACK;
        boolean xRight = rowPixels[rowPixels.length - 1] == Color.BLACK;
        int prevX = 0;
        for (int x = 0; x < rowPixels.length; x++) {
            if (prevX != rowPixels[x]) {
                xDivCount++;
                writeIntBytes(chunkStream, x);
                prevX = rowPixels[x];
            }
        }
        // A marker reaching the last pixel never changes back, so its end, the inner length, is
        // appended as a closing division.
        if (xRight) {
            xDivCount++;
            writeIntBytes(chunkStream, rowPixels.length);
        }
        // A marker touching an edge removes the empty slice on that side; black at x 0..4 of 10
        // gives divisions 0 and 5, so 3-1 = 2 slices.
        int horizontalSlices = xDivCount + 1;
        if (xLeft) {
            horizontalSlices -= 1;
        }
        if (xRight) {
            horizontalSlices -= 1;
        }

        int yDivCount = 0;
        int[] colPixels = new int[height - 2];
        // Reads column x = 0, rows 1 to height-2.
        bitmap.getPixels(colPixels, 0, 1, 0, 1, 1, height - 2);
        boolean yTop = colPixels[0] == Color.BLACK;
        boolean yBottom = colPixels[colPixels.length - 1] == Color.BLACK;
        int prevY = 0;
        for (int y = 0; y < colPixels.length; y++) {
            if (prevY != colPixels[y]) {
                yDivCount++;
                writeIntBytes(chunkStream, y);
                prevY = colPixels[y];
            }
        }
        if (yBottom) {
            yDivCount++;
            writeIntBytes(chunkStream, colPixels.length);
        }
        int verticalSlices = yDivCount + 1;
        if (yTop) {
            verticalSlices -= 1;
        }
        if (yBottom) {
            verticalSlices -= 1;
        }

        // One slot per patch, each written with the value 1.
        int totalColorSlots = horizontalSlices * verticalSlices;
        for (int i = 0; i < totalColorSlots; i++) {
            int color = 1;
            writeIntBytes(chunkStream, color);
        }

        byte[] chunks = chunkStream.toByteArray();
        chunks[0] = 0x01;
        // Counts are stored as single bytes, so counts above 255 wrap.
        chunks[1] = (byte) xDivCount;
        chunks[2] = (byte) yDivCount;
        chunks[3] = (byte) totalColorSlots;
        // Padding is patched into the finished array in place, so it must come after toByteArray.
        computePadding(bitmap, chunks);
        return chunks;
    }
}
