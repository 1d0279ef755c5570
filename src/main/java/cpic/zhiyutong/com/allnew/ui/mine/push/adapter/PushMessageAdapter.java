package cpic.zhiyutong.com.allnew.ui.mine.push.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.mine.push.bean.PushMessageBean;

import java.util.List;

/**
 * Rows of the message centre: title, content and date of each message, a mark on unread ones, and
 * the row and its delete button reported to PushMessageActivity as child clicks.
 */
public class PushMessageAdapter extends BaseQuickAdapter<PushMessageBean.ItemBean.MsgListBean, BaseViewHolder> {
    private Context mContext;

    public PushMessageAdapter(Context context, @Nullable List<PushMessageBean.ItemBean.MsgListBean> data) {
        super(R.layout.item_push_message, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageBean.ItemBean.MsgListBean item) {
        helper.setText(R.id.txt_message_name, item.getMsgName())
                .setText(R.id.txt_message_content, item.getMsgContent())
                .setText(R.id.txt_message_time, item.getLcd())
                .setVisible(R.id.img_message_unread, "N".equals(item.getIs_read()))
                .addOnClickListener(R.id.layout_item)
                .addOnClickListener(R.id.text_del);
    }
}
