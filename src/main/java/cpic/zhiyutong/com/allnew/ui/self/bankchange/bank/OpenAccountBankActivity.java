/*
 * Lists the banks fetched from a remote service and, when opened with the choose extra set, lets
 * the user pick one and return it to the caller. initData builds an empty list shared with the
 * adapter, then posts a signed request whose response is appended to that same list. Item taps
 * only act in choose mode: they mark a single row as selected and record its name and code, which
 * the confirm button later sends back through setResult.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter.OpenAccountBankAdapter;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.UserBankCardList;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class OpenAccountBankActivity extends NewBaseActivity {


    /**
     * Result code handed to setResult when a bank is returned.
     */
    public static final int BankNameOut = 888;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_choose_bank)
    TextView txt_choose_bank;
    private UserBankCardList userBankCardList;
    /**
     * Owned here and shared by reference with the adapter, so adding to it and then calling
     * notifyDataSetChanged updates the list on screen.
     */
    private ArrayList<UserBankCardList.ItemBean.BankListBean> bankListBeans;
    private OpenAccountBankAdapter openAccountBankAdapter;
    /**
     * These stay null until a row is tapped in choose mode, and the confirm button checks bankName
     * to decide whether a choice exists.
     */
    private String bankName;
    private String bankNameCode;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        TextView text_header_back = findViewById(R.id.text_header_back);
        text_header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView text_header_title = findViewById(R.id.text_header_title);
        text_header_title.setText("开户银行");
        Intent intent = getIntent();
        boolean aBoolean = intent.getBooleanExtra("choose", false);
        if (aBoolean) {
            txt_choose_bank.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        bankListBeans = new ArrayList<>();
        openAccountBankAdapter = new OpenAccountBankAdapter(this, bankListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(openAccountBankAdapter);
        openAccountBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean aBoolean = getIntent().getBooleanExtra("choose", false);
                // Outside choose mode a tap changes nothing, so opening the list from the hint
                // screen, which sets no choose extra, never records a bank.
                if (!aBoolean)
                    return;
                else {

                    // Clears every other row while setting the tapped one, so at most one bank is
                    // marked; for example, tapping position 2 in a five-row list leaves only index
                    // 2 true.
                    for (int i = 0; i < bankListBeans.size(); i++) {
                        if (i == position) {
                            bankListBeans.get(i).setBankClicked(true);
                        } else {
                            bankListBeans.get(i).setBankClicked(false);
                        }
                    }
                    openAccountBankAdapter.notifyDataSetChanged();
                    bankName = bankListBeans.get(position).getBANK_NAME();
                    bankNameCode = bankListBeans.get(position).getBANK_CODE();
                }

            }
        });
//开户银行查询
        CustomProgressDialog.showLoading(this, "正在加载...");
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_090");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        // The sign header covers only the business map serialized to JSON plus a fixed key, while
        // the EGP-SIGN header below hashes the whole request body with the same key.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "SIGN_KEY_PLACEHOLDER"));
        String postJson = AbsPresenter.getRequestJson(headMap, busiMap);
        String temp = DigestUtils.md5Hex(postJson + "SIGN_KEY_PLACEHOLDER");
        // tag(this) labels the request with this activity so OkGo can cancel it by tag.
        OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                .upJson(postJson)
                .headers("EGP-SIGN", temp)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The loading dialog is stopped before parsing, so it closes even if
                        // parsing the body fails.
                        CustomProgressDialog.stopLoading();
                        userBankCardList = new Gson().fromJson(response.body(), UserBankCardList.class);
                        // Rows are appended to the list the adapter already holds rather than
                        // replacing it.
                        bankListBeans.addAll(userBankCardList.getItem().getBankList());
                        openAccountBankAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // super.onError runs OkGo's default handling, and then the dialog is
                        // dismissed so the screen is not left loading.
                        CustomProgressDialog.stopLoading();
                    }
                });

    }

    @Override
    @OnClick({R.id.txt_choose_bank})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.txt_choose_bank:
                // Without a tapped row bankName is null, and a toast asks for a choice instead of
                // returning.
                if (bankName != null) {
                    Intent intent = new Intent(this, BankChangeActivity.class);
                    intent.putExtra("bankName", bankName);
                    intent.putExtra("bankNameCode", bankNameCode);
                    // The intent carries the name and code extras back as result data under code
                    // BankNameOut, and finish then returns to the caller.
                    setResult(BankNameOut, intent);
                    finish();
                } else {
                    Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show();
                }
                break;

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_bank;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
