// Stand-in for the intsig card-scan SDK's recognition helper (util.CameraRecognizeUtil, not served by any
// registry): there is no recognition engine here, so doRecogWork keeps the taken picture as the result:
// it writes the JPEG to the screen's cache dir and finishes the screen with RESULT_OK and that path.
package util;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraRecognizeUtil {

    public static final String EXTRA_IMAGE_PATH = "image_path";

    private final Activity activity;

    public CameraRecognizeUtil(Activity activity, RelativeLayout topView) {
        this.activity = activity;
    }

    public void doRecogWork(byte[] data) {
        File file = new File(activity.getCacheDir(), "card_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
