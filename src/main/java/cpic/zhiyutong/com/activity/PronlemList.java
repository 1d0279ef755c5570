/*
 * Shows a list of common questions fetched from the server, with each row able to expand or
 * collapse its own nested list. onCreate binds the views, sets up the adapter and calls
 * serachPronblem, which sends one request tagged REQUEST_CODE_BANK_91 through the shared
 * presenter. The presenter then calls back onNetResponse, which replaces the adapter's rows with
 * the returned items or shows the server's error message in a dialog. onItemChildClick handles the
 * per-row expand toggle, while the selection and refresh callbacks are left empty.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ProblemListAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ProblemEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.CustomLoadMoreView;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

public class PronlemList extends NetParentAc implements AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {


    public static final int REQUEST_CODE_BANK_91 = 0x90;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CustomLoadMoreView customLoadMoreView;
    Unbinder unbinder;
    private String type="1";
    protected String userId;
    protected String mobile;
    String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and bound before setContentView, so the bound
        // fields are usable while the adapter is wired, before the view is attached.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_problem, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers this activity with the presenter so that request results come back through
        // onNetResponse.
        presenter.setiView(this);
        adapter = new ProblemListAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        customLoadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customLoadMoreView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        textHeaderTitle.setText("常见问题");
        setContentView(view);
        // The request goes out last, because its response writes into the adapter and that needs
        // the adapter already created.
        serachPronblem();
    }

    @Override
    public void onNetResponse(String request, int code, int position) {
        super.onNetResponse(request, code, position);
        // Resets the load-more footer before the response is checked, so the footer leaves its
        // loading state even when checkResponse rejects the reply.
        adapter.loadMoreComplete();
        if (!checkResponse(request, code)) return;
        AbsReEntity entity = gson.fromJson(request, AbsReEntity.class);
        // An isSuc of "1" marks success; any other value goes to the error branch, which shows a
        // dialog only when the server sent a message.
        if (entity.getError().getIsSuc().equals("1")) {
            if (position == REQUEST_CODE_BANK_91) {
                //获取常见问题
                ProblemEntity bankCardEntity = gson.fromJson(request, ProblemEntity.class);
                if (null != bankCardEntity&& bankCardEntity.getItem()!=null) {
                    // Clears and refills the list, so each response replaces the rows instead of
                    // appending to them. A reply with no item list leaves the current rows
                    // unchanged.
                    adapter.getData().clear();
                    adapter.getData().addAll(bankCardEntity.getItem());
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            if(entity.getError().getMsg()!=null){
                DalogUtil.getInstance().createFailedDalog(this, entity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }
    }


    @Override
    @OnClick(R.id.text_header_back)
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;

        }
    }


    //常见问题
    private void serachPronblem (){
        // The header subject names the server operation, and the body carries no extra parameters.
        // The result is tagged REQUEST_CODE_BANK_91 so onNetResponse can recognise it.
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject","ZYT_WT_065");
        Map body = ParentPresenter.getBusiMap(null);

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet",head,body,REQUEST_CODE_BANK_91);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        adapter.getData();

        switch (view.getId()) {
            case R.id.img2://问题

                // Finds the nested list inside the tapped row through the activity's outer
                // recyclerView. The lookup gives null when that row's view is not currently laid
                // out, and the toggle is then skipped.
                RecyclerView recyclerView1 = (RecyclerView) adapter.getViewByPosition(recyclerView, position, R.id.recycler_view);
                if (null != recyclerView1) {
                    // Flips the nested list between VISIBLE and GONE, so repeated taps open and
                    // close the same row.
                    if (recyclerView1.getVisibility() == View.VISIBLE) {
                        recyclerView1.setVisibility(View.GONE);
                    } else {
                        recyclerView1.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRefresh() {

    }
}
