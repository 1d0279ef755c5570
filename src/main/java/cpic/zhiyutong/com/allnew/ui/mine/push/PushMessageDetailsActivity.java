/*
 * Shows the full detail screen for one pushed message and marks that message as read on the
 * server. The message object arrives as the "itemBeans" intent extra. initView picks one detail
 * layout from its msgType and fills it, and initDate sends the read-status request. Taps route
 * either to other screens, to a file preview, or, for claim notices, into a two-step flow. That
 * flow asks the server whether to offer a questionnaire, records the user's choice, then opens the
 * survey page or the claim screens. The response of the first request is kept in a field that the
 * later dialog steps read.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ClaimProgressAc;
import cpic.zhiyutong.com.activity.ClaimQueryAc;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.allnew.ui.NewWebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.bean.PushMessageBean;
import cpic.zhiyutong.com.allnew.ui.mine.push.bean.PushQuestionnaireBean;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.ComDialog;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Every view field below is bound by ButterKnife in onCreate. For a given message, only the views
 * of the layout chosen in initView are filled.
 */
public class PushMessageDetailsActivity extends NetParentAc {

    /**
     * Set once in initView from the intent extra and read by every later step: rendering, the
     * read-status request, the click handlers and the questionnaire requests.
     */
    private PushMessageBean.ItemBean.MsgListBean itemBeans;

    /**
     * Each branch of initView makes exactly one of these top-level layouts visible. Message types
     * "4", "5" and "6" share layoutSurrender, and types "8" to "11" and "13" share
     * layoutLoanRepayment.
     */
    @BindView(R.id.layout_system_message)
    LinearLayout layoutSystemMessage; //系统消息
    @BindView(R.id.layout_case_information) //理赔进度通知
    RelativeLayout layoutCaseInformation;
    @BindView(R.id.layout_customer_information)
    RelativeLayout layoutCustomerInformation; //客户资料上传通知
    @BindView(R.id.layout_business_new)
    RelativeLayout layoutBusinessNew; //业务办理进度通知
    @BindView(R.id.layout_surrender)
    RelativeLayout layoutSurrender; //现金领取受益人提退 现金领取生存金受益人提退
    @BindView(R.id.layout_validity_certificate)
    RelativeLayout layoutValidityCertificate; //保单生效提醒
    @BindView(R.id.layout_loan_repayment)
    RelativeLayout layoutLoanRepayment;//保单借款，保单还款通知
    @BindView(R.id.layout_additional_premium)
    RelativeLayout layoutAdditionalPremium;//追加保费通知
    @BindView(R.id.layout_preservation_refused)
    RelativeLayout layoutPreservationRefused;//保全拒绝受理通知
    @BindView(R.id.layout_mobile_premium)
    RelativeLayout layoutMobilePremium;//补缴保费通知


    @BindView(R.id.txt_message_title)
    TextView txtMessageTitle;
    @BindView(R.id.txt_time)
    TextView txtTime; //时间
    @BindView(R.id.txt_message_state)
    TextView txtMessageState;
    @BindView(R.id.txt_message_content)
    TextView txtMessageContent; //消息内容

    /**
     * Filled only for msgType "2". The type and state rows come from the applyType and
     * typeBusiness fields rather than straight from the message.
     */
    @BindView(R.id.txt_business_new_content)
    TextView txtBusinessNewContent; //本次需要补充的资料
    @BindView(R.id.txt_business_new_time)
    TextView txtBusinessNewTime; //受理时间
    @BindView(R.id.txt_business_new_type)
    TextView txtBusinessNewType; //出险类型
    @BindView(R.id.txt_business_new_people)
    TextView txtBusinessNewPeople; //被保险人
    @BindView(R.id.txt_business_new_state)
    TextView txtBusinessNewState; //状态
    @BindView(R.id.txt_business_new_num)
    TextView txtBusinessNewNum; //理赔申请号

    /**
     * Filled only for msgType "3". The title row is always hidden for that type.
     */
    @BindView(R.id.txt_case_information_title)
    TextView txtCaseInformationTitle; //标题
    @BindView(R.id.txt_case_information_content)
    TextView txtCaseInformationContent; //结案内容
    @BindView(R.id.txt_case_information_time)
    TextView txtCaseInformationTime; //审核通过日期
    @BindView(R.id.txt_case_information_people)
    TextView txtCaseInformationPeople; //被保险人
    @BindView(R.id.txt_case_information_money)
    TextView txtCaseInformationMoney; //应给付金
    @BindView(R.id.txt_case_information_state)
    TextView txtCaseInformationState; //状态

    /**
     * Label views for the date, insured and amount rows. They are hidden when the claim status is
     * "拒绝受理", because those rows are left unfilled in that case.
     */
    @BindView(R.id.txt_case_information_title_time)
    TextView txtCaseInformationTitleTime; //审核通过日期
    @BindView(R.id.txt_case_information_title_people)
    TextView txtCaseInformationTitlePeople; //被保险人
    @BindView(R.id.txt_case_information_title_money)
    TextView txtCaseInformationTitleMoney; //应给付金

    /**
     * Opens ClaimProgressAc directly with the message's claim application number.
     */
    @BindView(R.id.btn_business)
    Button btnBusiness; //查询
    /**
     * Relabelled "理赔进度查询" for a refused claim. Its tap goes through whetherPop, whose finalJump
     * step opens ClaimProgressAc for that same refused status.
     */
    @BindView(R.id.btn_case_information)
    Button btnCaseInformation; //查询

    /**
     * Shared by message types "4", "5" and "6". Each type sets its own labels and decides which of
     * the optional rows to show.
     */
    @BindView(R.id.txt_surrender_title)
    TextView txtSurrenderTitle; //标题
    @BindView(R.id.txt_surrender_apply_number)
    TextView txtSurrenderApplyNumber; //申请受理号
    @BindView(R.id.txt_surrender_time)
    TextView txtSurrenderTime; //申请时间
    @BindView(R.id.txt_surrender_project)
    TextView txtSurrenderProject; // 项目名称
    @BindView(R.id.txt_surrender_number)
    TextView txtSurrenderNumber; // 保单号
    @BindView(R.id.txt_surrender_insured)
    TextView txtSurrenderInsured; //  被保险人
    @BindView(R.id.txt_surrender_money)
    TextView txtSurrenderMoney; //  本次领取金额
    @BindView(R.id.txt_surrender_bank_number)
    TextView txtSurrenderBankNumber; //  开户账号
    @BindView(R.id.txt_surrender_bank)
    TextView txtSurrenderBank; //  开户银行
    @BindView(R.id.txt_surrender_state)
    TextView txtSurrenderState; //  状态

    /**
     * Made visible only for msgType "4" when applyStatus is "9". Tapping txtSurrenderDownload
     * opens the file named by the message's downUrl.
     */
    @BindView(R.id.txt_surrender_title_download)
    TextView txtSurrenderTitleDownload; //  文件下载
    @BindView(R.id.txt_surrender_download)
    TextView txtSurrenderDownload;

    /**
     * Shown together with txtSurrenderBank only for msgType "6".
     */
    @BindView(R.id.txt_surrender_title_bank)
    TextView txtSurrenderTitleBank;

    /**
     * Its text is changed for types "5" and "6". For type "6" this row shows the account owner
     * instead of an amount.
     */
    @BindView(R.id.txt_surrender_title_money)
    TextView txtSurrenderTitleMoney;

    /**
     * Filled only for msgType "7". The state row reads "成功" only when applyStatus is "9".
     */
    @BindView(R.id.txt_customer_information_title)
    TextView txtCustomerInformationTitle;//批单类型
    @BindView(R.id.txt_customer_information_apply_number)
    TextView txtCustomerInformationApplyNumber; //申请受理号
    @BindView(R.id.txt_customer_information_time)
    TextView txtCustomerInformationTime;//申请时间
    @BindView(R.id.txt_customer_information_project)
    TextView txtCustomerInformationProject;//项目名称
    @BindView(R.id.txt_customer_information_number)
    TextView txtCustomerInformationNumber;//客户名称
    @BindView(R.id.txt_customer_information_state)
    TextView txtCustomerInformationState;//状态
    @BindView(R.id.txt_customer_information_money)
    TextView txtCustomerInformationMoney;//资料信息

    /**
     * Used only by msgType "12", which shows nothing but the message content.
     */
    @BindView(R.id.txt_validity_certificate_title)
    TextView txtValidityCertificateTitle;//标题

    /**
     * Used only by msgType "14". The failure rows replace the download rows when the state is not
     * "9".
     */
    @BindView(R.id.txt_additional_premium_title)
    TextView txtAdditionalPremiumTitle;//标题
    @BindView(R.id.txt_additional_premium_number)
    TextView txtAdditionalPremiumNumber;//保单号
    @BindView(R.id.txt_additional_premium_time)
    TextView txtAdditionalPremiumTime;//申请日期
    @BindView(R.id.txt_additional_premium_project)
    TextView txtAdditionalPremiumProject;//项目名称
    @BindView(R.id.txt_additional_premium_insured)
    TextView txtAdditionalPremiumInsured;//被保险人
    @BindView(R.id.txt_additional_premium_style)
    TextView txtAdditionalPremiumStyle;//申请状态
    @BindView(R.id.txt_additional_premium_download)
    TextView txtAdditionalPremiumDownload;//文件下载
    @BindView(R.id.txt_additional_premium_title_download)
    TextView txtAdditionalPremiumTitleDownload;
    @BindView(R.id.txt_additional_premium_title_failure)
    TextView txtAdditionalPremiumTitleFailure;//失败原因
    @BindView(R.id.txt_additional_premium_failure)
    TextView txtAdditionalPremiumFailure;//失败原因

    /**
     * Used only by msgType "17". The state row is always the fixed text "拒绝".
     */
    @BindView(R.id.txt_preservation_refused_title)
    TextView txtPreservationRefusedTitle;//标题
    @BindView(R.id.txt_preservation_refused_apply_number)
    TextView txtPreservationRefusedApplyNumber;//申请受理号
    @BindView(R.id.txt_preservation_refused_time)
    TextView txtPreservationRefusedTime;//申请日期
    @BindView(R.id.txt_preservation_refused_project)
    TextView txtPreservationRefusedProject;//项目
    @BindView(R.id.txt_preservation_refused_insured)
    TextView txtPreservationRefusedInsured;//被保险人
    @BindView(R.id.txt_preservation_refused_state)
    TextView txtPreservationRefusedState;//申请状态
    @BindView(R.id.txt_preservation_refused_reason)
    TextView txtPreservationRefusedReason;//拒绝原因

    /**
     * Used by msgTypes "15" and "16". On failure the download rows are hidden and the reject
     * message is shown.
     */
    @BindView(R.id.txt_mobile_premium_title)
    TextView txtMobilePremiumTitle;//标题
    @BindView(R.id.txt_mobile_premium_number)
    TextView txtMobilePremiumNumber;//保单号
    @BindView(R.id.txt_mobile_premium_time)
    TextView txtMobilePremiumTime;//申请日期
    @BindView(R.id.txt_mobile_premium_project)
    TextView txtMobilePremiumProject;//项目名称
    @BindView(R.id.txt_mobile_premium_insured)
    TextView txtMobilePremiumInsured;//被保险人
    @BindView(R.id.txt_mobile_premium_style)
    TextView txtMobilePremiumStyle;//申请状态
    @BindView(R.id.txt_mobile_premium_download)
    TextView txtMobilePremiumDownload;//文件下载
    @BindView(R.id.txt_mobile_premium_title_download)
    TextView txtMobilePremiumTitleDownload;
    @BindView(R.id.txt_mobile_premium_title_failure)
    TextView txtMobilePremiumTitleFailure;//失败原因
    @BindView(R.id.txt_mobile_premium_failure)
    TextView txtMobilePremiumFailure;//失败原因
    @BindView(R.id.txt_mobile_premium_title_project)
    TextView txtMobilePremiumTitleProject;
    @BindView(R.id.txt_mobile_premium_title_time)
    TextView txtMobilePremiumTitleTime;
    @BindView(R.id.txt_mobile_premium_title_insured)
    TextView txtMobilePremiumTitleInsured;
    @BindView(R.id.txt_mobile_premium_title_style)
    TextView txtMobilePremiumTitleStyle;
    @BindView(R.id.txt_mobile_premium_title_number)
    TextView txtMobilePremiumTitleNumber;

    /**
     * Shared by msgTypes "8" and "9" (all rows) and by "10", "11" and "13", which hide the policy
     * number, account name, card number and bank rows.
     */
    @BindView(R.id.txt_loan_repayment_title)
    TextView txtLoanRepaymentTitle;//标题
    @BindView(R.id.txt_loan_repayment_apply_number)
    TextView txtLoanRepaymentApplyNumber;//申请受理号
    @BindView(R.id.txt_loan_repayment_time)
    TextView txtLoanRepaymentTime;//申请日期
    @BindView(R.id.txt_loan_repayment_project)
    TextView txtLoanRepaymentProject;//项目名称
    @BindView(R.id.txt_loan_repayment_number)
    TextView txtLoanRepaymentNumber;//保单号
    @BindView(R.id.txt_loan_repayment_people)
    TextView txtLoanRepaymentPeople;//被保险人
    @BindView(R.id.txt_loan_repayment_state)
    TextView txtLoanRepaymentState;//申请状态
    @BindView(R.id.txt_loan_repayment_user_name)
    TextView txtLoanRepaymentUserName;//账户姓名
    @BindView(R.id.txt_loan_repayment_bank_number)
    TextView txtLoanRepaymentBankNumber;//银行卡号
    @BindView(R.id.txt_loan_repayment_bank)
    TextView txtLoanRepaymentBank;//开户银行
    @BindView(R.id.txt_loan_repayment_download)
    TextView txtLoanRepaymentDownload;//下载
    @BindView(R.id.txt_loan_repayment_title_download)
    TextView txt_loan_repayment_title_download;//下载
    @BindView(R.id.txt_loan_repayment_title_failure)
    TextView txtLoanRepaymentTitleFailure;//失败原因
    @BindView(R.id.txt_loan_repayment_failure)
    TextView txtLoanRepaymentFailure;//失败原因
    //借款 还款
    @BindView(R.id.txt_loan_repayment_title_people)
    TextView txt_loan_repayment_title_people;//被保险人
    /**
     * These title labels are hidden together with their value views for msgTypes "10", "11" and
     * "13".
     */
    @BindView(R.id.txt_loan_repayment_title_number)
    TextView txt_loan_repayment_title_number;//保单号
    @BindView(R.id.txt_loan_repayment_title_user_name)
    TextView txt_loan_repayment_title_user_name;//账户姓名
    @BindView(R.id.txt_loan_repayment_title_bank_number)
    TextView txt_loan_repayment_title_bank_number;//银行卡号
    @BindView(R.id.txt_loan_repayment_title_bank)
    TextView txt_loan_repayment_title_bank;//开户银行

    /**
     * Written only in the msgType "2" branch of initView, where they translate raw codes into
     * display text.
     */
    String typeBusiness, applyType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound view fields stay
        // unresolved.
        setContentView(R.layout.activity_push_message_details);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.text_header_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.text_header_title)).setText("消息详情");

        // initView must run before initDate, because getMessage reads itemBeans, which initView
        // loads from the intent.
        initView();
        initDate();
    }

    @OnClick({R.id.btn_business, R.id.btn_case_information, R.id.txt_loan_repayment_download,
            R.id.txt_additional_premium_download, R.id.txt_mobile_premium_download, R.id.txt_surrender_download,
            R.id.txt_preservation_refused_download})
    @Override
    public void onClick(View v) {
        // When ButterKnife's click and the parent's handling fire close together, this check
        // returns early on a rapid repeat tap, so a double tap does not start two screens or two
        // requests.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        // Each branch reads from itemBeans, so it relies on initView having loaded the message
        // first.
        switch (v.getId()) {
            case R.id.btn_business:             //业务办理进度通知
                Intent intent = new Intent(PushMessageDetailsActivity.this, ClaimProgressAc.class);
                intent.putExtra("isBusiness", true);
                // stringNull passes "" instead of null when the message has no claim application
                // number.
                intent.putExtra("claim_apply_no", stringNull(itemBeans.getClaim_apply_no()));
                startActivity(intent);
                break;
            case R.id.btn_case_information:   //理赔进度通知
                // Claim notices do not navigate at once. whetherPop first asks the server whether
                // to offer the questionnaire, and navigation happens in its callback.
                whetherPop();
                break;
            case R.id.txt_loan_repayment_download:
            case R.id.txt_additional_premium_download:
            case R.id.txt_mobile_premium_download:
            case R.id.txt_surrender_download:
            case R.id.txt_preservation_refused_download:
                // All five download views open the same preview, built from the message's relative
                // downUrl.
                downloadData(stringNull(itemBeans.getDownUrl()));
                break;
        }
    }

    //问卷调研信息
    PushQuestionnaireBean pushMessageBean = new PushQuestionnaireBean();

    //查询是否弹出问卷调研提示：sign为Y时弹窗，否则直接跳转
    private void whetherPop(){
        // Sends the message's regNo with flag "Y" as JSON. Only onSuccess is handled here, so
        // nothing on this screen reacts when the request fails.
        Map<String, String> map = new HashMap<>();//是否弹窗
        map.put("regNo",stringNull(itemBeans.getRegNo()));
        map.put("flag", "Y");
        OkGo.<String>post("https://test.insurer.example/agile/ea-esOfficeMgr/out/npsClaimsOfContact")
                .upJson(gson.toJson(map))
                .tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess( Response<String> response) {
                // The parsed response replaces pushMessageBean. finalQueryTimes and
                // toQuestionnaireSurvey later read its data, and they are reached only through the
                // dialog opened when that data is present.
                pushMessageBean = new Gson().fromJson(response.body(),PushQuestionnaireBean.class);
                // The dialog opens only when the body parsed, has a data object, and its sign is
                // exactly "Y". A null sign becomes "" through stringNull, so it takes the else
                // branch and jumps straight on.
                if (pushMessageBean != null && pushMessageBean.getData() != null
                        && "Y".equals(stringNull(pushMessageBean.getData().getSign()))){
                    finalQuery();
                }else {
                    finalJump();
                }
            }
        });
    }

    private void finalQuery(){
        // The trailing true and the listener are passed to ComDialog. The listener tells its two
        // buttons apart by view id.
        ComDialog.showCumDialog(getContext(), "感谢您使用示例保险,为了提升服务体验,诚邀您参与问卷调研。", "下次参与", "进行评价", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_photo_button_1:        //(dialog_photo_button_1)下次参与
                        // Records the "N" choice on the server first, then closes the dialog and
                        // continues to the normal claim screen. The record request runs in the
                        // background and its result is not awaited.
                        finalQueryTimes("N");
                        ComDialog.close();
                        finalJump();
                        break;
                    case R.id.dialog_photo_button_2: //(dialog_photo_button_2)进行评价
                        // Records the "Y" choice, then opens the questionnaire URL from the
                        // earlier response instead of the claim screens.
                        finalQueryTimes("Y");
                        ComDialog.close();
                        toQuestionnaireSurvey();
                        break;
                }
            }
        });
    }

    /**
     * Posts the user's choice together with the regNo, claim number and the nextNumber returned by
     * whetherPop. The empty onSuccess means the response is ignored, and the caller navigates
     * regardless of the result.
     */
    private void finalQueryTimes(String isQuestion){
        Map<String, String> map = new HashMap<>();
        map.put("regNo", stringNull(itemBeans.getRegNo()));
        // pushMessageBean.getData() is non-null here, because this method is called only from the
        // dialog, which opens only after the data check in whetherPop.
        map.put("nextNumber", stringNull(pushMessageBean.getData().getNextNumber()));
        map.put("sign", isQuestion);
        map.put("claimApplyNo", stringNull(itemBeans.getClaim_apply_no()));
        OkGo.<String>post("https://test.insurer.example/agile/ea-esOfficeMgr/out/changeNpsRecord")
                .upJson(gson.toJson(map)).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    private void toQuestionnaireSurvey(){
        // The URL comes from the questionnaire response and is passed under "WEB_URL". An absent
        // URL is sent as "".
        Intent intent = new Intent(PushMessageDetailsActivity.this, NewWebActivity.class);
        intent.putExtra("WEB_URL",stringNull(pushMessageBean.getData().getUrl()));
        startActivity(intent);
    }

    private void finalJump(){
        // The branch keys on the same status text that initView checks for msgType "3". For
        // example, "拒绝受理" goes to ClaimProgressAc with the claim number, and any other status,
        // including an empty one, goes to ClaimQueryAc.
        if (stringNull(itemBeans.getApply_status()).equals("拒绝受理")) {
            Intent intentProgress = new Intent(this, ClaimProgressAc.class);
            intentProgress.putExtra("isBusiness", true);
            intentProgress.putExtra("claim_apply_no", stringNull(itemBeans.getClaim_apply_no()));
            startActivity(intentProgress);
        } else {
            Intent intentQuery = new Intent(this, ClaimQueryAc.class);
            // ClaimQueryAc receives type "2" with no claim number, so it is not tied to this
            // particular message.
            intentQuery.putExtra("type", "2");
            startActivity(intentQuery);
        }
    }

    private void initView() {
        // The extra is cast straight to MsgListBean. The msgType checks below call equals on
        // getMsgType() without stringNull.
        itemBeans = (PushMessageBean.ItemBean.MsgListBean) getIntent().getSerializableExtra("itemBeans");
        if (itemBeans.getMsgType().equals("1")) {
            layoutSystemMessage.setVisibility(View.VISIBLE);
            txtMessageTitle.setText(stringNull(itemBeans.getMsgName()));
            txtTime.setText(stringNull(itemBeans.getLcd()));
            txtMessageState.setText(getIntent().getStringExtra("messageType"));
            txtMessageContent.setText(stringNull(itemBeans.getMsgContent()));

        } else if (itemBeans.getMsgType().equals("2")) {
            layoutBusinessNew.setVisibility(View.VISIBLE);
            txtBusinessNewContent.setText(stringNull(itemBeans.getMsgContent()));
            txtBusinessNewTime.setText(stringNull(itemBeans.getLcd()));
            // Maps applyType codes to labels: "10" gives 门诊 and "20" gives 住院. Any other code
            // leaves applyType with whatever value it already held.
            if (stringNull(itemBeans.getApplyType()).equals("10")) {
                applyType = "门诊";
            } else if (stringNull(itemBeans.getApplyType()).equals("20")) {
                applyType = "住院";
            }
            txtBusinessNewType.setText(applyType);
            txtBusinessNewPeople.setText(stringNull(itemBeans.getInsuredName()));
            // Maps status codes "1" to "4" to 有效, 无效, 调度中 and 已完成. An unlisted code leaves
            // typeBusiness unchanged before it is displayed.
            if (stringNull(itemBeans.getApply_status()).equals("1")) {
                typeBusiness = "有效";
            } else if (stringNull(itemBeans.getApply_status()).equals("2")) {
                typeBusiness = "无效";
            } else if (stringNull(itemBeans.getApply_status()).equals("3")) {
                typeBusiness = "调度中";
            } else if (stringNull(itemBeans.getApply_status()).equals("4")) {
                typeBusiness = "已完成";
            }
            txtBusinessNewState.setText(typeBusiness);
            txtBusinessNewNum.setText(stringNull(itemBeans.getClaim_apply_no()));

        } else if (itemBeans.getMsgType().equals("3")) {
            layoutCaseInformation.setVisibility(View.VISIBLE);
            txtCaseInformationTitle.setVisibility(View.GONE);
            txtCaseInformationContent.setText(stringNull(itemBeans.getMsgContent()));
            txtCaseInformationState.setText(stringNull(itemBeans.getApply_status()));
            // The status is shown as raw text for this type. The refusal text both relabels the
            // button and hides the rows for date, insured and amount, which are never filled in
            // that case.
            if (stringNull(itemBeans.getApply_status()).equals("拒绝受理")) {
                btnCaseInformation.setText("理赔进度查询");
                txtCaseInformationTitleTime.setVisibility(View.GONE);
                txtCaseInformationTitlePeople.setVisibility(View.GONE);
                txtCaseInformationTitleMoney.setVisibility(View.GONE);
            } else {
                txtCaseInformationTime.setText(stringNull(itemBeans.getLcd()));
                txtCaseInformationPeople.setText(stringNull(itemBeans.getInsuredName()));
                // The amount is passed through Arith.scale with a scale of 2 and prefixed with "¥
                // ". A missing payAmount reaches Arith.scale as "".
                txtCaseInformationMoney.setText("¥ " + Arith.scale(stringNull(itemBeans.getPayAmount()), 2));
            }

        } else if (itemBeans.getMsgType().equals("4")) {
            layoutSurrender.setVisibility(View.VISIBLE);
            txtSurrenderTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtSurrenderApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            // TimeUtil.caseTime reformats the raw APPLY_DATE. A missing date is passed in as "".
            txtSurrenderTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtSurrenderProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtSurrenderNumber.setText(stringNull(itemBeans.getPolNo()));
            txtSurrenderInsured.setText(stringNull(itemBeans.getInsuredName()));
            // Only applyStatus "9" counts as success. Every other value, including a missing one
            // mapped to "" by stringNull, shows "失败".
            txtSurrenderState.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            txtSurrenderMoney.setText(stringNull(itemBeans.getPolicyMoney()));
            txtSurrenderBankNumber.setText(stringNull(itemBeans.getBankAccount()));
            // The download row appears only on success for type "4". Types "5" and "6" never make
            // it visible here.
            if ("9".equals(stringNull(itemBeans.getApplyStatus()))) {//成功 下载
                txtSurrenderTitleDownload.setVisibility(View.VISIBLE);
                txtSurrenderDownload.setVisibility(View.VISIBLE);
            }
        } else if (itemBeans.getMsgType().equals("5")) {
            // Type "5" reuses the surrender layout with its own money label. Unlike types "4" and
            // "6", it shows the raw applyStatus rather than mapping "9" to 成功.
            txtSurrenderTitleMoney.setText("本次领取金额");
            layoutSurrender.setVisibility(View.VISIBLE);
            txtSurrenderTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtSurrenderApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            txtSurrenderTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtSurrenderProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtSurrenderNumber.setText(stringNull(itemBeans.getPolNo()));
            txtSurrenderInsured.setText(stringNull(itemBeans.getInsuredName()));
            txtSurrenderState.setText(stringNull(itemBeans.getApplyStatus()));
            txtSurrenderMoney.setText(stringNull(itemBeans.getPolicyMoney()));
            txtSurrenderBankNumber.setText(stringNull(itemBeans.getBankAccount()));
        } else if (itemBeans.getMsgType().equals("6")) {
            // Type "6" turns the money row into an account-name row, fills it from
            // getAccountOwner, and adds the bank row that the other surrender types leave hidden.
            txtSurrenderTitleMoney.setText("账户名");
            txtSurrenderTitleBank.setVisibility(View.VISIBLE);
            txtSurrenderBank.setVisibility(View.VISIBLE);
            layoutSurrender.setVisibility(View.VISIBLE);
            txtSurrenderTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtSurrenderApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            txtSurrenderTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtSurrenderProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtSurrenderNumber.setText(stringNull(itemBeans.getPolNo()));
            txtSurrenderInsured.setText(stringNull(itemBeans.getInsuredName()));
            txtSurrenderState.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            txtSurrenderMoney.setText(stringNull(itemBeans.getAccountOwner()));
            txtSurrenderBankNumber.setText(stringNull(itemBeans.getBankAccount()));
            txtSurrenderBank.setText(stringNull(itemBeans.getBankName()));
        } else if (itemBeans.getMsgType().equals("7")) {
            // Type "7" fills the customer layout. Its number row shows the real name, and its last
            // row shows the customer info text.
            layoutCustomerInformation.setVisibility(View.VISIBLE);
            txtCustomerInformationTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtCustomerInformationApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            txtCustomerInformationTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtCustomerInformationProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtCustomerInformationNumber.setText(stringNull(itemBeans.getRealName()));
            txtCustomerInformationState.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            txtCustomerInformationMoney.setText(stringNull(itemBeans.getCustomerInfo()));
        } else if (itemBeans.getMsgType().equals("8") || itemBeans.getMsgType().equals("9")) {//保单借款，保单还款通知
            layoutLoanRepayment.setVisibility(View.VISIBLE);
            txtLoanRepaymentTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtLoanRepaymentApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            txtLoanRepaymentTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtLoanRepaymentProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtLoanRepaymentNumber.setText(stringNull(itemBeans.getPolNo()));
            txtLoanRepaymentPeople.setText(stringNull(itemBeans.getInsuredName()));
            // The failure check below compares against the displayed text, so it relies on this
            // ternary writing exactly "失败" for any status other than "9".
            txtLoanRepaymentState.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            txtLoanRepaymentUserName.setText(stringNull(itemBeans.getAccountOwner()));
            txtLoanRepaymentBankNumber.setText(stringNull(itemBeans.getBankAccount()));
            txtLoanRepaymentBank.setText(stringNull(itemBeans.getBankName()));
            // Failure adds the reason rows, filled from getRejectMessage. The download row is not
            // hidden here, unlike in the "10", "11" and "13" branch.
            if (txtLoanRepaymentState.getText().toString().equals("失败")) {//失败时显示失败原因
                txtLoanRepaymentTitleFailure.setVisibility(View.VISIBLE);
                txtLoanRepaymentFailure.setVisibility(View.VISIBLE);
                txtLoanRepaymentFailure.setText(stringNull(itemBeans.getRejectMessage()));
            }
        }
        else if (itemBeans.getMsgType().equals("10") || itemBeans.getMsgType().equals("11") || itemBeans.getMsgType().equals("13")){
            // Types "10", "11" and "13" reuse the loan layout but hide the policy number and all
            // three account rows, and set the insured label text explicitly.
            layoutLoanRepayment.setVisibility(View.VISIBLE);
            txtLoanRepaymentTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtLoanRepaymentApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            txtLoanRepaymentTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtLoanRepaymentProject.setText(stringNull(itemBeans.getServiceDesc()));
            txt_loan_repayment_title_people.setText("被保险人");
            txtLoanRepaymentPeople.setText(stringNull(itemBeans.getInsuredName()));
            txtLoanRepaymentState.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            txt_loan_repayment_title_number.setVisibility(View.GONE);
            txtLoanRepaymentNumber.setVisibility(View.GONE);
            txt_loan_repayment_title_user_name.setVisibility(View.GONE);
            txtLoanRepaymentUserName.setVisibility(View.GONE);
            txt_loan_repayment_title_bank_number.setVisibility(View.GONE);
            txtLoanRepaymentBankNumber.setVisibility(View.GONE);
            txt_loan_repayment_title_bank.setVisibility(View.GONE);
            txtLoanRepaymentBank.setVisibility(View.GONE);
            // On failure the download row is removed and the reject reason takes its place, so a
            // failed application offers no file.
            if (txtLoanRepaymentState.getText().toString().equals("失败")) {//失败时显示失败原因
                txt_loan_repayment_title_download.setVisibility(View.GONE);
                txtLoanRepaymentDownload.setVisibility(View.GONE);
                txtLoanRepaymentTitleFailure.setVisibility(View.VISIBLE);
                txtLoanRepaymentFailure.setVisibility(View.VISIBLE);
                txtLoanRepaymentFailure.setText(stringNull(itemBeans.getRejectMessage()));
            }
        }
        else if (itemBeans.getMsgType().equals("12")){
            // Type "12" shows only the message content. No status or download rows exist for it.
            layoutValidityCertificate.setVisibility(View.VISIBLE);
            txtValidityCertificateTitle.setText(stringNull(itemBeans.getMsgContent()));
        }
        else if (itemBeans.getMsgType().equals("14")){
            // Type "14" has no application number row. Its date, project and insured rows follow
            // the same pattern as the other policy notices.
            layoutAdditionalPremium.setVisibility(View.VISIBLE);
            txtAdditionalPremiumTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtAdditionalPremiumNumber.setText(stringNull(itemBeans.getPolNo()));
            txtAdditionalPremiumTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtAdditionalPremiumProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtAdditionalPremiumInsured.setText(stringNull(itemBeans.getInsuredName()));
            txtAdditionalPremiumStyle.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            if(txtAdditionalPremiumStyle.getText().toString().equals("失败")){//失败时显示失败原因
                txtAdditionalPremiumTitleDownload.setVisibility(View.GONE);
                txtAdditionalPremiumDownload.setVisibility(View.GONE);
                txtAdditionalPremiumTitleFailure.setVisibility(View.VISIBLE);
                txtAdditionalPremiumFailure.setVisibility(View.VISIBLE);
                txtAdditionalPremiumFailure.setText(stringNull(itemBeans.getRejectMessage()));
            }
        }else if (itemBeans.getMsgType().equals("15") || itemBeans.getMsgType().equals("16")){
            // Types "15" and "16" share one layout and one rendering path. They differ only in the
            // data they carry.
            layoutMobilePremium.setVisibility(View.VISIBLE);
            txtMobilePremiumTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtMobilePremiumNumber.setText(stringNull(itemBeans.getPolNo()));
            txtMobilePremiumTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtMobilePremiumProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtMobilePremiumInsured.setText(stringNull(itemBeans.getInsuredName()));
            txtMobilePremiumStyle.setText("9".equals(stringNull(itemBeans.getApplyStatus())) ? "成功" : "失败");
            if(txtMobilePremiumStyle.getText().toString().equals("失败")){//失败时显示失败原因
                txtMobilePremiumTitleDownload.setVisibility(View.GONE);
                txtMobilePremiumDownload.setVisibility(View.GONE);
                txtMobilePremiumTitleFailure.setVisibility(View.VISIBLE);
                txtMobilePremiumFailure.setVisibility(View.VISIBLE);
                txtMobilePremiumFailure.setText(stringNull(itemBeans.getRejectMessage()));
            }
        }else if (itemBeans.getMsgType().equals("17")){
            // Type "17" is always a refusal, so the state is fixed text and the reject message is
            // always shown. Any msgType not matched by a branch leaves every layout in its XML
            // state.
            layoutPreservationRefused.setVisibility(View.VISIBLE);
            txtPreservationRefusedTitle.setText(stringNull(itemBeans.getMsgContent()));
            txtPreservationRefusedApplyNumber.setText(stringNull(itemBeans.getApplyNo()));
            txtPreservationRefusedTime.setText(TimeUtil.caseTime(stringNull(itemBeans.getAPPLY_DATE())));
            txtPreservationRefusedProject.setText(stringNull(itemBeans.getServiceDesc()));
            txtPreservationRefusedInsured.setText(stringNull(itemBeans.getInsuredName()));
            txtPreservationRefusedState.setText("拒绝");
            txtPreservationRefusedReason.setText(stringNull(itemBeans.getRejectMessage()));
        }
    }

    private void initDate() {
        // The only server call made on open. It runs after initView because it needs the message
        // id.
        getMessage();
    }

    //将消息标记为已读
    private void getMessage() {

        // Both maps start from ParentPresenter's shared templates. The subject names the server
        // operation for this request.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_086");

        Map<String, String> bodyMap = ParentPresenter.getBusiMap(null);//body
        // A missing message id is sent as "", so the request is still made.
        bodyMap.put("msg_no", stringNull(itemBeans.getMsgId()));
        bodyMap.put("msg_status", "N");
        // The status values sent here are the fixed pair msg_status "N" and is_Read "Y".
        bodyMap.put("is_Read", "Y");

        // The body JSON is hashed exactly as serialized here. Changing the body after this line
        // would leave the signature stale.
        String bodyStr = gson.toJson(bodyMap);
        // The MD5 hex of the body JSON plus a fixed suffix becomes the "sign" head entry.
        String beforeSign = DigestUtils.md5Hex(bodyStr.toString() + "SIGN_SALT_PLACEHOLDER");
        // The sign must be stored in headMap before getRequestJson runs, so that it ends up inside
        // the request and is covered by the outer hash.
        headMap.put("sign", beforeSign);
        String requestJson = AbsPresenter.getRequestJson(headMap, bodyMap);
        // A second MD5 over the whole request JSON plus the same suffix. It is sent as the
        // EGP-SIGN HTTP header, separately from the body's sign.
        String stringLast = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");

        // The response is ignored, so the message is shown the same way whether or not marking it
        // as read succeeds.
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", stringLast)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    private void downloadData(String url){
        // The url argument is relative and gets appended to a fixed base. With an empty downUrl,
        // the preview opens the base path alone.
        Intent intent = new Intent(getContext(), NetActivity.class);
        intent.putExtra("url", "https://service.insurer.example/eservice" + url);
        intent.putExtra("title", "批单预览");
        startActivity(intent);
    }

    public String stringNull(String value) {
        // Maps both null and "" to "" and returns every other string unchanged. For example, null
        // gives "" and "9" gives "9". This lets callers use equals and setText on the result
        // without a null check.
        if (value != null && !value.isEmpty()) {
            return value;
        } else {
            return "";
        }
    }
}
