/*
 * Shows a screen with a fixed title whose header back button simply finishes the activity.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;

public class PayOvertimeActivity extends NetParentAc {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_overtime);
        ButterKnife.bind(this);
        // The header views are looked up directly rather than through bindings. This happens after
        // setContentView so that they exist.
        TextView back = (TextView) findViewById(R.id.text_header_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.text_header_title);
        // The title is set in code here rather than taken from the layout.
        title.setText("欢迎进入职域投保系统");
        initView();
        initDate();


    }

    private void initDate() {

    }

    private void initView() {
    }


}
