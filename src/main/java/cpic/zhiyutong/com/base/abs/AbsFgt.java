/*
 * Base fragment that gives subclasses shared state and helpers. On creation it captures the host
 * activity, a new ParentPresenter, the stored user id and mobile number, and a back-press handler
 * when the activity provides one. It resets and updates the static NetParentAc.requestNumber
 * around network responses and shows toasts placed according to whether the soft keyboard is open.
 * It also builds option and date pickers that write the user's choice into the TextView they are
 * shown for. The click, load-more and loading-dialog callbacks are empty, so subclasses override
 * only what they need, but every subclass must implement onBackPressed.
 */
package cpic.zhiyutong.com.base.abs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.IView;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.listener.BackHandleInterface;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.MyDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class AbsFgt extends Fragment implements IView, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    protected UserInfoItem.Item userItem;
    protected String USER_INFO = "USER_INFO";
    protected Gson gson = new Gson();
    protected BaseQuickAdapter adapter;
    protected ParentPresenter presenter;
    protected String userId;
    protected String mobile;
    protected Activity mContect;
    private MyDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so mContect is null if read before that. userId and mobile are
        // snapshots and do not follow later preference changes.
        mContect = getActivity();
        presenter = new ParentPresenter();
        userId = SharePreferenceUtil.getUserId();
        mobile = SharePreferenceUtil.getMobile();
        if (getActivity() instanceof BackHandleInterface) {
            this.backHandleInterface = (BackHandleInterface) getActivity();
        }
    }

    private BackHandleInterface backHandleInterface;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start sets the shared static counter to 1; onNetResponse sets it to 2 when a 444
        // code arrives.
        NetParentAc.requestNumber = 1;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 处理back键
     *
     * @return
     */
    public abstract boolean onBackPressed();

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Returns false and does nothing when the host activity does not implement
     * BackHandleInterface. Otherwise it registers this fragment with the activity and returns
     * true.
     */
    public boolean openBackPressedListener() {
        if (backHandleInterface == null) {
            return false;
        } else {
            // Mark this fragment as the selected Fragment.
            backHandleInterface.onSelectedFragment(this);
            return true;
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Returns true only when the HTTP code is 200 and Gson parses the body as AbsReEntity without
     * throwing. The parsed object is never inspected, so its field values do not affect the
     * result.
     */
    protected boolean checkResponse(String result, int httpcode) {
        if (httpcode != 200) {
            return false;
        }
        boolean onSuccess = false;
        try {
            AbsReEntity absReEntity = gson.fromJson(result, AbsReEntity.class);
            onSuccess = true;

        } catch (Exception e) {
            onSuccess = false;
        }
        return onSuccess;
    }

    /**
     * 展示提示内容
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        // The toast is offset from the top by a fraction of the display height. For a 2000px
        // display the offset is 500 when the keyboard is showing and 1500 otherwise.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        if (isSoftShowing()) {
            toast.setGravity(Gravity.TOP, 0, height / 4);
        } else {
            toast.setGravity(Gravity.TOP, 0, height * 3 / 4);
        }
        toast.show();

    }

    /**
     * 展示提示内容
     *
     * @param msg
     */
    public void showMsg2(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 判断是否弹出键盘
     *
     * @return
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getActivity().getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //若不可视区域高度大于100，则键盘显示
        if (screenHeight - rect.bottom >= 100) {
            return true;
        }
        return false;
    }


    @Override
    public void onNetResponse(String result, int httpcode, int requestCode) {

        if (444 == httpcode) {
            if (NetParentAc.requestNumber == 1) {
            }
            NetParentAc.requestNumber = 2;
        }
    }

    /**
     * Shared data source for both option pickers. It is cleared and refilled each time a picker is
     * built, which is why building is skipped while a picker is still showing.
     */
    List<Object> cardItem = new ArrayList<>();
    private OptionsPickerView<Object> pvCustomOptions;
    // 时间选择器
    private TimePickerView pvTime;
    private Dialog mDialog;

    protected void showSexDialog(final TextView tv) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.add(new CardBean(1, "男"));
        cardItem.add(new CardBean(2, "女"));

        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        // The view passed to show(tv) arrives here as v, so it must be a TextView. Its text is set
        // to the bean's getCardNo value and its tag to the bean's id, 1 or 2.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CardBean tx = (CardBean) cardItem.get(options1);
                TextView tvv = (TextView) v;
                tvv.setText(tx.getCardNo());
                tvv.setTag(tx.getId());
            }
        }).build();
        pvCustomOptions.setPicker(cardItem);//添加数据源
        pvCustomOptions.show(tv);
    }

    protected void initTimePicker(final TextView tv) {
        // Returns early when the picker or its dialog is already visible, so repeated taps do not
        // stack dialogs.
        if (pvTime != null && pvTime.isShowing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        //时间选择器 ,自定义布局
        boolean[] isb = {true, true, true, false, false, false};
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                TextView tvt = (TextView) v;
                // The tag keeps the full Date for callers, while the text holds only the
                // DATE_FORMAT_DATE string.
                tvt.setTag(date);
                tvt.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));
            }
        }).setTimeSelectChangeListener(null)
                .setType(isb)
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(selectedDate)
                .isDialog(true)
                .build();

        // With isDialog(true) the picker lives in a dialog. Its container is then stretched to
        // full width, anchored to the bottom and given the slide animation.
        mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show(tv);
    }

    /**
     * The listener receives only indexes. It can map them back through the list passed in, because
     * cardItem holds those same entries in the same order.
     */
    protected void showDropDownListDialog(TextView tx, List<BankServerListEntity.ItemBean.CodeTypeListBean> list, OnOptionsSelectListener listener) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(list);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), listener).build();
        pvCustomOptions.setPicker(cardItem);//添加数据源
        pvCustomOptions.show(tx);
    }

    /**
     * Below API 26 nothing happens. On API 26 and above, the settings screen opens only when the
     * app cannot yet request package installs, with request code 234 for onActivityResult.
     */
    public void setInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Build.VERSION_CODES.O
            // 判断是否有安装未知来源应用的权限
            boolean haveInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                // 没有权限，跳转设置页让用户手动打开
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Build.VERSION_CODES.O
                    toInstallPermissionSettingIntent();
                }
            }
        }
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 234);
    }

}
