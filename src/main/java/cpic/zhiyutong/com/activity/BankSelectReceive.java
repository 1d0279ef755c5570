/*
 * Shows a selectable list of banks, or of family entries, and hands the chosen one back to the
 * calling screen. The rows come from a JSON bank list passed in the intent. When that extra is
 * absent or parses to null, they come from a server request instead, and onNetResponse handles the
 * reply under request code 176. Tapping a row marks it as the one selected item. In bank mode the
 * row's title and code are kept in fields until the next button returns them; in family mode the
 * tap opens AddFamilyAc at once, and a 4402 result from that screen is passed straight back up.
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
import cpic.zhiyutong.com.adapter.BankSelectAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankServerReceiveEntity;
import cpic.zhiyutong.com.entity.EntitySelect;
import cpic.zhiyutong.com.entity.Pay29Entitiy;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BankSelectReceive extends NetParentAc {

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Resource arrays loaded in initView; in family mode familySelcetCode is indexed by the tapped
     * row's position.
     */
    String[] bankSelcetCode, bankSelcet, familySelcet, familySelcetCode;
    /**
     * Scratch list rebuilt on each load and then appended to the adapter's data, so it is cleared
     * before every fill.
     */
    List<EntitySelect> selectList = new ArrayList<>();
    /**
     * Optional JSON list of bank entries from the intent "bankJson" extra; when present and
     * parseable, it replaces the server request.
     */
    private String bankJson;
    /**
     * Set only by a tap in bank mode and read by bankSelected; both stay null until a row is
     * tapped, which blocks submission.
     */
    String bankCode, bankName;
    /**
     * Chooses what a row tap does: FAMILY_INDEX opens AddFamilyAc, and any other value, including
     * the default 0, records a bank.
     */
    private int typeIndex;
    public final static int BANK_INDEX = 0;
    public final static int FAMILY_INDEX = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_grid_select);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the intent extras, wires the adapter as both item and child click listener, and fills
     * the list from bankJson or from the server.
     */
    private void initView() {
        bankJson = getIntent().getStringExtra("bankJson");
        typeIndex = getIntent().getIntExtra("typeIndex", 0);
        adapter = new BankSelectAdapter();
        textHeaderTitle.setText("添加银行卡");
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        bankSelcet = getResources().getStringArray(R.array.bank_select);
        familySelcet = getResources().getStringArray(R.array.family_select);
        bankSelcetCode = getResources().getStringArray(R.array.bank_select_code);
        familySelcetCode = getResources().getStringArray(R.array.family_select_code);
        // Stays false if bankJson is null or Gson yields null, which is the signal to fall back to
        // the network request.
        boolean isGotData = false;
        /* 添加常用银行卡 */
        if (bankJson != null) {
            //  根据实体类字段名解析
            List<Pay29Entitiy.ItemBean.BankListBean> bankList = gson.fromJson(bankJson, new TypeToken<List<Pay29Entitiy.ItemBean.BankListBean>>() {
            }.getType());
            // Each BankListBean maps codeName to the row title and codeValue to the row's imgId,
            // which later serves as the bank code.
            if (bankList != null) {
                selectList.clear();
                isGotData = true;
                for (Pay29Entitiy.ItemBean.BankListBean bankListBean : bankList) {
                    EntitySelect entitySelect = new EntitySelect();
                    entitySelect.setTitle(bankListBean.getCodeName());
                    entitySelect.setImgId(bankListBean.getCodeValue());
                    selectList.add(entitySelect);
                }
                // Appends rather than replaces, so rows already in the adapter stay in front of
                // the new ones.
                adapter.getData().addAll(selectList);
                adapter.notifyDataSetChanged();
            }
        }
        if (!isGotData) {
            getDataFromServer(0);
        }
    }

    /**
     * pageIndex is not used; the request always asks for the whole list, and its reply arrives in
     * onNetResponse tagged 176.
     */
    private void getDataFromServer(int pageIndex) {
        Map<String, String> headmap = ParentPresenter.getHeadMap(null);
        headmap.put("subject", "ZYT_WT_055");
        Map<String, Object> busimap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://api.service.example/eservice_zyt/ServiceItfaServlet", headmap, busimap, 176);

    }

    /**
     * Applies the fast-click guard and then treats a child-view tap exactly like a row tap.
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
     * Keeps at most one row selected: it clears the first row found with clicked == 1, then marks
     * the tapped row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EntitySelect entity = (EntitySelect) adapter.getData().get(position);
        List<EntitySelect> listQxjl = adapter.getData();
        for (EntitySelect section : listQxjl) {
            if (section.getClicked() == 1) {
                section.setClicked(0);
                break;
            }
        }
        entity.setClicked(1);
        adapter.notifyDataSetChanged();
        // In family mode the code is taken from familySelcetCode[position], so the rows must be in
        // the same order as that resource array; a result comes back to onActivityResult under
        // request code 0x02.
        if (typeIndex == FAMILY_INDEX) {
            Intent intent = new Intent(BankSelectReceive.this, AddFamilyAc.class);
            intent.putExtra("value", entity.getTitle());
            intent.putExtra("valueCode", familySelcetCode[position]);
            intent.putExtra("position", position);
            startActivityForResult(intent, 0x02);
        } else {
            bankCode = entity.getImgId();
            bankName = entity.getTitle();

        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(View view) {
        // The fast-click check comes before super.onClick, so a suppressed tap reaches neither the
        // parent's handler nor this one.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                bankSelected();
                break;
        }
    }

    /**
     * Returns the recorded bank name as "value" and its code as "valueCode" with result code
     * 0x315, or shows a prompt if no bank has been tapped yet.
     */
    private void bankSelected() {
        if (bankCode != null && bankName != null) {
            Intent data = new Intent();
            data.putExtra("value", bankName);
            data.putExtra("valueCode", bankCode);
            setResult(0x315, data);
            finish();
        } else {
            showMsg("请选择银行");
        }

    }

    @Override
    public void onNetResponse(String data, int errorCode, int resqCode) {
        super.onNetResponse(data, errorCode, resqCode);
        // Stops on a transport or format failure reported by checkResponse, before any JSON is
        // parsed.
        if (!checkResponse(data, errorCode)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(data, AbsReEntity.class);
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (resqCode == 176) {
                BankServerReceiveEntity bankServerReceiveEntity = gson.fromJson(data, BankServerReceiveEntity.class);
                int size = 0;
                // Any missing level of item or bankList leaves size at 0, so the loop adds
                // nothing, and null entries inside the list are skipped.
                if (bankServerReceiveEntity != null && bankServerReceiveEntity.getItem() != null && bankServerReceiveEntity.getItem().getBankList() != null) {
                    size = bankServerReceiveEntity.getItem().getBankList().size();
                }
                selectList.clear();
                for (int i = 0; i < size; i++) {
                    BankServerReceiveEntity.ItemBean.BankList bankList = bankServerReceiveEntity.getItem().getBankList().get(i);
                    if (bankList != null) {
                        EntitySelect entitySelect = new EntitySelect();
                        entitySelect.setTitle(bankList.getBANK_NAME());
                        entitySelect.setImgId(bankList.getBANK_CODE());
                        selectList.add(entitySelect);
                    }
                }
                // As in initView, this appends to the adapter's existing rows instead of replacing
                // them.
                adapter.getData().addAll(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 4402 from the family screen closes this one, forwarding 4402 with an empty
        // intent; other results leave the list open.
        if (resultCode == 4402) {
            setResult(4402, new Intent());
            finish();
        }
    }

}
