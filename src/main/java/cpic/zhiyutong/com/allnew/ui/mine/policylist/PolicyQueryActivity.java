/*
 * Looks up insurance policies by policy number and certificate number behind a captcha drawn on
 * the device, then lists the results and gates what the user can do with each one. The clicks in
 * onClick check the input and send requests through the inherited presenter, each tagged with a
 * request code. onNetResponse sends each reply to its handler by that code, fills policyQueryBean
 * and the adapter, and sets which buttons are enabled. Row events from the adapter arrive through
 * EventBus in policyQuery, which moves messagePosition and recomputes the four button flags that
 * txtClickable applies. The download and invoice buttons first require a surname check per policy
 * (showNamePop), and file replies end in downloadPhoto, which posts a signed JSON request with
 * OkGo.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.adapter.PolicyQueryAdapter;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryApplyBean;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryBean;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryDownBean;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryEvent;
import cpic.zhiyutong.com.allnew.view.CustomPopWindow;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.VCodeUtils;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.io.File;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses presenter, gson, checkResponse and the onNetResponse callback from NetParentAc; all request
 * codes below come back through that callback.
 */
public class PolicyQueryActivity extends NetParentAc {
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    /**
     * Captcha text typed by the user; compared case-insensitively with imgCode before a query is
     * sent.
     */
    @BindView(R.id.text_intput_right_6)
    EditText writerimgCode;
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.layout_message)
    LinearLayout layoutMessage;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_info_next_right)
    Button text_info_next_right;
    /**
     * Certificate number field; its text is sent as certiCode and must be non-empty to query.
     */
    @BindView(R.id.edit_number)
    EditText writetxt1;
    /**
     * Policy or card number field, prefilled from the "codes" intent extra; initializeSelect
     * copies its text into polNo when a result arrives.
     */
    @BindView(R.id.writetxt2)
    EditText writetxt2;
    /**
     * Detail fields filled by initializeSelect from the first policy of a result: policy number,
     * period and applicant.
     */
    @BindView(R.id.text_info_sf)
    TextView text_info_sf;
    @BindView(R.id.text_info_startDate)
    TextView text_info_startDate;
    @BindView(R.id.text_info_jyc)
    TextView text_info_jyc;
    /**
     * The four action buttons; their clickability and grey or normal styling are set only through
     * txtClickable.
     */
    @BindView(R.id.txt_download_policy)
    TextView txtDownloadPolicy;
    @BindView(R.id.txt_download_printing)
    TextView txtDownloadPrinting;
    @BindView(R.id.txt_apply_invoice)
    TextView txtApplyInvoice;
    @BindView(R.id.txt_download_invoice)
    TextView txtDownloadInvoice;
    private Drawable drawable;
    /**
     * Code of the captcha currently shown; replaced on every swichImgCode call, so a code typed
     * for an older image no longer matches.
     */
    private String imgCode;
    private String code;
    /**
     * Request codes passed to presenter.doAction and switched on in onNetResponse; each must stay
     * distinct or replies would reach the wrong handler. ELECTRONIC is used by both
     * invoice-application paths.
     */
    private final int QUERYCLOUD = 10001;
    private final int ELECTRONIC = 10002;
    private final int PRINTING = 10003;
    private final int POKICY = 10004;
    private final int INVOICE = 10005;
    private final int DOWNLOADPHOTO = 10006;
    private final int INFORMATION = 10007;
    /**
     * Number sent as polNo by the invoice and download requests; taken from the policy field each
     * time a query result is shown.
     */
    private String polNo;
    /**
     * Last parsed query result. The click handlers, the event handler and the popups all index
     * into its listPol, so they depend on a successful QUERYCLOUD reply having arrived first.
     */
    private PolicyQueryBean policyQueryBean;
    private PolicyQueryAdapter policyQueryAdapter;
    /**
     * popWindow holds the surname check; popMessageWindow holds the invoice contact form and is
     * closed by a successful ELECTRONIC reply.
     */
    private CustomPopWindow popWindow, popMessageWindow;
    private String custname;
    /**
     * Surname and the rest of custname as split by showNamePop; the user must type frontName, and
     * secondtName is displayed next to the input.
     */
    private String frontName;
    private String secondtName;
    /**
     * Index in listPol of the checked policy; starts at 0 and changes only when a checkbox event
     * checks a row. All four action buttons act on this index.
     */
    private int messagePosition;
    /**
     * Last computed enablement of the four action buttons, in the order txtClickable takes them;
     * all start false so the buttons start grey.
     */
    boolean isPolicy = false;
    boolean isPrinting = false;
    boolean isApplyInvoice = false;
    boolean isDownloadInvoice = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initView and swichImgCode, which both touch bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_query);
        // Receives PolicyQueryEvent posts in policyQuery; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        textHeaderTitle.setText("保单查询");
        initView();
        swichImgCode(textIntputRightVcodeImg);
        //初始化值
        code = getIntent().getStringExtra("codes");
        writetxt2.setText(code);
    }

    private void initView() {
        policyQueryAdapter = new PolicyQueryAdapter(this);
        // Vertical list of the policies in the last result; the adapter is handed the list again
        // after every change to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(policyQueryAdapter);
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for the list, so it does not take part in nested-scroll
        // handling with an enclosing view.
        recyclerView.setNestedScrollingEnabled(false);
        // All flags are false here, so every action button starts grey and unclickable until a
        // policy is checked.
        txtClickable(isPolicy, isPrinting, isApplyInvoice, isDownloadInvoice);
    }

    /***
     * 验证码
     */
    protected void swichImgCode(View img) {
        // Builds a new captcha bitmap from the VCodeUtils singleton, then reads its code into
        // imgCode. A null view argument falls back to looking up the captcha view by id.
        drawable = null;
        Bitmap bitmap = VCodeUtils.getInstance().createBitmap();
        drawable = ImageUtil.bitmapToDrawable(bitmap);
        imgCode = VCodeUtils.getInstance().getCode();
        if (img == null) {
            img = findViewById(R.id.text_intput_right_vcode_img);
        }
        img.setBackground(drawable);
    }

    @OnClick({R.id.text_header_back, R.id.text_intput_right_vcode_img,
            R.id.text_name4, R.id.text_name5, R.id.txt_download_printing,
            R.id.txt_download_policy, R.id.txt_apply_invoice, R.id.txt_download_invoice})
    @Override
    public void onClick(View v) {
        // Drops taps that ButtonUtils reports as too fast, before any branch runs, so a double tap
        // cannot send two queries or two downloads.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.text_intput_right_vcode_img:
                swichImgCode(textIntputRightVcodeImg);
                break;
            // Clears the captcha, certificate and policy inputs; the results already shown are
            // left as they are.
            case R.id.text_name4:
                writerimgCode.setText("");
                writetxt1.setText("");
                writetxt2.setText("");
                break;
            case R.id.text_name5:
                //校验是否输入内容
                String policy = writetxt2.getText().toString();
                String code = writetxt1.getText().toString();
                String img = writerimgCode.getText().toString();
                if (null == policy || "".equals(policy)) {
                    showMsg("保单号码与卡号必须录入其一！");
                } else if (null == code || "".equals(code)) {
                    showMsg("证件号码不能为空");
                } else if (null == img || "".equals(img)) {
                    showMsg("请输入验证码");
                } else if (!imgCode.equalsIgnoreCase(img)) {
                    showMsg("验证码错误!");
                } else {
                    // Draws a new captcha before sending, so the same typed code cannot be used
                    // for a second query.
                    swichImgCode(textIntputRightVcodeImg);
                    serachWarranty(writetxt2.getText().toString(), writetxt1.getText().toString());
                }
                break;
            case R.id.txt_download_policy:
                // Each action button first needs the checked policy to have passed the surname
                // check (isName); if it has not, the check opens and the user must tap the button
                // again after passing.
                if (policyQueryBean.getItem().getListPol().get(messagePosition).isName())
                    downPolicy(messagePosition);
                else
                    showNamePop(messagePosition);
                break;
            case R.id.txt_download_printing:
                if (policyQueryBean.getItem().getListPol().get(messagePosition).isName())
                    downPrint(messagePosition);
                else
                    showNamePop(messagePosition);
                break;
            case R.id.txt_apply_invoice:
                if (policyQueryBean.getItem().getListPol().get(messagePosition).isName()) {
                    // With sendFlag "2" the invoice is requested at once with only polNo and
                    // sendFlag; any other flag first asks for a phone or email in showMessagePop.
                    if (policyQueryBean.getItem().getSendFlag().equals("2")) {
                        Map<String, String> head = ParentPresenter.getHeadMap(null);
                        head.put("subject", "ZYT_WT_077");
                        Map<String, String> busin = ParentPresenter.getBusiMap(null);
                        busin.put("polNo", polNo);
                        busin.put("sendFlag", policyQueryBean.getItem().getSendFlag());
                        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, ELECTRONIC);
                    } else {
                        showMessagePop(messagePosition);
                    }
                } else {
                    showNamePop(messagePosition);
                }
                break;
            case R.id.txt_download_invoice:
                if (policyQueryBean.getItem().getListPol().get(messagePosition).isName())
                    downInvoice(messagePosition);
                else
                    showNamePop(messagePosition);
                break;
        }
    }

    /**
     * Applies clickability and styling together: true gives the "input" background with white
     * text, false gives "inputgray" with gray text. Both drawables are loaded again on every call.
     */
    public void txtClickable(boolean download_policy, boolean download_printing, boolean apply_invoice, boolean download_invoice) {
        txtDownloadPolicy.setClickable(download_policy);
        txtDownloadPrinting.setClickable(download_printing);
        txtApplyInvoice.setClickable(apply_invoice);
        txtDownloadInvoice.setClickable(download_invoice);
        Drawable input = getBaseContext().getResources().getDrawable(R.mipmap.input);
        Drawable inputgray = getBaseContext().getResources().getDrawable(R.mipmap.inputgray);
        if (download_policy) {
            txtDownloadPolicy.setBackgroundDrawable(input);
            txtDownloadPolicy.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            txtDownloadPolicy.setBackgroundDrawable(inputgray);
            txtDownloadPolicy.setTextColor(getResources().getColor(R.color.text_gray));
        }
        if (download_printing) {
            txtDownloadPrinting.setBackgroundDrawable(input);
            txtDownloadPrinting.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            txtDownloadPrinting.setBackgroundDrawable(inputgray);
            txtDownloadPrinting.setTextColor(getResources().getColor(R.color.text_gray));
        }

        if (apply_invoice) {
            txtApplyInvoice.setBackgroundDrawable(input);
            txtApplyInvoice.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            txtApplyInvoice.setBackgroundDrawable(inputgray);
            txtApplyInvoice.setTextColor(getResources().getColor(R.color.text_gray));
        }
        if (download_invoice) {
            txtDownloadInvoice.setBackgroundDrawable(input);
            txtDownloadInvoice.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            txtDownloadInvoice.setBackgroundDrawable(inputgray);
            txtDownloadInvoice.setTextColor(getResources().getColor(R.color.text_gray));
        }

    }

    /**
     * 查询保单
     */
    private void serachWarranty(String polNo, String certiCode) {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_059");
        Map<String, String> busin = ParentPresenter.getBusiMap(null);
        busin.put("polNo", polNo);
        busin.put("certiCode", certiCode);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, QUERYCLOUD);
        CustomProgressDialog.showLoading(this, "查询中...", false);
    }

    /**
     * 下载电子保单
     */
    private void downPolicy(int position) {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_074");
        Map<String, String> busin = ParentPresenter.getBusiMap(null);
        busin.put("polNo", polNo);
        busin.put("polinsuId", policyQueryBean.getItem().getListPol().get(position).getPolinsuId());
        busin.put("sendFlag", policyQueryBean.getItem().getSendFlag());
        busin.put("polUrl", policyQueryBean.getItem().getListPol().get(position).getPolUrl() != null ? policyQueryBean.getItem().getListPol().get(position).getPolUrl() : "");
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, POKICY);
    }

    /**
     * 下载投保
     */
    private void downPrint(int position) {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_075");
        Map<String, String> busin = ParentPresenter.getBusiMap(null);
        busin.put("polNo", polNo);
        busin.put("polinsuId", policyQueryBean.getItem().getListPol().get(position).getPolinsuId());
        busin.put("sendFlag", policyQueryBean.getItem().getSendFlag());
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, PRINTING);
    }

    /**
     * 下载发票
     */
    private void downInvoice(int position) {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_076");
        Map<String, String> busin = ParentPresenter.getBusiMap(null);
        busin.put("invoiceCode", policyQueryBean.getItem().getListPol().get(position).getInvoiceCode());
        busin.put("invoiceNo", policyQueryBean.getItem().getListPol().get(position).getInvoiceNo());
        busin.put("taxpayerNo", policyQueryBean.getItem().getListPol().get(position).getTaxpayerNo());
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, INVOICE);
    }

    /**
     * 调用接口下载文件
     */
    private void downloadPhoto(String downLoadUrl) {
        CustomProgressDialog.showLoading(this, "正在下载...", false);
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_027");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("fileType", "5");
        busiMap.put("urlPath", downLoadUrl);
        // Signs the business map: the MD5 hex of its JSON plus a fixed suffix goes into the head
        // as "sign". This must happen before getRequestJson so the sign is part of the body.
        head.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SALT"));
        String ypParameter = AbsPresenter.getRequestJson(head, busiMap);
        // A second MD5 over the whole request body plus the same suffix is sent as the EGP-SIGN
        // header; changing the body after this line would make the two disagree.
        String md5 = DigestUtils.md5Hex(ypParameter + "YOUR_SIGN_SALT");
        OkGo.<File>post("https://service.insurer.example/eservice_zyt/getFile")
                .upJson(ypParameter)
                .headers("EGP-SIGN", md5)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        CustomProgressDialog.stopLoading();
                        Toast.makeText(PolicyQueryActivity.this, "下载成功至" + response.body()
                                , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        CustomProgressDialog.stopLoading();
                        Toast.makeText(PolicyQueryActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onNetResponse(String responseJson, int status, int requestCode) {
        if (!checkResponse(responseJson, status)) {
            return;
        }
        switch (requestCode) {
            case QUERYCLOUD:
                CustomProgressDialog.stopLoading();
                try {
                    // A reply that cannot be parsed shows the maintenance dialog and leaves the
                    // screen unchanged.
                    policyQueryBean = gson.fromJson(responseJson, PolicyQueryBean.class);
                } catch (Exception e) {
                    DalogUtil.getInstance().createFailedDalog(this, "该功能正在进行维护升级");
                    DalogUtil.getInstance().showDalog();
                    return;
                }
                // A success flag with no item or no list is treated the same as a parse failure.
                if (policyQueryBean.getError() != null && policyQueryBean.getError().getIsSuc().equals("1")
                        && (policyQueryBean.getItem() == null || policyQueryBean.getItem().getListPol() == null)) {
                    DalogUtil.getInstance().createFailedDalog(this, "该功能正在进行维护升级");
                    DalogUtil.getInstance().showDalog();
                } else if (policyQueryBean.getError() != null && policyQueryBean.getError().getIsSuc().equals("1")) {
                    // An empty list hides the details block and only shows a toast; the adapter
                    // keeps whatever list it had before.
                    if (policyQueryBean.getItem().getListPol() == null || policyQueryBean.getItem().getListPol().size() < 1) {
                        layoutMessage.setVisibility(View.GONE);
                        Toast.makeText(this, "对不起，没有查询到您的保单信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The count label is shown only when more than one policy came back.
                    if (policyQueryBean.getItem().getListPol().size() == 1) {
                        txtNum.setVisibility(View.GONE);
                    } else {
                        txtNum.setVisibility(View.VISIBLE);
                    }
                    initializeSelect(policyQueryBean.getItem().getListPol().get(0));
                    // Clears surname verification and invoice state on every row, so nothing
                    // carries over from an earlier query.
                    for (int i = 0; i < policyQueryBean.getItem().getListPol().size(); i++) {
                        policyQueryBean.getItem().getListPol().get(i).setName(false);
                        policyQueryBean.getItem().getListPol().get(i).setIsinvoice(false);
                    }
                    // With a single result that row counts as verified and checked at once, so no
                    // surname check is asked for. messagePosition keeps its current value here.
                    if (policyQueryBean.getItem().getListPol().size() == 1) {
                        policyQueryBean.getItem().getListPol().get(0).setName(true);
                        policyQueryBean.getItem().getListPol().get(0).setBoxChecked(true);
                        String download_policy = policyQueryBean.getItem().getListPol().get(0).getZytDzbdDownload();
                        String download_printing = policyQueryBean.getItem().getListPol().get(0).getZytTdgsDownLoad();
                        String apply_invoice = policyQueryBean.getItem().getListPol().get(0).getZytShowApplyInfo();
                        // Only "Y" and "N" change a flag; any other value keeps the previous one.
                        if (download_policy.equals("Y")) {
                            isPolicy = true;
                        } else if (download_policy.equals("N")) {
                            isPolicy = false;
                        }
                        // Printing needs "Y" and sendFlag "3". For example "Y" with sendFlag "1"
                        // matches neither branch, so isPrinting keeps its earlier value.
                        if (download_printing.equals("Y") && policyQueryBean.getItem().getSendFlag().equals("3")) {
                            isPrinting = true;
                        } else if (download_printing.equals("N")) {
                            isPrinting = false;
                        }
                        if (apply_invoice.equals("Y")) {
                            isApplyInvoice = true;
                        } else if (apply_invoice.equals("N")) {
                            isApplyInvoice = false;
                        }
                        // Invoice download is always off for a fresh single result, since no
                        // invoice has been applied for yet.
                        txtClickable(isPolicy, isPrinting, isApplyInvoice, false);
                    }
                    policyQueryAdapter.setListPolBeanList(policyQueryBean.getItem().getListPol());
                } else {
                    // With no error block a generic failure dialog is shown; with an error block
                    // but no message, nothing is shown.
                    if (policyQueryBean.getError() == null) {
                        DalogUtil.getInstance().createFailedDalog(this, "获取数据失败");
                        DalogUtil.getInstance().showDalog();
                        return;
                    }
                    if (policyQueryBean.getError().getMsg() != null) {
                        DalogUtil.getInstance().createFailedDalog(this, policyQueryBean.getError().getMsg());
                        DalogUtil.getInstance().showDalog();
                    }
                }
                break;
            case ELECTRONIC:
                PolicyQueryApplyBean policyQueryApplyBean = gson.fromJson(responseJson, PolicyQueryApplyBean.class);
                // On success the invoice identifiers are stored on the checked row and it is
                // marked as invoiced, which enables invoice download now and again whenever that
                // row is checked later.
                if (policyQueryApplyBean.getError().getIsSuc().equals("1")) {
                    policyQueryBean.getItem().getListPol().get(messagePosition).setIsinvoice(true);
                    policyQueryBean.getItem().getListPol().get(messagePosition).setInvoiceCode(policyQueryApplyBean.getItem().getInvoiceCode());
                    policyQueryBean.getItem().getListPol().get(messagePosition).setInvoiceNo(policyQueryApplyBean.getItem().getInvoiceNo());
                    policyQueryBean.getItem().getListPol().get(messagePosition).setTaxpayerNo(policyQueryApplyBean.getItem().getTaxpayerNo());
                    isApplyInvoice = true;
                    isDownloadInvoice = true;
                    txtClickable(isPolicy, isPrinting, isApplyInvoice, isDownloadInvoice);
                    // Closes the contact form if it was used; the direct sendFlag "2" path never
                    // opens it.
                    if (popMessageWindow != null)
                        popMessageWindow.dissmiss();
                } else {
                    if (policyQueryApplyBean.getError().getMsg() != null) {
                        DalogUtil.getInstance().createFailedDalog(this, policyQueryApplyBean.getError().getMsg());
                        DalogUtil.getInstance().showDalog();
                    }
                }
                break;
            case PRINTING:
                // Both document replies carry a downLoadUrl that is fetched through downloadPhoto.
                PolicyQueryDownBean policyQueryDownBean = gson.fromJson(responseJson, PolicyQueryDownBean.class);
                if (policyQueryDownBean.getError().getIsSuc().equals("1")) {
                    downloadPhoto(policyQueryDownBean.getItem().getDownLoadUrl());
                } else {
                    if (policyQueryDownBean.getError().getMsg() != null) {
                        DalogUtil.getInstance().createFailedDalog(this, policyQueryDownBean.getError().getMsg());
                        DalogUtil.getInstance().showDalog();
                    }
                }
                break;
            case POKICY:
                PolicyQueryDownBean policyQueryDownBean1 = gson.fromJson(responseJson, PolicyQueryDownBean.class);
                if (policyQueryDownBean1.getError().getIsSuc().equals("1")) {
                    downloadPhoto(policyQueryDownBean1.getItem().getDownLoadUrl());
                } else {
                    if (policyQueryDownBean1.getError().getMsg() != null) {
                        DalogUtil.getInstance().createFailedDalog(this, policyQueryDownBean1.getError().getMsg());
                        DalogUtil.getInstance().showDalog();
                    }
                }
                break;
            case INVOICE:
                PolicyQueryDownBean policyQueryDownBean2 = gson.fromJson(responseJson, PolicyQueryDownBean.class);
                if (policyQueryDownBean2.getError().getIsSuc().equals("1")) {
                    // Opens the returned short link with ACTION_VIEW, leaving it to whatever app
                    // on the device handles the link.
                    Uri uri = Uri.parse(policyQueryDownBean2.getItem().getShortLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    if (policyQueryDownBean2.getError().getMsg() != null) {
                        DalogUtil.getInstance().createFailedDalog(this, policyQueryDownBean2.getError().getMsg());
                        DalogUtil.getInstance().showDalog();
                    }
                }
                break;
            case INFORMATION:
                // The product information reply uses tkxzDownLoadUrl instead of downLoadUrl.
                PolicyQueryDownBean policyQueryDownBean3 = gson.fromJson(responseJson, PolicyQueryDownBean.class);
                if (policyQueryDownBean3.getError().getIsSuc().equals("1")) {
                    downloadPhoto(policyQueryDownBean3.getItem().getTkxzDownLoadUrl());
                } else {
                    if (policyQueryDownBean3.getError().getMsg() != null) {
                        DalogUtil.getInstance().createFailedDalog(this, policyQueryDownBean3.getError().getMsg());
                        DalogUtil.getInstance().showDalog();
                    }
                }
                break;
        }
    }

    /**
     * 保单信息
     */
    public void initializeSelect(PolicyQueryBean.ItemBean.ListPolBean listPolBean) {
        // Records the number the result belongs to from the field as it reads now.
        polNo = writetxt2.getText().toString();
        // A row with neither a policy number nor a product list is treated as no result: the
        // dialog shows and the details block is hidden.
        if (listPolBean.getPolno() == null && listPolBean.getProductList() == null) {
            DalogUtil.getInstance().createFailedDalog(this, "对不起，没有查询到您的保单信息");
            DalogUtil.getInstance().showDalog();
            layoutMessage.setVisibility(View.GONE);
            return;
        } else {
            layoutMessage.setVisibility(View.VISIBLE);
        }
        // stringNull is applied to each value before display; status "1", "2" and "3" below set
        // background levels 3, 4 and 5, and any other status leaves the level as it was.
        text_info_sf.setText(StringUtils.stringNull(listPolBean.getPolno()));
        text_info_startDate.setText(StringUtils.stringNull(listPolBean.getPeriod()));
        text_info_jyc.setText(StringUtils.stringNull(listPolBean.getApplicant()));
        // background level follows the liability status
        if (("1").equals(StringUtils.stringNull(listPolBean.getInsuLiabstatus()))) {
            text_info_next_right.getBackground().setLevel(3);
        } else if (("2").equals(StringUtils.stringNull(listPolBean.getInsuLiabstatus()))) {
            text_info_next_right.getBackground().setLevel(4);
        } else if (("3").equals(StringUtils.stringNull(listPolBean.getInsuLiabstatus()))) {
            text_info_next_right.getBackground().setLevel(5);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus no longer delivers events to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受监听消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void policyQuery(PolicyQueryEvent event) {
        // eventCode 0 opens the surname check for the row in date; 1 checks or unchecks a row; 2
        // stores check_up for a row; 3 requests product information for the checked policy.
        switch (event.eventCode) {
            case 0:
                showNamePop((int) event.date);
                break;
            case 1:
                int box = (int) event.date;
                boolean check = (boolean) event.boxCheck;
                // Keeps at most one row checked: every other row is cleared. For example three
                // rows with box 1 and check true leave only row 1 checked and set messagePosition
                // to 1.
                for (int i = 0; i < policyQueryBean.getItem().getListPol().size(); i++) {
                    if (i == box) {
                        policyQueryBean.getItem().getListPol().get(i).setBoxChecked(check);
                    } else {
                        policyQueryBean.getItem().getListPol().get(i).setBoxChecked(false);
                    }
                }
                policyQueryBean.getItem().getListPol().get(box).setBoxChecked(check);
                policyQueryAdapter.setListPolBeanList(policyQueryBean.getItem().getListPol());
                policyQueryAdapter.notifyDataSetChanged();
                // Unchecking a row leaves messagePosition unchanged but turns off all four
                // buttons.
                if (check) {
                    messagePosition = box;
                    String download_policy = policyQueryBean.getItem().getListPol().get(messagePosition).getZytDzbdDownload();
                    String download_printing = policyQueryBean.getItem().getListPol().get(messagePosition).getZytTdgsDownLoad();
                    String apply_invoice = policyQueryBean.getItem().getListPol().get(messagePosition).getZytShowApplyInfo();
                    if (download_policy.equals("Y")) {
                        isPolicy = true;
                    } else if (download_policy.equals("N")) {
                        isPolicy = false;
                    }
                    if (download_printing.equals("Y") && policyQueryBean.getItem().getSendFlag().equals("3")) {
                        isPrinting = true;
                    } else if (download_printing.equals("N")) {
                        isPrinting = false;
                    }
                    // Unlike the query handler, any value other than "Y" turns invoice application
                    // off here.
                    if (apply_invoice.equals("Y")) {
                        isApplyInvoice = true;
                    } else {
                        isApplyInvoice = false;
                    }
                    // Invoice download follows whether this row already received an invoice in
                    // this result.
                    if (policyQueryBean.getItem().getListPol().get(box).isIsinvoice()) {
                        isDownloadInvoice = true;
                    } else {
                        isDownloadInvoice = false;
                    }
                } else {
                    isPolicy = false;
                    isPrinting = false;
                    isApplyInvoice = false;
                    isDownloadInvoice = false;
                }
                txtClickable(isPolicy, isPrinting, isApplyInvoice, isDownloadInvoice);
                break;
            case 2:
                int up_check = (int) event.date;
                boolean check_up = (boolean) event.check_up;
                policyQueryBean.getItem().getListPol().get(up_check).setCheck_up(check_up);
                policyQueryAdapter.setListPolBeanList(policyQueryBean.getItem().getListPol());
                policyQueryAdapter.notifyDataSetChanged();
                break;
            case 3:
                // Nothing is requested when sendFlag is "2".
                if (policyQueryBean.getItem().getSendFlag().equals("2")) {
                    return;
                }
                String productId = (String) event.productId;
                Map<String, String> head = ParentPresenter.getHeadMap(null);
                head.put("subject", "ZYT_WT_084");
                Map<String, String> busin = ParentPresenter.getBusiMap(null);
                // Uses the checked row's policy id with the product id from the event; the
                // INFORMATION reply downloads the file.
                busin.put("policyId", policyQueryBean.getItem().getListPol().get(messagePosition).getPolicyId());
                busin.put("productId", productId);
                presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, INFORMATION);
                break;
        }
    }

    /**
     * 弹出姓氏验证dialog
     */
    private void showNamePop(int position) {
        // Splits custname: if it holds any character in U+4E00 to U+9FA5, the first character is
        // the surname, so "甲乙丙" gives "甲" and "乙丙". Otherwise it splits on whitespace and joins
        // the rest without spaces, so "A B C" gives "A" and "BC".
        custname = policyQueryBean.getItem().getListPol().get(position).getCustname();
        if (Pattern.compile("[\u4e00-\u9fa5]").matcher(custname).find()) {
            frontName = custname.substring(0, 1);
            secondtName = custname.substring(1, custname.length());
        } else {
            String[] split = custname.split("\\s+");
            frontName = split[0];
            if (split.length <= 1) {
                secondtName = "";
            } else {
                secondtName = "";
                for (int i = 1; i < split.length; i++) {
                    secondtName = secondtName + split[i];
                }
            }
        }
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay();
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_item_name, null);
        //处理popWindow 显示内容
        popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .create().showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView talbe_cancel = (TextView) contentView.findViewById(R.id.dialog_photo_button_2);
        TextView talbe_confirm = (TextView) contentView.findViewById(R.id.dialog_photo_button_1);

        EditText edit_name = (EditText) contentView.findViewById(R.id.edit_name);

        TextView txt_second_Name = (TextView) contentView.findViewById(R.id.txt_second_Name);

        txt_second_Name.setText(secondtName);


        talbe_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
            }
        });
        talbe_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is trimmed and compared with frontName ignoring case. On a match
                // the row is marked verified and the list refreshed, but the action the user
                // tapped is not resumed. A mismatch closes the popup with a toast.
                if (edit_name.getText().toString().trim().equalsIgnoreCase(frontName)) {
                    if (popWindow != null)
                        popWindow.dissmiss();
                    Toast.makeText(PolicyQueryActivity.this, "验证通过", Toast.LENGTH_SHORT).show();
                    policyQueryBean.getItem().getListPol().get(position).setName(true);
                    policyQueryAdapter.setListPolBeanList(policyQueryBean.getItem().getListPol());
                    policyQueryAdapter.notifyDataSetChanged();
                } else {
                    if (popWindow != null)
                        popWindow.dissmiss();
                    Toast.makeText(PolicyQueryActivity.this, "被保险人姓名验证失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 弹出申请发票dialog
     */
    private void showMessagePop(int position) {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay();
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_item_message, null);
        //处理popWindow 显示内容
        popMessageWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .create().showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView talbe_cancel = (TextView) contentView.findViewById(R.id.dialog_photo_button_2);
        TextView talbe_confirm = (TextView) contentView.findViewById(R.id.dialog_photo_button_1);

        EditText edit_phone = (EditText) contentView.findViewById(R.id.edit_phone);
        EditText edit_email = (EditText) contentView.findViewById(R.id.edit_email);


        talbe_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastClick()) {
                    return;
                }
                if (popMessageWindow != null) {
                    popMessageWindow.dissmiss();
                }
            }
        });
        talbe_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one of the two inputs must be longer than one character; phone "1" with
                // an empty email is refused.
                if (edit_phone.getText().toString().length() <= 1 && edit_email.getText().toString().length() <= 1) {
                    Toast.makeText(PolicyQueryActivity.this, "手机号、邮箱必须录入其中一项，才允许生成电子发票。", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> head = ParentPresenter.getHeadMap(null);
                    head.put("subject", "ZYT_WT_077");
                    Map<String, String> busin = ParentPresenter.getBusiMap(null);
                    busin.put("polNo", polNo);
                    busin.put("mobileNo", edit_phone.getText().toString().trim());
                    busin.put("email", edit_email.getText().toString().trim());
                    busin.put("policyId", policyQueryBean.getItem().getListPol().get(position).getPolicyId());
                    busin.put("polinsuId", policyQueryBean.getItem().getListPol().get(position).getPolinsuId());
                    busin.put("applicant", policyQueryBean.getItem().getListPol().get(position).getApplicant());
                    busin.put("appCustType", policyQueryBean.getItem().getListPol().get(position).getAppCustType());
                    // isInvoicePreCharge is "0" for sendFlag "1", the row's own value for "3", and
                    // an empty string for any other flag.
                    String isInvoicePreCharge = "";
                    if (policyQueryBean.getItem().getSendFlag().equals("1")) {
                        isInvoicePreCharge = "0";
                    } else if (policyQueryBean.getItem().getSendFlag().equals("3")) {
                        isInvoicePreCharge = policyQueryBean.getItem().getListPol().get(position).getIsInvoicePreCharge();
                    }
                    busin.put("isInvoicePreCharge", isInvoicePreCharge);
                    busin.put("sendFlag", policyQueryBean.getItem().getSendFlag());
                    presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, busin, ELECTRONIC);
                }
            }
        });

    }

}
