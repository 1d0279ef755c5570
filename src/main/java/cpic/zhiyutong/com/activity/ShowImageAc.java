/*
 * Shows the ac_claim_4 layout. Tapping the header back text closes the screen. Taps on the
 * reupload and delete areas go only through the parent onClick.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.utils.ButtonUtils;

public class ShowImageAc extends NetParentAc {
    @BindView(R.id.text_header_back)     //顶部返回键
    TextView back;
    @BindView(R.id.part_reupload)
    LinearLayout part_reupload;
    @BindView(R.id.part_delete)
    LinearLayout part_delete;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim_4);
        ButterKnife.bind(this);
    }
    @Override
    @OnClick({R.id.text_header_back, R.id.part_reupload, R.id.part_delete})
    public void onClick(View view) {
        // Too-fast clicks are dropped before the parent onClick runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.text_header_back) {
            finish();
        }
    }
}
