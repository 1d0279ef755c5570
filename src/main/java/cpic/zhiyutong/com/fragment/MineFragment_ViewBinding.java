/*
 * Looks up the views of a fragment's inflated layout by resource id, stores them into fields of
 * that fragment, and routes clicks on twenty of those views to the fragment's single onClick
 * method. The constructor does every lookup and wires every listener in one pass. Each clickable
 * view is also kept in a private field of this object so that unbind can later detach its
 * listener. Calls must go in order: the constructor first, then unbind at most once, which clears
 * the fragment's view fields, removes the listeners and drops the fragment reference. Every
 * listener is a ButterKnife DebouncingOnClickListener, so rapid repeated taps are debounced before
 * onClick runs.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.widget.LVCircularRing;

/**
 * Implements ButterKnife's Unbinder, so one instance is tied to one fragment and one inflated view
 * tree, and its unbind method undoes what the constructor did.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to the fragment in the constructor and set to null in unbind; unbind treats null here as
   * the sign that bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Each clicked field keeps a view that received a listener, so unbind can remove that listener
   * directly. This still works after unbind has nulled the fragment's own fields, and for views
   * that have no fragment field at all.
   */
  private View clickedImgCustomer;

  private View clickedPartMineLayoutRenzh;

  private View clickedPartMineLayoutYanglao;

  private View clickedPartMineLayoutBand;

  private View clickedMineTextLoginOut;

  private View clickedTextMineLayoutPeople;

  private View clickedPartMineDingdan;

  private View clickedPartMineBaozhang;

  private View clickedPartMineFamily;

  private View clickedPartMineBank;

  private View clickedTextTitleJk;

  private View clickedTextWoYue2;

  private View clickedLayoutMessage;

  private View clickedLayoutEndMedical;

  private View clickedShopcarLayout;

  private View clickedLayoutZzh1;

  private View clickedLayoutZzh2;

  private View clickedLayoutZzh3;

  private View clickedLayoutZzh4;

  private View clickedLayoutZzh5;

  /**
   * Must run on the UI thread because it touches views. The source argument is the root view to
   * search. Each required lookup throws IllegalStateException when the id is missing, and the
   * quoted description string is used in that error message, so a layout change that drops an id
   * fails here rather than later with a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored only so unbind can find the fragment again; the listeners below capture the final
    // parameter instead of reading this field.
    this.target = target;

    // Scratch variable reused for each clickable view, because the same view is needed both as a
    // typed fragment field and as the holder of a listener.
    View view;
    // Lookup and cast are split for clickable views: the untyped view goes into the clicked field
    // and gets the listener, while castView checks that it is an ImageView before assigning it to
    // the fragment field. The description names both field and method so an error reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.img_customer, "field 'img_customer' and method 'onClick'");
    target.img_customer = Utils.castView(view, R.id.img_customer, "field 'img_customer'", ImageView.class);
    clickedImgCustomer = view;
    // The anonymous listener captures the target parameter, not this.target, so it keeps calling
    // the fragment even after unbind nulls the field. For that reason unbind also has to remove
    // the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler here forwards the clicked view unchanged, so the fragment's one onClick
        // method gets the view that fired and can tell the sources apart from it.
        target.onClick(v);
      }
    });
    // For views without a listener, findRequiredViewAsType does lookup and cast in one call and
    // throws if the id is missing or the widget is not a TextView.
    target.textInfoPhone = Utils.findRequiredViewAsType(source, R.id.text_info_phone, "field 'textInfoPhone'", TextView.class);
    target.textInfoName = Utils.findRequiredViewAsType(source, R.id.text_info_name, "field 'textInfoName'", TextView.class);
    target.textInfoHello = Utils.findRequiredViewAsType(source, R.id.text_info_hello, "field 'textInfoHello'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_mine_layout_renzh, "field 'partMineLayoutRenzh' and method 'onClick'");
    target.partMineLayoutRenzh = Utils.castView(view, R.id.part_mine_layout_renzh, "field 'partMineLayoutRenzh'", RelativeLayout.class);
    clickedPartMineLayoutRenzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_mine_layout_yanglao, "field 'partMineLayoutYanglao' and method 'onClick'");
    target.partMineLayoutYanglao = Utils.castView(view, R.id.part_mine_layout_yanglao, "field 'partMineLayoutYanglao'", RelativeLayout.class);
    clickedPartMineLayoutYanglao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_mine_layout_band, "field 'partMineLayoutBand' and method 'onClick'");
    target.partMineLayoutBand = Utils.castView(view, R.id.part_mine_layout_band, "field 'partMineLayoutBand'", RelativeLayout.class);
    clickedPartMineLayoutBand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The class argument must match the widget type declared in the layout, not the field name:
    // textTodoImg below is an ImageView, while textTodoRenzhImg is a TextView, and swapping them
    // would throw during the cast.
    target.textTodoRenzhRenzhStatus = Utils.findRequiredViewAsType(source, R.id.text_todo_renzh_renzh_status, "field 'textTodoRenzhRenzhStatus'", TextView.class);
    target.mineTextDingdan = Utils.findRequiredViewAsType(source, R.id.mine_text_dingdan, "field 'mineTextDingdan'", TextView.class);
    target.mineTextBaozhang = Utils.findRequiredViewAsType(source, R.id.mine_text_baozhang, "field 'mineTextBaozhang'", TextView.class);
    target.mineTextFamily = Utils.findRequiredViewAsType(source, R.id.mine_text_family, "field 'mineTextFamily'", TextView.class);
    target.mineTextBank = Utils.findRequiredViewAsType(source, R.id.mine_text_bank, "field 'mineTextBank'", TextView.class);
    target.textTodoImg = Utils.findRequiredViewAsType(source, R.id.text_todo_img, "field 'textTodoImg'", ImageView.class);
    target.textTodoLab1 = Utils.findRequiredViewAsType(source, R.id.text_todo_lab_1, "field 'textTodoLab1'", TextView.class);
    target.textTodoRenzhImg = Utils.findRequiredViewAsType(source, R.id.text_todo_renzh_img, "field 'textTodoRenzhImg'", TextView.class);
    target.text_todo_renzh_yanglao_status = Utils.findRequiredViewAsType(source, R.id.text_todo_renzh_yanglao_status, "field 'text_todo_renzh_yanglao_status'", TextView.class);
    target.text_yanglao_undo = Utils.findRequiredViewAsType(source, R.id.text_yanglao_undo, "field 'text_yanglao_undo'", TextView.class);
    target.text_todo_yanglao_img = Utils.findRequiredViewAsType(source, R.id.text_todo_yanglao_img, "field 'text_todo_yanglao_img'", TextView.class);
    target.textRenzhUndo = Utils.findRequiredViewAsType(source, R.id.text_renzh_undo, "field 'textRenzhUndo'", TextView.class);
    target.textBandImg = Utils.findRequiredViewAsType(source, R.id.text_band_img, "field 'textBandImg'", ImageView.class);
    target.textBandLab1 = Utils.findRequiredViewAsType(source, R.id.text_band_lab_1, "field 'textBandLab1'", TextView.class);
    target.textBandRenzhImg = Utils.findRequiredViewAsType(source, R.id.text_band_renzh_img, "field 'textBandRenzhImg'", TextView.class);
    target.textTodoBandBandStatus = Utils.findRequiredViewAsType(source, R.id.text_todo_band_band_status, "field 'textTodoBandBandStatus'", TextView.class);
    target.textQiyeUndo = Utils.findRequiredViewAsType(source, R.id.text_qiye_undo, "field 'textQiyeUndo'", TextView.class);
    // The logout view gets the same shared onClick forwarding as the others. Its debouncing cuts
    // down on repeated taps before the fragment's handler sees them.
    view = Utils.findRequiredView(source, R.id.mine_text_login_out, "field 'mineTextLoginOut' and method 'onClick'");
    target.mineTextLoginOut = Utils.castView(view, R.id.mine_text_login_out, "field 'mineTextLoginOut'", TextView.class);
    clickedMineTextLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopcarNum = Utils.findRequiredViewAsType(source, R.id.shopcar_num, "field 'shopcarNum'", TextView.class);
    target.mineHeaderSmall = Utils.findRequiredViewAsType(source, R.id.mine_header_small, "field 'mineHeaderSmall'", ImageView.class);
    target.textInfoNextRight = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'textInfoNextRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_mine_layout_people, "field 'textMineLayoutPeople' and method 'onClick'");
    target.textMineLayoutPeople = Utils.castView(view, R.id.text_mine_layout_people, "field 'textMineLayoutPeople'", RelativeLayout.class);
    clickedTextMineLayoutPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four part_mine views are LinearLayouts, unlike the RelativeLayouts bound above. castView
    // enforces that type, so changing the container type in the layout means changing the class
    // argument here too.
    view = Utils.findRequiredView(source, R.id.part_mine_dingdan, "field 'partMineDingdan' and method 'onClick'");
    target.partMineDingdan = Utils.castView(view, R.id.part_mine_dingdan, "field 'partMineDingdan'", LinearLayout.class);
    clickedPartMineDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_mine_baozhang, "field 'partMineBaozhang' and method 'onClick'");
    target.partMineBaozhang = Utils.castView(view, R.id.part_mine_baozhang, "field 'partMineBaozhang'", LinearLayout.class);
    clickedPartMineBaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_mine_family, "field 'partMineFamily' and method 'onClick'");
    target.partMineFamily = Utils.castView(view, R.id.part_mine_family, "field 'partMineFamily'", LinearLayout.class);
    clickedPartMineFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_mine_bank, "field 'partMineBank' and method 'onClick'");
    target.partMineBank = Utils.castView(view, R.id.part_mine_bank, "field 'partMineBank'", LinearLayout.class);
    clickedPartMineBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineHeader = Utils.findRequiredViewAsType(source, R.id.mine_header, "field 'mineHeader'", LinearLayout.class);
    target.textTitleDiy = Utils.findRequiredViewAsType(source, R.id.text_title_diy, "field 'textTitleDiy'", TextView.class);
    target.textTitleTodo = Utils.findRequiredViewAsType(source, R.id.text_title_todo, "field 'textTitleTodo'", TextView.class);
    // Header text views can be clickable too; textTitleJk is bound like a container, with both a
    // typed field and a listener.
    view = Utils.findRequiredView(source, R.id.text_title_jk, "field 'textTitleJk' and method 'onClick'");
    target.textTitleJk = Utils.castView(view, R.id.text_title_jk, "field 'textTitleJk'", TextView.class);
    clickedTextTitleJk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textZongZichan = Utils.findRequiredViewAsType(source, R.id.text_zong_zichan, "field 'textZongZichan'", TextView.class);
    target.textWoMoney = Utils.findRequiredViewAsType(source, R.id.text_wo_money, "field 'textWoMoney'", TextView.class);
    target.textWoYue = Utils.findRequiredViewAsType(source, R.id.text_wo_yue, "field 'textWoYue'", TextView.class);
    // Only the second balance text is clickable; textWoYue above is bound as a plain field with no
    // listener.
    view = Utils.findRequiredView(source, R.id.text_wo_yue2, "field 'textWoYue2' and method 'onClick'");
    target.textWoYue2 = Utils.castView(view, R.id.text_wo_yue2, "field 'textWoYue2'", TextView.class);
    clickedTextWoYue2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tf_part = Utils.findRequiredViewAsType(source, R.id.tf_part, "field 'tf_part'", FrameLayout.class);
    // Four separate LVCircularRing widgets are bound by distinct ids, lv_circularring through
    // lv_circularring4. Each must be that custom type in the layout or the cast throws.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_circularring, "field 'mLoadingView'", LVCircularRing.class);
    target.mLoadingView2 = Utils.findRequiredViewAsType(source, R.id.lv_circularring2, "field 'mLoadingView2'", LVCircularRing.class);
    target.mLoadingView3 = Utils.findRequiredViewAsType(source, R.id.lv_circularring3, "field 'mLoadingView3'", LVCircularRing.class);
    target.mLoadingView4 = Utils.findRequiredViewAsType(source, R.id.lv_circularring4, "field 'mLoadingView4'", LVCircularRing.class);
    target.llIvContent = Utils.findRequiredViewAsType(source, R.id.ll_iv_content, "field 'llIvContent'", LinearLayout.class);
    // Field names and id names need not agree: mineRelative uses a camelCase id, and the compname
    // field below is bound to the id comp_name.
    target.mineRelative = Utils.findRequiredViewAsType(source, R.id.mineRelative, "field 'mineRelative'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.compname = Utils.findRequiredViewAsType(source, R.id.comp_name, "field 'compname'", TextView.class);
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txt_message_num, "field 'txtMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onClick'");
    target.layoutMessage = Utils.castView(view, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
    clickedLayoutMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description string names the field layout_end_medical exactly as the fragment declares
    // it, so any error for this view refers to that name.
    view = Utils.findRequiredView(source, R.id.layout_end_medical, "field 'layout_end_medical' and method 'onClick'");
    target.layout_end_medical = Utils.castView(view, R.id.layout_end_medical, "field 'layout_end_medical'", LinearLayout.class);
    clickedLayoutEndMedical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views only get a listener and have no field in the fragment, so the
    // description mentions just the method. The clicked fields are the only references this code
    // keeps to these views.
    view = Utils.findRequiredView(source, R.id.shopcar_layout, "method 'onClick'");
    clickedShopcarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five layout_zzh views are wired the same way, each with its own clicked field, so unbind
    // can detach each one separately.
    view = Utils.findRequiredView(source, R.id.layout_zzh_1, "method 'onClick'");
    clickedLayoutZzh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zzh_2, "method 'onClick'");
    clickedLayoutZzh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zzh_3, "method 'onClick'");
    clickedLayoutZzh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zzh_4, "method 'onClick'");
    clickedLayoutZzh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zzh_5, "method 'onClick'");
    clickedLayoutZzh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Marked CallSuper, so any overriding unbind must call this one. The steps run in order: guard
   * against a second call, drop the fragment reference, null the fragment's view fields, then
   * remove and drop every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is cleared before the fragment's fields are nulled.
    MineFragment target = this.target;
    // A second unbind fails fast instead of nulling fields twice; callers must invoke unbind at
    // most once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call hits the check above even if something below
    // throws.
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment object no longer holds
    // the layout's views after unbind. Listener-only views such as shopcar_layout have no field to
    // clear here.
    target.img_customer = null;
    target.textInfoPhone = null;
    target.textInfoName = null;
    target.textInfoHello = null;
    target.partMineLayoutRenzh = null;
    target.partMineLayoutYanglao = null;
    target.partMineLayoutBand = null;
    target.textTodoRenzhRenzhStatus = null;
    target.mineTextDingdan = null;
    target.mineTextBaozhang = null;
    target.mineTextFamily = null;
    target.mineTextBank = null;
    target.textTodoImg = null;
    target.textTodoLab1 = null;
    target.textTodoRenzhImg = null;
    target.text_todo_renzh_yanglao_status = null;
    target.text_yanglao_undo = null;
    target.text_todo_yanglao_img = null;
    target.textRenzhUndo = null;
    target.textBandImg = null;
    target.textBandLab1 = null;
    target.textBandRenzhImg = null;
    target.textTodoBandBandStatus = null;
    target.textQiyeUndo = null;
    target.mineTextLoginOut = null;
    target.shopcarNum = null;
    target.mineHeaderSmall = null;
    target.textInfoNextRight = null;
    target.textMineLayoutPeople = null;
    target.partMineDingdan = null;
    target.partMineBaozhang = null;
    target.partMineFamily = null;
    target.partMineBank = null;
    target.mineHeader = null;
    target.textTitleDiy = null;
    target.textTitleTodo = null;
    target.textTitleJk = null;
    target.textZongZichan = null;
    target.textWoMoney = null;
    target.textWoYue = null;
    target.textWoYue2 = null;
    target.tf_part = null;
    target.mLoadingView = null;
    target.mLoadingView2 = null;
    target.mLoadingView3 = null;
    target.mLoadingView4 = null;
    target.llIvContent = null;
    target.mineRelative = null;
    target.viewpager = null;
    target.compname = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    // After this line the fragment holds no view references from this binding, but the listeners
    // still point at it, which the next block handles.
    target.layout_end_medical = null;

    // Each listener captured the fragment, so removing it breaks the reference from the view tree
    // back to the fragment. The clicked field is then nulled so this object drops the view as
    // well.
    clickedImgCustomer.setOnClickListener(null);
    clickedImgCustomer = null;
    clickedPartMineLayoutRenzh.setOnClickListener(null);
    clickedPartMineLayoutRenzh = null;
    clickedPartMineLayoutYanglao.setOnClickListener(null);
    clickedPartMineLayoutYanglao = null;
    clickedPartMineLayoutBand.setOnClickListener(null);
    clickedPartMineLayoutBand = null;
    clickedMineTextLoginOut.setOnClickListener(null);
    clickedMineTextLoginOut = null;
    clickedTextMineLayoutPeople.setOnClickListener(null);
    clickedTextMineLayoutPeople = null;
    clickedPartMineDingdan.setOnClickListener(null);
    clickedPartMineDingdan = null;
    clickedPartMineBaozhang.setOnClickListener(null);
    clickedPartMineBaozhang = null;
    clickedPartMineFamily.setOnClickListener(null);
    clickedPartMineFamily = null;
    clickedPartMineBank.setOnClickListener(null);
    clickedPartMineBank = null;
    clickedTextTitleJk.setOnClickListener(null);
    clickedTextTitleJk = null;
    clickedTextWoYue2.setOnClickListener(null);
    clickedTextWoYue2 = null;
    clickedLayoutMessage.setOnClickListener(null);
    clickedLayoutMessage = null;
    clickedLayoutEndMedical.setOnClickListener(null);
    clickedLayoutEndMedical = null;
    // The shopcar and layout_zzh views can only be reached through their clicked fields, so
    // detaching here is the only place their listeners are removed.
    clickedShopcarLayout.setOnClickListener(null);
    clickedShopcarLayout = null;
    clickedLayoutZzh1.setOnClickListener(null);
    clickedLayoutZzh1 = null;
    clickedLayoutZzh2.setOnClickListener(null);
    clickedLayoutZzh2 = null;
    clickedLayoutZzh3.setOnClickListener(null);
    clickedLayoutZzh3 = null;
    clickedLayoutZzh4.setOnClickListener(null);
    clickedLayoutZzh4 = null;
    // The last of the twenty listeners is removed here, matching the twenty clicked fields set in
    // the constructor.
    clickedLayoutZzh5.setOnClickListener(null);
    clickedLayoutZzh5 = null;
  }
}
