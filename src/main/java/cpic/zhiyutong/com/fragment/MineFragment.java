/*
 * Drives the "mine" tab: it shows the user's profile summary, their counters, the state of
 * authentication, company binding and pension accounts, a cart badge, an unread-message badge, an
 * auto-scrolling carousel of employee-benefit products and a renewal popup. Lifecycle hooks fire
 * numbered server requests over three channels. The inherited presenter's doAction answers in
 * onNetResponse, AbsResporyUtils.sendToServer answers in onNetCusmterFinished, and OkGo callbacks
 * are handled inline. Each answer updates views and shared flags such as renZhed, banded,
 * userItem, selectItem and tfCheckResult, and the click handlers read those flags to choose where
 * to go. Some steps depend on order: a carousel tap sets selectItem before checkTF, and the check
 * answer sets tfCheckResult before goTFView reads both.
 */
package cpic.zhiyutong.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.Constant;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AntiFraudAc;
import cpic.zhiyutong.com.activity.AuthenticationOne;
import cpic.zhiyutong.com.activity.AuthenticationThree;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.activity.OrderListAc;
import cpic.zhiyutong.com.activity.PensionAccountList;
import cpic.zhiyutong.com.activity.PensionAccountQueryList;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.activity.QiBandAc;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.activity.WarrantyList;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.adapter.TFProductViewAdapter;
import cpic.zhiyutong.com.allnew.bean.CerticationBean;
import cpic.zhiyutong.com.allnew.bean.ClaimBean;
import cpic.zhiyutong.com.allnew.bean.EndMedicalBean;
import cpic.zhiyutong.com.allnew.ui.mine.medical.PopEndMedicalAdapter;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.PolicyQueryActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.PushMessageActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.bean.PushNumBean;
import cpic.zhiyutong.com.allnew.ui.mine.setup.MineSetUpActivity;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;
import cpic.zhiyutong.com.allnew.view.CustomPopWindow;
import cpic.zhiyutong.com.base.IPresenter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.base.abs.AbsResporyUtils;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ClaimStatus;
import cpic.zhiyutong.com.entity.CompanySelectEntity;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.entity.TFCheckResult;
import cpic.zhiyutong.com.entity.TFProductEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.entity.WarrantyEntity;
import cpic.zhiyutong.com.listener.OnFileDownloadListener;
import cpic.zhiyutong.com.utils.BitmapUtils;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.RegexUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SkipUtils;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.WebviewUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;
import cpic.zhiyutong.com.widget.FileDownload;
import cpic.zhiyutong.com.widget.LVCircularRing;
import cpic.zhiyutong.com.widget.RenzhDialog;
import cpic.zhiyutong.com.widget.TFDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.xutils.http.RequestParams;

/**
 * Fragment that renders the personal-center screen and reacts to server answers keyed by integer
 * request codes. It declares IPresenter, but its three doAction overrides have empty bodies, so
 * every request below goes through the inherited presenter field or through direct HTTP helpers
 * instead.
 */
public class MineFragment extends AbsFgt implements IPresenter {

    /**
     * Delay in milliseconds between automatic carousel page turns; the carousel runnable reposts
     * itself with this delay before each page change.
     */
    private static final int TIME = 2000; //2s
    @BindView(R.id.part_mine_layout_renzh)
    RelativeLayout partMineLayoutRenzh;
    @BindView(R.id.part_mine_layout_band)
    RelativeLayout partMineLayoutBand;
    @BindView(R.id.shopcar_num)
    TextView shopcarNum;
    @BindView(R.id.mineRelative)
    RelativeLayout mineRelative;
    @BindView(R.id.mine_header)
    LinearLayout mineHeader;
    @BindView(R.id.mine_header_small)
    ImageView mineHeaderSmall;
    @BindView(R.id.text_info_name)
    TextView textInfoName;
    @BindView(R.id.text_info_next_right)
    TextView textInfoNextRight;
    @BindView(R.id.text_info_phone)
    TextView textInfoPhone;
    @BindView(R.id.text_info_hello)
    TextView textInfoHello;
    @BindView(R.id.text_mine_layout_people)
    RelativeLayout textMineLayoutPeople;
    @BindView(R.id.text_wo_yue)
    TextView textWoYue;
    @BindView(R.id.text_wo_money)
    TextView textWoMoney;
    @BindView(R.id.text_wo_yue2)
    TextView textWoYue2;
    @BindView(R.id.text_zong_zichan)
    TextView textZongZichan;
    @BindView(R.id.text_title_jk)
    TextView textTitleJk;
    @BindView(R.id.text_title_diy)
    TextView textTitleDiy;
    @BindView(R.id.text_title_todo)
    TextView textTitleTodo;
    @BindView(R.id.part_mine_baozhang)
    LinearLayout partMineBaozhang;
    @BindView(R.id.part_mine_dingdan)
    LinearLayout partMineDingdan;
    @BindView(R.id.part_mine_family)
    LinearLayout partMineFamily;
    @BindView(R.id.part_mine_bank)
    LinearLayout partMineBank;
    @BindView(R.id.mine_text_baozhang)
    TextView mineTextBaozhang;
    @BindView(R.id.mine_text_dingdan)
    TextView mineTextDingdan;
    @BindView(R.id.mine_text_family)
    TextView mineTextFamily;
    @BindView(R.id.mine_text_bank)
    TextView mineTextBank;
    @BindView(R.id.text_qiye_undo)
    TextView textQiyeUndo;
    @BindView(R.id.text_band_img)
    ImageView textBandImg;
    @BindView(R.id.text_band_renzh_img)
    TextView textBandRenzhImg;
    @BindView(R.id.text_band_lab_1)
    TextView textBandLab1;
    @BindView(R.id.text_todo_img)
    ImageView textTodoImg;
    @BindView(R.id.text_renzh_undo)
    TextView textRenzhUndo;
    @BindView(R.id.text_todo_renzh_renzh_status)
    TextView textTodoRenzhRenzhStatus;
    @BindView(R.id.text_todo_renzh_img)
    TextView textTodoRenzhImg;
    @BindView(R.id.text_todo_band_band_status)
    TextView textTodoBandBandStatus;
    @BindView(R.id.text_todo_lab_1)
    TextView textTodoLab1;
    @BindView(R.id.mine_text_login_out)
    TextView mineTextLoginOut;

    Unbinder unbinder;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.part_mine_layout_yanglao)
    RelativeLayout partMineLayoutYanglao;
    @BindView(R.id.text_todo_renzh_yanglao_status)
    TextView text_todo_renzh_yanglao_status;
    @BindView(R.id.text_yanglao_undo)
    TextView text_yanglao_undo;
    @BindView(R.id.text_todo_yanglao_img)
    TextView text_todo_yanglao_img;
    @BindView(R.id.tf_part)
    FrameLayout tf_part;
    @BindView(R.id.ll_iv_content)
    LinearLayout llIvContent;

    /**
     * Request codes passed to startActivityForResult. onActivityResult does not compare against
     * them; it only looks at resultCode 35, so any of these launches can trigger the band-status
     * refresh.
     */
    private int REQ_CODE_to_AuthenticationOne = 1;
    private int REQ_CODE_to_QiBandAc = 2;
    private int REQ_CODE_to_PensionAccount = 4;
    private int REQ_CODE_to_PeopleInfoAc = 3;
    /**
     * Becomes true only when the identity check in idcard reports "Y". No code here sets it back
     * to false. While it is false, the claim, policy, pension and asset entries show the
     * authentication dialog instead of opening their screens.
     */
    private boolean renZhed = false;
    /**
     * Mirrors whether the user has a company code. updateUserInfoShower and onActivityResult set
     * it, and the band click reads it to choose bandType 1 when bound or 0 when not.
     */
    private boolean banded = false;
    /**
     * Static counter of enter/exit animations. onCreateView resets it to 0, so the first enter
     * animation after a new view skips the refresh that onStart has just issued.
     */
    private static int indexNumber; //用于统计碎片切换次数
    /**
     * Flips on every onPause call; nothing else in this class reads it.
     */
    protected boolean isCreated = false;

    /**
     * Carousel pages, one per product in loadMLRDataList. viewPagerTitleList holds one indicator
     * dot per page at the same index, and onPageSelected relies on the two lists having equal
     * length.
     */
    List<View> viewPagerContentList = new ArrayList<>();
    List<View> viewPagerTitleList = new ArrayList<>();
    List<TFProductEntity.Item> loadMLRDataList = new ArrayList<>();

    /**
     * Host activity captured when the view is created; it is used as the Context for inflating
     * pages, decoding logos and starting the web screen.
     */
    private Activity mContect;

    /**
     * Static, ever-growing counter for the auto-scroll. The page shown is itemPosition % mCount,
     * so it wraps around: with mCount 3 the pages go 0, 1, 2, 0, and so on.
     */
    private static int itemPosition;
    /**
     * Page count the auto-scroll divides by. initViewPager assigns it before the runnable first
     * runs.
     */
    private int mCount;

    /**
     * Request code for invalidating an existing order. When that request succeeds, onNetResponse
     * opens the web page for selectItem's policy.
     */
    public static final int ordersFailure = 100001;

    private DeleteDialog deleteDialog;
    /**
     * Answer of the product check (request 148). goTFView and the dialog listeners read its URL,
     * phone and identity fields after the answer arrives.
     */
    private TFCheckResult tfCheckResult; //天分产品校验结果
    private String tfUrl;
    /**
     * Handler bound to the main looper because it is created on the UI thread; it drives the
     * carousel's delayed page turns.
     */
    private Handler mHandler = new Handler();
    private boolean blget = false;
    /**
     * Product the user last tapped in the carousel. checkTF, goTFView and ordersFailure all read
     * it, so it must be set before any of them run.
     */
    TFProductEntity.Item selectItem; //点击选中的天分产品
    /**
     * Pension data kept from the last successful request 144.
     */
    PensionAccountItem.ItemBean itemBean;

    /**
     * Self-reposting auto-scroll task. It is created once by initViewPager and removed and nulled
     * in onDestroyView so that a new view starts a fresh loop.
     */
    Runnable runnableForViewPager;
    @BindView(R.id.txt_message_num)
    TextView txtMessageNum;
    @BindView(R.id.layout_message)
    RelativeLayout layoutMessage;
    @BindView(R.id.img_customer)
    ImageView img_customer;
    /**
     * Last non-null user record shown on screen. The authentication click reads it to fill the
     * details screen and does nothing when it is null.
     */
    UserInfoItem.Item localUesrItem;
    @BindView(R.id.comp_name)
    TextView compname;
    /**
     * Renewal popup and its list state. showPop(true) creates them; the network answer in showPop
     * fills the list it finds in endMedicalBeanList.
     */
    private CustomPopWindow popMessageWindow;
    private PopEndMedicalAdapter popEndMedicalAdapter;

    private ArrayList<EndMedicalBean.ItemBean.PolicyListBean> endMedicalBeanList;
    private RecyclerView recyclerView_medical;
    @BindView(R.id.layout_end_medical)
    LinearLayout layout_end_medical;
    /**
     * Spinners 1, 3 and 4 track the user-info request 80, and spinner 2 tracks the warranty-count
     * request 3. Each pair of stopAnim and GONE calls in the two response callbacks matches one of
     * these requests.
     */
    @BindView(R.id.lv_circularring)
    LVCircularRing mLoadingView;
    @BindView(R.id.lv_circularring2)
    LVCircularRing mLoadingView2;
    @BindView(R.id.lv_circularring3)
    LVCircularRing mLoadingView3;
    @BindView(R.id.lv_circularring4)
    LVCircularRing mLoadingView4;

    /**
     * Inflates the layout, binds views, registers with the presenter and sends the pension query.
     * Unlike the other requests, the pension query is sent once per view creation rather than on
     * every show.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContect = getActivity();
        // Passing a null parent and false keeps the root unattached, because the fragment manager
        // attaches the returned view itself.
        View view = LayoutInflater.from(mContect).inflate(R.layout.fragment_mine, null, false);
        // Must run before any bound field is touched, including the spinners used by the requests
        // fired later in the lifecycle.
        unbinder = ButterKnife.bind(this, view);
        // Registers this fragment with the inherited presenter before serachPension issues the
        // first presenter request.
        presenter.setiView(this);
        serachPension();
        // The asset amount stays hidden until the user taps the total-assets entry, which shows it
        // and runs the request 2 query.
        textWoYue.setVisibility(View.GONE);

        // Resetting here makes the next onCreateAnimation with enter true see 0 and skip its
        // duplicate refresh.
        indexNumber = 0;
        // The stored "whitelist" flag decides whether the customer-service icon, which opens
        // toNetBusiness, is offered at all.
        if (SpUtils.getBool("whitelist")) {
            img_customer.setVisibility(View.VISIBLE);
        } else {
            img_customer.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Blanks the order, warranty, family and card counters so stale numbers are not shown while
     * fresh ones are fetched; the request 80 and 3 answers fill them again.
     */
    public void setNumber() {
        mineTextDingdan.setText("");
        mineTextBaozhang.setText("");
        mineTextFamily.setText("");
        mineTextBank.setText("");
    }

    /**
     * Refreshes the cart, message count, user info, warranty count and product list only when the
     * shared NetParentAc state says this tab (typeFeagment 4) is active. A false blN suppresses
     * exactly one refresh and is reset to true here.
     */
    @Override
    public void onStart() {
        super.onStart();
        setNumber();
        if (NetParentAc.typeFeagment == 4) {
            if (NetParentAc.blN) {
                getShopingCarFromServer();
                getMessageNum();
                getDataFromServer();
                serachWarranty();
                getData();
            } else {
                NetParentAc.blN = true;
            }
        }
        if (blget == false) {
            blget = true;
        }
    }

    /**
     * Used as a show/hide hook. The enter flag is true when the fragment appears, and then cached
     * user data is drawn at once and the authentication status is re-queried. The full refresh
     * runs only from the second animation onward: the first show has indexNumber 0 and skips it,
     * an exit makes it 2, and the next show refreshes.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        setNumber();
        //enter 为true表示启动界面，false表示结束界面
        if (enter) {
            updateUserInfoShower(null);
            idcard();
            if (NetParentAc.typeFeagment == 4) {
                if (NetParentAc.blN) {
                    if (indexNumber != 0) {
                        getShopingCarFromServer();
                        getMessageNum();
                        getDataFromServer();
                        serachWarranty();
                        getData();
                    }
                } else {
                    NetParentAc.blN = true;
                }
            }
        }
        indexNumber++; //碎片计数器

        // Returning the superclass result keeps the default transition; this override only adds
        // side effects.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * The switch has no effective branches, so the only lasting effect is toggling isCreated on
     * each pause.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (isCreated) {
            switch (NetParentAc.typeFeagment) {
                case 4: {
                    break;
                }
                default: {

                }
            }
            isCreated = false;
        } else {
            isCreated = true;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Shows a user record. A null argument loads the JSON cached under USER_INFO plus the user id.
     * If that is also missing, only the masked default mobile and the greeting are shown.
     * Otherwise the record is kept in localUesrItem and drives the name, the counters, the
     * company-binding markers and the company name.
     */
    private void updateUserInfoShower(UserInfoItem.Item localUesrItem) {
        UserInfoItem.Item item = null;
        if (localUesrItem == null) {
            // Same preference key that the request 80 branches write, so this reads the most
            // recently fetched profile.
            String json = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
            localUesrItem = gson.fromJson(json, UserInfoItem.Item.class);
        }
        if (localUesrItem == null) {
            textInfoPhone.setText(EncryptionUtils.cardPhoneDesensitization(mobile));       //默认用手机号
            textInfoHello.setText(CustomFormatUtil.getHelloFormat());
            return;
        }
        item = localUesrItem;

        this.localUesrItem = localUesrItem;
        textInfoPhone.setText(EncryptionUtils.cardPhoneDesensitization(item.getMp()));       //默认用手机号
        textInfoHello.setText(CustomFormatUtil.getHelloFormat());
        // Only real_level "2" replaces the avatar and shows the real name with the trailing
        // drawable removed; other levels leave the header as laid out.
        if (item.getReal_level() != null) {
            if (item.getReal_level().equals("2")) {
                mineHeaderSmall.setBackgroundResource(R.mipmap.header_people);
                textInfoName.setText(""+item.getRealname());
                textInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Counters arrive as strings. A null or empty value shows "0", and any other text is shown
        // as is, e.g. "3" shows 3.
        if (item.getOrders() != null && item.getOrders().length() > 0)
            mineTextDingdan.setText("" + item.getOrders());
        else
            mineTextDingdan.setText("0");
        if (item.getSecurities() != null)
            item.getSecurities().length();
        if (item.getMembers() != null && item.getMembers().length() > 0)
            mineTextFamily.setText("" + item.getMembers());
        else
            mineTextFamily.setText("0");
        if (item.getDebitCards() != null && item.getDebitCards().length() > 0)
            mineTextBank.setText("" + item.getDebitCards());
        else
            mineTextBank.setText("0");

        if (item.getReal_level() != null) {
            if (item.getReal_level().equals("2"))//已认证
            {
            }
        }

        // Presence of a non-empty company code is the only test for binding. It switches the bound
        // and unbound markers and sets banded for the band click.
        if (item.getCompanyCode() != null && item.getCompanyCode().length() > 0) {
            textQiyeUndo.setVisibility(View.GONE);
            textTodoBandBandStatus.setVisibility(View.VISIBLE);
            textBandRenzhImg.setVisibility(View.VISIBLE);
            banded = true;
         } else {
            textQiyeUndo.setVisibility(View.VISIBLE);
            textTodoBandBandStatus.setVisibility(View.GONE);
            textBandRenzhImg.setVisibility(View.GONE);
            banded = false;
        }
        // Falls back to a fixed placeholder label when the company name is null or empty.
        if (item.getCompanyName() != null && item.getCompanyName().length() > 0)
            compname.setText(item.getCompanyName());
        else
            compname.setText("关联企业");
    }

    //获取购物车列表
    private void getShopingCarFromServer() {
        // Cart query answered through onNetResponse under request code 112. The header adds a
        // serial number and today's date in TimeUtil's date format.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_010");
        Map busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 112);
    }


    /**
     * Fetches unread counts and sets the message badge directly from the OkGo callback, without
     * going through onNetResponse.
     */
    private void getMessageNum() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_087");
        Map busiMap = ParentPresenter.getBusiMap(null);
        // Signing happens in two layers. The header's "sign" is the MD5 of the body map's JSON
        // plus the salt. Then the complete request JSON, which already contains that sign, is
        // hashed again with the salt for the EGP-SIGN header. The sign must be put in headMap
        // before getRequestJson, or the outer hash would cover a different payload.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String Json = AbsPresenter.getRequestJson(headMap, busiMap);
        String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
        OkGo.<String>post("https://api.example/eservice_zyt/ServiceItfaServlet")
                .headers("EGP-SIGN", md5)
                .upJson(Json)
                .tag(this)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 try {
                                     // Any parse or null error inside is caught and printed, and
                                     // the badge keeps its previous state in that case.
                                     PushNumBean pushNumBean = new Gson().fromJson(response.body(), PushNumBean.class);
                                     if (pushNumBean != null && pushNumBean.getError().getIsSuc().equals("1")) {
                                         // Arith.add with scale 0 sums the two count strings, e.g.
                                         // "3" and "2" give "5". A sum of "0" hides the badge, and
                                         // any other sum is shown as its text.
                                         if (!Arith.add(pushNumBean.getItem().getClaimInfoSums(), pushNumBean.getItem().getSysInfoSums(), 0).equals("0")) {
                                             txtMessageNum.setVisibility(View.VISIBLE);
                                             txtMessageNum.setText(Arith.add(pushNumBean.getItem().getClaimInfoSums(), pushNumBean.getItem().getSysInfoSums(), 0));
                                         } else {
                                             txtMessageNum.setVisibility(View.INVISIBLE);
                                         }
                                     } else {
                                         // A failed answer hides the badge rather than keeping an
                                         // old count.
                                         txtMessageNum.setVisibility(View.INVISIBLE);
                                     }
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                );
    }

    /**
     * Asks for page 1 with page size 1 and status "1"; only the page's total count is used, so one
     * row is enough. It goes through AbsResporyUtils with request code 3, which
     * onNetCusmterFinished turns into the warranty counter.
     */
    private void serachWarranty() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_049");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("pageNo", "1");
        busiMap.put("pageSize", "1");
        busiMap.put("status", "1");
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String Json = AbsPresenter.getRequestJson(headMap, busiMap);
        String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
        RequestParams params = new RequestParams("https://api.example/eservice_zyt/ServiceItfaServlet");
        params.addHeader("EGP-SIGN", md5);
        params.setAsJsonContent(true);
        params.setBodyContent(Json);
        // Spinner 2 is shown right after sending and is hidden by the request 3 branches in
        // onNetCusmterFinished, or by its 444 handling.
        AbsResporyUtils.getInstance(MineFragment.this).sendToServer(params, 1, 3);
        mLoadingView2.setVisibility(View.VISIBLE);
        mLoadingView2.startAnim();

    }

    /**
     * Fetches the user profile (busi flag "2") through AbsResporyUtils under request code 80.
     * Spinners 1, 3 and 4 start here, and both response callbacks have request 80 branches that
     * stop them.
     */
    private void getDataFromServer() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_001");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("flag", "2");   //2根据手机号获取用户信息
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String Json = AbsPresenter.getRequestJson(headMap, busiMap);
        String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
        RequestParams params = new RequestParams("https://api.example/eservice_zyt/ServiceItfaServlet");
        params.addHeader("EGP-SIGN", md5);
        params.setAsJsonContent(true);
        params.setBodyContent(Json);
        AbsResporyUtils.getInstance(MineFragment.this).sendToServer(params, 1, 80);    //根据手机获取用户信息

        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.startAnim();

        mLoadingView3.setVisibility(View.VISIBLE);
        mLoadingView3.startAnim();

        mLoadingView4.setVisibility(View.VISIBLE);
        mLoadingView4.startAnim();
    }

    /**
     * Pension account query, request code 144. Its success branch in onNetResponse only switches
     * indicators to the "has account" state.
     */
    private void serachPension() {

        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_034");
        Map busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 144);

    }


    /**
     * Click handler for every bound entry. A fast-click guard drops repeated taps before any other
     * work is done.
     */
    @Override
    @OnClick({R.id.mine_text_login_out, R.id.part_mine_baozhang,
            R.id.text_title_jk, R.id.layout_zzh_1, R.id.layout_zzh_2, R.id.layout_zzh_3, R.id.layout_zzh_5,
            R.id.layout_zzh_4, R.id.part_mine_dingdan, R.id.part_mine_family, R.id.part_mine_bank,
            R.id.shopcar_layout, R.id.part_mine_layout_band, R.id.text_mine_layout_people,
            R.id.part_mine_layout_renzh, R.id.part_mine_layout_yanglao, R.id.text_wo_yue2, R.id.layout_message,
            R.id.img_customer, R.id.layout_end_medical})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_end_medical:
                // Builds and shows the renewal popup, then refetches its contents; see showPop.
                showPop(true);
                break;
            //消息中心
            case R.id.layout_message:
                intent = new Intent(getActivity(), PushMessageActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.img_customer:
                // Opens the customer-service web entry by fetching a token and appending it with
                // this menu id.
                toNetBusiness("7c14cac0-f0b0-44e5-a510-7e36de6a4926");
                break;

            case R.id.mine_text_login_out:
                intent = new Intent(getActivity(), MineSetUpActivity.class);
               // Settings screen; the bound id is the logout label, but it opens
               // MineSetUpActivity.
               getActivity().startActivity(intent);
                break;
            //购物车
            case R.id.shopcar_layout: //购物车
                SkipUtils.statrtActivity(getActivity(), ShoppingCartAc.class, true, false);
                break;
            //个人信息
            case R.id.text_mine_layout_people: // 个人信息
                // The people-info result comes back with REQ_CODE_to_PeopleInfoAc, but
                // onActivityResult acts only on resultCode 35.
                startActivityForResult(new Intent(getActivity(), PeopleInfoAc.class), REQ_CODE_to_PeopleInfoAc);
                break;
            case R.id.text_title_jk:
            case R.id.layout_zzh_3:
                // Unauthenticated users get the authentication prompt, and its button starts
                // AuthenticationOne for a result; authenticated users go to the pension account
                // query list.
                if (!renZhed) {
                    new Intent(getActivity(), QiBandAc.class).putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RenzhDialog.close();
                            Intent it1 = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(it1, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), PensionAccountQueryList.class));
                }

                break;
            case R.id.text_wo_yue2:
                if (!renZhed) {
                    new Intent(getActivity(), QiBandAc.class).putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RenzhDialog.close();
                            Intent it1 = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(it1, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                } else {
                    // Reveals the asset amount before the request 2 answer fills it in
                    // onNetResponse.
                    textWoYue.setVisibility(View.VISIBLE);
                    selectZongZiChan();//查询总资产
                }


                break;
            case R.id.layout_zzh_5:
                // Sets the static NetParentAc flags that the refresh checks in onStart and
                // onCreateAnimation read, then relaunches MainActivity on tab index 2.
                NetParentAc.blN = false;
                NetParentAc.typeFeagment = 2;
                Intent it5 = new Intent(getContext(), MainActivity.class);
                it5.putExtra("tabIndex", 2);
                startActivity(it5);
                break;
            case R.id.layout_zzh_4://健康服务
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("WEB_URL", Constant.jiankangfuw);
                intent.putExtra("TITLE", "健康服务");
                startActivity(intent);
                break;
            case R.id.layout_zzh_1://理赔申请
                // Claim entry: unauthenticated users get the authentication prompt; otherwise
                // claim() fetches a token and opens the claim web flow. The early return has the
                // same effect as the break.
                if (!renZhed) {
                    new Intent(getActivity(), QiBandAc.class).putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RenzhDialog.close();
                            Intent it1 = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(it1, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                    return;
                } else {
                    claim();
                }


                break;
            case R.id.layout_zzh_2:
                if (!renZhed) {
                    new Intent(getActivity(), QiBandAc.class).putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RenzhDialog.close();
                            Intent it1 = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(it1, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                } else {
                    startActivity(new Intent(getContext(), PolicyQueryActivity.class));
                }

                break;
            case R.id.part_mine_baozhang:
                startActivity(new Intent(getActivity(), WarrantyList.class));
                break;
            //订单中心
            case R.id.part_mine_dingdan:
                // The order list reuses the people-info request code; the result handling does not
                // tell them apart.
                startActivityForResult(new Intent(getActivity(), OrderListAc.class), REQ_CODE_to_PeopleInfoAc);
                break;
            case R.id.part_mine_family:
                intent = new Intent(getActivity(), PeopleInfoAc.class);
                // TabIndex 1 and 2 open PeopleInfoAc on its second and third tabs, for family
                // members and cards.
                intent.putExtra("TabIndex", 1);
                startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);

                break;
            case R.id.part_mine_bank:
                intent = new Intent(getActivity(), PeopleInfoAc.class);
                intent.putExtra("TabIndex", 2);
                startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);

                break;
            case R.id.part_mine_layout_band:
                // bandType 1 is sent when a company is already bound and 0 when not; both launches
                // use REQ_CODE_to_QiBandAc, and QiBandAc's result carries bandValue back.
                if (banded) {
                    intent = new Intent(getActivity(), QiBandAc.class);
                    intent.putExtra("bandType", 1);
                    startActivityForResult(intent, REQ_CODE_to_QiBandAc);

                } else {
                    intent = new Intent(getActivity(), QiBandAc.class);
                    intent.putExtra("bandType", 0);
                    startActivityForResult(intent, REQ_CODE_to_QiBandAc);
                }
                break;
            case R.id.part_mine_layout_renzh: //认证信息
                if (renZhed) {
                    // Without a displayed user record there is nothing to prefill, so the tap is
                    // ignored.
                    if (localUesrItem == null) {
                        break;
                    }
                    intent = new Intent(getActivity(), AuthenticationThree.class);
                    intent.putExtra("index", 1);
                    intent.putExtra("name", localUesrItem.getRealname());
                    intent.putExtra("type", localUesrItem.getCerti_type());
                    intent.putExtra("code", localUesrItem.getCerti_code());
                    intent.putExtra("birthday", localUesrItem.getBirth_day());
                    // Sex "1" and "2" map to the two gender labels; any other value sends no
                    // gender extra.
                    if (localUesrItem.getSex().equals("1")) {
                        intent.putExtra("gender", "男");
                    } else if (localUesrItem.getSex().equals("2")) {
                        intent.putExtra("gender", "女");
                    }
                    startActivityForResult(intent, REQ_CODE_to_AuthenticationOne);
                } else {
                    startActivityForResult(new Intent(getActivity(), AuthenticationOne.class), REQ_CODE_to_AuthenticationOne);
                }

                break;
            // Pension accounts open only for authenticated users; otherwise the same
            // authentication prompt is shown as in the other gated entries.
            case R.id.part_mine_layout_yanglao:  //养老金账户
                //未认证时提示先去认证
                if (!renZhed) {
                    new Intent(getActivity(), QiBandAc.class).putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RenzhDialog.close();
                            Intent it1 = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(it1, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                    return;
                } else {
                    startActivityForResult(new Intent(getActivity(), PensionAccountList.class), REQ_CODE_to_PensionAccount);
                }

                break;
        }
    }


    @Override
    public void doAction(String url, Map headMap, Map busiMap, int requestId) {
    }

    @Override
    public void doAction(String url, Map headMap, Map busiMap, int requestId, boolean needCache) {
    }

    @Override
    public void doAction(String url, Map headMap, Map busiMap, int cacheMode, int valid, boolean needShowLoading) {
    }

    /**
     * Central handler for presenter requests, dispatched on requestCode. It starts with transport
     * checks and a session-expiry dialog, then runs the success branches when isSuc is "1" and the
     * failure branches otherwise.
     */
    @Override
    public void onNetResponse(String result, int errFlag, int requestCode) {
        super.onNetResponse(result, errFlag, requestCode);
        // Error flag 444 marks requestNumber as 2; onNetCusmterFinished checks and sets the same
        // shared counter.
        if (errFlag == 444) {
            NetParentAc.requestNumber = 2;
        }
        // checkResponse decides whether the raw result can be used; when it cannot, no branch
        // below runs.
        if (!checkResponse(result, errFlag)) {
            return;
        }

        final AbsReEntity entity = gson.fromJson(result, AbsReEntity.class);
        // isSuc "2" with code "0001" means the session expired. The dialog's button clears the
        // stored login flag and starts LoginFm in a cleared task. Processing below still continues
        // for this answer.
        if ("2".equals(entity.getError().getIsSuc()) && "0001".equals(entity.getError().getCode())) {
            ComDialog.showCumDialog(getContext(), "您的登陆信息已过期，请重新登陆！", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            SpUtils.saveBool("login", false);

                            Intent intent = new Intent(getContext(), LoginFm.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("TabIndex", 1);
                            startActivity(intent);
                            ComDialog.close();
                        }

                    }

            );
        }
        if (entity.getError().getIsSuc().equals("1")) {
            // Success of the order-invalidation request opens the product web page built from the
            // selected item's policy id.
            if (requestCode == ordersFailure) {
                Intent intent = new Intent(mContect, WebActivity.class);
                intent.putExtra("WEB_URL", WebviewUtils.getWebviewUrl_TF(selectItem.getPolicyId()));
                intent.putExtra("TITLE", selectItem.getmProductName());
                startActivity(intent);
            }
            // The user-info answer is cached under the same key updateUserInfoShower reads, drawn
            // at once, and followed by a fresh authentication check.
            if (requestCode == 80) {
                UserInfoItem bean = gson.fromJson(result, UserInfoItem.class);
                userItem = bean.getItem();
                //还要更新本地存储
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), gson.toJson(bean.getItem()));
                //顺便搞一下已认证未认证
                updateUserInfoShower(bean.getItem());
                idcard();
            }

            // Only a non-empty account list switches to the opened-account indicators; an empty or
            // missing list leaves the view unchanged.
            if (requestCode == 144) {//养老金账户
                PensionAccountItem pensionAccountItem = gson.fromJson(result, PensionAccountItem.class);
                if (pensionAccountItem.getItem().getPensionAccountList() != null && pensionAccountItem.getItem().getPensionAccountList().size() > 0) {
                    itemBean = pensionAccountItem.getItem();
                    if (itemBean != null && itemBean.getPensionAccountList() != null && itemBean.getPensionAccountList().size() > 0) {
                        text_todo_yanglao_img.setVisibility(View.VISIBLE);
                        text_todo_renzh_yanglao_status.setVisibility(View.VISIBLE);
                        text_yanglao_undo.setVisibility(View.GONE);
                    }
                }
            }
            // The cart list is saved as JSON under "shopingCarNumber" and its size shown as a red
            // badge, e.g. 4 items show 4. An empty or null list saves "[]" and clears the badge's
            // background and text.
            if (requestCode == 112) //购物车
            {
                ShoppingCartListItem bean = gson.fromJson(result, ShoppingCartListItem.class);
                List list = bean.getItem().getShoppingCartList();
                if (list != null && list.size() > 0) {
                    //搞一波刷新并且保存下来
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(list));
                    NetParentAc.shopingCarNumber = true;
                    shopcarNum.setBackgroundResource(R.drawable.shop_car_red);
                    shopcarNum.setText("" + list.size());
                } else { //存一个空列表
                    List noList = new ArrayList<>();
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(noList));
                    shopcarNum.setBackgroundResource(0);
                    shopcarNum.setText("");
                }
            }


            // Total assets: the product sum is null-guarded by StringUtils.stringNull and then
            // formatted as money for the amount label.
            if (requestCode == 2)//总资产
            {
                CompanySelectEntity companySelectEntity = gson.fromJson(result, CompanySelectEntity.class);
                if (companySelectEntity != null) {
                    textWoYue.setText(StringUtils.getMoneyType2(StringUtils.stringNull(companySelectEntity.getItem().getProductSum())));
                }

            }
            // A present item in the claim-status answer leads to AntiFraudAc with type "1";
            // otherwise the user is told an unfinished claim blocks a new one.
            if (requestCode == 2560) { //是否有理赔申请
                ClaimStatus entity1 = gson.fromJson(result, ClaimStatus.class);
                if (entity1 != null && entity1.getItem() != null) {
                    Intent i = new Intent(getActivity(), AntiFraudAc.class);
                    i.putExtra("type", "1");
                    startActivity(i);
                } else {
                    showMsg("存在未完成的理赔申请，无法发起新申请");
                }
            }
            // A non-empty product list replaces the carousel data and rebuilds the pages; an empty
            // list hides the whole block.
            if (requestCode == 146) //获取天分产品列表
            {
                TFProductEntity tFProductEntity = gson.fromJson(result, TFProductEntity.class);
                if (tFProductEntity != null && tFProductEntity.getItem().size() > 0) {
                    tf_part.setVisibility(View.VISIBLE);
                    loadMLRDataList.clear();
                    loadMLRDataList.addAll(tFProductEntity.getItem());
                    initViewPager();
                } else {
                    tf_part.setVisibility(View.GONE);
                    loadMLRDataList.clear();
                }
            }
            // A passed user check goes straight to goTFView, which needs selectItem from the tap
            // that sent the check.
            if (requestCode == 148) //检测用户信息
            {
                tfCheckResult = gson.fromJson(result, TFCheckResult.class);
                goTFView();
            }
        } else {
            // A failed check picks a dialog by error code. ERR016001 shows name and formatted ID
            // (type 1), ERR016002 a phone mismatch (type 2), ERR016005 type 4 and ERR016004 type
            // 3. Other codes show nothing.
            if (requestCode == 148) {  //检测用户信息
                tfCheckResult = gson.fromJson(result, TFCheckResult.class);
                if (tfCheckResult != null && tfCheckResult.getError() != null) {
                    if (tfCheckResult.getError().getCode().equals("ERR016001")) {
                        View.OnClickListener mOnClickListener2 = null;
                        // The dial action is offered only when the answer carries a non-empty
                        // phone; otherwise a null listener is passed to the dialog.
                        if (tfCheckResult.getItem().getTel() != null && !tfCheckResult.getItem().getTel().equals("")) {
                            mOnClickListener2 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TFDialog.getInstance().colseDalog();
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + tfCheckResult.getItem().getTel());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            };
                        }

                        TFDialog.getInstance().createDalog(getContext(), tfCheckResult.getItem().getRealName(), CustomFormatUtil.getIdcardFormat(tfCheckResult.getItem().getCertiCode()), "", 1,
                                mOnClickListener2
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TFDialog.getInstance().colseDalog();
                                        Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                                        startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);
                                    }
                                });
                        TFDialog.getInstance().showDalog();
                    } else if (tfCheckResult.getError().getCode().equals("ERR016002")) {
                        View.OnClickListener mOnClickListener2 = null;
                        if (tfCheckResult.getItem().getTel() != null && !tfCheckResult.getItem().getTel().equals("")) {
                            mOnClickListener2 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TFDialog.getInstance().colseDalog();
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + tfCheckResult.getItem().getTel());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            };
                        }
                        // Phone mismatch: the masked registered phone is shown, and the third
                        // button adopts that phone through updatePeopleInfo and then continues to
                        // goTFView without waiting for the update's answer.
                        TFDialog.getInstance().createDalog(getContext(), "", "", "单位人事预留手机为" + CustomFormatUtil.getMobilePwdFormat(tfCheckResult.getItem().getMp()) + "，与您当前手机不匹配", 2, mOnClickListener2, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TFDialog.getInstance().colseDalog();
                                Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                                startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TFDialog.getInstance().colseDalog();
                                updatePeopleInfo(tfCheckResult.getItem().getMp());
                                goTFView();
                            }
                        });  //修改手机号
                        TFDialog.getInstance().showDalog();
                    } else if (tfCheckResult.getError().getCode().equals("ERR016005")) {
                        // Type 4 gets a first listener with an empty body; only the second button
                        // does anything, opening the people-info screen.
                        TFDialog.getInstance().createDalog(getContext(), "", "", "", 4,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        TFDialog.getInstance().colseDalog();
                                        Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                                        startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);
                                    }
                                });
                        TFDialog.getInstance().showDalog();
                    } else if (tfCheckResult.getError().getCode().equals("ERR016004")) {
                        TFDialog.getInstance().createDalog(getContext(), "", "", "", 3, null, null);
                        TFDialog.getInstance().showDalog();
                    }
                }

            } else if (requestCode == 146) {
                loadMLRDataList.clear();
                initViewPager();

            } else {
                // Generic failures show the server message, except for the warranty count (request
                // 3) and two messages meaning the user has no such product or no bound company.
                if (requestCode != 3) {
                    if (entity.getError().getMsg() != null && !entity.getError().getMsg().equals("此用户无弹福产品") && !entity.getError().getMsg().equals("此用户未绑定企业")) {
                        showMsg(entity.getError().getMsg());
                    }
                }
            }


            // A failed user-info request stops spinner 1 here; spinners 3 and 4 are stopped only
            // in onNetCusmterFinished.
            if (requestCode == 80) {
                mLoadingView.stopAnim();
                mLoadingView.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Resends the cached profile unchanged except for the mobile number, as request 81. It returns
     * without a request when nothing is cached, and a null phone is sent as an empty string.
     */
    private void updatePeopleInfo(String phoneNo) {
        String json = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        userItem = gson.fromJson(json, UserInfoItem.Item.class);

        if (userItem == null) {
            return;
        }

        if (phoneNo == null) {
            phoneNo = "";
        }

        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_003");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("realname", userItem.getRealname());
        busiMap.put("certi_type", userItem.getCerti_type());
        busiMap.put("certi_code", userItem.getCerti_code());
        busiMap.put("sex", userItem.getSex());
        busiMap.put("birth_day", userItem.getBirth_day());
        busiMap.put("mp", phoneNo);
        busiMap.put("email", userItem.getEmail());
        busiMap.put("address", userItem.getAddress());
        busiMap.put("IDCardFont", userItem.getIDCardFont());
        busiMap.put("IDCardReverse", userItem.getIDCardReverse());
        busiMap.put("expiresEnd", userItem.getExpiresEnd());
        busiMap.put("expiresWay", userItem.getExpiresWay());
        busiMap.put("addressCode", userItem.getAddressCode());
        String addressDtl = userItem.getAddressDtl();
        //处理详细地址
        if ("156".equals(userItem.getNature())) {
            addressDtl = RegexUtils.addressResolution(addressDtl);
        }
        busiMap.put("addressDtl", addressDtl);
        busiMap.put("nature", userItem.getNature());
        // onNetResponse has no success branch for 81, so only a failure produces visible output,
        // through the generic message path.
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 81);
    }

    /**
     * Routes the tapped product by insure status. Status "5" with flag "2" opens the check URL
     * plus "&openid=pay", and any other flag opens the PDF viewer for the order. Status "0" or a
     * missing order code opens the enrolment web page. Any other status first asks to invalidate
     * the existing order, e.g. status "4" with order code "A1" shows the confirmation.
     */
    private void goTFView() {
        if (selectItem.getInsureStatus().equals("5")) {
            if ("2".equals(selectItem.getFlag())) {
                Intent intent = new Intent(mContect, WebActivity.class);
                intent.putExtra("WEB_URL", tfCheckResult.getItem().getUrl() + "&openid=" + "pay");
                intent.putExtra("TITLE", selectItem.getmProductName());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), ShowPdfAc.class);
                intent.putExtra("productToken", "");
                intent.putExtra("orderCode", selectItem.getOrderCode());
                intent.putExtra("fileType", "4");
                intent.putExtra("urlPath", "");
                intent.putExtra("policyId", selectItem.getPolicyId());
                startActivity(intent);
            }

        } else if (selectItem.getInsureStatus().equals("5") || (selectItem.getInsureStatus().equals("0")) || TextUtils.isEmpty(selectItem.getOrderCode())) {
            // Prefers the URL returned by the check and appends the pay marker; when that URL is
            // null or empty, WebviewUtils builds one from the policy id with no suffix.
            tfUrl = null;
            if (tfCheckResult != null && tfCheckResult.getItem() != null && tfCheckResult.getItem().getUrl() != null) {
                tfUrl = tfCheckResult.getItem().getUrl();
            }
            if (tfUrl == null || TextUtils.isEmpty(tfUrl)) {
                tfUrl = WebviewUtils.getWebviewUrl_TF(selectItem.getPolicyId());
            } else {
                tfUrl += "&openid=" + "pay";
            }
            Intent intent = new Intent(mContect, WebActivity.class);
            intent.putExtra("WEB_URL", tfUrl);
            intent.putExtra("TITLE", selectItem.getmProductName());
            startActivity(intent);
        } else {
            // Confirming sends ordersFailure; the web page opens only after that request succeeds
            // in onNetResponse.
            deleteDialog = new DeleteDialog(getContext(), "因您的员福订单已生成，如确认继续的话，已生效的订单号将失效。", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ordersFailure();
                    deleteDialog.close();
                }
            });
            deleteDialog.show();
        }
    }

    /**
     * Asks the server to invalidate selectItem's order under request code ordersFailure.
     */
    public void ordersFailure() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_009");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("orderCode", selectItem.getOrderCode());
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, ordersFailure);
    }

    /**
     * Removes the pending page turn so the loop stops touching the destroyed ViewPager; nulling
     * the field lets the next initViewPager start a fresh loop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (runnableForViewPager != null) {
            mHandler.removeCallbacks(runnableForViewPager);
            runnableForViewPager = null;
        }
    }

    /**
     * Only resultCode 35 is handled, whatever screen returned it. bandValue 1 shows the bound
     * state, any other value the unbound one, and user info is then refetched to redraw
     * everything.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 35) {
            // getIntExtra defaults to 0 when bandValue is absent, which falls into the unbound
            // branch.
            int i = data.getIntExtra("bandValue", 0);
            if (i == 1) {
                textQiyeUndo.setVisibility(View.GONE);
                textTodoBandBandStatus.setVisibility(View.VISIBLE);
                textBandRenzhImg.setVisibility(View.VISIBLE);
                banded = true;
            } else {
                textQiyeUndo.setVisibility(View.VISIBLE);
                textTodoBandBandStatus.setVisibility(View.GONE);
                textBandRenzhImg.setVisibility(View.GONE);
                banded = false;
            }
            getDataFromServer();
        }
    }

    //查询总资产
    public void selectZongZiChan() {
        // Total-asset query: queryType "1", first page of three rows, answered under request code
        // 2.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_051");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("queryType", "1");
        busiMap.put("pageNo", "1");
        busiMap.put("pageSize", "3");
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 2);
    }

    /**
     * Claim-existence query answered under request code 2560, whose branch in onNetResponse
     * decides between AntiFraudAc and a blocking message.
     */
    private void IsExitingClaim() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT015");
        Map busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 2560);
    }

    /**
     * Benefit-product list request, code 146, stamped with serial number and today's date like the
     * cart query.
     */
    private void getData() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TF_001");
        Map busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 146);
    }

    /**
     * Rebuilds the page-indicator dots from viewPagerTitleList. With zero or one page the strip is
     * hidden; otherwise the first dot gets the selected drawable and the rest the unselected one.
     */
    private void initLinearLayout() {
        llIvContent.removeAllViews();
        //有几个条目，创建几个View添加到LinearLayout中
        if (viewPagerTitleList.size() <= 1) {
            llIvContent.setVisibility(View.GONE);
            return;
        } else {
            llIvContent.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < viewPagerTitleList.size(); i++) {
            if (i == 0) {  //将第一个ImageView状态改变，表示默认显示第一个页面
                viewPagerTitleList.get(i).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);
                llIvContent.addView(viewPagerTitleList.get(i));
            } else {
                viewPagerTitleList.get(i).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                llIvContent.addView(viewPagerTitleList.get(i));
            }
        }
    }

    /**
     * Checks the user against the tapped product using name and certificate type and number from
     * userItem, under request code 148. userItem must already be loaded, normally by the request
     * 80 answer.
     */
    private void checkTF(String policyId) {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TF_016");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("policyId", policyId);
        busiMap.put("name", userItem.getRealname());
        busiMap.put("idtype", userItem.getCerti_type());
        busiMap.put("idno", userItem.getCerti_code());
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 148);

    }

    /**
     * Builds one page and one dot per product, wires each page's tap to select that product and
     * check it, and starts the auto-scroll loop if it is not already running. An empty list hides
     * the block and leaves the old pages in place.
     */
    private void initViewPager() {
        if (loadMLRDataList.size() <= 0) {
            tf_part.setVisibility(View.GONE);
            return;
        }
        viewPagerContentList.clear();
        viewPagerTitleList.clear();
        for (int i = 0; i < loadMLRDataList.size(); i++) {
            View inflate = View.inflate(mContect, R.layout.item_product_show, null);
            InitViewByData(inflate, loadMLRDataList.get(i));
            // The loop index is copied into a final local so each page's listener selects its own
            // product.
            final int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem = loadMLRDataList.get(finalI);
                    checkTF(selectItem.getPolicyId());
                }
            });
            viewPagerContentList.add(inflate);
            View inflate_title = View.inflate(mContect, R.layout.view_pager_item_four_three_iv, null);
            viewPagerTitleList.add(inflate_title);
        }
        // Set before the loop runs, so the modulo below never divides by the count of an earlier
        // list when the runnable already exists.
        mCount = loadMLRDataList.size();
        initLinearLayout();

        TFProductViewAdapter adapter = new TFProductViewAdapter(viewPagerContentList);
        viewpager.setAdapter(adapter);
        // On each page change every dot is reset and the one at the new position is highlighted.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (View vg : viewPagerTitleList) {
                    vg.findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                }
                viewPagerTitleList.get(position).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Created only once per view; later rebuilds reuse the running loop, which reads the
        // updated mCount.
        if (runnableForViewPager == null) {
            runnableForViewPager = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Reposting before changing the page keeps the loop alive even if
                        // setCurrentItem throws, since the exception is caught afterwards.
                        mHandler.postDelayed(this, TIME);
                        viewpager.setCurrentItem(itemPosition % mCount);
                        itemPosition++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Called directly, so the first page change is immediate and later ones follow every
            // TIME milliseconds.
            runnableForViewPager.run();
        }

    }

    /**
     * Fills one carousel page from a product: company logo, company name, status line, product
     * name and banner. It returns the same view it was given.
     */
    private View InitViewByData(View viewHolder, final TFProductEntity.Item item) {

        //根据本地缓存，下载图片，制作logo
        if (item.getLogo() != null) {
            // Preferences map each logo URL to a local file path. An empty lookup means no cached
            // copy, so the file is downloaded; otherwise the drawable saved under that path is
            // used.
            String logoKey = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), item.getLogo(), "");
            if (logoKey.isEmpty()) { //本地没有图片，走下载链接
                FileDownload download = new FileDownload();
                download.getFile(getContext(), item.getLogo(), new OnFileDownloadListener() {
                    @Override
                    public void onFileDownload(String url, String fileName) {
                        // The download callback is accepted only when the logo URL contains the
                        // returned file name; the image is then decoded at the logo view's current
                        // size, shown, and cached under its path.
                        if (item.getLogo().contains(fileName)) {
                            //将logo与本地文件路径绑定，并缓存图片
                            SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), item.getLogo(), url);
                            TextView companyLogo = (TextView) viewHolder.findViewById(R.id.comp_ico);
                            int width = companyLogo.getWidth();
                            int height = companyLogo.getHeight();
                            Bitmap bitmap = BitmapUtils.decodeFileBitmap(mContect, url, width, height);
                            Drawable drawable = new BitmapDrawable(bitmap);
                            companyLogo.setBackground(drawable);
                            SharePreferenceUtil.saveDrawable(MyApp.getInstance().getApplicationContext(), bitmap, url);
                        }
                    }
                });
            } else {
                TextView companyLogo = (TextView) viewHolder.findViewById(R.id.comp_ico);
                Drawable drawable = SharePreferenceUtil.getDrawableByKey(MyApp.getInstance().getApplicationContext(), logoKey);
                companyLogo.setBackground(drawable);
            }
        }

        TextView companyName = (TextView) viewHolder.findViewById(R.id.comp_name);
        companyName.setText(item.getCompanyName());

        // Status text per insure status: "4" and unknown values show "录入中 N/4", e.g. "2" gives
        // 2/4; "0" and empty show 0/4; "5" shows done with the effect year; "7" changes only the
        // status line.
        if (item.getInsureStatus().equals("4")) {
            ((TextView) viewHolder.findViewById(R.id.status)).setText("录入中 " + item.getInsureStatus() + "/4");
            ((TextView) viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        } else if (item.getInsureStatus().equals("0")) {
            ((TextView) viewHolder.findViewById(R.id.status)).setText("待录入 0/4");
            ((TextView) viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        } else if (item.getInsureStatus().equals("")) {
            ((TextView) viewHolder.findViewById(R.id.status)).setText("待录入 0/4");
            ((TextView) viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        } else if (item.getInsureStatus().equals("5")) {
            ((TextView) viewHolder.findViewById(R.id.status)).setText("已完成");
            ((TextView) viewHolder.findViewById(R.id.text)).setText("您的" + item.getEffectYear() + "年保障方案已确认");
        } else if (item.getInsureStatus().equals("7")) {
            ((TextView) viewHolder.findViewById(R.id.status)).setText("待录入");
        } else {
            ((TextView) viewHolder.findViewById(R.id.status)).setText("录入中 " + item.getInsureStatus() + "/4");
            ((TextView) viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        }
        ((TextView) viewHolder.findViewById(R.id.text_2)).setText(item.getmProductName());
        // Flag "2" hides the title and content blocks and shows the alternate banner; other flags
        // show both blocks with the default banner, and a null flag changes neither.
        if (item.getFlag() != null) {
            if (item.getFlag().equals("2")) {
                viewHolder.findViewById(R.id.layout_title).setVisibility(View.GONE);
                viewHolder.findViewById(R.id.layout_content).setVisibility(View.GONE);
                Glide.with(getActivity()).load(R.mipmap.yz_banner).crossFade().skipMemoryCache(false).into(((ImageView) viewHolder.findViewById(R.id.banner)));
            } else {
                viewHolder.findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
                viewHolder.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.mipmap.banner).crossFade().skipMemoryCache(false).into(((ImageView) viewHolder.findViewById(R.id.banner)));
            }
        }
        return viewHolder;
    }

    /**
     * Returning false leaves back-key handling to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Handler for AbsResporyUtils requests (codes 3 and 80). Error flag 444 stops the spinners of
     * the affected request, and both requestNumber branches do the same work. Actual data is
     * applied only on isSuc "1" with errflag 200.
     */
    @Override
    public void onNetCusmterFinished(String s, int errflag, int requestCode, RuntimeException e) {
        if (errflag == 444) {
            if (NetParentAc.requestNumber == 1) {
                if (requestCode == 3) {
                    mLoadingView2.stopAnim();
                    mLoadingView2.setVisibility(View.GONE);
                } else {
                    mLoadingView.setVisibility(View.GONE);
                    mLoadingView3.setVisibility(View.GONE);
                    mLoadingView4.setVisibility(View.GONE);
                    mLoadingView.stopAnim();
                    mLoadingView3.stopAnim();
                    mLoadingView4.stopAnim();
                }
            } else {
                if (requestCode == 3) {
                    mLoadingView2.stopAnim();
                    mLoadingView2.setVisibility(View.GONE);
                } else {
                    mLoadingView.setVisibility(View.GONE);
                    mLoadingView4.setVisibility(View.GONE);
                    mLoadingView3.setVisibility(View.GONE);
                    mLoadingView.stopAnim();
                    mLoadingView3.stopAnim();
                    mLoadingView4.stopAnim();
                }
            }

            // Marks the shared counter after a 444 error, as onNetResponse also does.
            NetParentAc.requestNumber = 2;
        }

        AbsReEntity entity = gson.fromJson(s, AbsReEntity.class);
        // An unparseable or empty answer stops here; the spinners stay as they were unless the 444
        // block above handled them.
        if (entity == null) {
            return;
        }
        if (entity.getError().getIsSuc().equals("1")) {
            if (errflag == 200) {
                if (requestCode == 80) //用户信息
                {
                    // Same user-info handling as in onNetResponse, plus stopping the three profile
                    // spinners and clearing blget.
                    UserInfoItem bean = gson.fromJson(s, UserInfoItem.class);
                    userItem = bean.getItem();
                    //还要更新本地存储
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), gson.toJson(bean.getItem()));
                    //顺便搞一下已认证未认证
                    updateUserInfoShower(bean.getItem());
                    idcard();
                    mLoadingView.setVisibility(View.GONE);
                    mLoadingView3.setVisibility(View.GONE);
                    mLoadingView4.setVisibility(View.GONE);
                    mLoadingView.stopAnim();
                    mLoadingView3.stopAnim();
                    mLoadingView4.stopAnim();
                    blget = false;
                }
                if (requestCode == 3) {
                    WarrantyEntity warrantyEntity = gson.fromJson(s, WarrantyEntity.class);
                    if (warrantyEntity != null && warrantyEntity.getPage() != null && warrantyEntity.getItem() != null) {
                        // The total count is normalised to an int before display, e.g. "12" shows
                        // 12; a null-normalised empty string shows "0".
                        if (!"".equals(StringUtils.stringNull(warrantyEntity.getPage().getTotalCount()))) {
                            mineTextBaozhang.setText(StringUtils.stringNull(Integer.valueOf(warrantyEntity.getPage().getTotalCount())));
                            mLoadingView2.setVisibility(View.GONE);
                            mLoadingView2.stopAnim();
                        } else {
                            mineTextBaozhang.setText("0");
                            mLoadingView2.setVisibility(View.GONE);
                            mLoadingView2.stopAnim();
                        }
                    } else {
                        mineTextBaozhang.setText("0");
                        mLoadingView2.setVisibility(View.GONE);
                        mLoadingView2.stopAnim();
                    }
                }
            }

        } else {
            // Failures with a message stop the matching spinners; the warranty counter also falls
            // back to "0".
            if (entity.getError().getMsg() != null) {
                if (requestCode == 3) {
                    mineTextBaozhang.setText("0");
                    mLoadingView2.setVisibility(View.GONE);
                    mLoadingView2.stopAnim();
                }

                if (requestCode == 80) //用户信息
                {
                    mLoadingView.setVisibility(View.GONE);
                    mLoadingView3.setVisibility(View.GONE);
                    mLoadingView4.setVisibility(View.GONE);
                    mLoadingView.stopAnim();
                    mLoadingView3.stopAnim();
                    mLoadingView4.stopAnim();
                }
            }
        }


    }


    /**
     * With show true, builds a centred popup with a dimmed backdrop, outside-tap dismissal and a
     * list whose items open their renewal URL. In every call it then, if the user is authenticated
     * and userItem is loaded, fetches the renewal policies. The answer hides the entry when there
     * are none, or shows it with at most five. idcard calls it with false only to refresh the
     * entry's visibility.
     */
    private void showPop(boolean show) {

        if (show) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay();
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_end_medical, null);
            //创建PopupWindow对象并居中显示
            popMessageWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(layout)
                    .enableBackgroundDark(true)
                    .enableOutsideTouchableDissmiss(true)
                    .create()
                    .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            recyclerView_medical = (RecyclerView) layout.findViewById(R.id.recyclerView_medical);
            endMedicalBeanList = new ArrayList<>();
            popEndMedicalAdapter = new PopEndMedicalAdapter(mContect, endMedicalBeanList);
            recyclerView_medical.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView_medical.setAdapter(popEndMedicalAdapter);
            popEndMedicalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ButtonUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("WEB_URL", endMedicalBeanList.get(position).getUrl());
                    intent.putExtra("TITLE", "中端医疗续保");
                    startActivity(intent);
                    if (popMessageWindow != null) {
                        popMessageWindow.dissmiss();
                    }
                }
            });
        }
        //获取中端医疗续保数据
        if (renZhed) {//已认证之后验证
            // Without a loaded profile there are no identity fields to send, so no request is
            // made.
            if (userItem == null) {
                return;
            }
            Map headMap = ParentPresenter.getHeadMap(null);
            headMap.put("subject", "ZYT_TB_061");
            Map busiMap = ParentPresenter.getBusiMap(null);
            busiMap.put("policyCode", "");
            busiMap.put("name", userItem == null || userItem.getRealname() == null ? "" : userItem.getRealname());
            busiMap.put("certiType", userItem == null || userItem.getCerti_type() == null ? "" : userItem.getCerti_type());
            busiMap.put("certiCode", userItem == null || userItem.getCerti_code() == null ? "" : userItem.getCerti_code());
            // Fixed product id "196" with an empty policy code; the identity fields fall back to
            // empty strings when null.
            busiMap.put("productId", "196");
            headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
            String Json = AbsPresenter.getRequestJson(headMap, busiMap);
            String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
            OkGo.<String>post("https://api.example/eservice_zyt/ServiceItfaServlet")
                    .headers("EGP-SIGN", md5)
                    .upJson(Json)
                    .tag(this)
                    .execute(new StringCallback() {
                                 @Override
                                 public void onSuccess(Response<String> response) {
                                     // The list is cleared before parsing so a repeated fetch does
                                     // not duplicate rows.
                                     if (endMedicalBeanList != null && endMedicalBeanList.size() > 0)
                                         endMedicalBeanList.clear();
                                     try {
                                         EndMedicalBean endMedicalBean = new Gson().fromJson(response.body(), EndMedicalBean.class);
                                         if (endMedicalBean.getItem() == null || endMedicalBean.getItem().getPolicyList() == null || endMedicalBean.getItem().getPolicyList().size() == 0) {
                                             layout_end_medical.setVisibility(View.GONE);
                                             return;
                                         }
                                         if (endMedicalBean.getItem().getPolicyList().size() == 0) {
                                             layout_end_medical.setVisibility(View.GONE);
                                             return;
                                         }
                                         layout_end_medical.setVisibility(View.VISIBLE);

                                         // At most five policies are copied, e.g. seven returned
                                         // policies show only the first five.
                                         if (endMedicalBean.getItem().getPolicyList().size() >= 5) {
                                             for (int i = 0; i < 5; i++) {
                                                 endMedicalBeanList.add(endMedicalBean.getItem().getPolicyList().get(i));
                                             }
                                         } else {
                                             endMedicalBeanList.addAll(endMedicalBean.getItem().getPolicyList());
                                         }

                                         // Parse and null errors in this block are caught and
                                         // printed, leaving the entry's visibility as it was.
                                         popEndMedicalAdapter.notifyDataSetChanged();
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }
                                 }
                             }


                    );
        }
    }

    /**
     * Queries the authentication status with the same two-layer signing used by getMessageNum,
     * handled in the OkGo callback. Only a successful answer changes anything.
     */
    private void idcard() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_089");
        Map busiMap = ParentPresenter.getBusiMap(null);
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String Json = AbsPresenter.getRequestJson(headMap, busiMap);
        String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
        OkGo.<String>post("https://api.example/eservice_zyt/ServiceItfaServlet")
                .headers("EGP-SIGN", md5)
                .upJson(Json)
                .tag(this)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 //证件认证
                                 Log.d("MineFragment", response.body());
                                 try {
                                     CerticationBean certicationBean = new Gson().fromJson(response.body(), CerticationBean.class);
                                     if (certicationBean != null && certicationBean.getError() != null && certicationBean.getError().getIsSuc() != null && "1".equals(certicationBean.getError().getIsSuc())) {
                                         // Either "Y" flag switches to the authenticated markers
                                         // and sets renZhed. When both are "Y", the second label
                                         // overwrites the first.
                                         if ("Y".equals(certicationBean.getItem().getIsCertication())) {
                                             textRenzhUndo.setVisibility(View.GONE);
                                             textTodoRenzhRenzhStatus.setVisibility(View.VISIBLE);
                                             textTodoRenzhRenzhStatus.setText("已认证");
                                             textTodoRenzhImg.setVisibility(View.VISIBLE);
                                             renZhed = true;
                                         }
                                         if ("Y".equals(certicationBean.getItem().getIsAuthentication())) {
                                             textRenzhUndo.setVisibility(View.GONE);
                                             textTodoRenzhRenzhStatus.setVisibility(View.VISIBLE);
                                             textTodoRenzhRenzhStatus.setText("身份认证");
                                             textTodoRenzhImg.setVisibility(View.VISIBLE);
                                             renZhed = true;
                                         }
                                         // Re-runs the renewal fetch without opening the popup,
                                         // now that renZhed may be true.
                                         showPop(false);
                                     }
                                 } catch (JsonSyntaxException e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                );
    }

    /**
     * 线上理赔
     */
    private void claim() {
        // Fetches a token (busi flag "5") and, on success, opens the claim web flow in
        // PocWebActivity with the token appended to a fixed menu URL.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_001");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("flag", "5");

        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String Json = AbsPresenter.getRequestJson(headMap, busiMap);
        String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
        OkGo.<String>post("https://api.example/eservice_zyt/ServiceItfaServlet").upJson(Json).headers("EGP-SIGN", md5).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ClaimBean bean = gson.fromJson(response.body(), ClaimBean.class);
                            if (bean != null && bean.getItem() != null) {
                                // isSuc "0" shows the server message in a failure dialog and
                                // stops; a missing bean or item only shows a short "request
                                // failed" toast.
                                if ("0".equals(bean.getError().getIsSuc())) {
                                    DalogUtil.getInstance().createFailedDalog(getContext(), "温馨提示", bean.getError().getMsg(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DalogUtil.getInstance().colseDalog();
                                        }
                                    });
                                    DalogUtil.getInstance().showDalog();
                                    return;
                                }
                                Intent intent = new Intent(getContext(), PocWebActivity.class);
                                intent.putExtra("WEB_URL", "https://api.example/service/es/visitByToken?menuId=11e99743-c238-47bd-a8b4-61122cf5c950&token=" + bean.getItem().getData());
                                intent.putExtra("TITLE", "理赔申请");
                                startActivity(intent);
                            } else {
                                Toast.makeText(mContect, "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Same token request as claim(), but the menu id is a parameter and a loading dialog is shown
     * for the request. Success and error both stop the loading dialog, and an HTTP error toasts
     * the response body.
     */
    private void toNetBusiness(final String menuId) {
        CustomProgressDialog.showLoading(getContext(), "正在加载 ...", false);
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_001");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("flag", "5");

        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String Json = AbsPresenter.getRequestJson(headMap, busiMap);
        String md5 = DigestUtils.md5Hex(Json + "YOUR_SIGN_SALT");
        OkGo.<String>post("https://api.example/eservice_zyt/ServiceItfaServlet").upJson(Json).headers("EGP-SIGN", md5).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CustomProgressDialog.stopLoading();
                        try {
                            ClaimBean bean = gson.fromJson(response.body(), ClaimBean.class);
                            if (bean != null && bean.getItem() != null) {
                                if ("0".equals(bean.getError().getIsSuc())) {
                                    DalogUtil.getInstance().createFailedDalog(getActivity(), "温馨提示", bean.getError().getMsg(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DalogUtil.getInstance().colseDalog();
                                        }
                                    });
                                    DalogUtil.getInstance().showDalog();
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), PocWebActivity.class);
                                // The menu id and token are concatenated into the query string as
                                // given, with no encoding.
                                intent.putExtra("WEB_URL", "https://api.example/service/es/visitByToken?menuId=" +
                                        menuId + "&token=" + bean.getItem().getData());
                                intent.putExtra("TITLE", "");
                                startActivity(intent);
                            } else {
                                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        CustomProgressDialog.stopLoading();
                        Toast.makeText(getActivity(), response.body(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
