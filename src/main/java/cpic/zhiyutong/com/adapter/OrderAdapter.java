/*
 * Binds one order row in a list: convert parses the order state into an int, then a switch sets
 * the status text, the countdown or time line, the button row and the labels, with extra branches
 * for the "TB_LEB_11" and "TB_LEB_10" templates. After the switch, the parsed state picks the
 * status image, and the amount lines are rewritten when the order is paid partly by the employer
 * unit or through the interface provider. Pending-payment rows start a CountDownTimer that is kept
 * in countDownMap, and cancelAllTimers cancels every stored timer.
 */
package cpic.zhiyutong.com.adapter;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.entity.OrderItem;
import cpic.zhiyutong.com.utils.TimeTools;
import cpic.zhiyutong.com.utils.TimeUtil;

public class OrderAdapter extends BaseQuickAdapter<OrderItem.ItemBean.OrderListBean, BaseViewHolder> {

    //定时器集合
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<CountDownTimer>();
    /**
     * Holds the text for text_order_down chosen in the switch; it is a field, not a local, and it
     * is written to the view after the switch only for templates other than "TB_LEB_11".
     */
    private String orderDown = "";
    /**
     * These fields are shared by every convert call and hold the amount texts; each bind that uses
     * them sets them first.
     */
    private String individualPayCost;
    private String unitPayCost;

    /**
     * Every row is inflated from item_layout_order.
     */
    public OrderAdapter() {
        super(R.layout.item_layout_order);
    }

    /**
     * Cancels each timer in countDownMap; the entries are left in the map after cancelling.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        // The length is read once, which holds because the loop only reads the map and never adds
        // or removes entries.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer cdt = countDownMap.get(key);
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderItem.ItemBean.OrderListBean entity) {
        viewHolder.setText(R.id.text_order_no, "订单号 ：" + entity.getOrderCode());
        viewHolder.setText(R.id.text_order_name, entity.getProductName() + "");
        viewHolder.setText(R.id.text_order_time, "订单生成时间 " + entity.getOrderCreateTime());
        // This is the default amount line, built from orderAmount; the unit-pay and interface-pay
        // branches below replace its text.
        viewHolder.setText(R.id.text_order_money, "个人支付金额 ¥" + Arith.scale(entity.getOrderAmount(), 2));

        LinearLayout layout_btn = viewHolder.getView(R.id.layout_btn);
        TextView btn_order_cancel = (TextView) viewHolder.getView(R.id.btn_order_cancel);
        TextView btn_order_repay = (TextView) viewHolder.getView(R.id.btn_order_repay);
        TextView btn_order_queren = (TextView) viewHolder.getView(R.id.btn_order_queren);
        TextView text_order_no2 = (TextView) viewHolder.getView(R.id.text_order_no2);
        TextView text_order_time = (TextView) viewHolder.getView(R.id.text_order_time);
        TextView text_order_down = (TextView) viewHolder.getView(R.id.text_order_down);
        TextView text_order_money = (TextView) viewHolder.getView(R.id.text_order_money);
        TextView txt_money_provenance = (TextView) viewHolder.getView(R.id.txt_money_provenance);


        // Registers the three buttons with the adapter's child-click listener, so the click
        // handler receives the tapped button and the row position.
        viewHolder.addOnClickListener(R.id.btn_order_cancel);
        viewHolder.addOnClickListener(R.id.btn_order_repay);
        viewHolder.addOnClickListener(R.id.btn_order_queren);
        int orderState = 0;

        // A null or non-numeric state makes valueOf throw and leaves orderState at 0, which falls
        // into the default branch. For example, the state "abc" shows "abc" as the status text.
        try {
            orderState = Integer.valueOf(entity.getOrderState());
        } catch (Exception e) {
        }
        String stauts = "";
        // This sets the view-application button before the switch. For this template, cases 1, 2,
        // 4 and 5 hide it again, and case 3 shows it.
        if ("TB_LEB_11".equals(entity.getTemplate())) {
            btn_order_queren.setVisibility(View.VISIBLE);
            text_order_no2.setVisibility(View.VISIBLE);
            btn_order_queren.setText("查看投保单");
        } else {
            btn_order_queren.setVisibility(View.GONE);
            text_order_no2.setVisibility(View.GONE);
        }

        // Example: the state "6" enters the pending-payment branch and starts a timer, and the
        // state "3" shows the completed layout.
        switch (orderState) {
            case 1:
                stauts = "支付失败";
                // For "TB_LEB_11" this text never reaches the view, because orderDown is written
                // only for other templates.
                orderDown = "订单支付倒计时 " + TimeUtil.formatSecondTime();
                layout_btn.setVisibility(View.VISIBLE);
                btn_order_cancel.setVisibility(View.VISIBLE);
                btn_order_repay.setVisibility(View.VISIBLE);
                btn_order_queren.setVisibility(View.GONE);

                if ("TB_LEB_11".equals(entity.getTemplate())) {
                    viewHolder.setText(R.id.text_order_name, entity.getmProductName() + "");
                    // The sale end time is still written even though the view is hidden.
                    text_order_down.setVisibility(View.GONE);
                    text_order_down.setText("销售截止时间 " + entity.getSaleEndTime());
                    text_order_time.setText("投保单位 " + entity.getPolCompName());
                }

                btn_order_cancel.setText("取消订单");
                btn_order_repay.setText("重新支付");

                break;
            case 2:
                stauts = "转人工核保";
                orderDown = "订单完成时间 " + entity.getOrderEndTime();
                // Rows of other templates hide the whole button row. For "TB_LEB_11" the row stays
                // visible, but its three buttons are hidden.
                if (!"TB_LEB_11".equals(entity.getTemplate())) {
                    layout_btn.setVisibility(View.GONE);
                } else {
                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_repay.setVisibility(View.GONE);
                    btn_order_queren.setVisibility(View.GONE);
                }

                break;
            case 6:
                stauts = "待支付";
                layout_btn.setVisibility(View.VISIBLE);
                btn_order_cancel.setVisibility(View.VISIBLE);
                btn_order_repay.setVisibility(View.VISIBLE);
                btn_order_queren.setVisibility(View.GONE);
                if (!"TB_LEB_11".equals(entity.getTemplate())) {
                    btn_order_repay.setText("立即支付");
                }else{
                    viewHolder.setText(R.id.text_order_name, entity.getmProductName() + "");
                    text_order_down.setVisibility(View.GONE);
                    text_order_down.setText("销售截止时间 " + entity.getSaleEndTime());
                    text_order_time.setText("投保单位 " + entity.getPolCompName());
                    btn_order_repay.setText("重新支付");
                }
                btn_order_cancel.setText("取消订单");
                // This is the remaining payment time in milliseconds. The timer ticks every 1000
                // ms, so a gap of 90000 updates the label about 90 times before onFinish marks the
                // order as expired.
                long timeGap2 = TimeUtil.getTimeGap2();
                if (timeGap2 > 0) {
                    CountDownTimer cdt = new CountDownTimer(timeGap2, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            text_order_down.setText("订单支付倒计时: " + TimeTools.getCountTimeByLong(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            text_order_down.setText("订单已经失效");
                        }
                    }.start();
                    // Keyed by the label view's hash code, so there is one entry per label view.
                    countDownMap.put(text_order_down.hashCode(), cdt);
                } else {
                    // A gap of zero or less means the payment window has already passed, so no
                    // timer is started.
                    viewHolder.setText(R.id.text_order_down, "订单已经失效");
                }
                break;
            case 3:
                stauts = "已完成";
                orderDown = "订单完成时间 " + entity.getOrderEndTime();
                layout_btn.setVisibility(View.VISIBLE);
                btn_order_cancel.setVisibility(View.GONE);
                btn_order_repay.setVisibility(View.GONE);
                btn_order_queren.setVisibility(View.VISIBLE);
                // For "TB_LEB_11" the creation time takes over the countdown line and the amount
                // is hidden. "TB_LEB_10" hides the whole button row. Other templates show the
                // transfer authorization button only when goPay is "1"; equals is called on goPay,
                // so it must be non-null here.
                if ("TB_LEB_11".equals(entity.getTemplate())) {
                    viewHolder.setText(R.id.text_order_name, entity.getmProductName() + "");
                    text_order_down.setText("订单生成时间 " + entity.getOrderCreateTime());

                    text_order_time.setText("投保单位 " + entity.getPolCompName());
                    text_order_money.setVisibility(View.GONE);
                    btn_order_queren.setText("查看投保单");
                } else {
                    if ("TB_LEB_10".equals(entity.getTemplate())) {
                        btn_order_queren.setVisibility(View.GONE);
                        layout_btn.setVisibility(View.GONE);
                    } else {
                        if (entity.getGoPay().equals("1"))
                            btn_order_queren.setText("转账授权书");
                        else
                            btn_order_queren.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                stauts = "已失效";
                orderDown = "订单失效时间 " + entity.getOrderEndTime();
                if (!"TB_LEB_11".equals(entity.getTemplate())) {
                    layout_btn.setVisibility(View.GONE);
                } else {
                    viewHolder.setText(R.id.text_order_name, entity.getmProductName() + "");
                    text_order_time.setText("投保单位 " + entity.getPolCompName());

                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_repay.setVisibility(View.GONE);
                    btn_order_queren.setVisibility(View.GONE);
                }

                break;
            case 5:
                stauts = "已取消";
                orderDown = "保单取消时间 " + entity.getOrderEndTime();
                if (!"TB_LEB_11".equals(entity.getTemplate())) {
                    layout_btn.setVisibility(View.GONE);
                } else {
                    viewHolder.setText(R.id.text_order_name, entity.getmProductName() + "");
                    text_order_time.setText("投保单位 " + entity.getPolCompName());

                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_repay.setVisibility(View.GONE);
                    btn_order_queren.setVisibility(View.GONE);
                }

                break;
            default:
                stauts = entity.getOrderState();
                orderDown = "保单取消时间 " + entity.getOrderEndTime();
                if (!"TB_LEB_11".equals(entity.getTemplate())) {
                    layout_btn.setVisibility(View.GONE);
                } else {
                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_repay.setVisibility(View.GONE);
                }
                // unknown states use the "completed" status image
                orderState = 3;
                break;
        }

        ImageView img = viewHolder.getView(R.id.order_status_img);
        // The state number becomes the background drawable's level, so a level-based drawable
        // picks the status image. States 1 to 6 keep their own number, and the default branch uses
        // 3.
        img.getBackground().setLevel(orderState);
        viewHolder.setText(R.id.order_status_text, stauts);

        // For "TB_LEB_11" the text that the branch already wrote to text_order_down is kept.
        if (!"TB_LEB_11".equals(entity.getTemplate())) {
            viewHolder.setText(R.id.text_order_down, orderDown);
        }

        // When unit pay is "1", the personal line shows selfPayment and the extra line shows the
        // total and the unit's share in red, rendered through Html.fromHtml.
        if (entity.getUnitPay() != null && entity.getUnitPay().equals("1")) {
            txt_money_provenance.setVisibility(View.VISIBLE);
            individualPayCost = entity.getSelfPayment();
            text_order_money.setText("个人支付金额 ¥" + Arith.scale(individualPayCost, 2));
            // trim() is called on getOrderAmount(), so it must be non-null.
            // Example: amount "100" and unit premium "60" give 总金额¥100.00，其中单位支付¥60.00 when
            // Arith.scale yields two places.
            unitPayCost = "总金额" + "<font color=\"#ff002d\">" + "¥" + Arith.scale(entity.getOrderAmount().trim(), 2) + "</font>，其中单位支付" + "<font color=\"#ff002d\">" + "¥" + Arith.scale(entity.getUnitPrem() == null ? "0.00" : entity.getUnitPrem().trim(), 2) + "</font>";
            txt_money_provenance.setText(Html.fromHtml(unitPayCost));
        } else {
            txt_money_provenance.setVisibility(View.GONE);
            // Without unit pay, the extra line is shown only when interfacePay and
            // interfaceProvider are both "1". Once interfacePay is "1", equals is called on
            // interfaceProvider, so it must be non-null.
            if (entity.getInterfacePay() != null && entity.getInterfacePay().equals("1")
                    && entity.getInterfaceProvider().equals("1")
                    ) {
                txt_money_provenance.setVisibility(View.VISIBLE);
                individualPayCost = entity.getSelfPayment();
                // The main line switches to the total, and the extra line splits it into bank card
                // (selfPayment) and medical insurance card (thirdPrem), with an empty thirdPrem
                // read as "0". For example, selfPayment "30" and an empty thirdPrem give ¥30.00
                // and ¥0.00 when Arith.scale yields two places.
                text_order_money.setText("总金额¥ " + Arith.scale(entity.getOrderAmount().trim(), 2));
                unitPayCost = "个人银行卡支付金额<font color=\"#ff002d\">" + "¥" + Arith.scale(individualPayCost, 2) + "</font>，个人医保卡支付金额<font color=\"#ff002d\">" + "¥" + Arith.scale(TextUtils.isEmpty(entity.getThirdPrem()) ? "0" : entity.getThirdPrem().trim(), 2) + "</font>";
                txt_money_provenance.setText(Html.fromHtml(unitPayCost));
            } else {
                txt_money_provenance.setVisibility(View.GONE);
            }
        }


    }
}
