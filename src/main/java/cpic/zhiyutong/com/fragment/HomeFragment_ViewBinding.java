/*
 * Binds the views of a HomeFragment's layout into the fragment's fields and routes clicks from
 * thirteen views to the fragment's single onClick(View), passing the clicked view so one handler
 * serves them all. The constructor looks up each view in source by resource id and stores it on
 * the target where the fragment has a field. Where a click is wanted, it attaches a debouncing
 * listener and keeps the view in this class's own fields. unbind reverses this: it clears the
 * fragment's fields, detaches every listener and drops the references, and it can succeed only
 * once per instance.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.youth.banner.Banner;

import cpic.zhiyutong.com.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the twelve View fields
   * below, nine of which have no matching field on the fragment at all.
   */
  private View imgCustomerView;

  private View textShowOneView;

  private View textShowTwoView;

  private View textShowThrewView;

  private View textMineLayoutPeopleView;

  private View shopcarLayoutView;

  private View textQiyezhuanxiangView;

  private View textWodedingdanView;

  private View textYanglbaozhangView;

  private View textWodebaozhangView;

  private View imgJiankangView;

  private View moreLayoutView;

  private View homeShowMoreView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; it is used for views that need a field
    // but no listener.
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", ImageView.class);
    // Reused for each view that needs a listener, with or without a field on the fragment.
    View view;
    // Found first as a plain View so the same reference can be cast into the fragment's field and
    // also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.img_customer, "field 'img_customer' and method 'onClick'");
    target.img_customer = Utils.castView(view, R.id.img_customer, "field 'img_customer'", ImageView.class);
    imgCustomerView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click,
    // any further click on any debounced view is dropped until a re-enable posted to the view's
    // queue runs, so a fast double tap reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textInfoPhone = Utils.findRequiredViewAsType(source, R.id.text_info_phone, "field 'textInfoPhone'", TextView.class);
    target.textInfoName = Utils.findRequiredViewAsType(source, R.id.text_info_name, "field 'textInfoName'", TextView.class);
    target.textInfoHello = Utils.findRequiredViewAsType(source, R.id.text_info_hello, "field 'textInfoHello'", TextView.class);
    target.shopcarNum = Utils.findRequiredViewAsType(source, R.id.shopcar_num, "field 'shopcarNum'", TextView.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.text_show_one, "field 'textShowOne' and method 'onClick'");
    target.textShowOne = Utils.castView(view, R.id.text_show_one, "field 'textShowOne'", ImageView.class);
    textShowOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_show_two, "field 'textShowTwo' and method 'onClick'");
    target.textShowTwo = Utils.castView(view, R.id.text_show_two, "field 'textShowTwo'", ImageView.class);
    textShowTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_show_threw, "field 'textShowThrew' and method 'onClick'");
    target.textShowThrew = Utils.castView(view, R.id.text_show_threw, "field 'textShowThrew'", ImageView.class);
    textShowThrewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Field only, so no listener and no entry in this class's fields.
    target.mineHeaderSmall = Utils.findRequiredViewAsType(source, R.id.mine_header_small, "field 'mineHeaderSmall'", ImageView.class);
    // Click-only view: the fragment keeps no field for it, so the reference stored here is the
    // only one unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.text_mine_layout_people, "method 'onClick'");
    textMineLayoutPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_layout, "method 'onClick'");
    shopcarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_qiyezhuanxiang, "method 'onClick'");
    textQiyezhuanxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wodedingdan, "method 'onClick'");
    textWodedingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yanglbaozhang, "method 'onClick'");
    textYanglbaozhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wodebaozhang, "method 'onClick'");
    textWodebaozhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jiankang, "method 'onClick'");
    imgJiankangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreLayout, "method 'onClick'");
    moreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_show_more, "method 'onClick'");
    homeShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so the fragment no longer holds them after
    // unbind.
    target.home_banner = null;
    target.img_customer = null;
    target.textInfoPhone = null;
    target.textInfoName = null;
    target.textInfoHello = null;
    target.shopcarNum = null;
    target.bannerGuideContent = null;
    target.banner = null;
    target.textShowOne = null;
    target.textShowTwo = null;
    target.textShowThrew = null;
    target.mineHeaderSmall = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // the final target parameter, so leaving them on the views would keep the fragment reachable
    // from the view tree.
    imgCustomerView.setOnClickListener(null);
    imgCustomerView = null;
    textShowOneView.setOnClickListener(null);
    textShowOneView = null;
    textShowTwoView.setOnClickListener(null);
    textShowTwoView = null;
    textShowThrewView.setOnClickListener(null);
    textShowThrewView = null;
    textMineLayoutPeopleView.setOnClickListener(null);
    textMineLayoutPeopleView = null;
    shopcarLayoutView.setOnClickListener(null);
    shopcarLayoutView = null;
    textQiyezhuanxiangView.setOnClickListener(null);
    textQiyezhuanxiangView = null;
    textWodedingdanView.setOnClickListener(null);
    textWodedingdanView = null;
    textYanglbaozhangView.setOnClickListener(null);
    textYanglbaozhangView = null;
    textWodebaozhangView.setOnClickListener(null);
    textWodebaozhangView = null;
    imgJiankangView.setOnClickListener(null);
    imgJiankangView = null;
    moreLayoutView.setOnClickListener(null);
    moreLayoutView = null;
    homeShowMoreView.setOnClickListener(null);
    homeShowMoreView = null;
  }
}
