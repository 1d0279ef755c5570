/*
 * Shows the details of one order. onCreate reads the order code, template and a pay flag from the
 * launching intent, sets up the list, and requests the order from the server with task id 145.
 * onNetResponse parses the reply, fills the header through bandData2View and farmetOrderStatus,
 * and loads the BBR list into the adapter after filling in missing sub-policy numbers. The payment
 * caption under the amount is shown only for unit-paid orders, or for interface-paid orders whose
 * provider flag is "1".
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.OrderInfoAdapter;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.OrderInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderInfoAc extends NetParentAc {
  @BindView(R.id.text_header_back)
  TextView textHeaderBack;
  @BindView(R.id.text_header_title)
  TextView textHeaderTitle;
  @BindView(R.id.text_header_right_img)
  TextView textHeaderRightImg;
  @BindView(R.id.text_header_right_text_1)
  TextView textHeaderRightText1;
  @BindView(R.id.text_header_right_text_2)
  TextView textHeaderRightText2;
  @BindView(R.id.part_layouy_toolbar)
  LinearLayout partLayouyToolbar;
  @BindView(R.id.order_status_img)
  ImageView orderStatusImg;
  @BindView(R.id.order_status_text)
  TextView orderStatusText;
  @BindView(R.id.order_status_left)
  RelativeLayout orderStatusLeft;
  @BindView(R.id.text_order_no)
  TextView textOrderNo;
  @BindView(R.id.text_order_name)
  TextView textOrderName;
  @BindView(R.id.text_order_time)
  TextView textOrderTime;
  @BindView(R.id.text_order_down)
  TextView textOrderDown;
  @BindView(R.id.text_order_money_lable)
  TextView textOrderMoneyLable;
  @BindView(R.id.text_order_money)
  TextView textOrderMoney;
  @BindView(R.id.part_layout_top)
  RelativeLayout partLayoutTop;
  @BindView(R.id.text_line2_lable_1)
  TextView textLine2Lable1;
  @BindView(R.id.text_line2_value_1)
  TextView textLine2Value1;
  @BindView(R.id.text_line2_lable_2)
  TextView textLine2Lable2;
  @BindView(R.id.text_line2_value_2)
  TextView textLine2Value2;
  @BindView(R.id.text_line2_lable_3)
  TextView textLine2Lable3;
  @BindView(R.id.text_line2_value_3)
  TextView textLine2Value3;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.txt_money_provenance)
  TextView txtMoneyProvenance;

  /**
   * Both come from the launching intent; a null orderCode stops the request in getOrderInfo, while
   * a null template is sent as it is.
   */
  private String orderCode, template;
  //个人支付
  private String individualPayCost;
  //单位支付
  private String unitPayCost;
  private String ispaysucceed;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_order_info);
    ButterKnife.bind(this);
    // adapter, presenter and gson are fields of NetParentAc; the activity registers itself as item
    // and child click listener, and load-more is off because the whole list is replaced in
    // onNetResponse.
    adapter = new OrderInfoAdapter();
    adapter.setOnItemChildClickListener(this);
    adapter.setOnItemClickListener(this);
    adapter.setEnableLoadMore(false);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    recyclerView.clearFocus();
    // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling on
    // its own.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setAdapter(adapter);
    textHeaderTitle.setText("订单详情");
    orderCode = getIntent().getStringExtra("orderCode");
    template = getIntent().getStringExtra("template");
    ispaysucceed = getIntent().getStringExtra("ispaysucceed");
    // Must come after ButterKnife.bind, since the response handler writes into the bound views.
    getOrderInfo();
  }

  private void getOrderInfo() {
    // Without an order code no request is sent, and the screen keeps its empty layout with only
    // the title set.
    if (orderCode == null) return;
    Map headMap = ParentPresenter.getHeadMap(null);
    headMap.put("subject", "ZYT_TB_008");
    Map bodyMap = ParentPresenter.getBusiMap(null);
    bodyMap.put("orderCode", orderCode);
    bodyMap.put("template", template);
    // 145 is the task id; onNetResponse uses it to recognise this reply.
    presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, bodyMap, 145);
  }

  @Override
  public void onNetResponse(String response, int stateCode, int TaskId) {
    super.onNetResponse(response, stateCode, TaskId);
    // checkResponse comes from the parent class; a false result ends handling here.
    if (!checkResponse(response, stateCode)) return;
    AbsReEntity mydata = gson.fromJson(response, AbsReEntity.class);
    // The reply is parsed twice: first as AbsReEntity to read the success flag, then, for task
    // 145, as OrderInfoItem for the order itself. Any isSuc other than "1" shows the server's
    // message in a failure dialog when one is present.
    if (mydata.getError().getIsSuc().equals("1")) {
      if (TaskId == 145) {
        OrderInfoItem orderInfoItem = gson.fromJson(response, OrderInfoItem.class);
        if (orderInfoItem.getItem() != null) {
          bandData2View(orderInfoItem.getItem());
          if (orderInfoItem.getItem().getBBRList() != null && orderInfoItem.getItem().getBBRList().size() > 0) {
            List<OrderInfoItem.ItemBean.BBRListBean> listData = orderInfoItem.getItem().getBBRList();
            Iterator<OrderInfoItem.ItemBean.BBRListBean> infoItem = listData.iterator();
            while (infoItem.hasNext()) {
              OrderInfoItem.ItemBean.BBRListBean itemBean = infoItem.next();
              // Entries with an empty sub-policy number take the order's policy code, so each row
              // has a number to show.
              if (TextUtils.isEmpty(itemBean.getSubpolno())) {
                itemBean.setSubpolno(orderInfoItem.getItem().getPolicyCode());
              }
            }
            // The adapter's list is cleared and refilled in place, then notified; a null or empty
            // list skips this block and leaves the previous rows as they were.
            adapter.getData().clear();
            adapter.getData().addAll(listData);
            adapter.notifyDataSetChanged();
          }

          if (orderInfoItem.getItem().getProductName() != null && orderInfoItem.getItem().getProductName().contains("税延")) {
          }
        }
      }
    } else {
      if (mydata.getError().getMsg() != null) {
        DalogUtil.getInstance().createFailedDalog(this, mydata.getError().getMsg());
        DalogUtil.getInstance().showDalog();
      }
    }
  }

  private void bandData2View(OrderInfoItem.ItemBean data) {
    // The labels read order number, order creation time, and below either completion or expiry
    // time.
    textOrderNo.setText("订单号  " + data.getOrderCode());
    textOrderName.setText(data.getProductName());
    textOrderTime.setText("订单生成时间  " + data.getOrderCreateTime());
    // State "3" labels the end time as completion time; any other state labels it as expiry time.
    if ("3".equals(data.getOrderState())) {
      textOrderDown.setText("订单完成时间  " + data.getOrderEndTime());
    } else {
      textOrderDown.setText("订单失效时间  " + data.getOrderEndTime());
    }
    // The amount passed through Arith.scale with 2 is the default; the unit-pay branch below
    // overwrites it with the self-paid part.
    textOrderMoney.setText("¥ " + Arith.scale(data.getAmount(), 2));
    textLine2Value1.setText("" + data.getEffectTypeName());
    textLine2Value2.setText("" + data.getEffectStartTime());
    if (data.getEffectEndTime() != null) {
      // An end time containing 2299 is shown as lifelong cover (保终身); a null end time leaves the
      // field with its layout text.
      if (data.getEffectEndTime().contains("2299")) {
        textLine2Value3.setText("保终身");
      } else {
        textLine2Value3.setText("" + data.getEffectEndTime());
      }
    }
    farmetOrderStatus(data.getOrderState());
    // Unit pay "1": the large amount becomes the self payment, and the caption gives the total and
    // the unit's share in red through Html.fromHtml, with a missing unit premium shown as 0.00.
    if (data.getUnitPay() != null && data.getUnitPay().equals("1")) {
      txtMoneyProvenance.setVisibility(View.VISIBLE);
      individualPayCost = data.getSelfPayment();
      textOrderMoney.setText("¥ " + Arith.scale(individualPayCost, 2));
      unitPayCost = "总金额<font color=\"#ff002d\">¥" + Arith.scale(data.getAmount().trim(), 2) + "</font>，" +
              "其中单位支付<font color=\"#ff002d\">¥" + Arith.scale(data.getUnitPrem() == null ? "0.00" : data.getUnitPrem().trim(), 2) + "</font>";
      txtMoneyProvenance.setText(Html.fromHtml(unitPayCost));
    } else {
      txtMoneyProvenance.setVisibility(View.GONE);
      // Interface pay "1" with provider "1": the large amount becomes the total, and the caption
      // splits it into bank card and medical insurance card parts, an empty third-party premium
      // counting as 0. Every other case hides the caption.
      if (data.getInterfacePay() != null && data.getInterfacePay().equals("1")) {
        if (data.getInterfaceProvider().equals("1")){
          txtMoneyProvenance.setVisibility(View.VISIBLE);
          //接口支付
          individualPayCost = data.getSelfPayment();
          textOrderMoney.setText("总金额¥ " + Arith.scale(data.getAmount().trim(), 2));
          unitPayCost = "个人银行卡支付金额<font color=\"#ff002d\">¥" + Arith.scale(individualPayCost, 2) + "</font>，" +
                  "个人医保卡支付金额<font color=\"#ff002d\">¥" + Arith.scale(TextUtils.isEmpty(data.getThirdPrem())?"0": data.getThirdPrem().trim(), 2) + "</font>";
          txtMoneyProvenance.setText(Html.fromHtml(unitPayCost));
        }else {
          txtMoneyProvenance.setVisibility(View.GONE);
        }
      } else {
        txtMoneyProvenance.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 根据状态码设置文字和图标
   */
  private void farmetOrderStatus(String status) {
    // Maps the numeric states 1 to 6 to a label and uses the same number as the drawable level of
    // the status image; for example "5" gives 已取消 (cancelled) at level 5.
    String orderStatus = "";
    int imgLevel = 0;
    try {
      // A null or non-numeric status throws here and leaves imgLevel at 0, which the switch treats
      // like any unknown value.
      imgLevel = Integer.valueOf(status);
    } catch (Exception e) {
      // unparsable status falls through to the default level below
    }
    switch (imgLevel) {
      case 6:
        orderStatus = "待支付";
        break;
      case 5:
        orderStatus = "已取消";
        break;
      case 4:
        orderStatus = "已失效";
        break;
      case 3:
        orderStatus = "已完成";
        break;
      case 2:
        orderStatus = "转人工核保";
        break;
      case 1:
        orderStatus = "支付失败";
        break;
      default:
        // Unknown states, including 0 and values above 6, show an empty label with image level 3.
        imgLevel = 3;
        break;
    }
    orderStatusText.setText(orderStatus);
    // The same number sets the background drawable's level, so the icon follows the state.
    orderStatusImg.getBackground().setLevel(imgLevel);

  }

  @Override
  @OnClick(R.id.text_header_back)
  public void onClick(final View v) {
    // A click that ButtonUtils judges too fast is ignored before even the parent handler runs.
    if (ButtonUtils.isFastClick()) return;
    super.onClick(v);
    // Only the back button closes the screen; other ids reach just the parent class's handler.
    if (v.getId() == R.id.text_header_back) {
      finish();
    }
  }
}
