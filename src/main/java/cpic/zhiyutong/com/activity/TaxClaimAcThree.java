/*
 * Shows and submits the anti-money-laundering details of a claim. The screen prefills the insured
 * person's data from the launching Intent and fetches certificate-type options into ddList
 * (request 176). It lets the user choose between default and designated beneficiaries, validates
 * everything, and posts it (request 3857). Beneficiaries live in two index-aligned lists: list
 * feeds the tab grid, and list2 feeds the per-beneficiary forms. On success the upload screen
 * opens with request code 200, and a 512 result from it is passed back to this screen's caller.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.FavoreeAdapter;
import cpic.zhiyutong.com.adapter.ReceiptorAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BeneList;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CertiTypeListEntity;
import cpic.zhiyutong.com.entity.ReceiptorEntity;
import cpic.zhiyutong.com.entity.RequestResult;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

/**
 * Extends NetParentAc, whose presenter, gson, inherited adapter field and response callbacks this
 * screen relies on; it also listens for the beneficiary-mode radio group.
 */
public class TaxClaimAcThree extends NetParentAc implements XRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.text_header_title)
    TextView title;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.text_swich_radiogroup)
    XRadioGroup text_swich_radiogroup;

    @BindView(R.id.text_swich_gender)
    XRadioGroup text_swich_gender;

    @BindView(R.id.text_g_4)
    TextView text_g_4;

    @BindView(R.id.text_g_5)
    TextView text_g_5;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;

    /**
     * Tab entries for the grid; the last entry is the "添加受益人" add tile, and entry i describes the
     * same beneficiary as form i in list2.
     */
    List<ReceiptorEntity> list = new ArrayList<>();

    /**
     * Form entries, one per designated beneficiary; starts empty and is rebuilt from
     * receiptorAdapter's data before each change so edits made in the forms are kept.
     */
    List<ReceiptorEntity> list2 = new ArrayList<>();

    /**
     * Drives recyclerView2, one full-width form per beneficiary.
     */
    BaseQuickAdapter receiptorAdapter;

    @BindView(R.id.text_intput_right)
    TextView text_intput_right;

    @BindView(R.id.text_intput_right_2)
    TextView text_intput_right_2;

    @BindView(R.id.text_intput_right_3)
    EditText text_intput_right_3;

    @BindView(R.id.text_intput_right_4)
    TextView text_intput_right_4;

    @BindView(R.id.text_intput_right_5)
    TextView text_intput_right_5;

    @BindView(R.id.text_intput_right_6)
    TextView text_intput_right_6;

    @BindView(R.id.text_intput_right_8)
    EditText text_intput_right_8;

    @BindView(R.id.text_intput_right_9)
    EditText text_intput_right_9;

    @BindView(R.id.text_intput_right_10)
    EditText text_intput_right_10;


    @BindView(R.id.part_info)
    LinearLayout part_info;

    @BindView(R.id.part_info_detail)
    LinearLayout part_info_detail;


    @BindView(R.id.part_info_2)
    LinearLayout part_info_2;

    @BindView(R.id.part_info_detail_2)
    LinearLayout part_info_detail_2;

    @BindView(R.id.layout_radio_6)
    FrameLayout layout_radio_6;

    @BindView(R.id.layout_radio_7)
    FrameLayout layout_radio_7;


    String insuredType;
    String accidentDate;
    String applyId;
    String hospitalCode;

    String serialNo;

    VerifyPermissionResult.ItemBean.Item insuredInfo;
    String submitCustomerId;
    String isQuick;
    /**
     * Parallel arrays: grade_name[i] is the display name for grade_code[i]; getCertiType depends
     * on this pairing.
     */
    private String[] grade_code;
    private String[] grade_name;
    /**
     * Certificate-type options for the beneficiary picker, appended when the 176 response arrives;
     * stays empty until then.
     */
    List<CardBean> ddList = new ArrayList();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_tax_claim_3);
        // Binding must come before Init, because every view field is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        Init();

        // Pan rather than resize so the soft keyboard covers part of the form instead of shrinking
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    private void Init() {
        // Loaded before InitView, which calls getCertiType and reads these arrays.
        grade_code = getResources().getStringArray(R.array.grade_code);
        grade_name = getResources().getStringArray(R.array.grade_nmae);
        // Checked before the listener is registered at 162, so onCheckedChanged does not run for
        // this initial state; the grid is therefore hidden by hand.
        text_swich_radiogroup.check(R.id.text_swich_radio4);
        recyclerView.setVisibility(View.GONE);
        text_swich_radiogroup.setOnCheckedChangeListener(this);

        title.setText("反洗钱信息");
        btnNext.setText(getSpannable());

        InitView();

        // Seeds the grid with only the add tile, marked selected (isShowDetail 1).
        ReceiptorEntity obj = new ReceiptorEntity();
        obj.setIsShowDetail(1);
        obj.setRelation("添加受益人");
        list.add(obj);

        // Assigns the inherited adapter field; the grid of beneficiary tabs uses four columns.
        adapter = new FavoreeAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

        // list2 is still empty here, so the forms list starts with no rows.
        receiptorAdapter = new ReceiptorAdapter(getContext());
        receiptorAdapter.setOnItemClickListener(this);
        receiptorAdapter.setOnItemChildClickListener(this);
        receiptorAdapter.setEnableLoadMore(false);
        GridLayoutManager manager2 = new GridLayoutManager(this, 1);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(manager2);
        recyclerView2.setNestedScrollingEnabled(true);
        recyclerView2.setAdapter(receiptorAdapter);

        receiptorAdapter.getData().addAll(list2);
        receiptorAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the two-size button label: indices 0 to 3 cover "下一步" at 16dp, and 3 to 8 cover the
     * space and "上传资料" at 12dp; the true flag makes the sizes density-independent.
     */
    public Spannable getSpannable() {
        String suffixStr = "下一步 上传资料";
        Spannable spannable = new SpannableString(suffixStr);
        spannable.setSpan(
                new AbsoluteSizeSpan(16, true),
                0,
                3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(
                new AbsoluteSizeSpan(12, true),
                3,
                suffixStr.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;

    }

    private void InitView() {
        // Copies the claim context from the Intent; most values are only forwarded to the upload
        // screen in onNetResponse.
        insuredType = getIntent().getStringExtra("insuredType");
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");
        hospitalCode = getIntent().getStringExtra("hospitalCode");
        accidentDate = getIntent().getStringExtra("accidentDate");
        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        isQuick = getIntent().getStringExtra("isQuick");
        // The insured's relationship to the applicant is fixed to "本人", and name, country,
        // certificate type and formatted number come from insuredInfo, which must be present in
        // the Intent.
        text_intput_right.setText("本人");
        text_intput_right_2.setText(insuredInfo.getInsuredName());
        text_intput_right_3.setText(insuredInfo.getInsuredCountryName());
        text_intput_right_4.setText(getCertiType(insuredInfo.getInsuredCertiType()));
        text_intput_right_5.setText(CustomFormatUtil.getIdcardFormat(insuredInfo.getInsuredCertiCode()));
        // Gender comes from insuredInfo, and selectGender shows only the matching option.
        selectGender(insuredInfo.getInsuredGender());

        // The certificate-type fetch starts once the fields are filled; its result arrives later
        // in onNetResponse.
        getDataFromServer();
    }


    @Override
    @OnClick({2131296402, 2131297382, 2131297467, 2131297069, 2131297072})
    public void onClick(View view) {

        // Rapid repeat taps are dropped before anything else runs, which also keeps a double tap
        // from submitting twice.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                // Validates and posts the form; the button is disabled until a 3857 response
                // arrives.
                submitAMLInfo();
                break;
            case R.id.text_intput_right_6:
                initTimePicker2(text_intput_right_6);
                break;
            case R.id.part_info:
                // Tapping a section header toggles its detail block between GONE and VISIBLE; any
                // other state, such as INVISIBLE, is left as it is.
                if (part_info_detail.getVisibility()==View.GONE){
                    part_info_detail.setVisibility(View.VISIBLE);
                }else if(part_info_detail.getVisibility()==View.VISIBLE){
                    part_info_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.part_info_2:
                if (part_info_detail_2.getVisibility()==View.GONE){
                    part_info_detail_2.setVisibility(View.VISIBLE);
                }else if(part_info_detail_2.getVisibility()==View.VISIBLE){
                    part_info_detail_2.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used to open the upload screen; when it returns 512, that result
        // is relayed to this screen's caller and this step closes.
        if (requestCode == 200 && resultCode == 512) {
            setResult(512,new Intent());
            finish();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Handles only grid taps; the selection flag marks which tab is active.
        if (adapter.getClass().equals(FavoreeAdapter.class)) {
            ReceiptorEntity obj = (ReceiptorEntity) adapter.getData().get(position);

            // Clears the first selected tab, so at most one tab stays marked.
            for (ReceiptorEntity item : (List<ReceiptorEntity>) adapter.getData()) {
                if (item.getIsShowDetail() == 1) {
                    item.setIsShowDetail(0);
                    break;
                }
            }
            // Tapping the last cell (the add tile) inserts a beneficiary before it. For example,
            // with [A, add], tapping position 1 gives [A, new, add]; the add tile object moves to
            // the end carrying its cleared flag.
            if (position == adapter.getData().size() - 1) {

                ReceiptorEntity newItem = new ReceiptorEntity();
                newItem.setIsShowDetail(1);

                // Matching form entry, selected and defaulting to gender "M".
                ReceiptorEntity newItem2 = new ReceiptorEntity();
                newItem2.setIsShowDetail(1);
                newItem2.setGender("M");

                list.set(position, newItem);
                list.add(obj);

                adapter.getData().clear();
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();

                // Deselects the current form, then appends the new one so list2 grows by one and
                // stays aligned with the tabs.
                for (ReceiptorEntity item : (List<ReceiptorEntity>) receiptorAdapter.getData()) {
                    if (item.getIsShowDetail() == 1) {
                        item.setIsShowDetail(0);
                        break;
                    }
                }
                list2.clear();
                list2.addAll(receiptorAdapter.getData());
                list2.add(newItem2);
                receiptorAdapter.getData().clear();
                receiptorAdapter.getData().addAll(list2);
                receiptorAdapter.notifyDataSetChanged();

            } else {
                // Tapping an existing tab only marks it selected; the form list is not changed
                // here.
                obj.setIsShowDetail(1);
                adapter.notifyDataSetChanged();
            }

        }
        adapter.getClass().equals(ReceiptorAdapter.class);
    }

    /**
     * Re-renders both adapters from list and list2; callers must update both lists first.
     */
    private void refreshAdapter() {
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

        receiptorAdapter.getData().clear();
        receiptorAdapter.getData().addAll(list2);
        receiptorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Child taps in the grid act like taps on the cell itself.
        if (adapter.getClass().equals(FavoreeAdapter.class)) {
            onItemClick(adapter, view, position);
        }
        if (adapter.getClass().equals(ReceiptorAdapter.class)) {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Deleting removes the same index from tabs and forms. list2 is refreshed from
                    // the adapter before removal, so unsaved form edits in other rows survive the
                    // rebuild.
                    list.remove(position);
                    list2.clear();
                    list2.addAll(receiptorAdapter.getData());
                    list2.remove(position);
                    refreshAdapter();
                    break;
                case  R.id.text_intput_right_14:
                    // Opens the certificate-type picker preselected at the current value's index
                    // in ddList. The choice updates the shown text, the view's tag and the
                    // entity's certiType, which getListFrom later sends.
                    ReceiptorEntity objData = (ReceiptorEntity) adapter.getData().get(position);
                    TextView textView = (TextView) view;
                    showDropDownListDialog(textView, ddList, GetIndexNo(textView.getText().toString())
                            , new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    CardBean temp = ddList.get(options1);
                                    ((TextView) view).setText(temp.getCardNo());
                                    ((TextView) view).setTag(temp.getIndexNo());
                                    objData.setCertiType(((CardBean) temp).getIndexNo());
                                }
                            });
                    break;
                case R.id.text_intput_right_16://有效日期
                    initTimePicker2((TextView) view);
                    break;
                case R.id.text_intput_right_21:
                    // Copies the relation and name typed in the form to the tab at the same index,
                    // so the grid label follows the form.
                    ReceiptorEntity obj = (ReceiptorEntity) adapter.getData().get(position);
                    list.get(position).setRelation(obj.getRelation());
                    list.get(position).setName(obj.getName());
                    this.adapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Returns 0 for empty text, otherwise the index of the first ddList entry whose getCardNo
     * equals the value. With no match the count runs to ddList.size(), e.g. 3 for a three-item
     * list.
     */
    private int GetIndexNo(String value) {
        if (value.equals("")) return 0;
        int count = 0;
        for (CardBean item : ddList) {
            if (item.getCardNo().equals(value)) {
                break;
            }
            count++;
        }
        return count;
    }


    /**
     * Requests the "certiType" code list under subject ZYT_TB_023; tag 176 routes the reply into
     * ddList.
     */
    private void getDataFromServer() {
        Map header = ParentPresenter.getHeadMap(null);
        header.put("subject", "ZYT_TB_023");
        Map body = ParentPresenter.getBusiMap(null);
        body.put("codeType", "certiType");
        presenter.doAction("https://service.insurance-portal.example/eservice_zyt/ServiceItfaServlet", header, body, 176);

    }

    @Override
    public void onCheckedChanged(XRadioGroup group, @IdRes int checkedId) {


        // Option 4 hides both beneficiary lists and shows text_g_4, while option 5 shows them and
        // text_g_5. INVISIBLE keeps each label's space in the layout.
        switch (checkedId) {
            case R.id.text_swich_radio4:
                group.check(R.id.text_swich_radio4);
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                text_g_5.setVisibility(View.INVISIBLE);
                text_g_4.setVisibility(View.VISIBLE);
                break;
            case R.id.text_swich_radio5:
                group.check(R.id.text_swich_radio5);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.VISIBLE);
                text_g_5.setVisibility(View.VISIBLE);
                text_g_4.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

    }


    //提交AML信息
    private void submitAMLInfo() {
        // Each value falls back to "" when the view has no text, so the checks below only test for
        // empty strings.
        String realName = text_intput_right_2.getText() != null ? text_intput_right_2.getText().toString() : "";
        // Sex is read from insuredInfo, not from the gender radio group, and must be non-null for
        // the check below.
        String sex = insuredInfo.getInsuredGender();
        String nationality = text_intput_right_3.getText() != null ? text_intput_right_3.getText().toString() : "";
        String occupation = text_intput_right_10.getText() != null ? text_intput_right_10.getText().toString() : "";
        String work = text_intput_right_9.getText() != null ? text_intput_right_9.getText().toString() : "";
        String relationship = text_intput_right.getText() != null ? text_intput_right.getText().toString() : "";
        String contype = text_intput_right_8.getText() != null ? text_intput_right_8.getText().toString() : "";
        // Sends the displayed certificate-type name, as set from grade_name in InitView, not the
        // code.
        String certiType = text_intput_right_4.getText() != null ? text_intput_right_4.getText().toString() : "";
        String certiCode = text_intput_right_5.getText() != null ? text_intput_right_5.getText().toString() : "";
        String effdDate = text_intput_right_6.getText() != null ? text_intput_right_6.getText().toString() : "";

        // Checks run in form order, and only the first empty field is reported.
        if (realName.equals("")) {
            showMsg("请输入姓名");
            return;
        }
        if (sex.equals("")) {
            showMsg("请输入性别");
            return;
        }
        if (nationality.equals("")) {
            showMsg("请输入国家/地区");
            return;
        }

        if (occupation.equals("")) {
            showMsg("请输入职业");
            return;
        }

        if (work.equals("")) {
            showMsg("请输入住所或工作单位");
            return;
        }

        if (relationship.equals("")) {
            showMsg("请输入与投保人关系");
            return;
        }

        if (contype.equals("")) {
            showMsg("请输入联系方式");
            return;
        }
        if (certiType.equals("")) {
            showMsg("请输入证件类型");
            return;
        }

        if (certiCode.equals("")) {
            showMsg("请输入证件号");
            return;
        }

        if (effdDate.equals("")) {
            showMsg("请选择有效日期");
            return;
        }

        // Beneficiaries are built from the adapter's live data, not from list2, so the latest form
        // edits are included.
        List<BeneList> bs = getListFrom(receiptorAdapter.getData());
        // In designated mode at least one complete beneficiary is required; in any other mode the
        // list is emptied, so beneficiaries are not sent.
        if(text_swich_radiogroup.getCheckedRadioButtonId() == R.id.text_swich_radio5 && bs.size() == 0){
            showMsg("请添加指定的受益人");
            return;
        }else if(text_swich_radiogroup.getCheckedRadioButtonId() == R.id.text_swich_radio5){
            String msg =getErrorMsg(bs);
            if(!msg.equals("")){
                showMsg("添加的受益人："+msg);
                return;
            }
        }else {
            bs.clear();
        }

        // Posts under subject KHT041; tag 3857 routes the reply to the success branch that opens
        // the upload screen.
        Map header = ParentPresenter.getHeadMap(null);
        header.put("subject", "KHT041");

        Map body = ParentPresenter.getBusiMap(null);

        body.put("applyId", applyId);
        body.put("realName", realName);
        body.put("sex", sex);
        body.put("nationality", nationality);
        body.put("occupation", occupation);
        body.put("work", work);
        body.put("relationship", relationship);
        body.put("conType", contype);
        body.put("certype", certiType);
        body.put("certCode", certiCode);
        body.put("effDate", effdDate);
        body.put("beneList", bs);

        // Disabled until the 3857 response re-enables it, which blocks duplicate submissions while
        // the request is in flight.
        btnNext.setEnabled(false);
        presenter.doAction("https://service.insurance-portal.example/eservice_zyt/ServiceItfaServlet", header, body, 3857);

    }

    /**
     * Stops at the first beneficiary with a null or empty field and returns that field's message;
     * returns "" when every entry is complete or the list is empty.
     */
    private String getErrorMsg(List<BeneList> bs){
        String msg="";

        for (BeneList item:bs) {
            if(item.getRelationship()==null||item.getRelationship().equals("")){
                msg="请输入与被保险人的关系";
                break;
            }
            else if(item.getBeneName()==null||item.getBeneName().equals("")){
                msg="请输入姓名";
                break;
            }else if(item.getSex()==null||item.getSex().equals("")){
                msg="请输入性别";
                break;
            }else if(item.getNationality()==null||item.getNationality().equals("")){
                msg="请输入国家/地区";
                break;
            }else if(item.getOccupation()==null||item.getOccupation().equals("")){
                msg="请输入职业";
                break;
            }else if(item.getWork()==null||item.getWork().equals("")){
                msg="请输入住所或工作单位";
                break;
            }
            else if(item.getRelationship()==null||item.getRelationship().equals("")){
                msg="请输入与投保人关系";
                break;
            }
            else if(item.getConType()==null||item.getConType().equals("")){
                msg="请输入联系方式";
                break;
            }
            else if(item.getCertype()==null||item.getCertype().equals("")){
                msg="请输入证件类型";
                break;
            }
            else if(item.getCertCode()==null||item.getCertCode().equals("")){
                msg="请输入证件号";
                break;
            }
            else if(item.getEffDate()==null||item.getEffDate().equals("")){
                msg="请选择有效日期";
                break;
            }
        }
        return msg;
    }

    /**
     * Maps form entries to the request shape: job becomes occupation, address becomes work, mobile
     * becomes conType and effectDate becomes effDate. The local list only shadows the field of the
     * same name.
     */
    private List<BeneList> getListFrom(List<ReceiptorEntity> l) {
        List<BeneList> list = new ArrayList<>();
        for (ReceiptorEntity item : l) {
            BeneList obj = new BeneList();
            obj.setBeneName(item.getName());
            obj.setSex(item.getGender());
            obj.setNationality(item.getNationality());
            obj.setOccupation(item.getJob());
            obj.setWork(item.getAddress());
            obj.setRelationship(item.getRelation());
            obj.setConType(item.getMobile());
            obj.setCertype(item.getCertiType());
            obj.setCertCode(item.getCertiCode());
            obj.setEffDate(item.getEffectDate());
            list.add(obj);
        }
        return list;
    }

    @Override
    public void onNetResponse(String result, int state, int jkType) {
        super.onNetResponse(result, state, jkType);
        // Re-enabled before checkResponse, so the button comes back even when the reply fails the
        // transport check.
        if (jkType == 3857) {
            btnNext.setEnabled(true);
        }
        if (!checkResponse(result, state)) {
            return;
        }
        // The shared envelope is parsed first; only isSuc "1" reaches the typed parsing below.
        AbsReEntity entity = gson.fromJson(result, AbsReEntity.class);
        if (entity.getError().getIsSuc().equals("1")) {

            if (jkType == 3857) {
                RequestResult temp = gson.fromJson(result, RequestResult.class);
                if (temp == null || temp.getItem() == null) return;
                // errorCode "1" means accepted. The claim context, plus insuredInfo's customerId,
                // goes to the upload screen with request code 200, which onActivityResult matches.
                if (temp.getItem().getErrorCode().equals("1")) {
                    Intent intent = new Intent(this, TaxClaimIdUploadAc.class);
                    intent.putExtra("accidentDate", accidentDate);
                    intent.putExtra("applyId", applyId);
                    intent.putExtra("serialNo", serialNo);
                    intent.putExtra("insuredType", insuredType);
                    intent.putExtra("insuredInfo",insuredInfo);
                    intent.putExtra("customerId",insuredInfo.getCustomerId());
                    intent.putExtra("submitCustomerId",submitCustomerId);
                    intent.putExtra("hospitalCode",hospitalCode);
                    intent.putExtra("isQuick",isQuick);
                    startActivityForResult(intent, 200);
                } else {
                    showMsg(temp.getItem().getErrorMsg());
                }
            }
            // Options are appended rather than replaced, so each 176 reply adds its entries, and
            // null entries are skipped.
            if (jkType == 176) {
                CertiTypeListEntity temp = gson.fromJson(result, CertiTypeListEntity.class);
                if (temp != null && temp.getItem() != null && temp.getItem().getCodeTypeList() != null) {
                    int l = temp.getItem().getCodeTypeList().size();

                    for (CertiTypeListEntity.ItemBean.CodeTypeListBean item : temp.getItem().getCodeTypeList()) {
                        if (item != null) {
                            ddList.add(new CardBean(item.getCodeValue(), item.getCodeName()));
                        }
                    }
                }

            }
        } else {
            // Business failures show the server message and re-enable submit; with no message
            // nothing is shown.
            if (entity.getError().getMsg() != null) {

                showMsg(entity.getError().getMsg());
                btnNext.setEnabled(true);
            }

        }
    }


    /**
     * "M" checks option 6 and hides option 7's layout, and any other value checks 7 and hides 6.
     * Only the insured's own gender remains visible; value must be non-null.
     */
    private void selectGender(String value) {
        if (value.equals("M")) {//男
            text_swich_gender.check(R.id.text_swich_radio6);
            layout_radio_7.setVisibility(View.GONE);
        } else {
            text_swich_gender.check(R.id.text_swich_radio7);
            layout_radio_6.setVisibility(View.GONE);
        }
    }

    /**
     * binarySearch needs grade_code sorted ascending and containing the code; the found index then
     * picks the same position in grade_name.
     */
    private String getCertiType(String certiType) {
        int index = Arrays.binarySearch(grade_code, certiType);
        return grade_name[index];
    }

}
