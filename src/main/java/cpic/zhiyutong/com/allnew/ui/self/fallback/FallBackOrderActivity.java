/*
 * Shows a read-only summary of one withdrawn claim application: initView takes an item bean from
 * the launching Intent and copies its application number, insured name, withdrawal date and
 * treatment date into labels. The only active action sends the user back to MainActivity on a
 * chosen tab.
 */
package cpic.zhiyutong.com.allnew.ui.self.fallback;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.fallback.bean.FallBackOrderBean;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.utils.ButtonUtils;

//撤销理赔的按钮页面
public class FallBackOrderActivity extends NewBaseActivity {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.txt_claims_num)
    TextView txtClaimsNum;
    @BindView(R.id.txt_claims_people)
    TextView txtClaimsPeople;
    @BindView(R.id.txt_claims_cancellation_date)
    TextView txtClaimsCancellationDate;
    @BindView(R.id.txt_claims_doctor_date)
    TextView txtClaimsDoctorDate;

     /**
      * Claim item received as a Serializable extra under "fallBackOrderBean". It is set once in
      * initView and only read after that.
      */
     FallBackOrderBean.ItemBean fallBackOrderBean ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fall_back_order;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        textHeaderTitle.setText("已撤销的申请消息");
        // The header back control is hidden, so txt_back is the visible way out of this screen.
        textHeaderBack.setVisibility(View.GONE);
        fallBackOrderBean = (FallBackOrderBean.ItemBean) getIntent().getSerializableExtra("fallBackOrderBean");
        // Each getter is null-checked so that a missing field shows as an empty label rather than
        // as the text "null".
        txtClaimsNum.setText(fallBackOrderBean.getApplyNo()!=null?fallBackOrderBean.getApplyNo():"");
        txtClaimsPeople.setText(fallBackOrderBean.getInsuredName()!=null?fallBackOrderBean.getInsuredName():"");
        txtClaimsCancellationDate.setText(fallBackOrderBean.getBackOutDate()!=null?fallBackOrderBean.getBackOutDate():"");
        txtClaimsDoctorDate.setText(fallBackOrderBean.getTreatmentDate()!=null?fallBackOrderBean.getTreatmentDate():"");


    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.txt_back,R.id.text_header_back })
    public void onClick(View view) {
        // Repeated taps inside ButtonUtils' fast-click window are ignored, so one burst of taps
        // cannot start MainActivity several times.
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.txt_back:
                // Static state shared through NetParentAc is set to 3 before MainActivity starts,
                // alongside the tabIndex extra of 2.
                NetParentAc.typeFeagment=3;
                Intent intent=new Intent(FallBackOrderActivity.this,MainActivity.class);
                intent.putExtra("tabIndex",2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
