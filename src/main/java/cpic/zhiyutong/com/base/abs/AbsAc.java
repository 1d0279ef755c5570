/*
 * Base Activity holding shared screen plumbing. Each instance creates its own ParentPresenter
 * wired back to itself, registers with AppManagerUtils on create and unregisters on destroy, and
 * implements the IView callbacks for one loading dialog, toast messages and network responses. A
 * static counter on NetParentAc is reset in onStart and checked in onNetResponse, so a timeout
 * toast appears once per visible period. The other helpers measure the display, keyboard and
 * navigation bar.
 */
package cpic.zhiyutong.com.base.abs;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.base.IView;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.utils.AppManagerUtils;
import cpic.zhiyutong.com.widget.MyDialog;

import java.util.List;

public abstract class AbsAc extends AppCompatActivity implements IView, View.OnClickListener {

    /**
     * 正在下载更新安装包
     */
    public static boolean isUpdating = false;
    /**
     * True until the first onStop, then whatever isRunningForeground() reported at that stop.
     */
    protected boolean isCurrentRunningForeground = true;
    protected Gson gson = new Gson();
    protected ParentPresenter presenter;
    private MyDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and given this view before subclass code that follows super.onCreate, so
        // subclasses can use presenter right away.
        presenter = new ParentPresenter();
        presenter.setiView(this);
        AppManagerUtils.getAppManager().addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets the shared counter so the next 444 response after this screen becomes visible
        // shows a timeout toast again.
        NetParentAc.requestNumber = 1;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isCurrentRunningForeground = isRunningForeground();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        AppManagerUtils.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 设置头部：标题、欢迎语、状态，传null的不修改
     */
    protected void setHeaderStatus(String title, String welcome, String status) {
        TextView textHeaderTitle = findViewById(R.id.text_header_title);
        if (title != null && textHeaderTitle != null) {
            textHeaderTitle.setText(title);
        }
        TextView textHeaderWelcome = findViewById(R.id.text_header_welcome);
        if (welcome != null && textHeaderWelcome != null) {
            textHeaderWelcome.setText(welcome);
        }
        TextView textHeaderStatus = findViewById(R.id.text_header_status);
        if (status != null && textHeaderStatus != null) {
            textHeaderStatus.setText(status);
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A finishing Activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        // Keeps at most one loading dialog: any open one is closed before a new one is made with
        // the new message.
        hideLoadingDialog();
        loadingDialog = new MyDialog(this, msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 展示提示内容
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        // Offsets the toast a quarter of the screen height from the top while the keyboard is up,
        // otherwise three quarters down. With a height of 1920 the offset is 480 or 1440.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        if (isSoftShowing()) {
            toast.setGravity(Gravity.TOP, 0, height / 4);
        } else {
            toast.setGravity(Gravity.TOP, 0, height * 3 / 4);
        }
        toast.show();
    }

    /**
     * 判断是否弹出键盘
     *
     * @return
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        // Treats a gap of at least 100 pixels between the decor view height and the visible frame
        // bottom as the keyboard, so 1920 - 1100 = 820 counts as shown.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //若不可视区域高度大于100，则键盘显示
        return screenHeight - rect.bottom >= 100;
    }

    @Override
    public void onNetResponse(String result, int httpcode, int requestCode) {
        // 444 is handled as a timeout. A requestNumber of 1 shows the toast, and setting it to 2
        // suppresses repeats until onStart resets it. Other codes do nothing here.
        if (444 == httpcode) {
            if (NetParentAc.requestNumber == 1) {
                showMsg("网络请求超时");
            }
            NetParentAc.requestNumber = 2;
        }
    }

    /**
     * 应用是否在前台
     */
    private boolean isRunningForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a foreground process whose name matches this app's ApplicationInfo counts.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 虚拟按键的高度（屏幕真实高度减去可用高度）
     */
    public int getVirtualBarHeigh(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Full display height minus usable height, for example 2340 - 2200 = 140 pixels.
        return realMetrics.heightPixels - metrics.heightPixels;
    }

    /**
     * 系统定义的导航栏高度
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Reads the platform dimen by name and gives 0 when it is absent. This is the configured
        // size, not whether a bar is currently shown.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 导航栏是否显示（内容区域底部是否让出了导航栏）
     */
    public boolean checkNavigationBarShow(Context context, Window window) {
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View content = decorView.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        // True when the visible frame ends above the real screen bottom, for example 2340 - 2214 =
        // 126 > 0. An open soft keyboard also shrinks the visible frame.
        return rect.bottom > 0 && size.y - rect.bottom > 0;
    }

    /**
     * 设备是否配置了导航栏（虚拟按键）
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        return WebActivity.checkDeviceHasNavigationBar(context);
    }

    /**
     * 导航栏视图是否存在于当前窗口
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        // Scans only the decor view's direct children for a visible view with the platform
        // navigationBarBackground id.
        for (int i = 0; i < vp.getChildCount(); i++) {
            View child = vp.getChildAt(i);
            if (child.getId() != View.NO_ID && child.getId() == android.R.id.navigationBarBackground
                    && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否全面屏（长宽比不小于1.97）
     */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        float width = Math.min(point.x, point.y);
        float height = Math.max(point.x, point.y);
        // Takes the shorter side as width in either orientation: 1080×2340 gives 2.17 and counts,
        // while 1080×1920 gives 1.78 and does not. A zero width returns false instead of dividing.
        return width > 0 && height / width >= 1.97f;
    }

    /**
     * 是否老款小屏手机（Android 7.0以下，或屏幕高度不超过1280像素）
     */
    public static boolean isOldSmallPhone(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        // 720×1280 counts as old even on a newer release, because its longer side is 1280.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || Math.max(point.x, point.y) <= 1280;
    }
}
