/*
 * Shows a three-column grid of choices and returns the one picked. The typeIndex intent extra
 * chooses the mode. In bank mode the labels come from bank_select, a tap remembers the item's name
 * and code, and the next button returns them with result code 789. In family mode the labels come
 * from family_select, the button is hidden, and a tap opens AddFamilyAc with the label, its code
 * and its position. Codes are read from parallel string arrays by the tapped position, so each
 * code array must match its label array in order and length.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.GridSelectAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.EntitySelect;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class GridSelectAc extends NetParentAc {


    /**
     * Values of the typeIndex extra; a missing extra reads as 0, which is bank mode.
     */
    public static final int BANK_INDEX=0;
    public static final int FAMILY_INDEX=1;
    private int  typeIndex;


    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.part_layout_title)
    LinearLayout title;

    @BindView(R.id.btn_next)
    Button   btnNext;
    /**
     * Filled by string2List and then copied into the adapter's data; in family mode it is refilled
     * with family labels, which replace the bank ones.
     */
    List<EntitySelect> selectList=new ArrayList<>();
    String[] bankSelcet;
    String[] familySelcet;

    String[] bankSelcetCode;
    String[] familySelcetCode;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_grid_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        typeIndex=getIntent().getIntExtra("typeIndex",0);
        adapter=new GridSelectAdapter();
        /**使用事件*/
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        // Lays out three items per row from top to bottom, so seven labels, for example, fill rows
        // of 3, 3 and 1.
        layoutManager=new GridLayoutManager(this,3);
        ((GridLayoutManager)layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        bankSelcet=getResources().getStringArray(R.array.bank_select);
        familySelcet=getResources().getStringArray(R.array.family_select);

        bankSelcetCode=getResources().getStringArray(R.array.bank_select_code);
        familySelcetCode=getResources().getStringArray(R.array.family_select_code);
        // The bank labels and bank UI are set first; the family branch below then overwrites the
        // list, the button visibility and the title.
        string2List(selectList,bankSelcet);
        btnNext.setVisibility(View.VISIBLE);
        textHeaderTitle.setText("选择银行");
        if (typeIndex==FAMILY_INDEX){
            title.setVisibility(View.VISIBLE);
            string2List(selectList,familySelcet);
            btnNext.setVisibility(View.GONE);
            textHeaderTitle.setText("添加家庭成员");
        }
        adapter.getData().addAll(selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the list untouched for a null or empty array; otherwise it clears the list and adds
     * one entry per label, titled with that label.
     */
    private void string2List(List<EntitySelect> list, String[] bankSelcet) {
        if (bankSelcet==null||bankSelcet.length<1){
            return;
        }
        if (list==null){
            list=new ArrayList<>();
        }
        list.clear();
        for (String s:bankSelcet) {
            EntitySelect select=new EntitySelect();
            select.setTitle(s);
            list.add(select);
        }
    }


    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        super.onItemChildClick(adapter, view, position);
        // Rapid repeat taps on a child view are dropped before delegating, but only after the
        // parent's handler has already run.
        if (ButtonUtils.isFastClick()) return;
        onItemClick(adapter,view,position);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        EntitySelect select= (EntitySelect) adapter.getData().get(position);
        // Clears at most one marked item and then marks the tapped one, so while only this method
        // sets the flag, just one item is marked at a time.
        for (EntitySelect selects: (List<EntitySelect>) adapter.getData()) {
            if (selects.getClicked()==1){
                selects.setClicked(0);
                break;
            }
        }
        select.setClicked(1);
        adapter.notifyDataSetChanged();
        // Family mode hands off to AddFamilyAc with request code 2; bank mode only records the
        // choice, and the next button returns it. For example, tapping position 2 in bank mode
        // stores bankSelcetCode[2] and the label at index 2.
        if (typeIndex==1){
            Intent intent=new Intent(GridSelectAc.this,AddFamilyAc.class);
            intent.putExtra("value",select.getTitle());
            intent.putExtra("valueCode",familySelcetCode[position]);
            intent.putExtra("position",position);
            startActivityForResult(intent,2);
        }else{
            bankCode=bankSelcetCode[position];
            bankName=select.getTitle();
        }
    }
    String bankCode;
    String bankName;

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(final View view) {
        // The fast-click check runs before super.onClick, so a suppressed tap also skips the
        // parent's handling.
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {
            // The back header's id has no case here, so only the parent's onClick acts on it.
            case R.id.btn_next:
               bankSelected();
            default:
                break;
        }
    }

    /**
     * Returns the name and code set by the most recently tapped item, with result code 789, and
     * closes the screen.
     */
    private void bankSelected() {
        Intent intent=new Intent();
        intent.putExtra("value",bankName);
        intent.putExtra("valueCode",bankCode);
        setResult(789,intent);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of 4402, whatever the request code, is passed straight up as 4402 with
        // an empty intent, and this screen closes as well, so both screens unwind together.
        if (resultCode==4402){
            setResult(4402,new Intent());
            finish();
        }
    }
}
