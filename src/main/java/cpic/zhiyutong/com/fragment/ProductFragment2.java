/*
 * Shows one product or favourites list, chosen by an id argument, under an auto-scrolling banner
 * of employee-benefit policies that appears only for users with a company code. getData(int) and
 * getData() build a header map and a business map and send them through the presenter with a
 * request code. onNetResponse then switches on that code to fill the list adapters, remove a
 * favourite, rebuild the banner, or act on a policy check. Tapping a banner page stores selectItem
 * and calls checkTF; the check reply stores tfCheckResult and either opens the policy through
 * goTFView or shows an error dialog. The banner timer is a self-reposting Runnable on mHandler
 * that initViewPager starts and onDestroyView removes.
 */
package cpic.zhiyutong.com.fragment;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.adapter.ProductAdapter;
import cpic.zhiyutong.com.adapter.TFProductViewAdapter;
import cpic.zhiyutong.com.allnew.ui.bean.GeneralBean;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.FavoriteItem;
import cpic.zhiyutong.com.entity.FavoriteList;
import cpic.zhiyutong.com.entity.ProductInfo;
import cpic.zhiyutong.com.entity.ProductItem;
import cpic.zhiyutong.com.entity.ProductList;
import cpic.zhiyutong.com.entity.ResultItem;
import cpic.zhiyutong.com.entity.TFCheckResult;
import cpic.zhiyutong.com.entity.TFProductEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.listener.OnDeleteListener;
import cpic.zhiyutong.com.listener.OnFileDownloadListener;
import cpic.zhiyutong.com.listener.OnItemClickListener;
import cpic.zhiyutong.com.utils.BitmapUtils;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.RegexUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.WebviewUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;
import cpic.zhiyutong.com.widget.FileDownload;
import cpic.zhiyutong.com.widget.TFDialog;
import cpic.zhiyutong.com.widget.XListView.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 描述：员工福利
 */
public class ProductFragment2 extends AbsFgt implements OnDeleteListener<ProductInfo>, XListView.IXListViewListener, OnItemClickListener<ProductInfo>, View.OnClickListener {

    /**
     * Web address built by goTFView: the check result's URL with "&openid=pay" appended, or
     * WebviewUtils.getWebviewUrl_TF of the policy id when the check returned no URL.
     */
    private String tfUrl;
    private Unbinder unbinder;
    /**
     * Number of banner pages, set by initViewPager and used as the modulus for the auto-scroll
     * position.
     */
    private int mCount;
    protected boolean isCreated = false;
    /**
     * Banner entry the user tapped last. checkTF's caller, goTFView, ordersFailure and the 100001
     * reply all read it, so it must be set before any of them runs.
     */
    TFProductEntity.Item selectItem;
    /**
     * Parsed reply to the request-code-148 check. goTFView and the dialog buttons read its URL,
     * phone numbers and name from it, so it must hold the latest check.
     */
    private TFCheckResult tfCheckResult;
    /**
     * Auto-scroll period of the banner, in milliseconds.
     */
    private static final int TIME = 2000;
    /**
     * Static tick counter for the auto-scroll: it is shared by every instance and survives view
     * recreation, and the page shown is itemPosition % mCount.
     */
    private static int itemPosition;
    /**
     * Same value as the request code that ordersFailure() sends and that onNetResponse handles
     * with the literal 100001.
     */
    public static final int ordersFailure = 100001;
    /**
     * Handler bound to the looper of the thread that creates the fragment; the banner task reposts
     * itself on it.
     */
    private Handler mHandler = new Handler();
    boolean isLooper;
    /**
     * User profile parsed from preferences in onCreateView, onResume and getData(2); its company
     * code decides whether the banner request is sent.
     */
    UserInfoItem.Item item;
    /**
     * Auto-scroll task. Non-null means it was started, so initViewPager creates it only once per
     * view, and onDestroyView removes and clears it.
     */
    Runnable runnableForViewPager;

    /**
     * Argument key for the list type: 1 selects favourites, 2 or 3 products.
     */
    private static final String KEY_ID = "id";
    /**
     * Empty-state view; onClick reloads the current list type when it is tapped.
     */
    @BindView(R.id.ll_noData_fragmentProduct)
    LinearLayout llNoData;

    /**
     * Puts the list type in the arguments bundle. onCreateView reads it back with getInt(KEY_ID,
     * 0), so a missing key becomes 0 and init sets no adapter.
     */
    public static ProductFragment2 newInstance(int id) {
        ProductFragment2 fragment = new ProductFragment2();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    /**
     * Pull-to-refresh list whose adapter init chooses by list type. onNetResponse stops its
     * refresh spinner on every reply.
     */
    @BindView(R.id.lv_list_fragmentProduct)
    XListView lvList;

    /**
     * Container of the benefit banner; it is shown only when the request-code-146 reply has at
     * least one item.
     */
    @BindView(R.id.tf_part)
    FrameLayout tf_part;

    /**
     * Shared by onDelete and goTFView. Each call replaces it, and the confirm callbacks close
     * whatever dialog the field holds when they run.
     */
    private DeleteDialog deleteDialog;

    /**
     * 收藏
     */
    private ProductAdapter favoriteAdapter;

    /**
     * 商品
     */
    private ProductAdapter productAdapter;

    /**
     * Banner pager; its adapter is replaced each time initViewPager rebuilds the pages.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the banner's indicator dots, one per page, filled by initLinearLayout.
     */
    @BindView(R.id.ll_iv_content)
    LinearLayout llIvContent;
    /**
     * True until init has made its first list request. onStart and setUserVisibleHint reload only
     * once it is false, so they do not repeat the first load.
     */
    private boolean isFirst = true;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;

    /**
     * Banner pages, one per entry of loadMLRDataList and in the same order.
     */
    List<View> viewPagerContentList = new ArrayList<>();
    /**
     * Indicator views at the same indexes as the pages; onPageSelected uses the page position to
     * pick the one to highlight.
     */
    List<View> viewPagerTitleList = new ArrayList<>();
    /**
     * Benefit items from the 146 reply. Emptying this list and then calling initViewPager hides
     * the banner.
     */
    List<TFProductEntity.Item> loadMLRDataList = new ArrayList<>();

    /**
     * Sends the user's name and certificate type and number from userItem, with the tapped policy
     * id, under subject ZYT_TF_016. The reply arrives as request code 148 and leads either to
     * goTFView or to an error dialog. userItem must be loaded first; initViewPager loads it before
     * any page exists to be clicked.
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

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 148);
    }

    /**
     * Fills one banner page and returns the same view. It sets the company logo, cached after the
     * first download, the company name, and a status line and text chosen by insure status. Status
     * "4" and unlisted values show "录入中 N/4" with the raw status as N, so "2" gives "录入中 2/4"; "0"
     * and "" show 0/4; "5" shows completion with the effect year; "7" sets only the status line.
     * Then the product name and a banner image chosen by flag.
     */
    private View InitViewByData(final View viewHolder, final TFProductEntity.Item item) {
        if (item.getLogo() != null) {
            // The downloaded file's path is stored in preferences with the logo string itself as
            // key, so an empty value means no copy has been saved yet.
            String img = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), item.getLogo(), "");
            if (img.isEmpty()) {//本地没有图片
                FileDownload fileDownload = new FileDownload();
                fileDownload.getFile(getContext(), item.getLogo(), new OnFileDownloadListener() {
                    @Override
                    public void onFileDownload(String path, String fileName) {
                        // Only a downloaded file whose name appears in this item's logo string is
                        // recorded and shown on the icon.
                        if (item.getLogo().contains(fileName)) {//获取图片后进行存库
                            SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), item.getLogo(), path);
                            //设置图片
                            TextView ico = viewHolder.findViewById(R.id.comp_ico);
                            // The bitmap is decoded to the icon view's current width and height
                            // and set as its background.
                            Bitmap bitmap = BitmapUtils.decodeFileBitmap(mContect, path, ico.getWidth(), ico.getHeight());
                            Drawable drawable = new BitmapDrawable(bitmap);
                            ico.setBackground(drawable);
                            // Also saves the bitmap under the path, which is the key that the
                            // cached branch below passes to getDrawableByKey.
                            SharePreferenceUtil.saveDrawable(MyApp.getInstance().getApplicationContext(), bitmap, path);
                        }
                        if (productInfo != null && (productInfo.getHeadImg() == null || productInfo.getHeadImg().isEmpty())) {
                            productInfo.setHeadImgPath("null");
                        }
                    }
                });
            } else {//本地有图片
                // Cached branch: img holds the stored path, which is also the key of the saved
                // drawable.
                TextView ico = viewHolder.findViewById(R.id.comp_ico);
                Drawable drawable = SharePreferenceUtil.getDrawableByKey(MyApp.getInstance().getApplicationContext(), img);
                ico.setBackground(drawable);
            }
        }
        ((TextView)viewHolder.findViewById(R.id.comp_name)).setText(item.getCompanyName());
        if (item.getInsureStatus().equals("4")) {
            ((TextView)viewHolder.findViewById(R.id.status)).setText("录入中 " + item.getInsureStatus() + "/4");
            ((TextView)viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        } else if (item.getInsureStatus().equals("0")) {
            ((TextView)viewHolder.findViewById(R.id.status)).setText("待录入 0/4");
            ((TextView)viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        } else if (item.getInsureStatus().equals("")) {
            ((TextView)viewHolder.findViewById(R.id.status)).setText("待录入 0/4");
            ((TextView)viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        } else if (item.getInsureStatus().equals("5")) {
            ((TextView)viewHolder.findViewById(R.id.status)).setText("已完成");
            ((TextView)viewHolder.findViewById(R.id.text)).setText("您的" + item.getEffectYear() + "年保障方案已确认");
        } else if (item.getInsureStatus().equals("7")) {
            ((TextView)viewHolder.findViewById(R.id.status)).setText("待录入");
        } else {
            ((TextView)viewHolder.findViewById(R.id.status)).setText("录入中 " + item.getInsureStatus() + "/4");
            ((TextView)viewHolder.findViewById(R.id.text)).setText("您有一份新的员工福利保障");
        }
        ((TextView)viewHolder.findViewById(R.id.text_2)).setText(item.getmProductName());

        // A null flag leaves the sections' visibility and the banner image as inflated.
        if (item.getFlag() != null) {
            // Flag "2" hides title and content and loads the yz_banner image.
            if (item.getFlag().equals("2")) {
                //flag 为 2 时隐藏标题和内容，只显示另一张横幅图
                viewHolder.findViewById(R.id.layout_title).setVisibility(View.GONE);
                viewHolder.findViewById(R.id.layout_content).setVisibility(View.GONE);
                Glide.with(getActivity())
                        .load(R.mipmap.yz_banner).crossFade()
                        .skipMemoryCache(false)
                        .into((ImageView)viewHolder.findViewById(R.id.banner));
            } else {
                // Any other non-null flag shows both sections and loads the regular banner image.
                viewHolder.findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
                viewHolder.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(R.mipmap.banner).crossFade()
                        .skipMemoryCache(false)
                        .into((ImageView)viewHolder.findViewById(R.id.banner));
            }
        }
        return viewHolder;
    }

    /**
     * Rebuilds the banner from loadMLRDataList and first reloads userItem from preferences for
     * checkTF. An empty list hides the banner and returns. Otherwise it inflates one page and one
     * dot per item, wires each page's click to checkTF with that item's policy id, and sets a new
     * adapter. It keeps the dot highlight in step with the selected page and starts the
     * auto-scroll task if none is running.
     */
    private void initViewPager() {
        String userInfo = SharePreferenceUtil.getString(MyApp.getInstance().
                getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        userItem = gson.fromJson(userInfo, UserInfoItem.Item.class);
        // The empty case returns before the lists are cleared, so the old pages stay in the pager
        // while the whole banner is hidden.
        if (loadMLRDataList.size() <= 0) {
            tf_part.setVisibility(View.GONE);
            return;
        }
        // Cleared so that a reload replaces the pages instead of appending to them.
        viewPagerContentList.clear();
        viewPagerTitleList.clear();
        for (int i = 0; i < loadMLRDataList.size(); i++) {//添加数据源
            View viewContent = View.inflate(mContect, R.layout.item_product_show, null);
            View viewContentHolder = InitViewByData(viewContent, loadMLRDataList.get(i));
            // The click looks the item up by index when it fires, so it reads loadMLRDataList as
            // it is at that moment.
            final int finalI = i;
            viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItem = loadMLRDataList.get(finalI);
                    checkTF(selectItem.getPolicyId());
                }
            });
            // InitViewByData returns the view it was given, so this adds viewContent itself.
            viewPagerContentList.add(viewContentHolder);
            View viewTitle = View.inflate(mContect, R.layout.view_pager_item_four_three_iv, null);
            viewPagerTitleList.add(viewTitle);
        }

        // With 3 items mCount is 3, and the timer then cycles through pages 0, 1, 2, 0 and so on.
        mCount = loadMLRDataList.size();//获取ViewPager加载的数据个数
        // Must run after the title list is filled, because it adds those views as dots.
        initLinearLayout();//指示点图片展示
        TFProductViewAdapter adapter = new TFProductViewAdapter(viewPagerContentList);
        viewpager.setAdapter(adapter);
        // Setting the listener replaces the one from any earlier rebuild instead of adding
        // another.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to the white background, then the dot at the selected index
                // turns grey. The indexes match because pages and dots are built in the same loop.
                for (View childView : viewPagerTitleList) {
                    View view = childView.findViewById(R.id.ll_iv);
                    view.setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                }
                View currentChildView = viewPagerTitleList.get(position);
                View currentView = currentChildView.findViewById(R.id.ll_iv);
                currentView.setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Created and started once per view. Later rebuilds only change mCount and the pages, and
        // the running task picks them up on its next tick.
        if (runnableForViewPager == null) {
            runnableForViewPager = new Runnable() {
                @Override
                public void run() {
                    try {//设置定时器
                        // Reposts itself before changing page, so the next tick is still scheduled
                        // if setCurrentItem throws. With itemPosition 7 and mCount 3 this tick
                        // shows page 1, and itemPosition becomes 8.
                        mHandler.postDelayed(this, TIME);
                        viewpager.setCurrentItem(itemPosition % mCount);
                        itemPosition++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The first tick runs directly on the calling thread, so the banner moves at once
            // instead of after TIME.
            runnableForViewPager.run();
        }
    }

    /**
     * Requests the banner items under subject ZYT_TF_001 with no business fields. Reply 146 fills
     * loadMLRDataList and rebuilds the banner on success, or clears it on failure.
     */
    public void getData() {

        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TF_001");

        Map busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 146);
    }

    /**
     * Inflates and binds the views, attaches the presenter, loads the stored profile and calls
     * init with the list type. isFirst is set true just before init so that each new view makes
     * exactly one initial list request.
     */
    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContect is set here, and the inflation, adapters and page inflation below all use it.
        mContect = getActivity();
        view = LayoutInflater.from(mContect).inflate(R.layout.fragment_product2, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter gets this view before init makes its first request through it.
        presenter.setiView(this);
        isFirst = true;
        String userInfo = SharePreferenceUtil.getString(MyApp.getInstance().
                getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        item = gson.fromJson(userInfo, UserInfoItem.Item.class);
        // Expects the arguments bundle that newInstance sets.
        init(getArguments().getInt(KEY_ID, 0));
        return view;
    }

    /**
     * Reloads the banner on each resume. A user with a non-empty company code triggers getData();
     * any other user gets the banner hidden and its items dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userInfo = SharePreferenceUtil.getString(MyApp.getInstance().
                getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        item = gson.fromJson(userInfo, UserInfoItem.Item.class);

        if (item.getCompanyCode() != null && !TextUtils.isEmpty(item.getCompanyCode())) {
            getData();
        } else {
            tf_part.setVisibility(View.GONE);
            loadMLRDataList.clear();
        }

    }

    /**
     * List type stored by init and reused by onRefresh, the empty-view click and other reloads.
     */
    private int curId;

    /**
     * Creates an empty adapter for the list type: 1 gives favourites, 2 or 3 products, and both
     * route deletes and clicks back to this fragment. It then enables pull-to-refresh and, on the
     * first call after onCreateView, requests the list. Any other id sets no adapter.
     */
    private void init(int id) {
        curId = id;
        switch (id) {
            case 1:
                //收藏
                favoriteAdapter = new ProductAdapter<>(mContect, new ArrayList<ProductInfo>());
                favoriteAdapter.setOnDeleteListener(this);
                favoriteAdapter.setOnItemClickListener(this);
                lvList.setAdapter(favoriteAdapter);
                break;
            case 2:
            case 3:
                //商品
                productAdapter = new ProductAdapter<>(mContect, new ArrayList<ProductInfo>());
                productAdapter.setOnDeleteListener(this);
                productAdapter.setOnItemClickListener(this);
                lvList.setAdapter(productAdapter);
                break;
            default:
                break;
        }
        lvList.setPullRefreshEnable(true);
        lvList.setXListViewListener(this);

        if (isFirst) {
            getData(curId);
            isFirst = false;
        }
        llNoData.setOnClickListener(this);
    }

    /**
     * 列表请求数据
     *
     * @param type
     */
    public void getData(int type) {
        // Maps the list type to a subject, request code and query type. Type 1 sends ZYT_TB_012
        // with code 160 and no queryType; type 2 sends ZYT_TB_005, code 144, queryType 2; type 3
        // sends ZYT_TB_005, code 144, queryType 1. Any other type sends an empty subject with
        // queryType 3 and request code 0.
        String subject = "";
        int code = 0;
        // -1 means no queryType field, because getDataFromServer sends only values of 0 or more.
        int state = -1;

        switch (type) {
            case 1:
                subject = "ZYT_TB_012";
                code = 160;
                state = -1;
                break;
            case 2:
                subject = "ZYT_TB_005";
                // Type 2 also reloads the banner, using the same company-code test as onResume.
                String userInfo = SharePreferenceUtil.getString(MyApp.getInstance().
                        getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
                item = gson.fromJson(userInfo, UserInfoItem.Item.class);
                if (item.getCompanyCode() != null && !TextUtils.isEmpty(item.getCompanyCode())) {
                    getData();
                } else {
                    tf_part.setVisibility(View.GONE);
                    loadMLRDataList.clear();
                }
                code = 144;
                state = 2;
                // Without a company code the product request is not sent: initViewPager's empty
                // path hides the banner, and the product list is emptied but left visible.
                if (!checkCompanyCode()) {
                    loadMLRDataList.clear();
                    initViewPager();
                    productAdapter.getDatas().clear();
                    productAdapter.notifyDataSetChanged();
                    lvList.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case 3:
                subject = "ZYT_TB_005";
                code = 144;
                state = 1;
                break;
            default:
                state = 3;
                break;
        }
        getDataFromServer(subject, state, code);
    }

    /**
     * Reads the stored profile again and returns true only when it parses and has a non-empty
     * company code. An empty preference value makes Gson return null, which gives false.
     */
    private boolean checkCompanyCode() {
        String userInfo = SharePreferenceUtil.getString(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
        UserInfoItem.Item userItem = new Gson().fromJson(userInfo, UserInfoItem.Item.class);
        if (userItem != null && userItem.getCompanyCode() != null && !userItem.getCompanyCode().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Adds a serial number, today's date and the subject to the common header. state goes into the
     * business map as queryType only when it is 0 or more. onNetResponse routes the reply by
     * requestCode.
     */
    private void getDataFromServer(String subject, int state, int requestCode) {

        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", subject);

        Map busiMap = ParentPresenter.getBusiMap(null);
        if (state >= 0) {
            busiMap.put("queryType", state);
        }
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, requestCode);
    }

    /**
     * Handles every presenter reply by request code. The refresh spinner is stopped first so it
     * ends on any outcome, and checkResponse can stop processing before anything is parsed. On
     * success each known code updates its own part of the screen. On failure, code 148 shows a
     * dialog chosen by the error code, 146 clears the banner, and any other code shows the server
     * message unless it is one of two texts that are never shown.
     */
    @Override
    public void onNetResponse(String result, int errorCode, int requestCode) {
        super.onNetResponse(result, errorCode, requestCode);
        lvList.stopRefresh();
        if (!checkResponse(result, errorCode)) return;
        AbsReEntity reEntity = gson.fromJson(result, AbsReEntity.class);
        // isSuc "1" marks success; any other value goes to the error branch below.
        if (reEntity.getError().getIsSuc().equals("1")) {
            switch (requestCode) {
                case 144:
                    //处理数据
                    ProductItem productItem = gson.fromJson(result, ProductItem.class);
                    // An empty or missing product list still clears the adapter, so stale rows
                    // never stay after a reload. A reply with no item leaves the list as it was.
                    if (productItem != null && productItem.getItem() != null) {
                        List<ProductList> list = productItem.getItem().getProductList();
                        if (list != null && list.size() > 0) {
                            productAdapter.getDatas().clear();
                            productAdapter.addDatas(list);
                            productAdapter.notifyDataSetChanged();
                            lvList.setVisibility(View.VISIBLE);
                        } else {
                            productAdapter.getDatas().clear();
                            productAdapter.notifyDataSetChanged();
                            lvList.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 160:
                    //处理数据
                    FavoriteItem favoriteItem = gson.fromJson(result, FavoriteItem.class);
                    if (favoriteItem != null && favoriteItem.getItem() != null) {
                        List<FavoriteList> head = favoriteItem.getItem().getFavoriteList();
                        if (head != null && head.size() > 0) {
                            favoriteAdapter.getDatas().clear();
                            favoriteAdapter.addDatas(head);
                            favoriteAdapter.notifyDataSetChanged();
                            lvList.setVisibility(View.VISIBLE);
                        } else {
                            favoriteAdapter.getDatas().clear();
                            favoriteAdapter.notifyDataSetChanged();
                            lvList.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 161:
                    ResultItem resultItem = gson.fromJson(result, ResultItem.class);
                    if (resultItem != null && resultItem.getItem() != null && resultItem.getItem().getResult() != null) {
                        if (resultItem.getItem().getResult().equalsIgnoreCase("1")) {
                            // deleteObject is the favourite confirmed in onDelete. It is removed
                            // only when the server returns result "1", but the list is redrawn
                            // either way.
                            favoriteAdapter.getDatas().remove(deleteObject);
                        }
                    }
                    favoriteAdapter.notifyDataSetChanged();
                    break;

                case 146:
                    TFProductEntity tFProductEntity = gson.fromJson(result, TFProductEntity.class);
                    // A reply with at least one item shows the banner and rebuilds it from those
                    // items; an empty reply hides it and drops the old items.
                    if (tFProductEntity != null && tFProductEntity.getItem().size() > 0) {
                        tf_part.setVisibility(View.VISIBLE);
                        loadMLRDataList.clear();
                        loadMLRDataList.addAll(tFProductEntity.getItem());
                        initViewPager();
                    } else {
                        tf_part.setVisibility(View.GONE);
                        loadMLRDataList.clear();
                    }

                    break;

                case 148:
                    // A successful check is stored and the tapped item opens straight away.
                    tfCheckResult = gson.fromJson(result, TFCheckResult.class);
                    goTFView();
                    break;
                // Reply to ordersFailure: once the old order is invalidated, the policy page opens
                // at getWebviewUrl_TF and not at the check result's URL.
                case 100001:
                    Intent i = new Intent(mContect, WebActivity.class);
                    i.putExtra("WEB_URL", WebviewUtils.getWebviewUrl_TF(selectItem.getPolicyId()));
                    i.putExtra("TITLE", selectItem.getmProductName());
                    startActivity(i);
                    break;
            }
        } else {
            switch (requestCode) {
                case 148:
                    tfCheckResult = gson.fromJson(result, TFCheckResult.class);
                    if (tfCheckResult != null && tfCheckResult.getError() != null) {
                        // ERR016001 shows dialog type 1 with the returned name and formatted
                        // certificate number. The dial action exists only when a phone number came
                        // back, and the other action opens the profile screen.
                        if (tfCheckResult.getError().getCode().equals("ERR016001")) {
                            View.OnClickListener rightClick = null;
                            if (tfCheckResult.getItem().getTel() != null && !tfCheckResult.getItem().getTel().equals("")) {
                                rightClick = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        TFDialog.getInstance().colseDalog();
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        // The number is read from tfCheckResult when the button is
                                        // pressed, not when the dialog is built.
                                        Uri data = Uri.parse("tel:" + tfCheckResult.getItem().getTel());
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                };
                            }
                            TFDialog.getInstance().createDalog(getContext(), tfCheckResult.getItem().getRealName(),
                                    CustomFormatUtil.getIdcardFormat(tfCheckResult.getItem().getCertiCode()), "",
                                    1,
                                    rightClick, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            TFDialog.getInstance().colseDalog();
                                            Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                                            startActivity(intent);
                                        }
                                    });
                            TFDialog.getInstance().showDalog();
                        } else if (tfCheckResult.getError().getCode().equals("ERR016002")) {//手机号不一致的
                            View.OnClickListener rightClick = null;
                            if (tfCheckResult.getItem().getTel() != null && !tfCheckResult.getItem().getTel().equals("")) {
                                rightClick = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        TFDialog.getInstance().colseDalog();
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + tfCheckResult.getItem().getTel());
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                };
                            }
                            // Dialog type 2 shows the masked reserved number and offers three
                            // actions: dial, open the profile screen, or accept the reserved
                            // number. Accepting sends that number through updatePeopleInfo and
                            // then calls goTFView without waiting for the update's reply.
                            TFDialog.getInstance().createDalog(getContext(), "", "",
                                    "单位人事预留手机为" + CustomFormatUtil.getMobilePwdFormat(tfCheckResult.getItem().getMp()) + "，与您当前手机不匹配",
                                    2, rightClick, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            TFDialog.getInstance().colseDalog();
                                            Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                                            startActivity(intent);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            TFDialog.getInstance().colseDalog();
                                            updatePeopleInfo(tfCheckResult.getItem().getMp());
                                            goTFView();
                                        }
                                    });
                            TFDialog.getInstance().showDalog();
                        } else if (tfCheckResult.getError().getCode().equals("ERR016005")) {
                            // ERR016005 uses dialog type 4; its first action does nothing and its
                            // second opens the profile screen.
                            TFDialog.getInstance().createDalog(getContext(), "", "", "", 4, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    TFDialog.getInstance().colseDalog();
                                    Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                                    startActivity(intent);
                                }
                            });
                            TFDialog.getInstance().showDalog();
                        } else if (tfCheckResult.getError().getCode().equals("ERR016004")) {
                            // ERR016004 uses dialog type 3 with no actions passed.
                            TFDialog.getInstance().createDalog(getContext(), "", "", "", 3, null, null);
                            TFDialog.getInstance().showDalog();
                        }
                    }
                    break;
                // A failed banner request empties the items, and initViewPager then hides the
                // banner.
                case 146:
                    loadMLRDataList.clear();
                    initViewPager();
                    break;
                default:
                    // Null messages and the two listed texts are not shown; every other error text
                    // goes to showMsg.
                    if (reEntity.getError().getMsg() != null && !reEntity.getError().getMsg().equals("此用户无弹福产品") && !reEntity.getError().getMsg().equals("此用户未绑定企业")) {
                        showMsg(reEntity.getError().getMsg());
                    }
                    break;
            }
        }
    }

    /**
     * Resends the whole stored profile under subject ZYT_TB_003 with only the mobile number
     * replaced by mp, and a null mp sent as "". If no profile is stored, nothing is sent. Request
     * code 81 has no case in onNetResponse, so only a failure reply has an effect there, through
     * the default message path.
     */
    private void updatePeopleInfo(String mp) {

        String userInfo = SharePreferenceUtil.getString(MyApp.getInstance().
                getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        userItem = gson.fromJson(userInfo, UserInfoItem.Item.class);
        if (userItem == null) {
            return;
        }
        String mobileNo = mp;
        if (mobileNo == null) {
            mobileNo = "";
        }

        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_003");

        Map busiMap = ParentPresenter.getBusiMap(null);

        busiMap.put("realname", userItem.getRealname());
        busiMap.put("certi_type", userItem.getCerti_type());
        busiMap.put("certi_code", userItem.getCerti_code());
        busiMap.put("sex", userItem.getSex());
        busiMap.put("birth_day", userItem.getBirth_day());

        busiMap.put("mp", mobileNo);
        busiMap.put("email", userItem.getEmail());
        busiMap.put("address", userItem.getAddress());
        busiMap.put("IDCardFont", userItem.getIDCardFont());
        busiMap.put("IDCardReverse", userItem.getIDCardReverse());
        busiMap.put("expiresEnd", userItem.getExpiresEnd());
        busiMap.put("expiresWay", userItem.getExpiresWay());
        busiMap.put("addressCode", userItem.getAddressCode());
        String dtlAddress = userItem.getAddressDtl();
        // When nature is "156" the detail address goes through RegexUtils.addressResolution before
        // sending; otherwise it is sent as stored.
        busiMap.put("addressDtl", "156".equals(userItem.getNature()) ? RegexUtils.addressResolution(dtlAddress) : dtlAddress);
        busiMap.put("nature", userItem.getNature());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 81);
    }

    /**
     * Opens the tapped benefit item. With status "5", flag "2" opens the check result's URL plus
     * "&openid=pay" in the web view, and any other flag opens the document screen with fileType
     * "4". Other statuses that have an order code, except "0", first ask for confirmation and call
     * ordersFailure. The rest open the web view at the check URL plus "&openid=pay", or at
     * getWebviewUrl_TF when the check returned no URL.
     */
    private void goTFView() {
        if (selectItem.getInsureStatus().equals("5")) {
            if ("2".equals(selectItem.getFlag())) {
                Intent intent = new Intent(mContect, WebActivity.class);
                intent.putExtra("WEB_URL", tfCheckResult.getItem().getUrl() + "&openid=pay");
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
        } else {
            // In this branch the status is not "5"; an existing order code with a status other
            // than "0" means the old order must be invalidated first.
            if (!selectItem.getInsureStatus().equals("5") && !selectItem.getInsureStatus().equals("0") && !TextUtils.isEmpty(selectItem.getOrderCode())) {
                deleteDialog = new DeleteDialog(getContext(), "因您的员福订单已生成，如确认继续的话，已生效的订单号将失效。", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The page itself opens only when the 100001 reply reports success.
                        ordersFailure();
                        deleteDialog.close();
                    }
                });
                deleteDialog.show();
            } else {
                tfUrl = null;
                if (tfCheckResult != null && tfCheckResult.getItem() != null) {
                    if (tfCheckResult.getItem().getUrl() != null) {
                        tfUrl = tfCheckResult.getItem().getUrl();
                    }
                }
                if (tfUrl != null && !TextUtils.isEmpty(tfUrl)) {
                    tfUrl = tfUrl + "&openid=pay";
                } else {
                    tfUrl = WebviewUtils.getWebviewUrl_TF(selectItem.getPolicyId());
                }

                Intent i = new Intent(mContect, WebActivity.class);
                i.putExtra("WEB_URL", tfUrl);
                i.putExtra("TITLE", selectItem.getmProductName());
                startActivity(i);
            }
        }
    }

    /**
     * Sends the selected item's order code under subject ZYT_TB_009. On success, request code
     * 100001 makes onNetResponse open the policy page.
     */
    public void ordersFailure() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_009");

        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("orderCode", selectItem.getOrderCode());

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 100001);
    }

    /**
     * Removes the pending auto-scroll task and clears the field, so initViewPager on a recreated
     * view creates and starts a new one.
     */
    @Override
    public void onDestroyView() {
        if (runnableForViewPager != null) {
            mHandler.removeCallbacks(runnableForViewPager);
            runnableForViewPager = null;
        }
        super.onDestroyView();
    }

    /**
     * Favourite last passed to onDelete; the confirm callback reads it again.
     */
    ProductInfo productInfo;
    /**
     * Favourite whose removal was confirmed; the 161 reply removes this same object from the
     * adapter.
     */
    private ProductInfo deleteObject;

    /**
     * Asks the user to confirm before unfavouriting. On confirm the item is kept in deleteObject
     * and its product token is sent for deletion. A null item is ignored.
     */
    @Override
    public void onDelete(ProductInfo object) {
        if (object != null) {
            productInfo = object;
            deleteDialog = new DeleteDialog(getContext(), "你确定要取消收藏吗?", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteObject = productInfo;
                    deleteDataFromServer(productInfo.getProductToken());
                    deleteDialog.close();
                }
            });
            deleteDialog.show();
        }
    }

    /**
     * 网络请求删除收藏
     *
     * @param productToken
     */
    private void deleteDataFromServer(String productToken) {
        // Sends subject ZYT_TB_013; the reply is handled as request code 161.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_013");

        // The server takes a list, so a new ProductInfo carrying only the token is sent as the
        // single entry of favoriteCodeList.
        ProductInfo info = new ProductInfo();
        info.setProductToken(productToken);
        List<ProductInfo> deleteCode = new ArrayList<ProductInfo>();
        deleteCode.add(info);

        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("favoriteCodeList", deleteCode);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 161);
    }

    /**
     * Load-more does nothing; only pull-to-refresh and the empty view reload.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * Reloads the current list type. The spinner is stopped here at once and again when the reply
     * arrives.
     */
    @Override
    public void onRefresh() {
        getData(curId);
        lvList.clearAnimation();
        lvList.stopRefresh();


    }

    /**
     * Drops rapid repeat clicks. A product with check_comp_white_list "1" needs a name and
     * certificate type and code that are not null, empty or ":", or the user is sent to complete
     * the profile. If the user also has a company code, the server is asked whether this user may
     * buy: status "0" opens the product and "1" shows a refusal dialog. Every other product opens
     * directly.
     */
    @Override
    public void onItemClick(final ProductInfo object) {
        if (ButtonUtils.isFastClick()) {
            return;
        }

        if (object.getCheck_comp_white_list() != null) {
            if ("1".equals(object.getCheck_comp_white_list())) {
                String userInfo = SharePreferenceUtil.getString(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
                UserInfoItem.Item userItem = new Gson().fromJson(userInfo, UserInfoItem.Item.class);
                if (userItem == null || userItem.getCerti_type() == null || userItem.getRealname() == null ||
                        userItem.getCerti_code() == null || ":".equals(userItem.getCerti_type()) ||
                        ":".equals(userItem.getRealname()) || ":".equals(userItem.getCerti_code()) ||
                        "".equals(userItem.getCerti_type()) || "".equals(userItem.getRealname()) ||
                        "".equals(userItem.getCerti_code())) {
                    ComDialog.showCumDialog(getContext(), "请先完善个人信息!", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PeopleInfoAc.class);
                            startActivity(intent);
                            ComDialog.close();
                        }
                    });
                    return;
                }
                // With no company code, a click on such a product does nothing.
                if (userItem.getCompanyCode() != null && !userItem.getCompanyCode().isEmpty()) {
                    Map headMap = ParentPresenter.getHeadMap(null);
                    headMap.put("subject", "ZYT_TB_064");
                    // 业务数据
                    Map busiMap = ParentPresenter.getBusiMap(null);
                    busiMap.put("name", userItem.getRealname());
                    busiMap.put("idtype", userItem.getCerti_type());
                    busiMap.put("idno", userItem.getCerti_code());
                    busiMap.put("inviteCode", userItem.getCompanyCode());
                    // The header's sign is the MD5 hex of the business JSON with a fixed suffix
                    // added.
                    String enDataStr = gson.toJson(busiMap).toString() + "<SIGN_KEY>";
                    headMap.put("sign", DigestUtils.md5Hex(enDataStr));
                    String json = AbsPresenter.getRequestJson(headMap, busiMap);
                    // A second MD5, taken over the whole request JSON with the same suffix, goes
                    // in the EGP-SIGN header. This request goes through OkGo directly, so its
                    // reply is handled in the callback below and not in onNetResponse.
                    String sign = DigestUtils.md5Hex(json + "<SIGN_KEY>");
                    OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                            .upJson(json)
                            .headers("EGP-SIGN", sign)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Any other status, or a reply without a status, leaves the
                                    // click without effect.
                                    GeneralBean generalBean = gson.fromJson(response.body(), GeneralBean.class);
                                    if (generalBean != null && generalBean.getItem() != null && generalBean.getItem().getStatus() != null) {
                                        if ("1".equals(generalBean.getItem().getStatus())) {
                                            ComDialog.showCumDialog(getContext(), "您暂时不能投保此产品,请向我司业务员咨询", false, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ComDialog.close();
                                                }
                                            });
                                        } else if ("0".equals(generalBean.getItem().getStatus())) {
                                            goitem(object);
                                        }
                                    }
                                }
                            });
                }
            } else {
                goitem(object);
            }
        } else {
            goitem(object);
        }
    }

    /**
     * A product with productState "2" only gets a dialog saying it can no longer be bought.
     * Otherwise productId is saved, with null stored as "", and productIdTraveler is removed.
     * Template TB_LEB_TY opens the product's policy link, and every other template opens the URL
     * built from token, template and tag.
     */
    private void goitem(ProductInfo object) {
        if ("2".equals(object.getProductState())) {
            DalogUtil.getInstance().createFailedDalog(getContext(),
                    "温馨提示", "选择的" + object.getProductName() + "产品已失效，不能购买，请关注我司其他产品", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DalogUtil.getInstance().colseDalog();
                        }
                    });
            DalogUtil.getInstance().showDalog();
        } else {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            SpUtils.saveStr("productId", object.getProductId() == null ? "" : object.getProductId());
            SpUtils.deleteStr("productIdTraveler");
            String url = WebviewUtils.getWebviewUrl(object.getProductToken(), "",
                    object.getTemplate(), object.getTag());
            if (object.getTemplate() != null && object.getTemplate().equals("TB_LEB_TY")) {
                intent.putExtra("WEB_URL", object.getPolicyLink());
            } else {
                intent.putExtra("WEB_URL", url);
            }
            intent.putExtra("TITLE", object.getProductName());
            startActivity(intent);
        }
    }

    /**
     * Rapid repeat clicks are dropped before the base class sees them. The only case handled here
     * is the empty-state view, which reloads the current list type.
     */
    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_noData_fragmentProduct:
                getData(curId);
                break;
        }
    }

    /**
     * 轮播条下边的指示点的ImageView
     */
    private void initLinearLayout() {
        // Old dots are removed first, and one page or none shows no dots. Otherwise the first dot
        // starts grey and the rest white, to match page 0, and onPageSelected moves the grey
        // highlight after that.
        llIvContent.removeAllViews();
        if (viewPagerTitleList.size() <= 1) {
            return;
        }
        for (int i = 0; i < viewPagerTitleList.size(); i++) {
            if (i == 0) {
                View view = viewPagerTitleList.get(i);
                View currentView = view.findViewById(R.id.ll_iv);
                currentView.setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);
                llIvContent.addView(viewPagerTitleList.get(i));
            } else {
                View view = viewPagerTitleList.get(i);
                View currentView = view.findViewById(R.id.ll_iv);
                currentView.setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                llIvContent.addView(viewPagerTitleList.get(i));
            }
        }
    }

    /**
     * Each time the fragment becomes visible after its first load, the type-2 list and the banner
     * are reloaded, whatever curId is.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFirst) {
            getData(2);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * After the first load, each start reloads the type-2 list when the static
     * NetParentAc.typeFeagment is 1, 3 or 4.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isFirst && (NetParentAc.typeFeagment == 3 || NetParentAc.typeFeagment == 1 || NetParentAc.typeFeagment == 4)) {
            getData(2);
        }
    }
}
