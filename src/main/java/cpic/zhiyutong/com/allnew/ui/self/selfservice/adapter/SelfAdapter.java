/*
 * Shows menu groups as a vertical list where each row has a title, a divider and its own
 * four-column grid of entries. setMenuListBeans swaps in the data and redraws; each bind filters
 * one group's entries and hands them, with the group's position, to a fresh SelfInternalAdapter.
 */
package cpic.zhiyutong.com.allnew.ui.self.selfservice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.bean.SelfBean;

import java.util.ArrayList;
import java.util.List;

public class SelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * One group per row; null until setMenuListBeans is called, which getItemCount treats as zero
     * rows.
     */
    private List<SelfBean.ItemBean.MenuListBean> menuListBeans;
    private SelfInternalAdapter selfInternalAdapter;
    /**
     * Rebuilt on every bind, so it only holds the entries of the row bound most recently.
     */
    private List<SelfBean.ItemBean.MenuListBean.ListsBean> listsBeans;

    public SelfAdapter(Context context) {
        this.mContext = context;
    }

    public void setMenuListBeans(List<SelfBean.ItemBean.MenuListBean> menuListBeans) {
        this.menuListBeans = menuListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_self, parent, false);
        return new SelfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SelfViewHolder selfViewHolder = (SelfViewHolder) holder;

        selfViewHolder.text_title.setText(menuListBeans.get(position).getTitle());

        // The divider is hidden only for the group whose title equals this literal; every other
        // title shows it.
        if ("保险".equals(menuListBeans.get(position).getTitle())) {
            selfViewHolder.img_line.setVisibility(View.GONE);
        } else {
            selfViewHolder.img_line.setVisibility(View.VISIBLE);
        }

        listsBeans = new ArrayList<>();

        // The first group shows every entry; other groups skip hidden ones
        for (SelfBean.ItemBean.MenuListBean.ListsBean listsBean : menuListBeans.get(position).getLists()) {

            // getLists must not be null for a bound group. Example: a group at position 2 whose
            // entries are marked Y, null and N keeps the last two; the same list at position 0
            // keeps all three.
            if (position == 0) {
                listsBeans.add(listsBean);
            } else {
                if (listsBean.getIS_HIDDEN() != null && "Y".equals(listsBean.getIS_HIDDEN())) {
                    continue;
                }
                listsBeans.add(listsBean);
            }

        }

        // A new inner adapter is made per bind; the position passed in decides its badge icon and
        // is echoed in its badge events.
        selfInternalAdapter = new SelfInternalAdapter(mContext, listsBeans, position);

        // Four tiles per grid row; nested scrolling is turned off below so the grid does not take
        // part in scrolling with the outer list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        selfViewHolder.recyclerView.setLayoutManager(manager);

        selfViewHolder.recyclerView.setAdapter(selfInternalAdapter);
        selfViewHolder.recyclerView.setHasFixedSize(true);
        selfViewHolder.recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        return menuListBeans != null && menuListBeans.size() > 0 ? menuListBeans.size() : 0;
    }

    class SelfViewHolder extends RecyclerView.ViewHolder {

        TextView text_title;
        ImageView img_line;
        RecyclerView recyclerView;

        public SelfViewHolder(View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            text_title = (TextView) itemView.findViewById(R.id.text_title);
            img_line = (ImageView) itemView.findViewById(R.id.img_line);

        }

    }

}
