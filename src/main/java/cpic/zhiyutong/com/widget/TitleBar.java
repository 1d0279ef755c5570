/*
 * A title bar that inflates its layout into itself, binds the back icon and title through
 * ViewHolder, and finishes the current activity when the back icon is tapped. Every constructor
 * runs initLayout, so the views exist as soon as the bar is created from code or XML.
 */
package cpic.zhiyutong.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.utils.AppManagerUtils;

public class TitleBar extends LinearLayout implements View.OnClickListener {
    private LayoutInflater inflater;
    ViewHolder viewHolder;

    public TitleBar(Context context) {
        super(context);
        initLayout(context);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        inflater = LayoutInflater.from(context);
        // Passing this as root attaches the layout as children of the bar, and inflate then
        // returns the bar itself.
        View view = inflater.inflate(R.layout.titlt_bar_layout, this);
        viewHolder = new ViewHolder(view);
        // The bar itself is the listener, and onClick tells the source apart by id.
        viewHolder.ivBack.setOnClickListener(this);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitleName(String title) {
        // Null is ignored and the previous title stays; an empty string does clear it.
        if (title == null) {
            return;
        }
        viewHolder.tvTitleName.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_titltBar) {
            // Finishes the activity that AppManagerUtils reports as current.
            AppManagerUtils.getAppManager().currentActivity().finish();
        }
    }

    static class ViewHolder {
        @BindView(R.id.iv_back_titltBar)
        ImageView ivBack;
        @BindView(R.id.tv_titleName_titltBar)
        TextView tvTitleName;

        ViewHolder(View view) {
            // Assigns the annotated fields through TitleBar$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }


    }
}
