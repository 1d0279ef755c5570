/*
 * Builds the home tab: a greeting, the masked phone number and verified name, a shopping-cart
 * badge, three hot-product tiles, a promotional carousel and shortcut buttons to other screens.
 * Most requests go through `presenter.doAction` with a numeric request id, and `onNetResponse`
 * routes each reply by that id. `toNetBusiness` and `toCheckTF` instead post signed JSON directly
 * with OkGo and handle their own callbacks. Replies fill shared fields that later taps read:
 * `renZhed` gates the protection and pension screens, `hotProductList` backs the product tiles,
 * and three parallel lists back the carousel.
 */
package cpic.zhiyutong.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import cpic.zhiyutong.com.Constant;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationOne;
import cpic.zhiyutong.com.activity.OrderListAc;
import cpic.zhiyutong.com.activity.PensionAccountQueryList;
import cpic.zhiyutong.com.activity.QiBandAc;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.activity.WarrantyList;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.allnew.bean.ClaimBean;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ImageListEntity;
import cpic.zhiyutong.com.entity.ProductHotEntity;
import cpic.zhiyutong.com.entity.ProductInfo;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.entity.TFProductEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.listener.OnFileDownloadListener;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SkipUtils;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.WebviewUtils;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.FileDownload;
import cpic.zhiyutong.com.widget.GlideImageLoader;
import cpic.zhiyutong.com.widget.MoRenDialog;
import cpic.zhiyutong.com.widget.RenzhDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Carousel taps arrive through `OnBannerListener` as `OnBannerClick(position)`, where the position
 * indexes the parallel `listImgUrl`/`listImgTitle` lists.
 */
public class HomeFragment extends AbsFgt implements OnBannerListener {
    MainActivity activity;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Set when views are bound in `onCreateView` and used in `onDestroyView` to release the bound
     * view references.
     */
    Unbinder unbinder;
    @BindView(R.id.text_info_phone)
    TextView textInfoPhone;
    @BindView(R.id.img_customer)
    ImageView img_customer;
    @BindView(R.id.shopcar_num)
    TextView shopcarNum;
    @BindView(R.id.mine_header_small)
    ImageView mineHeaderSmall;
    @BindView(R.id.text_info_name)
    TextView textInfoName;
    @BindView(R.id.text_info_hello)
    TextView textInfoHello;
    @BindView(R.id.text_show_one)
    ImageView textShowOne;
    /**
     * Stays null until the first hot-product reply (id 145), then is replaced by each later reply;
     * the tile click handlers check its size before reading an index.
     */
    private List<ProductInfo> hotProductList;
    @BindView(R.id.text_show_two)
    ImageView textShowTwo;
    @BindView(R.id.text_show_threw)
    ImageView textShowThrew;
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    /**
     * `listImg`, `listImgUrl` and `listImgTitle` are kept index-aligned: every append adds one
     * entry to each, so a carousel position picks matching image, link and title.
     */
    List<String> listImg = new ArrayList<String>();
    List<Integer> listImgInt = new ArrayList<Integer>();
    List<String> listImgUrl = new ArrayList<String>();
    List<String> listImgTitle = new ArrayList<String>();
    @BindView(R.id.home_banner)
    ImageView home_banner;

    /**
     * Becomes true only when the user's `real_level` is "2"; nothing in this class sets it back to
     * false, so it stays true for this fragment instance once set.
     */
    private boolean renZhed = false;
    private MoRenDialog moRenDialog;
    /**
     * Request code handed to `startActivityForResult` when the verification prompt sends the user
     * to `AuthenticationOne`.
     */
    private int REQ_CODE_to_AuthenticationOne = 1;
    private int REQ_CODE_to_PensionAccount = 4;

    /**
     * Static, so it counts `onStart` calls across all instances in the process; it is 0 only
     * before the first start.
     */
    private static int indexNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onStart() {
        super.onStart();
        // A null argument makes `updateUserInfoShower` read the cached user JSON rather than wait
        // for the network, and the cart badge is refreshed from the server; both only while
        // `NetParentAc.typeFeagment` is 0.
        if (NetParentAc.typeFeagment == 0) {
            updateUserInfoShower(null);
            getShopingCarFromServer();
        }
        // Incremented after the refresh so that `onCreateAnimation` can tell a first appearance
        // (count 0) from a later re-show.
        indexNumber++;
        textInfoHello.setText(CustomFormatUtil.getHelloFormat());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // `enter` is true for transitions that bring the fragment on screen, so the refresh and
        // greeting reset run only when it appears, not when it leaves.
        if (enter) {
            if (NetParentAc.typeFeagment == 0 && 0 != indexNumber) {//隐藏过的在显示时 请求数据
                updateUserInfoShower(null);
                getShopingCarFromServer();
            }
            textInfoHello.setText(CustomFormatUtil.getHelloFormat());
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContect).inflate(R.layout.fragment_home, null, false);
        // The presenter must point at this fragment before any request goes out, or replies would
        // not reach `onNetResponse`.
        presenter.setiView(this);
        getDataFromServer();
        unbinder = ButterKnife.bind(this, view);
        // The image loader is installed before `getBannerImg` sends its request, because the reply
        // handler calls `setImages(...).start()` on this banner.
        banner.setImageLoader(new GlideImageLoader());
        getBannerImg();
        banner.setOnBannerListener(this);
        getProdectFromServer();
        // The reply to this check decides whether the static `home_banner` image or the carousel
        // is visible.
        toCheckTF();
        return view;
    }
    //你好 电话 实名信息
    private void updateUserInfoShower(UserInfoItem.Item item) {
        if (item == null) {
            String str = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
            item = gson.fromJson(str, UserInfoItem.Item.class);
        }
        if (item == null) {
            textInfoPhone.setText(CustomFormatUtil.getMobilePwdFormat(mobile));
            textInfoHello.setText(CustomFormatUtil.getHelloFormat());
            return;
        }
        textInfoPhone.setText(CustomFormatUtil.getMobilePwdFormat(item.getMp()));
        // Written null-safe: a null level falls into the empty branch instead of throwing, and any
        // level other than "2" also does nothing.
        if (item.getReal_level() == null || !item.getReal_level().equals("2")) {
        } else {
            mineHeaderSmall.setBackgroundResource(R.mipmap.header_people);
            textInfoName.setText("" + item.getRealname());
            // Removes the name view's compound drawables once the verified name is shown.
            textInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            renZhed = true;
        }
        textInfoHello.setText(CustomFormatUtil.getHelloFormat());
    }

    private void getProdectFromServer() {
        Map<String, String> heardMap = ParentPresenter.getHeadMap(null);
        // Request id 145 routes the reply to the hot-product branch of `onNetResponse`, which
        // fills `hotProductList` and the three tiles.
        heardMap.put("subject", "ZYT_TB_005");//热销商品接口
        Map<String, String> busiData = ParentPresenter.getBusiMap(null);
        busiData.put("queryType", "3");//查询类型
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", heardMap, busiData, 145);
        hideLoadingDialog();
    }

    private void getShopingCarFromServer() {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        // The cart query carries a fresh serial number and today's date in its header; id 112
        // routes the reply to the badge update.
        head.put("serialNo", ParentPresenter.getSerialNo());
        head.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        head.put("subject", "ZYT_TB_010");
        Map<String, String> busi = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, busi, 112);
        hideLoadingDialog();
    }

    @Override
    @OnClick({(R.id.img_customer), (R.id.img_jiankang), (R.id.text_wodedingdan), (R.id.text_wodebaozhang),
            (R.id.text_yanglbaozhang), (R.id.shopcar_layout), (R.id.text_mine_layout_people),
            (R.id.moreLayout), (R.id.text_show_one), (R.id.text_show_two), (R.id.text_show_threw), (R.id.home_show_more)})
    public void onClick(View v) {
        super.onClick(v);
        // Taps that `ButtonUtils.isFastClick` flags are dropped here, after `super.onClick` has
        // already run.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_customer:
                // Fetches a signed token and opens the web page for this fixed menu id; see
                // `toNetBusiness`.
                toNetBusiness("7c14cac0-f0b0-44e5-a510-7e36de6a4926");
                break;
            case R.id.img_jiankang:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("WEB_URL", Constant.jiankangfuw);
                intent.putExtra("TITLE", "健康管理");
                startActivity(intent);
                break;
            case R.id.text_mine_layout_people:
                ((MainActivity) getActivity()).swichRadioGroup(4);
                break;
            case R.id.moreLayout:
                ((MainActivity) getActivity()).swichRadioGroup(3);
                Intent intent2move = new Intent(getContext(), MainActivity.class);
                intent2move.putExtra("tabIndex", 3);
                startActivity(intent2move);
                break;
            case R.id.home_show_more:
                Intent intent4more = new Intent(getActivity(), WebActivity.class);
                // The current user id is appended directly to the configured base URL.
                intent4more.putExtra("WEB_URL", Constant.gegnduo + SharePreferenceUtil.getUserId());
                intent4more.putExtra("TITLE", "");
                startActivity(intent4more);
                break;
            case R.id.shopcar_layout:
                SkipUtils.statrtActivity(getActivity(), ShoppingCartAc.class, true, false);
                break;
            case R.id.text_qiyezhuanxiang:
                ((MainActivity) getActivity()).swichRadioGroup(3);
                Intent intentMove = new Intent(getContext(), MainActivity.class);
                intentMove.putExtra("tabIndex", 3);
                startActivity(intentMove);
                break;
            case R.id.text_wodedingdan:
                startActivity(new Intent(getActivity(), OrderListAc.class));
                break;
            case R.id.text_wodebaozhang:
                // Unverified users get a prompt whose confirm button closes it and opens
                // `AuthenticationOne` for a result; verified users go straight to the warranty
                // list.
                if (!renZhed) {
                    Intent intentFromHome = new Intent(getActivity(), QiBandAc.class);
                    intentFromHome.putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RenzhDialog.close();
                            Intent intent = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(intent, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                } else {
                    Intent intent4warr = new Intent(getActivity(), WarrantyList.class);
                    startActivity(intent4warr);
                }
                break;
            case R.id.text_yanglbaozhang:
                // Uses the same verification gate as the protection button, but a verified user
                // reaches the pension account list.
                if (!renZhed) {
                    Intent intentFromHome = new Intent(getActivity(), QiBandAc.class);
                    intentFromHome.putExtra("bandType", 0);
                    RenzhDialog.showCumDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RenzhDialog.close();
                            Intent intent = new Intent(getActivity(), AuthenticationOne.class);
                            startActivityForResult(intent, REQ_CODE_to_AuthenticationOne);
                        }
                    });
                } else {
                    Intent intent4warr = new Intent(getActivity(), PensionAccountQueryList.class);
                    startActivity(intent4warr);
                }
                break;
            case R.id.text_show_one:
                // Each tile n reads element n-1 and needs at least n products. For example, with
                // two products loaded the third tile's tap does nothing, and taps before the reply
                // arrives are ignored because the list is still null.
                if (hotProductList != null && hotProductList.size() >= 1) {
                    Intent intent4inter = new Intent(getActivity(), WebActivity.class);
                    // The page URL is built from the product's token, an empty second argument,
                    // its template and its tag; the product name becomes the page title.
                    intent4inter.putExtra("WEB_URL", WebviewUtils.getWebviewUrl(hotProductList.get(0).getProductToken(), "", hotProductList.get(0).getTemplate(), hotProductList.get(0).getTag()));
                    intent4inter.putExtra("TITLE", hotProductList.get(0).getProductName());
                    startActivity(intent4inter);

                }
                break;
            case R.id.text_show_two:
                if (hotProductList != null && hotProductList.size() >= 2) {
                    Intent intent4inter = new Intent(getActivity(), WebActivity.class);
                    intent4inter.putExtra("WEB_URL", WebviewUtils.getWebviewUrl(hotProductList.get(1).getProductToken(), "", hotProductList.get(1).getTemplate(), hotProductList.get(1).getTag()));
                    intent4inter.putExtra("TITLE", hotProductList.get(1).getProductName());
                    startActivity(intent4inter);
                }
                break;

            case R.id.text_show_threw:
                if (hotProductList != null && hotProductList.size() >= 3) {
                    Intent intent4inter = new Intent(getActivity(), WebActivity.class);
                    intent4inter.putExtra("WEB_URL", WebviewUtils.getWebviewUrl(hotProductList.get(2).getProductToken(), "", hotProductList.get(2).getTemplate(), hotProductList.get(2).getTag()));
                    intent4inter.putExtra("TITLE", hotProductList.get(2).getProductName());
                    startActivity(intent4inter);
                }
                break;
        }
    }

    /*
     * 获取用户信息功能
     *
     * */
    private void getDataFromServer() {
        Map<String, String> map_head = ParentPresenter.getHeadMap(null);
        // User-info request: subject ZYT_TB_001 with flag "2", routed back as id 80.
        map_head.put("subject", "ZYT_TB_001");
        Map<String, String> map_busi = ParentPresenter.getBusiMap(null);
        map_busi.put("flag", "2");//获取用户信息
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", map_head, map_busi, 80);
    }

    /*
     * 获取附件相关信息功能
     *
     * */
    private void getFileRelationFromServer() {
        Map<String, String> map_head = ParentPresenter.getHeadMap(null);
        map_head.put("subject", "ZYT_TB_033");
        Map<String, String> map_busi = ParentPresenter.getBusiMap(null);
        map_busi.put("type", "1");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", map_head, map_busi, 193);
    }

    @Override
    public void onNetResponse(String response, int code, int requestId) {
        super.onNetResponse(response, code, requestId);
        // Replies that fail `checkResponse` stop here; the rest are parsed first as the common
        // envelope, and only `isSuc` "1" reaches the per-request branches.
        if (!checkResponse(response, code)) return;
        AbsReEntity baseEntity = gson.fromJson(response, AbsReEntity.class);
        if (baseEntity.getError().getIsSuc().equals("1")) {
            if (requestId == 80) {
                UserInfoItem userInfoItem = gson.fromJson(response, UserInfoItem.class);
                userItem = userInfoItem.getItem();
                // Cached under the same key that `updateUserInfoShower(null)` reads, so later
                // refreshes in `onStart` show this data without a network call.
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), gson.toJson(userItem));
                updateUserInfoShower(userItem);
                // Each successful user-info reply also records the whitelist flag and reveals the
                // customer-service icon.
                toWhiteList();
            }
            if (requestId == 112) {
                ShoppingCartListItem shoppingCartListItem = gson.fromJson(response, ShoppingCartListItem.class);
                List<ShoppingCartListItem.ShoppingCartList> listOne = shoppingCartListItem.getItem().getShoppingCartList();
                // Caches the cart list JSON and shows its size on a red badge; for example, 3
                // items give the text "3". A null or empty list caches an empty JSON array and
                // clears both badge background and text. `NetParentAc.shopingCarNumber` is set
                // true only in the non-empty branch.
                if (listOne != null && listOne.size() > 0) {
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(listOne));
                    int number = listOne.size();

                    shopcarNum.setBackgroundResource(R.drawable.shop_car_red);
                    shopcarNum.setText("" + number);
                    NetParentAc.shopingCarNumber = true;
                } else {
                    List<ShoppingCartListItem.ShoppingCartList> list = new ArrayList<>();
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(list));
                    shopcarNum.setBackgroundResource(0);
                    shopcarNum.setText("");
                }
            }
            if (requestId == 145) {
                ProductHotEntity productHotEntity = gson.fromJson(response, ProductHotEntity.class);
                hotProductList = productHotEntity.getItem().getProductList();
                // Fills up to three fixed tiles in list order, each image fetched from the
                // recommend path plus the product's image name; tiles without a matching product
                // keep their current image.
                if (hotProductList != null && hotProductList.size() > 0) {
                    ServerFileUtil.getInstance(getActivity(), this).getFileFromServer("/share/image/recommend/" + hotProductList.get(0).getImgName(), textShowOne);
                    if (hotProductList.size() > 1) {
                        ServerFileUtil.getInstance(getActivity(), this).getFileFromServer("/share/image/recommend/" + hotProductList.get(1).getImgName(), textShowTwo);
                    }
                    if (hotProductList.size() > 2) {
                        ServerFileUtil.getInstance(getActivity(), this).getFileFromServer("/share/image/recommend/" + hotProductList.get(2).getImgName(), textShowThrew);
                    }
                }
            }
            if (requestId == 83) {
                ImageListEntity imageListEntity = gson.fromJson(response, ImageListEntity.class);
                // Rebuilds the carousel lists from scratch. Images whose server path already maps
                // to a local file in preferences are appended at once. Others are downloaded, and
                // the download callback appends the entry, caches the path and restarts the
                // banner. For example, with items A (cached), B (not cached) and C (cached), the
                // lists hold A, C first and B is appended when its download finishes. All three
                // lists stay aligned because every append touches each of them.
                if (imageListEntity != null && imageListEntity.getItem() != null && imageListEntity.getItem().getImageList().size() > 0) {
                    listImg.clear();
                    listImgUrl.clear();
                    listImgTitle.clear();
                    for (final ImageListEntity.Item.fileInfo item : imageListEntity.getItem().getImageList()) {
                        String str = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), item.getFilePath(), "");
                        if (str.isEmpty()) {
                            FileDownload fileDownload = new FileDownload();
                            fileDownload.getFile(getContext(), item.getFilePath(), new OnFileDownloadListener() {
                                @Override
                                public void onFileDownload(String filePath, String fileName) {
                                    listImg.add(filePath);
                                    listImgUrl.add(item.getUrl());
                                    listImgTitle.add(item.getTitle());
                                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), item.getFilePath(), filePath);
                                    if (listImg.size() > 0) {
                                        banner.setImages(listImg).start();
                                    }
                                }
                            });
                        } else {
                            listImg.add(str);
                            listImgUrl.add(item.getUrl());
                            listImgTitle.add(item.getTitle());
                        }
                    }
                    // Starts the carousel with the cached entries; if none were cached, it stays
                    // unstarted until the first download callback starts it.
                    if (listImg.size() > 0) {
                        banner.setImages(listImg).start();
                    }
                } else {
                    // An empty or missing image list clears all three lists and starts the banner
                    // with no images.
                    listImg.clear();
                    listImgUrl.clear();
                    listImgTitle.clear();
                    banner.setImages(listImg).start();
                }
            }
        } else {
            baseEntity.getError().getMsg();//提示消息
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void OnBannerClick(int position) {
        // Position indexes the aligned lists; an entry with an empty URL gives no navigation on
        // tap.
        String url = listImgUrl.get(position);
        String title = listImgTitle.get(position);
        if (!url.isEmpty()) {
            Intent intentInfo = new Intent(getActivity(), WebActivity.class);
            intentInfo.putExtra("WEB_URL", url);
            intentInfo.putExtra("TITLE", title);
            startActivity(intentInfo);
        }
    }

    private void getBannerImg() {
        Map<String, String> map_head = ParentPresenter.getHeadMap(null);
        // File type "1" is sent with request id 83, which `onNetResponse` uses to route the reply
        // to the carousel branch.
        map_head.put("subject", "ZYT_TB_052");//获取轮播/宣传照片
        Map<String, String> map_busi = ParentPresenter.getBusiMap(null);
        map_busi.put("fileType", "1");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", map_head, map_busi, 83);
    }

    /*
     * 签名请求获取令牌后，打开对应菜单的网页
     * */
    private void toNetBusiness(final String menuId) {
        CustomProgressDialog.showLoading(getContext(), "正在加载 ...", false);
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_001");
        Map<String, String> busi = ParentPresenter.getBusiMap(null);
        busi.put("flag", "5");
        String str = gson.toJson(busi);
        head.put("sign", DigestUtils.md5Hex(str + "SIGN_KEY_PLACEHOLDER"));
        String reqStr = AbsPresenter.getRequestJson(head, busi);
        String sign = DigestUtils.md5Hex(reqStr + "SIGN_KEY_PLACEHOLDER");
        PostRequest pr = OkGo.post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(reqStr).headers("EGP-SIGN", sign).tag(this);
        pr.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading dialog is stopped before parsing, so a JSON error, which is only
                // printed, still leaves no spinner.
                CustomProgressDialog.stopLoading();
                try {
                    ClaimBean bean = gson.fromJson(response.body(), ClaimBean.class);
                    if (bean != null && bean.getItem() != null) {
                        // `isSuc` "0" shows the server message in a failure dialog; any other
                        // value opens the page using the returned token.
                        if ("0".equals(bean.getError().getIsSuc())) {
                            DalogUtil.getInstance().createFailedDalog(getActivity(), "温馨提示", bean.getError().getMsg(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DalogUtil.getInstance().colseDalog();
                                }
                            });
                            DalogUtil.getInstance().showDalog();
                        } else {
                            Intent intent = new Intent(getActivity(), PocWebActivity.class);
                            // The token from `item.getData()` and the menu id go into the page
                            // URL's query string.
                            intent.putExtra("WEB_URL", "https://service.example/tppservice/es/visitByToken?menuId=" + menuId + "&token=" + bean.getItem().getData());
                            intent.putExtra("TITLE", "");
                            startActivity(intent);
                        }
                    } else {
                        // A reply without a parsed body or item gets a generic failure toast.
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
                // Network errors stop the loading dialog and toast the raw response body.
                Toast.makeText(getActivity(), response.body(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 白名单
     */
    private void toWhiteList() {
        // Saves the whitelist flag as true and shows the customer-service icon.
        SpUtils.saveBool("whitelist", true);
        img_customer.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same two-step MD5 signing as `toNetBusiness`. A first item whose flag is "2" shows
     * the static `home_banner` and hides the carousel, and any other flag does the reverse. An
     * empty item list, a parse error or a failed request (which has no error handler) leaves both
     * views as they are.
     */
    private void toCheckTF() {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("serialNo", ParentPresenter.getSerialNo());
        head.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        head.put("subject", "ZYT_TF_001");
        Map<String, String> busi = ParentPresenter.getBusiMap(null);
        String str = gson.toJson(busi);
        head.put("sign", DigestUtils.md5Hex(str + "SIGN_KEY_PLACEHOLDER"));
        String reqStr = AbsPresenter.getRequestJson(head, busi);
        String sign = DigestUtils.md5Hex(reqStr + "SIGN_KEY_PLACEHOLDER");
        PostRequest pr = OkGo.post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(reqStr).headers("EGP-SIGN", sign).tag(this);
        pr.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TFProductEntity entity = gson.fromJson(response.body(), TFProductEntity.class);
                    if (entity != null && entity.getItem().size() > 0) {
                        // flag 为 "2" 时显示静态图，否则显示轮播
                        if (entity.getItem().get(0).getFlag() != null && entity.getItem().get(0).getFlag().equals("2")) {
                            home_banner.setVisibility(View.VISIBLE);
                            banner.setVisibility(View.GONE);
                        } else {
                            home_banner.setVisibility(View.GONE);
                            banner.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
