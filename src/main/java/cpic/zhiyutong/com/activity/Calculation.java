/*
 * Collects a monthly salary, an age and two percentages picked from 1% to 10%. It checks them and
 * sends them as a replacement-rate calculation request under request code 0x90. The submit area
 * stays disabled until the two input fields have gained focus at least twice in total, and each
 * field tidies its text when it loses focus. onClick validates the inputs and calls serachBanks. A
 * successful reply opens Calculation2 with the returned item list; a failed one shows the server's
 * message, or a fallback, in a dialog.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.CompanyQuery1Adapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CalculationEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Calculation extends NetParentAc implements AdapterView.OnItemSelectedListener {

    Unbinder unbinder;
    @BindView(R.id.ll_noData_shoppingCart)
    LinearLayout ll_noData_shoppingCart;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.selectText)
    EditText selectText;
    @BindView(R.id.selectText2)
    EditText selectText2;
    @BindView(R.id.text_intput_right_1)
    TextView text_intput_right_1;
    @BindView(R.id.text_intput_right_2)
    TextView text_intput_right_2;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    ArrayList<String> ctype = new ArrayList<>();

    /**
     * Counts focus gains across both input fields together; a count of 2 can come from each field
     * once or from one field twice.
     */
    int focusCount = 0;
    /**
     * isSpinnerFirst and blSpinner are not read anywhere in the shown code.
     */
    final boolean[] isSpinnerFirst = {true};
    int blSpinner = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is inflated by hand and bound before setContentView, so the views can be set
        // up first and attached at the end of onCreate.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_calculation, null, false);

        unbinder = ButterKnife.bind(this, view);

        presenter.setiView(this);
        adapter = new CompanyQuery1Adapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        // The submit container starts disabled and is enabled only by the focus listeners below.
        ll_noData_shoppingCart.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);


        selectText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On the second focus gain the submit area gets its active background and white
                // text and becomes clickable; it is never disabled again.
                if (b) {
                    focusCount++;
                    if (focusCount >= 2) {
                        ll_noData_shoppingCart.setBackgroundResource(R.drawable.select5_view);
                        int color = Color.parseColor("#ffffff");
                        btnSubmit.setTextColor(color);
                        ll_noData_shoppingCart.setEnabled(true);
                    }
                } else {
                    // On focus loss the salary text is rewritten through the StringUtils money
                    // formatter, which is why commas are stripped before parsing at submit.
                    selectText.setText(StringUtils.getMoneyType2(selectText.getText().toString()));
                }
            }
        });

        selectText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    focusCount++;
                    if (focusCount >= 2) {
                        ll_noData_shoppingCart.setBackgroundResource(R.drawable.select5_view);
                        int color = Color.parseColor("#ffffff");
                        btnSubmit.setTextColor(color);
                        ll_noData_shoppingCart.setEnabled(true);
                    }
                } else {
                    String yearLimit = StringUtils.stringNull(selectText2.getText().toString());
                    String yearTwo = "";
                    // Removes only one leading zero: "07" becomes "7", while "007" becomes "07".
                    if (yearLimit.indexOf("0") == 0) {
                        yearTwo = yearLimit.substring(1);
                    } else {
                        yearTwo = yearLimit;
                    }
                    selectText2.setText(yearTwo);

                }
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        textHeaderTitle.setText("职业年金替代率测算");
        setContentView(view);
        initializeSelect();
    }

    /**
     * Builds the shared picker options "1%" through "10%", ten entries, which both percentage
     * pickers use.
     */
    public void initializeSelect() {
        for (int i = 1; i <= 10; i++) {
            ctype.add(i + "%");
        }

    }

    @Override
    public void onNetResponse(String data, int errorCode, int resqCode) {
        super.onNetResponse(data, errorCode, resqCode);
        if (!checkResponse(data, errorCode)) {
            return;
        }

        AbsReEntity absReEntity = gson.fromJson(data, AbsReEntity.class);
        ArrayList<Object> selectList = new ArrayList<>();
        // Only isSuc equal to "1" counts as success; anything else goes to the error dialog.
        if (absReEntity != null && absReEntity.getError().getIsSuc().equals("1")) {
            if (resqCode == 0x90) {
                CalculationEntity entity = gson.fromJson(data, CalculationEntity.class);

                if (entity != null) {
                    Intent intent = new Intent(this, Calculation2.class);
                    // The item list is passed as a Serializable extra, and Calculation2 reads its
                    // first element.
                    intent.putExtra("item", (Serializable) entity.getItem());
                    startActivity(intent);
                }
            }
        } else {//接口异常
            // Uses the server's error message when one exists, otherwise a generic system-error
            // text.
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
    @OnClick({R.id.text_header_back, R.id.part_mine_layout_renzh,
            R.id.part_mine_layout_band, R.id.ll_noData_shoppingCart})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back://点击返回
                finish();
                break;
            // The growth-rate picker writes to text_intput_right_2 and the annualized-return
            // picker writes to text_intput_right_1; options1 indexes ctype, so option 0 gives
            // "1%".
            case R.id.part_mine_layout_renzh://选择增长率
                showDropDownListDialog(text_intput_right_2, ctype, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int i1, int i2, View view) {
                        String sex = ctype.get(options1);
                        text_intput_right_2.setText(sex);
                    }
                });
                break;
            case R.id.part_mine_layout_band://选择年化收益率
                showDropDownListDialog(text_intput_right_1, ctype, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int i1, int i2, View view) {
                        String sex = ctype.get(options1);
                        text_intput_right_1.setText(sex);
                    }
                });
                break;

            case R.id.ll_noData_shoppingCart://提交测算
                String salary = StringUtils.stringNull(selectText.getText().toString());
                String age = StringUtils.stringNull(selectText2.getText().toString());
                String band = StringUtils.stringNull(text_intput_right_1.getText().toString());
                String ren = StringUtils.stringNull(text_intput_right_2.getText().toString());

                // An empty salary stops submission with a required-field message.
                if (salary.length() == 0) {
                    showMsg("工资为必填项");
                    break;
                }
                // Commas from the formatted text are removed before parsing; for example
                // "1,234.50" becomes 1234.5, which passes the 0.01 minimum.
                double anInt = Double.valueOf(salary.replace(",", ""));
                if (anInt < 0.01) {
                    showMsg("月缴费工资应大于等于0.01");
                    break;
                }
                if (age.length() < 0) {
                    showMsg("年龄为必填项");
                    break;
                }
                // An empty age becomes 0, which fails the range check, so only ages 1 to 59 are
                // sent.
                int aInt = Integer.parseInt("".equals(age) ? "0" : age);
                if (aInt < 1 || aInt > 59) {
                    showMsg("年龄在必须为大于0小于60");
                } else {
                    // The percent signs are stripped, so a picked "5%" is sent as "5"; an unpicked
                    // label is sent as whatever text it holds.
                    serachBanks(salary, age, ren.replaceAll("%", ""), band.replaceAll("%", ""));
                }

                break;
        }
    }

    // 替代率测算请求
    private void serachBanks(String salary, String age, String ren, String band) {

        Map<String, String> headmap = ParentPresenter.getHeadMap(null);
        headmap.put("subject", "ZYT_WT_052");
        Map<String, Object> busimap = ParentPresenter.getBusiMap(null);
        // salary arrives still formatted, so commas are removed here as well; the reply comes back
        // to onNetResponse under 0x90.
        busimap.put("monthlySalary", salary.replaceAll(",", ""));
        busimap.put("age", age);
        busimap.put("wageGrothRate", ren);
        busimap.put("annualizedRate", band);
        presenter.doAction("https://api.service.example/eservice_zyt/ServiceItfaServlet", headmap, busimap, 0x90);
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
