/*
 * Shows the list of maturity-payout items handed in through the "item" intent extra. The first row
 * is marked as chosen, and the reminder text is hidden if any row is eligible. Tapping the receive
 * button on an eligible row sends a KHT007 request carrying that row's pratyNo and contract code.
 * When a successful reply arrives under action id 3, the screen opens UploadCardActivity with the
 * returned applyId and applyDate plus the amount and row saved at tap time. Both back paths show a
 * warning dialog, and its button is what closes the screen.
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
import cpic.zhiyutong.com.adapter.ReceiveAdapter;
import cpic.zhiyutong.com.allnew.ui.self.idupload.UploadCardActivity;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReceiveList extends NetParentAc implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    Unbinder unbinder;

    /**
     * The items from the intent, in display order; positions reported by the adapter index into
     * this list.
     */
    private List<ReceiveEntity.ItemBean> receiveEntityBean;
    @BindView(R.id.txt_remind)
    TextView txt_remind;
    /**
     * The row whose KHT007 request is in flight or was last sent; it is forwarded whole to
     * UploadCardActivity.
     */
    private ReceiveEntity.ItemBean getItemBean;
    ReceiveEntity.ItemBean itemBean;
    /**
     * Amount taken from the tapped row at request time, so it matches the contract the reply
     * refers to.
     */
    private String sumCurFundAmt;
    /**
     * clickJump allows only one KHT007 request at a time. It is set back once any response
     * arrives, failed ones included.
     */
    boolean clickJump = true;
    boolean bBtn = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.ac_receive, null, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        receiveEntityBean = (ArrayList<ReceiveEntity.ItemBean>) getIntent().getSerializableExtra("item");
        adapter = new ReceiveAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // All rows arrive at once through the intent, so there is no paging and load-more is
        // turned off.
        adapter.setEnableLoadMore(false);
        adapter.getData().clear();
        itemBean = receiveEntityBean.get(0);
        //默认选择第一条
        receiveEntityBean.get(0).setStatus("1");
        // The adapter gets the same item objects, so the status set on the first row above shows
        // in its display.
        adapter.getData().addAll(receiveEntityBean);
        adapter.notifyDataSetChanged();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        textHeaderTitle.setText("金世满期领取");
        setContentView(view);
        if(receiveEntityBean !=null&& receiveEntityBean.size()>0){
            for (int i = 0; i<receiveEntityBean.size();i++){
                // Hides the reminder as soon as one row has isGetMq "Y"; the return only cuts the
                // loop short, since nothing follows it in onCreate.
                if("Y".equals(StringUtils.stringNull(receiveEntityBean.get(i).getIsGetMq()))){
                    txt_remind.setVisibility(View.GONE);
                    return;
                }
            }

        }
    }

    @Override
    public void onNetResponse(String result, int outHead, int actionId) {
        super.onNetResponse(result, outHead, actionId);
        clickJump = true;
        // When checkResponse rejects the reply, the method stops here; the flag has already been
        // reset above, so the user can tap again.
        if (!checkResponse(result, outHead)) {
            return;
        }
        AbsReEntity entity = gson.fromJson(result, AbsReEntity.class);
        // A reply counts as a success only when error.isSuc is exactly "1"; any other value falls
        // to the dialog branches below.
        if (entity != null && entity.getError().getIsSuc().equals("1")) {
            switch (actionId) {
                // 3 is the action id that serachAddres2 passes to doAction, so this case handles
                // KHT007 replies only.
                case 3:
                    // The reply is parsed again as a generic map because AbsReEntity is only used
                    // to read the error block; applyId and applyDate are nested under "item".
                    Map<String, Object> mapObject = gson.fromJson(result, Map.class);
                    Map<String, Object> mapNoList = (Map<String, Object>) mapObject.get("item");
                    String applyId = mapNoList.get("applyId").toString();
                    String applyDate = mapNoList.get("applyDate").toString();
                    Intent intent = new Intent(this, UploadCardActivity.class);
                    intent.putExtra("applyId", applyId);
                    intent.putExtra("applyDate", applyDate);
                    intent.putExtra("sumCurFundAmt",sumCurFundAmt);//领取金额
                    // Both values come from the row whose request this reply answers.
                    intent.putExtra("getItemBean",getItemBean);
                    startActivity(intent);

                    break;
            }
        } else if (entity != null && entity.getError() != null && entity.getError().getMsg() != null) {
            DalogUtil.getInstance().createFailedDalog(ReceiveList.this, entity.getError().getMsg());
            DalogUtil.getInstance().showDalog();
        } else {
            DalogUtil.getInstance().createFailedDalog(ReceiveList.this, "系统异常");
            DalogUtil.getInstance().showDalog();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false without calling super; for back, the dialog's
        // button is what calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回键才出现弹框
            ComDialog.showCumDialog(getContext(), "若该笔业务超过24小时未提交，系统将自动作废!", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComDialog.close();
                    finish();
                }
            });
        }
        return false;
    }

    @Override
    @OnClick({R.id.text_header_back})
    public void onClick(View view) {
        // Ends early whenever ButtonUtils.isFastClick reports true, before any dialog is shown.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Only text_header_back is bound to this method, and it shows the same warning as the back
        // key.
        if (view.getId() == R.id.text_header_back) {
            //未进入下一步有点击返回出现弹窗
            ComDialog.showCumDialog(getContext(), "若该笔业务超过24小时未提交，系统将自动作废!", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ComDialog.close();
                }
            });
        }
    }


    /**
     * 按所选条目发起 KHT007 请求
     *
     * @param position
     */
    private void serachAddres2(int position) {
        // The head names the KHT007 subject, and the body identifies the contract by the tapped
        // row's pratyNo and contractsCode; action id 3 sends the reply to the matching case in
        // onNetResponse.
        Map<String, Object> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "KHT007");
        Map<String, String> body = ParentPresenter.getBusiMap(null);
        body.put("pratyNo", receiveEntityBean.get(position).getPratyNo());
        body.put("contractsCode", receiveEntityBean.get(position).getContractsCode());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 3);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only the receive button reacts, and only on rows whose isGetMq is "Y"; taps on other
        // rows or other child views do nothing beyond the base handling.
        if (view.getId() == R.id.txt_contracts_receive&& "Y".equals(StringUtils.stringNull(receiveEntityBean.get(position).getIsGetMq()))) {
            if (clickJump) {
                // The flag is cleared before sending, so further taps are ignored until a response
                // arrives. The amount and the row are stored with the request, so they match the
                // contract it asks for.
                clickJump = false;
                sumCurFundAmt = receiveEntityBean.get(position).getSumCurFundAmt();
                getItemBean = receiveEntityBean.get(position);
                serachAddres2(position);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
