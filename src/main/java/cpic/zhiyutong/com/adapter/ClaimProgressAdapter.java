/*
 * Lists claim applications, each with an undo button that shows a countdown driven by a shared
 * countdown center. Each view holder it creates is registered as an Observer with that center. A
 * holder's update reacts only to a Center.PostionFL range and redraws its button when its last
 * bound position is inside the range. Binding records the position and item on the holder, fills
 * the text fields, and forwards taps on the button or the whole row to one listener along with the
 * position.
 */
package cpic.zhiyutong.com.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Center;
import cpic.zhiyutong.com.allnew.utils.ICountDownCenter;
import cpic.zhiyutong.com.entity.ClaimProgressEntity;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ClaimProgressAdapter extends RecyclerView.Adapter<ClaimProgressAdapter.ViewHolder> {
    /**
     * setList appends items here, and nothing in this adapter removes them.
     */
    private ArrayList<ClaimProgressEntity.ItemBean> list = new ArrayList<>();
    private MyOnClickListener myOnClickListener;
    private ICountDownCenter countDownCenter;


    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ClaimProgressAdapter(ICountDownCenter countDownCenter) {
        this.countDownCenter = countDownCenter;
    }

    public void setList(ArrayList<ClaimProgressEntity.ItemBean> list) {
        // This appends rather than replaces, so calling it twice with the same list shows each
        // entry twice.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }

    @Override
    public ClaimProgressAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_claim_progress, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Each new holder joins the observers, and startCountdown is called for every holder
        // created.
        countDownCenter.addObserver(viewHolder);
        countDownCenter.startCountdown();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The holder keeps the position and the item so that update can redraw the countdown later
        // without the adapter.
        viewHolder.lastBindPositon = position;
        viewHolder.timeBean = list.get(position);
        bindCountView(viewHolder.txt_order_undo, viewHolder.timeBean);
        //添加当前ViewHolder到被观察者的集合中.
        if (!countDownCenter.containHolder(viewHolder)) {
            countDownCenter.addObserver(viewHolder);
        }
        viewHolder.text_value_2_1.setText(list.get(position).getRealName());
        viewHolder.text_value_2_2.setText(list.get(position).getApplyDate());
        viewHolder.text_value_2_3.setText(list.get(position).getSpecifyTreatmentDate());
        viewHolder.text_value_2_4.setText(list.get(position).getApplyNo());
        // Assumes a non-null status, since farmentResult switches on it.
        viewHolder.order_status_text.setText(farmentResult(list.get(position).getRegStatus()));
        viewHolder.txt_order_undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap. The position passed is the one captured
                // at bind time.
                myOnClickListener.onItemClick(ViewName.BUTTON, position, viewHolder.txt_order_undo.getText().toString());
            }
        });

        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.onItemClick(ViewName.ITEM, position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements Observer {
        TextView txt_order_undo, text_value_2_1, text_value_2_2, text_value_2_3, text_value_2_4, order_status_text;
        LinearLayout layout_item;
        /**
         * Holds -1 until the first bind, so an unbound holder is skipped by any range starting at
         * 0 or above.
         */
        int lastBindPositon = -1;
        ClaimProgressEntity.ItemBean timeBean;

        public ViewHolder(View view) {
            super(view);
            layout_item = view.findViewById(R.id.layout_item);
            txt_order_undo = view.findViewById(R.id.txt_order_undo);
            text_value_2_1 = view.findViewById(R.id.text_value_2_1);
            text_value_2_2 = view.findViewById(R.id.text_value_2_2);
            text_value_2_3 = view.findViewById(R.id.text_value_2_3);
            text_value_2_4 = view.findViewById(R.id.text_value_2_4);
            order_status_text = view.findViewById(R.id.order_status_text);
        }

        @Override
        public void update(Observable o, Object arg) {
            if (arg != null && arg instanceof Center.PostionFL) {
                Center.PostionFL postionFL = (Center.PostionFL) arg;
                // Example: a range from 0 to 5 redraws holders last bound at positions 0 to 5 and
                // skips one bound at 7.
                if (lastBindPositon >= postionFL.frist && lastBindPositon <= postionFL.last) {//判断 item的索引 是否在本次更新的范围内
                    Log.e("lmtlmtupdate", "update" + lastBindPositon);
                    bindCountView(txt_order_undo, timeBean);
                }
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            Log.e("lmtlmt", "finalize" + lastBindPositon);
        }
    }


    private String farmentResult(String regStatus) {
        String regStatusType = "";
        // 拒绝受理 becomes 不予受理; 撤销 and 结案 both become 理赔完成; any other value becomes 处理中.
        switch (regStatus) {
            case "拒绝受理":
                regStatusType = "不予受理";
                break;
            case "撤销":
                regStatusType = "理赔完成";
                break;
            case "结案":
                regStatusType = "理赔完成";
                break;
            default:
                regStatusType = "处理中";
                break;
        }

        return regStatusType;
    }

    private static void bindCountView(TextView textView, ClaimProgressEntity.ItemBean bean) {
        if (bean == null) {
            return;
        }
        // A countdown of zero or below shows the plain label on grey. A countdown of 12 shows the
        // label followed by (12s) on blue.
        if (bean.getCountdown() <= 0) {
            textView.setText("申请撤销");
            textView.setBackgroundResource(R.drawable.btn_shape_border_radius_grey);
        } else {
            textView.setText("申请撤销" + "(" + bean.getCountdown() + "s" + ")");
            textView.setBackgroundResource(R.drawable.btn_shape_border_radius_blue);
        }
    }

    /**
     * Receives which part was tapped, the bound position, and, for the button, its current text.
     */
    public interface MyOnClickListener {
        void onItemClick(ViewName viewName, int postion, String text);
    }

    public enum ViewName {
        ITEM,
        BUTTON
    }

}
