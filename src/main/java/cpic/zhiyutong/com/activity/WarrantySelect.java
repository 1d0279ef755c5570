/*
 * Shows the details of one policy passed in the intent extra "item": its text fields fill the
 * header views, and its gpProd entries fill a recycler without paging. If the extra is absent, the
 * activity leaves through onBackPressed without setting a content view. onNetResponse replaces the
 * rows with the reply's "item" array on a list reply and removes a row on code 145. Nothing in
 * this class sends a request itself.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.WarrantySelectAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.WarrantyEntity;
import cpic.zhiyutong.com.entity.WarrantyItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

//保单详情

public class WarrantySelect extends NetParentAc implements AdapterView.OnItemSelectedListener{
    public static final int REQUEST_CODE_BANK_91 = 144;
    protected String mobile;//手机号码
    protected String userId;//当前  登陆用户id
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    Unbinder unbinder;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_info_sf)
    TextView text_info_sf;

    @BindView(R.id.text_info_jyc)
    TextView text_info_jyc;

    @BindView(R.id.text_info_tellc)
    TextView text_info_tellc;

    @BindView(R.id.text_info_startDate)
    TextView text_info_startDate;

    @BindView(R.id.text_info_endDate)
    TextView text_info_endDate;

    @BindView(R.id.text_info_next_right)
    Button text_info_next_right;



    String code;
    WarrantyItem.ItemBean itemBean;
    private int indexPosition;

    private String type = "1";

    WarrantyEntity.ItemBean item;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View  mView = LayoutInflater.from(this).inflate(R.layout.ac_warrantyselect, null, false);

        // Read before binding; null when the extra is absent, and the cast requires it to be a
        // WarrantyEntity.ItemBean.
        item = (WarrantyEntity.ItemBean)getIntent().getSerializableExtra("item");

        unbinder = ButterKnife.bind(this, mView);
        presenter.setiView(this);
        adapter = new WarrantySelectAdapter(getContext());
        adapter.setOnItemChildClickListener(this);//-----按钮的点击监听事件
        adapter.setOnItemClickListener(this);//-----按钮的点击监听事件
        //关闭上拉加载更多
        adapter.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Both branches set the title, the content view and the fields; they differ only in
        // whether gpProd rows are added. initializeSelect dereferences item, so it must stay
        // inside this null check.
        if(item != null){
            if(item.getGpProd()!=null){
                adapter.getData().clear();
                adapter.getData().addAll(item.getGpProd());
                adapter.notifyDataSetChanged();
                textHeaderTitle.setText("保单详情");
                setContentView(mView);
                initializeSelect();
            }else {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                textHeaderTitle.setText("保单详情");
                setContentView(mView);
                initializeSelect();
            }

        }else {
            //没有保单数据时返回
            onBackPressed();
        }

    }

    //初始话数据;
    public void initializeSelect(){
        // Null fields are shown as empty strings rather than passed to setText.
        text_info_sf.setText(item.getPolNo()==null?"":item.getPolNo());
        text_info_jyc.setText(item.getCompanyName()==null?"":item.getCompanyName());
        text_info_tellc.setText(item.getRealName()==null?"":item.getRealName());
        String startDate="";
        String endDate="";

        startDate=item.getEffDate()==null?"":item.getEffDate();
        // Keeps only the first 10 characters, so a longer timestamp is cut to its date part;
        // values of 10 characters or fewer are kept as they are.
        if(startDate.length()>10){
            startDate = startDate.substring(0,10);
        }

        endDate=item.getEndDate()==null?"": item.getEndDate();
        if(endDate.length()>10){
            endDate = endDate.substring(0,10);
        }

        text_info_startDate.setText(startDate);
        text_info_endDate.setText(endDate);

        String liabStatusName = item.getLiabStatusName()==null?"":item.getLiabStatusName();
        // The status name picks background drawable level 3, 4 or 5; any other name leaves the
        // level as it was.
        if("有效".equals(liabStatusName)){
            text_info_next_right.getBackground().setLevel(3);
        }else if("停效".equals(liabStatusName)){
            text_info_next_right.getBackground().setLevel(4);
        }else if("终止".equals(liabStatusName)){
            text_info_next_right.getBackground().setLevel(5);
        }
    }



    // 网络查询
    @Override
    public void onNetResponse(String json, int status, int requestCode) {
        super.onNetResponse(json, status, requestCode);
        // Replies failing the base check are dropped with no change to the list.
        if (!checkResponse(json, status)) {
            return;
        }
        //基类
        AbsReEntity base = gson.fromJson(json, AbsReEntity.class);
        HashMap<String,String> responseBody = new HashMap<>();
        if (base.getError().getIsSuc().equals("1")) {
            if (requestCode == REQUEST_CODE_BANK_91) {//保单列表查询
                // Parsed as a generic Map, so the rows added are Gson's untyped values for the
                // "item" array, not typed beans.
                Map<String, Object> map = gson.fromJson(json, Map.class);
                if (map != null) {
                    adapter.getData().clear();
                    adapter.getData().addAll((Collection) map.get("item"));
                    adapter.notifyDataSetChanged();
                }
            }
            // Replies tagged 145 remove the row at indexPosition.
            if(requestCode == 145){
                adapter.getData().remove(indexPosition);
                adapter.notifyItemRemoved(indexPosition);
            }
        } else {
            // A failure without a message shows nothing; one with a message opens the failure
            // dialog.
            if(base.getError().getMsg()!=null) {
                DalogUtil.getInstance().createFailedDalog(this, base.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }
    }


    //----------按钮的点击监听事件
    @Override
    @OnClick({R.id.text_header_back})
    public void onClick(View v) {
        // Fast repeated clicks are dropped before super.onClick runs.
        if (ButtonUtils.isFastClick()) {//防重复点击
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // 不需要写代码
    }
}
