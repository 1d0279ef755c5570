/*
 * Shows a three-page product pager whose third, enterprise page is gated by a company invitation
 * code, together with a cart-count badge and a customer-service entry. Requests sent through the
 * inherited presenter return to onNetResponse, keyed by request code: 0x70 refreshes the cart
 * badge and 0x80 confirms an invitation code. The service entry instead posts its own signed
 * request with OkGo. The company code lives in the per-user USER_INFO preference entry.
 * checkCompanyCode reads it and the 0x80 handler writes it, so tab selection and the invitation
 * panel both follow that stored value.
 */
package cpic.zhiyutong.com.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.adapter.TextAdapter;
import cpic.zhiyutong.com.allnew.bean.ClaimBean;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.EnterpriseInvitationEntity;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.listener.OnHideListener;
import cpic.zhiyutong.com.utils.L;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SkipUtils;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class GroupBuyFragment extends AbsFgt implements OnHideListener {
    @BindView(R.id.vp_pager_group)
    ViewPager vpPager;
    @BindView(R.id.xtl_tabs_group)
    XTabLayout xtlTabs;
    @BindView(R.id.tv_shopcarNum_group)
    TextView tvShopcarNum;
    @BindView(R.id.rl_shopcar_group)
    RelativeLayout rlShopcar;
    @BindView(R.id.img_customer)
    ImageView img_customer;
    @BindView(R.id.layout_invitation)
    ConstraintLayout layout_invitation;
    @BindView(R.id.et_invitationCode_popupEI)
    EditText et_invitationCode_popupEI;
    /**
     * Set in onCreateView and used for preference access and toasts, so it is null until the view
     * has been created.
     */
    private Activity mContect;
    /**
     * Holds the last code sent by bindingEIFromServer, so that the 0x80 reply can store exactly
     * that code in the user profile.
     */
    private String requestedCode;
    Unbinder unbinder;
    private View view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContect = getActivity();
        // With a null parent the root is not attached here, and the layout parameters of the XML
        // root are not resolved against a container.
        view = LayoutInflater.from(mContect).inflate(R.layout.fragment_group_buy, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is given this view before any request is sent, so every reply can reach
        // onNetResponse.
        presenter.setiView(this);
        init();
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only entering transitions refetch the cart count, so counts changed on other screens
        // appear when this fragment animates in.
        if (enter) {
            //刷新
            getShoppingNumFromServer();
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only when the shared NetParentAc.typeFeagment equals 3 does each start rebuild the pager
        // and refetch the cart count; any other value keeps the existing views untouched.
        if (NetParentAc.typeFeagment == 3) {
            init();
            getShoppingNumFromServer();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        openBackPressedListener();
        initView();
    }
    /***
     * tab标题
     */
    String[] titles = new String[]{"收藏", "个人定制", "企业定制"};
    List<Fragment> fragmentList;

    /**
     * Each call installs a new adapter built on a new fragment list, so calling it again from
     * onStart or selectTab replaces the pages rather than reusing them.
     */
    private void initView() {
        //客服
        if (SpUtils.getBool("whitelist")) {
            img_customer.setVisibility(View.VISIBLE);
        } else {
            img_customer.setVisibility(View.GONE);
        }
        fragmentList = new ArrayList<Fragment>();
        // Pages are fixed by index: 0 is ProductFragment(1), 1 is ProductFragment(3), and 2 is
        // ProductFragment2(2). selectTab relies on page 2 being a ProductFragment2 when it casts.
        fragmentList.add(ProductFragment.newInstance(1));
        fragmentList.add(ProductFragment.newInstance(3));
        fragmentList.add(ProductFragment2.newInstance(2));
        vpPager.setAdapter(new TextAdapter(getChildFragmentManager(), titles, fragmentList));
        // A limit of 2 keeps all three pages alive, whichever page is current.
        vpPager.setOffscreenPageLimit(2);
        xtlTabs.setupWithViewPager(vpPager);
        // Both selection callbacks apply the same rule. On position 2 with no stored company code,
        // the invitation panel is shown. Every other case clears the typed code and hides the
        // panel, so a half-typed code never survives a tab change.
        xtlTabs.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    if (!checkCompanyCode()) {
                        layout_invitation.setVisibility(View.VISIBLE);
                    } else {
                        et_invitationCode_popupEI.setText("");
                        layout_invitation.setVisibility(View.GONE);
                    }
                } else {
                    et_invitationCode_popupEI.setText("");
                    layout_invitation.setVisibility(View.GONE);
                }
                vpPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    if (!checkCompanyCode()) {
                        layout_invitation.setVisibility(View.VISIBLE);
                    } else {
                        et_invitationCode_popupEI.setText("");
                        layout_invitation.setVisibility(View.GONE);
                    }
                } else {
                    et_invitationCode_popupEI.setText("");
                    layout_invitation.setVisibility(View.GONE);
                }
                vpPager.setCurrentItem(tab.getPosition(), true);
            }
        });
        // Selecting the enterprise tab last runs the listener above, whether this counts as a
        // select or a reselect. The invitation panel is therefore shown at once whenever no
        // company code is stored.
        xtlTabs.getTabAt(2).select();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNetResponse(String route, int code, int requestcode) {
        super.onNetResponse(route, code, requestcode);
        // Replies rejected by the inherited checkResponse are dropped before any parsing.
        if (!checkResponse(route, code)) {
            return;
        }
        // Every reply is first parsed for its common error block. An isSuc of "1" is handled per
        // request code; any other value only shows the server message, if one is present.
        AbsReEntity entity = gson.fromJson(route, AbsReEntity.class);
        if (entity.getError().getIsSuc().equals("1")) {
            switch (requestcode) {
                case 0x70://查看购物车数量
                    List<ShoppingCartListItem.ShoppingCartList> shoppingCartList =
                            gson.fromJson(route, ShoppingCartListItem.class).getItem().getShoppingCartList();
                    // A null cart list is treated as an empty cart. The cached value is then
                    // always a JSON list, either the server's list or [], and the badge matches
                    // its size.
                    if (shoppingCartList != null) {
                        //存储购物车数量
                        SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(shoppingCartList));
                        // The shared shopingCarNumber flag is raised only when the server actually
                        // returned a list, not in the empty fallback.
                        NetParentAc.shopingCarNumber = true;
                        setShopcarNum(shoppingCartList.size());
                    } else {
                        shoppingCartList = new ArrayList<>();
                        SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(shoppingCartList));
                        setShopcarNum(0);
                    }
                    break;
                case 0x80:
                    EnterpriseInvitationEntity entity1 = gson.fromJson(route, EnterpriseInvitationEntity.class);
                    // A reply without an item leaves the profile, the panel and the typed code
                    // unchanged.
                    if (entity1.getItem() != null) {
                        String userInfo = SharePreferenceUtil.getString(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
                        UserInfoItem.Item Info;
                        // An empty stored profile becomes a fresh item, so the company code can
                        // still be saved for a user with no cached profile.
                        if (!userInfo.isEmpty()) {
                            Info = gson.fromJson(userInfo, UserInfoItem.Item.class);
                        } else {
                            Info = new UserInfoItem.Item();
                        }
                        Info.setCompanyCode(requestedCode);
                        SharePreferenceUtil.setValue(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), gson.toJson(Info));
                        et_invitationCode_popupEI.setText("");
                        layout_invitation.setVisibility(View.GONE);
                        // Moving to page 0 and then to page 2 makes the return to page 2 a real
                        // page change, even when page 2 was already current.
                        vpPager.setCurrentItem(0);
                        vpPager.setCurrentItem(2);
                    }

                    break;
                default:
                    break;
            }

        } else {
            //失败
            if (entity.getError().getMsg() != null) {
                showMsg(entity.getError().getMsg());
            }
        }
    }

    /***
     * 设置购物车数量
     */
    private void setShopcarNum(int num) {
        // A zero count removes both the background and the text, so no "0" badge appears. For
        // example, 3 items shows the red drawable with the text "3".
        if (num == 0) {
            tvShopcarNum.setBackgroundResource(0);
            tvShopcarNum.setText("");
        } else {
            tvShopcarNum.setBackgroundResource(R.drawable.shop_car_red);
            tvShopcarNum.setText(num + "");
        }
    }

    /**
     * 获取购物车数量
     */
    private void getShoppingNumFromServer() {
        // The header carries a fresh serial number, today's date and subject ZYT_TB_010, and the
        // body adds no fields. The reply returns to onNetResponse under 0x70.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_010");
        Map<String, String> BusiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://api.insurer.example/eservice/ServiceItfaServlet", headMap, BusiMap, 0x70);
    }

    private void checkSelectTab() {
        // xtlTabs is null before binding and after unbind, so the check keeps a late
        // onHiddenChanged from failing.
        if (xtlTabs != null) {
            xtlTabs.getTabAt(2).select();
        }
    }

    private void selectTab() {
        if (fragmentList == null) {
            initView();
        }
        // With a stored company code, the page-2 fragment is fetched through the adapter, told to
        // load type 2 data, and tab 1 is selected. Without a code, tab 2 is selected, and its
        // listener shows the invitation panel.
        int position = 2;
        boolean isPop = this.checkCompanyCode();
        if (isPop) {
            position = 1;
            ProductFragment2 fragment = (ProductFragment2) vpPager.getAdapter().instantiateItem(vpPager, 2);
            fragment.getData(2);
        }
        xtlTabs.getTabAt(position).select();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reselects the enterprise tab, so the listener re-checks the
        // company code, which may have changed elsewhere.
        if (!hidden) {
            checkSelectTab();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending OkGo requests tagged with this fragment, such as the one from
        // toNetBusiness, before the views are unbound.
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.vp_pager_group, R.id.rl_shopcar_group, R.id.img_customer,
            R.id.btn_binding_popupEI})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_customer:
                toNetBusiness("7c14cac0-f0b0-44e5-a510-7e36de6a4926");
                break;
            case R.id.rl_shopcar_group://购物车
                SkipUtils.statrtActivity(getActivity(), ShoppingCartAc.class, true, false);
                break;
            case R.id.btn_binding_popupEI:
                bindingEIFromServer(et_invitationCode_popupEI.getText().toString());
                break;
            default:
                break;
        }

    }

    /**
     * Gson yields null for an empty string, so a missing profile counts as having no code, just as
     * a null or empty stored code does.
     */
    private boolean checkCompanyCode() {
        String userInfo = SharePreferenceUtil.getString(mContect, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
        UserInfoItem.Item Info = new Gson().fromJson(userInfo, UserInfoItem.Item.class);
        if (Info == null || Info.getCompanyCode() == null || Info.getCompanyCode().isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public void onHide() {
        selectTab();
    }

    /**
     * 二次签名跳转
     */
    private void toNetBusiness(final String menuId) {
        // The loading dialog is shown before the request and stopped in both the success and the
        // error callbacks.
        CustomProgressDialog.showLoading(getContext(), "正在加载 ...", false);
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_001");
        //报文
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        //报文签名
        busiMap.put("flag", "5");
        // The body is signed as the MD5 hex of its JSON with the key appended, and that signature
        // goes into the header map. This must happen before getRequestJson builds the request,
        // because the whole request JSON is then signed again for the EGP-SIGN HTTP header.
        String mdBusiMap = gson.toJson(busiMap).toString() + "SIGN_KEY_PLACEHOLDER";
        String mdBusi = DigestUtils.md5Hex(mdBusiMap);
        headMap.put("sign", mdBusi);
        //请求json
        final String json = AbsPresenter.getRequestJson(headMap, busiMap);
        //请求签名
        String mdJson = DigestUtils.md5Hex(json + "SIGN_KEY_PLACEHOLDER");
        OkGo.<String>post("https://api.insurer.example/eservice/ServiceItfaServlet").upJson(json).headers("EGP-SIGN", mdJson).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                CustomProgressDialog.stopLoading();
                try {
                    ClaimBean claimBean = gson.fromJson(response.body(), ClaimBean.class);
                    if (claimBean != null && claimBean.getItem() != null) {
                        // The error block is examined only when an item is present. An isSuc of
                        // "0" shows a dialog with the server message; any other value opens the
                        // web page with the menu id and the returned token as query parameters. A
                        // reply without an item shows only the generic failure toast.
                        if ("0".equals(claimBean.getError().getIsSuc())) {
                            DalogUtil.getInstance().createFailedDalog(getActivity(), "温馨提示",
                                    claimBean.getError().getMsg(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DalogUtil.getInstance().colseDalog();
                                        }
                                    });
                            DalogUtil.getInstance().showDalog();
                        } else {
                            Intent intent = new Intent(getActivity(), PocWebActivity.class);
                            intent.putExtra("WEB_URL", "https://api.insurer.example/service/es/visitByToken?menuId=" + menuId + "&token=" + claimBean.getItem().getData());
                            intent.putExtra("TITLE", "");
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                CustomProgressDialog.stopLoading();
                // The toast shows the raw error body as its text.
                Toast.makeText(getActivity(), response.body(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 绑定企业邀请码
     */
    private void bindingEIFromServer(String edContent) {
        // Only a completely empty code is rejected before sending; other input is sent exactly as
        // typed, spaces included.
        if (edContent.isEmpty()) {
            L.d("bindingEIFromServer");
            Toast.makeText(mContect, "邀请码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_004");
        Map<String, String> BusiMap = ParentPresenter.getBusiMap(null);
        BusiMap.put("Invite_code", edContent);
        // Stored before sending, so the 0x80 handler saves the code that was submitted. A second
        // submit before the reply overwrites it with the newer code.
        requestedCode = edContent;
        presenter.doAction("https://api.insurer.example/eservice/ServiceItfaServlet", headMap, BusiMap, 0x80);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
