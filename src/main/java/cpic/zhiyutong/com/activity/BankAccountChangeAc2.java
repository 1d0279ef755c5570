/*
 * Collects an account holder name, a bank card number and a bank choice for a bank account change,
 * then submits them as request id 145. Taps on the fields open other screens for a result, and
 * onActivityResult copies what they return into the views and fields. The Sure button validates
 * the input and opens a confirm dialog, and the request is sent from that dialog through the
 * presenter. The reply comes back in onNetResponse, which shows either a success dialog or a
 * failure message. Closing the success dialog opens MainActivity on tab index 2.
 */
package cpic.zhiyutong.com.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

public class BankAccountChangeAc2 extends NetParentAc {

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_right_img)
    TextView textHeaderRightImg;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_header_right_text_2)
    TextView textHeaderRightText2;
    @BindView(R.id.tv_account_intput_right_1)
    TextView tv_accountUserName;    //姓名
    @BindView(R.id.text_baccount_input_left_2)
    TextView textInputLeft2;        // 所属银行..
    @BindView(R.id.tv_account_intput_right_2)
    TextView tv_BankName;
    @BindView(R.id.tv_account_intput_right_7)
    TextView tv_BankCode;
    @BindView(R.id.btn_baccount_Sure)
    Button btnSure;


    /**
     * Bank code and name from the bank picker. Both stay null until a result with code 789
     * arrives, and the Sure check refuses to submit while either is null.
     */
    private String cartBankCode = null;
    private String cartBankName = null;
    /**
     * Copied from the views only when Sure is pressed. The confirm dialog's listener reads them
     * later to build the request body.
     */
    private String cardUserName = null;
    private String bankNo = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_bankaccount_change2);
        ButterKnife.bind(this);
        // The presenter gets this view before any click can send a request. showDialog calls
        // presenter.doAction, and the replies return through onNetResponse.
        presenter = new ParentPresenter();
        presenter.setiView(this);

        textHeaderTitle.setText("银行账号变更");
    }

    @OnClick({R.id.tv_account_intput_right_1,
            R.id.text_header_back,
            R.id.text_baccount_input_left_2,
            R.id.tv_account_intput_right_7,
            R.id.btn_baccount_Sure
    })
    @Override
    public void onClick(View v) {
        // Drops a click that ButtonUtils judges too fast before any branch runs. This is on top of
        // the debouncing listeners set by the generated binding.
        if (ButtonUtils.isFastClick()) return;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_account_intput_right_1:
                // The name and card-number edits both open FamilyEditAc with request code 51.
                // clickNo 10 or 11 picks the field and clickValue passes the current text.
                // onActivityResult tells the two replies apart by result code, not by request
                // code.
                Intent intent = new Intent(BankAccountChangeAc2.this, FamilyEditAc.class);
                intent.putExtra("clickNo", 10);
                try {
                    intent.putExtra("clickValue", tv_accountUserName.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 51);
                break;
            case R.id.text_baccount_input_left_2:
                Intent intent1 = new Intent(BankAccountChangeAc2.this, BankSelectReceive.class);
                startActivityForResult(intent1, 34);
                break;
            case R.id.tv_account_intput_right_7:
                Intent intent2 = new Intent(BankAccountChangeAc2.this, FamilyEditAc.class);
                intent2.putExtra("clickNo", 11);
                try {
                    intent2.putExtra("clickValue", tv_BankCode.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent2, 51);
                break;
            case R.id.btn_baccount_Sure:
                // Checks run in the order name, card number, bank, and the first failure shows its
                // message and returns. For example, an empty name with no bank chosen reports only
                // the name.
                cardUserName = tv_accountUserName.getText() == null ? "" : tv_accountUserName.getText().toString();
                bankNo = tv_BankCode.getText() == null ? "" : tv_BankCode.getText().toString();
                if (cardUserName == null || cardUserName.length() < 1) {
                    showMsg("请输入姓名");
                    return;
                }
                if (bankNo == null || bankNo.length() < 1) {
                    showMsg("请输入银行卡号");
                    return;
                }
                if (cartBankCode == null || cartBankName == null) {
                    showMsg("请选择银行卡");
                    return;
                }
                // The request is not sent here, only after the user confirms in the dialog.
                showDialog();
                break;
            case R.id.text_header_back:
                finish();
                break;
        }
    }

    @Override
    public void onNetResponse(String response, int flag, int id) {
        super.onNetResponse(response, flag, id);
        // Re-enabled on every response before checkResponse runs, so the button works again even
        // when the response is rejected.
        btnSure.setEnabled(true);
        if (!checkResponse(response, flag)) return;
        AbsReEntity re = gson.fromJson(response, AbsReEntity.class);
        // Only request id 145, the submit from showDialog, leads to the success dialog. A
        // non-success reply shows the server message in a failure dialog, or a generic message
        // when the server sends none.
        if (re.getError().getIsSuc().equals("1")) {
            if (id == 145) {
                showSuccessDialog();
            }
        } else {
            if (re.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(BankAccountChangeAc2.this, re.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else
                showMsg("操作失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched by result code only: 789 brings the bank code and name, 34433 the
        // name, and 34434 the card number. A screen that returns one of these codes must also
        // return an Intent, because data is read directly.
        super.onActivityResult(requestCode, resultCode, data);
        //银行卡信息..
        if (resultCode == 789) {
            cartBankCode = data.getStringExtra("valueCode");
            cartBankName = data.getStringExtra("value");
            // Only the bank name is displayed; the code is kept in cartBankCode for the request.
            tv_BankName.setText(cartBankName);
        }
        if (resultCode == 34433) {
            String str = data.getStringExtra("resultValue1");
            // A missing extra leaves the current text as it was.
            if (str != null) {
                tv_accountUserName.setText("" + str);
            }
        }
        if (resultCode == 34434) {
            String str = data.getStringExtra("resultValue1");

            if (str != null) {
                tv_BankCode.setText("" + str);
            }
        }
    }

    @Override
    public void afterClose() {
        super.afterClose();
        Intent intent = new Intent();
        // Hands result code 790 and an empty Intent back to the screen that started this one, then
        // closes.
        setResult(790, intent);
        finish();
    }

    /**
     * Builds the confirm dialog. Both buttons dismiss it, and Sure also sends the values captured
     * during validation.
     */
    private void showDialog() {
        View v = LayoutInflater.from(BankAccountChangeAc2.this).inflate(R.layout.ac_bankaccount_change_dialog2, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(BankAccountChangeAc2.this);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        TextView btnCancel = (TextView) v.findViewById(R.id.btn_baccout_cancel_dialog);
        TextView btnSure = (TextView) v.findViewById(R.id.btn_baccout_sure_dialog);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header subject is set to ZYT_WT_058. The business map carries the account
                // name, number, bank code and bank name, and request id 145 routes the reply to
                // the success branch in onNetResponse.
                Map head = ParentPresenter.getHeadMap(null);
                head.put("subject", "ZYT_WT_058");
                Map map = ParentPresenter.getBusiMap(null);
                map.put("accName", cardUserName);
                map.put("accCode", bankNo);
                map.put("accBank", cartBankCode);
                map.put("accBankName", cartBankName);
                presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, map, 145);
                dialog.dismiss();
            }
        });
    }

    /**
     * The success dialog's close icon dismisses it, sets the inherited typeFeagment to 2 and
     * starts MainActivity with tabIndex 2. This activity is not finished by that path.
     */
    private void showSuccessDialog() {
        View v = LayoutInflater.from(BankAccountChangeAc2.this).inflate(R.layout.ac_bankaccount_change_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(BankAccountChangeAc2.this);
        builder.setView(v);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        ImageView btnClose = (ImageView) v.findViewById(R.id.btn_baccout_close_dialog);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                typeFeagment = 2;
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("tabIndex", 2);
                startActivity(intent);
            }
        });
    }
}
