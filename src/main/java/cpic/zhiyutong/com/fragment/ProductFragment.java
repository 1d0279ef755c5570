/*
 * Shows a pull-to-refresh product list in a mode chosen by the "id" argument: mode 1 lists the
 * user's favorites, and modes 2 and 3 list products with queryType 2 and 1. onCreateView binds the
 * views and calls init, which creates the adapter for the mode and loads the list; onRefresh and a
 * tap on the empty-state view reload it. Requests go through the inherited presenter, and
 * onNetResponse dispatches on request ID 144 (products), 160 (favorites) or 161 (favorite
 * removal). Before some products open in WebActivity, a tap checks the stored user profile, and
 * may also check an invitation code against the server.
 */
package cpic.zhiyutong.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.adapter.ProductAdapter;
import cpic.zhiyutong.com.allnew.ui.bean.GeneralBean;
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
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.listener.OnDeleteListener;
import cpic.zhiyutong.com.listener.OnHideListener;
import cpic.zhiyutong.com.listener.OnItemClickListener;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.WebviewUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;
import cpic.zhiyutong.com.widget.XListView.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Acts as its own listener for list refresh, item taps, delete requests from the adapter and
 * clicks on the empty-state view.
 */
public class ProductFragment extends AbsFgt implements OnHideListener, OnDeleteListener<ProductInfo>, XListView.IXListViewListener, OnItemClickListener<ProductInfo>, View.OnClickListener {

    @BindView(R.id.lv_list_fragmentProduct)
    XListView lvList;
    @BindView(R.id.ll_noData_fragmentProduct)
    LinearLayout llNoData;
    /**
     * Set to true in onCreateView and cleared by init after the first request, so each view
     * creation triggers exactly one initial load.
     */
    boolean isFirst = true;
    private ProductAdapter productAdapter;
    /**
     * Only one of these two adapters is created per mode: favoriteAdapter for mode 1, and
     * productAdapter for modes 2 and 3. Each response fills the adapter that matches its request
     * ID.
     */
    private ProductAdapter favoriteAdapter;
    private DeleteDialog deleteDialog;
    /**
     * The favorite confirmed for removal. It is kept so that the 161 response can remove this same
     * object from the favorites list once the server reports success.
     */
    private ProductInfo deleteObject;
    /**
     * The item last passed to onDelete; the confirm button of the delete dialog reads it when
     * pressed.
     */
    ProductInfo  productInfo;
    private View view;
    private Unbinder unbinder;

    protected boolean isCreated = false;

    private static final String KEY_ID = "id";
    /**
     * Any other value leaves both adapters unset, and getData then sends an empty subject with
     * queryType 3 and request ID 0.
     */
    private int curId;//当前类型：1，收藏 2、3，产品列表

    /**
     * Puts the mode into the fragment arguments, which is where onCreateView reads it back,
     * defaulting to 0.
     */
    public static ProductFragment newInstance(int id){
        ProductFragment productFragment = new ProductFragment();
        Bundle arg = new Bundle();
        arg.putInt(KEY_ID,id);
        productFragment.setArguments(arg);
        return productFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContect = getActivity();
        view = LayoutInflater.from(mContect).inflate(R.layout.fragment_product, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers this fragment with the presenter so that its network results arrive in
        // onNetResponse.
        presenter.setiView(this);
        isFirst = true;
        init(getArguments().getInt(KEY_ID, 0));//获取
        return view;
    }

    private void init(int id) {
        // Detaches any previous adapter before the adapter for the mode is created and attached.
        lvList.setAdapter(null);
        curId = id;
        switch (curId) {
            case 1:
                favoriteAdapter = new ProductAdapter( mContect, new ArrayList());
                favoriteAdapter.setOnDeleteListener(this);
                favoriteAdapter.setOnItemClickListener(this);
                lvList.setAdapter(favoriteAdapter);
                break;
            case 2:
            case 3:
                productAdapter = new ProductAdapter( mContect, new ArrayList());
                productAdapter.setOnDeleteListener(this);
                productAdapter.setOnItemClickListener(this);
                lvList.setAdapter(productAdapter);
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
     * Description: 判断用户是否为邀请客户
     */
    private boolean checkCompanyCode() {
        // Parses the profile JSON stored under "USER_INFO" plus the user id. The result is true
        // only when a company code is present and non-empty; a missing profile or code gives
        // false.
        String  userinfo = SharePreferenceUtil.getString(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
        UserInfoItem.Item userInfoItem = new Gson().fromJson(userinfo, UserInfoItem.Item.class);
        if (userInfoItem == null || userInfoItem.getCompanyCode() == null || userInfoItem.getCompanyCode().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps the mode to a request. For example, mode 3 gives subject ZYT_TB_005, queryType 1 and
     * request ID 144, while mode 1 gives ZYT_TB_012 with queryType -1, which getDataFromServer
     * leaves out of the body.
     */
    private void getData(int id) {
        String subject = "";
        int requestID = 0;
        int queryType = -1;
        switch (id) {
            case 1://我的收藏
                requestID = 160;
                subject = "ZYT_TB_012";
                queryType = -1;
                break;
            case 2:
                requestID = 144;
                subject = "ZYT_TB_005";
                queryType = 2;
                break;
            case 3:
                requestID = 144;
                subject = "ZYT_TB_005";
                queryType = 1;
                break;
            default:
                subject = "";
                queryType = 3;
                break;
        }
        getDataFromServer(subject, queryType, requestID);

    }

    /**
     * 获取产品数据
     */
    private void getDataFromServer(String subject, int requestType, int requestID) {
        // The header carries a serial number, today's date and the subject. queryType is added to
        // the body only when it is zero or more. The request ID is passed through so that
        // onNetResponse can tell the replies apart.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", subject);
        Map bodyMap = ParentPresenter.getBusiMap(null);
        if (requestType >= 0)
            bodyMap.put("queryType", requestType);
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", headMap, bodyMap, requestID);
    }

    @Override
    public void onNetResponse(String url, int status, int requestID) {
        super.onNetResponse(url, status, requestID);
        // The refresh indicator is stopped before the response check, so it also stops when the
        // request failed.
        lvList.stopRefresh();//停止刷新
        if (!checkResponse(url, status)) {
            return;
        }
        // The reply is first read as a generic envelope for its success flag; only when the flag
        // is "1" is it parsed again as the type for the request ID. Otherwise the server's message
        // is shown, if it has one.
        AbsReEntity op = gson.fromJson(url, AbsReEntity.class);
        if (op.getError().getIsSuc().equals("1")) {
            switch (requestID) {
                case 144:
                    ProductItem item = gson.fromJson(url, ProductItem.class);
                    if (item == null || item.getItem() == null) {
                        return;
                    }
                    List<ProductList> dataList = item.getItem().getProductList();
                    // Both branches clear the old items, so a refresh replaces the list instead of
                    // appending to it. An empty result shows llNoData, which also works as a retry
                    // button through onClick.
                    if (dataList != null && dataList.size() > 0) {
                        productAdapter.getDatas().clear();
                        productAdapter.addDatas(dataList);
                        productAdapter.notifyDataSetChanged();
                        llNoData.setVisibility(View.GONE);
                        lvList.setVisibility(View.VISIBLE);
                    } else {
                        productAdapter.getDatas().clear();
                        productAdapter.notifyDataSetChanged();
                        llNoData.setVisibility(View.VISIBLE);
                        lvList.setVisibility(View.GONE);
                    }
                    break;
                case 160:
                    FavoriteItem favoriteItem = gson.fromJson(url, FavoriteItem.class);
                    if (favoriteItem != null && favoriteItem.getItem() != null) {
                        List<FavoriteList> pList = favoriteItem.getItem().getFavoriteList();
                        // An empty favorites result only swaps visibility; the adapter's earlier
                        // items stay in it while hidden.
                        if (pList != null && pList.size() > 0) {
                            favoriteAdapter.getDatas().clear();
                            favoriteAdapter.addDatas(pList);
                            favoriteAdapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.GONE);
                            lvList.setVisibility(View.VISIBLE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                            lvList.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 161:
                    ResultItem resultItem = gson.fromJson(url, ResultItem.class);
                    // The item is removed only when the result equals "1", ignoring case. The list
                    // is redrawn either way.
                    if (resultItem != null && resultItem.getItem() != null
                            && resultItem.getItem().getResult() != null && resultItem.getItem().getResult().equalsIgnoreCase("1")) {
                        //取消成功
                        favoriteAdapter.getDatas().remove(deleteObject);
                    }
                    favoriteAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (op.getError().getMsg() != null) {
            showMsg(op.getError().getMsg());
        }
    }

    @Override
    public void onHide() {

    }


    @Override
    public void onDestroyView() {
        // Cancels the OkGo requests tagged with this fragment, which include the invitation-code
        // check, before the views are unbound.
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDelete(ProductInfo object) {
        // A null item is ignored. For any other item, confirming the dialog copies it to
        // deleteObject, sends the removal request and closes the dialog.
        if (object != null) {
            this.productInfo = object;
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
     * 删除收藏的东西
     */
    private void deleteDataFromServer(String productToken) {
        // The removal request uses subject ZYT_TB_013 and request ID 161. Its body holds a
        // one-element favoriteCodeList with a ProductInfo that carries only the product token.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_013");
        ProductInfo info = new ProductInfo();
        info.setProductToken(productToken);
        List<ProductInfo> productInfoList = new ArrayList<>();
        productInfoList.add(info);
        Map bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("favoriteCodeList", productInfoList);
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", headMap, bodyMap, 161);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        getData(curId);
        // Reloads the current mode; the response later stops the refresh indicator.
        lvList.clearAnimation();
    }

    /**
     * 列表项点击事件
     */
    @Override
    public void onItemClick(final ProductInfo object) {
        // A tap that follows the previous one too closely, as judged by ButtonUtils, is dropped.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Only the white-list flag "1" triggers the profile checks; a null flag or any other value
        // opens the product directly.
        if (object.getCheck_comp_white_list() != null) {
            if ("1".equals(object.getCheck_comp_white_list())) {
                //获取当前用户信息
                String  userinfo = SharePreferenceUtil.getString(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
                UserInfoItem.Item userInfoItem = new Gson().fromJson(userinfo, UserInfoItem.Item.class);
                // The profile counts as incomplete if there is no stored user info, or if the
                // certificate type, real name or certificate code is null, empty or ":". In that
                // case the user is sent to PeopleInfoAc and the product is not opened.
                if (userInfoItem == null || userInfoItem.getCerti_type() == null || userInfoItem.getRealname() == null ||userInfoItem.getCerti_code() == null||
                        ":".equals(userInfoItem.getCerti_type()) || ":".equals(userInfoItem.getRealname()) ||":".equals(userInfoItem.getCerti_code())||
                        "".equals(userInfoItem.getCerti_type()) || "".equals(userInfoItem.getRealname()) ||"".equals(userInfoItem.getCerti_code())) {
                    ComDialog.showCumDialog(getContext(), "请先完善个人信息!", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent;
                            intent = new Intent(getActivity(), PeopleInfoAc.class);
                            startActivity(intent);
                            ComDialog.close();
                        }
                    });
                    return;
                }
                // A non-empty company code triggers the server check, and the product opens only
                // if that check allows it. With no company code, the tap ends here without opening
                // anything.
                if (userInfoItem.getCompanyCode() != null && !userInfoItem.getCompanyCode().isEmpty()) {
                    //接口校验流程
                    Map  headMap = ParentPresenter.getHeadMap( null);
                    headMap.put("subject", "ZYT_TB_064");
                    Map bodyMap = ParentPresenter.getBusiMap(null);
                    bodyMap.put("name", userInfoItem.getRealname());
                    bodyMap.put("idtype", userInfoItem.getCerti_type());
                    bodyMap.put("idno", userInfoItem.getCerti_code());
                    bodyMap.put("inviteCode", userInfoItem.getCompanyCode());
                    // The signing order matters. First, the MD5 hex of the body JSON plus the salt
                    // goes into the "sign" header. Then the full request JSON, which now contains
                    // that sign, is hashed again with the salt for the EGP-SIGN HTTP header.
                    String signStr = gson.toJson(bodyMap).toString() + "<SIGN_SALT>";
                    String sgin = DigestUtils.md5Hex(signStr);
                    headMap.put("sign", sgin);
                    String requestStr =AbsPresenter.getRequestJson(headMap, bodyMap);
                    String signLastStr = DigestUtils.md5Hex(requestStr + "<SIGN_SALT>");
                    OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                            .upJson(requestStr)
                            .headers("EGP-SIGN", signLastStr)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> res) {
                                    GeneralBean bean=gson.fromJson(res.body(), GeneralBean.class);
                                    // Status "1" blocks the purchase with a dialog, and status "0"
                                    // opens the product. A missing status or any other value does
                                    // nothing.
                                    if (bean != null && bean.getItem() != null && bean.getItem().getStatus()!=null){
                                        if ("1".equals(bean.getItem().getStatus())) {
                                            ComDialog.showCumDialog(getContext(), "您暂时不能投保此产品,请向我司业务员咨询", false, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ComDialog.close();
                                                }
                                            });

                                        }else   if ("0".equals(bean.getItem().getStatus())) {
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
     * 跳转产品详情页
     */
    private void goitem(ProductInfo object) {
        Intent intent;
        // Product state "2" only shows a dialog saying the product has expired. Any other state
        // stores the product id under productIdTraveler, using an empty string for null, and
        // removes "productId". It then opens WebActivity; template TB_LEB_TY uses the policy link
        // as the page, and all other templates use the URL built from token, template and tag.
        if ("2".equals(object.getProductState())) {//失效产品
            DalogUtil.getInstance().createFailedDalog(getContext(), "温馨提示", "选择的" + object.getProductName()+"产品已失效，不能购买，请关注我司其他产品", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DalogUtil.getInstance().colseDalog();
                }
            });
            DalogUtil.getInstance().showDalog();
        } else {
            intent = new Intent(getActivity(), WebActivity.class);
            SpUtils.saveStr("productIdTraveler", object.getProductId() == null ? "" : object.getProductId());
            SpUtils.deleteStr("productId");
            String url = WebviewUtils.getWebviewUrl(object.getProductToken(), "", object.getTemplate(), object.getTag());
            intent.putExtra("WEB_URL", (object.getTemplate() != null && object.getTemplate().equals("TB_LEB_TY")) ? object.getPolicyLink() : url);
            intent.putExtra("TITLE", object.getProductName());
            startActivity(intent);
        }
    }

    @Override

    public void onClick(View v) {
        // The fast-click guard also applies to the empty-state view, whose tap reloads the current
        // mode.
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

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
