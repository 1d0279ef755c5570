/*
 * Shows the end screen of a password update with a fixed header title. Tapping btnNext sets result
 * code 512 with an empty Intent and finishes. The header back view is bound for clicks, but the
 * switch has a case only for btnNext, so that tap reaches only super.onClick.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.utils.ButtonUtils;

/**
 * 更新成功
 */
public class ResetPwSuccess extends NetParentAc {

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_reset_pw_success);
        ButterKnife.bind(this);

        textHeaderTitle.setText("密码更新");
    }

    @Override
    @OnClick({R.id.text_header_back,R.id.btnNext})
    public void onClick(View view) {
        // A repeat tap within the fast-click window returns before super.onClick and the switch.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnNext:
                IntentReturn();
        }
    }

    /**
     * The result code is 512 and the Intent carries no extras. The starting screen decides what
     * that code means.
     */
    public void IntentReturn() {//完成--返回上一页
        setResult(512, new Intent());
        finish();
    }

}
