/*
 * Drives a fund-allocation change for one contract: the screen loads the contract's funds into a
 * list, lets the user type a new investment rate for each fund, checks the rates, sends an SMS
 * verification code, and then submits the rates and confirms them with the code. Each server call
 * goes through presenter.doAction with a numeric request id, and onNetResponse branches on that id
 * to chain the steps: 144 fills the list, 3 stores the phone number, 5 starts the resend
 * countdown, 4 returns an application id that triggers request 6, and 6 shows the result dialog.
 * The fields item, tele and flagTime carry state between these steps. Both the validation and the
 * submit code read the rates straight from the rows currently attached to the RecyclerView.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ChangeSonAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ChangeEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.OkDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements TimeDownEvent so that TimeUtil.timeDown can report the verification-code countdown
 * back through timeDown; both spinner callbacks are empty.
 */
public class ChangeListSon extends NetParentAc implements AdapterView.OnItemSelectedListener, TimeUtil.TimeDownEvent {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text8)
    TextView text8;
    Unbinder unbinder;
    @BindView(R.id.text_info_jiaoyi)
    TextView text_info_jiaoyi;
    @BindView(R.id.text_info_jiaoyi2)
    TextView text_info_jiaoyi2;
    @BindView(R.id.text_info_jiaoyi3)
    TextView text_info_jiaoyi3;
    @BindView(R.id.text_info_name)
    TextView text_info_name;


    /**
     * Contract row taken from the "item" extra; its contractsCode and pratyNo are the keys for
     * requests 144 and 3, so it must be assigned before those calls in onCreate.
     */
    ChangeEntity.ItemBean itemBean;
    /**
     * Application id from the launching intent; it is sent with the rate list in serachShen2 and
     * shown in both result dialogs.
     */
    private String applyId;
    /**
     * Fund list parsed from response 144; it stays null until that request succeeds, and the
     * submit branch checks for that before building the rate list.
     */
    private ChangeEntity item;
    /**
     * Mobile number from response 3, used as the SMS target for request 5 and sent with the
     * confirm request 6.
     */
    private String tele;
    private String msgCode;
    private int clickIndex = -1;

    /**
     * Application date from the intent, passed only to the result dialogs.
     */
    private String applyDate;
    /**
     * Fills the header info from the contract row; a product name longer than 10 characters is cut
     * to its first 10 plus an ellipsis, so a 12-character name shows as 10 characters followed by
     * "…".
     */
    private void setView(ChangeEntity.ItemBean bean) {


        String productName = StringUtils.stringNull(bean.getProductName());
        String name1 = "";
        if(productName.length()>10){
            name1 = productName.substring(0,10)+"…";
        }else{
            name1 = productName;
        }
        text_info_jiaoyi.setText(name1);

        String companyName = StringUtils.stringNull(bean.getCompanyName());
        text_info_jiaoyi2.setText(companyName);

        String applyIntegerend = StringUtils.stringNull(bean.getApplyIntegerend());

        text_info_jiaoyi3.setText(applyIntegerend);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and bound by hand before setContentView, so the bound fields can
        // be used for adapter setup first; the binding runs ChangeListSon_ViewBinding's
        // two-argument constructor with this view as the root.
        View view = LayoutInflater.from(ChangeListSon.this).inflate(R.layout.ac_change_son,null,false);
        unbinder = ButterKnife.bind(ChangeListSon.this,view);
        // Registers this activity so that the presenter's responses arrive in onNetResponse.
        presenter.setiView(ChangeListSon.this);
        Intent intent = getIntent();
        Object item = intent.getSerializableExtra("item");
        itemBean = (ChangeEntity.ItemBean) item;

        applyId = intent.getStringExtra("applyId");
        applyDate = intent.getStringExtra("applyDate");

        // Reads the contract code from the same extra that was cast into itemBean.
        text_info_name.setText(((ChangeEntity.ItemBean)item).getContractsCode());
        adapter = new ChangeSonAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is off because the whole fund list arrives in the single response 144.
        adapter.setEnableLoadMore(false);

        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        textHeaderTitle.setText("投资分配变更");
        // Both requests complete later, and their fund list and phone number come back through
        // onNetResponse under ids 144 and 3.
        serachBanks();
        serachTell();
        setContentView(view);
        setView(itemBean);
    }

    @Override
    public void onNetResponse(String json, int status, int requestId) {
        super.onNetResponse(json, status, requestId);
        // A response that checkResponse rejects is dropped here, before any parsing.
        if (!checkResponse(json, status)) {

            return;
        }
        Map<String, Object> map = new HashMap<>();

        List<Object> list = new ArrayList<>();


        // Every response is first read as AbsReEntity; a business call counts as successful only
        // when its error block carries isSuc "1".
        AbsReEntity absReEntity = gson.fromJson(json, AbsReEntity.class);
        if(absReEntity !=null && absReEntity.getError().getIsSuc().equals("1")){
            if (requestId == 144) {
                // The adapter's data is replaced in place, so the rows keep the same order as
                // item.getItem(), which the submit loop relies on.
                item = gson.fromJson(json, ChangeEntity.class);


                if(item!=null){
                    adapter.getData().clear();
                    adapter.getData().addAll(item.getItem());

                    adapter.notifyDataSetChanged();

                }
            }
            map = new HashMap<>();
            if (requestId == 3) {
                map = gson.fromJson(json, Map.class);
                // The phone number is the mobile field of the first element in the item array.
                tele = ((Map) ((List) map.get("item")).get(0)).get("mobile").toString();
            }
            if (requestId == 4) {
                map = gson.fromJson(json, Map.class);
                // The application id returned by request 4 is passed on instead of the applyId
                // field, and it immediately triggers the confirm request 6.
                String s = ((Map) map.get("item")).get("applyId").toString();
                btnOk(s);
            }
            if (requestId == 5) {
                // Starts a 120000 ms (120 s) countdown that is reported through timeDown, and
                // clears flagTime so that serachCode ignores further taps until the countdown
                // ends.
                TimeUtil.timeDown(120000, this);
                flagTime = false;
                map = gson.fromJson(json, Map.class);
                msgCode = ((Map) map.get("item")).get("msgcode").toString();
                showMsg("验证码已发送到手机号" + tele);
            }
            if (requestId == 6) {

                OkDialog.showCumDialog2(getContext(), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Both result dialogs set typeFeagment to 2 and open MainActivity with
                        // tabIndex 2.
                        typeFeagment = 2;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex", 2);
                        startActivity(intent);
                    }
                }, "恭喜变更申请成功\n经示例机构审核后即可生效", applyId,applyDate, "个人投资分配", "你可以登录示例机构网上营业厅\n于下一个工作日查询本次申请");


            }

        }else{

            // A failed confirm still shows a result dialog rather than the generic error popup.
            if (requestId == 6) {

                OkDialog.showCumDialog(getContext(), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        typeFeagment = 2;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex", 2);
                        startActivity(intent);
                    }
                }, "您的投资分配变更申请未成功", applyId,applyDate, "请联系您的企业经办进行后续处理");


            }else if (requestId != 144 && requestId != 3) {
                // Failures of the background loads 144 and 3 show nothing; any other failed
                // request shows the server's message, or a fixed fallback text when the error
                // block or its message is null.
                if(absReEntity!=null && absReEntity.getError()!=null&&absReEntity.getError().getMsg()!=null){

                    DalogUtil.getInstance().createFailedDalog(ChangeListSon.this, absReEntity.getError().getMsg());
                    DalogUtil.getInstance().showDalog();
                }else{
                    DalogUtil.getInstance().createFailedDalog(ChangeListSon.this, "系统异常");
                    DalogUtil.getInstance().showDalog();
                }

            }



        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key opens the same warning dialog as the header back button, and the
            // activity finishes only from that dialog's confirm action.
            ComDialog.showCumDialog(getContext(), "若该笔业务超过24小时未提交，系统将自动作废!", true, new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    finish();
                    ComDialog.close();
                }
            });
        }


        return false;
    }


    @OnClick({R.id.text_header_back, R.id.ll_noData_shoppingCart,
            R.id.text_intput_right_vcode})
    @Override
    public void onClick(final View view) {
        // Taps that ButtonUtils.isFastClick flags as too quick are dropped, in addition to the
        // binding's debouncing listener.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.text_header_back:
                ComDialog.showCumDialog(getContext(), "若该笔业务超过24小时未提交，系统将自动作废!", true, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        ComDialog.close();
                    }
                });

                break;
            // Every attached row's rate must have at most three integer digits, an optional point
            // and at most two decimals: "33.33" and "100" pass, "12." also passes, while "1000"
            // and an empty field fail.
            case R.id.text_intput_right_vcode:

                final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                int childCount = recyclerView.getChildCount();
                double total = 0;
                for (int i = 0; i < childCount; i++) {
                    // The casts assume that every row root is a SwipeMenuLayout that holds the
                    // rate field text_jiner4.
                    SwipeMenuLayout relativeLayout = (SwipeMenuLayout) recyclerView.getChildAt(i);
                    EditText editText = (EditText) relativeLayout.findViewById(R.id.text_jiner4);
                    String string = editText.getText().toString();

                    // 投资比例：最多3位整数，最多2位小数
                    Pattern pattern = Pattern.compile("\\d{1,3}(\\.\\d{0,2})?");
                    Matcher matcher = pattern.matcher(string);

                    boolean b = matcher.matches();

                    if(!b){
                        showMsg("后续新增缴费将按投资比例分配。\n投资比例为必填项，数值最多3位数，2位数小数，必须大于等于0，各投资组合\n比例之和必须为100%");
                        return;
                    }
                    // The pattern has already ensured that the text parses as a number.
                    total = total+Double.parseDouble(string);
                }

                // The tolerance absorbs double rounding: 33.33 + 33.33 + 33.34 passes, while three
                // rows of 33.33 sum to 99.99 and are rejected.
                if(Math.abs(total - 100) > 0.001){
                    showMsg("后续新增缴费将按投资比例分配。\n投资比例为必填项，数值最多3位数，2位数小数，必须大于等于0，各投资组合\n比例之和必须为100%");
                    return;
                }
                serachCode();
                break;
            case R.id.ll_noData_shoppingCart:
                // Submitting needs a typed verification code; if the fund list never loaded, the
                // tap retries request 144 instead of submitting.
                if ("".equals(text8.getText().toString())) {
                    showMsg("请输入验证码");
                } else if (item == null) {
                    serachBanks();
                } else {
                    List<cpic.zhiyutong.com.entity.List> list = new ArrayList<>();
                    int row = 0;
                    // The rate for the n-th fund is read from the n-th attached child, so this
                    // relies on every fund having a laid-out row in the same order as
                    // item.getItem().
                    for (ChangeEntity.ItemBean inTent : item.getItem()) {
                        cpic.zhiyutong.com.entity.List listCom = new cpic.zhiyutong.com.entity.List();
                        listCom.setFundId(inTent.getFundId());
                        listCom.setFundName(inTent.getFundName());
                        // 提交用户录入的新投资比例
                        listCom.setInvestRate(((EditText) this.recyclerView.getChildAt(row++).findViewById(R.id.text_jiner4)).getText().toString());

                        list.add(listCom);
                    }

                    // Starts the two-step submit: request 4 returns an application id, and its
                    // response then fires the confirm request 6.
                    serachShen2(list);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the contract's funds under subject KHT012 as request 144; it needs itemBean to be
     * set already.
     */
    private void serachBanks() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT012");
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("contractsCode",itemBean.getContractsCode());
        bodyMap.put("pratyNo",itemBean.getPratyNo());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, bodyMap,
                144);
    }

    /**
     * 查询手机号
     */
    private void serachTell() {
        // Subject KHT006 uses the same contract keys, and its response is handled as request 3.
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT006");
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("pratyNo",itemBean.getPratyNo());

        bodyMap.put("contractsCode",itemBean.getContractsCode());

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, bodyMap, 3);
    }



    /**
     * 第二步，告诉申请编号，
     *
     * @param listCom
     */
    private void serachShen2(List<cpic.zhiyutong.com.entity.List> listCom) {


        // Subject KHT013 carries the application id and the per-fund rates, and its response under
        // id 4 leads to btnOk.
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT013");
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("applyId", applyId);

        bodyMap.put("list", listCom);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, bodyMap, 4);
    }

    /**
     * @param s 申请编号
     */
    private void btnOk(String s) {

        // The final confirm (subject KHT014, request 6) pairs the application id with the stored
        // phone number and the code typed into text8.
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT014");
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("applyId", s);
        bodyMap.put("sendText", tele);
        bodyMap.put("msgCode", text8.getText().toString());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, bodyMap,
                6);
    }

    /**
     * True while a new code may be requested: serachCode returns early when it is false, response
     * 5 clears it, and timeDown sets it again when the countdown reaches zero.
     */
    protected boolean flagTime=true;
    private void serachCode() {

        if (!flagTime) {
            return;
        }

        // The rate fields are made unfocusable before the code is requested, so the rates cannot
        // be edited after they passed validation.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            SwipeMenuLayout relativeLayout = (SwipeMenuLayout) recyclerView.getChildAt(i);
            EditText editText = (EditText) relativeLayout.findViewById(R.id.text_jiner4);

            editText.setFocusable(false);

        }
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        // Subject ZYT_WT_002 sends the code to tele with fixed sendWay and serviceType values, and
        // the response arrives as request 5.
        headMap.put("subject", "ZYT_WT_002");
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("sendWay", "1");
        bodyMap.put("sendText", tele);
        bodyMap.put("serviceType", "6");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, bodyMap,
                5);
    }

    /**
     * Both adapter click callbacks only defer to the base class.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        super.onItemClick(adapter, v, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

    /**
     * Both spinner callbacks do nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i,
                               long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    @Override
    public void timeDown(int remainingTime) {
        TextView viewById = (TextView) findViewById(R.id.text_intput_right_vcode);
        // A tick that arrives when the button can't be found is ignored.
        if (viewById == null) {
            return;
        }
        // At zero or below, the button is enabled again as a resend button, and flagTime lets
        // serachCode run once more.
        if (remainingTime <= 0) {
            flagTime = true;
            viewById.setEnabled(true);
            viewById.setText("重发验证码");
        } else {
            viewById.setEnabled(false);
            // Shows (120000 - remainingTime) / 1000 seconds, so a remainingTime of 30000 gives
            // 90秒; integer division drops the fraction.
            int millisInFuture = 120000 - remainingTime;
            viewById.setText((millisInFuture/1000) + "秒");
        }
    }





}
