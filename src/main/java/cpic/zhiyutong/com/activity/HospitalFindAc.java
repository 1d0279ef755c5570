/*
 * Runs a hospital lookup screen: on creation it requests the province and city list (request code
 * 24), and pressing Enter in the search box sends a hospital query (code 25) built from the chosen
 * province, the chosen city and the typed name. onNetResponse dispatches on the request code. Code
 * 24 fills the two-level option lists that the click handler hands to the drop-down picker, and
 * code 25 replaces the contents of the results adapter. Until the code-24 response arrives, the
 * option lists are empty and clicks on the city text or the triangle icon do nothing.
 * showSuccessDialog builds a bottom dialog with a province list and a city list, which share the
 * selection state held in postionIndex, postionIndexCity, showList and IsSel.
 */
package cpic.zhiyutong.com.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.CityProvinceQueryAdapter;
import cpic.zhiyutong.com.adapter.CityQueryAdapter;
import cpic.zhiyutong.com.adapter.HospitalQueryAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CityItem;
import cpic.zhiyutong.com.entity.HospitalItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.Renzh2Dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HospitalFindAc extends NetParentAc {

    private OptionsPickerView pvOptions;
    /**
     * ProvinceName and CityName are set by the dialog's click handlers; HospitalName holds the
     * last text submitted from the search box.
     */
    private String ProvinceName = "";
    private String CityName = "";
    private String HospitalName = null;
    /**
     * Stays false until showSuccessDialog or a province click has built showList; after that,
     * reopening the dialog reuses the existing showList instead of rebuilding it.
     */
    boolean IsSel=false;
    /**
     * Cities whose parent code matches the province selected in the dialog, in CityList order.
     */
    List<CityItem.ItemBean.CityListBean> showList=null;
    /**
     * Both indices start at 0, so the first time the dialog opens it marks the first province and
     * that province's first city.
     */
    private int postionIndex = 0;
    private int postionIndexCity = 0;

    /**
     * Replaced wholesale by the code-24 response rather than appended to.
     */
    List<CityItem.ItemBean.CityListBean> CityList = new ArrayList<>();
    List<CityItem.ItemBean.ProvinceListBean> ProvinceList = new ArrayList<>();
    List<HospitalItem.ItemBean> HospitalList = new ArrayList<>();
    /**
     * options1Items holds province names in ProvinceList order. options2Items is parallel to it:
     * entry i lists the names of cities whose parent code equals province i's code. Entries are
     * appended without clearing, so each code-24 response adds its provinces after any already
     * present.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_right_img)
    TextView textHeaderRightImg;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_header_right_text_2)
    TextView textHeaderRightText2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_selectText)
    EditText et_selectText;
    @BindView(R.id.tv_sp_list)
    TextView tv_cityname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_hospital_find);
        ButterKnife.bind(this);
        this.presenter = new ParentPresenter();
        this.presenter.setiView(this);
        textHeaderTitle.setText("医院信息查询");
        // Sends the province and city request before the adapter is set up; the code-24 branch of
        // onNetResponse never touches the adapter.
        GetCity();
        initView();
        et_selectText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to ACTION_DOWN, so one Enter press, which also produces an
                // ACTION_UP, sends a single query.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    HospitalName=et_selectText.getText().toString();
                    // While the city text still shows the placeholder, no province or city has
                    // been picked. Returning false leaves the key event unconsumed.
                    if("选择省市".equals(tv_cityname.getText().toString())){
                        showMsg("请选择省市");
                        return false;
                    }
                    // length() counts Java chars, so a three-character name is rejected with the
                    // dialog and no request is sent.
                    if(HospitalName.length()<4){
                        Renzh2Dialog.showCumDialog(getContext(),"医院名称不少于4个汉字，请输入");
                        return false;
                    }
                    // Subject KHT038 with request code 25. The province comes from the city view's
                    // tag and the city from its visible text, and the reply is handled by the
                    // code-25 branch of onNetResponse.
                    Map<String, Object> map = ParentPresenter.getHeadMap(null);
                    map.put("subject", "KHT038");
                    Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
                    busiMap.put("districtProvince", tv_cityname.getTag().toString());
                    busiMap.put("districtCity", tv_cityname.getText().toString());
                    busiMap.put("hospitalName", HospitalName);
                    presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", map, busiMap, 25);
                    // Hides the soft keyboard once the query is sent, and returns true to consume
                    // the Enter key.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Assigns the shared adapter that the code-25 response later fills with
        // HospitalItem.ItemBean entries.
        adapter = new HospitalQueryAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.text_header_back,R.id.tv_sp_list,R.id.iv_xiasanjiao})
    @Override
    public void onClick(View v) {
        // Rapid repeat clicks return before base handling and before any picker opens.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            // The triangle icon and the city text open the same picker, and only once
            // options1Items holds at least one province.
            case R.id.iv_xiasanjiao:
                if (options1Items.size() > 0) {
                    showDropDownListDialog(tv_cityname, options1Items, options2Items);
                }
                break;
            case R.id.tv_sp_list:
                if (options1Items.size() > 0) {
                    showDropDownListDialog(tv_cityname, options1Items, options2Items);
                }
                break;
        }
    }


    /**
     * 查询省市列表
     */
    private void GetCity() {
        // Subject ZYT_WT_056 with an empty business map; the reply is routed by request code 24.
        Map<String, Object> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_056");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", map, busiMap, 24);
    }

    @Override
    public void onNetResponse(String result, int statusCode, int sendVcode) {
        super.onNetResponse(result, statusCode, sendVcode);
        System.out.println("code-"+statusCode+"sendVcode--"+sendVcode+"返回值----"+result);
        // Responses that fail checkResponse are dropped. The rest are first parsed as the generic
        // AbsReEntity, so the success flag "1" can be read before the JSON is parsed into the type
        // for its request code.
        if (!checkResponse(result, statusCode))
            return;
        AbsReEntity absReEntity = gson.fromJson(result, AbsReEntity.class);
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (sendVcode == 24) {
                CityItem cityItem = new Gson().fromJson(result, CityItem.class);
                CityList = cityItem.getItem().getCityList();
                ProvinceList = cityItem.getItem().getProvinceList();
                //下拉菜单
                for (int i = 0; i < ProvinceList.size(); i++) {
                    CityItem.ItemBean.ProvinceListBean ProDTO = ProvinceList.get(i);
                    options1Items.add(ProDTO.getDISTRICT_NAME());
                    List<Object> CityItems = new ArrayList<>();
                    for (int j = 0; j < CityList.size(); j++) {
                        CityItem.ItemBean.CityListBean CityDTO = CityList.get(j);
                        if (CityDTO.getPARENT_DISTIRCT_CODE().equals(ProDTO.getDISTRICT_CODE())) {
                            CityItems.add(CityDTO.getDISTRICT_NAME());
                        }
                    }
                    options2Items.add(CityItems);
                }
            } else if (sendVcode == 25) {
                // Clears the adapter's own list in place, refills it and notifies, so an empty
                // result list blanks the screen.
                HospitalItem hospitalItem = new Gson().fromJson(result, HospitalItem.class);
                HospitalList = hospitalItem.getItem();
                adapter.getData().clear();
                adapter.getData().addAll(HospitalList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Shows the server's error message in a failure dialog when one is present; otherwise
            // falls back to a generic short message.
            if (absReEntity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, absReEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String log = "";
        // Switches on resultCode, not requestCode; only result 24 reads and prints the "item"
        // extra.
        switch (resultCode) {
            case 24:
                log = data.getStringExtra("item");
                System.out.println(log);
        }
    }
    @Override
    public void afterClose() {
        super.afterClose();
        Intent intent = new Intent();
        setResult(790, intent);
        finish();
    }
    /**
     * Builds a bottom-anchored dialog whose left list shows provinces and right list shows the
     * cities of the selected province. Picking a city writes its name into tv_cityname and closes
     * the dialog.
     */
    private void showSuccessDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        //获取自定义布局文件dialog_layout_list_city.xml的视图
        final View Successlayout = factory.inflate(R.layout.dialog_layout_list_city, null);

        final AlertDialog loseAlertDialog = new AlertDialog.Builder(this).setView(Successlayout).create();
        loseAlertDialog.show();
        Window window = loseAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        loseAlertDialog.setCanceledOnTouchOutside(true);

        RecyclerView recyclerView_address = (RecyclerView) Successlayout.findViewById(R.id.recycler_view_1);
        RecyclerView recyclerView_address2 = (RecyclerView) Successlayout.findViewById(R.id.recycler_view_2);

        BaseQuickAdapter adapterP = new CityProvinceQueryAdapter();
        adapterP.setOnItemChildClickListener(this);
        adapterP.setOnItemClickListener(this);
        adapterP.setEnableLoadMore(true);
        adapterP.setOnItemChildClickListener(this);
        adapterP.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_address.setLayoutManager(mLayoutManager);
        recyclerView_address.clearFocus();
        recyclerView_address.setNestedScrollingEnabled(false);
        recyclerView_address.setAdapter(adapterP);
        // Scrolls both lists to the last chosen positions, so reopening the dialog shows the
        // previous selection.
        recyclerView_address.scrollToPosition(postionIndex);

        BaseQuickAdapter adapterC = new CityQueryAdapter();
        adapterC.setOnItemChildClickListener(this);
        adapterC.setOnItemClickListener(this);
        adapterC.setEnableLoadMore(true);
        adapterC.setOnItemChildClickListener(this);
        adapterC.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        recyclerView_address2.setLayoutManager(mLayoutManager2);
        recyclerView_address2.clearFocus();
        recyclerView_address2.setNestedScrollingEnabled(false);
        recyclerView_address2.setAdapter(adapterC);
        recyclerView_address2.scrollToPosition(postionIndexCity);

        // Hands ProvinceList itself to the adapter and then sets exactly one select flag to 1.
        // ProvinceList.get(postionIndex) needs a non-empty list, or it throws
        // IndexOutOfBoundsException.
        adapterP.addData(ProvinceList);
        for (int i = 0; i < ProvinceList.size(); i++) {
            ProvinceList.get(i).setSelect(0);
        }
        ProvinceList.get(postionIndex).setSelect(1);
        adapterP.notifyDataSetChanged();
        // When showList already exists it is shown as is. Otherwise it is built from the province
        // at postionIndex and IsSel is set, so later openings take the first branch.
        if(IsSel){
            adapterC.addData(showList);
        }else{
            String province_code=ProvinceList.get(postionIndex).getDISTRICT_CODE();
            showList=new ArrayList<>();
            IsSel=true;
            for (CityItem.ItemBean.CityListBean CityDTO : CityList) {
                if (province_code.equals(CityDTO.getPARENT_DISTIRCT_CODE())) {
                    showList.add(CityDTO);
                }
            }
            adapterC.getData().clear();
            adapterC.addData(showList);
        }
        // Marks only the city at postionIndexCity, which must be a valid index into showList.
        for (int i = 0; i < showList.size(); i++) {
            showList.get(i).setSelect(0);
        }
        showList.get(postionIndexCity).setSelect(1);
        adapterC.notifyDataSetChanged();
        // A province click moves the select flag, records the index and name, and rebuilds
        // showList for that province. It then replaces the city adapter's data; postionIndexCity
        // and the city flags are left as they were.
        adapterP.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < ProvinceList.size(); i++) {
                    ProvinceList.get(i).setSelect(0);
                }
                ProvinceList.get(position).setSelect(1);
                adapterP.notifyDataSetChanged();
                postionIndex = position;
                ProvinceName = ProvinceList.get(position).getDISTRICT_NAME();
                String province_code=ProvinceList.get(position).getDISTRICT_CODE();
                showList=new ArrayList<>();
                IsSel=true;
                for (CityItem.ItemBean.CityListBean CityDTO : CityList) {
                    if (province_code.equals(CityDTO.getPARENT_DISTIRCT_CODE())) {
                        showList.add(CityDTO);
                    }
                }
                adapterC.getData().clear();
                adapterC.addData(showList);
            }
        });
        // A city click records its index and name, moves the select flag, writes the name into
        // tv_cityname and dismisses the dialog.
        adapterC.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                postionIndexCity = position;
                CityName = showList.get(position).getDISTRICT_NAME();
                for (int i = 0; i < showList.size(); i++) {
                    showList.get(i).setSelect(0);
                }
                showList.get(postionIndexCity).setSelect(1);
                adapterC.notifyDataSetChanged();
                tv_cityname.setText(CityName);
                loseAlertDialog.dismiss();
            }
        });
    }
}
