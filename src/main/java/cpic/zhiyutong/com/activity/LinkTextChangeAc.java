/*
 * Lets the user choose which contact detail to change (phone, email or address) and opens
 * LinkTextChangeAc2 with that choice. code holds the choice as 1, 2 or 3. The three tick views
 * show it through their background level: 2 marks the selected one and 1 the others, with phone
 * selected at start. Clicks are filtered for rapid repeats before any case runs. Failed network
 * replies are shown in a dialog, and afterClose returns result code 790 and finishes.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

public class LinkTextChangeAc extends NetParentAc {
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_header_right_text_2)
    TextView textHeaderRightText2;
    @BindView(R.id.text_header_right_img)
    TextView textHeaderRightImg;
    @BindView(R.id.btn_next)
    Button btn_Next;
    /**
     * These three are found by hand in onCreate rather than bound, so they stay null until
     * onCreate has run.
     */
    ImageView iv_Phone;
    ImageView iv_mail;
    ImageView iv_address;
    int code = 1;//1是手机 2是email 3是地址

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_linktext_change);
        ButterKnife.bind(this);
        // A fresh presenter is created and given this activity as its view before any request can
        // be made.
        presenter=new ParentPresenter();
        presenter.setiView(this);
        textHeaderTitle.setText("联系信息变更");
        iv_Phone = (ImageView) this.findViewById(R.id.iv_check_phone);
        iv_mail = (ImageView) this.findViewById(R.id.iv_check_mail);
        iv_address = (ImageView) this.findViewById(R.id.iv_check_address);
        // Matches the initial code of 1. The other two keep whatever level their backgrounds start
        // with until a choice is tapped.
        iv_Phone.getBackground().setLevel(2);
    }

    @OnClick({R.id.text_header_back, R.id.btn_next, R.id.iv_check_phone, R.id.iv_check_mail, R.id.iv_check_address})
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // The base handler runs only for clicks that pass the fast-click filter, and before the
        // switch below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back://返回
                finish();
                break;
            case R.id.btn_next://下一步
                Intent intent = new Intent(LinkTextChangeAc.this, LinkTextChangeAc2.class);
                // code is sent as a string, so choosing email passes "2".
                intent.putExtra("code", code + "");
                startActivity(intent);
                break;
            case R.id.iv_check_phone:
                // Each choice sets code and all three levels together, so the marked view and the
                // value sent by Next stay in step.
                code = 1;
                iv_Phone.getBackground().setLevel(2);
                iv_mail.getBackground().setLevel(1);
                iv_address.getBackground().setLevel(1);
                break;
            case R.id.iv_check_mail:
                code = 2;
                iv_Phone.getBackground().setLevel(1);
                iv_mail.getBackground().setLevel(2);
                iv_address.getBackground().setLevel(1);
                break;
            case R.id.iv_check_address:
                code = 3;
                iv_Phone.getBackground().setLevel(1);
                iv_mail.getBackground().setLevel(1);
                iv_address.getBackground().setLevel(2);
                break;
        }
    }

    @Override
    public void onNetResponse(String resp, int errorCode, int action) {
        super.onNetResponse(resp, errorCode, action);
        // The button is enabled again on every response, whatever its outcome.
        btn_Next.setEnabled(true);
        if (!checkResponse(resp, errorCode)) {
            return;
        }
        AbsReEntity base = gson.fromJson(resp, AbsReEntity.class);
        // Only failed replies are handled. A reply with isSuc "1" needs no action on this screen.
        if (!base.getError().getIsSuc().equals("1")) {
            if (base.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(LinkTextChangeAc.this,base.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void afterClose() {
        super.afterClose();
        setResult(790,new Intent());
        finish();
    }
}
