// Stand-in for uCrop's UCropActivity: crops the centre of the source image to the asked aspect
// ratio, scales it down to fit the asked maximum size, writes it as JPEG to the output Uri and
// returns RESULT_OK with that Uri as the result's data (RESULT_CANCELED when the image can't be
// read or written). Declared in the app's manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String TAG = "UCropActivity";

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Crops at once with no screen, unlike uCrop's activity, where the user moves and zooms
        // the crop box before saving.
        try {
            crop(intent.getData(), output,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            // uCrop puts the output Uri in the EXTRA_OUTPUT_URI extra, read by UCrop.getOutput;
            // here it is only the result's data.
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Crop failed", e);
            // uCrop reports a failure as UCrop.RESULT_ERROR with the error as an extra; this stub
            // gives RESULT_CANCELED and only logs it.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Uri source, Uri output, float ratioX, float ratioY, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("Not an image: " + source);
        }
        // The largest centred box of the asked ratio.
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        // Scaled down, never up, so that both sides fit the maximum size.
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / cropWidth);
        if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / cropHeight);
        int outWidth = Math.max(1, Math.round(cropWidth * scale));
        int outHeight = Math.max(1, Math.round(cropHeight * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (cropWidth / (options.inSampleSize * 2) >= outWidth
                && cropHeight / (options.inSampleSize * 2) >= outHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + source);
        }
        int boxWidth = Math.max(1, Math.min(decoded.getWidth(), Math.round((float) cropWidth * decoded.getWidth() / width)));
        int boxHeight = Math.max(1, Math.min(decoded.getHeight(), Math.round((float) cropHeight * decoded.getHeight() / height)));
        Bitmap cropped = Bitmap.createBitmap(decoded, (decoded.getWidth() - boxWidth) / 2,
                (decoded.getHeight() - boxHeight) / 2, boxWidth, boxHeight);
        Bitmap result = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(new File(output.getPath()))
                : getContentResolver().openOutputStream(output)) {
            if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + output);
            }
        }
    }
}
