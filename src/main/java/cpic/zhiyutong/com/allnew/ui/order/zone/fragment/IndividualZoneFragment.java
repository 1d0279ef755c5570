/*
 * Shows a pull-to-refresh list of products fetched from the service. initView wires the
 * SpringView; initData attaches the adapter and makes the first request. Each request goes through
 * IndividualData, which signs and posts a JSON body and appends the returned products to the list
 * the adapter shows. Refresh clears that list first and load-more does not. Both callbacks stop
 * the SpringView animation and the loading dialog.
 */
package cpic.zhiyutong.com.allnew.ui.order.zone.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.allnew.base.NewBaseFragment;
import cpic.zhiyutong.com.allnew.bean.IndividualZoneBean;
import cpic.zhiyutong.com.allnew.ui.order.zone.adapter.IndividualZoneAdapter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.WebviewUtils;
import cpic.zhiyutong.com.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class IndividualZoneFragment extends NewBaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycler_individual)
    RecyclerView recyclerIndividual;
    private SpringView springView;

    private IndividualZoneAdapter individualZoneAdapter;
    private List<IndividualZoneBean.ItemBean.ProductListBean> productListBeanArrayList = new ArrayList<>();

    private IndividualZoneBean productListBeans;

    private boolean mCanLoad = false;
    /**
     * Page counter, reset to 1 on refresh and incremented on load-more.
     */
    private int mPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_individual_zone;
    }

    @Override
    protected void initView(View view) {
        refresh(view);
    }

    /**
     * 下拉刷新数据
     */
    private void refresh(View view) {
        springView = (SpringView) view.findViewById(R.id.springView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the shared list, so the next response replaces what is shown
                // instead of extending it.
                mPage = 1;
                productListBeanArrayList.clear();
                IndividualData();
            }

            @Override
            public void onLoadmore() {
                // Load-more keeps the list, so the next response is appended after the current
                // rows.
                mPage++;
                IndividualData();
                if (!mCanLoad) {
                }
            }
        });
        springView.setHeader(new DefaultHeader(mContext));
    }

    @Override
    protected void initData() {
        // The new list goes to the adapter right below, so the field and the adapter share one
        // instance; clear and addAll elsewhere change the adapter's data directly.
        productListBeanArrayList = new ArrayList<>();
        individualZoneAdapter = new IndividualZoneAdapter(mContext, productListBeanArrayList);
        recyclerIndividual.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerIndividual.setAdapter(individualZoneAdapter);
        View view = getLayoutInflater().inflate(R.layout.view_place_holder, null);
        // -1 is MATCH_PARENT, so the placeholder fills the RecyclerView while the list is empty.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        individualZoneAdapter.setEmptyView(view);
        individualZoneAdapter.setOnItemChildClickListener(this);

        // Dismissed in both onSuccess and onError.
        CustomProgressDialog.showLoading(mContext, "请等待...", false);
        IndividualData();
    }

    private void IndividualData() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_005");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("queryType", "1");
        // The sign is the MD5 hex of the business map's JSON followed by the key string.
        String signStr = DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY");
        // Must be stored before jsonStr is built, so the header signature below also covers it.
        headMap.put("sign", signStr);
        String jsonStr = AbsPresenter.getRequestJson(headMap, busiMap);
        // A second MD5 over the full request JSON plus the same key, sent as the EGP-SIGN header.
        String md5Str = DigestUtils.md5Hex(jsonStr + "YOUR_SIGN_KEY");

        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet").tag(this).upJson(jsonStr).headers("EGP-SIGN", md5Str).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                springView.onFinishFreshAndLoad();
                Gson gson = new Gson();
                // Expects item.productList in the body; its products are appended to the shared
                // list and the adapter redraws.
                productListBeans = gson.fromJson(response.body(), IndividualZoneBean.class);
                productListBeanArrayList.addAll(productListBeans.getItem().getProductList());
                individualZoneAdapter.notifyDataSetChanged();

                CustomProgressDialog.stopLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                springView.onFinishFreshAndLoad();
                CustomProgressDialog.stopLoading();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.ll_baseItem_itemProduct:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // Uses policyLink only when it is non-null and non-empty and the template is
                // TB_LEB_9. For example, a TB_LEB_9 product with an empty link, or a product with
                // any other template, gets a URL that WebviewUtils builds from the token, template
                // and tag. position indexes productListBeanArrayList, which is also the adapter's
                // data list.
                intent.putExtra("WEB_URL", productListBeanArrayList.get(position).getPolicyLink() != null && !productListBeanArrayList.get(position).getPolicyLink().isEmpty() && productListBeanArrayList.get(position).getTemplate().equals("TB_LEB_9") ?
                        productListBeanArrayList.get(position).getPolicyLink() :
                        WebviewUtils.getWebviewUrl(productListBeanArrayList.get(position).getProductToken(), "", productListBeanArrayList.get(position).getTemplate(), productListBeanArrayList.get(position).getTag()));
                intent.putExtra("TITLE", productListBeanArrayList.get(position).getProductName());
                startActivity(intent);
                break;
        }
    }
}
