/*
 * Builds a loading dialog in code: a dark translucent vertical panel with a 40dp LVCircularRing
 * above a white message. The spinner's animation is tied to the dialog's visibility. show starts
 * it after the window appears, and dismiss stops it before the window goes.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

/**
 * 加载对话框：转动的加载圈加一行提示文字（为空时显示"加载中..."），点外部不消失
 */
public class MyDialog extends Dialog {

    private LVCircularRing circularRing;

    public MyDialog(Context context, String msg) {
        super(context, R.style.loading_dialog);
        // Every size goes through dp(): 20dp of padding at density 2 becomes 40px, and the text's
        // top padding is half of that.
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.argb(200, 0, 0, 0));
        circularRing = new LVCircularRing(context);
        layout.addView(circularRing, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        textView.setText(msg == null || msg.length() < 1 ? "加载中..." : msg);
        layout.addView(textView);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        circularRing.startAnim();
    }

    @Override
    public void dismiss() {
        circularRing.stopAnim();
        super.dismiss();
    }

    private static int dp(Context context, int dp) {
        // applyDimension multiplies by the display density and the cast drops any fraction, so
        // 20dp at density 1.5 gives 30px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
