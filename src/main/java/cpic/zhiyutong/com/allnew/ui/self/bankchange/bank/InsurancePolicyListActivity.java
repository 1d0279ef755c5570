/*
 * Lists the signed-in user's insurance policies whose name fields match the user, lets the user
 * pick one, and routes them toward changing that policy's bank account. initData starts
 * getNewData, which loads the user's name and ID and only then requests the policy list, so
 * realName, certiType and certiNumber are set before SingleInformationList filters rows. Tapping
 * the change button takes one of two paths. If the chosen policy has an account code, the user's
 * contact details are checked (getUserDate, then toChangeBank). Otherwise, for ID types "01" or
 * "1", today's face-verification count is checked, ZIMFacade verification runs, the result is
 * recorded, and BankChangeActivity opens. Every request is a signed JSON POST to one endpoint,
 * distinguished by its subject code, and toChangeActivity blocks re-entry while a change request
 * is pending.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter.InsurancePolicyListAdapter;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.AlibabaCodeBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.BankFacetTimeBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyListBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyUserBean;
import cpic.zhiyutong.com.allnew.utils.ClickButtonTimeUtils;
import cpic.zhiyutong.com.allnew.utils.EmptyUtils;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.ResetPwOneItem;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class InsurancePolicyListActivity extends NewBaseActivity {

    /**
     * Every request in this class is posted to this one endpoint; the "subject" value in the head
     * map selects the operation.
     */
    private static final String HTTP_URL = "https://service.example/eservice/ServiceItfaServlet";
    // Salt appended before hashing request signatures
    private static final String SIGN = "SIGN_KEY_PLACEHOLDER";

    /**
     * Bound by ButterKnife.bind in initView, so initData can only use it after that bind has run.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_change_msg)
    TextView txt_change_msg;

    /**
     * Backing list shared with the adapter: rows are appended or cleared in place and then
     * notified, so list indexes equal adapter positions and item_choose indexes into it.
     */
    private ArrayList<InsurancePolicyListBean.ItemBean> itemBeans;
    /**
     * Built in initData over itemBeans; it also hosts the loading, empty and error views set
     * through EmptyUtils.
     */
    private InsurancePolicyListAdapter insurancePolicyListAdapter;
    /**
     * Holds the most recently parsed page response; onSuccess replaces it on every list request.
     */
    private InsurancePolicyListBean insurancePolicyListBean;
    /**
     * Pull-to-refresh container; it stays disabled until a list response carries an item list.
     */
    private SpringView springView;
    /**
     * Re-entry guard for the change flow: onClick clears it before starting a request, and
     * callbacks or the non-request branches set it back to true.
     */
    private boolean toChangeActivity=true;

    /**
     * Index of the selected row in itemBeans; -1 means nothing is selected, and refresh resets it
     * so a stale index is not reused after the list is cleared.
     */
    private int item_choose = -1;
    /**
     * Cleared at the start of every list request and set only when a response yields rows, so a
     * load-more gesture during a request just closes the footer.
     */
    private boolean mCanLoad = false;
    //作为分页的可变依据
    private int mPage = 1;
    /**
     * Filled by getNewData and compared against each policy's realName or companyName to decide
     * which rows are listed.
     */
    private String realName;
    /**
     * Filled by getNewData and sent as certNo when the face-verification session is started.
     */
    private String certiNumber;
    /**
     * Filled by getNewData; only "01" or "1" allows the face-verification path in onClick.
     */
    private String certiType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_policy_list;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initView() {
        // The face SDK is installed here, before aliFace calls ZIMFacade.getMetaInfos and
        // ZIMFacadeBuilder.create.
        ZIMFacade.install(this);
        // Binding must happen before initData touches recyclerView and before the @OnClick handler
        // can fire.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.text_header_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.text_header_title)).setText("示例公司");
        // Wires the SpringView listeners but leaves the view disabled until data arrives.
        refresh();

    }




    @Override
    public void initData() {
        itemBeans = new ArrayList<>();
        insurancePolicyListAdapter = new InsurancePolicyListAdapter(this, itemBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(insurancePolicyListAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        EmptyUtils.showLoadView(insurancePolicyListAdapter, InsurancePolicyListActivity.this);
        // One listener handles the toggle, select and copy child views of each row.
        insurancePolicyListAdapter.setOnItemChildClickListener(onItemChildClickListener);
        getNewData();
    }

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.img_choose:
                    // Flips only this row's openDate flag and redraws just that position.
                    itemBeans.get(position).setOpenDate(!itemBeans.get(position).isOpenDate());
                    insurancePolicyListAdapter.notifyItemChanged(position);
                    break;
                case R.id.bank_select:
                    // Single selection: the tapped row is checked and every other row unchecked. A
                    // full notify is needed because the previously checked row can be anywhere in
                    // the list.
                    item_choose = position;
                    for (int i = 0; i < itemBeans.size(); i++) {
                        if (i == position) {
                            itemBeans.get(i).setCheckMessage(true);
                        } else {
                            itemBeans.get(i).setCheckMessage(false);
                        }
                    }
                    insurancePolicyListAdapter.notifyDataSetChanged();
                    break;
                case R.id.txt_copy:
                    try {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the row's account code, or an empty string when it is null.
                        cmb.setText(itemBeans.get(position).getAccCode() != null ? itemBeans.get(position).getAccCode() : "");
                        Toast.makeText(InsurancePolicyListActivity.this, "复制成功!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * Sets up pull-to-refresh and load-more. Refresh restarts at page 1 and drops the selection
     * and rows before requesting again; the adapter is not notified until the response arrives.
     */
    private void refresh() {
        springView = (SpringView) findViewById(R.id.springView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                item_choose = -1;
                itemBeans.clear();
                SingleInformationList();
            }

            @Override
            public void onLoadmore() {
                // The next page is requested only when the last response yielded rows; otherwise
                // the footer animation is simply finished.
                mPage++;
                if (mCanLoad) {
                    SingleInformationList();
                } else {
                    springView.onFinishFreshAndLoad();
                }

            }
        });
        springView.setHeader(new DefaultHeader(this));
        // Kept off until SingleInformationList receives an item list and enables it.
        springView.setEnable(false);
    }


    /**
     * Guards run in order: a 2000 ms fast-click check, then the in-flight flag, which is cleared
     * before branching. Every branch that starts no request sets the flag back itself.
     */
    @Override
    @OnClick({R.id.txt_change_msg})
    public void onClick(View v) {
        if (ClickButtonTimeUtils.isFastClick(2000)){
            return;
        }
        if (!toChangeActivity){
            return;
        }
        toChangeActivity=false;
        switch (v.getId()) {
            case R.id.txt_change_msg:

                // -1 means no row was selected, so the user is asked to choose a policy.
                if (item_choose != -1) {
                    // A policy that already carries an account code goes to the contact-details
                    // check. One without a code needs face verification, which only ID types "01"
                    // and "1" may use; other types get a message telling them to apply at a
                    // counter or contact their sales agent.
                    if (itemBeans.get(item_choose).getAccCode() != null && !TextUtils.isEmpty(itemBeans.get(item_choose).getAccCode())) {
                        getUserDate();
                    } else {

                        if ("01".equals(certiType) || "1".equals(certiType)){
                            facetime();
                        }else{
                            Toast.makeText(this, "无法进行认证,请通过柜面申请或联系您的销售专员", Toast.LENGTH_SHORT).show();
                            toChangeActivity=true;
                        }


                    }

                } else {
                    Toast.makeText(this, "请选择保单", Toast.LENGTH_SHORT).show();
                    toChangeActivity=true;
                }
                break;
        }
    }

    /**
     * Asks the server how many face verifications were made today (subject ZYT_WT_092, resource
     * "1"). A count below 6 starts aliFace; for example 5 proceeds and 6 shows the daily-limit
     * message. Unparseable bodies are only logged.
     */
    private void facetime(){

        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_WT_092");

        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("resource", "1");

        // The signature is the MD5 of the business-map JSON plus the salt, stored in the head map
        // before requestJson is built. The EGP-SIGN header, hashed over the full body plus the
        // salt, therefore also covers this sign field. Every request below repeats this order.
        params.put("sign",DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);
        PostRequest<String> dayRequest = OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this);
        dayRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Re-enabled as soon as any response arrives, whichever branch follows.
                toChangeActivity=true;
                BankFacetTimeBean bankFacetTimeBean;
                try {
                    bankFacetTimeBean = gson.fromJson(response.body(),BankFacetTimeBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                if (bankFacetTimeBean == null || bankFacetTimeBean.getItem() == null) {
                    Toast.makeText(InsurancePolicyListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                } else if (bankFacetTimeBean.getItem().getCount() < 6) {
                    aliFace(realName,certiNumber);
                }else{
                    Toast.makeText(InsurancePolicyListActivity.this, "今日人脸识别验证超过5次,请明天再试", Toast.LENGTH_SHORT).show();

                }
            }
        });



    }

    /**
     * Starts a face-verification session: it sends device meta info with the user's name and ID
     * number (nulls become "") as InitFaceVerify under subject ZYT_TB_071. It then hands the
     * returned certifyId to ZIMFacade.verify on this activity.
     */
    private void aliFace(String certName, String certNo) {
        String mMetaInfo = ZIMFacade.getMetaInfos(this);

        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_TB_071");

        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("bizCode", "FACE_SDK");
        busiMap.put("certNo", null == certNo ? "" : certNo);
        busiMap.put("certName", null == certName ? "" : certName);
        busiMap.put("method", "InitFaceVerify");
        busiMap.put("serviceType", "1");
        busiMap.put("MetaInfo", mMetaInfo);

        params.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);
        OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        final AlibabaCodeBean alibabaCodeBean = gson.fromJson(response.body(),AlibabaCodeBean.class);
                        // The facade is created before the response is checked, but it is only
                        // used when the response reports success.
                        final ZIMFacade zimFacade = ZIMFacadeBuilder.create(InsurancePolicyListActivity.this);
                        if (alibabaCodeBean != null){
                            // isSuc "0" shows the server's message in a dialog and skips
                            // verification.
                            if ("0".equals(alibabaCodeBean.getError().getIsSuc())){
                                DalogUtil.getInstance().createFailedDalog(InsurancePolicyListActivity.this, "温馨提示", alibabaCodeBean.getError().getMsg(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DalogUtil.getInstance().colseDalog();
                                    }
                                });
                                DalogUtil.getInstance().showDalog();


                                return;

                            }
                            zimFacade.verify(alibabaCodeBean.getItem().getResultObject().getCertifyId(), true, new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse zimResponse) {
                                    // Only code 1000 counts as success here; a null response or
                                    // any other code shows the failure toast.
                                    if (zimResponse != null && 1000 == zimResponse.code) {
                                        Toast.makeText(InsurancePolicyListActivity.this,"认证成功", Toast.LENGTH_SHORT).show();
                                        // Both follow-up requests start at once; navigation to
                                        // BankChangeActivity depends only on FailedUploadtime's
                                        // response.
                                        goAliphoto(alibabaCodeBean.getItem().getResultObject().getCertifyId());
                                        FailedUploadtime("1");


                                    } else {
                                        //认证失败
                                        Toast.makeText(InsurancePolicyListActivity.this,"认证失败", Toast.LENGTH_SHORT).show();
                                    }
                                    return true;
                                }
                            });
                        }else{
                            Toast.makeText(InsurancePolicyListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Sends a DescribeFaceVerify query for the given certifyId under the same subject used to
     * start the session.
     */
    private void goAliphoto(String certifyId){
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_TB_071");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("method","DescribeFaceVerify");
        busiMap.put("certifyId",certifyId);
        params.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);

        OkGo
                .<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                    }

                });
    }

    /**
     * Records a verification result under subject ZYT_WT_092 with resource "1", the same subject
     * as the daily count query, plus a result field. On any successful HTTP response with result
     * "1", it opens BankChangeActivity; the response body is not inspected.
     */
    private void FailedUploadtime(final String result){


        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_WT_092");

        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("resource", "1");
        busiMap.put("result", result);

        params.put("sign",DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);
        PostRequest<String> dayRequest = OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this);
        dayRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (result.equals("1")){
                    Intent intent = new Intent(InsurancePolicyListActivity.this, BankChangeActivity.class);
                    // Passes the selected row as the "bankData" extra, relying on item_choose
                    // still pointing into itemBeans.
                    intent.putExtra("bankData", (Serializable) itemBeans.get(item_choose));
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Requests page mPage of the user's policies (subject KHT003, page size "999", bussnessType
     * "1"). It appends the rows that pass the name filter to itemBeans, then picks the list, empty
     * or error view.
     */
    private void SingleInformationList() {
        mCanLoad = false;

        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "KHT003");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("pageNo", mPage);
        busiMap.put("pageSize", "999");
        busiMap.put("bussnessType", "1");
        params.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);
        OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN", DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh/load animation is finished first, whatever the outcome.
                springView.onFinishFreshAndLoad();
                try {
                    insurancePolicyListBean = new Gson().fromJson(response.body(), InsurancePolicyListBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }

                // A response with an item list enables pull-to-refresh, and each raw row is
                // filtered before being appended.
                if (insurancePolicyListBean.getItem() != null) {
                    springView.setEnable(true);
                    for (InsurancePolicyListBean.ItemBean bean : insurancePolicyListBean.getItem()) {
                        // Rows lacking a policy number or a liability status name are dropped.
                        if (bean.getPolNo() != null && bean.getLiabStatusName() != null) {
                            // Policy numbers ending in "088" use different rules; for example
                            // "P1234088".substring(8 - 3) gives "088". Such rows are matched on
                            // realName when agreementFlag is "1", and on companyName against the
                            // user's realName otherwise.
                            if (bean.getPolNo().substring(bean.getPolNo().length() - 3).equals("088")) {
                                if (bean.getAgreementFlag() != null && "1".equals(bean.getAgreementFlag())) {
                                    if (bean.getRealName() != null && bean.getRealName().equals(realName)) {
                                        itemBeans.add(bean);
                                    }
                                } else {
                                    if (bean.getCompanyName() != null && bean.getCompanyName().equals(realName)) {
                                        itemBeans.add(bean);
                                    }
                                }
                            } else {
                                // All other policy numbers are kept only when the row's realName
                                // equals the user's realName.
                                if (bean.getRealName() != null && bean.getRealName().equals(realName)) {
                                    itemBeans.add(bean);
                                }
                            }
                        }
                    }
                    // The list is shown, and load-more allowed, when any rows have accumulated or
                    // this is a later page; a first page with no matching rows shows the empty
                    // view instead.
                    if (itemBeans != null && (itemBeans.size() >= 1 || mPage != 1)) {
                        txt_change_msg.setVisibility(View.VISIBLE);
                        insurancePolicyListAdapter.notifyDataSetChanged();
                        mCanLoad = true;

                    } else {
                        EmptyUtils.showEmptyView(insurancePolicyListAdapter, InsurancePolicyListActivity.this, "暂无可变更保单信息");

                    }
                }

                // Checked after the items are processed, so an isSuc of "0" replaces whatever was
                // shown with the server's error message and disables pull-to-refresh.
                if ("0".equals(insurancePolicyListBean.getError().getIsSuc())) {
                    springView.setEnable(false);
                    EmptyUtils.showErrorView(insurancePolicyListAdapter, InsurancePolicyListActivity.this, insurancePolicyListBean.getError().getMsg());
                }


                // This tests the raw item count before filtering: a missing list, or an empty
                // first page, shows the empty message.
                if (insurancePolicyListBean.getItem() == null || (insurancePolicyListBean.getItem().size() < 1 && mPage == 1)) {
                    EmptyUtils.showEmptyView(insurancePolicyListAdapter, InsurancePolicyListActivity.this, "暂无可变更保单信息");
                }

                // A missing list or an empty later page turns off the load-more footer.
                if (insurancePolicyListBean.getItem() == null || (insurancePolicyListBean.getItem().size() < 1 && mPage != 1)) {
                    springView.setEnableFooter(false);
                }

            }
        });
    }


    /**
     * Fetches the user's profile (subject ZYT_WT_104, empty business map). On isSuc "1" it
     * forwards the ID type, ID number and name to toChangeBank; any other result shows the
     * server's message.
     */
    public void getUserDate(){
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_WT_104");
        Map busiMap = ParentPresenter.getBusiMap(null);

        params.put("sign",DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);

        OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Re-enabled at once; a failed toChangeBank request re-enables it again in
                        // that request's own callbacks.
                        toChangeActivity=true;
                        try {
                            InsurancePolicyUserBean insurancePolicyUserBean = gson.fromJson(response.body(), InsurancePolicyUserBean.class);
                            if (insurancePolicyUserBean != null) {
                                if ("1".equals(insurancePolicyUserBean.getError().getIsSuc())) {
                                    toChangeBank(insurancePolicyUserBean.getItem().getIdType(),insurancePolicyUserBean.getItem().getIdNumber(),insurancePolicyUserBean.getItem().getRealName());
                                } else {
                                    Toast.makeText(InsurancePolicyListActivity.this, insurancePolicyUserBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(InsurancePolicyListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * 修改银行卡需要查看联系方式
     */
    public void toChangeBank(final String certiType, String certiCode, final String realName) {

        // Queries the user's contact details (subject ZYT_WT_004), sending nulls as "". The
        // certiType and realName parameters shadow the fields of the same name, so the values from
        // getUserDate are what get sent and forwarded.
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_WT_004");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("certiType", certiType == null ? "" : certiType);
        busiMap.put("certiCode", certiCode == null ? "" : certiCode);
        busiMap.put("realName", realName == null ? "" : realName);
        params.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);
        OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        toChangeActivity=true;
                        try {
                            ResetPwOneItem resetPwOneItem = gson.fromJson(response.body(), ResetPwOneItem.class);
                            if (resetPwOneItem == null) {
                                Toast.makeText(InsurancePolicyListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            } else {
                                // isSuc "0" shows the server's message and stops.
                                if ("0".equals(resetPwOneItem.getError().getIsSuc())) {
                                    Toast.makeText(InsurancePolicyListActivity.this, resetPwOneItem.getError().getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    // When both lists are null, the server's message is shown.
                                    // When each list is null or empty, the missing-contact message
                                    // is shown. Otherwise at least one non-empty list exists: for
                                    // example, an empty phone list with one email still opens
                                    // BankChangeActivity.
                                    if (resetPwOneItem.getItem().getMpList() == null && resetPwOneItem.getItem().getEmailList() == null) {
                                        Toast.makeText(InsurancePolicyListActivity.this, resetPwOneItem.getError().getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if ((resetPwOneItem.getItem().getMpList() == null || resetPwOneItem.getItem().getMpList().size() == 0) && (resetPwOneItem.getItem().getEmailList() == null || resetPwOneItem.getItem().getEmailList().size() == 0)) {

                                            Toast.makeText(InsurancePolicyListActivity.this, "您的联系方式缺失,请通过柜面申请或联系您的销售专员", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Intent intent = new Intent(InsurancePolicyListActivity.this, BankChangeActivity.class);
                                        intent.putExtra("bankData", (Serializable) itemBeans.get(item_choose));
                                        // The forwarded name is the parameter received from
                                        // getUserDate, not the field loaded by getNewData.
                                        intent.putExtra("realName",realName);
                                        startActivity(intent);
                                    }
                                }
                            }
                            toChangeActivity=true;
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(InsurancePolicyListActivity.this, response.body(), Toast.LENGTH_SHORT).show();
                        toChangeActivity=true;
                    }
                });
    }


    /**
     * 获取用户名
     */
    public void getNewData(){
        // Loads the user's name, ID type and ID number (subject ZYT_WT_104) into fields, and only
        // then requests the policy list so the name filter has a value. Any other isSuc shows only
        // a toast and no list request is made.
        Map params = ParentPresenter.getHeadMap(null);
        params.put("subject", "ZYT_WT_104");
        Map busiMap = ParentPresenter.getBusiMap(null);
        params.put("sign",DigestUtils.md5Hex(gson.toJson(busiMap).toString() + SIGN));
        String requestJson = AbsPresenter.getRequestJson(params, busiMap);
        OkGo.<String>post(HTTP_URL)
                .upJson(requestJson)
                .headers("EGP-SIGN",DigestUtils.md5Hex(requestJson + SIGN))
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            InsurancePolicyUserBean insurancePolicyUserBean = gson.fromJson(response.body(), InsurancePolicyUserBean.class);
                            if (insurancePolicyUserBean != null) {
                                if ("1".equals(insurancePolicyUserBean.getError().getIsSuc())) {
                                    realName=insurancePolicyUserBean.getItem().getRealName();
                                    certiType=insurancePolicyUserBean.getItem().getIdType();
                                    certiNumber=insurancePolicyUserBean.getItem().getIdNumber();
                                    SingleInformationList();
                                } else {
                                    Toast.makeText(InsurancePolicyListActivity.this, insurancePolicyUserBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(InsurancePolicyListActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
