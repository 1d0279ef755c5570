/*
 * Shows the result of the replacement-rate calculation. It expects the intent extra "item" to hold
 * a non-empty list of CalculationEntity.ItemBean, and it displays the first element's three money
 * amounts and three plain values. onNetResponse can also refresh the inherited adapter from a 0x90
 * reply, and the back header closes the screen.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CalculationEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;

public class Calculation2 extends NetParentAc implements AdapterView.OnItemSelectedListener {

    Unbinder unbinder;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.text_jiner1)
    TextView text_jiner1;
    @BindView(R.id.text_jiner2)
    TextView text_jiner2;
    @BindView(R.id.text_jiner3)
    TextView text_jiner3;

    @BindView(R.id.text_intput_right_1)
    TextView text_intput_right_1;
    @BindView(R.id.text_intput_right_2)
    TextView text_intput_right_2;
    @BindView(R.id.text_intput_right_3)
    TextView text_intput_right_3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and bound before setContentView so the header title can be set on
        // the detached view first.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_calculation2, null, false);

        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        textHeaderTitle.setText("职业年金替代率测算");
        // Calculation puts this list in as a Serializable extra; the cast assumes it holds
        // CalculationEntity.ItemBean entries.
        List<CalculationEntity.ItemBean> item = (List<CalculationEntity.ItemBean>) getIntent().getSerializableExtra("item");
        setContentView(view);
        // Only the first item is shown, so the list must have at least one element.
        setView(item.get(0));
    }

    /**
     * Fills in the six result views. Nulls are passed through StringUtils.stringNull, and the
     * balance, monthly claim and average retirement wage also go through the money formatter.
     */
    private void setView(CalculationEntity.ItemBean itemBean) {
        text_jiner1.setText(StringUtils.getMoneyType2(StringUtils.stringNull(itemBean.getRsBalanceAssets())));
        text_jiner2.setText(StringUtils.getMoneyType2(StringUtils.stringNull(itemBean.getRsMonthlyClaim())));
        text_jiner3.setText(StringUtils.getMoneyType2(StringUtils.stringNull(itemBean.getMonAvgWageRetire())));

        text_intput_right_1.setText(StringUtils.stringNull(itemBean.getDisRetAge()));
        text_intput_right_2.setText(StringUtils.stringNull(itemBean.getMonthlyRate()));
        text_intput_right_3.setText(StringUtils.stringNull(itemBean.getRsSubstitutionRate()));
    }

    @Override
    public void onNetResponse(String data, int errorCode, int resqCode) {
        super.onNetResponse(data, errorCode, resqCode);
        if (!checkResponse(data, errorCode)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(data, AbsReEntity.class);
        ArrayList<Object> selectList = new ArrayList<>();
        // A reply counts as successful only when isSuc equals "1"; otherwise an error dialog is
        // shown.
        if (absReEntity != null && absReEntity.getError().getIsSuc().equals("1")) {
            if (resqCode == 0x90) {
                CalculationEntity entity = gson.fromJson(data, CalculationEntity.class);

                if (entity != null) {
                    // Unlike the bank list screen, this clears the adapter before adding the new
                    // items, so the rows are replaced rather than appended.
                    adapter.getData().clear();
                    adapter.getData().addAll(entity.getItem());
                    adapter.notifyDataSetChanged();
                }
            }
        } else {//接口异常
            if (absReEntity != null && absReEntity.getError() != null && absReEntity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, absReEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                DalogUtil.getInstance().createFailedDalog(this, "系统异常");
                DalogUtil.getInstance().showDalog();
            }

        }

    }


    @Override
    @OnClick({R.id.text_header_back})
    public void onClick(View view) {
        // Repeated fast taps are dropped before reaching the parent handler or the back action.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back://点击返回
                finish();
                break;

        }
    }


    @Override//列表点击
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override//item 的点击
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
