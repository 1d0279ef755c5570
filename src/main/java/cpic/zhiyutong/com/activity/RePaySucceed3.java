/*
 * Shows a short receipt after a payment: a product image loaded from the "productPic" extra and an
 * amount from the "money" extra. The click handler and lottery callback follow RePaySucceed, but
 * order_info and the bottom activity image do nothing here. The header back button and the Back
 * key both open MainActivity on tab 3. onNetResponse opens the lottery dialog only when a
 * successful response arrives with tag 144.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PaySuccessItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.widget.ChouJiangDalogUtil;

/**
 * Registered as the lottery dialog's close listener through createChouJDalog(this, this) in
 * onNetResponse.
 */
public class RePaySucceed3  extends NetParentAc implements ChouJiangDalogUtil.ChouJCloseBack {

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

    @BindView(R.id.chouj_dalog_img)
    ImageView chouJImg;


    private PaySuccessItem item;
    private String template;

    @BindView(R.id.img_tag_up)
    ImageView imgTagUp;
    @BindView(R.id.img_bottom_huodong)
    ImageView imgBottomHuodong;
    @BindView(R.id.text_pay_label)
    TextView textPayLabel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding follows setContentView and must come before initView, which writes to the bound
        // views.
        setContentView(R.layout.ac_pay_huizhi3);
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        textHeaderTitle.setText("订单回执信息");

        final  Intent intent=getIntent();

       final String money=intent.getStringExtra("money");
        String imgurl = getIntent().getStringExtra("productPic");

        // ServerFileUtil fetches the image named by "productPic" into prodctImg.
        ServerFileUtil.getInstance(this, this).getFileFromServer(imgurl, prodctImg);

        // The amount is scaled with Arith.scale to 2 and wrapped as "¥ " plus the value plus "元",
        // with a space after the currency sign.
        textMoney.setText("¥ "+Arith.scale(money,2)+"元");

    }


    @Override
    @OnClick({R.id.text_header_back, R.id.img_bottom_huodong, R.id.order_info, R.id.chouj_dalog_img})
    public void onClick(View view) {
        // Rejected fast repeat taps return before super.onClick or any branch runs.
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the lottery background image hides the lottery images in the same way as the
            // dialog's close callback.
            case R.id.chouj_dalog_img://抽奖白色背景框
                afterChouJClose();
                break;
            // Both cases are matched but left empty, so these taps only reach super.onClick.
            case R.id.order_info:
                break;
            case R.id.img_bottom_huodong://抽奖底部按钮
                break;
            case R.id.text_header_back:
                // typeFeagment is an inherited field, set to 3 before MainActivity opens on
                // tabIndex 3.
                typeFeagment = 3;
                Intent intent2 = new Intent(getContext(), MainActivity.class);
                intent2.putExtra("tabIndex", 3);
                startActivity(intent2);
                break;
        }
    }

    //返回应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens MainActivity on tab 3 without calling super.onKeyDown, and every key returns
        // false.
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
        // Only responses accepted by checkResponse are parsed. Success means isSuc equals "1", and
        // only tag 144 then opens the lottery dialog.
        if (checkResponse(stringresult, stype)) {
            AbsReEntity allEntity = gson.fromJson(stringresult, AbsReEntity.class);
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
        // Hides both the bottom activity image and the lottery image, so the lottery cannot be
        // opened again from this screen.
        imgBottomHuodong.setVisibility(View.GONE);
        chouJImg.setVisibility(View.GONE);
    }
}
