/*
 * Shows a list of items passed in the launching intent and lets the user pick one and move on to a
 * follow-up screen. onCreate loads the intent's list into the adapter and marks the first row as
 * selected. Row child taps either move the single selection through setAdapter or, for the next
 * button, store that row's bean and send a KHT011 request with request type 2. onNetResponse
 * handles type 2 by starting ChangeListSon with the stored bean plus the applyId and applyDate
 * from the reply, or by showing a failure dialog. The header back view and the Back key both ask
 * for confirmation before finishing.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ChangeAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ChangeEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeList extends NetParentAc implements AdapterView.OnItemSelectedListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    /**
     * Position of the last selected row; it stays -1 until a row child tap sets it.
     */
    private int clickIndex=-1;
    /**
     * Bean of the chosen row. serachShen reads it and the type 2 response passes it on, so it must
     * be set before the request is sent.
     */
    ChangeEntity.ItemBean itemBean;
    List<ChangeEntity.ItemBean> itemList;
    Unbinder unbinder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated unattached and bound at once, so its views can be configured
        // before setContentView makes it the screen at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_change, null, false);
        unbinder = ButterKnife.bind(this,view);
        presenter.setiView(this);

        // Expects a serialized ArrayList under the key "item" with at least one element, because
        // get(0) below relies on it.
        itemList= (ArrayList<ChangeEntity.ItemBean>) getIntent().getSerializableExtra("item");

        adapter=new ChangeAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);

        // Replaces the adapter's data with the passed list, with the first row preset to status
        // "1" so it is drawn as selected.
        adapter.getData().clear();
        itemList.get(0).setStatus("1");
        adapter.getData().addAll(itemList);
        adapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        textHeaderTitle.setText("\u6295\u8d44\u5206\u914d\u53d8\u66f4");

        setContentView(view);
    }

    @Override
    public void onNetResponse(String result, int statuCode, int type) {
        super.onNetResponse(result, statuCode, type);
        // Responses rejected by checkResponse are dropped here before any parsing.
        if(!checkResponse(result,statuCode))return;
        AbsReEntity data=gson.fromJson(result,AbsReEntity.class);
        List<?> list=new ArrayList<>();
        // A reply counts as success only when error.isSuc equals "1". Otherwise the server's
        // message is shown if present, or else a generic failure dialog.
        if(data!=null && data.getError()!=null && "1".equals(data.getError().getIsSuc())){
            switch (type) {
                case 2:
                    Map<String,Object> item=new HashMap<>();
                    // The reply is parsed a second time as a plain map to reach its "item" object.
                    // Both applyId and applyDate must be present there, since each is passed on
                    // through toString.
                    Map<String,Object> itemData=gson.fromJson(result,Map.class);
                    item= (Map<String, Object>) itemData.get("item");
                    startActivity(new Intent(this,ChangeListSon.class)
                            .putExtra("item",itemBean)
                            .putExtra("applyId",item.get("applyId").toString())
                            .putExtra("applyDate",item.get("applyDate").toString())
                    );
                    break;
            }
        }else if(data!=null && data.getError()!=null&&data.getError().getMsg()!=null){
            DalogUtil.getInstance().createFailedDalog(this,data.getError().getMsg());
            DalogUtil.getInstance().showDalog();
        }else {
            DalogUtil.getInstance().createFailedDalog(this,"\u7cfb\u7edf\u5f02\u5e38");
            DalogUtil.getInstance().showDalog();
        }
    }
    /*
     *activity监听返回按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {   //判断如果按下的是返回键则执行
            case KeyEvent.KEYCODE_BACK:
                // Shows a confirmation dialog; only its confirm action finishes the activity and
                // closes the dialog. The method returns false for every key.
                ComDialog.showCumDialog(getContext(),"\u82e5\u8be5\u7b14\u4e1a\u52a1\u8d85\u8fc724\u5c0f\u65f6\u672a\u63d0\u4ea4\uff0c\u7cfb\u7edf\u5c06\u81ea\u52a8\u4f5c\u5e9f!", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        ComDialog.close();
                    }
                });
                break;
            default:
                break;
        }
        return false;
    }

    @OnClick({R.id.text_header_back})
    @Override
    public void onClick(View view) {
        // If ButtonUtils.isFastClick reports true, the tap is ignored.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_header_back:{
                ComDialog.showCumDialog(getContext(),"\u82e5\u8be5\u7b14\u4e1a\u52a1\u8d85\u8fc724\u5c0f\u65f6\u672a\u63d0\u4ea4\uff0c\u7cfb\u7edf\u5c06\u81ea\u52a8\u4f5c\u5e9f!", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        ComDialog.close();
                    }
                });
            } break;

        }
    }

    private void serachShen() {
        // Starts from the presenter's default header and business maps, then adds the subject code
        // and the selected row's pratyNo and contractsCode. The type 2 tag makes onNetResponse
        // route the reply to the ChangeListSon launch.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT011");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("pratyNo", itemBean.getPratyNo());
        busiMap.put("contractsCode", itemBean.getContractsCode());
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 2);
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int type) {
        super.onItemChildClick(adapter, view, type);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Tapping this view or btn only moves the selection to the tapped row.
            case R.id.text_mine_layout_people:
                clickIndex=type;
                setAdapter();
                break;
            case R.id.btn:
                clickIndex=type;
                setAdapter();
                break;
            case R.id.btnNext:
                // Takes the bean from the adapter's current data at the tapped position, then
                // requests details for it.
                itemBean= (ChangeEntity.ItemBean) adapter.getData().get(type);
                serachShen();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves exactly one row with status "1": each row now at "1" is reset to "0" and redrawn,
     * then the clicked row is set. Example: row 0 is preset and the user taps row 2. Row 0 goes to
     * "0", row 2 goes to "1", and notifyItemChanged runs for 0 and then for 2.
     */
    private void setAdapter(){
        List<ChangeEntity.ItemBean> mList=adapter.getData();
        for(int i=0;i<mList.size();i++){
            ChangeEntity.ItemBean item=mList.get(i);
            if(StringUtils.stringNull(item.getStatus()).equals("1")){
                item.setStatus("0");
                adapter.notifyItemChanged(i);
            }
        }
        // clickIndex must be a valid position here; both callers set it from the tapped row just
        // before calling.
        itemBean=mList.get(clickIndex);
        mList.get(clickIndex).setStatus("1");
        adapter.notifyItemChanged(clickIndex);

    }
}
