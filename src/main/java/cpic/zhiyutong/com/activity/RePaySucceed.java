/*
 * Shows a post-payment order receipt built entirely from Intent extras: product image, amount,
 * product name, policy and order codes, and a RecyclerView list when the order holds several
 * policies. onCreate binds the views, fills them in initView, then calls recordPopupWindow, which
 * may schedule a dual-recording notice popup. Tapping the bottom activity image sends a request
 * tagged 144. onNetResponse matches that tag and opens the lottery dialog, whose close callback
 * hides the lottery images. The header back button and the Back key both open MainActivity with
 * tabIndex 3, and onDestroy stops the timers and popup that recordPopupWindow and showPop create.
 */
package cpic.zhiyutong.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.order.paysuccess.adapter.PayOrderSuccessAdapter;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.allnew.view.CustomPopWindow;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PaySuccessItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.widget.ChouJiangDalogUtil;

import java.util.Map;

/**
 * Registered as the lottery dialog's close listener by passing this to createChouJDalog, so
 * afterChouJClose runs when that dialog closes.
 */
public class RePaySucceed extends NetParentAc implements ChouJiangDalogUtil.ChouJCloseBack {

    @BindView(R.id.part_choujiang)
    LinearLayout partChoujiang;
    @BindView(R.id.hong_text)
    TextView hongText;
    @BindView(R.id.text_header_right_text_2)
    TextView textHeaderRightText2;
    @BindView(R.id.text_header_right_img)
    TextView textHeaderRightImg;

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.txt_money_provenance)
    TextView txtMoneyProvenance;

    @BindView(R.id.part_layouy_toolbar)
    LinearLayout partLayouyToolbar;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.pay_img_main)
    ImageView payImgMain;
    @BindView(R.id.prodct_img)
    ImageView prodctImg;
    @BindView(R.id.prodct_value_1)
    TextView prodctValue1;
    @BindView(R.id.prodct_value_2)
    TextView prodctValue2;
    @BindView(R.id.prodct_value_3)
    TextView prodctValue3;
    @BindView(R.id.prodct_value_4)
    TextView prodctValue4;
    @BindView(R.id.chouj_dalog_img)
    ImageView chouJImg;
    @BindView(R.id.txt_message)
    TextView txt_message;
    private String template;

    @BindView(R.id.img_tag_up)
    ImageView imgTagUp;

    @BindView(R.id.prodct_labal_1)
    TextView prodctLabal1;
    @BindView(R.id.img_bottom_huodong)
    ImageView imgBottomHuodong;
    @BindView(R.id.text_pay_label)
    TextView textPayLabel;
    @BindView(R.id.layout_lnsurance_num)
    LinearLayout layout_lnsurance_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created only in initView's multi-policy branch, so it stays null for single-policy receipts.
     */
    PayOrderSuccessAdapter payOrderSuccessAdapter;
    /**
     * Replaced in initView by the "PaySuccessItem" extra, so after onCreate it may be null if that
     * extra is absent.
     */
    PaySuccessItem.Item paySuccessItem = new PaySuccessItem().getItem();

    //双录弹窗的弹窗对象
    CustomPopWindow popMessageWindow;
    /**
     * Four-second delay before the dual-recording popup; created only when the "isDoubleRecord"
     * extra is present and not "N".
     */
    CountDownTimer recordTimer;
    /**
     * Ten-second countdown that relabels the popup's confirm text and then dismisses the popup.
     */
    CountDownTimer popCloseTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pay_huizhi);
        // Binding must come before initView, because initView writes to the @BindView fields.
        ButterKnife.bind(this);
        initView();
        //双录弹窗
        recordPopupWindow();
    }

    @Override
    protected void onDestroy() {
        // Both timers and the popup are cleared here, so no countdown callback can reach views of
        // a destroyed activity.
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (popCloseTimer != null) {
            popCloseTimer.cancel();
        }
        if (popMessageWindow != null) {
            popMessageWindow.dissmiss();
        }
        super.onDestroy();
    }

    private void initView() {
        textHeaderTitle.setText("订单回执信息");
        // Stored in a field because onClick forwards it to OrderInfoAc, and "TB_LEB_1" also
        // decides below whether the lottery section is visible.
        template = getIntent().getStringExtra("template");
        String imgurl = getIntent().getStringExtra("productPic");

        ServerFileUtil.getInstance(this, this).getFileFromServer(imgurl, prodctImg);

        // Default amount from "premium", passed through Arith.scale with 2 as the scale; the
        // branches below may overwrite it with "individualPayCost".
        textMoney.setText("¥" + Arith.scale(getIntent().getStringExtra("premium"), 2));
        // The empty-string prefix makes a missing extra show as the text "null" rather than
        // passing null to setText.
        prodctLabal1.setText("" + getIntent().getStringExtra("productName"));
        prodctValue2.setText("" + getIntent().getStringExtra("policyCode"));
        prodctValue3.setText("" + getIntent().getStringExtra("orderCode"));

        if (template != null && template.equals("TB_LEB_1")) {
            partChoujiang.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the lottery section still takes up its layout space.
            partChoujiang.setVisibility(View.INVISIBLE);
        }

        //差额支付订单回执
        if (getIntent().getBooleanExtra("paymark", false)) {
            //差额支付新增订单回执
            txtMoneyProvenance.setVisibility(View.VISIBLE);
            String individualPayCost = getIntent().getStringExtra("individualPayCost");
            String unitPayCost = getIntent().getStringExtra("unitPayCost");
            textMoney.setText("¥" + Arith.scale(individualPayCost, 2));
            // The unit-paid part arrives as HTML markup and is rendered through Html.fromHtml.
            txtMoneyProvenance.setText(Html.fromHtml(unitPayCost));
        }
        // Checked after "paymark" and independently of it, so if both flags are true this branch
        // runs last: it also hides the main pay image and sets the medical message.
        if (getIntent().getBooleanExtra("medical", false)) {
            txtMoneyProvenance.setVisibility(View.VISIBLE);
            String individualPayCost = getIntent().getStringExtra("individualPayCost");
            String unitPayCost = getIntent().getStringExtra("unitPayCost");
            textMoney.setText("¥" + Arith.scale(individualPayCost, 2));
            txtMoneyProvenance.setText(Html.fromHtml(unitPayCost));
            payImgMain.setVisibility(View.GONE);
            txt_message.setText(getIntent().getStringExtra("medicalMessage"));
        }

        paySuccessItem = (PaySuccessItem.Item) getIntent().getSerializableExtra("PaySuccessItem");
        //多份保单处理
        if(paySuccessItem != null && paySuccessItem.getSubInfo() != null && paySuccessItem.getSubInfo().size() > 1){
            layout_lnsurance_num.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            payOrderSuccessAdapter = new PayOrderSuccessAdapter(getContext(), paySuccessItem.getSubInfo());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            recyclerView.setAdapter(payOrderSuccessAdapter);
        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.img_bottom_huodong, R.id.order_info, R.id.chouj_dalog_img})
    public void onClick(View view) {
        // Taps that ButtonUtils.isFastClick rejects are dropped before any branch runs, which
        // stops double launches of the same screen or request.
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.chouj_dalog_img://抽奖白色背景框
                afterChouJClose();
                break;
            case R.id.order_info:
                Intent intent = new Intent(this, OrderInfoAc.class);
                intent.putExtra("orderCode", getIntent().getStringExtra("orderCode"));
                intent.putExtra("template", template);
                intent.putExtra("ispaysucceed", "1");
                startActivity(intent);
                break;
            case R.id.img_bottom_huodong://抽奖底部按钮

                serachBanks();
                break;
            case R.id.text_header_back:

                // typeFeagment is an inherited field, set to 3 before MainActivity is opened with
                // tabIndex 3.
                typeFeagment = 3;
                Intent intent2 = new Intent(getContext(), MainActivity.class);
                intent2.putExtra("tabIndex", 3);
                startActivity(intent2);
                break;
        }
    }

    private void serachBanks() {

        // Request header carries subject "ZYT_TB_022", and the business body carries the order
        // code from the launching Intent.
        Map param1 = ParentPresenter.getHeadMap(null);
        param1.put("subject", "ZYT_TB_022");

        Map param2 = ParentPresenter.getBusiMap(null);
        param2.put("orderCode", getIntent().getStringExtra("orderCode"));

        // The tag 144 passed here is what onNetResponse checks before opening the lottery dialog.
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet",
                param1, param2,
                144);
    }

    //后退键返回应用首页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only Back is handled: it opens MainActivity on tab 3. super.onKeyDown is not called, and
        // every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            typeFeagment = 3;
            Intent intent2 = new Intent(getContext(), MainActivity.class);
            intent2.putExtra("tabIndex", 3);
            startActivity(intent2);
        }

        return false;
    }

    @Override
    public void onNetResponse(String stringresult, int stype, int ntag) {
        super.onNetResponse(stringresult, stype, ntag);
        // The body is parsed only when checkResponse accepts it for this response type.
        if (checkResponse(stringresult, stype)) {
            AbsReEntity allEntity = gson.fromJson(stringresult, AbsReEntity.class);
            // Success is the isSuc string "1". The lottery dialog opens only for tag 144.
            if (allEntity.getError().getIsSuc().equals("1")) {
                if (ntag == 144) {
                    ChouJiangDalogUtil.getInstance().createChouJDalog(this, this);
                }
            } else if (allEntity.getError().getMsg() == null) {
                showMsg("领取失败");
            }
        }
    }

    //ChouJiangDalogUtil抽奖关闭
    @Override
    public void afterChouJClose() {
        // Called both from the dialog's close callback and from a tap on chouj_dalog_img, and in
        // either case it hides both lottery images.
        imgBottomHuodong.setVisibility(View.GONE);
        chouJImg.setVisibility(View.GONE);
    }

    private void recordPopupWindow() {
        // No popup unless the "isDoubleRecord" extra is present and not exactly "N"; for example,
        // "Y" schedules it.
        if (getIntent().getStringExtra("isDoubleRecord") == null) {
            return;
        } else {
            if ("N".equals(getIntent().getStringExtra("isDoubleRecord"))) return;
        }
        // The 1000 ms tick interval does nothing here; only onFinish matters, and it shows the
        // popup about 4 s after creation.
        recordTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long arg0) {

            }

            @Override
            public void onFinish() {
                //判断录音录像提示
                showPop();
            }
        }.start();
    }

    private void showPop() {
        ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_double_record, null);
        //处理popWindow 显示内容
        popMessageWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView txt_title = (TextView) contentView.findViewById(R.id.txt_title);
        txt_title.setText("您好!您已达到双录要求,为保障您的权益,请进行双录。");
        final TextView txt_know = (TextView) contentView.findViewById(R.id.txt_know);
        txt_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMessageWindow != null) {
                    popMessageWindow.dissmiss();
                }
            }
        });
        // Each tick shows the whole seconds left, so 9500 ms remaining gives "我已知晓(9)". When the
        // timer finishes it dismisses the popup.
        popCloseTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txt_know.setText("我已知晓(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                if (popMessageWindow != null) {
                    popMessageWindow.dissmiss();
                }
            }
        }.start();
    }
}
