/*
 * Provides a password change screen with fields for the old password, the new password and a
 * repeat of the new password. When the confirm button is tapped, the input is checked locally. The
 * old and new passwords are then encoded with DesUtils and sent through the presenter as service
 * subject ZYT_WT_008. The reply comes back through onNetResponse. There, a success flag of "1"
 * closes the screen, and any other value shows the server's message.
 */
package cpic.zhiyutong.com.allnew.ui.mine.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.Date;
import java.util.Map;

public class PasswordChangeActivity extends NetParentAc {

    /**
     * These fields are filled by PasswordChangeActivity_ViewBinding when ButterKnife.bind runs.
     * They are null before that call and after unbind.
     */
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_again_new_password)
    EditText editAgainNewPassword;
    @BindView(R.id.txt_enter)
    TextView txtEnter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.text_header_title)).setText("密码修改");
        TextView back = (TextView) findViewById(R.id.text_header_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        initData();
    }


    @OnClick({R.id.txt_enter})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_enter) {//点击确认修改
            change();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. Empty fields are
     * reported before length, and length before the match check. For example, a 5-character new
     * password fails the minimum check even if both entries match.
     */
    private void change() {
        if (TextUtils.isEmpty(editOldPassword.getText().toString())) {
            Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(editNewPassword.getText().toString())) {
            Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(editAgainNewPassword.getText().toString())) {
            Toast.makeText(this, "再次输入的新密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (editNewPassword.length() < 6 || editAgainNewPassword.length() < 6) {
            Toast.makeText(this, "新密码不可小于6位", Toast.LENGTH_SHORT).show();
            return;
        } else if (editNewPassword.length() > 16 || editAgainNewPassword.length() > 16) {
            Toast.makeText(this, "新密码不可大于16位", Toast.LENGTH_SHORT).show();
            return;
        } else if (!TextUtils.equals(editNewPassword.getText().toString(), editAgainNewPassword.getText().toString())) {
            Toast.makeText(this, "两次输入的新密码不相同", Toast.LENGTH_SHORT).show();
            return;
        }

        // The header and business maps come from ParentPresenter helpers. This request then adds a
        // serial number, the current date in TimeUtil.DATE_FORMAT_DATE and the service subject.
        Map<String, String> mHeaders = ParentPresenter.getHeadMap(null);
        mHeaders.put("serialNo",ParentPresenter.getSerialNo());
        mHeaders.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        mHeaders.put("subject", "ZYT_WT_008");
        Map<String, String> mBusiData = ParentPresenter.getBusiMap(null);
        // Only the old and new passwords are sent, each encoded with DesUtils.encode. The repeated
        // entry is used only for the local match check.
        mBusiData.put("orgPwd", DesUtils.encode(editOldPassword.getText().toString()));
        mBusiData.put("pwd", DesUtils.encode(editNewPassword.getText().toString()));
        // The tag 0x01 is passed back to onNetResponse, where checkResponse receives it.
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",mHeaders,mBusiData,0x01);
    }

    @Override
    public void onNetResponse(String json, int tag, int checkWhat) {
        super.onNetResponse(json, tag, checkWhat);
        // If checkResponse rejects the reply, nothing more is done, so no toast is shown from this
        // method.
        if(!checkResponse(json,tag)){
            return;
        }
        AbsReEntity entity = gson.fromJson(json,AbsReEntity.class);
        // Only the string "1" counts as success. Any other value shows the server's message and
        // leaves the screen open so the user can try again.
        if(entity.getError().getIsSuc().equals("1")){
            Toast.makeText(this, "密码修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, entity.getError().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
    }

    private void initData() {
    }


}
