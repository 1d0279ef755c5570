/*
 * Hosts the register and login tabs, and also runs WeChat-code login, a one-time download of the
 * district table and the app update flow. Tab selection goes from onClick or the radio group into
 * showFragment, which hides every created fragment and then adds or shows the chosen one in a
 * single transaction. A WeChat code from the starting intent is sent with action id WX_CODE, and
 * onNetResponse either logs the user in or routes to phone binding. Update dialogs lead to
 * downloadApk, whose progress travels as FileEventBean posts to toFileEvent on the main thread.
 * Network changes restart the download once filePathUrl is set, and the flag field decides whether
 * progress is shown.
 */
package cpic.zhiyutong.com.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.bean.FileEventBean;
import cpic.zhiyutong.com.allnew.ui.BindingPhoneActivity;
import cpic.zhiyutong.com.allnew.update.UpdateBean;
import cpic.zhiyutong.com.allnew.update.UpdateChecked;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.WxEntity;
import cpic.zhiyutong.com.fragment.BankFragment;
import cpic.zhiyutong.com.fragment.LoginFragment;
import cpic.zhiyutong.com.fragment.RegisterFragment;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.ComDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the radio group listener for tab changes and the update checker's onDialogShow
 * callback, which delivers an UpdateBean to setDialog.
 */
public class LoginFm extends NetParentAc implements XRadioGroup.OnCheckedChangeListener, UpdateChecked.onDialogShow {
    @BindView(R.id.part_menu_top_title_1)
    RadioButton partMenuTopTitle1;
    @BindView(R.id.part_menu_top_layout_1)
    RelativeLayout part_menu_top_layout_1;
    @BindView(R.id.part_menu_top_title_2)
    RadioButton partMenuTopTitle2;
    @BindView(R.id.part_menu_top_layout_2)
    RelativeLayout part_menu_top_layout_2;
    @BindView(R.id.x_radio_group)
    XRadioGroup xRadioGroup;
    @BindView(R.id.imgview)
    ImageView imgview;
    @BindView(R.id.text_header_layout)
    RelativeLayout text_header_layout;
    @BindView(R.id.text_header_img_2)
    ImageView text_header_img_2;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Action id sent with the WeChat request so that onNetResponse can tell its reply apart from
     * other responses.
     */
    private int WX_CODE=0X1120;

    /**
     * Fragment for tab 0 (part_menu_top_title_1), created on its first show and afterwards only
     * hidden or shown.
     */
    private RegisterFragment orderFt;
    private BankFragment marketnewFt;
    private FragmentManager mManager;
    /**
     * Fragment for tab 1, built with rootView, with the same lazy creation as orderFt.
     */
    private LoginFragment taskListV2Fragment;
    /**
     * Starting tab from the TabIndex intent extra, 0 when the extra is absent.
     */
    private int tabIndex = 0;

    /**
     * Three aligned picker levels: options2Items.get(i) holds the second-level names under
     * options1Items.get(i), and options3Items.get(i).get(n) holds the third-level names under that
     * n-th second-level name.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();

    Unbinder unbinder;
    /**
     * District table from the last successful getCountrys reply, read by the background thread
     * that builds the picker lists.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_logion);
        // Registered here and removed in onDestroy, so toFileEvent receives download progress only
        // while this activity is registered.
        EventBus.getDefault().register(this);

        //网络监听
        NetworkManager.getInstance().registerObserver(this);

        // Views must be bound before initView runs, because it uses xRadioGroup and the tab views.
        ButterKnife.bind(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int mWidth = dm.widthPixels;// 屏幕宽度像素
        int mHeight = dm.heightPixels;// 屏幕高度像素
        float density = dm.density;// 屏幕密度（0.75 / 1.0 / 1.5）
        int screenWidth = (int) (mWidth / density);// 屏幕宽度(dp)
        // Example: a 1080x2340 screen at density 2.75 gives screenHeight 2340 / 2.75 = 850 dp,
        // which takes the branch below.
        int screenHeight = (int) (mHeight / density);// 屏幕高度(dp)
        initView();
        // On tall screens the header and image get fixed sizes; LayoutParams sizes are in pixels,
        // so 650 and 900 are px, not dp.
        if (screenHeight > 690) {
            ViewGroup.LayoutParams layoutParams = text_header_layout.getLayoutParams();
            layoutParams.height = 650;
            text_header_layout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = imgview.getLayoutParams();
            layoutParams1.height = 650;
            layoutParams1.width = 900;
            imgview.setLayoutParams(layoutParams1);
        }
        String string = SharePreferenceUtil.getString(getContext(), "CITYlIST", null);
        // The district table is requested only when no cached CITYlIST value is stored;
        // getCountrys writes that key once the lists are built.
        if (string == null || string == "") {
            getCountrys();
        }
        // The checker gets this activity as its onDialogShow listener, so a pending update comes
        // back through setDialog.
        updateChecked = new UpdateChecked(this);
        updateChecked.updateChecked();
        updateChecked.showDialog(this);
    }

    private void initView() {
        tabIndex = getIntent().getIntExtra("TabIndex", 0);
        // The listener is attached before the initial check, so the checked button reaches
        // onCheckedChanged and the matching fragment is shown.
        xRadioGroup.setOnCheckedChangeListener(this);
        swichRadioGroup(tabIndex);

        // A WeChat code extra starts WeChat login; getWxOpenId ignores a null or empty code.
        getWxOpenId(getIntent().getStringExtra("WX_code"));

       // A true login extra means the session was ended by a login on another device, so a
       // one-button notice is shown.
       boolean isLogin=   getIntent().getBooleanExtra("login",false);
       if(isLogin)
       {
           ComDialog.showCumDialog(getContext(), "用户已在其他设备登录", false, new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   ComDialog.close();
               }
           });
       }
    }
    /**
     * Sends the WeChat code with subject ZYT_TB_085 and busiType getAppinfo; nothing is sent for a
     * null or empty code.
     */
    private void getWxOpenId(String wxcode){
        if(wxcode!=null&&wxcode.length()>=1){
            Map<String, String> head = ParentPresenter.getHeadMap(null);
            // 请求头
            head.put("subject", "ZYT_TB_085");
            // 请求报文
            Map<String, String> busi = ParentPresenter.getBusiMap(null);
            busi.put("sysCode", "4");
            busi.put("busiType", "getAppinfo");
            busi.put("wxCode", wxcode);
            // WX_CODE is the action id that onNetResponse compares to pick the WeChat branch.
            presenter.doAction("https://service.example/api/ServiceItfaServlet",head, busi, WX_CODE);
        }
    }
    @Override
    @OnClick({R.id.part_menu_top_layout_1, R.id.part_menu_top_title_1, R.id.part_menu_top_layout_2, R.id.part_menu_top_title_2,})
    public void onClick(View view) {
        // Rapid repeated taps return before any styling or fragment change.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // The selected tab gets the blue text color and the warranty_view8 background, while the
        // other tab goes grey with warranty_view2.
        int redC = Color.parseColor("#1C55C0");
        int gryC = Color.parseColor("#999999");
        super.onClick(view);
        switch (view.getId()) {
            case R.id.part_menu_top_layout_1:
            case R.id.part_menu_top_title_1:
                partMenuTopTitle1.setTextColor(redC);
                part_menu_top_layout_1.setBackgroundResource(R.drawable.warranty_view8);
                partMenuTopTitle2.setTextColor(gryC);
                part_menu_top_layout_2.setBackgroundResource(R.drawable.warranty_view2);
                // Indexes 0 and 1 are passed directly, since showFragment accepts both indexes and
                // button ids.
                showFragment(0);
                break;
            case R.id.part_menu_top_layout_2:
            case R.id.part_menu_top_title_2:
                partMenuTopTitle2.setTextColor(redC);
                part_menu_top_layout_2.setBackgroundResource(R.drawable.warranty_view8);
                partMenuTopTitle1.setTextColor(gryC);
                part_menu_top_layout_1.setBackgroundResource(R.drawable.warranty_view2);
                showFragment(1);
                break;
            case R.id.text_type:
                finish();
                break;
        }
    }


    /**
     * Maps a tab index (0, 1, 2) or a tab button id to a check on xRadioGroup. The first switch
     * handles indexes and the second handles ids, and any other value checks nothing.
     */
    private void swichRadioGroup(int tabIndex) {
        switch (tabIndex) {
            case 0:
                this.xRadioGroup.check(R.id.part_menu_top_title_1);
                break;
            case 1:
                this.xRadioGroup.check(R.id.part_menu_top_title_2);
                break;
            case 2:
                this.xRadioGroup.check(R.id.part_menu_top_title_3);
                break;
        }
        switch (tabIndex) {
            case R.id.part_menu_top_title_1:
                this.xRadioGroup.check(R.id.part_menu_top_title_1);
                break;
            case R.id.part_menu_top_title_2:
                this.xRadioGroup.check(R.id.part_menu_top_title_2);
                break;
            case R.id.part_menu_top_title_3:
                this.xRadioGroup.check(R.id.part_menu_top_title_3);
                break;
        }


    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        int redC = Color.parseColor("#1C55C0");
        int gryC = Color.parseColor("#999999");

        // checkedId is normally a button id from the group, while 0, 1 and 2 let an index select
        // the same styling; the third tab gets no styling.
        switch (checkedId) {
            case R.id.part_menu_top_title_1:
            case 0:
                partMenuTopTitle1.setTextColor(redC);
                part_menu_top_layout_1.setBackgroundResource(R.drawable.warranty_view8);
                partMenuTopTitle2.setTextColor(gryC);
                part_menu_top_layout_2.setBackgroundResource(R.drawable.warranty_view2);
                break;
            case R.id.part_menu_top_title_2:
            case 1:
                partMenuTopTitle2.setTextColor(redC);
                part_menu_top_layout_2.setBackgroundResource(R.drawable.warranty_view8);
                partMenuTopTitle1.setTextColor(gryC);
                part_menu_top_layout_1.setBackgroundResource(R.drawable.warranty_view2);
                break;
            case 2:
            case R.id.part_menu_top_title_3:

                break;

        }
        // The raw checkedId can be passed because showFragment matches the same ids; the third tab
        // id matches no case there, so every fragment is only hidden.
        this.showFragment(checkedId);
    }

    /**
     * 界面切换
     *
     * @param tag 下标或选中的按钮id
     */
    private void showFragment(int tag) {
        // One transaction hides all fragments and then adds or shows the chosen one, so only one
        // fragment is visible after the commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //先隐藏全部Fragment
        hideFragment(transaction);

        switch (tag) {

            case R.id.part_menu_top_title_1:
            case 0:
                // The first selection adds the fragment into framLayout, and later selections
                // reuse the same instance with its state.
                if (orderFt == null) {
                    orderFt = new RegisterFragment();
                    transaction.add(R.id.framLayout, orderFt);
                } else {
                    transaction.show(orderFt);
                }
                break;
            case R.id.part_menu_top_title_2:
            case 1:
                if (taskListV2Fragment == null) {
                    taskListV2Fragment = new LoginFragment(rootView);
                    transaction.add(R.id.framLayout, taskListV2Fragment);
                } else {
                    transaction.show(taskListV2Fragment);
                }
                break;
        }
        // commitNow applies the change synchronously, so the fragment fields and the visible
        // fragment agree before the next switch.
        transaction.commitNow();
    }

    //隐藏所有fragment
    public void hideFragment(FragmentTransaction fragmentTransaction) {
        // Only fragments that have already been created are hidden.
        if (taskListV2Fragment != null) {
            fragmentTransaction.hide(taskListV2Fragment);
        }
        if (orderFt != null) {
            fragmentTransaction.hide(orderFt);
        }
            if (marketnewFt != null) {
                fragmentTransaction.hide(marketnewFt);
            }


    }

    @Override
    public void onNetResponse(String result, int errorEnum, int actionId) {
        // checkResponse decides whether the reply is usable, and a false result ends handling
        // here.
        super.onNetResponse(result, errorEnum, actionId);
        if (!checkResponse(result, errorEnum)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(result, AbsReEntity.class);

        // Only replies whose error block has isSuc equal to 1 are handled; other action ids fall
        // through with no effect.
        if (absReEntity.getError().getIsSuc().equals("1")){
            if(actionId==WX_CODE){
                WxEntity wxBean = gson.fromJson(result, WxEntity.class);
                if(wxBean!=null){
                    // A non-empty userId means the WeChat account is already linked. The id, login
                    // time, empty mobile, login flag and token are stored before MainActivity
                    // starts, and then this screen finishes.
                    if(wxBean.getItem().getUserId()!=null&&wxBean.getItem().getUserId().length()>0){
                        SharePreferenceUtil.setUserId(wxBean.getItem().getUserId());
                        SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                        SharePreferenceUtil.setMobile("");
                        SpUtils.saveBool("login",true);
                        SpUtils.saveStr("logintoken",wxBean.getItem().getToken());
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("mobile", "");
                        startActivity(intent);
                        finish();
                    }else {
                        // With no userId the account still needs a phone number, so the openId
                        // goes to BindingPhoneActivity and this screen is not finished.
                        Intent intent = new Intent(this, BindingPhoneActivity.class);
                        intent.putExtra("openId",wxBean.getItem().getOpenId());
                        startActivity(intent);
                    }
                }
            }
        }else {
            String msg = absReEntity.getError().getMsg();
        }
    }

    /**
     * Downloads the district code table and turns it into three cached picker lists plus the raw
     * table.
     */
    public void getCountrys() {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        // 请求头
        head.put("subject", "ZYT_TB_023");
        // 请求报文
        Map<String, String> busi = ParentPresenter.getBusiMap(null);
        busi.put("codeType", "district");
        // The head sign is an MD5 hex over the busi JSON with the signing key appended; it is set
        // before getRequestJson so it is part of the request body signed next.
        head.put("sign", DigestUtils.md5Hex(gson.toJson(busi).toString() + "YOUR_SIGN_KEY"));
        String requestJson = AbsPresenter.getRequestJson(head, busi);
        // EGP-SIGN is a second MD5 hex, computed over the whole request JSON plus the same key.
        String sign = DigestUtils.md5Hex(requestJson + "YOUR_SIGN_KEY");


        // Posts the signed JSON; the tag ties the request to this activity so it can be cancelled
        // by tag.
        OkGo.<String>post("https://service.example/api/ServiceItfaServlet")
                .headers("EGP-SIGN", sign)
                .upJson(requestJson)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body or bad JSON writes no cache, so the next onCreate requests
                        // the table again.
                        if (response.body() != null) {
                            try {
                                CodeTypeBean codeTypeBean = gson.fromJson(response.body(), CodeTypeBean.class);
                                if (codeTypeBean != null && codeTypeBean.getItem() != null) {
                                    cityListBean = codeTypeBean.getItem().getCodeTypeList();

                                    // The nested loop runs off the main thread, and its cost grows
                                    // with the product of the district1, district2 and district3
                                    // counts.
                                    Thread thread = new Thread() {
                                        @Override
                                        public void run() {
                                            List<CodeTypeBean.ItemBean.CodeTypeList.District2> codeTypeList2 = cityListBean.getDistrict2();
                                            List<CodeTypeBean.ItemBean.CodeTypeList.District3> codeTypeList3 = cityListBean.getDistrict3();
                                            List<CodeTypeBean.ItemBean.CodeTypeList.District1> codeTypeList1 = cityListBean.getDistrict1();

                                            System.out.println(System.currentTimeMillis());
                                            // Example: a district1 entry with codeValue 11 and two
                                            // district2 entries whose parentCodeValue is 11 gives
                                            // options2Items a list of those two names.
                                            // options3Items then gets two lists, each holding the
                                            // district3 names whose parentCodeValue equals that
                                            // district2 codeValue.
                                            for (int i = 0; i < codeTypeList1.size(); i++) {
                                                options1Items.add(codeTypeList1.get(i).getCodeName());
                                                List<Object> options2ItemsList = new ArrayList<>();
                                                List<List<Object>> options3ItemsListList = new ArrayList<>();
                                                for (int j = 0; j < codeTypeList2.size(); j++) {
                                                    // A fresh list is made for every district2 entry,
                                                    // but it is kept only when that entry belongs to the
                                                    // current district1 entry, which keeps options3
                                                    // aligned with options2.
                                                    List<Object> options3Itemsl = new ArrayList<>();
                                                    if (codeTypeList1.get(i).getCodeValue().equals(codeTypeList2.get(j).getParentCodeValue())) {
                                                        options2ItemsList.add(codeTypeList2.get(j).getCodeName());
                                                        for (int k = 0; k < codeTypeList3.size(); k++) {
                                                            if (codeTypeList2.get(j).getCodeValue().equals(codeTypeList3.get(k).getParentCodeValue())) {
                                                                options3Itemsl.add(codeTypeList3.get(k).getCodeName());
                                                            }
                                                        }
                                                        // The Hong Kong and Macau special administrative
                                                        // region names get one empty third-level entry when
                                                        // they have none, so their third column is never
                                                        // empty.
                                                        if(options3Itemsl.isEmpty()&&("香港特别行政区".equals(cityListBean.getDistrict1().get(i).getCodeName())||"澳门特别行政区".equals(cityListBean.getDistrict1().get(i).getCodeName()))){
                                                            options3Itemsl.add("");
                                                        }

                                                        options3ItemsListList.add(options3Itemsl);
                                                    }
                                                }
                                                options2Items.add(options2ItemsList);
                                                options3Items.add(options3ItemsListList);

                                            }
                                            // The lists are saved as JSON under OPTIONS1, OPTIONS2
                                            // and OPTIONS3, and the raw table is saved under
                                            // CITYlIST, the key that onCreate checks.
                                            SharePreferenceUtil.setValue(getContext(), "OPTIONS1", gson.toJson(options1Items));
                                            SharePreferenceUtil.setValue(getContext(), "OPTIONS2", gson.toJson(options2Items));
                                            SharePreferenceUtil.setValue(getContext(), "OPTIONS3", gson.toJson(options3Items));
                                            SharePreferenceUtil.setValue(getContext(), "CITYlIST", gson.toJson(cityListBean));

                                        }
                                    };
                                    thread.start();

                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * Created again in onCreate, openFile and onError, and each new checker repeats the update
     * check.
     */
    private UpdateChecked updateChecked;
    DownloadTask task;
    /**
     * Set when the update is optional (updateType 1); while it is true, no progress dialog is
     * created and toFileEvent ignores progress.
     */
    private boolean flag = false;
    /**
     * Download URL chosen in the update dialog; while it is null, network changes start no
     * download.
     */
    String filePathUrl = null;

    /**
     * Hands the finished APK to the system installer and then restarts the update check.
     */
    private void openFile(File file) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            Uri contentUri = FileProvider.getUriForFile(this, "cpic.zhiyutong.com.cxtp", file);//在AndroidManifest中的android:authorities值
            // From API 24 a file URI cannot be shared with another app, so the FileProvider
            // content URI is used and read permission is granted to the installer.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Older versions receive the plain file URI.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        }
        startActivity(intent);
        // The stored login flag is cleared once the installer is launched.
        SpUtils.saveBool("login", false);
        if(downLoadDialog != null) {
            // Clearing the reference lets a later progress event or download create a fresh
            // dialog.
            downLoadDialog = null;
        }
        updateChecked = new UpdateChecked(this);
        updateChecked.updateChecked();
        updateChecked.showDialog(this);
    }
    private ProgressBar bar;
    private TextView download;
    private AlertDialog downLoadDialog;//显示下载进度
    /**
     * Builds a non-cancellable dialog with a 0 to 100 progress bar; bar and download are the views
     * that toFileEvent updates.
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

    @Override
    public void setDialog(UpdateBean response) {
        showDialog(response);
    }

    private void showDialog(UpdateBean response) {
        String negative = "";
        // updateType 2 leaves the negative label empty, and AlertDialog hides a button with no
        // text, so only 立即更新 remains. updateType 1 offers 稍后再说 and marks the download as a
        // background one.
        if ("2".equals(response.getItem().getUpdateType())) {
            negative = "";
        } else if ("1".equals(response.getItem().getUpdateType())) {
            negative = "稍后再说";
            flag = true;
        }
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(response.getItem().getUpdateContent())
                .setCancelable(false)
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Choosing later records the current time under updatetime.
                        SpUtils.saveStr("updatetime", TimeUtil.getNowTime());
                    }
                })
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // continuingly=1 is appended to the server download path, and the same
                        // string goes to CDownload create and start and to restarts in network.
                        filePathUrl = response.getItem().getDownloadPath() + "&continuingly=1";
                        downloadApk();
                    }
                })
                .create()
                .show();
    }

    /**
     * Starts or restarts the download of filePathUrl; the progress dialog appears only when flag
     * is false and no dialog is showing.
     */
    private void downloadApk() {

        if (!flag && downLoadDialog == null) {
            showDownloadDialog();
        }
        // The listener is registered for this URL before start is called with the same URL.
        CDownload.getInstance().create(filePathUrl, new CDownloadListener() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onProgress( long maxSIze, long currentSize) {
                // 记录出现过的最大文件大小，作为进度的分母
                if (SpUtils.getStr("filenum")=="" || SpUtils.getStr("filenum")==null){
                    SpUtils.saveStr("filenum",maxSIze+"");
                }else {
                    if (maxSIze > Long.valueOf(SpUtils.getStr("filenum"))){
                        SpUtils.saveStr("filenum",maxSIze+"");
                    }
                }
                // Example: with filenum 20000000 and currentSize 5000000, v is 2.0E7, so progress
                // is 5000000 / 2.0E7 × 100 = 25, and 25 is posted.
                float v = Float.parseFloat(SpUtils.getStr("filenum"));
                Log.e("HongLi", "in onProgress maxSIze:" + maxSIze + ";" + "currentSize:" + currentSize);
                double progressMath = currentSize / v * 100f;
                Log.d("LoginFm","progressMath:"+(int)Math.floor(progressMath));
                FileEventBean fileEventBean = new FileEventBean();
                fileEventBean.eventCode = 0;
                fileEventBean.progressNum = (int) Math.floor(progressMath);
                // Progress goes through EventBus so that toFileEvent updates the views on the main
                // thread, whatever thread this callback runs on.
                EventBus.getDefault().post(fileEventBean);
            }

            @Override
            public void onComplete(String path) {
                // The finished file goes straight to the installer.
                openFile(new File(path));
            }

            @Override
            public void onError(String msg) {
                Log.e("HongLi", "onError");
                // the progress dialog gives way to the update dialog again, so the download can be retried
                if (downLoadDialog != null) {
                    downLoadDialog.dismiss();
                    downLoadDialog = null;
                }
                showMsg("下载失败");
                updateChecked = new UpdateChecked(LoginFm.this);
                updateChecked.updateChecked();
                updateChecked.showDialog(LoginFm.this);
            }

            @Override
            public void onCancel() {
                Log.e("HongLi", "onCancel");
            }
        });
        CDownload.getInstance().start(filePathUrl);

    }
    @Override
    protected void onDestroy() {
        // Observers are removed so this destroyed activity gets no more network or progress
        // callbacks.
        super.onDestroy();
        //取消网络监听
        NetworkManager.getInstance().unRegisterObserver(this);
        EventBus.getDefault().unregister(this);
    }

    //接收网络变化，有网络时继续下载
    @NetWork(netType = NetType.AUTO)
    public void network(NetType netType) {

        // Mobile data (CMNET, CMWAP) and Wi-Fi both call downloadApk again once a URL has been
        // chosen, while AUTO and NONE start nothing.
        switch (netType) {
            case AUTO:
                break;
            case CMNET:
            case CMWAP:
                Log.e("network>>>","4G");
                if (filePathUrl != null) {
                    downloadApk();
                }

                break;
            case WIFI:
                Log.e("network>>>","wifi");
                if (filePathUrl != null) {
                    downloadApk();
                }
                break;
            case NONE:
                Log.e("network>>>","无网络");
                break;
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFileEvent(FileEventBean event) {
        // eventCode 0 marks a progress update, and optional updates (flag true) show no progress.
        if (event.eventCode == 0) {
            if (!flag) {
                // The dialog is rebuilt when none exists, for example after openFile or onError
                // has cleared it.
                if (downLoadDialog == null) {
                    showDownloadDialog();
                }
                // View updates are wrapped so that a failure here only prints a stack trace.
                try {
                    bar.setProgress(event.progressNum);
                    downLoadDialog.setTitle("正在下载");
                    download.setText("下载进度" + event.progressNum + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
