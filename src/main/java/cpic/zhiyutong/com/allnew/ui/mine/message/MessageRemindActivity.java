/*
 * Provides a message reminder settings screen with a master checkbox and two others, one for
 * system messages and one for claims. Turning the master on or off sets both of the other
 * checkboxes to match it. The views are bound with ButterKnife in onCreate before initView
 * attaches the listener.
 */
package cpic.zhiyutong.com.allnew.ui.mine.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;

public class MessageRemindActivity extends NetParentAc {

    @BindView(R.id.checkbox_setting)
    CheckBox checkboxSetting;//总开关
    @BindView(R.id.checkbox_system_message)
    CheckBox checkboxSystemMessage;//消息开关
    @BindView(R.id.checkbox_claims)
    CheckBox checkboxClaims;//理赔开关

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_remind);
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.text_header_title);
        title.setText("消息提醒");
        TextView back = (TextView) findViewById(R.id.text_header_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        initData();
    }

    /**
     * The sync runs one way only. Changing the system-message or claims checkbox by hand does not
     * update the master.
     */
    private void initView() {
        // 总开关同步其余两个开关
        checkboxSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches pass isChecked, so after any master change the two checkboxes
                // equal the master. For example, turning the master off clears claims even if
                // claims was on.
                if(isChecked){
                    checkboxSystemMessage.setChecked(isChecked);
                    checkboxClaims.setChecked(isChecked);
                }else {
                    checkboxSystemMessage.setChecked(isChecked);
                    checkboxClaims.setChecked(isChecked);
                }
            }
        });
    }

    private void initData() {
    }
}
