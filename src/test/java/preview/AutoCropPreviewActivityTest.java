/*
 * Builds AutoCropPreviewActivity, checks that its layout holds a LegacyCameraView, and then pumps
 * the main looper until the activity finishes. It then checks that the listener registered
 * beforehand received a nonzero refusal code from the engine.
 */
package preview;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.intsig.libcamera.LegacyCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cpic.zhiyutong.com.R;

@RunWith(RobolectricTestRunner.class)
public class AutoCropPreviewActivityTest {
    @Test
    public void startsWithItsPreviewThenReportsTheEnginesRefusalAndCloses() throws Exception {
        // A one-element array lets the lambda store the code it receives.
        int[] refused = {0};
        AutoCropPreviewActivity.setListener(code -> refused[0] = code);
        AutoCropPreviewActivity activity = Robolectric.buildActivity(AutoCropPreviewActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.cameraView) instanceof LegacyCameraView);
        // The engine is set up on a background thread; its answer comes back on the main looper.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertNotEquals(0, refused[0]);
    }
}
