/*
 * Runs an identity check screen through two chained requests. The first call fetches the user's
 * identity type, number and name. On success it starts a second call with those values, which
 * returns the phone numbers and email addresses on record. Each returned contact becomes a row in
 * one of two lists, and a list's section is shown only when that list came back. Tapping a row
 * opens VerificationCodeActivity with the channel, the contact and the bankData extra this screen
 * was started with.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter.AuthenticationEmailAdapter;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter.AuthenticationPhoneAdapter;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyUserBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.UserDateBean;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.ResetPwOneItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class AuthenticationActivity extends NewBaseActivity {


    @BindView(R.id.phone_recyclerView)
    RecyclerView phone_recyclerView;
    @BindView(R.id.em_recyclerView)
    RecyclerView em_recyclerView;
    @BindView(R.id.layout_phone)
    LinearLayout layout_phone;
    @BindView(R.id.layout_em)
    LinearLayout layout_em;
    /**
     * These backing lists are handed to the adapters at setup. The second response appends to them
     * and then notifies, so they must stay the same instances the adapters hold.
     */
    List<UserDateBean.ItemBean.MpListBean> mpArreyListBeans;
    List<UserDateBean.ItemBean.EmailListBean> emailArreyListBeans;
    AuthenticationPhoneAdapter authenticationPhoneAdapter;
    AuthenticationEmailAdapter authenticationEmailAdapter;
    /**
     * Holders reused while filling the lists. A new object is made per entry, so every row has its
     * own bean.
     */
    UserDateBean.ItemBean.MpListBean mpListBean;
    UserDateBean.ItemBean.EmailListBean emailListBean;

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The header views are looked up directly because they are not among the bound fields.
        TextView back = (TextView) findViewById(R.id.text_header_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView text= (TextView) findViewById(R.id.text_header_title);
        text.setText("身份验证");

        // The lists are created before the adapters, so both adapters start bound to empty lists
        // that fill in later.
        emailArreyListBeans=new ArrayList<>();
        mpArreyListBeans= new ArrayList<>();
        authenticationPhoneAdapter= new AuthenticationPhoneAdapter(this,mpArreyListBeans);
        phone_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        phone_recyclerView.setAdapter(authenticationPhoneAdapter);
        authenticationPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Sending way "1" marks a phone number; the email list below passes "2".
                toCode("1",mpArreyListBeans.get(i).getPhone());
            }
        });
        authenticationEmailAdapter= new AuthenticationEmailAdapter(this,emailArreyListBeans);
        em_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        em_recyclerView.setAdapter(authenticationEmailAdapter);
        authenticationEmailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                toCode("2",emailArreyListBeans.get(i).getEm());
            }
        });
    }
    private void toCode(String way,String number){
        Intent intent= new Intent(this, VerificationCodeActivity.class);
        // The bankData extra this screen received is passed on so the code screen still has it.
        intent.putExtra("bankData",getIntent().getSerializableExtra("bankData"));
        intent.putExtra("sendWay",way);
        intent.putExtra("sendText",number);
        startActivity(intent);
    }

    @Override
    public void initData() {
        getUserDate();
    }

    public void getUserDate() {//用户信息
        // Each request is signed twice. The MD5 of the business map's JSON plus a suffix goes into
        // the head map as sign. Then the MD5 of the whole request JSON, which already contains
        // that sign, plus the same suffix goes into the EGP-SIGN HTTP header. The head must be
        // complete before getRequestJson is called, because the outer signature covers it.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_104");
        // No business fields are added here, unlike the second request.
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        String json = gson.toJson(busiMap).toString();//封装入参
        String sing = DigestUtils.md5Hex(json + "YOUR_SIGN_SALT");
        headMap.put("sign", sing);
        String request = AbsPresenter.getRequestJson(headMap, busiMap);
        String sign_md5 = DigestUtils.md5Hex(request + "YOUR_SIGN_SALT");
        PostRequest<String> post = OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                .upJson(request)
                .headers("EGP-SIGN", sign_md5);
        post.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    InsurancePolicyUserBean userBean = gson.fromJson(response.body(), InsurancePolicyUserBean.class);
                    if (userBean!=null){
                        // Only an isSuc of "1" goes on to the contact lookup. Any other value
                        // shows the server message and stops.
                        if ("1".equals(userBean.getError().getIsSuc())){
                            toMessage(userBean.getItem().getIdType(),userBean.getItem().getIdNumber(),userBean.getItem().getRealName());
                        }else {
                            Toast.makeText(AuthenticationActivity.this, userBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(AuthenticationActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    // A body that does not parse into the bean shows the same failure toast as a
                    // null result.
                    e.printStackTrace();
                    Toast.makeText(AuthenticationActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void toMessage(String idType, String idNumber, String realName) {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_004");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        // Null identity fields are sent as empty strings, so all three keys are always present in
        // the signed JSON.
        busiMap.put("certiType", idType==null?"":idType);
        busiMap.put("certiCode", idNumber==null?"":idNumber);
        busiMap.put("realName", realName==null?"":realName);
        String json = gson.toJson(busiMap).toString();//封装入参
        String sing = DigestUtils.md5Hex(json + "YOUR_SIGN_SALT");
        headMap.put("sign", sing);
        String request = AbsPresenter.getRequestJson(headMap, busiMap);
        String sign_md5 = DigestUtils.md5Hex(request + "YOUR_SIGN_SALT");
        PostRequest<String> post = OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                .upJson(request)
                .headers("EGP-SIGN", sign_md5);
        post.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResetPwOneItem resetPwOneItem;
                // A parse failure becomes null, so one check below handles both bad JSON and an
                // empty body, for which Gson returns null.
                try {
                    resetPwOneItem = gson.fromJson(response.body(), ResetPwOneItem.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    resetPwOneItem = null;
                }
                if (resetPwOneItem == null) {
                    Toast.makeText(AuthenticationActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Here only "0" counts as failure and any other isSuc value is treated as success,
                // unlike the first request, which needs "1".
                if ("0".equals(resetPwOneItem.getError().getIsSuc())) {
                    Toast.makeText(AuthenticationActivity.this, resetPwOneItem.getError().getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // A missing list leaves its section as the layout sets it. An empty list still
                    // shows the section, with no rows.
                    if (resetPwOneItem.getItem().getMpList()!=null){
                        layout_phone.setVisibility(View.VISIBLE);
                        for (int i=0;i<resetPwOneItem.getItem().getMpList().size();i++){
                            mpListBean= new UserDateBean.ItemBean.MpListBean();
                            // Each plain string is wrapped in a bean because the adapters bind
                            // bean types.
                            mpListBean.setPhone(resetPwOneItem.getItem().getMpList().get(i));
                            mpArreyListBeans.add(mpListBean);
                        }
                    }
                    if (resetPwOneItem.getItem().getEmailList()!=null){
                        layout_em.setVisibility(View.VISIBLE);
                        for (int j=0;j<resetPwOneItem.getItem().getEmailList().size();j++){
                            emailListBean=new UserDateBean.ItemBean.EmailListBean();
                            emailListBean.setEm(resetPwOneItem.getItem().getEmailList().get(j));
                            emailArreyListBeans.add(emailListBean);
                        }
                    }
                    // One notify per adapter, after both lists are filled, redraws every row.
                    // Entries are appended to whatever the lists already hold.
                    authenticationPhoneAdapter.notifyDataSetChanged();
                    authenticationEmailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    /**
     * Left empty because clicks are handled by the listeners set in initView.
     */
    @Override
    public void onClick(View view) {

    }
}
