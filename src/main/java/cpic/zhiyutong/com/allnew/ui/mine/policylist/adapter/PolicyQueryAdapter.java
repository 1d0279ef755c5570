/*
 * Shows one row per insured person from a list of ListPolBean, each with a masked or real name, a
 * check box and an expandable nested list of that person's products drawn by
 * PolicyQueryNextAdapter. The adapter never changes the list itself. Row taps and check-box taps
 * only post PolicyQueryEvent objects on the default EventBus, carrying the row position. A row's
 * name, check state and expansion change only after its bean's isName, isBoxChecked or isCheck_up
 * is updated and the rows are redrawn.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryBean;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryEvent;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PolicyQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PolicyQueryBean.ItemBean.ListPolBean> listPolBeanList;
    /**
     * These scratch fields are rewritten on every bind; they hold only the most recently bound row
     * and are not per-row state.
     */
    private PolicyQueryBean.ItemBean.ListPolBean listPolBean;
    private PolicyQueryNextAdapter policyQueryNextAdapter;
    private boolean check_up;
    private String tellcName;

    public PolicyQueryAdapter(Context aContext) {
        mContext = aContext;
    }

    /**
     * Replaces the whole list and redraws every row; the list is held by reference, so later
     * changes to it show only after another notify.
     */
    public void setListPolBeanList(List<PolicyQueryBean.ItemBean.ListPolBean> listPolBeanList) {
        this.listPolBeanList = listPolBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View aView = LayoutInflater.from(mContext).inflate(R.layout.item_policy_query, parent, false);
        return new PolicyQueryViewHolder(aView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PolicyQueryViewHolder policyQueryViewHolder = ((PolicyQueryViewHolder) holder);
        listPolBean = listPolBeanList.get(position);
        // If the name contains any character in this CJK range, only its first character is
        // replaced by an asterisk: "张三" gives "*三". Otherwise the name is split on whitespace, the
        // first part is dropped and the rest are joined without spaces: "John Ann Smith" gives
        // "*AnnSmith", and a one-word name gives just "*".
        if (Pattern.compile("[\u4e00-\u9fa5]").matcher(listPolBean.getCustname()).find()) {
            tellcName = "*" + listPolBean.getCustname().substring(1, listPolBean.getCustname().length());
        } else {
            String[] nameParts = listPolBean.getCustname().split("\\s+");
            if (nameParts.length <= 1) {
                tellcName = "";
            } else {
                tellcName = "";
                for (int i = 1; i < nameParts.length; ++i) {
                    tellcName = tellcName + nameParts[i];
                }
            }
            tellcName = "*" + tellcName;
        }
        /**
         * 返回真实姓名
         */
        if (listPolBeanList.get(position).isName()) {
            tellcName = listPolBean.getCustname();
        }
        /**
         * 姓名 * 号
         */
        policyQueryViewHolder.text_info_tellc.setText(tellcName);
        /**
         * 选择
         */
        policyQueryViewHolder.check_people.setChecked(listPolBean.isBoxChecked());
        /**
         * 是否显示下级布局
         */
        if (listPolBean.isCheck_up()) {
            policyQueryViewHolder.layout_people_query.setVisibility(View.VISIBLE);
            final Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_up);
            // setCompoundDrawables draws with the bounds already set on the drawable, so setBounds
            // to its minimum size is needed or the arrow would not appear; the up arrow marks an
            // expanded row, the down arrow a collapsed one.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            policyQueryViewHolder.text_info_tellc.setCompoundDrawables(null, null, drawable, null);
        } else {
            policyQueryViewHolder.layout_people_query.setVisibility(View.GONE);
            final Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            policyQueryViewHolder.text_info_tellc.setCompoundDrawables(null, null, drawable, null);
        }
        // A new nested adapter and layout manager are made on every bind, so the inner list always
        // shows this row's getProductList; nested scrolling is off so the inner list does not
        // scroll on its own inside the outer one.
        policyQueryNextAdapter = new PolicyQueryNextAdapter(mContext, listPolBeanList.get(position).getProductList());
        policyQueryViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        policyQueryViewHolder.recyclerView.setAdapter(policyQueryNextAdapter);
        policyQueryViewHolder.recyclerView.setHasFixedSize(true);
        policyQueryViewHolder.recyclerView.setNestedScrollingEnabled(false);
        /**
         * item 的点击事件
         */
        policyQueryViewHolder.layout_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ButtonUtils.isFastClick reports as too fast are ignored here, unlike
                // the check box below, which has no such guard.
                if (ButtonUtils.isFastClick()) {
                    return;
                }
                // While the name is masked, a tap posts code 0. Once isName is true, it posts code
                // 2 with check_up set to the opposite of the row's current state, so a collapsed
                // row (isCheck_up false) sends true.
                if (!listPolBeanList.get(position).isName()) {
                    PolicyQueryEvent policyQueryEvent = new PolicyQueryEvent();
                    // The event's date field carries the row position, not a date.
                    policyQueryEvent.eventCode = 0;
                    policyQueryEvent.date = position;
                    EventBus.getDefault().post(policyQueryEvent);
                } else {
                    /**
                     * 显示下级布局
                     */
                    if (!listPolBeanList.get(position).isCheck_up()) {
                        check_up = true;
                    } else {
                        check_up = false;
                    }
                    PolicyQueryEvent policyQueryEvent = new PolicyQueryEvent();
                    policyQueryEvent.eventCode = 2;
                    policyQueryEvent.date = position;
                    policyQueryEvent.check_up = check_up;
                    EventBus.getDefault().post(policyQueryEvent);
                }
            }
        });
        /**
         * 选择点击事件
         */
        policyQueryViewHolder.check_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PolicyQueryEvent policyQueryEvent = new PolicyQueryEvent();
                policyQueryEvent.eventCode = 1;
                policyQueryEvent.date = position;
                // Code 1 sends the box's state after the tap, since the CheckBox has already
                // toggled itself when onClick runs.
                policyQueryEvent.boxCheck = policyQueryViewHolder.check_people.isChecked();
                EventBus.getDefault().post(policyQueryEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows, so onBindViewHolder is never reached before
        // setListPolBeanList supplies data.
        return listPolBeanList != null && listPolBeanList.size() > 0 ? listPolBeanList.size() : 0;
    }

    class PolicyQueryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        LinearLayout layout_people_query;
        TextView text_info_tellc;
        CheckBox check_people;
        RelativeLayout layout_people;

        public PolicyQueryViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            layout_people_query = itemView.findViewById(R.id.layout_people_query);
            layout_people = itemView.findViewById(R.id.layout_people);
            text_info_tellc = itemView.findViewById(R.id.text_info_tellc);
            check_people = itemView.findViewById(R.id.check_people);
        }
    }
}
