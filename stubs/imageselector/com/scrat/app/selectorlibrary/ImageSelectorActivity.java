// Stand-in for ImageSelector (com.scrat.app.selectorlibrary, not served by any registry): the album
// screen. There is no device album here, so it "picks" one image: a small real JPEG (a solid-colour
// bitmap) written to the app's cache dir, and finishes with RESULT_OK and that path.
package com.scrat.app.selectorlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.EXTRA_PATHS, paths));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
