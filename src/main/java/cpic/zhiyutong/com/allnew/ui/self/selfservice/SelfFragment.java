/*
 * Shows a self-service menu fetched by a signed POST, lets the user edit and save the first menu
 * group, and opens menu items as web pages. The menu lives in menuListBean, which is shared by the
 * fetch callback, the SelfEvent handlers reached through EventBus, and the save request. Index 0
 * is the editable group, and items from indices 1 and 2 can be copied into it. getSelfData depends
 * on springView and selfAdapter, which initView creates, while onResume refreshes userLevel, which
 * blocks items that need real-name verification. Every request puts a subject code in a header
 * map, signs both the business map and the full JSON body with MD5, and posts to the same servlet
 * with the fragment as its OkGo tag.
 */
package cpic.zhiyutong.com.allnew.ui.self.selfservice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationOne;
import cpic.zhiyutong.com.allnew.base.NewBaseFragment;
import cpic.zhiyutong.com.allnew.bean.ClaimBean;
import cpic.zhiyutong.com.allnew.ui.NewWebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.adapter.SelfAdapter;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.bean.SelfBean;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.bean.SelfBean.ItemBean.MenuListBean;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.bean.SelfEvent;
import cpic.zhiyutong.com.allnew.widget.DragFloatActionButton;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfFragment extends NewBaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.customer_button)
    DragFloatActionButton customerButton;
    /**
     * Holds the fetched menu groups and stays null until a fetch succeeds; toSaveMune and toSelf
     * index into it and assume a fetch has already filled it.
     */
    List<MenuListBean> menuListBean;
    SelfAdapter selfAdapter;
    /**
     * Pull-to-refresh container; it is also hidden whenever a fetch returns no usable menu.
     */
    private SpringView springView;

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.text_header_right_img)
    TextView text_header_right_img;

    /**
     * True means verified. getUserLevel sets it to false when the real level is "1". Because it
     * starts as true, no item is blocked before the first response arrives.
     */
    boolean userLevel = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so SelfEvent posts reach toSelf only
        // between those two points.
        EventBus.getDefault().register(this);
        TextView text_header_back = (TextView) view.findViewById(R.id.text_header_back);
        // INVISIBLE hides the back control but keeps its space in the header layout.
        text_header_back.setVisibility(View.INVISIBLE);
        // The @BindView fields stay null until this call, so they are used only from this line
        // onward.
        ButterKnife.bind(this,view);
        textHeaderTitle.setText("自助服务");
        selfAdapter = new SelfAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(selfAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        refresh(view);

        // The floating customer button appears only when the stored "whitelist" flag is true.
        if (SpUtils.getBool("whitelist")) {
            customerButton.setVisibility(View.VISIBLE);
        }else {
            customerButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        getSelfData();
    }

    private void refresh(View view) {
        springView = (SpringView) view.findViewById(R.id.springView);
        springView.setType(SpringView.Type.FOLLOW);//刷新头部效果
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reruns the same menu query, and that request's onFinish ends the
                // refresh animation.
                getSelfData();
            }

            // Load-more does nothing here because the menu is always fetched whole.
            @Override
            public void onLoadmore() {
            }
        });

        springView.setHeader(new DefaultHeader(getActivity()));
    }
    private void getSelfData() {
        // 自助菜单查询
        Map<String, String> heard = ParentPresenter.getHeadMap(null);
        // The subject code selects the menu-query operation on the servlet that every request in
        // this class shares.
        heard.put("subject", "ZYT_WT_105");

        Map busi = ParentPresenter.getBusiMap(null);
        // This sign covers only the business map's JSON plus a fixed suffix, and it is placed in
        // the header map. The EGP-SIGN header below covers the whole request JSON, which includes
        // this header map, so this sign must be set before the body is built.
        heard.put("sign", DigestUtils.md5Hex(gson.toJson(busi).toString()+"YOUR_SIGN_KEY"));

        String json = AbsPresenter.getRequestJson(heard,busi);
        String sign = DigestUtils.md5Hex(json+"YOUR_SIGN_KEY");
        // The fragment is used as the tag, so OkGo can cancel the requests by it.
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            SelfBean bean = gson.fromJson(response.body(), SelfBean.class);
                            // If the bean, its item or its menu list is null, the whole list is
                            // hidden instead of being filled.
                            if (bean == null || bean.getItem() == null || bean.getItem().getMenuList() == null) {
                                springView.setVisibility(View.GONE);
                            }else {
                                menuListBean = new ArrayList<>();
                                menuListBean = bean.getItem().getMenuList();
                                // An empty menu list hides the list too. The early return skips
                                // onFinishFreshAndLoad here, but onFinish still ends the refresh.
                                if (menuListBean.size() < 1){
                                    springView.setVisibility(View.GONE);
                                    return;
                                }else {
                                    springView.setVisibility(View.VISIBLE);
                                }
                                // After each fetch an item named "更多" with no ID is appended to
                                // group 0. For example, items A and B become A, B, "更多". toSelf
                                // case 0 removes it again before editing starts.
                                MenuListBean.ListsBean listsBean = new MenuListBean.ListsBean();
                                listsBean.setMENU_NAME("更多");
                                menuListBean.get(0).getLists().add(listsBean);
                                selfAdapter.setMenuListBeans(menuListBean);
                                springView.onFinishFreshAndLoad();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and failure, so the refresh header
                        // collapses either way.
                        springView.onFinishFreshAndLoad();
                    }
                });
    }

    @OnClick({R.id.text_header_right_img})
    void ImageClick() {
        toSaveMune();
    }

    @OnClick({R.id.customer_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.customer_button) {
            // This fixed menu id goes straight to toNetBusiness and skips the verification check
            // that toSelf case 2 applies.
            toNetBusiness("7c14cac0-f0b0-44e5-a510-7e36de6a4926");
        }
    }

    public void toSaveMune() {
        // Every item ID in group 0 gets "$$$" appended. For example, IDs 11, 12 and 13 build
        // "11$$$12$$$13$$$".
        String menuIds = "";
        for (MenuListBean.ListsBean bean : menuListBean.get(0).getLists()) {
            menuIds += bean.getID()+"$$$";
        }
        Map<String, String> heard = ParentPresenter.getHeadMap(null);
        // Subject ZYT_WT_106 sends the chosen group-0 menu IDs, signed the same way as the query.
        heard.put("subject", "ZYT_WT_106");

        Map busi = ParentPresenter.getBusiMap(null);
        // Dropping the last three characters removes the trailing separator, so the example above
        // becomes "11$$$12$$$13".
        busi.put("myMenuIds",menuIds.substring(0,menuIds.length()-3));
        heard.put("sign", DigestUtils.md5Hex(gson.toJson(busi).toString()+"YOUR_SIGN_KEY"));

        String json = AbsPresenter.getRequestJson(heard,busi);
        String sign = DigestUtils.md5Hex(json+"YOUR_SIGN_KEY");
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.d("SelfFragment",response.body());
                            // After a save the menu is fetched again and the "完成" header control
                            // is hidden, which ends edit mode.
                            getSelfData();
                            text_header_right_img.setVisibility(View.INVISIBLE);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because it changes views and the adapter. eventCode 0 enters edit
     * mode, 1 moves an item between group 0 and group 1 or 2, and 2 opens an item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toSelf(SelfEvent selfEvent) {
        switch (selfEvent.eventCode) {
            case 0:
                // Shows the header control whose click calls toSaveMune to save the edit.
                text_header_right_img.setText("完成");
                text_header_right_img.setVisibility(View.VISIBLE);
                // Removes the "更多" item added after the fetch, so only real items are edited and
                // later saved.
                for (int i = 0; i < menuListBean.get(0).getLists().size(); i++) {
                    if (menuListBean.get(0).getLists().get(i).getMENU_NAME().equals("更多")) {
                        menuListBean.get(0).getLists().remove(i);
                    }
                }
                for (int i = 0; i < menuListBean.size(); i++) {
                    for (MenuListBean.ListsBean bean : menuListBean.get(i).getLists()) {
                        // Across every group, the four names listed here get choose false and
                        // every other item gets choose true.
                        if (bean.getMENU_NAME().equals("我的保障") || bean.getMENU_NAME().equals("健康管理服务") || bean.getMENU_NAME().equals("问题咨询") || bean.getMENU_NAME().equals("消费者保护")){
                            bean.setChoose(false);
                        }else {
                            bean.setChoose(true);
                        }
                    }
                }
                selfAdapter.setMenuListBeans(menuListBean);
                break;
            case 1:
                int classificationNum = (int) selfEvent.classificationNum;
                String menuNum = (String) selfEvent.menuNum;
                String menuMod = (String) selfEvent.menuMod;
                // Group 0 means removal. The item matching both SORT_NO and MENU_MODULAR is
                // removed, and when its modular is insuranceList or tmsList, the group 1 or group
                // 2 item with the same SORT_NO gets IS_HIDDEN "N". For example, removing an
                // insuranceList item with SORT_NO "3" makes group 1's SORT_NO "3" item visible
                // again.
                if (classificationNum == 0) {
                    for (int i = 0; i < menuListBean.get(classificationNum).getLists().size(); i++) {
                        if (menuListBean.get(classificationNum).getLists().get(i).getSORT_NO().equals(menuNum) && menuListBean.get(classificationNum).getLists().get(i).getMENU_MODULAR().equals(menuMod)){
                            switch (menuListBean.get(classificationNum).getLists().get(i).getMENU_MODULAR()) {
                                case "insuranceList":
                                    for (int j = 0; j < menuListBean.get(1).getLists().size(); j++) {
                                        if (menuListBean.get(1).getLists().get(j).getSORT_NO().equals(menuNum)){
                                            menuListBean.get(1).getLists().get(j).setIS_HIDDEN("N");
                                        }
                                    }
                                    break;
                                case "tmsList":
                                    for (int j = 0; j < menuListBean.get(2).getLists().size(); j++) {
                                        if (menuListBean.get(2).getLists().get(j).getSORT_NO().equals(menuNum)){
                                            menuListBean.get(2).getLists().get(j).setIS_HIDDEN("N");
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            menuListBean.get(classificationNum).getLists().remove(i);
                        }
                    }
                    selfAdapter.setMenuListBeans(menuListBean);
                }else {
                    for (int i = 0; i < menuListBean.get(classificationNum).getLists().size(); i++) {
                        if (menuListBean.get(classificationNum).getLists().get(i).getSORT_NO().equals(menuNum)){
                            menuListBean.get(0).getLists().add(menuListBean.get(classificationNum).getLists().get(i));
                            menuListBean.get(classificationNum).getLists().get(i).setIS_HIDDEN("Y");
                        }
                    }
                    selfAdapter.setMenuListBeans(menuListBean);
                }
                break;
            case 2:
                String is_need_user_level = (String) selfEvent.is_need_user_level;
                // Only items whose is_need_user_level is "2" are blocked for unverified users. The
                // dialog's second button opens AuthenticationOne, and both buttons close the
                // dialog.
                if (!userLevel && is_need_user_level.equals("2")) {
                    ComDialog.showCumDialog(getContext(), "抱歉,您还未进行实名认证,请选择完成认证后进行业务处理。", "取消", "去实名认证", true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.dialog_photo_button_1:
                                    ComDialog.close();
                                    break;
                                case R.id.dialog_photo_button_2:
                                    Intent intent = new Intent(getContext(), AuthenticationOne.class);
                                    startActivity(intent);
                                    ComDialog.close();
                                    break;
                            }
                        }
                    });
                    return;
                }
                String menuID = (String) selfEvent.menuID;
                String menuName = (String) selfEvent.menuName;
                // Only this menu name skips the token request and opens a fixed page in
                // NewWebActivity.
                if (menuName.equals("银行卡授权签约")) {
                    Intent intent = new Intent(getActivity(), NewWebActivity.class);
                    intent.putExtra("WEB_URL", "https://service.insurer.example/eservice/gp/servlet/OfflineAutosignServlet");
                    startActivity(intent);
                    return;
                }
                // Every other allowed item goes through the token request using its menu id.
                toNetBusiness(menuID);
                break;
            default:break;
        }
    }
    private void toNetBusiness(String menuId) {
        // The loading dialog is stopped in both onSuccess and onError.
        CustomProgressDialog.showLoading(getContext(),"正在加载 ...",false);
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_001");

        Map<String, String> map = ParentPresenter.getBusiMap(null);
        // Subject ZYT_TB_001 with flag "5" returns the item data used as the token below;
        // getUserLevel uses the same subject with flag "2".
        map.put("flag", "5");
        head.put("sign", DigestUtils.md5Hex(gson.toJson(map).toString()+"YOUR_SIGN_KEY"));

        String json = AbsPresenter.getRequestJson(head ,map);
        String sign = DigestUtils.md5Hex(json+"YOUR_SIGN_KEY");
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CustomProgressDialog.stopLoading();
                        try {
                            ClaimBean claimBean = gson.fromJson(response.body(), ClaimBean.class);
                            if (claimBean != null && claimBean.getItem() != null){
                                // isSuc "0" shows the server's message in a dialog. Any other
                                // value opens PocWebActivity with the menu id and the returned
                                // data as query parameters. For example, menuId "m1" and data "t1"
                                // give a URL ending "?menuId=m1&token=t1".
                                if ("0".equals(claimBean.getError().getIsSuc())){
                                    DalogUtil.getInstance().createFailedDalog(getActivity(), "温馨提示", claimBean.getError().getMsg(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DalogUtil.getInstance().colseDalog();
                                        }
                                    });
                                    DalogUtil.getInstance().showDalog();
                                }else {
                                    Intent intent = new Intent(getActivity(), PocWebActivity.class);
                                    intent.putExtra("WEB_URL","https://service.insurer.example/tppservice/es/visitByToken"+"?menuId="+menuId+"&token="+claimBean.getItem().getData());
                                    intent.putExtra("TITLE","");
                                    startActivity(intent);
                                }
                            }else {
                                // A response with no bean or no item only shows a toast and opens
                                // nothing.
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
                        // The error response body is used as the toast text.
                        Toast.makeText(getActivity(), response.body(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events are delivered after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The level is queried again on every resume, so coming back from AuthenticationOne
        // updates the check in toSelf case 2.
        getUserLevel();
    }

    private void getUserLevel() {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_001");

        Map<String, String> map = ParentPresenter.getBusiMap(null);
        map.put("flag", "2");
        head.put("sign", DigestUtils.md5Hex(gson.toJson(map).toString()+"YOUR_SIGN_KEY"));

        String json = AbsPresenter.getRequestJson(head ,map);
        String sign = DigestUtils.md5Hex(json+"YOUR_SIGN_KEY");
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            UserInfoItem userInfo = gson.fromJson(response.body(), UserInfoItem.class);
                            if (userInfo != null && userInfo.getItem() != null){
                                // A real level of "1" counts as unverified here, and userLevel
                                // false then blocks items that need level "2".
                                if ("1".equals(userInfo.getItem().getReal_level())){
                                    userLevel = false;
                                }
                                else {
                                    userLevel = true;
                                }
                            }else {
                                // A missing item leaves userLevel at its previous value and only
                                // shows a toast.
                                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(getActivity(), response.body(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
