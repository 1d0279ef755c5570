/*
 * Shows the user's shopping cart from the server, lets the user check one item, delete an item or
 * open an item's page, and starts payment for the checked item in WebActivity. Each server call
 * goes through presenter.doAction with a route code: 112 fetches the list, 113 deletes an item and
 * 114 requests an order code. onNetResponse branches on that same code. The adapter reports
 * delete, check and item-click events back to this activity. selectSCList and deleteSCList carry
 * the chosen rows from those events to the later replies. Checkout needs onChecked to have set
 * selectSCList before toClearing runs.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ShoppingCartAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.RepayEntity;
import cpic.zhiyutong.com.entity.ResultItem;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.listener.OnCheckedListener;
import cpic.zhiyutong.com.listener.OnDeleteListener;
import cpic.zhiyutong.com.listener.OnItemClickListener;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.WebviewUtils;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;
import cpic.zhiyutong.com.widget.TitleBar;
import cpic.zhiyutong.com.widget.XListView.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter's delete, check and item-click listener and as the list's pull-to-refresh
 * listener, so every row event and refresh ends up in this class.
 */
public class ShoppingCartAc extends NetParentAc implements
        OnDeleteListener<ShoppingCartListItem.ShoppingCartList>,
        OnCheckedListener<ShoppingCartListItem.ShoppingCartList>,
        XListView.IXListViewListener, OnItemClickListener<ShoppingCartListItem.ShoppingCartList> {

    @BindView(R.id.tb_titleBar_shoppingCart)
    TitleBar tbTitleBar;
    @BindView(R.id.ll_noData_shoppingCart)
    LinearLayout llNoData;
    @BindView(R.id.lv_list_shoppingCart)
    XListView lvList;
    @BindView(R.id.rl_settlement_shoppingCart)
    RelativeLayout rlSettlement;
    @BindView(R.id.tv_price_shoppingCart)
    TextView tvPrice;
    @BindView(R.id.tv_clearing_shoppingCart)
    TextView tvClearing;

    /**
     * Holds the rows shown in the list. Server replies edit its getDatas() list directly and then
     * call notifyDataSetChanged.
     */
    private ShoppingCartAdapter shoppingCartAdapter;

    /**
     * The premium of the one checked item, not a sum over items. It is 0 when nothing is checked.
     */
    private double totalPrice = 0;
    /**
     * The only checked row. Checking another row replaces it, and unchecking any row sets it back
     * to null.
     */
    private ShoppingCartListItem.ShoppingCartList selectSCList;
    /**
     * Set only when the user confirms a delete. The route 113 reply removes this row from the
     * adapter.
     */
    private ShoppingCartListItem.ShoppingCartList deleteSCList;

    private DeleteDialog deleteDialog;

    /**
     * The row passed to the latest onDelete. The dialog's confirm handler reads this field at
     * click time, not the captured parameter.
     */
    ShoppingCartListItem.ShoppingCartList shoppingCartList;
    /**
     * Copied from the selected product when the order code is requested, so the route 114 reply
     * can choose the payment page.
     */
    private String template;
    /**
     * 结算产品的产品唯一码
     */
    private String productToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_shopping_cart);
        ButterKnife.bind(this);
        getDataFromServer();
        initAdapter();
        init();
    }

    private void init() {
        tbTitleBar.setTitleName("购物车");
        // A pull-down calls onRefresh, which fetches the whole list again.
        lvList.setPullRefreshEnable(true);
        lvList.setXListViewListener(this);
        llNoData.setOnClickListener(this);
        tvClearing.setOnClickListener(this);
        // Shows "0.0" at start, because totalPrice begins at 0 and String.valueOf(0.0) gives
        // "0.0".
        updateTotalPrice(String.valueOf(totalPrice));
    }

    private void initAdapter() {
        shoppingCartAdapter = new ShoppingCartAdapter(this, new ArrayList<ShoppingCartListItem.ShoppingCartList>());
        shoppingCartAdapter.setOnDeleteListener(this);
        shoppingCartAdapter.setOnCheckedListener(this);
        shoppingCartAdapter.setOnItemClickListener(this);
        lvList.setAdapter(shoppingCartAdapter);
    }

    /**
     * 获取购物车数据
     */
    private void getDataFromServer() {
        // Builds the header with subject ZYT_TB_010 and sends an empty business map, so the
        // request carries no cart filter.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_010");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 112);
    }


    @Override
    public void onNetResponse(String data, int resultCode, int route) {
        super.onNetResponse(data, resultCode, route);
        // Stops the refresh header before any checks, so it also stops on failed or rejected
        // replies.
        lvList.stopRefresh();
        if (!checkResponse(data, resultCode))
            return;
        AbsReEntity absReEntity = gson.fromJson(data, AbsReEntity.class);
        // The server marks success with isSuc "1". Anything else shows the server message, if
        // there is one, and skips every route branch.
        if (!absReEntity.getError().getIsSuc().equals("1")) {
            if (absReEntity.getError().getMsg() != null)
                showMsg(absReEntity.getError().getMsg());
            return;
        }

        switch (route) {
            case 112:
                ShoppingCartListItem shoppingCartListItem = gson.fromJson(data, ShoppingCartListItem.class);
                List<ShoppingCartListItem.ShoppingCartList> scList = shoppingCartListItem.getItem().getShoppingCartList();
                // An empty or missing list stores "[]" under shopingCarNumber and shows the
                // no-data view. The adapter rows are left as they were.
                if (scList == null || scList.size() <= 0) {
                    List<ShoppingCartListItem.ShoppingCartList> shoppingCarList = new ArrayList<ShoppingCartListItem.ShoppingCartList>();
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(shoppingCarList));
                    llNoData.setVisibility(View.VISIBLE);
                    lvList.setVisibility(View.GONE);
                    return;
                }
                // Saves the fetched list as JSON under shopingCarNumber, then replaces every
                // adapter row with it.
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(scList));
                shoppingCartAdapter.getDatas().clear();
                shoppingCartAdapter.addDatas(scList);
                shoppingCartAdapter.notifyDataSetChanged();
                llNoData.setVisibility(View.GONE);
                lvList.setVisibility(View.VISIBLE);
                break;
            case 113:
                ResultItem resultItem = gson.fromJson(data, ResultItem.class);
                if (resultItem != null && resultItem.getItem() != null && resultItem.getItem().getResult() != null) {
                    // Only a result of "1" removes the row and resets shopingCarNumber and
                    // typeFeagment.
                    if (resultItem.getItem().getResult().equalsIgnoreCase("1")) {

                        shoppingCartAdapter.getDatas().remove(deleteSCList);
                        shopingCarNumber = false;
                        typeFeagment = 0;
                    }

                }
                // Runs whether or not the delete succeeded. It sets selectSCList to null and the
                // total to 0, whichever row was checked. It does nothing if deleteSCList is null.
                onChecked(false, deleteSCList);
                shoppingCartAdapter.notifyDataSetChanged();
                break;
            case 114:
                RepayEntity orderCode = gson.fromJson(data, RepayEntity.class);
                if (orderCode != null && orderCode.getItem() != null) {
                    shopingCarNumber = false;
                    typeFeagment = 0;
                    if (!orderCode.getItem().getOrderCode().isEmpty()) {
                        // The TB_LEB_9 template opens the paySYYL page. It adds the productToken
                        // saved at request time and uses a fixed title.
                        if ("TB_LEB_9".equals(template)) {//该模板跳转专用支付页面，传参规则不变
                            Intent intent = new Intent(this, WebActivity.class);
                            StringBuffer stringBuffer = new StringBuffer();
                            // Builds the query tail. For example, user id u and app id a give
                            // "&userId=u&appId=a", so order code A1 ends up as
                            // "...?orderCode=A1&userId=u&appId=a".
                            stringBuffer.append("&userId")
                                    .append("=")
                                    .append(SharePreferenceUtil.getUserId())
                                    .append("&")
                                    .append("appId")
                                    .append("=")
                                    .append(SharePreferenceUtil.getAppId());
                            intent.putExtra("WEB_URL", "https://service.example/eservice_zyt/index.html#/paySYYL?orderCode=" + orderCode.getItem().getOrderCode() + "&productToken=" + productToken + stringBuffer);
                            intent.putExtra("TITLE", "税延养老");
                            startActivity(intent);
                            return;
                        }
                        // Every other template opens the general pay page, titled with the product
                        // name from the reply.
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("&userId")
                                .append("=")
                                .append(SharePreferenceUtil.getUserId())
                                .append("&")
                                .append("appId")
                                .append("=")
                                .append(SharePreferenceUtil.getAppId());
                        intent.putExtra("WEB_URL", "https://service.example/eservice_zyt/index.html#/pay?orderCode=" + orderCode.getItem().getOrderCode() + stringBuffer);
                        intent.putExtra("TITLE", orderCode.getItem().getProductName());
                        startActivity(intent);
                    } else {
                        // An empty order code shows a message and the user stays on the cart.
                        showMsg("orderCode为空");
                    }


                }
                break;
        }
    }

    /**
     * 删除购物车数据
     *
     * @param shoppingCode 购物车编号
     */
    private void deleteDataFromServer(String shoppingCode) {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_011");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("shoppingCode", shoppingCode);

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 113);
    }

    /**
     * A null row is ignored. Otherwise the row is stored and a confirm dialog opens. Confirming
     * copies the row to deleteSCList, sends the delete with its shopping code and closes the
     * dialog.
     */
    @Override
    public void onDelete(final ShoppingCartListItem.ShoppingCartList shoppingCartList) {
        if (shoppingCartList == null)
            return;
        this.shoppingCartList = shoppingCartList;
        deleteDialog = new DeleteDialog(getContext(), "是否要删除?", "删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSCList = ShoppingCartAc.this.shoppingCartList;
                deleteDataFromServer(ShoppingCartAc.this.shoppingCartList.getShoppingCode());
                deleteDialog.close();

            }
        });
        deleteDialog.show();
    }

    /**
     * Single selection: checking a row with premium "120.5" makes that row the selection and shows
     * "120.5". Unchecking any row clears the selection and shows "0.0". A null row changes
     * nothing.
     */
    @Override
    public void onChecked(boolean isChecked, ShoppingCartListItem.ShoppingCartList shoppingCartList) {
        if (shoppingCartList == null)
            return;
        if (isChecked) {
            selectSCList = shoppingCartList;
            totalPrice = Double.valueOf(shoppingCartList.getPremium());
        } else {
            selectSCList = null;
            totalPrice = 0;
        }
        updateTotalPrice(String.valueOf(totalPrice));
    }

    /**
     * 更新金额显示
     *
     * @param totalPrice 总金额
     */
    private void updateTotalPrice(String totalPrice) {
        // Puts the amount text into the shopping_cart_number string resource format.
        tvPrice.setText(
                String.format(getString(R.string.shopping_cart_number), totalPrice));
    }

    /**
     * Reloads the full list. There is no paging, so onLoadMore does nothing.
     */
    @Override
    public void onRefresh() {
        getDataFromServer();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(ShoppingCartListItem.ShoppingCartList shoppingCartList) {
        // Clicks on rows without product info or product state are ignored.
        if (shoppingCartList.getProductInfo() == null
                || shoppingCartList.getProductInfo().getProductState() == null)
            return;
        // Product state "2" shows a dialog, which closes on its button, and does not open the
        // product page.
        if ("2".equals(shoppingCartList.getProductInfo().getProductState())) {//已失效
            DalogUtil.getInstance().createFailedDalog(this, "温馨提示", "选择的" + shoppingCartList.getProductInfo().getProductName() + "产品已失效，不能购买，请关注我司其他产品", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DalogUtil.getInstance().colseDalog();
                }
            });
            DalogUtil.getInstance().showDalog();//显示dailog
            return;
        }
        // Stores renewalPolicy as true only when the row's value is "1". A null or any other value
        // stores false.
        if (shoppingCartList.getRenewalPolicy() != null) {
            if ("1".equals(shoppingCartList.getRenewalPolicy())) {
                SpUtils.saveBool("renewalPolicy", true);
            } else {
                SpUtils.saveBool("renewalPolicy", false);
            }
        } else {
            SpUtils.saveBool("renewalPolicy", false);
        }
        Intent webActivityIntent = new Intent(this, WebActivity.class);
        webActivityIntent.putExtra("type", "shoppingCart");
        // WebviewUtils builds the URL from the product token, the shopping code with
        // "&fromCarts=true" appended, the template and the tag. The "shoppingCart" type extra goes
        // with it.
        webActivityIntent.putExtra("WEB_URL", WebviewUtils.getWebviewUrl(shoppingCartList.getProductInfo().getProductToken(),
                shoppingCartList.getShoppingCode() + "&fromCarts=true",
                shoppingCartList.getProductInfo().getTemplate(),
                shoppingCartList.getProductInfo().getTag()));
        SpUtils.saveBool("renewalPolicy", false);
        webActivityIntent.putExtra("TITLE", shoppingCartList.getProductInfo().getProductName());
        startActivity(webActivityIntent);


    }

    @OnClick(R.id.iv_back_titltBar)
    @Override
    public void onClick(View view) {
        // A click that ButtonUtils reports as too fast returns here, so the parent onClick never
        // sees it.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            // The back icon resets typeFeagment and opens MainActivity on tab 0.
            case R.id.iv_back_titltBar:
                typeFeagment = 0;
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("tabIndex", 0);
                startActivity(intent);
                break;
            // Tapping the no-data view fetches the list again.
            case R.id.ll_noData_shoppingCart://刷新页面
                getDataFromServer();
                break;
            case R.id.tv_clearing_shoppingCart:
                toClearing();
                break;
        }
    }

    /**
     * 去结算
     */
    private void toClearing() {
        // Checks run in this order: a row must be checked, its health report must not be "0", and
        // its product state must not be "2". A null product state passes the first two checks but
        // sends no order request.
        if (selectSCList == null) {
            showMsg("请选择产品");
            return;
        }
        if (selectSCList.getIsHealthReport().equals("0")){//必须完成健康告知
            showMsg("健康告知待填写，请填写健康告知");
            return;
        }
        if (selectSCList.getProductInfo().getProductState() != null) {
            if ("2".equals(selectSCList.getProductInfo().getProductState())) {//已失效
                DalogUtil.getInstance().createFailedDalog(this, "温馨提示", "选择的" + selectSCList.getProductInfo().getProductName() + "产品已失效，不能购买，请关注我司其他产品", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();//显示dailog
                return;
            }

            getOrderCodeFromServer();
        }

    }

    /**
     * 获取订单号
     */
    private void getOrderCodeFromServer() {
        // Asks for an order code for the checked row with subject ZYT_TB_015 and operateType "6".
        // The reply arrives as route 114.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_015");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("shoppingCode", selectSCList.getShoppingCode());
        busiMap.put("productToken", selectSCList.getProductInfo().getProductToken());
        busiMap.put("operateType", "6");
        // Saved here so the reply uses the values of the row that was sent, even if the checked
        // row changes before the reply arrives.
        template = selectSCList.getProductInfo().getTemplate();
        productToken = selectSCList.getProductInfo().getProductToken();
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 114);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key resets typeFeagment and opens MainActivity on tab 0. Returning false
        // reports the key event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            typeFeagment = 0;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("tabIndex", 0);
            startActivity(intent);
        }
        return false;
    }
}
