/*
 * Shows a splash screen that waits one second and then routes the user based on two stored values.
 * If the int stored under "FirstLogin" is -1 (the default passed to getInt) or 2, it opens the
 * intro pages. Otherwise, if the "login" flag is true, it registers the user id with Sensors
 * analytics and opens MainActivity. If that flag is false, it opens the login screen. Both of
 * those branches write 1 under "FirstLogin", so later launches skip the intro.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

public class StartActivity extends AppCompatActivity {
    /**
     * Preference key for the launch state. This class writes only 1 to it, while 2 is read as
     * meaning "show the intro again".
     */
    private String FirstKey = "FirstLogin";
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            SharePreferenceUtil.getUserId();
            int first = SharePreferenceUtil.getInt(StartActivity.this, FirstKey, -1);
            // Both -1 and 2 send the user to the intro. This branch does not update the key.
            if (first == -1 || first == 2) {
                Intent intent = new Intent(StartActivity.this, IntroPageActivity.class);
                startActivity(intent);
                finish();
            } else {
                boolean login = SpUtils.getBool("login");
                if (login) {
                    SensorsDataAPI.sharedInstance().login(SharePreferenceUtil.getUserId());
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("ActionIndex", 1);
                    intent.putExtra("update", true);
                    startActivity(intent);
                    // Records the login time and marks the intro as seen only on this logged-in
                    // path, after MainActivity has been started.
                    SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    SharePreferenceUtil.setValue(StartActivity.this, FirstKey, 1);
                    finish();
                } else {
                    toLogin();
                }
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not the task root, the app already has a running task. A fresh
        // launcher intent is then closed here, so the existing task comes back instead of the
        // splash and routing restarting.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // The message code 0 is ignored by handleMessage; only the 1000 ms delay matters.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Marks the intro as seen before leaving for LoginFm, with tab index 1, so the next launch
     * goes to the login check rather than the intro.
     */
    private void toLogin() {
        SharePreferenceUtil.setValue(StartActivity.this, FirstKey, 1);
        Intent intent = new Intent(StartActivity.this, LoginFm.class);
        intent.putExtra("TabIndex", 1);
        startActivity(intent);
        finish();
    }
}
