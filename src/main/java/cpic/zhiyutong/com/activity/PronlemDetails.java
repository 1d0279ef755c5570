/*
 * Lists the sub-items of one problem entry under a header title. onCreate inflates
 * item_problem_details itself and binds the annotated fields to that view. It fills a
 * ProblemListSonAdapter with the children of the entry passed in the intent, and only then makes
 * the view the activity's content. The adapter, presenter and load-more view are inherited from
 * NetParentAc. Each network response ends the adapter's load-more state, and the header back view
 * finishes the activity.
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

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ProblemListSonAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.ProblemEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.CustomLoadMoreView;

public class PronlemDetails extends NetParentAc implements AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    public final static int REQUEST_CODE_BANK_91 = 144;
    Unbinder unbinder;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    String code;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    /**
     * The entry passed under "problemList": its children fill the list, and its problem menu text
     * becomes the title.
     */
    private ProblemEntity.ItemBean childrenList;
    private String type = "1";
    protected String userId;
    protected String mobile;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and bound before setContentView, so ButterKnife
        // searches this view rather than the window, which has no content yet.
        View view = LayoutInflater.from(this).inflate(R.layout.item_problem_details, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers this activity as the presenter's view.
        presenter.setiView(this);

        // Precondition: the intent must carry this extra. If it is missing, the value is null and
        // getChildren below throws a NullPointerException.
        childrenList = (ProblemEntity.ItemBean) getIntent().getSerializableExtra("problemList");
        adapter = new ProblemListSonAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Existing data is cleared first, so the list holds exactly this entry's children, in
        // their given order.
        adapter.getData().clear();
        adapter.getData().addAll(childrenList.getChildren());
        adapter.notifyDataSetChanged();

        customLoadMoreView = new CustomLoadMoreView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        textHeaderTitle.setText(childrenList.getProblemMenu());
        // The content is set last, after the list and title are filled.
        setContentView(view);
    }

    @Override
    public void onNetResponse(String response, int requestCode, int responseCode) {
        super.onNetResponse(response, requestCode, responseCode);
        // After the base class handles a response, the adapter leaves its load-more state so that
        // another load can start.
        adapter.loadMoreComplete();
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


    @Override
    @OnClick({R.id.text_header_back})
    public void onClick(View view) {
        // A rapid repeat click returns before the base class or finish() runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            default:
                break;
        }
    }

}
