/*
 * Shows a pension account screen built from three requests sent one after another to one service
 * endpoint. onCreate binds the views, sets up two lists and sends the first query with request
 * code 144. Each successful or no-data answer in onNetResponse sends the next query, so the
 * contract list and totals arrive first, then a product sum, then the product list for the second
 * list. The request code given to presenter.doAction comes back as arg1 and picks the branch that
 * handles the answer. Amounts are shown through getMoneyType, which strips the currency symbol
 * from a Chinese-locale currency string.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PensionAccountQuery1Adapter;
import cpic.zhiyutong.com.adapter.PensionAccountQuery2Adapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extends NetParentAc, from which presenter, gson, adapter, checkResponse and the loading dialog
 * calls used below are inherited.
 */
public class PensionAccountQueryList extends NetParentAc implements AdapterView.OnItemSelectedListener {


    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;

    @BindView(R.id.text_info_name)
    TextView textIntputName;

    @BindView(R.id.line2_text_baoer)
    TextView line2_text_baoer;
    @BindView(R.id.line2_text_baoer2)
    TextView line2_text_baoer2;

    @BindView(R.id.txt_total_revenue)
    TextView txt_total_revenue;
    @BindView(R.id.linear)
    LinearLayout linearLayout;


    /**
     * Adapter of the second list, which holds the product list; the first list uses the inherited
     * adapter field.
     */
    protected BaseQuickAdapter adapter2;

    protected String userId;
    protected String mobile;

    /**
     * Request codes of the second and third queries; they only need to differ from each other and
     * from 144 so that onNetResponse can tell the answers apart.
     */
    private int REQUEST_CODE_TWO = 0x7878;
    private int REQUEST_CODE_Three = 0x6969;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SharePreferenceUtil.getUserId();
        mobile = SharePreferenceUtil.getMobile();
        // The layout is inflated and bound before setContentView, so every bound field can be used
        // in the lines that follow.
        View root = LayoutInflater.from(this).inflate(R.layout.ac_pension_query, null, false);
        unbinder = ButterKnife.bind(this, root);
        // When the starting intent carries zizhu equal to "1", the view bound as linearLayout is
        // hidden; any other value, or no extra at all, leaves it shown.
        if("1".equals(getIntent().getStringExtra("zizhu"))){
            linearLayout.setVisibility(View.GONE);
        }
        // The view is registered with the presenter before the first request so that the answer
        // can be delivered back to onNetResponse.
        presenter.setiView(this);
        adapter = new PensionAccountQuery1Adapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        adapter2 = new PensionAccountQuery2Adapter(getContext());
        adapter2.setOnItemChildClickListener(this);
        adapter2.setOnItemClickListener(this);
        adapter2.setEnableLoadMore(false);
        LinearLayoutManager layManage = new LinearLayoutManager(this);
        LinearLayoutManager layManage2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layManage);
        // Nested scrolling is turned off on both lists so that neither takes part in nested
        // scrolling with a parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        recyclerView2.setLayoutManager(layManage2);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(adapter2);
        textHeaderTitle.setText("养老金");

        setContentView(root);

        // Starts the query chain; the other two requests are only ever sent from onNetResponse.
        serachPension1();
    }

    @Override
    public void onNetResponse(String response, int what, int arg1) {
        super.onNetResponse(response, what, arg1);
        // If the inherited check rejects the response, nothing more is done and no further query
        // in the chain is sent.
        if (!checkResponse(response, what)) {
            return;
        }
        // The body is parsed twice: once as AbsReEntity for the success flag and message, and
        // again as a plain Map for the data of each branch.
        AbsReEntity obj = gson.fromJson(response, AbsReEntity.class);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        // Only isSuc equal to "1" counts as success; any other value falls through to the message
        // handling below.
        if (obj.getError().getIsSuc().equals("1")) {
            if (arg1 == 144) {
                // Code 144 answers the first query: the contract list replaces the first list's
                // data, leaving it empty if the list is missing, and the second query (type 1) is
                // sent before the totals are shown. If item is missing, nothing is shown and the
                // chain stops here.
                Map<String, Object> tempMap = gson.fromJson(response, Map.class);
                Map<String, Object> item = (Map<String, Object>) tempMap.get("item");
                if (item != null) {
                    ArrayList<Map<String, String>> arrayList = (ArrayList<Map<String, String>>) item.get("contractList");
                    adapter.getData().clear();
                    if (arrayList != null) {
                        adapter.getData().addAll(arrayList);
                    }
                    adapter.notifyDataSetChanged();
                    serachPension2(1, REQUEST_CODE_TWO, true);
                    initView(item);
                }
            }

            // Second answer: the third query (type 2) is sent whether or not item is present, and
            // productSum is shown only when it is. If the body parses to null, the chain ends and
            // the loading dialog is hidden.
            if (arg1 == REQUEST_CODE_TWO) {
                Map<String, Object> tempMap = gson.fromJson(response, Map.class);
                Map<String, Object> item = null;
                if (tempMap != null) {
                    item = (Map<String, Object>) tempMap.get("item");
                    serachPension2(2, REQUEST_CODE_Three, false);
                    if (item != null) {
                        initView2(item);
                    }
                } else {
                    hideLoadingDialog();
                }

            }
            // The third answer ends the chain: a productList that is present replaces the second
            // list's data, while a missing item or list leaves the old rows in place.
            if (arg1 == REQUEST_CODE_Three) {
                List<Map<String, String>> arrayList = new ArrayList<>();
                Map<String, List<Map<String, String>>> mapMap = new HashMap<>();
                Map<String, Object> tempMap = gson.fromJson(response, Map.class);
                if (tempMap == null || tempMap.get("item") == null) {
                } else {
                    Map<String, Object> item = (Map<String, Object>) tempMap.get("item");
                    arrayList = (ArrayList<Map<String, String>>) item.get("productList");
                    if (arrayList != null) {
                        adapter2.getData().clear();
                        adapter2.getData().addAll(arrayList);
                        adapter2.notifyDataSetChanged();
                    }
                }
            }

        } else {
            if (obj.getError().getMsg() != null) {
                // A message that contains the first listed text, or equals either full text, is
                // treated as empty data; any other message is shown in a failure dialog and the
                // chain stops there. A null message does nothing at all.
                if (!(obj.getError().getMsg().indexOf("暂无") >= 0) && !("暂无相关合同号".equals(obj.getError().getMsg())) && !("未获取任何数据".equals(obj.getError().getMsg()))) {
                    DalogUtil.getInstance().createFailedDalog(this, obj.getError().getMsg());
                    DalogUtil.getInstance().showDalog();
                } else {
                    // "no data" answers still move on to the next query
                    if (arg1 == 144) {
                        serachPension2(1, REQUEST_CODE_TWO, true);
                    } else if (arg1 == REQUEST_CODE_TWO) {
                        serachPension2(2, REQUEST_CODE_Three, false);
                    }
                }
            }
        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btnSubmit})
    public void onClick(View view) {
        // When ButtonUtils.isFastClick returns true, the click is dropped before the parent's
        // onClick runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.btnSubmit:
                Intent intent = new Intent(this, PaySelectList.class);
                startActivity(intent);
                break;
            case R.id.btn_next:
            case R.id.part_layout_add_family:
                startActivityForResult(new Intent(this, PensionAccountAdd.class), 2);
                break;
            default:
                break;
        }
    }


    private void pension() {
        this.showMsg("222");
    }


    String code;

    String type;

    String name;

    int index;

    private int indexPosition;

    PensionAccountItem.ItemBean itemBean;

    private void initView(Map<String, Object> map) {
        // A missing sum or sumProfit is passed on as an empty string, which getMoneyType shows as
        // zero.
        line2_text_baoer.setText(getMoneyType(map.get("sum") == null ? "" : map.get("sum").toString()));
        txt_total_revenue.setText(getMoneyType(map.get("sumProfit") == null ? "" : map.get("sumProfit").toString()));
    }

    private void initView2(Map<String, Object> map) {
        line2_text_baoer2.setText(getMoneyType(map.get("productSum") == null ? "" : map.get("productSum").toString()));
    }

    /**
     * Formats an amount with grouping and two decimals but without a currency sign; for example
     * "1234.5" is formatted as the sign followed by 1,234.50, and "1,234.50" is returned. Null or
     * "" is read as 0 and gives "0.00", while text that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    public static String getMoneyType(String number) {
        //将金额转化为double类型的数据
        double num = Double.parseDouble(number == null || "".equals(number) ? "0" : number);
        //使用java提供的NumberFormat类
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
        String m = nf.format(num);
        //去掉钱数中的货币符号，使用字符串截取的方式
        m = m.startsWith("-") ? "-" + m.substring(2) : m.substring(1, m.length());
        return m;
    }

    /**
     * Builds the first request with page 0 and size 3 and sends it with request code 144, which
     * routes its answer to the first branch of onNetResponse.
     */
    private void serachPension1() {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_050");
        Map body = ParentPresenter.getBusiMap(null);
        body.put("pageNo", "0");
        body.put("pageSize", "3");
        body.put("queryType", "1");
        body.put("sellFounds", "3");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 144, true);
    }

    /**
     * Sends the second or third query with the same subject: type becomes queryType, key comes
     * back as arg1 to pick the handler, and flag is passed to doAction unchanged. A pageSize of 99
     * asks for up to 99 rows on one page.
     */
    private void serachPension2(int type, int key, boolean flag) {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_051");
        Map body = ParentPresenter.getBusiMap(null);
        body.put("pageNo", "0");
        body.put("pageSize", "99");
        body.put("queryType", type + "");
        body.put("sellFounds", "3");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, key, flag);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
