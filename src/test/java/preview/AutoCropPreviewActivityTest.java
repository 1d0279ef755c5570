package preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.intsig.libcamera.LegacyCameraView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cpic.zhiyutong.com.R;

@RunWith(RobolectricTestRunner.class)
public class AutoCropPreviewActivityTest {
    @Test
    public void startsWithItsPreviewAndTheUnnormalColourItsOwnDefault() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoCropPreviewActivity.class)
                .putExtra(AutoCropPreviewActivity.EXTRA_INIT_APPKEY, "key")
                .putExtra(AutoCropPreviewActivity.EXTRA_PREVIEW_RECT_NORMAL_COLOR, 0xFF00FF00);
        AutoCropPreviewActivity activity = Robolectric.buildActivity(AutoCropPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.cameraView) instanceof LegacyCameraView);
        assertFalse(activity.isFinishing());
        assertEquals(0xFF00FF00, colour(activity, "previewRectNormalColor"));
        assertEquals(0xFFFF0000, colour(activity, "previewRectUnNormalColor"));
    }

    private static int colour(AutoCropPreviewActivity activity, String field) throws Exception {
        Field f = AutoCropPreviewActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.getInt(activity);
    }
}
