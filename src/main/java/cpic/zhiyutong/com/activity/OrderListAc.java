/*
 * Hosts a tabbed order screen. A radio group chooses which of three fragments fills the frame
 * layout, and a cart-count badge in the header is refreshed by a server call made at start-up. The
 * starting tab comes from the TabIndex intent extra and goes through swichRadioGroup, which checks
 * a radio button. onCheckedChanged then restyles the tab headers and calls showFragment. The cart
 * request is tagged 112, and onNetResponse uses that tag to update the badge and a stored JSON
 * copy of the cart list.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.fragment.BankFragment;
import cpic.zhiyutong.com.fragment.OrderFinishListFragment;
import cpic.zhiyutong.com.fragment.OrderUnfinishListFragment;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SkipUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

public class OrderListAc extends NetParentAc implements XRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.shopcar_num)
    TextView shopcarNum;
    @BindView(R.id.part_menu_top_title_1)
    RadioButton partMenuTopTitle1;
    @BindView(R.id.part_menu_top_bottom_1)
    View partMenuTopBottom1;
    @BindView(R.id.part_menu_top_layout_1)
    RelativeLayout partMenuTopLayout1;
    @BindView(R.id.part_menu_top_title_2)
    RadioButton partMenuTopTitle2;
    @BindView(R.id.part_menu_top_bottom_2)
    View partMenuTopBottom2;
    @BindView(R.id.part_menu_top_layout_2)
    RelativeLayout partMenuTopLayout2;
    @BindView(R.id.x_radio_group)
    XRadioGroup xRadioGroup;
    @BindView(R.id.layout_toolbat_menu)
    RelativeLayout layoutToolbatMenu;
    @BindView(R.id.framLayout)
    FrameLayout framLayout;
    /**
     * The three tab fragments stay null until their tab is first shown. After that the same
     * instances are reused, so hideFragment and showFragment both have to null-check them.
     */
    private OrderUnfinishListFragment taskListV2Fragment;
    private FragmentManager mManager;
    /**
     * Starting tab taken from the intent as 0, 1 or 2. It defaults to 0 when the extra is absent.
     */
    private int tabIndex = 0;
    private OrderFinishListFragment orderFt;
    private BankFragment marketnewFt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_order_list);
        ButterKnife.bind(this);
        initView();
        // Runs after the tabs are set up, and its reply arrives later in onNetResponse under tag
        // 112.
        getShopingCarFromServer();
    }

    private void initView() {
        tabIndex = getIntent().getIntExtra("TabIndex", 0);
        // The listener is registered before the initial check, so a change callback raised by that
        // check reaches onCheckedChanged and builds the first fragment.
        xRadioGroup.setOnCheckedChangeListener(this);
        swichRadioGroup(tabIndex);
    }



    //获取购物车中的数据
    private void getShopingCarFromServer() {

        // The header carries a serial number, today's date in TimeUtil.DATE_FORMAT_DATE form and
        // the service subject. The business map is used as getBusiMap returns it for null, with
        // nothing added.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_010");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        // The final argument 112 is the request tag that onNetResponse matches to recognise this
        // reply.
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 112);

    }

    /**
     * 判断哪一个页面跳转进来的（也接受单选按钮的id）
     * 0   未完成
     * 1     已完成
     * 2   银行
     */
    private void swichRadioGroup(int index) {
        // Tab indices and radio-button ids share cases, so an intent index and a checked id select
        // the same tab. For example, TabIndex 1 checks part_menu_top_title_2. An index matching no
        // case checks nothing.
        switch (index) {
            case 0:
            case R.id.part_menu_top_title_1:
                xRadioGroup.check(R.id.part_menu_top_title_1);
                break;
            case 1:
            case R.id.part_menu_top_title_2:
                xRadioGroup.check(R.id.part_menu_top_title_2);
                break;
            case 2:
            case R.id.part_menu_top_title_3:
                xRadioGroup.check(R.id.part_menu_top_title_3);
                break;
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Both headers are first reset to size 12 with their underlines hidden. This way only the
        // newly checked tab ends up at size 15 with its underline visible.
        partMenuTopBottom1.setVisibility(View.INVISIBLE);
        partMenuTopBottom2.setVisibility(View.INVISIBLE);

        partMenuTopTitle1.setTextSize(12);
        partMenuTopTitle2.setTextSize(12);

        switch (checkedId) {
            case 0:
            case R.id.part_menu_top_title_1:
                partMenuTopTitle1.setTextSize(15);
                partMenuTopBottom1.setVisibility(View.VISIBLE);
                break;
            case 1:
            case R.id.part_menu_top_title_2:
                partMenuTopTitle2.setTextSize(15);
                partMenuTopBottom2.setVisibility(View.VISIBLE);
                break;
        }
        showFragment(checkedId);
    }

    private void showFragment(int id) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment already added is hidden first, so at most one fragment is visible after
        // the switch. An id matching no case leaves all of them hidden.
        hideFragment(transaction);
        switch (id) {
            case 0:
            case R.id.part_menu_top_title_1:

                // On the first visit a new fragment is added to the frame layout. Later visits
                // only show the kept instance, so its state survives tab switches.
                if (taskListV2Fragment == null) {
                    taskListV2Fragment = new OrderUnfinishListFragment();
                    transaction.add(R.id.framLayout, taskListV2Fragment);
                } else {
                    transaction.show(taskListV2Fragment);
                }
                break;
            case 1:
            case R.id.part_menu_top_title_2:
                if (orderFt == null) {
                    orderFt = new OrderFinishListFragment();
                    transaction.add(R.id.framLayout, orderFt);
                } else {
                    transaction.show(orderFt);
                }
                break;
            case 2:
            case R.id.part_menu_top_title_3:
                if (marketnewFt == null) {
                    marketnewFt = new BankFragment();
                    transaction.add(R.id.framLayout, marketnewFt);
                } else {
                    transaction.show(marketnewFt);
                }
                break;
        }
        // commitNow applies the hide, add and show steps synchronously, so the visible fragment
        // has changed by the time this method returns.
        transaction.commitNow();
    }

    public void hideFragment(FragmentTransaction transaction) {
        if (taskListV2Fragment != null) {
            transaction.hide(taskListV2Fragment);
        }
        if (orderFt != null) {
            transaction.hide(orderFt);
        }
        if (marketnewFt != null) {
            transaction.hide(marketnewFt);
        }
    }


    @Override
    @OnClick({R.id.text_header_back, R.id.shopcar_layout})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.shopcar_layout:
                // Opens the shopping cart and then finishes this screen, so going back from the
                // cart does not return to the order list.
                SkipUtils.statrtActivity(this, ShoppingCartAc.class, true, false);
                finish();
                break;
        }
    }

    @Override
    public void onNetResponse(String content, int errorType, int code) {
        super.onNetResponse(content, errorType, code);
        if (!checkResponse(content, errorType)) {
            return;
        }
        AbsReEntity entity = gson.fromJson(content, AbsReEntity.class);
        // The reply is parsed generically first to read the success flag, which must be the string
        // "1". Any other value leaves the badge untouched.
        if (entity.getError().getIsSuc().equals("1")) {
            if (code == 112) {
                ShoppingCartListItem itemBean = gson.fromJson(content, ShoppingCartListItem.class);
                List<ShoppingCartListItem.ShoppingCartList> shoppingCartList = itemBean.getItem().getShoppingCartList();
                if (shoppingCartList != null && shoppingCartList.size() > 0) {
                    // A non-empty list is saved as JSON under shopingCarNumber, and its size is
                    // shown on a red badge; for example, three items give the text 3. The
                    // inherited shopingCarNumber flag is also set to true.
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(shoppingCartList));
                    shopcarNum.setBackgroundResource(R.drawable.shop_car_red);
                    shopcarNum.setText("" + shoppingCartList.size());
                    shopingCarNumber = true;
                } else {
                    // A null or empty list stores an empty JSON array and clears both the badge
                    // background and the badge text.
                    List<ShoppingCartListItem.ShoppingCartList> ss = new ArrayList<>();
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "shopingCarNumber", gson.toJson(ss));
                    shopcarNum.setBackgroundResource(0);
                    shopcarNum.setText("");
                }
            }
        }
    }


}
