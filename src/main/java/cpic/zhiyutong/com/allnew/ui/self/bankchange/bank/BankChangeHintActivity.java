/*
 * Shows the notice screen before a bank change request, with two links: one to the list of
 * supported banks and one to the policy list. Clicks on both are bound through ButterKnife once
 * initView calls bind. A fast-click check drops repeated taps before either screen is launched.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.utils.ButtonUtils;

public class BankChangeHintActivity extends NewBaseActivity {

    @BindView(R.id.txt_support_bank)
    TextView txt_support_bank;
    @BindView(R.id.txt_next)
    TextView txt_next;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        TextView text_header_back = findViewById(R.id.text_header_back);
        text_header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView text_header_title = findViewById(R.id.text_header_title);
        text_header_title.setText("自助申请");
        // setFlags replaces the paint's flags with the underline flag alone, which is why
        // anti-aliasing is switched back on right after.
        txt_support_bank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        txt_support_bank.getPaint().setAntiAlias(true);
    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.txt_next, R.id.txt_support_bank})
    public void onClick(View view) {
        // A tap is skipped when ButtonUtils.isFastClick reports true, so a burst of taps cannot
        // open the same screen twice.
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.txt_support_bank:
                Intent intent = new Intent(this, OpenAccountBankActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_next:
                Intent intent1 = new Intent(this, InsurancePolicyListActivity.class);
                startActivity(intent1);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_change_hint;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
