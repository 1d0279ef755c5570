/*
 * Hosts the app's five bottom tabs as fragments in one container and handles the app-wide work
 * that runs when the main screen opens. Checking a radio button in the bottom group leads to
 * showFragment, which creates a tab's fragment on first use and later only hides and shows the
 * fragments it has created. onCreate pads the content root for the navigation bar, selects the
 * starting tab from the launching intent, starts the token service and sends several signed
 * requests: an account-status check, an agreement-status check that may raise a blocking agreement
 * overlay, and a file list whose entries are downloaded one by one. An accepted update dialog
 * starts an APK download whose progress is posted as EventBus events and drawn on the main thread,
 * and a network-change callback restarts that download once a URL has been chosen. A login-expiry
 * event from elsewhere in the app sends the user to the login screen with the task cleared.
 */
package cpic.zhiyutong.com;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.carlt.networklibs.NetType;
import com.carlt.networklibs.NetworkManager;
import com.carlt.networklibs.annotation.NetWork;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.download.DownloadTask;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.listener.CDownloadListener;

import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.allnew.bean.FileEventBean;
import cpic.zhiyutong.com.allnew.bean.LoginCellationBean;
import cpic.zhiyutong.com.allnew.bean.LoginEventBean;
import cpic.zhiyutong.com.allnew.bean.RegistrationMessageBean;
import cpic.zhiyutong.com.allnew.service.LoginTokenService;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.SelfFragment;
import cpic.zhiyutong.com.allnew.update.UpdateBean;
import cpic.zhiyutong.com.allnew.update.UpdateChecked;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.FileRelationListItem;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.fragment.GroupBuyFragment;
import cpic.zhiyutong.com.fragment.HomeFragment;
import cpic.zhiyutong.com.fragment.InformationFragment;
import cpic.zhiyutong.com.fragment.MineFragment;
import cpic.zhiyutong.com.listener.BackHandleInterface;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.SpecialTab;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.shihao.library.XRadioGroup;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：首页
 */

public class MainActivity extends NetParentAc implements UpdateChecked.onDialogShow, XRadioGroup.OnCheckedChangeListener,
        ServerFileUtil.IAfterFileDown, BackHandleInterface {
    /**
     * Static, so it is shared by every instance of this activity in the process; onCreate raises
     * it from 1 to 2 at most once, the first time it runs while isUpdating is false.
     */
    private static int first = 1;


    /**
     * Container that every tab fragment is added to in showFragment.
     */
    @BindView(R.id.framLayout)
    FrameLayout mFramLayout;

    /**
     * Each tab fragment is created on its first selection and then kept; a null field means that
     * tab has not been shown yet, which hideFragment relies on to skip it.
     */
    private InformationFragment informationFragment;
    private HomeFragment mHomeFragment;
    private SelfFragment selfFragment;
    private GroupBuyFragment mGroupBuyFragment;
    private MineFragment mMineFragment;
    /**
     * Tab position 0 to 4, read from the "tabIndex" intent extra in onCreate and onNewIntent and
     * from result data in onActivityResult.
     */
    private int tabIndex;
    private FragmentManager mManager;
    private List<Fragment> mFragmentList;

    /**
     * File names already reported by afterFileDown in this instance; starts empty, and the whole
     * list is written to preferences as JSON after each new name.
     */
    List<String> listImg = new ArrayList<>();

    @BindView(R.id.xRadioGroup)
    XRadioGroup xRadioGroup;
    /**
     * Nothing in this class sets it to false, so each onCreate requests the file list.
     */
    private boolean isFirst = true;
    //底部按钮图标
    @BindView(R.id.bottom_img_1)
    ImageView bottomImg1;
    @BindView(R.id.bottom_img_2)
    ImageView bottomImg2;
    @BindView(R.id.bottom_img_3)
    ImageView bottomImg3;
    @BindView(R.id.bottom_img_4)
    ImageView bottomImg4;
    @BindView(R.id.bottom_img_5)
    ImageView bottomImg5;
    /**
     * The five radio button ids are the values swichRadioGroup checks and showFragment switches
     * on; the matching bottom images show drawable level 1 when selected and 0 otherwise.
     */
    @BindView(R.id.text_bottom_ment_1)
    RadioButton textBottomMent1;
    @BindView(R.id.text_bottom_ment_2)
    RadioButton textBottomMent2;
    @BindView(R.id.text_bottom_ment_3)
    RadioButton textBottomMent3;
    @BindView(R.id.text_bottom_ment_4)
    RadioButton textBottomMent4;
    @BindView(R.id.text_bottom_ment_5)
    RadioButton textBottomMent5;

    /**
     * Three-level picker data built from a request-code-1 response: options1Items[j] is a
     * first-level name, options2Items[j] the second-level names under it, options3Items[j][m] the
     * third-level names under the m-th of those; entries are appended without clearing, so a
     * second response adds a second full set.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();

    /**
     * Both come from intent extras in onCreate; they reach HomeFragment as arguments only when it
     * is first created, and type "register" also opens PeopleInfoAc.
     */
    private String type;
    private String msg;


    /**
     * Views of the agreement overlay, shown by isAgreement when the server reports the agreement
     * as not accepted.
     */
    @BindView(R.id.layout_pop_agreement)
    RelativeLayout layoutPopAgreement;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_agree)
    TextView txtAgree;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.pop_webView)
    WebView popWebView;
    @BindView(R.id.box_register_user)
    CheckBox boxRegisterUser;
    @BindView(R.id.txt_register_user)
    TextView txtRegisterUser;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.layout_new_message)
    RelativeLayout layoutNewMessage;

    /**
     * Created by showDownloadDialog; toFileEvent writes the progress percentage into them.
     */
    private ProgressBar bar;
    private TextView download;
    /**
     * Null means no progress dialog exists; showDownloadDialog sets it, while onError and openFile
     * reset it to null so a later download builds a new one.
     */
    private AlertDialog downLoadDialog;
    /**
     * Set to true when the optional-update dialog is shown; while true, downloadApk and
     * toFileEvent create and update no progress dialog.
     */
    private boolean flag = false;
    /**
     * Kept so toLoginToken can stop the same service onCreate started.
     */
    private Intent locationServiceIntent;
    DownloadTask task;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        NetworkManager.getInstance().registerObserver(this);
        // Fires the asynchronous account-status check; its result arrives later in the OkGo
        // callback on the main thread.
        cancellation();
        //底部NavBar虚拟按键的高度
        int virtualBarHeigh = getVirtualBarHeigh(getContext());

        //判断是否具有NavBar虚拟按键
        boolean exit = checkDeviceHasNavigationBar(this);
        // Only devices reporting a navigation bar reach this block, where the bottom padding of
        // the content root becomes the bar height or zero; without a bar the layout's own padding
        // stays.
        if (exit) {

            //判断NavBar虚拟按键是否开启
            boolean show = checkNavigationBarShow(getContext(), getWindow());
            //判断NavBar虚拟按键是否存在
            boolean exist = isNavigationBarExist(this);
            //是否是全面屏
            boolean allScreenDevice = isAllScreenDevice(this);
            //是否是老版本 手机型号
            boolean oldSmallPhone = isOldSmallPhone(this);


            Window window = getWindow();
            ViewGroup rootView = ((ViewGroup) window.getDecorView().findViewById(android.R.id.content));
            // When the bar is showing, the outcome depends on device model, full-screen shape and
            // bar height; for example a full-screen device outside the two named models and not an
            // old small phone, with a virtual bar height of 120, gets padding equal to the bar
            // height, while a height of 60 gives zero.
            if (show) {

                // The two model strings get their own branch; on them only a full-screen device
                // changes padding, set by whether the bar exists, and any other shape keeps its
                // layout padding.
                if ("MI 8 SE".equals(android.os.Build.MODEL) || "MI 8".equals(android.os.Build.MODEL)) {//如果是小米8型号手机

                    if (allScreenDevice) {//如果是全面屏手机

                        if (exist) {//虚拟按键存在

                            // Each padding change is gated on SDK 19 or higher; below it the
                            // padding is left as the layout set it.
                            if (android.os.Build.VERSION.SDK_INT >= 19) {
                                rootView.setPadding(0, 0, 0, getNavigationBarHeight(getContext()));//设置底部内边距
                            }


                        } else {//虚拟按键不存在

                            if (android.os.Build.VERSION.SDK_INT >= 19) {
                                getNavigationBarHeight(getContext());
                                rootView.setPadding(0, 0, 0, 0);//设置底部内边距
                            }
                        }

                    }


                } else {
                    if (oldSmallPhone) {//老版本手机型号
                        if (exist) {//虚拟按键 存在
                            if (android.os.Build.VERSION.SDK_INT >= 19) {
                                rootView.setPadding(0, 0, 0, getNavigationBarHeight(getContext()));//设置底部内边距
                            }
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 19) {
                                getNavigationBarHeight(getContext());
                                rootView.setPadding(0, 0, 0, 0);//设置底部内边距
                            }
                        }

                    } else {
                        if (allScreenDevice) {//如果是全面屏手机
                            // The threshold of 75 is compared with the raw value from
                            // getVirtualBarHeigh; taller bars get padding, shorter ones get none.
                            if (virtualBarHeigh > 75) {//判断虚拟按键的高度
                                if (android.os.Build.VERSION.SDK_INT >= 19) {
                                    rootView.setPadding(0, 0, 0, getNavigationBarHeight(getContext()));//设置底部内边距
                                }
                            } else {
                                if (android.os.Build.VERSION.SDK_INT >= 19) {
                                    getNavigationBarHeight(getContext());
                                    rootView.setPadding(0, 0, 0, 0);//设置底部内边距
                                }
                            }
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= 19) {
                                rootView.setPadding(0, 0, 0, getNavigationBarHeight(getContext()));//设置底部内边距
                            }
                        }

                    }

                }

            } else {

                // A hidden bar needs no space, so the padding is cleared.
                rootView.setPadding(0, 0, 0, 0);//设置底部内边距
            }
        }
        // Must be set before swichRadioGroup runs below; otherwise the initial check would not
        // reach showFragment and no fragment would be added.
        xRadioGroup.setOnCheckedChangeListener(this);

        int tabIndex2 = getIntent().getIntExtra("ActionIndex", 0);

        // A missing extra gives 0, which selects the home tab.
        tabIndex = getIntent().getIntExtra("tabIndex", 0);

        type = getIntent().getStringExtra("type");

        msg = getIntent().getStringExtra("msg");

        swichRadioGroup(tabIndex);

        if (isFirst) {
            // Reply arrives with request code 193 in onNetResponse, which downloads each listed
            // file.
            getFileRelationFromServer();
        }
        if (first == 1 && !isUpdating) {
            first++;
        }

        // With the "update" extra, the update check runs at once; UpdateChecked reports back
        // through setDialog.
        boolean update = getIntent().getBooleanExtra("update", false);

        if (update) {
            updateChecked = new UpdateChecked(this);
            updateChecked.updateChecked();
            updateChecked.showDialog(this);
        }

        isAgreement();

        // The token service is started here, and onResume checks whether it is still running.
        locationServiceIntent  = new Intent(MainActivity.this, LoginTokenService.class);
        startService(locationServiceIntent);

        // Checked for null first because the extra is optional.
        if (type != null) {
            if (type.equals("register")) {
                startActivity(new Intent(this, PeopleInfoAc.class));
            }
        }

    }



    /**
     * Each return to the foreground checks for the token service, so the login-expiry check can
     * resume after the system has stopped it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //登陆过期校验
        serverIsRunning("cpic.zhiyutong.com.allnew.service.LoginTokenService");
    }



    /**
     * Runs on the main thread; only eventCode 0 is acted on: the token service is stopped, the
     * stored user id and login flag are cleared, and LoginFm opens with the task cleared so back
     * cannot return here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLoginToken(LoginEventBean loginEventBean){
        if (loginEventBean.eventCode == 0) {
            stopService(locationServiceIntent);
            SharePreferenceUtil.setUserId("");
            SpUtils.saveBool("login", false);
            Intent intent = new Intent(this, LoginFm.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("TabIndex", 1);
            intent.putExtra("login", true);
            startActivity(intent);
        }
    }

    /**
     * 登陆失效校验，根据服务的运行状态
     */
    private boolean serverIsRunning(String serName) {
        // Asks for up to Integer.MAX_VALUE running services, that is, every one the system will
        // report.
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager
                .getRunningServices(Integer.MAX_VALUE);
        // An empty list restarts the token service and returns false; a non-empty list starts
        // nothing and only reports whether a service with the given class name is in it.
        if (mServiceList.size() <= 0) {
            Intent tt = new Intent(MainActivity.this, LoginTokenService.class);
            startService(tt);
            return false;
        } else {
            for (ActivityManager.RunningServiceInfo tmp : mServiceList) {
                String mName = tmp.service.getClassName();
                if (serName.equals(mName)) {
                    return true;
                }
            }
            return false;

        }
    }

    /**
     * setIntent lets the later getIntent calls read the new extras; a missing "tabIndex" switches
     * to tab 0.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        swichRadioGroup(tabIndex);
    }

    /**
     * Accepts either a tab position 0 to 4 or a bottom radio button id; for example 2 and
     * R.id.text_bottom_ment_3 both check the third button, and any other value leaves the
     * selection unchanged.
     */
    public void swichRadioGroup(int tabIndex) {
        switch (tabIndex) {
            case 0:
                xRadioGroup.check(R.id.text_bottom_ment_1);
                break;
            case 1:
                xRadioGroup.check(R.id.text_bottom_ment_2);
                break;
            case 2:
                xRadioGroup.check(R.id.text_bottom_ment_3);
                break;
            case 3:
                xRadioGroup.check(R.id.text_bottom_ment_4);
                break;
            case 4:
                xRadioGroup.check(R.id.text_bottom_ment_5);
                break;
            case R.id.text_bottom_ment_1:
                xRadioGroup.check(R.id.text_bottom_ment_1);
                break;
            case R.id.text_bottom_ment_2:
                xRadioGroup.check(R.id.text_bottom_ment_2);
                break;
            case R.id.text_bottom_ment_3:
                xRadioGroup.check(R.id.text_bottom_ment_3);
                break;
            case R.id.text_bottom_ment_4:
                xRadioGroup.check(R.id.text_bottom_ment_4);
                break;
            case R.id.text_bottom_ment_5:
                xRadioGroup.check(R.id.text_bottom_ment_5);
                break;
        }

    }

    /**
     * Called for programmatic checks from swichRadioGroup as well as taps, so both paths go
     * through showFragment.
     */
    @Override
    public void onCheckedChanged(XRadioGroup xRadioGroup, int checkedId) {
        showFragment(checkedId);
    }

    /**
     * Builds one transaction per call: hide every created tab, reset all five icons to level 0,
     * then add the chosen fragment on first use or show it afterwards and raise its icon to level
     * 1; for example selecting the third tab twice adds SelfFragment the first time and only shows
     * it the second.
     */
    private void showFragment(int checkedId) {

        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            getSupportFragmentManager().getFragments().clear();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);

        // Levels are reset before the switch so exactly one icon is highlighted after it, or none
        // for an unmatched id.
        bottomImg1.getBackground().setLevel(0);
        bottomImg2.getBackground().setLevel(0);
        bottomImg3.getBackground().setLevel(0);
        bottomImg4.getBackground().setLevel(0);
        bottomImg5.getBackground().setLevel(0);
        switch (checkedId) {
            // Plain positions share each case with the radio ids, so a position passed straight to
            // showFragment still picks the right tab.
            case 0:
            case R.id.text_bottom_ment_1:
                typeFeagment = 0;
                // Light-status-bar flag gives dark status bar icons over the light headers of the
                // first four tabs.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (mHomeFragment == null) {
                    Bundle data = new Bundle();
                    data.putString("type", type);
                    data.putString("msg", msg);
                    mHomeFragment = new HomeFragment();
                    mHomeFragment.setArguments(data);
                    // Arguments are attached only at creation, so later type and msg values do not
                    // reach an existing HomeFragment.
                    transaction.add(R.id.framLayout, mHomeFragment, "Fgt_Home");

                } else {
                    transaction.show(mHomeFragment);
                }
                bottomImg1.getBackground().setLevel(1);
                break;
            case 1:
            case R.id.text_bottom_ment_2:
                typeFeagment = 1;
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (informationFragment == null) {
                    informationFragment = new InformationFragment();
                    transaction.add(R.id.framLayout, informationFragment, "Fgt_Shopping");
                } else {
                    transaction.show(informationFragment);
                }
                bottomImg2.getBackground().setLevel(1);
                break;
            case 2:
            case R.id.text_bottom_ment_3:
                typeFeagment = 2;
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (selfFragment == null) {
                    selfFragment = new SelfFragment();

                    transaction.add(R.id.framLayout, selfFragment, "Fgt_Self");
                } else {
                    transaction.show(selfFragment);
                }

                bottomImg3.getBackground().setLevel(1);
                break;
            case 3:
            case R.id.text_bottom_ment_4:
                typeFeagment = 3;
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (mGroupBuyFragment == null) {
                    mGroupBuyFragment = new GroupBuyFragment();
                    transaction.add(R.id.framLayout, mGroupBuyFragment, "Fgt_Group");
                } else {
                    transaction.show(mGroupBuyFragment);
                }
                bottomImg4.getBackground().setLevel(1);
                break;
            case 4:
            case R.id.text_bottom_ment_5:
                typeFeagment = 4;
                // The fifth tab lays out under the status bar instead, replacing the
                // light-status-bar flag set by the other tabs.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    transaction.add(R.id.framLayout, mMineFragment, "Fgt_Mine");
                } else {
                    transaction.show(mMineFragment);
                }
                bottomImg5.getBackground().setLevel(1);
                break;
        }
        // Allowing state loss lets a tab switch triggered after the state is saved, for example
        // from onActivityResult, commit without an exception.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Adds a hide for each created tab fragment to the caller's transaction without committing it;
     * showFragment commits after adding its show or add.
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }

        if (informationFragment != null) {
            transaction.hide(informationFragment);
        }
        if (mGroupBuyFragment != null) {
            transaction.hide(mGroupBuyFragment);
        }

        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }

        if (selfFragment != null) {
            transaction.hide(selfFragment);
        }
    }

    /**
     * Builds a SpecialTab from the two drawables and label, with grey text when unchecked and blue
     * when checked.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(getResources().getColor(R.color.colorTxGrey999999));
        mainTab.setTextCheckedColor(getResources().getColor(R.color.colorBgBule3a6fd8));
        return mainTab;
    }


    /**
     * Subject ZYT_TB_033 with body type "1"; request code 193 routes the reply to the
     * file-download branch of onNetResponse.
     */
    private void getFileRelationFromServer() {
        Map<String, Object> mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "ZYT_TB_033");
        Map<String, Object> mapBody = ParentPresenter.getBusiMap(null);
        mapBody.put("type", "1");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", mapHead, mapBody, 193);
    }


    /**
     * Fragments register themselves here so onBackPressed can let the current one handle back
     * first.
     */
    @Override
    public void onSelectedFragment(AbsFgt baseFragment) {
        this.absFgt = baseFragment;
    }

    /**
     * Lets a fragment switch tabs by position or radio id through swichRadioGroup.
     */
    @Override
    public void onSelectedFragment(int checkedId) {
        swichRadioGroup(checkedId);
    }

    /**
     * Last fragment that reported itself; null until one does, in which case back handling skips
     * straight to the activity's own logic.
     */
    private AbsFgt absFgt;

    /**
     * 重写Back回退事件
     */
    @Override
    public void onBackPressed() {
        // When the fragment consumes back, the activity finishes only if the home tab is visible;
        // mHomeFragment is dereferenced here, so this path expects the home tab to have been
        // created.
        if (absFgt != null && absFgt.onBackPressed()) {//首先由fragment拦截back事件
            if (mHomeFragment.isVisible()) {
                finish();
            }

        } else {
            // With an empty fragment back stack, back sends the home-screen intent so the app goes
            // to the background instead of finishing; otherwise one entry is popped.
            int i = getSupportFragmentManager().getBackStackEntryCount();
            if (i == 0) {
                /*前台起个主activity，后台运行*/
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            } else {
                getSupportFragmentManager().popBackStack();// 在Back事件中弹出回退栈
            }
        }
    }

    private void doAfterAutoLogin() {
        // The request runs on a new thread that prepares its own Looper before calling the
        // presenter.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
                headMap.put("subject", "ZYT_WT_001");


                Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
                busiMap.put("flag", "3");

                busiMap.put("userName", DesUtils.encode(null));
                busiMap.put("pwd", null);
                busiMap.put("mp", DesUtils.encode(null));
                busiMap.put("valicateCode", null);
                // Looper.prepare must come before the request, and Looper.loop then blocks and
                // keeps the thread alive until its looper quits.
                Looper.prepare();
                presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 17);
                Looper.loop();
            }
        }.start();
    }

    /**
     * The superclass handles the reply first; only replies passing checkResponse whose error.isSuc
     * is "1" go on to the request-code branches 1, 17 and 193.
     */
    @Override
    public void onNetResponse(String result, int statusCode, int requestCode) {
        super.onNetResponse(result, statusCode, requestCode);
        if (checkResponse(result, statusCode)) {
            LoginItem loginItem = gson.fromJson(result, LoginItem.class);
            if (loginItem.getError().getIsSuc().equals("1")) {
                if (requestCode == 1) {
                    CodeTypeBean codeTypeBean = gson.fromJson(result, CodeTypeBean.class);
                    if (codeTypeBean != null && codeTypeBean.getItem() != null) {
                        cityListBean = codeTypeBean.getItem().getCodeTypeList();
                        // Example: first level [A with code 10], second level [B with code 1001
                        // under 10, C with code 2001 under 20], third level [D under 1001] gives
                        // options1 [A], options2 [[B]], options3 [[[D]]]; C is skipped because its
                        // parent does not match.
                        for (int j = 0; j < cityListBean.getDistrict1().size(); j++) {

                            options1Items.add(cityListBean.getDistrict1().get(j).getCodeName());


                            String str1Code = cityListBean.getDistrict1().get(j).getCodeValue();
                            ArrayList<Object> groups = new ArrayList<>();
                            ArrayList<List<Object>> groups1 = new ArrayList<>();
                            for (int i = 0; i < cityListBean.getDistrict2().size(); i++) {
                                // A fresh list is made for each second-level entry but added only
                                // when that entry matches, so options3Items[j] stays index-aligned
                                // with options2Items[j].
                                ArrayList<Object> groups2 = new ArrayList<>();
                                String str2Name = cityListBean.getDistrict2().get(i).getParentCodeValue();
                                if (str1Code.equals(str2Name)) {
                                    String str3Name = cityListBean.getDistrict2().get(i).getCodeName();
                                    groups.add(str3Name);
                                    String str4Code = cityListBean.getDistrict2().get(i).getCodeValue();//二级节点id
                                    for (int k = 0; k < cityListBean.getDistrict3().size(); k++) {//遍历县
                                        CodeTypeBean.ItemBean.CodeTypeList.District3 district3 = cityListBean.getDistrict3().get(k);//县
                                        String parentCodeValue = district3.getParentCodeValue();//二级节点id
                                        if (str4Code.equals(parentCodeValue)) {
                                            String codeName = district3.getCodeName();
                                            groups2.add(codeName);
                                        }
                                    }
                                    groups1.add(groups2);
                                }

                            }
                            options2Items.add(groups);
                            options3Items.add(groups1);
                        }

                    }
                }
                // Request 17 is the auto-login reply; the user id and current time are stored only
                // when an id came back.
                if (requestCode == 17) {

                    if (loginItem.getItem().getUserId() != null) {
                        SharePreferenceUtil.setUserId(loginItem.getItem().getUserId());
                        SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    }

                }
                if (requestCode == 193) {
                    FileRelationListItem fileRelationListItem = gson.fromJson(result, FileRelationListItem.class);
                    // A null list downloads nothing; each listed name is fetched with this
                    // activity as the callback, which leads to afterFileDown.
                    if (fileRelationListItem.getItem().getParamList() != null) {
                        for (String fileName1 : fileRelationListItem.getItem().getParamList()) {
                            ServerFileUtil.getInstance(getContext(), this).getFileFromServer(fileName1, this);
                        }

                    }
                }

            }
        }

    }

    /**
     * Linear search skips names already recorded; a new name is appended and the full list
     * rewritten to "FILE_LIST" as JSON.
     */
    @Override
    public void afterFileDown(String fileName, int imageResID) {
        for (String file : listImg) {
            if (file.equals(fileName)) {
                return;
            }
        }
        listImg.add(fileName);
        SharePreferenceUtil.setValue(getContext(), "FILE_LIST", gson.toJson(listImg));
    }


    /**
     * Only result code 4384 switches tabs; a "tabIndex" of -1, the default, leaves the current
     * tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 4384) {
            tabIndex = data.getIntExtra("tabIndex", -1);
            if (tabIndex >= 0) {
                swichRadioGroup(tabIndex);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isCurrentRunningForeground && isUpdating) {

        }
    }

    /**
     * Account-status request: the "sign" field is the MD5 of the body JSON plus the fixed key
     * string, and the EGP-SIGN header is the MD5 of the full request JSON plus the same string.
     */
    private void cancellation() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_099");

        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);

        // The head sign must be put in headMap before getRequestJson, so it is part of the JSON
        // that the header hash covers.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "SIGN_KEY_PLACEHOLDER"));
        String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String headerSign = DigestUtils.md5Hex(json + "SIGN_KEY_PLACEHOLDER");
        // Tagged with this activity, so OkGo can cancel requests by this tag.
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(json).headers("EGP-SIGN", headerSign).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LoginCellationBean bean = gson.fromJson(response.body(), LoginCellationBean.class);
                    if (bean != null && bean.getItem() != null) {
                        // Only user status "2" reacts: a dialog created with a false flag asks the
                        // user to log in again, and its button clears the login flag and opens
                        // LoginFm with the task cleared; any other status or a null item does
                        // nothing.
                        if (bean.getItem().getUserstatus() != null && "2".equals(bean.getItem().getUserstatus())) {
                            ComDialog.showCumDialog(getContext(), "当前账号已注销请重新登录", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    SpUtils.saveBool("login", false);
                                    Intent intent = new Intent(MainActivity.this, LoginFm.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("TabIndex", 1);
                                    startActivity(intent);
                                    ComDialog.close();
                                }
                            });
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records the agreement with protocolType "1" and source "2", signed the same way as
     * cancellation; the reply is only logged.
     */
    private void saveAgreement() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_107");

        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);

        busiMap.put("protocolType", "1");
        busiMap.put("source", "2");

        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "SIGN_KEY_PLACEHOLDER"));
        String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String headerSign = DigestUtils.md5Hex(json + "SIGN_KEY_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(json).headers("EGP-SIGN", headerSign).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.d("RegisterFragment", response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Queries agreement status for protocolType "1"; the overlay appears only when the call
     * succeeds and isAgreenment is present and not "Y", so a null value shows nothing.
     */
    private void isAgreement() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_103");

        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);

        busiMap.put("protocolType", "1");

        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "SIGN_KEY_PLACEHOLDER"));
        String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String headerSign = DigestUtils.md5Hex(json + "SIGN_KEY_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(json).headers("EGP-SIGN", headerSign).tag(this).execute(
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            RegistrationMessageBean registrationMessageBean = gson.fromJson(response.body(),
                                    RegistrationMessageBean.class);

                            if (registrationMessageBean == null) {
                                return;
                            }
                            // An isSuc other than "1" shows the server's message in a toast
                            // instead.
                            if ("1".equals(registrationMessageBean.getError().getIsSuc())) {
                                //如果未同意客户协议
                                if (registrationMessageBean.getItem().getIsAgreenment() != null &&
                                        !"Y".equals(registrationMessageBean.getItem().getIsAgreenment())) {
                                    layoutPopAgreement.setVisibility(View.VISIBLE);
                                    // Setting even a null listener makes the overlay clickable, so
                                    // taps stop at it instead of reaching the tabs underneath.
                                    layoutPopAgreement.setOnClickListener(null);
                                    final WebSettings settings = popWebView.getSettings();
                                    settings.setUseWideViewPort(true);
                                    settings.setLoadWithOverviewMode(true);
                                    settings.setJavaScriptEnabled(true);//支持js
                                    popWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格，滚动条覆盖在网页上
                                    popWebView.setHorizontalScrollBarEnabled(false);//滚动条水平方向不显示
                                    popWebView.getSettings().setSupportZoom(true);
                                    popWebView.getSettings().setBuiltInZoomControls(true);//设置显示缩放按钮
                                    popWebView.setInitialScale(70);
                                    popWebView.setHorizontalScrollbarOverlay(true);
                                    popWebView.loadUrl("https://service.example/eservice_zyt/customerAgreement.html");
                                    popWebView.setHorizontalScrollBarEnabled(false);
                                    popWebView.setVerticalScrollBarEnabled(false);
                                    popWebView.getSettings().setDisplayZoomControls(false);
                                    popWebView.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                                            webView.loadUrl(s);
                                            return true;
                                        }

                                        @Override
                                        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                                            super.onReceivedError(webView, errorCode, description, failingUrl);
                                            webView.loadDataWithBaseURL(null,
                                                    "<p><h1>请检查网络</h1></p>",
                                                    "text/html", "UTF-8", null);
                                        }

                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                        }
                                    });


                                    // "DISABLED" switches to checkbox mode: the agreement text is
                                    // hidden, the next button follows the checkbox state, and
                                    // tapping the label reveals the text; any other non-"Y" value
                                    // shows the text directly with the agree link.
                                    if ("DISABLED".equals(registrationMessageBean.getItem().getIsAgreenment())) {
                                        //隐藏浏览协议内容界面
                                        popWebView.setVisibility(View.GONE);
                                        layoutHead.setVisibility(View.GONE);
                                        layoutNewMessage.setVisibility(View.VISIBLE);

                                        boxRegisterUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                // Next is enabled only while the checkbox is
                                                // checked; its state before the first change comes
                                                // from the layout.
                                                if (b) {
                                                    btnNext.setEnabled(true);
                                                } else {
                                                    btnNext.setEnabled(false);
                                                }
                                            }
                                        });
                                        txtRegisterUser.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View b) {
                                                popWebView.setVisibility(View.VISIBLE);
                                                layoutHead.setVisibility(View.VISIBLE);
                                                layoutNewMessage.setVisibility(View.GONE);
                                                txtAgree.setVisibility(View.VISIBLE);
                                            }
                                        });

                                        btnNext.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Saving and hiding happen together, so the overlay
                                                // closes whether or not the save request succeeds.
                                                saveAgreement();
                                                //保存阅读状态
                                                layoutPopAgreement.setVisibility(View.GONE);
                                            }
                                        });

                                    } else {
                                        popWebView.setVisibility(View.VISIBLE);
                                        layoutHead.setVisibility(View.VISIBLE);
                                        txtAgree.setVisibility(View.VISIBLE);

                                        txtAgree.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                saveAgreement();
                                                //保存阅读状态
                                                layoutPopAgreement.setVisibility(View.GONE);
                                            }
                                        });
                                    }

                                    imgBack.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Back only moves through the WebView's history; it
                                            // does not close the overlay.
                                            if (popWebView.canGoBack()) {
                                                popWebView.goBack();
                                            }
                                        }
                                    });
                                }
                            } else {
                                Toast.makeText(MainActivity.this, registrationMessageBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    /**
     * 安装下载的apk文件
     */
    private void openFile(File file) {
        Uri uri = Uri.fromFile(file);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Below Android N a file URI is passed directly; from N on the file must go through the
        // FileProvider authority with read permission granted, since exposing a file URI there
        // throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            viewIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = FileProvider.getUriForFile(this, "cpic.zhiyutong.com.cxtp", file);
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        startActivity(viewIntent);
        // Clears the login flag after handing the APK to the installer.
        SpUtils.saveBool("login", false);

        if (downLoadDialog != null) {
            downLoadDialog = null;
        }
        // Runs the update check again, which can show the update dialog once more through
        // setDialog.
        updateChecked = new UpdateChecked(this);
        updateChecked.updateChecked();
        updateChecked.showDialog(this);
    }

    /**
     * Not cancelable by back or outside taps; the bar's maximum of 100 matches the whole-number
     * percentage that toFileEvent sets.
     */
    private void showDownloadDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_download, null, false);
        bar = view.findViewById(R.id.progressBar);
        download = view.findViewById(R.id.tv_download);
        bar.setMax(100);
        downLoadDialog = new AlertDialog.Builder(this)
                .setTitle("正在下载")
                .setCancelable(false)
                .setView(view)
                .create();
        downLoadDialog.setCanceledOnTouchOutside(false);
        downLoadDialog.show();

    }


    /**
     * A new instance is made for each check in onCreate, openFile and onError.
     */
    private UpdateChecked updateChecked;


    /**
     * UpdateChecked calls this with the update details, which are shown at once.
     */
    @Override
    public void setDialog(UpdateBean Bean) {
        showDialog(Bean);
    }

    /**
     * Update type "2" leaves the negative button text empty, so the dialog has no visible dismiss
     * choice; "1" offers "later" and sets flag, which stays true for this activity's life; other
     * values also get empty text.
     */
    private void showDialog(final UpdateBean updateBean) {

        String btnTxtNegative = "";
        if ("2".equals(updateBean.getItem().getUpdateType())) {
            btnTxtNegative = "";
        } else if ("1".equals(updateBean.getItem().getUpdateType())) {
            btnTxtNegative = "稍后再说";
            flag = true;
        }

        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(updateBean.getItem().getUpdateContent())
                .setCancelable(false)
                .setNegativeButton(btnTxtNegative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissing stores the current time under "updatetime".
                        SpUtils.saveStr("updatetime", TimeUtil.getNowTime());
                    }
                })
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen URL is kept in filePathUrl so network() can restart the
                        // download after a connectivity change.
                        filePathUrl = updateBean.getItem().getDownloadPath() + "&continuingly=1";
                        downloadApk();
                    }
                })
                .create()
                .show();
    }


    /**
     * Null until the user accepts an update; network() calls downloadApk only once it is set.
     */
    String filePathUrl = null;

    /**
     * Creates the progress dialog when flag is false and none exists, registers a listener for the
     * URL with CDownload, then starts it; the listener must be registered before start.
     */
    private void downloadApk() {

        if (!flag) {
            if (downLoadDialog == null) {
                showDownloadDialog();
            }
        }
        CDownload.getInstance().create(filePathUrl, new CDownloadListener() {


            @Override
            public void onProgress(long maxSize, long currentSize) {
                // "filenum" keeps the largest total size seen, and it persists in preferences
                // across downloads; an empty or missing value is replaced by the current maxSize.
                if (SpUtils.getStr("filenum") == null || SpUtils.getStr("filenum").equals("")) {
                    SpUtils.saveStr("filenum", maxSize + "");
                } else {
                    if (maxSize > Long.valueOf(SpUtils.getStr("filenum"))) {
                        SpUtils.saveStr("filenum", maxSize + "");
                    }
                }


                float i = Float.parseFloat(SpUtils.getStr("filenum"));

                Log.e("ApkDownload", "in onProgress maxSIze:" + maxSize + ";currentSize:" + currentSize);
                // Example: filenum 2000000 and currentSize 500000 give 25.0, floored to 25; a
                // smaller maxSize in a later callback does not shrink the denominator.
                double progressMath = currentSize / i * 100.0F;
                Log.d("LoginFm", "progressMath:" + (int) Math.floor(progressMath));
                FileEventBean event = new FileEventBean();
                event.eventCode = 0;
                event.progressNum = (int) Math.floor(progressMath);
                // Progress is posted as an event so the dialog is updated in toFileEvent on the
                // main thread, whatever thread this callback runs on.
                EventBus.getDefault().post(event);
            }

            @Override
            public void onPreStart() {

            }

            @Override
            public void onComplete(String path) {
                // The saved path is opened with the installer.
                openFile(new File(path));
            }

            @Override
            public void onError(String errorInfo) {
                Log.e("ApkDownload", "onError");
                // the progress dialog gives way to the update dialog again, so the download can be retried
                if (downLoadDialog != null) {
                    downLoadDialog.dismiss();
                    downLoadDialog = null;
                }
                // The failure is shown to the user before the update check runs again.
                showMsg("下载失败");
                updateChecked = new UpdateChecked(MainActivity.this);
                updateChecked.updateChecked();
                updateChecked.showDialog(MainActivity.this);

            }

            @Override
            public void onCancel() {
                Log.e("ApkDownload", "onCancel");
            }

        });

        CDownload.getInstance().start(filePathUrl);
    }

    @Override
    protected void onDestroy() {
        // Both observers registered in onCreate are removed here.
        super.onDestroy();
        NetworkManager.getInstance().unRegisterObserver(this);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Wi-Fi and the listed mobile types restart downloadApk once an update URL has been chosen; no
     * network only logs, and other types do nothing.
     */
    @NetWork(netType = NetType.AUTO)
    public void network(NetType netType) {
        switch (netType) {
            case WIFI:
                Log.e("network>>>", "wifi");
                if (filePathUrl != null) {
                    downloadApk();
                }
                break;
            case CMWAP:
            case CMNET:
                Log.e("network>>>", "4G");
                if (filePathUrl != null) {
                    downloadApk();
                }
                break;
            case NONE:
                Log.e("network>>>", "无网络");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFileEvent(FileEventBean fileEventBean) {
        // Only eventCode 0 is handled, and nothing is drawn while flag is true; the dialog is
        // created here if missing, and exceptions while updating it are caught and printed.
        if (fileEventBean.eventCode == 0) {
            if (!flag) {
                if (downLoadDialog == null) {
                    showDownloadDialog();
                }
                try {
                    bar.setProgress(fileEventBean.progressNum);
                    downLoadDialog.setTitle("正在下载");
                    download.setText("下载进度" + fileEventBean.progressNum + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * Last code-type list parsed from a request-code-1 reply; it feeds the option lists built in
     * onNetResponse.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
}
