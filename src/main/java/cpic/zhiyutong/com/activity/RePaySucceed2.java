/*
 * Shows the result of a fund purchase or transfer from Intent extras: order id, fund name, amount,
 * and a status text chosen from "deductStatus". initView reads every extra once and writes to the
 * views bound in onCreate. Both clickable targets lead to MainActivity on tab 3. The lottery
 * callback and network hook do nothing beyond what the base class does.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.PaySuccessItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.ChouJiangDalogUtil;

public class RePaySucceed2 extends NetParentAc implements ChouJiangDalogUtil.ChouJCloseBack {


    @BindView(R.id.text_header_back)
    TextView textHeaderBack;

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;


    @BindView(R.id.order_info)
    TextView order_info;
    @BindView(R.id.order_name)
    TextView order_name;
    @BindView(R.id.txtMessage)
    TextView txtMessage;
    @BindView(R.id.paymoney)
    TextView paymoney;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.pay_img_main)
    ImageView payImgMain;

    private PaySuccessItem item;
    private String template;
    private String balance;
    private String fundOrderId;

    private String fundName;
    private String deductStatus;
    private String message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_pay_huizhi2);
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        textHeaderTitle.setText("购买结果");
        final Intent intent=getIntent();

        // Each of these extras may be null. A null order id, name, amount or message just gives an
        // empty TextView.
        balance = intent.getStringExtra("balance");
        fundOrderId = intent.getStringExtra("fundOrderId");
        fundName = intent.getStringExtra("fundName");
        deductStatus = intent.getStringExtra("deductStatus");
        message = intent.getStringExtra("message");


        order_info.setText(fundOrderId);
        order_name.setText(fundName);
        String money=balance;
        paymoney.setText(money);
        String s="023";
        // Any status that occurs inside "023", such as "0", "2" or "3", is shown as in progress.
        // String.contains throws on a null argument, so this line needs the "deductStatus" extra
        // to be present.
        if (s.contains(deductStatus)){
            payImgMain.setBackgroundResource(R.mipmap.loading2);
            textContent.setText("转账中");

        }else if ("1".equals(deductStatus)){
            textContent.setText("转账成功");
        }else {
            payImgMain.setBackgroundResource(R.mipmap.loading2);
            txtMessage.setText(message);
            textContent.setText("转账失败");
        }
    }

    @Override
    public void afterChouJClose() {

    }

    @Override
    @OnClick({R.id.text_header_back,  R.id.ll_noData_shoppingCart})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {

            // The empty-state area and the header back button share one action: open MainActivity
            // with tabIndex 3.
            case R.id.ll_noData_shoppingCart:
            case R.id.text_header_back:
                typeFeagment = 3;
                Intent intent2 = new Intent(getContext(), MainActivity.class);
                intent2.putExtra("tabIndex", 3);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onNetResponse(String stringresult, int stype, int ntag) {
        // No extra handling of responses beyond the base class.
        super.onNetResponse(stringresult, stype, ntag);
    }


}
