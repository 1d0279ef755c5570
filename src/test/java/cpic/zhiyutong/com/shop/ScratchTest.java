package cpic.zhiyutong.com.shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

public class ScratchTest extends AppTest {
    static void print(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void home() throws Exception {
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "FirstLogin", 1);
        SharePreferenceUtil.setUserId("U10001");
        SpUtils.saveStr(SpUtils.LOGINTOKEN, "TK10001");
        SpUtils.saveBool(SpUtils.LOGIN, true);
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "USER_INFOU10001", backend.users.get("U10001").get("info").toString());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 3)).setup().get();
        idleFor(3000);
        idleFor(3000);
        print(a.getWindow().getDecorView(), "");
        System.out.println("SEEN " + backend.seen);
    }
}
