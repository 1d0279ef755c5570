/*
 * Base for fragments of the new UI. onCreateView inflates the layout a subclass names in
 * getLayoutId and binds its annotated views with ButterKnife. It then calls initView with the root
 * and afterwards initData, so both can already use bound fields. onAttach keeps the host context
 * in mContext for subclasses. onDestroyView cancels the OkGo requests tagged with this fragment
 * and releases the view bindings.
 */
package cpic.zhiyutong.com.allnew.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

public abstract class NewBaseFragment extends Fragment {
    protected Gson gson = new Gson();
    protected Context mContext;
    /**
     * Set only in onCreateView. It stays null if no view was ever created, which is why
     * onDestroyView checks it before unbinding.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * 布局创建：加载布局、绑定控件，再依次初始化布局和数据
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    /**
     * 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化布局
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 销毁页面
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
