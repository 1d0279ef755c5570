/*
 * Hosts three tab pages in R.id.framLayout: PeopleFragment, FamilyFragment and BankFragment. A
 * selection on the XRadioGroup, whether made by the user or by swichRadioGroup at startup, reaches
 * onCheckedChanged. onCheckedChanged restyles the three headers and passes the same id to
 * showFragment. showFragment hides every existing page, then shows the chosen one or creates it on
 * first use. The starting tab comes from the intent extra "TabIndex". Pages left by an earlier
 * instance are found again by their class-name tags.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.fragment.BankFragment;
import cpic.zhiyutong.com.fragment.FamilyFragment;
import cpic.zhiyutong.com.fragment.PeopleFragment;
import cpic.zhiyutong.com.utils.ButtonUtils;

import me.shihao.library.XRadioGroup;

public class PeopleInfoAc extends NetParentAc implements XRadioGroup.OnCheckedChangeListener {

    /**
     * This and the next two fields hold the pages for tabs one, two and three. Each stays null
     * until initView finds a restored instance by tag or showFragment creates one, and
     * hideFragment depends on that null state.
     */
    private PeopleFragment taskListV2Fragment;
    private FamilyFragment orderFt;
    private BankFragment marketnewFt;
    /**
     * Only the tag lookups in initView use this; showFragment asks for the manager again.
     */
    private FragmentManager mManager;
    /**
     * Starting tab from the intent: 0, 1 or 2 select a tab, and any other value changes nothing in
     * swichRadioGroup.
     */
    private int tabIndex = 0;
    @BindView(R.id.x_radio_group)
    XRadioGroup xRadioGroup;
    @BindView(R.id.part_menu_top_title_1)
    RadioButton partMenuTopTitle1;
    @BindView(R.id.part_menu_top_bottom_1)
    View partMenuTopBottom1;
    @BindView(R.id.part_menu_top_title_2)
    RadioButton partMenuTopTitle2;
    @BindView(R.id.part_menu_top_bottom_2)
    View partMenuTopBottom2;
    @BindView(R.id.part_menu_top_title_3)
    RadioButton partMenuTopTitle3;
    @BindView(R.id.part_menu_top_bottom_3)
    View partMenuTopBottom3;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_people);
        // Binding must follow setContentView, because ButterKnife.bind(this) searches the
        // activity's window for the annotated views that initView uses straight away.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // A missing extra gives 0, the first tab; for example TabIndex 2 leads to a check of
        // part_menu_top_title_3.
        tabIndex = getIntent().getIntExtra("TabIndex", 0);
        // The listener is registered before swichRadioGroup so that the selection made there goes
        // through onCheckedChanged and shows a page.
        xRadioGroup.setOnCheckedChangeListener(this);
        // Fragments restored after recreation are picked up again instead of adding new copies.
        mManager = getSupportFragmentManager();
        taskListV2Fragment = (PeopleFragment) mManager.findFragmentByTag(PeopleFragment.class.getName());
        orderFt = (FamilyFragment) mManager.findFragmentByTag(FamilyFragment.class.getName());
        marketnewFt = (BankFragment) mManager.findFragmentByTag(BankFragment.class.getName());
        // This runs after the tag lookups so that showFragment shows restored pages instead of
        // adding second copies under the same tags.
        swichRadioGroup(tabIndex);
    }

    @Override
    @OnClick(R.id.text_header_back)
    public void onClick(View view) {
        // A rapid repeat click returns here, before the base-class handling runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        // The header back id matches none of these cases, so any handling it gets comes from the
        // base-class call above.
        switch (view.getId()) {
            case R.id.btn_next:
                break;
            case R.id.text_intput_right_vcode:
                break;
            case R.id.text_type:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 切换顶部标签（接受索引值或标签的 id）
     */
    private void swichRadioGroup(int index) {
        // An index from 0 to 2 and its matching button id lead to the same check; an unmatched
        // value checks nothing.
        switch (index) {
            case 0:
                xRadioGroup.check(R.id.part_menu_top_title_1);
                break;
            case 1:
                xRadioGroup.check(R.id.part_menu_top_title_2);
                break;
            case 2:
                xRadioGroup.check(R.id.part_menu_top_title_3);
                break;
            case R.id.part_menu_top_title_1:
                xRadioGroup.check(R.id.part_menu_top_title_1);
                break;
            case R.id.part_menu_top_title_2:
                xRadioGroup.check(R.id.part_menu_top_title_2);
                break;
            case R.id.part_menu_top_title_3:
                xRadioGroup.check(R.id.part_menu_top_title_3);
                break;
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Every header is first reset to 12sp text with its underline INVISIBLE, which keeps its
        // layout space so the row does not shift. The matching case then enlarges one header to 15
        // and shows its underline.
        partMenuTopBottom1.setVisibility(View.INVISIBLE);
        partMenuTopBottom2.setVisibility(View.INVISIBLE);
        partMenuTopBottom3.setVisibility(View.INVISIBLE);
        partMenuTopTitle1.setTextSize(12);
        partMenuTopTitle2.setTextSize(12);
        partMenuTopTitle3.setTextSize(12);
        switch (checkedId) {
            case R.id.part_menu_top_title_1:
                partMenuTopTitle1.setTextSize(15);
                partMenuTopBottom1.setVisibility(View.VISIBLE);
                break;
            case R.id.part_menu_top_title_2:
                partMenuTopTitle2.setTextSize(15);
                partMenuTopBottom2.setVisibility(View.VISIBLE);
                break;
            case R.id.part_menu_top_title_3:
                partMenuTopTitle3.setTextSize(15);
                partMenuTopBottom3.setVisibility(View.VISIBLE);
                break;
            case 0:
                partMenuTopTitle1.setTextSize(15);
                partMenuTopBottom1.setVisibility(View.VISIBLE);
                break;
            case 1:
                partMenuTopTitle2.setTextSize(15);
                partMenuTopBottom2.setVisibility(View.VISIBLE);
                break;
            case 2:
                partMenuTopTitle3.setTextSize(15);
                partMenuTopBottom3.setVisibility(View.VISIBLE);
                break;
        }
        // The id or index goes on unchanged, because showFragment accepts both forms.
        showFragment(checkedId);
    }

    /**
     * 根据索引值显示Fragment
     */
    private void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Starting from hideFragment leaves only the chosen page visible after the commit; an
        // unmatched index leaves all three hidden.
        hideFragment(transaction);
        switch (index) {
            case 0:
            case R.id.part_menu_top_title_1:
                if (taskListV2Fragment == null) {
                    taskListV2Fragment = new PeopleFragment();
                    // initView looks up this class-name tag after recreation. The field is set
                    // here so later switches show and hide this instance instead of creating
                    // another, which keeps its state.
                    transaction.add(R.id.framLayout, taskListV2Fragment, PeopleFragment.class.getName());
                } else {
                    transaction.show(taskListV2Fragment);
                }
                break;
            case 1:
            case R.id.part_menu_top_title_2:
                if (orderFt == null) {
                    orderFt = new FamilyFragment();
                    transaction.add(R.id.framLayout, orderFt, FamilyFragment.class.getName());
                } else {
                    transaction.show(orderFt);
                }
                break;
            case 2:
            case R.id.part_menu_top_title_3:
                if (marketnewFt == null) {
                    marketnewFt = new BankFragment();
                    transaction.add(R.id.framLayout, marketnewFt, BankFragment.class.getName());
                } else {
                    transaction.show(marketnewFt);
                }
                break;
        }
        // commitNow applies the hide, add and show steps at once, so the page is attached or
        // visible before this method returns.
        transaction.commitNow();
    }

    /**
     * 隐藏所有的Fragment，相当于重置
     */
    public void hideFragment(FragmentTransaction transaction) {
        // The checks skip pages not yet created. The hides are only recorded here, and the
        // caller's transaction commits them.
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

}
