/*
 * Shows a selectable bank list and returns the chosen bank's name, code and info to the caller.
 * initView first tries a JSON list from the "bankJson" extra. Only when that extra is absent or
 * parses to null does it request the "fundBank" list with tag 176, which onNetResponse turns into
 * rows. A bank-mode tap stores the row's fields, and the next button returns them with result 789.
 * A family-mode tap opens AddFamilyAc instead, and a child's 4402 result is passed straight back.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.BankSelectPensionAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.EntitySelect;
import cpic.zhiyutong.com.entity.Pay29Entitiy;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//添加银行卡
public class BankSelectPension extends NetParentAc {

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    Button btnNext;
    String[] bankSelcet;
    String[] bankSelcetCode;

    String[] familySelcetCode;
    String[] familySelcet;
    List<EntitySelect> selectList = new ArrayList<>();


    private String bankJson;

    private int typeIndex;

    public static final int BANK_INDEX = 0;
    public static final int FAMILY_INDEX = 1;

    /**
     * Filled by a bank-mode tap and checked by bankSelected. bankInfo is null for rows built from
     * bankJson, because only server rows copy info.
     */
    String bankName;
    String bankCode;
    String bankInfo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_grid_select);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        bankJson = getIntent().getStringExtra("bankJson");
        typeIndex = getIntent().getIntExtra("typeIndex", BANK_INDEX);
        adapter = new BankSelectPensionAdapter();
        textHeaderTitle.setText("添加银行卡");
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager2);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        bankSelcet = getResources().getStringArray(R.array.bank_select);
        familySelcet = getResources().getStringArray(R.array.family_select);
        bankSelcetCode = getResources().getStringArray(R.array.bank_select_code);
        familySelcetCode = getResources().getStringArray(R.array.family_select_code);
        // Set only when bankJson parses to a non-null list. An empty JSON array still counts, so
        // no server request is made and the list stays empty.
        boolean getDataSuccess = false;
        List<Pay29Entitiy.ItemBean.BankListBean> bankList;
        // Use the bank list passed in by the caller; fall back to the server otherwise
        if (bankJson != null) {
            bankList = gson.fromJson(bankJson, new TypeToken<List<Pay29Entitiy.ItemBean.BankListBean>>() {
            }.getType());
            if (bankList != null) {
                selectList.clear();
                // codeName becomes the row title and codeValue its imgId, which a tap later turns
                // into the returned bank code.
                for (Pay29Entitiy.ItemBean.BankListBean item : bankList) {
                    EntitySelect e = new EntitySelect();
                    e.setTitle(item.getCodeName());
                    e.setImgId(item.getCodeValue());
                    selectList.add(e);
                }
                getDataSuccess = true;
                adapter.getData().addAll(selectList);
                adapter.notifyDataSetChanged();
            }
        }

        if (!getDataSuccess) {
            getDataFromServer(BANK_INDEX);
        }
    }

    /**
     * Only codeType is added, "fundBank" unless index is 1. The reply is matched by tag 176 in
     * onNetResponse.
     */
    private void getDataFromServer(int index) {
        String url = "https://app.insurer.example/gateway/ServiceItfaServlet";
        Map<String, String> MapHead = ParentPresenter.getHeadMap(null);
        MapHead.put("subject", "ZYT_TB_023");
        Map<String, String> MapBusi = ParentPresenter.getBusiMap(null);
        MapBusi.put("codeType", "fundBank");

        if (index == 1) {
            MapBusi.put("codeType", "relation");
        }

        presenter.doAction(url, MapHead, MapBusi, 176);
    }


    /**
     * Rapid repeat child taps are dropped by ButtonUtils.isFastClick. The others are handled
     * exactly like a row tap.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick()) {
            return;
        }

        onItemClick(adapter, view, position);
    }

    /**
     * Keeps a single selection. The loop clears the first row marked 1, then the tapped row is
     * marked. For example, with row 1 marked and row 4 tapped, row 1 becomes 0, row 4 becomes 1,
     * and the list redraws.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        EntitySelect entitySelect = (EntitySelect) adapter.getData().get(i);
        for (EntitySelect e : (List<EntitySelect>) adapter.getData()) {
            if (e.getClicked() == 1) {
                e.setClicked(0);
                break;
            }
        }
        entitySelect.setClicked(1);
        adapter.notifyDataSetChanged();
        if (typeIndex == FAMILY_INDEX) {
            Intent intent = new Intent(BankSelectPension.this, AddFamilyAc.class);
            intent.putExtra("value", entitySelect.getTitle());
            // Position i indexes familySelcetCode, so that array needs an entry for every row that
            // can be tapped. An "information" flag of true is also sent to AddFamilyAc.
            intent.putExtra("valueCode", familySelcetCode[i]);
            intent.putExtra("position", i);
            intent.putExtra("information", true);
            startActivityForResult(intent, 2);
        } else {
            bankCode = entitySelect.getImgId();
            bankName = entitySelect.getTitle();
            bankInfo = entitySelect.getInfo();
        }

    }

    /**
     * Serves both the back header and the next button. The fast-click guard runs before super, so
     * a quick repeat tap on either is ignored.
     */
    @OnClick({R.id.btn_next, R.id.text_header_back})
    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }

        super.onClick(v);
        if (v.getId() == R.id.btn_next) {
            bankSelected();
        }
    }

    /**
     * Needs both a code and a name, otherwise it only shows a prompt. bankInfo is put even when it
     * is null.
     */
    private void bankSelected() {
        if (bankCode == null || bankName == null) {
            showMsg("请选择银行");
        } else {
            Intent i = new Intent();
            i.putExtra("value", bankName);
            i.putExtra("valueCode", bankCode);
            i.putExtra("bankInfo", bankInfo);
            setResult(789, i);
            finish();
        }
    }

    /**
     * Replies that fail checkResponse or whose isSuc is not "1" are ignored. Only tag 176 builds
     * rows.
     */
    @Override
    public void onNetResponse(String result, int error, int tag) {
        super.onNetResponse(result, error, tag);
        if (!checkResponse(result, error)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(result, AbsReEntity.class);
        if (absReEntity.getError().getIsSuc().equals("1")) {
            switch (tag) {

                case 176:
                    BankServerListEntity entity = gson.fromJson(result, BankServerListEntity.class);
                    // A missing entity, item or fundBank list leaves the current rows untouched.
                    if (entity != null && entity.getItem() != null && entity.getItem().getFundBank() != null) {
                        int size = entity.getItem().getFundBank().size();
                    } else {
                        break;
                    }
                    selectList.clear();

                    // Null items are skipped. info is copied for every server item, unlike rows
                    // built from bankJson.
                    for (BankServerListEntity.ItemBean.FundBank item : entity.getItem().getFundBank()) {
                        if (item == null) {
                            continue;
                        }
                        EntitySelect e = new EntitySelect();
                        e.setTitle(item.getCodeName());
                        e.setImgId(item.getCodeValue());
                        e.setInfo(item.getInfo());
                        selectList.add(e);
                    }
                    // The rebuilt selectList is appended to the adapter's existing data rather
                    // than replacing it.
                    adapter.getData().addAll(selectList);
                    adapter.notifyDataSetChanged();
                    break;

            }
        }

    }

    /**
     * Any child that finishes with 4402, whatever the request code, makes this screen finish with
     * 4402 and an empty intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 4402) {
            Intent i = new Intent();
            setResult(4402, i);
            finish();
        }
    }
}
