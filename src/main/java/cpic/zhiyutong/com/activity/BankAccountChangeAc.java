/*
 * Entry screen for changing a bank account. It sets the header title and sends the next button to
 * BankAccountChangeAc2 and the policy-query button to WarrantyList. When a child screen returns
 * result code 4402, it passes that code to its own caller and closes, so the chain of screens
 * closes step by step.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.utils.ButtonUtils;

/**
 * 银行账号变更
 *
 */
public class BankAccountChangeAc extends NetParentAc {
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;//title
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;//返回


    String bankCode;
    String bankName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_bankaccount_change);
        ButterKnife.bind(this);
        textHeaderTitle.setText("银行账号变更");

    }

    @Override
    @OnClick({R.id.btn_query_bd, R.id.btn_next_baccout, R.id.text_header_back})
    public void onClick(View view) {
        // Rapid repeat clicks are ignored before the base class or any branch runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back: //返回上一级
                finish();
                break;
            case R.id.btn_next_baccout: //下一步

                startActivity(new Intent(this, BankAccountChangeAc2.class));

                break;
            case R.id.btn_query_bd: // 查询保单
                startActivity(new Intent(this, WarrantyList.class));
                break;

        }

    }

    /**
     * 回调成功
     *
     * @param response    结果
     * @param hResultCode 错误码
     * @param requestCode 请求码
     */
    @Override
    public void onNetResponse(String response, int hResultCode, int requestCode) {
        // Responses only pass through the base handling and checkResponse; nothing else in them is
        // read here.
        super.onNetResponse(response, hResultCode, requestCode);
        if (!checkResponse(response, hResultCode)) {
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 4402 is passed up with an empty Intent and this screen closes, so one child
        // result can close every screen in the chain.
        if (resultCode == 4402) {
            setResult(4402, new Intent());
            finish();
        }
    }
}
