package cpic.zhiyutong.com.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.SelfFragment;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

public class SelfServiceTest extends AppTest {
    private MainActivity main;
    private SelfFragment self;

    @Before
    public void logIn() {
        SharePreferenceUtil.setUserId("U10001");
        SpUtils.saveStr(SpUtils.LOGINTOKEN, "TK10001");
        SpUtils.saveBool(SpUtils.LOGIN, true);
    }

    private RecyclerView group(int i) {
        RecyclerView outer = self.getView().findViewById(R.id.recyclerView);
        return outer.getChildAt(i).findViewById(R.id.recyclerView);
    }

    private void openSelfTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 2)).setup().get();
        self = (SelfFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Self");
        idleUntil(() -> self.getView() != null && ((RecyclerView) self.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void menuItemOpensTheTokenPage() throws Exception {
        openSelfTab();
        RecyclerView outer = self.getView().findViewById(R.id.recyclerView);
        System.out.println("CHILDREN " + outer.getChildCount()+" "+outer.getHeight());
        RecyclerView mine = group(0);
        assertEquals(4, mine.getAdapter().getItemCount());
        assertEquals("我的保障", ((TextView) mine.getChildAt(0).findViewById(R.id.text_item_title)).getText().toString());
        mine.getChildAt(1).findViewById(R.id.layout_self).performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(PocWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("WEB_URL"), web.getStringExtra("WEB_URL").startsWith("https://service.insurer.example/tppservice/es/visitByToken?menuId=M11&token="));
    }
}
