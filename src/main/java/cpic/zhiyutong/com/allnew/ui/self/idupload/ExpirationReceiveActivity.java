/*
 * Collects bank details for a maturity payout and forwards them, with policy data from the
 * launching Intent, to ReceiveListSon2. initView reads the payable amount, the policy item and the
 * application identifiers from extras. It also loads the cached province and city lists and the
 * user's real name, and attaches watchers to the amount and branch fields. Two
 * showDropDownListDialog overloads share one picker and one backing list: one picks the province
 * and city and derives a code tag, the other picks the payout mode. The bank name comes back
 * through onActivityResult, and txt_enter validates the form before the next screen starts.
 */
package cpic.zhiyutong.com.allnew.ui.self.idupload;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankSelectReceive;
import cpic.zhiyutong.com.activity.ReceiveListSon2;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.allnew.utils.MoneyInputFilterUtils;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.ComDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExpirationReceiveActivity extends NewBaseActivity {

    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_bank)
    TextView txtBank;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.txt_get_way)
    TextView txtGetWay;
    @BindView(R.id.txt_get_money)
    TextView txtGetMoney;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.edit_get_money)
    EditText editGetMoney;
    @BindView(R.id.txt_get_max_money)
    TextView txtGetMaxMoney;
    @BindView(R.id.txt_enter)
    TextView txtEnter;
    @BindView(R.id.layout_max_money)
    LinearLayout layoutMaxMoney;
    @BindView(R.id.layout_get_money)
    LinearLayout layoutGetMoney;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    /**
     * Options for the payout-mode picker. initView adds a single entry, built from "1" and "全额领取".
     */
    List<CardBean> cardListBean = new ArrayList<>();
    /**
     * Set from the result extras "value" and "valueCode" in onActivityResult.
     */
    String cartBankName;
    String cartBankCode;
    /**
     * One picker reused by both showDropDownListDialog overloads. Its isShowing state stops a
     * second picker from opening while one is visible.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    /**
     * Payable amount taken from the extra "sumCurFundAmt" and kept as a string for Arith. It is
     * null if the extra is missing.
     */
    String money;
    ReceiveEntity.ItemBean itemBean = new ReceiveEntity.ItemBean();
    String applyId;
    String applyDate;

    /**
     * 地址区域对象装数据
     */
    List<String> options1Items = new ArrayList<>();

    /**
     * 地址城市对象装数据
     */
    List<List<Object>> options2Items = new ArrayList<>();


    /**
     * 城市集合对象装数据
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;

    /**
     * Province and city names picked in the address picker. Both stay null until a pick is made.
     */
    String provinces;
    String city;
    String realname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_expiration_receive;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("sumCurFundAmt");
        itemBean = (ReceiveEntity.ItemBean) getIntent().getSerializableExtra("getItemBean");
        applyId = getIntent().getStringExtra("applyId");
        applyDate = getIntent().getStringExtra("applyDate");
        TextView textView = (TextView) findViewById(R.id.text_header_title);
        textView.setText("金世满期领取");
        cardListBean.add(new CardBean("1", "全额领取"));
        txtGetWay.setText("全额领取");
        txtGetWay.setTag("1");

        /**
         * 从本地缓存读取城市列表和省市列表
         */
        String cityL = SharePreferenceUtil.getString(this, "CITYlIST", null);
        // The cached JSON under "CITYlIST" holds name/code lists for provinces (getDistrict1) and
        // cities (getDistrict2). The address picker uses them to build its tag.
        cityListBean = gson.fromJson(cityL, CodeTypeBean.ItemBean.CodeTypeList.class);
        String option1 = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        // Deserialized with the raw List type, so entries are whatever Gson produces for untyped
        // JSON; city entries are later read only through toString().
        options1Items = gson.fromJson(option1, List.class);
        String option2 = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items = gson.fromJson(option2, List.class);

        // The user record is cached per user under "USER_INFO" plus the current user id.
        String user = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), "USER_INFO" +
                SharePreferenceUtil.getUserId(), null);
        realname = gson.fromJson(user, UserInfoItem.Item.class).getRealname();
        txtName.setText(realname);
        if (money != null) {
            txtGetMoney.setText(money);
            // The maximum label shows Arith.mul(money, "0.9", 2). The same expression is
            // recomputed as the limit in the amount watcher and as appPaySum on submit.
            txtGetMaxMoney.setText(Arith.mul(money, "0.9", 2));
        }
        MoneyInputFilterUtils moneyInputFilterUtils = new MoneyInputFilterUtils();
        moneyInputFilterUtils.setDecimalLength(2);
        InputFilter[] filters = {moneyInputFilterUtils};
        editGetMoney.setFilters(filters);

        editGetMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped. This also covers the second call that comes when the
                // dialog's button clears the field.
                if (s.toString().length() >= 1) {
                    // An amount above the computed limit opens a dialog whose button empties the
                    // field and closes the dialog, so an over-limit amount does not stay in the
                    // field.
                    if (Arith.greaterThan(s.toString(), Arith.mul(money, "0.9", 2))) {
                        ComDialog.showCumDialog(ExpirationReceiveActivity.this, "您录入的领取金额超限!", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editGetMoney.setText("");
                                ComDialog.close();
                            }
                        });
                    }
                }
            }
        });
        editAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 未选择省市时城市为空
                int cityLength = city == null ? 0 : city.length();
                // This only warns while typing. For example, a 3-character city, a 6-character
                // bank name and a 22-character branch total 31, which is over 30 and shows the
                // toast; the submit path checks the same sum and stops.
                if (30 < cityLength+txtBank.getText().toString().length()+editAddress.getText().toString().length()) {
                    Toast.makeText(ExpirationReceiveActivity.this, "开户行所在市+开户银行名称+开户银行网点不能超过30个汉字", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.txt_address, R.id.txt_bank, R.id.txt_get_way, R.id.txt_enter, R.id.text_header_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_address:
                // Opens the province/city overload with the cached first-level and second-level
                // lists.
                showDropDownListDialog(txtAddress, options1Items, options2Items);
                break;
            case R.id.txt_bank:
                Intent intent = new Intent(this, BankSelectReceive.class);
                // Request code 34 is also used for the ReceiveListSon2 launch, and
                // onActivityResult tells results apart only by resultCode.
                startActivityForResult(intent, 34);
                break;
            case R.id.txt_get_way:
                // GetIndexNo finds the currently shown mode so that the picker opens on it.
                showDropDownListDialog(txtGetWay, cardListBean, GetIndexNo(txtGetWay.getText().toString(), cardListBean));
                break;
            case R.id.txt_enter:
                // Checks run in a fixed order and stop at the first failure with a toast:
                // province/city, bank, branch, combined length, then account number.
                if (txtAddress == null || TextUtils.isEmpty(txtAddress.getText().toString())) {
                    Toast.makeText(ExpirationReceiveActivity.this, "请选择开户省市", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (txtBank == null || TextUtils.isEmpty(txtBank.getText().toString())) {
                    Toast.makeText(ExpirationReceiveActivity.this, "请选择银行", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editAddress.getText().toString())) {
                    Toast.makeText(ExpirationReceiveActivity.this, "请录入银行网点", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (30 < city.length()+txtBank.getText().toString().length()+editAddress.getText().toString().length()) {
                    Toast.makeText(ExpirationReceiveActivity.this, "开户行所在市+开户银行名称+开户银行网点不能超过30个汉字", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editNumber.getText().toString())) {
                    Toast.makeText(ExpirationReceiveActivity.this, "请录入银行账号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The key "txtBankName" carries the account number from editNumber. realname goes
                // under both "txtN" and "userName", and "fileList" is passed on unchanged from
                // this activity's own Intent.
                Intent intent2 = new Intent(ExpirationReceiveActivity.this, ReceiveListSon2.class);
                intent2.putExtra("txtS", provinces);
                intent2.putExtra("txtC", city);
                intent2.putExtra("txtBank", txtBank.getText().toString());
                intent2.putExtra("txtW", editAddress.getText().toString());
                intent2.putExtra("txtN", realname);
                intent2.putExtra("txtBankName", editNumber.getText().toString());
                intent2.putExtra("contractsCode", itemBean.getContractsCode());
                intent2.putExtra("productName", itemBean.getProductName());
                intent2.putExtra("userName", realname);
                intent2.putExtra("applyId", applyId);
                intent2.putExtra("applyDate", applyDate);
                intent2.putExtra("pratyNo", itemBean.getPratyNo());
                // appPaySum is the computed Arith.mul value, not the text typed into editGetMoney.
                intent2.putExtra("appPaySum", Arith.mul(money, "0.9", 2));
                intent2.putExtra("fileList", getIntent().getStringExtra("fileList"));
                startActivityForResult(intent2, 34);
                break;
            case R.id.text_header_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A result with code 789 is expected to carry "valueCode"
        // and "value", which replace the bank code, the bank name and the bank label.
        if (resultCode == 789) {
            cartBankCode = data.getStringExtra("valueCode");
            cartBankName = data.getStringExtra("value");
            txtBank.setText(cartBankName);
        }
    }

    /**
     * Payout-mode picker that lists objectList starting at index. On selection it writes the
     * chosen card text and index number into textView, shows txtState, then sets the notice, the
     * amount field and the layout visibility by the picked mode text.
     */
    protected void showDropDownListDialog(TextView textView, final List<CardBean> objectList, int index) {
        // A second tap does nothing while a picker is on screen, because both overloads share
        // pvCustomOptions.
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        // cardItem is shared with the address picker, so it is cleared and refilled from
        // objectList before each build.
        cardItem.clear();
        cardItem.addAll(objectList);
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                CardBean cardBean = objectList.get(options1);
                textView.setText(cardBean.getCardNo());
                textView.setTag(cardBean.getIndexNo());
                txtState.setVisibility(View.VISIBLE);
                // The label text is compared with the two mode texts. A text that matches neither
                // branch still shows txtState but leaves the amount field and layouts unchanged.
                if ("指定金额领取".equals(textView.getText())) {
                    txtState.setText("您好！本次“指定金额领取”的金额上限为您全部可领取金额的90%。若您要选择更高的领取比例，您可选择全额领取！本页显示的“可领取金额”基于最近一个定价日估算得出。");
                    editGetMoney.setText("");
                    layoutMoney.setVisibility(View.VISIBLE);
                    layoutMaxMoney.setVisibility(View.VISIBLE);
                    layoutGetMoney.setVisibility(View.VISIBLE);
                }else if ("全额领取".equals(textView.getText())) {
                    txtState.setText("可领取金额是基于最近一个定价日估算得出，实际领取金额与本金额会有差异，以到账金额为准。");
                    // Full mode fills the amount field with the computed Arith.mul value and hides
                    // the maximum and input rows.
                    editGetMoney.setText(Arith.mul(money,"0.9",2));
                    layoutMoney.setVisibility(View.VISIBLE);
                    layoutMaxMoney.setVisibility(View.GONE);
                    layoutGetMoney.setVisibility(View.GONE);
                }
            }
        }).build();

        pvCustomOptions.setSelectOptions(index);
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);
    }

    /**
     * Backing list handed to setPicker. Both overloads rebuild it before showing.
     */
    List<Object> cardItem = new ArrayList<>();

    /**
     * Returns the position of the first entry whose card text equals indexNo, or objectList.size()
     * when none matches. For example, if the first entry matches, the loop breaks at once and
     * returns 0; with one entry and no match, it returns 1.
     */
    protected int GetIndexNo(String indexNo, List<CardBean> objectList) {
        int temp = 0;
        for (CardBean cardBean : objectList) {
            if (cardBean.getCardNo().equals(indexNo)) {
                break;
            } else {
                temp++;
            }
        }
        return temp;
    }

    /**
     * Two-level address picker: provinceList fills the first column, and objectList.get(i) holds
     * the cities of province i. On selection it stores the province and city, shows them as
     * "province-city", and tags the label with the matching codes.
     */
    protected void showDropDownListDialog(TextView textView, List<String> provinceList, List<List<Object>> objectList) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(provinceList);
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                provinces = provinceList.get(options1);
                // The city comes from objectList.get(options1).get(options2), so objectList must
                // line up index for index with provinceList.
                city = objectList.get(options1).get(options2).toString();
                String txtS = provinceList.get(options1) + "-" + objectList.get(options1).get(options2).toString();
                //取code
                StringBuilder detailCode = new StringBuilder();
                // Uses the first District1 entry whose code name equals the picked province. With
                // no match nothing is appended, not even the "-".
                for (CodeTypeBean.ItemBean.CodeTypeList.District1 district1 : //省
                        cityListBean.getDistrict1()) {
                    //再判断内容是否相等
                    if (provinceList.get(options1).toString().equals(district1.getCodeName())) {
                        detailCode.append(district1.getCodeValue());
                        detailCode.append("-");
                        break;
                    }
                }

                // For example, province code "11" and city code "1101" give the tag "11-1101". If
                // the city name is not found, the tag is just "11-".
                for (CodeTypeBean.ItemBean.CodeTypeList.District2 district2 : //市
                        cityListBean.getDistrict2()) {
                    //再判断内容是否相等
                    if (objectList.get(options1).get(options2).toString().equals(district2.getCodeName())) {
                        detailCode.append(district2.getCodeValue());
                        break;
                    }
                }

                String txtC = objectList.get(options1).get(options2).toString();
                textView.setText(txtS);
                // The tag is the StringBuilder itself, not a String.
                textView.setTag(detailCode);
            }
        }).build();
        // Both columns are passed so that the picker links the city column to the chosen province.
        pvCustomOptions.setPicker(cardItem, objectList);
        pvCustomOptions.show(textView);
    }
}
