/*
 * Shows an anti-fraud notice that the user must acknowledge before a claim flow picked by the
 * "type" intent extra. A type of "1" opens AccidentAC and "2" opens TaxClaimAc, both with request
 * code 200. The next button stays disabled until the check_msg area toggles the checkbox on. When
 * the child returns 512, this screen passes 512 back to its caller and finishes.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.utils.ButtonUtils;

/**
 * 反欺诈提醒界面
 */

public class AntiFraudAc extends NetParentAc {
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.cb_check)
    CheckBox cb_check;

    @BindView(R.id.text_header_title)
    TextView title;
    /**
     * Read once from the intent in Init and reused by onClick; any value other than "1" or "2"
     * starts nothing.
     */
    String type;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_anti_fraud);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        title.setText("反欺诈提示");
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            btnNext.setText(getSpannable());
        } else if (type.equals("2")) {
            btnNext.setText("下一步");
        }
        // Disabled for every type; only check_msg can enable it.
        btnNext.setEnabled(false);
    }

    public Spannable getSpannable() {
        SpannableString msp = new SpannableString("下一步 录入出险信息");
        // In the ten-character label, indices 0 to 3 cover the first three characters at 16 dip,
        // and indices 3 to 10 cover the space and the remaining six at 12 dip.
        msp.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(12, true), 3, "下一步 录入出险信息".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return msp;
    }

    @OnClick({R.id.btn_next, R.id.check_msg, R.id.text_header_back})
    @Override
    public void onClick(View v) {
        // A fast repeat click returns before super.onClick, so neither the base handler nor the
        // switch runs; text_header_back has no case and is handled only by super.onClick.
        if (ButtonUtils.isFastClick()) return;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                if (cb_check.isChecked()) {
                    if (type.equals("1")) {
                        Intent per = new Intent(this, AccidentAC.class);
                        startActivityForResult(per, 200);
                    } else if (type.equals("2")) {
                        Intent per = new Intent(this, TaxClaimAc.class);
                        startActivityForResult(per, 200);
                    }
                } else {
                    showMsg("请勾选“本人已阅读并知晓保险反欺诈提示”!");
                }
                break;
            case R.id.check_msg:
                // The enabled state of the button is kept equal to the new checked state.
                boolean checked = !cb_check.isChecked();
                cb_check.setChecked(checked);
                if (checked) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 512 for request 200 is passed up; any other result leaves this screen open.
        if (requestCode == 200 && resultCode == 512) {
            setResult(512, new Intent());
            this.finish();
        }
    }
}
