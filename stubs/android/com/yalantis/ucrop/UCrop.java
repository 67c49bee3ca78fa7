// Stand-in for uCrop as forked by PictureSelector (com.yalantis.ucrop), not served: only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final int MAX_SIZE = 2048;
    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode = Activity.RESULT_CANCELED;
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try {
            try (InputStream in = resolver.openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, decode);
            }
            decode.inJustDecodeBounds = false;
            while (Math.max(decode.outWidth, decode.outHeight) / Math.max(1, decode.inSampleSize) > MAX_SIZE) {
                decode.inSampleSize = Math.max(2, decode.inSampleSize * 2);
            }
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
                    width = Math.min(width, Math.round(height * options.aspectRatioX / options.aspectRatioY));
                    height = Math.min(height, Math.round(width * options.aspectRatioY / options.aspectRatioX));
                }
                Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
                try (OutputStream out = ContentResolver.SCHEME_FILE.equals(destination.getScheme())
                        ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.putExtra(EXTRA_OUTPUT_URI, destination);
                resultCode = Activity.RESULT_OK;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        fragment.onActivityResult(requestCode, resultCode, result);
    }

    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setCropOutputPathDir(String dir) {
        }

        public void isCropDragSmoothToCenter(boolean isCenter) {
        }

        public void isUseCustomLoaderBitmap(boolean isUseCustomLoader) {
        }

        public void isForbidSkipMultipleCrop(boolean isForbidSkip) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
