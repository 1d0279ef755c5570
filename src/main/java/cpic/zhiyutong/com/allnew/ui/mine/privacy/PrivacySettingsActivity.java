/*
 * Shows the privacy settings screen. initView binds click handling and sets the header title.
 * onClick then either closes the screen or opens RightsManagementActivity through an explicit
 * Intent.
 */
package cpic.zhiyutong.com.allnew.ui.mine.privacy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.utils.ButtonUtils;

public class PrivacySettingsActivity extends NewBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_settings;
    }

    @Override
    public void initView() {

        // Binding has to happen here so that the back view and the rights-management row pass
        // their clicks to onClick.
        ButterKnife.bind(this);
        TextView header_title = findViewById(R.id.text_header_title);
        header_title.setText("隐私设置");

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.text_header_back, R.id.layout_rights_management})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // When ButtonUtils.isFastClick() returns true, the click is dropped before the switch
        // runs, so neither finish nor startActivity is reached.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;

            case R.id.layout_rights_management:
                intent.setClass(this, RightsManagementActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
