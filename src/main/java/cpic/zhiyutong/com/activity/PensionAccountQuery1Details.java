/*
 * Shows the fund list of one pension product passed in by the launching screen. onCreate binds the
 * inflated layout and sets up a list adapter with load-more off. initView then fills the adapter
 * from the Intent's serialized map and writes the formatted asset total. onNetResponse can later
 * replace the rows with a contract list from the server, and getMoneyType turns a numeric string
 * into an amount without its currency symbol.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PensionAccountQuery1DetailsAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SerializableMap;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/* 养老金账户查询 */
public class PensionAccountQuery1Details extends NetParentAc implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_info_zichan)
    TextView text_info_zichan;
    /*账户列表*/
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Map<String,Object> fundList;
    String type;
    String code;
    int index;
    String name;
    private String productSum;
    private String productName;

    Unbinder unbinder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.ac_pension_query1_xq, null, false);
        // Binds against the inflated view rather than the window, because setContentView only runs
        // at the end of onCreate.
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        adapter = new PensionAccountQuery1DetailsAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Must run before the title is set below, since it is what loads productName from the
        // Intent.
        initView();
        textHeaderTitle.setText(productName);
        setContentView(view);
    }

    private void initView() {
        // The launching Intent must carry a SerializableMap under fundList, or the cast or getMap
        // call fails; the map's own fundList entry holds the rows.
        fundList = ((SerializableMap)getIntent().getExtras().get("fundList")).getMap();
        ArrayList list = new ArrayList();
        productSum = getIntent().getStringExtra("productSum");
        productName = getIntent().getStringExtra("productName");
        if(fundList == null){
            list = new ArrayList();
        }else{
            list = (ArrayList) fundList.get("fundList");
        }

        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();
        // Without a productSum extra the asset text keeps whatever the layout gave it.
        if(productSum != null){
            text_info_zichan.setText(getMoneyType(productSum));
        }

    }

    @Override
    public void onNetResponse(String response, int what, int type) {
        super.onNetResponse(response, what, type);
        // checkResponse decides whether the reply is usable; on false nothing on screen changes.
        if (!checkResponse(response,what)){
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(response, AbsReEntity.class);
        Map<String,Object> resultData = new HashMap<>();
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if(absReEntity.getError().getIsSuc().equals("1")){
            // 144 is the only request id handled; a success reply without item or contractList
            // leaves the current rows in place.
            if(type == 144){
                resultData = gson.fromJson(response,Map.class);
                Map<String,Object> item = (Map<String,Object>) resultData.get("item");
                if(item != null && item.get("contractList") != null){
                    final ArrayList<Map<String,Object>> contractList = (ArrayList<Map<String, Object>>) item.get("contractList");
                    adapter.getData().clear();
                    adapter.getData().addAll(contractList);
                    adapter.notifyDataSetChanged();
                }


            }
        }else{
            // A failed reply shows a dialog only when the server supplied a message; otherwise it
            // is ignored silently.
            if(absReEntity.getError().getMsg()!=null){
                DalogUtil.getInstance().createFailedDalog(this, absReEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }

    }

    @Override
    @OnClick(R.id.text_header_back)
    public void onClick(View view) {
        // Repeated quick taps are dropped before the base class sees the click.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        if(view.getId() == R.id.text_header_back){
            finish();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Null or empty input is treated as 0, giving 0.00. Any other value is formatted in the
     * Locale.CHINA currency style with two decimals and grouping, and the leading currency symbol
     * is cut off, so 1234.5 becomes 1,234.50. For a negative result the sign and the symbol are
     * both cut and the sign is put back. Text that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    public static String getMoneyType(String mone) {
        if (mone == null || "".equals(mone))
            mone = "0";
        Double cash = Double.parseDouble(mone);
        String sAmount = NumberFormat.getCurrencyInstance(
                Locale.CHINA).format(cash);
        return sAmount.startsWith("-") ? "-" + sAmount.substring(2) : sAmount.substring(1, sAmount.length());
    }

}
