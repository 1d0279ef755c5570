/*
 * Base activity that fixes a startup order for its subclasses: on API 21 and up it styles the
 * status bar before super.onCreate, then sets the layout from getLayoutId and calls initView
 * before initData. Subclasses choose the layout and whether the status bar is see-through, and
 * fill in the two init hooks. On destroy it hides the soft keyboard when a focused view has a
 * window token, and cancels OkGo requests tagged with this activity.
 */
package cpic.zhiyutong.com.allnew.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

public abstract class NewBaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One Gson instance per activity, open to subclasses for reading or writing JSON.
     */
    protected Gson gson = new Gson();

    /**
     * 布局创建
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initStatusBar uses window calls that need API 21, so older devices skip the status bar
        // styling.
        if (Build.VERSION.SDK_INT >= 21) {
            initStatusBar(isTransparent());
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views exist only after setContentView, and initData runs after initView, so data setup
        // can rely on views bound there.
        initView();
        initData();
    }

    /**
     * 布局ID
     */
    public abstract int getLayoutId();

    /**
     * @return 是否需要透明状态栏
     */
    public abstract boolean isTransparent();

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBar(boolean isTransparent) {
        Window window = getWindow();
        window.clearFlags(0);
        if (isTransparent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // 浅色状态栏，图标为深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //设置状态栏颜色透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 销毁页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hintKbTwo();
        OkGo.getInstance().cancelTag(NewBaseActivity.this);
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view has focus, and then nothing is hidden.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
