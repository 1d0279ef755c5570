/*
 * Reads the claim data passed in by TaxClaimAc and asks for a treatment date. In the quick flow it
 * also asks for a hospital, picked from a list fetched with subject KHT019. It then passes
 * everything on to ClaimQuickMsgAc under request 200. onNetResponse builds parallel name and code
 * arrays from the reply, and onItemSelected reads both arrays at the spinner position.
 * hospitalCode turns "1" when the list arrives, which blocks Next until a row is chosen. A result
 * 512 from the later steps is passed back up and closes this screen.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.HospitalInfo;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Second step of the medical (tax) claim started by TaxClaimAc: the treatment date and, for the
 * quick flow (isQuick "2"), the hospital. It then opens ClaimQuickMsgAc with claimType "2", which
 * leads on to TaxClaimAcThree.
 */
public class TaxClaimAcTwo extends NetParentAc implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.text_header_title)
    TextView title;
    @BindView(R.id.part_form_input)
    RelativeLayout part_form_input;
    @BindView(R.id.text_intput_right)
    TextView text_intput_right;
    @BindView(R.id.text_intput_right_11)
    TextView text_intput_right_11;
    @BindView(R.id.text_intput_right_2)
    EditText text_intput_right_2;
    @BindView(R.id.image_show)
    TextView image_show;
    @BindView(R.id.text_intput_select_spinner)
    Spinner textIntputSelectSpinner;

    /**
     * Copied from the launching intent in Init and sent on unchanged to ClaimQuickMsgAc.
     */
    VerifyPermissionResult.ItemBean.Item insuredInfo;
    String applyId;
    String serialNo;
    String insuredType;
    String submitCustomerId;
    String isQuick;

    /**
     * Parallel arrays: index i holds the code and the name of the same spinner row.
     */
    private String[] hosp_code;
    private String[] hosp_name;
    /**
     * Cleared by the first onItemSelected call, which is skipped.
     */
    private boolean first = true;

    ArrayAdapter<String> arrayAdapter;
    String hospitalCode = "";//就诊医院选项："1" 表示尚未选择就诊医院，"" 表示非以上医院

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tax_claim_2);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        title.setText("理赔申请");
        // getSerializableExtra gives null if the extra is absent; the value is only passed on.
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        insuredType = getIntent().getStringExtra("insuredType");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");
        isQuick = getIntent().getStringExtra("isQuick");

        textIntputSelectSpinner.setOnItemSelectedListener(this);
        // Clearing mOldSelectedPosition on touch lets picking the row already shown (the first
        // hospital) fire onItemSelected.
        textIntputSelectSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // The private AdapterView field is reached by reflection; if it cannot be
                    // found, the exception is printed and the touch behaves as normal.
                    Field field = AdapterView.class.getDeclaredField("mOldSelectedPosition");
                    field.setAccessible(true);
                    field.setInt(textIntputSelectSpinner, AdapterView.INVALID_POSITION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the touch to the spinner's own handling, so the dropdown
                // still opens.
                return false;
            }
        });

        // TaxClaimAc always puts isQuick, "1" or "2". Only the quick flow asks for the hospital.
        if (isQuick.equals("1")) {
            part_form_input.setVisibility(View.GONE);
        } else if (isQuick.equals("2")) {
            // The request goes out before the row is shown, and hospitalCode stays "" until the
            // reply arrives.
            getHospitalFromServer();
            part_form_input.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_next, R.id.text_intput_right_11, R.id.text_header_back, R.id.btn_imageshow})
    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // text_header_back has no case below, so only the parent's onClick acts on it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                // For example, in the quick flow with the list loaded but no row picked,
                // hospitalCode is "1" and the prompt is shown; picking the extra last row sets ""
                // and passes.
                if (isQuick.equals("2") && hospitalCode.equals("1")) {
                    showMsg("请选择就诊医院");
                    return;
                }
                // The hospital is checked before the date, so an empty date stops here only after
                // the hospital check has passed.
                if (text_intput_right_11.getText().toString().equals("")) {
                    showMsg("请选择就诊日期");
                    return;
                }
                goToActivity();
                break;
            case R.id.text_intput_right_11:
                initTimePicker(text_intput_right_11);
                break;
            case R.id.btn_imageshow:
                if (image_show.getVisibility() == View.VISIBLE) {
                    image_show.setVisibility(View.GONE);
                } else {
                    image_show.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void goToActivity() {
        Intent next = new Intent(this, ClaimQuickMsgAc.class);
        next.putExtra("claimType", "2");
        next.putExtra("accidentDate", text_intput_right_11.getText().toString());
        next.putExtra("applyId", applyId);
        next.putExtra("serialNo", serialNo);
        next.putExtra("insuredType", insuredType);
        next.putExtra("insuredInfo", insuredInfo);
        next.putExtra("submitCustomerId", submitCustomerId);
        next.putExtra("hospitalCode", hospitalCode);
        next.putExtra("isQuick", isQuick);
        // onActivityResult matches request 200 to pass a 512 back up.
        startActivityForResult(next, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 512 from the later steps is passed up to TaxClaimAc, and this screen closes too.
        if (requestCode == 200 && resultCode == 512) {
            setResult(512, new Intent());
            finish();
        }
    }

    //获取就诊医院列表
    private void getHospitalFromServer() {
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "KHT019");
        Map head = ParentPresenter.getBusiMap(null);
        // pageSize 999999 with pageNo 1 asks for the whole list in a single page.
        head.put("pageSize", 999999);
        head.put("pageNo", 1);
        // 249 marks the reply so onNetResponse can recognise it.
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", params, head, 249);
    }

    @Override
    public void onNetResponse(String response_str, int ret, int request_code) {
        super.onNetResponse(response_str, ret, request_code);
        if (!checkResponse(response_str, ret)) {
            return;
        }
        AbsReEntity abs = gson.fromJson(response_str, AbsReEntity.class);
        // A failed reply shows the server's msg only when one is given.
        if (abs.getError().getIsSuc().equals("1")) {
            if (request_code == 249) {
                HospitalInfo result = gson.fromJson(response_str, HospitalInfo.class);
                if (result != null && result.getItem() != null && (result.getItem().size() > 0)) {
                    // The last slot is the "非以上医院" choice, whose code is "".
                    hosp_code = new String[result.getItem().size() + 1];
                    hosp_name = new String[result.getItem().size() + 1];
                    int i = 0;
                    for (HospitalInfo.Item unitList : result.getItem()) {
                        // A null item is skipped and i does not advance, but the extra row is
                        // still written at index size.
                        if (unitList != null) {
                            hosp_code[i] = unitList.getHospitalCode();
                            hosp_name[i] = unitList.getHospitalName();
                            i++;
                        }
                    }
                    hosp_code[result.getItem().size()] = "";
                    hosp_name[result.getItem().size()] = "非以上医院";

                    // The adapter shows hosp_name, so a spinner position is the same index in both
                    // arrays.
                    arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, hosp_name);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    textIntputSelectSpinner.setAdapter(arrayAdapter);
                    //尚未选择就诊医院
                    hospitalCode = "1";
                    // The chosen-hospital text is blanked until the user picks a row.
                    text_intput_right.setText("");
                }
            }
        } else {
            if (abs.getError().getMsg() != null) {
                showMsg(abs.getError().getMsg());
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner reports its first row once when the adapter is set; that is not a choice.
        if (first) {
            first = false;
        } else {
            // For example, with 3 hospitals, position 3 shows the extra row and sets hospitalCode
            // to "", which passes the Next check.
            text_intput_right.setText(hosp_name[position]);
            hospitalCode = hosp_code[position];
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
