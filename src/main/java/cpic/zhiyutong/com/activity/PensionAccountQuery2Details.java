/*
 * Shows one pension product's details and its transaction history. onCreate binds the inflated
 * layout and prepares the list adapter. initView then reads the product map from the Intent and
 * fills the header, yield, net value, date and term texts. It also saves sellFounds and sets the
 * progress bar from elapsed days against total days. serachPension2 sends the history request with
 * that sellFounds value under request id 144, and onNetResponse puts the returned transDetails
 * rows into the adapter.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PensionAccountQuery2DetailsAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SerializableMap;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/* 养老金账户查询 */
public class PensionAccountQuery2Details extends NetParentAc implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_info_zichan)
    TextView text_info_zichan;
    @BindView(R.id.text_info_jingzichan)
    TextView text_info_jingzichan;
    @BindView(R.id.jindu)
    SeekBar jindu;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.date)
    TextView date;
    /*账户列表*/
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The product's key-value data from the launching Intent; every text in the upper part of the
     * screen is read from it.
     */
    Map<String,Object> productList;
    String type;
    String code;
    int index;
    String name;

    Unbinder unbinder;
    /**
     * Set by initView and sent as the query key by serachPension2, so initView must run first.
     */
    private String sellFounds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.ac_pension_query2_xq, null, false);
        // Bound against the detached inflated view because the content view is set only at the end
        // of onCreate.
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        adapter = new PensionAccountQuery2DetailsAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        initView();
        serachPension2();
        setContentView(view);
    }

    private void initView() {
        // The Intent must carry a SerializableMap under productList; most missing keys fall back
        // to empty or zero text below.
        productList = ((SerializableMap)getIntent().getExtras().get("productList")).getMap();

        textHeaderTitle.setText(productList.get("productName") == null?"":productList.get("productName").toString());
        String annualRatio = productList.get("annualRatio") == null?"":productList.get("annualRatio").toString();
        DecimalFormat df=new DecimalFormat("0.00");
        // Rounds the ratio to two decimals and then appends "%". For example 4.5 gives "4.50" and
        // is shown as "4.50%".
        Double ann = Double.valueOf(df.format(Double.parseDouble(annualRatio)));
        text_info_zichan.setText(df.format(ann)+"%");
        /*净资产*/
        text_info_jingzichan.setText(getMoneyType(productList.get("worthValue") == null?"0":productList.get("worthValue").toString()));

        String startDate = productList.get("productStartDate") == null?"":productList.get("productStartDate").toString();
        String endDate = productList.get("productEndDate") == null?"":productList.get("productEndDate").toString();
        this.startDate.setText(startDate);
        this.endDate.setText(endDate);
        /*业务期限*/
        date.setText("产品期限"+(productList.get("productDeadline") == null?"0":productList.get("productDeadline").toString())+"天");
        // Unlike the other keys, sellFounds is read without a null fallback, so the product map
        // must contain it.
        sellFounds = productList.get("sellFounds").toString();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = simpleDateFormat.format(date);
        // Both counts start from the product start date: elapsed days up to today and the full
        // term. For example, 30 elapsed days of a 120-day term give 30 / 120 * 100 = 25.
        double day = daysBetween(startDate, currentDate);
        double daysBetween = daysBetween(startDate, endDate);
        double jindu = day/daysBetween*100;

        DecimalFormat df2=new DecimalFormat("#");
        Double jind = (Double.isInfinite(jindu) || Double.isNaN(jindu)) ? jindu : Double.valueOf( df2.format(jindu));
        // The cast truncates, so 25.9 shows as 25. With a zero-day term the ratio is NaN or
        // infinite, which the cast turns into 0 or the largest or smallest int, and the progress
        // bar clamps that into its range.
        this.jindu.setProgress((int) jindu);
    }
    /**
     * Returns whole days from smdate to bdate, both in yyyy-MM-dd form. A null or empty start
     * falls back to a fixed far-past date and a null or empty end to a fixed far-future date, so a
     * missing end date makes the progress close to zero. A date that cannot be parsed leaves the
     * result at 0.
     */
    public double daysBetween(String smdate,String bdate) {
        if(smdate == null || "".equals(smdate)){
            smdate = "1900-01-01";
        }
        if(bdate == null || "".equals(bdate)){
            bdate = "9999-12-30";
        }
        long between_days = 0;
        try {
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            Date smdata = sdf.parse(smdate);
            Date bdata = sdf.parse(bdate);
            //吧日期形式不同的两个时间都转换为当前时间格式
            smdata=sdf.parse(sdf.format(smdata));
            bdata=sdf.parse(sdf.format(bdata));
            //开始创建日期
            Calendar cal = Calendar.getInstance();
            cal.setTime((smdata));
            long time1 = cal.getTimeInMillis();
            //结束创建日期
            cal.setTime(bdata);
            long time2 = cal.getTimeInMillis();
            // Integer division truncates toward zero, so a partial day is dropped, and a start
            // later than the end gives a negative count.
            between_days = (time2-time1)/(1000*3600*24);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        //转成string类型并转成int
        String parseSubtract = String.valueOf(between_days);
        // The count passes through a String to an int; even the span between the two fallback
        // dates stays well inside int range.
        return Integer.parseInt(parseSubtract);
    }

    @Override
    public void onNetResponse(String response, int what, int type) {
        super.onNetResponse(response, what, type);
        if (!checkResponse(response,what)){
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(response, AbsReEntity.class);
        Map<String,Object> resultData = new HashMap<>();
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if(absReEntity.getError().getIsSuc().equals("1")){
            // 144 matches the request id sent by serachPension2; a reply without transDetails
            // leaves the current rows unchanged.
            if(type == 144){
                resultData = gson.fromJson(response,Map.class);
                if(resultData != null){
                    Map<String,Object> item = (Map<String,Object>) resultData.get("item");
                    ArrayList<Map<String,Object>> transDetails = (ArrayList<Map<String,Object>>) item.get("transDetails");
                    if(transDetails != null){
                        adapter.getData().clear();
                        adapter.getData().addAll(transDetails);
                        adapter.notifyDataSetChanged();
                    }
                }


            }
        }else{
            // A failed reply shows a dialog only when the server supplied a message.
            if(absReEntity.getError().getMsg()!=null){
                DalogUtil.getInstance().createFailedDalog(this, absReEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }

    }

    @Override
    @OnClick(R.id.text_header_back)
    public void onClick(View view) {
        // Quick repeated taps are dropped before the base class handles the click.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        if(view.getId() == R.id.text_header_back){
            finish();
        }
    }


    /**
     * 养老金产品流水查询
     */
    private void serachPension2() {
        Map<String, String> headParam = ParentPresenter.getHeadMap(null);
        headParam.put("subject","ZYT_WT_051");
        Map<String,String> busiParam = ParentPresenter.getBusiMap(null);
        // Asks for one page of at most 99 rows, starting at page 0.
        busiParam.put("pageNo","0");
        busiParam.put("pageSize","99");
        busiParam.put("queryType","3");
        busiParam.put("sellFounds",sellFounds);
        // The last argument, 144, is the type that onNetResponse checks before it fills the list.
        presenter.doAction("https://pension.example/eservice/ServiceItfaServlet",headParam,busiParam,144);
    }

    /**
     * Same conversion as in PensionAccountQuery1Details. Null or empty gives 0.00 and 1234.5 gives
     * 1,234.50, with the currency symbol removed and a leading minus kept.
     */
    public static String getMoneyType(String mone) {
        if (mone == null || "".equals(mone))
            mone = "0";
        Double cash = Double.parseDouble(mone);
        String sAmount = NumberFormat.getCurrencyInstance(
                Locale.CHINA).format(cash);
        return sAmount.startsWith("-") ? "-" + sAmount.substring(2) : sAmount.substring(1, sAmount.length());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
