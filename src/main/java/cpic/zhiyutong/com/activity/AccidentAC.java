/*
 * Collects the accident claim's first step: the user picks who was hurt from a four-column grid
 * built from a string-array resource, fills the fields that choice shows, and taps next. That
 * starts a chain of server requests, each answered in onNetResponse by request id: 241 checks who
 * may claim, an optional 3858 saves a family member to the frequent list, 242 asks about quick
 * compensation, and 248 submits the claim and opens ClaimAc. The fields insuredType,
 * loaclInsuredItem, cySelect, submitCustomerId and isQuick carry state between those steps.
 * btnNext stays disabled while the chain runs.
 */
package cpic.zhiyutong.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.AccidentIdAdapter;
import cpic.zhiyutong.com.adapter.InsuredAdapter;
import cpic.zhiyutong.com.adapter.InsuredSelectAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.AddClaimResult;
import cpic.zhiyutong.com.entity.EntitySelect;
import cpic.zhiyutong.com.entity.InsuredEntity;
import cpic.zhiyutong.com.entity.QuickCompenResult;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.DialogListUtil;
import cpic.zhiyutong.com.widget.InsuredDialog;
import cpic.zhiyutong.com.widget.OkDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 出险类型;
 */

public class AccidentAC extends NetParentAc {
    @BindView(R.id.text_header_back)
    TextView back;
    @BindView(R.id.text_header_title)
    TextView title;
    @BindView(R.id.part_info)
    LinearLayout partInfo;
    @BindView(R.id.part_title)
    LinearLayout part_title;
    @BindView(R.id.select_ico)
    TextView select_ico;
    @BindView(R.id.btn_insured)
    TextView btnInsured;
    @BindView(R.id.part_info2)
    LinearLayout partInfo2;
    @BindView(R.id.part_info3)
    LinearLayout partInfo3;
    @BindView(R.id.edit_input_left)
    TextView edit_input_left;//本人 其他受害人，左一个输入框;
    @BindView(R.id.edit_input_left_2)
    TextView edit_input_left_2;//本人 其他受害人，左二个输入框;

    @BindView(R.id.text_intput_right_2)//本人 其他受害人，右二个输入框;
            EditText text_intput_right_2;
    @BindView(R.id.text_intput_right)//本人 其他受害人，右一个输入框;
            EditText text_intput_right;
    @BindView(R.id.text_intput_right3)//家属右输入框;
            EditText text_intput_right3;
    @BindView(R.id.text_intput_right7)//同事右一个输入框;
            EditText text_intput_right7;
    @BindView(R.id.text_intput_right_8)//同事右二个输入框;
            EditText text_intput_right_8;
    @BindView(R.id.text_intput_right_9)//同事右三个输入框--家属姓名;
            EditText text_intput_right_9;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Titles read from R.array.accident_select in Init; each becomes one EntitySelect in
     * selectList.
     */
    String[] accidentSelcet;
    String[] accidentRelaSelcet;
    /**
     * Grid items built from accidentSelcet, then copied into the grid adapter's data.
     */
    List<EntitySelect> selectList = new ArrayList<>();

    /**
     * Set by the part_form_input_6 toggle. It is read only when answer 241 arrives, and only for
     * insuredType "3", to decide whether the verified person is saved with AddInsured.
     */
    boolean cySelect = false;
    /**
     * Title of the last grid item the user tapped. It stays null until a tap, even though Init
     * preselects item 0. So picking a frequent insured before any tap calls showPartInfo(null),
     * which returns without filling fields.
     */
    String selectTitle;
    /**
     * Backs the InsuredDialog that appears when answer 241 lists more than one candidate.
     */
    BaseQuickAdapter insuredAdapter;
    /**
     * Frequent insured picked from the DialogListUtil list; showPartInfo copies its names and
     * certificate code into the visible fields.
     */
    InsuredEntity.Item loaclItem;
    /**
     * Verified person the claim is filed for. It is set from a single 241 candidate or by a tap in
     * InsuredAdapter, read by AddInsured, IsQuickCompen and AddClaimApply, and passed to ClaimAc.
     */
    VerifyPermissionResult.ItemBean.Item loaclInsuredItem;
    /**
     * Cache filled by answer 240; once it holds entries, btn_insured opens the list from here
     * without a new request.
     */
    List<InsuredEntity.Item> localInsuredList = new ArrayList<>();

    BaseQuickAdapter insuredSelectAdapter;
    InsuredDialog insuredDialog;
    /**
     * Empty until showPartInfo maps a title: 本人 (self) gives "1", 同事 (colleague) "2", 本人家属 (own
     * family member) "3", 同事家属 (colleague's family member) "4". VerifyPermissionFromServer refuses
     * to send while it is empty.
     */
    String insuredType = "";
    private Dialog mDialog;
    private TimePickerView pvTime;
    /**
     * Taken from answer 241 and forwarded unchanged to ClaimAc.
     */
    String submitCustomerId;
    /**
     * Prefix of the SharedPreferences key; the current user id is appended to it in
     * getCurrentUserInfo.
     */
    protected String USER_INFO = "USER_INFO";
    String str_userItem;
    UserInfoItem.Item userItem;
    /**
     * Starts as "1". Answer 242 sets it to "2" when exists is "1" and to "1" when exists is "0",
     * then it is sent to ClaimAc.
     */
    String  isQuick="1";//是否为快赔;
    List<Object> cardItem = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_accidentid);
        ButterKnife.bind(this);
        // ADJUST_PAN moves the window so the focused input stays visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Runs after ButterKnife.bind because Init writes to bound views.
        Init();
    }

    private void Init() {
        title.setText("录入出险信息");
        // adapter is not declared in this class, so the field comes from NetParentAc. All three
        // adapters report to this activity, and onItemClick tells them apart by class.
        adapter = new AccidentIdAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);

        insuredAdapter = new InsuredAdapter();
        insuredAdapter.setOnItemClickListener(this);
        insuredAdapter.setOnItemChildClickListener(this);
        insuredAdapter.setEnableLoadMore(false);

        // Four columns, so the accident-type titles wrap in rows of four.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        accidentSelcet = getResources().getStringArray(R.array.accident_select);
        // Builds selectList, marks its first entry as clicked and applies that title, so
        // insuredType is set before any tap when the first title is one of the four types.
        string2List(selectList, accidentSelcet);
        selectList.get(0).setClicked(1);
        showPartInfo(selectList.get(0).getTitle());
        // Items are appended to the adapter's existing list, then the grid is redrawn.
        adapter.getData().addAll(selectList);
        adapter.notifyDataSetChanged();
        btnNext.setText(getSpannable());
        // Feeds the frequent-insured list dialog; its taps reach the InsuredSelectAdapter branch
        // of onItemClick.
        insuredSelectAdapter = new InsuredSelectAdapter();
        insuredSelectAdapter.setOnItemChildClickListener(this);
        insuredSelectAdapter.setOnItemClickListener(this);
        insuredSelectAdapter.setEnableLoadMore(false);
    }

    /**
     * 把字符串数组转换成选择项列表;
     */
    private void string2List(List list, String[] titles) {
        // A null or empty array returns early and leaves the list as it was.
        if (titles == null || titles.length < 1) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Clearing first makes a repeated call replace the entries instead of appending
        // duplicates.
        list.clear();
        for (String str : titles) {
            EntitySelect select = new EntitySelect();
            select.setTitle(str);
            list.add(select);
        }
    }

    /**
     * 下一步按钮文字使用两种字号；
     */
    public Spannable getSpannable() {
        // For "下一步 理赔申请" (8 chars), indexes 0 to 3 cover "下一步" at 16dip, and 3 to 8 cover the
        // space plus "理赔申请" at 12dip. The true flag makes AbsoluteSizeSpan read the size as dip.
        int i1 = 0;
        int i2 = 3;
        int i3 = 3;
        String str = "下一步 理赔申请";
        int i4 = str.length();
        Spannable span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(16, true), i1, i2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(12, true), i3, i4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Asks for the user's frequent insured with request id 240. Page 1 with size 99999 fetches the
     * whole list in one page.
     */
    public void getInsuredInfoFromServer(){
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "KHT017");
        Map mapBusi = ParentPresenter.getBusiMap(null);
        mapBusi.put("pageNo", "1");
        mapBusi.put("pageSize", "99999");

        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", mapHead, mapBusi, 240);
    }

    @Override
    @OnClick({R.id.part_form_input_6, R.id.btn_next, R.id.btn_insured,R.id.back})
    public void onClick(View view) {
        // Drops taps that come too fast after the last one, before the base class sees the click.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.part_form_input_6://切换常用被保险人勾选
                // Switching the drawable level to 2 or 1 shows the checked state. The flag only
                // matters later in the 241 branch.
                cySelect = !cySelect;
                if (cySelect) {
                    select_ico.getBackground().setLevel(2);
                } else {
                    select_ico.getBackground().setLevel(1);
                }
                break;
            case R.id.btn_next://下一步
                // Disabled here so the chain starts once. Each validation failure, failed
                // response, empty 241 answer or 248 answer turns it back on.
                btnNext.setEnabled(false);
                VerifyPermissionFromServer();
                break;
            case R.id.btn_insured://选择常用被保险人;
                // When the list is cached, the dialog opens straight away; otherwise the 240
                // branch opens it after the fetch.
                if (localInsuredList != null && localInsuredList.size() > 0) {
                    DialogListUtil.getInstance().createDalog(this,
                            localInsuredList, insuredSelectAdapter,"选择常用被保险人");
                    DialogListUtil.getInstance().showDalog();
                } else {
                    getInsuredInfoFromServer();
                }
                break;
        }
    }

    @Override
    public void onNetResponse(String response, int successID, int requestId) {

        super.onNetResponse(response, successID, requestId);
        // Answer 248 ends the chain, so the button is freed before any checks, whatever the
        // outcome.
        if(requestId==248){
            btnNext.setEnabled(true);
        }
        // An answer rejected by checkResponse frees the button and stops there.
        if (!checkResponse(response, successID)) {
            btnNext.setEnabled(true);
            return;
        }
        // Every answer is first read as AbsReEntity. Only isSuc "1" reaches the per-request
        // branches below.
        AbsReEntity re = gson.fromJson(response, AbsReEntity.class);
        if (re.getError().getIsSuc().equals("1")) {

            // Fills the cache and opens the list. An empty list shows an OK dialog instead.
            if (requestId == 240) {
                InsuredEntity entity = gson.fromJson(response, InsuredEntity.class);
                if (entity != null && entity.getItem().size() > 0) {
                    localInsuredList.clear();
                    localInsuredList.addAll(entity.getItem());
                    DialogListUtil.getInstance().createDalog(this,
                            localInsuredList, insuredSelectAdapter,"选择常用被保险人");
                    DialogListUtil.getInstance().showDalog();
                } else {
                    OkDialog.showCumDialog3(this, null, "", "没有常用被保险人!");
                }
            }

            // Permission check. A single candidate is used at once; several open a dialog where
            // the user must pick one.
            if (requestId == 241) {
                VerifyPermissionResult result = gson.fromJson(response, VerifyPermissionResult.class);
                if (result != null && result.getItem().getList().size() > 0) {
                    submitCustomerId = result.getItem().getSubmitCustomerId();
                    if (result.getItem().getList().size() == 1) {
                        loaclInsuredItem = result.getItem().getList().get(0);
                        // Only a family member ("3") with the frequent box checked is saved. The
                        // quick-compensation query follows either way.
                        if (insuredType.equals("3") && cySelect) {
                            AddInsured(loaclInsuredItem);
                        }
                        IsQuickCompen(loaclInsuredItem.getCustomerId());

                    } else if (result.getItem().getList().size() > 1) {
                        // Cleared so the dialog's confirm button does nothing until a tap in
                        // InsuredAdapter sets it again.
                        loaclInsuredItem = null;
                        insuredDialog = new InsuredDialog(getContext(),
                                result.getItem().getList(),
                                insuredAdapter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (loaclInsuredItem != null) {
                                    if (insuredType.equals("3")) {
                                        if (cySelect) {
                                            AddInsured(loaclInsuredItem);
                                        }
                                    }
                                    IsQuickCompen(loaclInsuredItem.getCustomerId());
                                    insuredDialog.close();
                                } else {
                                    showMsg("请选择一个出险人");
                                }
                            }
                        });

                        insuredDialog.show();
                    }
                } else {
                    // No candidate came back, so the user may change the input and retry.
                    showMsg("没有合适的出险人!");
                    btnNext.setEnabled(true);
                }
            }
            if (requestId == 242) {
                QuickCompenResult result = gson.fromJson(response, QuickCompenResult.class);
                if(result!=null&&result.getItem()!=null){
                    // Exists "1" maps to isQuick "2" and "0" to "1". Both then submit the claim.
                    // Any other value sends no request.
                    if(result.getItem().getExists().equalsIgnoreCase("1")){
                         //已投微信快赔;
                        isQuick="2";
                        AddClaimApply();
                    }else  if(result.getItem().getExists().equalsIgnoreCase("0")){
                        //未投微信快赔;
                        isQuick="1";
                        AddClaimApply();
                    }
                }
            }
            if (requestId == 248) {
              AddClaimResult result2  = gson.fromJson(response, AddClaimResult.class);
                if(result2!=null&&result2.getItem()!=null){
                    // ErrorCode "1" opens ClaimAc with everything gathered so far. ErrorCode "0"
                    // shows the server's message.
                    if(result2.getItem().getErrorCode().equals("1")){
                        //success ;
                        Intent intent=new Intent(this,ClaimAc.class);
                        intent.putExtra("insuredInfo", loaclInsuredItem);
                        intent.putExtra("applyId", result2.getItem().getApplyId());
                        intent.putExtra("serialNo", result2.getItem().getSerialNo());
                        intent.putExtra("insuredType", insuredType);
                        intent.putExtra("submitCustomerId", submitCustomerId);
                        intent.putExtra("isQuick", isQuick);
                        // Request code 200 is the one onActivityResult waits for.
                        startActivityForResult(intent, 200);

                    }else  if(result2.getItem().getErrorCode().equals("0")){
                        //error ;
                        showMsg(result2.getItem().getErrorMsg());
                        btnNext.setEnabled(true);
                    }
                }
            }
        } else {
            // The server's message is shown when it sent one; the button is re-enabled either way.
            if (re.getError().getMsg() != null) {
                showMsg(re.getError().getMsg());
            }
            btnNext.setEnabled(true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Child-view taps are handled like row taps after the same fast-click guard.
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick()) {
            return;
        }

        onItemClick(adapter, view, position);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //出险类型选择;
        if (adapter.getClass().getName().equals(AccidentIdAdapter.class.getName())) {
            EntitySelect select = (EntitySelect) adapter.getData().get(position);

            // Only one item is flagged, so the loop stops at the first flag. For example, tapping
            // position 2 while 0 is selected sets 0 to 0, then 2 to 1.
            for (EntitySelect select1 : (List<EntitySelect>) adapter.getData()) {
                if (select1.getClicked() == 1) {
                    select1.setClicked(0);
                    break;
                }
            }

            select.setClicked(1);
            adapter.notifyDataSetChanged();
            selectTitle = select.getTitle();
            showPartInfo(selectTitle);
        }
        //常用被选人选择
        if (adapter.getClass().getName().equals(InsuredSelectAdapter.class.getName())) {
            InsuredEntity.Item item = (InsuredEntity.Item) adapter.getData().get(position);
            for (InsuredEntity.Item item1 : (List<InsuredEntity.Item>) adapter.getData()) {
                if (item1.getSelected() == 1) {
                    item1.setSelected(0);
                    break;
                }
            }

            item.setSelected(1);
            adapter.notifyDataSetChanged();
            // Keeps the pick, refills the fields for the current type title and closes the list
            // dialog.
            loaclItem = item;
            showPartInfo(selectTitle);
            DialogListUtil.getInstance().colseDalog();
        }
        //验证被保险人选择;
        if (adapter.getClass().getName().equals(InsuredAdapter.class.getName())) {
            VerifyPermissionResult.ItemBean.Item item = (VerifyPermissionResult.ItemBean.Item) adapter.getData().get(position);
            for (VerifyPermissionResult.ItemBean.Item  item1 : (List<VerifyPermissionResult.ItemBean.Item>) adapter.getData()) {
                if (item1.getSelected() == 1) {
                    item1.setSelected(0);
                    break;
                }
            }

            item.setSelected(1);
            adapter.notifyDataSetChanged();
            // Read by the InsuredDialog confirm listener built in the 241 branch.
            loaclInsuredItem = item;
        }



    }

    private void showPartInfo(String s) {
        // Null, or any title other than the four types, leaves the panels and insuredType
        // unchanged.
        if (s == null){
            return;
        }
        if(s.equals("本人")||s.equals("本人家属")||s.equals("同事")||s.equals("同事家属")){
            // Hides every panel, then each case shows only its own.
            partInfo.setVisibility(View.GONE);
            partInfo2.setVisibility(View.GONE);
            partInfo3.setVisibility(View.GONE);
            part_title.setVisibility(View.VISIBLE);
            switch (s){
                case "本人":
                    insuredType="1";
                    edit_input_left.setText("姓名");
                    edit_input_left_2.setText("证件号");
                    partInfo.setVisibility(View.GONE);
                    part_title.setVisibility(View.GONE);
                     // Self needs no typed input: the name and certificate come from the stored
                     // profile and are locked.
                     getCurrentUserInfo();
                    break;
                case "本人家属":
                    insuredType="3";
                    partInfo2.setVisibility(View.VISIBLE);
                    if (loaclItem!=null)
                    text_intput_right3.setText(loaclItem.getAttachedName());
                    break;
                case "同事":
                    insuredType="2";
                    edit_input_left.setText("同事姓名");
                    edit_input_left_2.setText("同事证件号");
                    partInfo.setVisibility(View.VISIBLE);
                    // Unlocked and cleared here because the self case may have locked and filled
                    // the same two fields.
                    text_intput_right.setEnabled(true);
                    text_intput_right_2.setEnabled(true);
                    text_intput_right.setText("");
                    text_intput_right_2.setText("");

                    if (loaclItem!=null){
                        text_intput_right.setText(loaclItem.getMasterRealName());
                        text_intput_right_2.setText(loaclItem.getMasterCertiCode());
                    }
                    break;
                case "同事家属":
                    insuredType="4";
                    partInfo3.setVisibility(View.VISIBLE);
                    if (loaclItem!=null){
                        text_intput_right_9.setText(loaclItem.getAttachedName());
                        text_intput_right7.setText(loaclItem.getMasterRealName());
                        text_intput_right_8.setText(loaclItem.getMasterCertiCode());
                    }
                    break;
            }
        }

    }



    @Override
    protected void initTimePicker(TextView view) {
        // A second picker is not built while one, or its dialog, is already showing.
        if (pvTime != null && pvTime.isShowing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the range runs from 1 January 1900 to now.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date goes into the view's tag and the formatted date into its text.
                // The view is the one handed to show() below.
                TextView btn = (TextView) v;
                btn.setTag(date);
                btn.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));
            }
        }).setTimeSelectChangeListener(null).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isDialog(true).build();

        mDialog = pvTime.getDialog();
        //设置横向全屏
        if (mDialog != null) {
            // Stretches the picker across the full width at the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        pvTime.show(view);
    }


    //审核出险人权限;
    private void VerifyPermissionFromServer() {
        // Validates the fields for the chosen type, then sends request 241. Type "1" sends no
        // names. Each early return frees the button for another try.
        if(insuredType.equals("")){
            showMsg("请选择出险人类型!");
            btnNext.setEnabled(true);
            return;
        }
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "KHT016");
        Map mapBusi = ParentPresenter.getBusiMap(null);
        mapBusi.put("pageNo", "1");
        mapBusi.put("pageSize", "10");
        mapBusi.put("applyType", "10");
        mapBusi.put("insuredType", insuredType);
        if(insuredType.equals("3")){
            String text_right3=text_intput_right3.getText().toString();
            if(text_right3.equals("")){
                showMsg("家属姓名不能为空！");
                btnNext.setEnabled(true);
                return;
            }
            mapBusi.put("attachedName",text_right3);
        }else if(insuredType.equals("2")){
            String text_right=text_intput_right.getText().toString();
            String text_right2=text_intput_right_2.getText().toString();
            if(text_right.equals("")){
                showMsg("同事姓名不能为空!");
                btnNext.setEnabled(true);
                return;
            }
            if(text_right2.equals("")){
                showMsg("同事证件号不能为空!");
                btnNext.setEnabled(true);
                return;
            }
            mapBusi.put("masterRealName",text_right);
            mapBusi.put("masterCertiCode",text_right2);
        }else if(insuredType.equals("4")){
            String text_right=text_intput_right7.getText().toString();
            String text_right2=text_intput_right_8.getText().toString();
            String text_right3=text_intput_right_9.getText().toString();
            if(text_right.equals("")){
                showMsg("同事姓名不能为空!");
                btnNext.setEnabled(true);
                return;
            }
            if(text_right2.equals("")){
                showMsg("同事证件号不能为空!");
                btnNext.setEnabled(true);
                return;
            }
            if(text_right3.equals("")){
                showMsg("同事家属姓名不能为空！");
                btnNext.setEnabled(true);
                return;
            }
            mapBusi.put("attachedName",text_right3);
            mapBusi.put("masterRealName",text_right);
            mapBusi.put("masterCertiCode",text_right2);
        }
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", mapHead, mapBusi, 241);
    }


    /**
     * 添加用常用被选人;
     */
    private void AddInsured(VerifyPermissionResult.ItemBean.Item item) {
        // Saves the verified person to the frequent list, copying each field from the 241 item,
        // under request id 3858.
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "KHT018");
        Map mapBusi = ParentPresenter.getBusiMap(null);

        mapBusi.put("insuredType", insuredType);
        mapBusi.put("modifyType", "1");
        //下面都去服务器验证接口返回的item
        mapBusi.put("customerId", item.getCustomerId());
        mapBusi.put("insuredName", item.getInsuredName());
        mapBusi.put("insuredGender", item.getInsuredGender());
        mapBusi.put("insuredCertiType", item.getInsuredCertiType());
        mapBusi.put("insuredCertiCode", item.getInsuredCertiCode());
        mapBusi.put("insuredCountryName", item.getInsuredCountryName());
        mapBusi.put("haveWechatClm", item.getHavewechatClm());
        mapBusi.put("staffRela", item.getStaffRela());
        mapBusi.put("masterInsuId", item.getMasterInsuId());
        mapBusi.put("masterRealName", item.getMasterRealName());
        mapBusi.put("masterCertiCode", item.getMasterCertiCode());
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", mapHead, mapBusi, 3858);
    }

    private void getCurrentUserInfo() {
        // The profile is read once, from JSON stored under USER_INFO plus the user id, then kept
        // in userItem.
        if (userItem == null) {
            str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
            userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        }
        // When no profile is found, the fields keep whatever they held.
        if (userItem == null) {
            return;
        }
        text_intput_right.setText(userItem.getRealname());
        text_intput_right_2.setText(userItem.getCerti_code());
        text_intput_right.setEnabled(false);
        text_intput_right_2.setEnabled(false);

    }

    //查询微信是否有投保行为;
    private void IsQuickCompen(String customerId) {
        // Asks with request id 242 about the customer chosen in the 241 step.
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "KHT048");
        Map mapBusi = ParentPresenter.getBusiMap(null);
        mapBusi.put("customerId", customerId);
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", mapHead, mapBusi, 242);
    }

    /**
     * 提交理赔申请;
     */
    private void AddClaimApply() {
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "KHT042");
        Map mapBusi = ParentPresenter.getBusiMap(null);
        // Reads loaclInsuredItem, which both 241 paths set before IsQuickCompen runs.
        mapBusi.put("applyType","10");//出险类型 10:意外

        mapBusi.put("insuredType", insuredType);
        //下面都去服务器验证接口返回的item
        mapBusi.put("customerId", loaclInsuredItem.getCustomerId());
        mapBusi.put("insuredName", loaclInsuredItem.getInsuredName());
        mapBusi.put("insuredGender", loaclInsuredItem.getInsuredGender());
        mapBusi.put("insuredCertiType", loaclInsuredItem.getInsuredCertiType());
        mapBusi.put("insuredCertiCode", loaclInsuredItem.getInsuredCertiCode());
        mapBusi.put("insuredCountryName", loaclInsuredItem.getInsuredCountryName());
        mapBusi.put("haveWechatClm", loaclInsuredItem.getHavewechatClm());
        // staffRela, masterInsuId and masterRealName are sent only for family types "3" and "4".
        if(insuredType.equals("3")||insuredType.equals("4"))
        mapBusi.put("staffRela", loaclInsuredItem.getStaffRela());
        if(insuredType.equals("3")||insuredType.equals("4")){
            mapBusi.put("masterInsuId", loaclInsuredItem.getMasterInsuId());
            mapBusi.put("masterRealName", loaclInsuredItem.getMasterRealName());
        }
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", mapHead, mapBusi, 248);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When ClaimAc ends with 512, that code is passed on to this screen's caller and this
        // screen closes.
        if (requestCode == 200 && resultCode == 512) {
            setResult(512, new Intent());
            finish();
        }
    }
}
