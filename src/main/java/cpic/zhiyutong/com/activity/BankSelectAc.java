/*
 * Shows a selectable list of codes loaded from the server and hands the chosen one back to the
 * caller. onCreate binds the views, reads typeIndex and the resource arrays, then requests the
 * code list, and onNetResponse turns the reply into EntitySelect rows. Tapping a row makes it the
 * single selected one. In bank mode the choice is stored and the next button returns it with
 * result 789; with typeIndex 1 the tap opens AddFamilyAc instead. A 4402 result from a child is
 * passed straight up and closes this screen.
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

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.BankSelectAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.EntitySelect;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BankSelectAc extends NetParentAc {

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Scratch list rebuilt on each successful reply before its rows are added to the adapter.
     */
    List<EntitySelect> selectList = new ArrayList<>();
    /**
     * familySelcetCode is indexed by the tapped row's position, so in family mode the row order
     * must match that resource array.
     */
    String[] bankSelcet;
    String[] familySelcet;
    String[] familySelcetCode;
    String[] bankSelcetCode;
    /**
     * 0 or a missing extra means bank mode; 1 means family mode, the value of FAMILY_INDEX.
     */
    private int typeIndex;

    public final static int BANK_INDEX = 0;
    public final static int FAMILY_INDEX = 1;
    /**
     * Both stay null until a row is tapped in bank mode, and they are always set together;
     * bankSelected refuses to finish while either is null.
     */
    String bankCode;
    String bankName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_grid_select);
        ButterKnife.bind(this);
        initView();
        // Always passes type 0, so the list is requested with codeType bank.
        getDataFromServer(0);
    }


    private void initView() {
        // Defaults to 0, bank mode, when the caller sends no typeIndex.
        typeIndex = getIntent().getIntExtra("typeIndex", 0);
        // The adapter field comes from the parent class; this screen registers itself for item and
        // child clicks and turns load-more off.
        adapter = new BankSelectAdapter();
        textHeaderTitle.setText("添加银行卡");
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        bankSelcet = getResources().getStringArray(R.array.bank_select);
        familySelcet = getResources().getStringArray(R.array.family_select);
        bankSelcetCode = getResources().getStringArray(R.array.bank_select_code);
        familySelcetCode = getResources().getStringArray(R.array.family_select_code);
    }

    private void getDataFromServer(int type) {
        // Only the subject and codeType are filled in here; type 1 overwrites codeType with
        // relation, and any other value keeps bank.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");
        Map stringObjectMap = ParentPresenter.getBusiMap(null);
        stringObjectMap.put("codeType", "bank");
        if (type == 1) {
            stringObjectMap.put("codeType", "relation");
        }
        // Callback id 176 is what onNetResponse checks to recognise this reply.
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, stringObjectMap, 176);
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(View view) {
        // The fast-click check runs before super.onClick, so a rejected tap reaches neither the
        // parent nor bankSelected.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        if (view.getId() == R.id.btn_next) {
            bankSelected();
        }
    }



    private void bankSelected() {
        // The caller reads result code 789 along with the value and valueCode extras; with no row
        // chosen, a message is shown and the screen stays open.
        if(bankCode != null &&  bankName != null){
            Intent intent = new Intent();
            intent.putExtra("value", bankName);
            intent.putExtra("valueCode", bankCode);
            setResult(789, intent);
            finish();
        }else{
            showMsg("请选择银行");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears only the first selected row it finds, which is enough because this method leaves
        // at most one row selected.
        EntitySelect entity = (EntitySelect) adapter.getData().get(position);
        List<EntitySelect> data = adapter.getData();
        for (EntitySelect select : data) {
            if(select.getClicked() == 1){
                select.setClicked(0);
                break;
            }
        }
        entity.setClicked(1);
        adapter.notifyDataSetChanged();
        // Family mode opens AddFamilyAc with request code 2 instead of storing a choice; its 4402
        // result is handled in onActivityResult.
        if(typeIndex == 1){
            Intent intent = new Intent(this, AddFamilyAc.class);
            intent.putExtra("value", entity.getTitle());
            intent.putExtra("valueCode", familySelcetCode[position]);
            intent.putExtra("position", position);
            startActivityForResult(intent,2);
        }else{
            // imgId holds the server's code value, as set in onNetResponse.
            bankCode = entity.getImgId();
            bankName = entity.getTitle();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Unlike onClick, super runs before the fast-click check; a tap that passes is then
        // handled exactly as a row tap.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        onItemClick(adapter, view, position);
    }

    @Override
    public void onNetResponse(String json, int is_success, int CallBackId) {
        super.onNetResponse(json, is_success, CallBackId);
        // Rows are built only when the response passes checkResponse, its isSuc is "1" and the
        // callback id is 176.
        if (checkResponse(json, is_success)) {
            AbsReEntity re = gson.fromJson(json, AbsReEntity.class);
            if (re.getError().getIsSuc().equals("1")) {
                if (CallBackId == 176) {
                    BankServerListEntity entity = gson.fromJson(json, BankServerListEntity.class);
                    int size = 0;
                    // A missing item or code list stops handling without touching the list or the
                    // adapter.
                    if (entity != null && entity.getItem() != null && entity.getItem().getCodeTypeList() != null) {
                        size = entity.getItem().getCodeTypeList().size();
                    } else {
                        return;
                    }
                    selectList.clear();
                    // Null entries are skipped: a reply with three entries, one of them null,
                    // yields two rows.
                    for (BankServerListEntity.ItemBean.CodeTypeListBean codeDealRecorder : entity.getItem().getCodeTypeList()) {
                        if (codeDealRecorder != null) {
                            EntitySelect entity1 = new EntitySelect();
                            entity1.setTitle(codeDealRecorder.getCodeName());
                            entity1.setImgId(codeDealRecorder.getCodeValue());
                            selectList.add(entity1);
                        }
                    }
                    // Rows are added to whatever the adapter already holds, then the whole list is
                    // redrawn.
                    adapter.getData().addAll(selectList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; a 4402 from any child is forwarded with an empty
        // intent, and this screen closes too.
        if (resultCode == 4402) {
            setResult(4402, new Intent());
            finish();
        }
    }
}
