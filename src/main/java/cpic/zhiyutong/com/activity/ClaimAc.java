/*
 * Collects the accident date and, in mode "2", a hospital picked from a list supplied by the
 * server, then runs two server checks one after the other before it opens the next claim screen.
 * Init reads the launch extras. In mode "2" it also requests the hospital list (code 249), and
 * onNetResponse turns the reply into spinner entries. Pressing confirm validates the input,
 * disables the button and sends request 243. A normal 243 reply chains into request 244, and the
 * 244 reply chooses between an error dialog and goToActivity. isQuick, hospitalCode and the
 * button's enabled state are shared across these asynchronous steps.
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
import cpic.zhiyutong.com.entity.HaveSubmitResult;
import cpic.zhiyutong.com.entity.HospitalInfo;
import cpic.zhiyutong.com.entity.IsEffPayPolResult;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.lang.reflect.Field;
import java.util.Map;

public class ClaimAc extends NetParentAc implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.text_header_title)
    TextView title;

    @BindView(R.id.text_intput_right_11)
    TextView text_intput_right_11;

    @BindView(R.id.text_intput_right)
    TextView text_intput_right;
    @BindView(R.id.text_intput_right_2)
    EditText text_intput_right_2;
    @BindView(R.id.text_intput_right_3)
    EditText text_intput_right_3;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.part_form_input)
    RelativeLayout part_form_input;
    @BindView(R.id.part_form_input_2)
    RelativeLayout part_form_input_2;
    @BindView(R.id.part_form_input_3)
    RelativeLayout part_form_input_3;

    @BindView(R.id.text_intput_select_spinner)
    Spinner textIntputSelectSpinner;

    /**
     * Read from the "insuredInfo" extra in Init. Its customer id goes into both checks, and the
     * whole object is forwarded to the next screen.
     */
    VerifyPermissionResult.ItemBean.Item insuredInfo;
    String applyId;
    String serialNo;
    String insuredType;
    String submitCustomerId;
    /**
     * Mode flag from the launch intent, "1" or "2". It chooses which form rows are shown, whether
     * a hospital is required, and which hospitalCode is sent with request 244.
     */
    String isQuick;

    /**
     * Parallel arrays filled from the 249 reply, so index i holds one hospital's code and name.
     * The final slot is the "非以上医院" entry, whose code is empty.
     */
    private String[] hosp_code;
    private String[] hosp_name;
    /**
     * Lets onItemSelected ignore the first selection callback it receives, so the label and
     * hospitalCode are not set without a user choice.
     */
    private boolean first = true;

    ArrayAdapter<String> arrayAdapter;
    String hospitalCode = "";//就诊医院选项："1" 表示尚未选择就诊医院，"" 表示非以上医院

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim);
        // Binding has to run before Init, because Init writes to the bound views straight away.
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        title.setText("理赔申请");
        btnNext.setText("确定");
        // The extras are read once here. isQuick is compared with equals below and in every later
        // step, so the launching screen must supply it.
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        insuredType = getIntent().getStringExtra("insuredType");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");
        isQuick = getIntent().getStringExtra("isQuick");

        textIntputSelectSpinner.setOnItemSelectedListener(this);
        //解决第一屏没触发问题
        textIntputSelectSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Field field;
                try {
                    // Resets AdapterView's private mOldSelectedPosition by reflection on every
                    // touch, so that picking the already-selected item again still fires
                    // onItemSelected. If the field cannot be reached, the exception is only
                    // printed and the default behaviour remains.
                    field = AdapterView.class.getDeclaredField("mOldSelectedPosition");
                    field.setAccessible(true);
                    //设置mOldSelectedPosition变量的值为AdapterView.INVALID_POSITION
                    field.setInt(textIntputSelectSpinner,
                            AdapterView.INVALID_POSITION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the touch to the Spinner, so it still opens its dropdown.
                return false;
            }
        });



        // Any value other than "1" or "2" leaves the rows at their layout visibility and fetches
        // no hospitals.
        if (isQuick.equals("1")) {//非十次就诊
            part_form_input.setVisibility(View.GONE);
            part_form_input_2.setVisibility(View.GONE);
            part_form_input_3.setVisibility(View.GONE);
        } else if (isQuick.equals("2")) {//十次就诊
            // The list request is only sent here. Its reply arrives later in onNetResponse with
            // code 249.
            getHospitalFromServer();
            part_form_input.setVisibility(View.VISIBLE);
            part_form_input_2.setVisibility(View.VISIBLE);
            part_form_input_3.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.text_intput_right_11, R.id.btn_next, R.id.text_intput_right})
    @Override
    public void onClick(View v) {
        // The guard returns before super.onClick, so a rapid second tap has no effect at all.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                // hospitalCode becomes "1" only once the hospital list has loaded, and a spinner
                // pick replaces it. If the 249 reply never succeeded, it stays "" and this check
                // passes.
                if (isQuick.equals("2") && hospitalCode.equals("1")) {
                    showMsg("请选择就诊医院");
                    return;
                }

                if (text_intput_right_11.getText().toString().equals("")) {
                    showMsg("请选择就诊日期");
                    return;
                }

                // Disabled before sending so the 243/244 chain cannot be started twice.
                // onNetResponse enables it again.
                btnNext.setEnabled(false);
                haveSubmit();
                break;
            case R.id.text_intput_right_11:
                initTimePicker(text_intput_right_11);

                break;
            case R.id.text_intput_right:
                // Tapping the hospital label does nothing; the choice is made through the spinner.
                break;
        }
    }

    //保单/批单当前状态(是否已经提交/申请过一次理赔)
    private void haveSubmit() {
        // Request fields are split into two maps: the header map carries the subject code and the
        // business map carries applyType, customerId and the date.
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "KHT040");
        Map head = ParentPresenter.getBusiMap(null);
        head.put("applyType", "10");
        head.put("customerId", insuredInfo.getCustomerId());
        head.put("accidentDate", text_intput_right_11.getText().toString());
        // Request code 243 is how onNetResponse recognises this reply.
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", params, head, 243);
    }

    //有效保单/批单是否存在领款人医保就诊单位
    private void isEffPayPol() {
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "KHT020");
        Map head = ParentPresenter.getBusiMap(null);
        head.put("applyType", "10");
        head.put("customerId", insuredInfo.getCustomerId());
        // Mode "1" always sends an empty hospitalCode, whatever the spinner shows. Mode "2" sends
        // the code picked in the spinner, which is "" for the last entry.
        if (isQuick.equals("1")) {
            head.put("hospitalCode", "");
        } else if (isQuick.equals("2")) {
            head.put("hospitalCode", hospitalCode);
        }
        head.put("accidentDate", text_intput_right_11.getText().toString());
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", params, head, 244);
    }

    @Override
    public void onNetResponse(String response_str, int ret, int request_code) {
        super.onNetResponse(response_str, ret, request_code);
        // This runs before checkResponse so that a failed 243 or 244 call still re-enables the button.
        // For 243, the button is disabled again when a normal result goes straight on to 244.
        if (request_code == 243 || request_code == 244) {
            btnNext.setEnabled(true);
        }
        // When checkResponse rejects the reply, handling stops here, leaving the button enabled
        // from the step above.
        if (!checkResponse(response_str, ret)) {
            return;
        }

        AbsReEntity abs = gson.fromJson(response_str, AbsReEntity.class);
        // An isSuc value of "1" marks success. Any other value falls through to the branch that
        // shows the server's message.
        if (abs.getError().getIsSuc().equals("1")) {

            if (request_code == 243) {
                HaveSubmitResult result = gson.fromJson(response_str, HaveSubmitResult.class);
                if (result != null && result.getItem() != null) {
                    // The match ignores case, so "y" also stops the chain with the dialog. Any
                    // other value disables the button again and sends request 244.
                    if (result.getItem().getHaveSubmit().equalsIgnoreCase("Y")) {
                        DalogUtil.getInstance().createFailedDalog(ClaimAc.this, "温馨提示", "未找到可用保单！", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                        DalogUtil.getInstance().showDalog();
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setEnabled(false);
                        isEffPayPol();
                    }

                }
            }

            if (request_code == 244) {
                IsEffPayPolResult result = gson.fromJson(response_str, IsEffPayPolResult.class);
                if (result != null && result.getItem() != null) {

                    // The quick-unit branch runs only when the mode is "2" and both flags are
                    // exactly "Y". Every other case, including all of mode "1", is judged by the
                    // non-quick unit list.
                    if (isQuick.equals("2")
                            && result.getItem().getIsEffQuickPayPol() != null
                            && result.getItem().getIsEffQuickPayPol().equals("Y")
                            && result.getItem().getIsQuickPayHosp() != null
                            && result.getItem().getIsQuickPayHosp().equals("Y")) {

                        if (result.getItem().getQuickUnitList().size() == 0) {

                            DalogUtil.getInstance().createFailedDalog(ClaimAc.this, "温馨提示", "未找到可用保单！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DalogUtil.getInstance().colseDalog();
                                }
                            });
                            DalogUtil.getInstance().showDalog();

                        } else if (result.getItem().getQuickUnitList().size() == 1) {//单一医保
                            // One unit and several units lead to the same call, and the next
                            // screen receives the full response string either way.
                            isQuick = "2";
                            goToActivity(response_str);
                        } else {//多元化医保
                            isQuick = "2";
                            goToActivity(response_str);
                        }

                    } else {

                        if (result.getItem().getNotQuickUnitList().size() == 0) {
                            DalogUtil.getInstance().createFailedDalog(ClaimAc.this, "温馨提示", "未找到可用保单！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DalogUtil.getInstance().colseDalog();
                                }
                            });
                            DalogUtil.getInstance().showDalog();
                        } else {
                            // Even with a non-empty list, a flag of "N" blocks the next screen and
                            // shows the dialog instead.
                            if (result.getItem().getIsEffNonQuickPayPol().equals("N")) {
                                DalogUtil.getInstance().createFailedDalog(ClaimAc.this, "", "未找到可用保单!", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DalogUtil.getInstance().colseDalog();
                                    }
                                });
                                DalogUtil.getInstance().showDalog();
                                return;
                            }
                            // isQuick is switched to "1" only for the extras that goToActivity
                            // copies, then restored. This screen keeps its own mode for a later
                            // retry.
                            String mode = isQuick;
                            isQuick = "1";
                            goToActivity(response_str);
                            isQuick = mode;
                        }
                    }
                }
            }

            if (request_code == 249) {
                HospitalInfo result = gson.fromJson(response_str, HospitalInfo.class);
                if (result != null && result.getItem() != null && (result.getItem().size() > 0)) {
                    // Both arrays get one slot more than the item count. For example, three
                    // hospitals give length 4, with indexes 0–2 from the server and index 3 for
                    // the extra entry. Null items are skipped without advancing i.
                    hosp_code = new String[result.getItem().size() + 1];
                    hosp_name = new String[result.getItem().size() + 1];
                    int i = 0;
                    for (HospitalInfo.Item unitList : result.getItem()) {
                        if (unitList != null) {
                            hosp_code[i] = unitList.getHospitalCode();
                            hosp_name[i] = unitList.getHospitalName();
                            i++;
                        }
                    }
                    hosp_code[result.getItem().size()] = "";
                    hosp_name[result.getItem().size()] = "非以上医院";

                    // Setting a new adapter can deliver a selection callback, which the first flag
                    // swallows the first time it happens.
                    arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, hosp_name);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    textIntputSelectSpinner.setAdapter(arrayAdapter);
                    //尚未选择就诊医院
                    hospitalCode = "1";
                    // Clears the label so it matches the unselected state set just above.
                    text_intput_right.setText("");
                }
            }

        } else {
            // A failed status shows the server message only when one is present.
            if (abs.getError().getMsg() != null) {
                showMsg(abs.getError().getMsg());
                btnNext.setEnabled(true);
            }
        }
    }

    /**
     * Copies the date, the hospital and the current isQuick into extras when called, which is why
     * callers can switch isQuick just before calling. Request code 200 ties the result back to
     * onActivityResult.
     */
    private void goToActivity(String response_str) {
        Intent next = new Intent(this, ClaimAcTwo.class);
        next.putExtra("UnitList", response_str);
        next.putExtra("accidentDate", text_intput_right_11.getText().toString());
        next.putExtra("applyId", applyId);
        next.putExtra("serialNo", serialNo);
        next.putExtra("insuredType", insuredType);
        next.putExtra("insuredInfo", insuredInfo);
        next.putExtra("submitCustomerId", submitCustomerId);
        next.putExtra("hospitalCode", hospitalCode);
        next.putExtra("isQuick", isQuick);
        startActivityForResult(next, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 512 for request 200 is passed on. It is returned to this screen's caller
        // with an empty intent, and this screen finishes, so 512 travels back one more level.
        if (requestCode == 200 && resultCode == 512) {
            setResult(512, new Intent());
            this.finish();
        }
    }

    //获取就诊医院列表
    private void getHospitalFromServer() {
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "KHT019");
        Map head = ParentPresenter.getBusiMap(null);
        // pageNo 1 with a pageSize of 999999 asks for the whole list in a single page.
        head.put("pageSize", 999999);
        head.put("pageNo", 1);
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", params, head, 249);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(adapter, view, position);
        //解决第一次触发问题
        if (first) {
            first = false;
        } else {
            // The position indexes both arrays built from reply 249, so the label and the code
            // stay paired. Picking the last entry sets hospitalCode to "".
            text_intput_right.setText(hosp_name[position]);
            hospitalCode = hosp_code[position];
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
