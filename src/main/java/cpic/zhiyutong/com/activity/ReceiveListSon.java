/*
 * Collects the bank account details for a maturity payout: province, city, bank, branch, account
 * holder and account number. onCreate reads the claim item and apply id and date from the intent,
 * fills the holder name from cached user info, and requests address data. The response, under
 * action id 1, is turned into province names and per-province city lists for the province and city
 * pickers. The bank name comes back from BankSelectReceive through onActivityResult. Next checks
 * the fields in a fixed order and, if all pass, forwards them with the claim fields to
 * ReceiveListSon2.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.AddressEntity;
import cpic.zhiyutong.com.entity.CityItem;
import cpic.zhiyutong.com.entity.CompanySelectEntity;
import cpic.zhiyutong.com.entity.HospitalItem;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReceiveListSon extends NetParentAc implements AdapterView.OnItemSelectedListener{


    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    Unbinder unbinder;

    @BindView(R.id.text_intput_right_1)
    TextView text_intput_right_1;

    @BindView(R.id.text_intput_right_2)
    TextView text_intput_right_2;

    @BindView(R.id.text_intput_right_3)
    TextView text_intput_right_3;

    @BindView(R.id.txtWangdian2)
    TextView txtWangdian2;

    @BindView(R.id.selectText2)
    TextView selectText2;

    @BindView(R.id.txtUserName2)
    TextView txtUserName2;


    private int clickIndex = -1;


    /**
     * Bank code returned by the bank picker under the extra valueCode; it is set in
     * onActivityResult next to cartBankName.
     */
    private String cartBankCode = null;

    private String cartBankName = null;


    /**
     * Prefix that, joined with the current user id, forms the preference key under which the user
     * info JSON is cached.
     */
    protected String USER_INFO ="USER_INFO" ;


    /**
     * Replaced in onCreate by the serializable "item" extra; its getters supply the contract code,
     * product name and party number sent on Next.
     */
    ReceiveEntity.ItemBean itemBean = new ReceiveEntity.ItemBean();

    /**
     * Single shared flag for the province and city spinners; whichever spinner reports a selection
     * first clears it. It is an array so it can change while the field stays final.
     */
    final boolean[] isSpinnerFirst = {true};
    /**
     * Counts the province spinner's selection callbacks. While it is 0 the callback is ignored, so
     * the first selection event does not fill the province text or rebuild the city spinner;
     * blSpinner2 plays the same role for the city spinner.
     */
    int blSpinner = 0;
    int blSpinner2 = 0;
    int blSpinner3 = 0;

    @BindView(R.id.text_intput_select_spinner1)
    Spinner spinnerText1;

    @BindView(R.id.text_intput_select_spinner2)
    Spinner spinnerText2;

    @BindView(R.id.text_intput_select_spinner3)
    Spinner spinnerText3;
    /**
     * Read by the province spinner handler to find the cities whose parent code matches the chosen
     * province.
     */
    private AddressEntity addressItem;


    /**
     * Province codes indexed by province spinner position; grade_code[position] is the parent code
     * used to filter cities.
     */
    private String[] grade_code;
    private String[] grade_name;

    /**
     * City codes and names for the city spinner; slot 0 holds an empty entry and cities start at
     * index 1.
     */
    private String[] grade_code2;
    private String[] grade_name2;

    List<CityItem.ItemBean.CityListBean> CityList = new ArrayList<>(); //地市名称
    List<CityItem.ItemBean.ProvinceListBean> ProvinceList = new ArrayList<>(); //省市名称

    List<HospitalItem.ItemBean> HospitalList = new ArrayList<>();

    private String tele;
    /**
     * Province names for the picker; options2Items at the same index holds that province's city
     * names, so both lists must stay in step.
     */
    List<String> options1Items = new ArrayList<String>();
    List<List<Object>> options2Items = new ArrayList<List<Object>>();
    private String applyId;
    private String applyDate;

    /**
     * The layout is inflated and bound before setContentView, so the bound header title can
     * already be set on the detached view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.ac_receive_son, null, false);
        unbinder = ButterKnife.bind(this, contentView);
        presenter.setiView(this);
        textHeaderTitle.setText("金世满期领取");
        setContentView(contentView);
        Intent intent = getIntent();
        itemBean = (ReceiveEntity.ItemBean) intent.getSerializableExtra("item");
        applyId = intent.getStringExtra("applyId");

        applyDate = intent.getStringExtra("applyDate");
       // Cached user info JSON for the current user, or null when nothing is stored under the key.
       String userinfoStr =  SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        UserInfoItem.Item  userinfobean =   gson.fromJson(userinfoStr, UserInfoItem.Item.class);

        txtUserName2.setText(StringUtils.stringNull(userinfobean.getRealname()));
        // Starts the address request; its response returns through onNetResponse with action id 1.
        serachAddres();

    }

    @Override
    public void onNetResponse(String response, int requestId, int actionId) {
        super.onNetResponse(response, requestId, actionId);
        // Stops here unless checkResponse accepts the response for this request id.
        if(!checkResponse(response,requestId)){
            return ;
        }
        AbsReEntity obj = gson.fromJson(response, AbsReEntity.class);
        List<AbsReEntity> list = new ArrayList<AbsReEntity>();
        // Success needs a parsed body whose error block reports isSuc "1". Otherwise the server
        // message is shown, or a generic system error when no message is present.
        if (obj != null && obj.getError().getIsSuc().equals("1")) {
            // Action 144 replaces the shared adapter's rows with the returned result list and
            // refreshes it.
            if (actionId == 144) {
                CompanySelectEntity com = gson.fromJson(response, CompanySelectEntity.class);
                if (com != null) {
                    adapter.getData().clear();
                    adapter.getData().addAll(com.getItem().getResultList());
                    adapter.notifyDataSetChanged();
                }
            }
            // Action 1 carries the province and city lists that the province and city picker
            // needs.
            if (actionId == 1) {
                CityItem com =   new Gson().fromJson(response, CityItem.class);//解析
                    CityList = com.getItem().getCityList();
                    ProvinceList = com.getItem().getProvinceList();

                // Provinces are appended to options1Items; each gets a city list at the same
                // index.
                for (int i = 0; i < ProvinceList.size(); i++) {//遍历省份
                    CityItem.ItemBean.ProvinceListBean   provinceList = ProvinceList.get(i);
                        options1Items.add(provinceList.getDISTRICT_NAME());//省份
                    List<Object> options2Itemslist = new ArrayList<>();//城市数组

                    for (int j = 0; j < CityList.size() ; j++) {//遍历市
                        CityItem.ItemBean.CityListBean cityList = CityList.get(j);
                        // A city belongs to a province when its parent code equals the province
                        // code. Example: province A with code 11 and two cities whose parent code
                        // is 11 give options1Items[0] = A and options2Items[0] = [city1, city2].
                        if (cityList.getPARENT_DISTIRCT_CODE().equals(provinceList.getDISTRICT_CODE())) {//查询匹配市的省份
                            options2Itemslist.add(cityList.getDISTRICT_NAME());
                    }
                        }
                    // The list is added even when empty, so a province with no cities keeps the
                    // indexes of both lists aligned.
                    options2Items.add(options2Itemslist);//把市放入省份中
                    }

            }
        } else {
            if (obj != null && obj.getError() != null && obj.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(ReceiveListSon.this, obj.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                DalogUtil.getInstance().createFailedDalog(ReceiveListSon.this, "系统异常");
                DalogUtil.getInstance().showDalog();
            }
        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the warning that unsubmitted business is voided after 24 hours; only
        // the dialog's confirm action finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            ComDialog.showCumDialog(getContext(), "若该笔业务超过24小时未提交，系统将自动作废!", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ComDialog.close();
                }
            });

        }


        // Returns false for every key, so no key event is marked as consumed here.
        return false;
    }

    @Override
    @OnClick({R.id.btnNext, R.id.text_header_back,R.id.text_intput_right_1,R.id.text_intput_right_2,R.id.text_intput_right_3})
    public void onClick(View view) {

        // Drops taps that come too soon after the previous one, so Next cannot start the next
        // screen twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnNext:
                String txtS = text_intput_right_1.getText().toString();
                String txtC = text_intput_right_2.getText().toString();
                String txtBank = text_intput_right_3.getText().toString();
                String txtWangdian = txtWangdian2.getText().toString();
                String txtNname = txtUserName2.getText().toString();

                String txtBankName = selectText2.getText().toString();
                // Checks run in screen order and stop at the first failure, showing one message
                // and leaving the screen open.
                if (txtS == null || txtS.equals("")) {
                    showMsg("请选择省");
                    break;
                }
                if (txtC == null || txtC.equals("")) {
                    showMsg("请选择市");
                    break;
                }
                if (txtBank == null || txtBank.equals("")) {
                    showMsg("请选择银行");
                    break;
                }

                if (txtWangdian == null || txtWangdian.equals("")) {
                    showMsg("请输入银行网点");
                    break;
                }
                // Rejects a branch name longer than 30 characters of any kind; the allowed
                // characters themselves are not checked.
                if(txtWangdian.length() > 30){
                    showMsg("银行网点请输入长度不超过30的汉字");
                    break;
                }



                if (txtNname == null || txtNname.equals("")) {
                    showMsg("请输入户名");
                    break;
                }

                // Accepts 0 to 30 characters in the CJK range U+4E00 to U+9FA5. Empty input has
                // already been rejected, so in effect 1 to 30 are required. A name containing a
                // Latin letter, a space or a middle dot fails.
                String regex = "[\\u4E00-\\u9FA5]{0,30}"; //判断中文
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(txtNname);
                if (!matcher.matches()) {
                    showMsg("户名请输入长度不超过30的汉字");
                    break;
                }

                if (txtBankName == null || txtBankName.equals("")) {
                    showMsg("请输入银行帐号");
                    break;
                }
                // Accepts only ASCII digits, up to 40 of them; for example "6222 0100" fails
                // because of the space.
                String regex2 = "[0-9]{0,40}"; //判断数字
                Pattern pattern2 = Pattern.compile(regex2);
                Matcher matcher2 = pattern2.matcher(txtBankName);
                if (!matcher2.matches()) {
                    showMsg("银行帐号请输入不超过40的数字");
                    break;
                }
                // The holder name is sent twice, under txtN and under userName; the bank field
                // carries only the bank name.
                Intent intent = new Intent(ReceiveListSon.this, ReceiveListSon2.class);
                intent.putExtra("txtS", txtS);
                intent.putExtra("txtC", txtC);
                intent.putExtra("txtBank",txtBank);
                intent.putExtra("txtW", txtWangdian);
                intent.putExtra("txtN", txtNname);
                intent.putExtra("txtBankName", txtBankName);
                intent.putExtra("contractsCode", itemBean.getContractsCode());
                intent.putExtra("productName", itemBean.getProductName());
                intent.putExtra("userName", txtNname);
                intent.putExtra("pratyNo", itemBean.getPratyNo());
                intent.putExtra("tele", tele);//手机号

                intent.putExtra("applyId", applyId);
                intent.putExtra("applyDate", applyDate);

                // Request code 34 is also used for the bank picker. onActivityResult tells the
                // results apart by result code, not by request code.
                startActivityForResult(intent, 34);
                break;
            case R.id.text_header_back:

                ComDialog.showCumDialog(getContext(), "若该笔业务超过24小时未提交，系统将自动作废!", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        ComDialog.close();
                    }
                });
                break;
            case R.id.text_intput_right_1:
                // The province and city fields open the same picker with the same province and
                // city lists built in onNetResponse.
                showDropDownListDialog(text_intput_right_1, text_intput_right_2, options1Items,options2Items);
                break;
            case R.id.text_intput_right_2:
                showDropDownListDialog(text_intput_right_1, text_intput_right_2, options1Items,options2Items);
                break;
            case R.id.text_intput_right_3:
                startActivityForResult(new Intent(ReceiveListSon.this, BankSelectReceive.class), 34);
                break;
        }
    }

    @Override
    @OnItemSelected({R.id.text_intput_select_spinner1,R.id.text_intput_select_spinner2,R.id.text_intput_select_spinner3})
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item;
        switch (parent.getId()) {
            case R.id.text_intput_select_spinner1:// 选省

                // 第一次初始化会进入这里，不作处理
                if (isSpinnerFirst[0]) {
                    spinnerText1.getSelectedView().setVisibility(View.INVISIBLE);
                }
                isSpinnerFirst[0] = false;
                // getSelectedView()得到选中的控件
                item = spinnerText1.getItemAtPosition(position).toString();
                // From the second callback on, the chosen province goes into the text field and
                // the city spinner is rebuilt from the cities under that province's code.
                if (blSpinner > 0) {
                    text_intput_right_1.setText(item);
                    List<AddressEntity.ItemBean.CityList> city_list = new ArrayList<AddressEntity.ItemBean.CityList>();
                    for(AddressEntity.ItemBean.CityList cl : addressItem.getItem().getCityList()){//匹配同上级码的城市
                        if(cl!=null && grade_code[position].equals(cl.getPARENT_DISTIRCT_CODE())) {
                            city_list.add(cl);
                        }
                    }

                    // One extra slot for the empty first entry. Example: two matching cities give
                    // arrays of length 3, name2 = ["", cityA, cityB].
                    grade_code2 = new String[city_list.size()+1];//初始化数组
                    grade_name2 = new String[city_list.size()+1];
                    grade_code2[0] = "";
                    grade_name2[0] = "";


                    int k = 1;
                    for (AddressEntity.ItemBean.CityList cl : city_list) {
                        if (cl != null) {
                            grade_name2[k] = cl.getDISTRICT_NAME();//装载城市名
                            grade_code2[k] = cl.getDISTRICT_CODE();//装载城市code
                        }
                        k++;
                    }

                    ArrayAdapter<String> spinnerAdapter2 = new ArrayAdapter<String>(this,
                            android.R.layout.simple_spinner_item, grade_name2);
                    spinnerAdapter2
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // 下拉框的内容赋值给第二个下拉框
                    Spinner spinnerText = (Spinner) super.findViewById(R.id.text_intput_select_spinner2);
                    spinnerText.setAdapter(spinnerAdapter2);


                }

                // Hides the selected view on every callback, so the value is shown only through
                // text_intput_right_1.
                spinnerText1.getSelectedView().setVisibility(View.INVISIBLE);
                blSpinner++;

                break;
            case R.id.text_intput_select_spinner2:// 选市
                // 第一次初始化会进入这里，不作处理
                if (isSpinnerFirst[0]) {
                    spinnerText2.getSelectedView().setVisibility(View.INVISIBLE);
                }
                isSpinnerFirst[0] = false;
                item = spinnerText2.getItemAtPosition(position).toString();
                // As with the province spinner, the first city callback is skipped and later ones
                // copy the chosen name into text_intput_right_2.
                if (blSpinner2 > 0) {
                    text_intput_right_2.setText(item);

                }

                spinnerText2.getSelectedView().setVisibility(View.INVISIBLE);
                blSpinner2++;
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * 获取地址信息
     */
    private void serachAddres() {
        // The header carries the service subject code and the business map carries no extra
        // fields. Action id 1 routes the reply to the province and city branch of onNetResponse.
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_056");
        Map<String, String> map = ParentPresenter.getBusiMap(null);
        presenter.doAction(   "https://service.example/eservice/ServiceItfaServlet", head, map, 1);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);




    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 789 marks a bank choice. The picker returns the code under valueCode and the
        // name under value, and only the name is shown; Next later requires that field to be
        // non-empty.
        if (resultCode == 789) {


           cartBankCode = data.getStringExtra("valueCode");
            cartBankName = data.getStringExtra("value");
            text_intput_right_3.setText(cartBankName);
        }


    }


}
