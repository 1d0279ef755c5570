/*
 * Displays the outcome of a submitted change request, chosen by the boolean result extra on the
 * launching intent. On success it shows the application number and reveals the continue and
 * supplement views; otherwise it shows a failure message. Its two buttons lead either back to the
 * policy list for another change or to MainActivity with a tab index.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;

public class ChangeResultActivity extends NewBaseActivity {


    @BindView(R.id.txt_continue_change)
    TextView txt_continue_change;//继续变更
    @BindView(R.id.txt_complete)
    TextView txt_complete;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_supplement)
    TextView txt_supplement;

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
        // INVISIBLE hides the back button but keeps its space in the header, so the user leaves
        // this screen through its own buttons.
        text_header_back.setVisibility(View.INVISIBLE);
        TextView text_header_title = findViewById(R.id.text_header_title);
        text_header_title.setText("变更结果");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to false, so a launch without a result extra shows the failure
        // text.
        boolean aBoolean = intent.getBooleanExtra("result", false);
        if (aBoolean) {
            txt_continue_change.setVisibility(View.VISIBLE);
            txt_supplement.setVisibility(View.VISIBLE);
            txt_title.setText("您提交的保全申请号为:" + getIntent().getStringExtra("applyNo"));
            txt_complete.setText("完成");
        } else {
            txt_title.setText("您的保全申请提交失败");
            txt_complete.setText("返回");
        }

    }

    @Override
    @OnClick({R.id.txt_continue_change, R.id.txt_complete,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_continue_change:
                Intent intent = new Intent(this, InsurancePolicyListActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_complete:

                Intent intent1 = new Intent(ChangeResultActivity.this, MainActivity.class);
                // Passes tab index 2 for MainActivity to read; the success and failure cases share
                // this same button, and only its label differs.
                intent1.putExtra("tabIndex", 2);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_result;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
