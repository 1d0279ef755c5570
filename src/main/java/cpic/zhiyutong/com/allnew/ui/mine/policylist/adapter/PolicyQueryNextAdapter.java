/*
 * Lists one person's products as rows of name, status and amount. Tapping a product name posts a
 * PolicyQueryEvent with code 3 and the product id on the default EventBus. The product list comes
 * in once through the constructor and is never replaced, so PolicyQueryAdapter creates a fresh
 * instance each time it binds a row.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryBean;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryEvent;
import cpic.zhiyutong.com.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PolicyQueryNextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PolicyQueryBean.ItemBean.ListPolBean.ProductListBean> productListBeans;
    /**
     * productListBean and prodStatus are rewritten on each bind and describe only the last bound
     * row.
     */
    private PolicyQueryBean.ItemBean.ListPolBean.ProductListBean productListBean;
    private Context context;
    private String prodStatus;

    public PolicyQueryNextAdapter(Context context, List<PolicyQueryBean.ItemBean.ListPolBean.ProductListBean> productListBeans) {
        this.context = context;
        this.productListBeans = productListBeans;
        // Runs before the adapter is attached, so there are no rows to refresh yet; the list takes
        // effect when the RecyclerView first asks for the item count.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_policy_query_next, parent, false);
        return new PolicyQueryNextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PolicyQueryNextViewHolder policyQueryNextViewHolder = ((PolicyQueryNextViewHolder) holder);
        productListBean = productListBeans.get(position);
        // Status codes 1, 2 and 3 become fixed text labels; any other value, such as 4, is shown
        // as it arrives.
        if ("1".equals(productListBean.getProdStatus())) {
            prodStatus = "有效";
        } else if ("2".equals(productListBean.getProdStatus())) {
            prodStatus = "停效";
        } else if ("3".equals(productListBean.getProdStatus())) {
            prodStatus = "终止";
        } else {
            prodStatus = productListBean.getProdStatus();
        }
        policyQueryNextViewHolder.txt_insurance_name.setText(StringUtils.stringNull(productListBean.getProductname()));
        policyQueryNextViewHolder.txt_insurance_state.setText(StringUtils.stringNull(prodStatus));
        // An amount that StringUtils.stringNull returns as an empty string is shown as 0.00;
        // anything else, such as 1200, is shown as the string it is.
        policyQueryNextViewHolder.txt_insurance_money.setText(StringUtils.stringNull(productListBean.getAmount()).equals("") ? "0.00" : StringUtils.stringNull(productListBean.getAmount()));
        // Keep the bean bound to this row for the click handler
        final PolicyQueryBean.ItemBean.ListPolBean.ProductListBean clickedBean = productListBean;
        // Only the name text is clickable, and the event carries no position, so the receiver
        // identifies the product by its id alone.
        policyQueryNextViewHolder.txt_insurance_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PolicyQueryEvent policyQueryEvent = new PolicyQueryEvent();
                policyQueryEvent.eventCode = 3;
                policyQueryEvent.productId = clickedBean.getProductId();
                EventBus.getDefault().post(policyQueryEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty product list gives zero rows, so a person without products shows an
        // empty nested list.
        return productListBeans != null && productListBeans.size() > 0 ? productListBeans.size() : 0;
    }

    class PolicyQueryNextViewHolder extends RecyclerView.ViewHolder {
        TextView txt_insurance_name, txt_insurance_state, txt_insurance_money;

        public PolicyQueryNextViewHolder(View itemView) {
            super(itemView);
            txt_insurance_name = itemView.findViewById(R.id.txt_insurance_name);
            txt_insurance_state = itemView.findViewById(R.id.txt_insurance_state);
            txt_insurance_money = itemView.findViewById(R.id.txt_insurance_money);

        }
    }
}
