/*
 * Shows a list of consumer-protection items fetched with a single service request, and opens a
 * follow-up page for the item the user taps. onCreate inflates and binds the layout, sets up the
 * adapter for item and child clicks, shows the view and sends the request. onNetResponse replaces
 * the adapter's data with the parsed items when the request code matches. A child tap either opens
 * a fixed web page for one named plate or opens ProtectDetails with the tapped item. The back
 * header finishes the screen.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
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
import cpic.zhiyutong.com.adapter.ProtectListAdapter;
import cpic.zhiyutong.com.allnew.ui.NewWebActivity;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ProtectEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.CustomLoadMoreView;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProtectList extends NetParentAc implements AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    /**
     * Footer view the adapter shows while loading more; onNetResponse resets it through
     * loadMoreComplete.
     */
    private CustomLoadMoreView customLoadMoreView;
    Unbinder unbinder;

    protected String mobile;
    protected String userId;
    private String type = "1";
    String code;
    /**
     * Tags the list request so onNetResponse can send its reply to the list branch.
     */
    public static final int REQUEST_CODE_BANK_91 = 0x90;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with no parent and binding to this root, rather than the window, lets the
        // views be found before setContentView attaches the root below.
        View rootView = LayoutInflater.from(this).inflate(R.layout.ac_protect, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter has to know this screen before serachPronblem sends, or the reply has no
        // view to return to.
        presenter.setiView(this);
        adapter = new ProtectListAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is switched on, but the shown code sends only one request, and each reply
        // replaces the whole list.
        adapter.setEnableLoadMore(true);
        customLoadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customLoadMoreView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        textHeaderTitle.setText("消费者保护");
        // The content view is set only after the adapter and list are fully wired, and the request
        // goes out after that.
        setContentView(rootView);
        serachPronblem();

    }

    /**
     * Only the back header is bound to this handler. super.onClick runs first, so the base class
     * still sees the click.
     */
    @OnClick({R.id.text_header_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back: //返回处理；
                finish();
                break;
        }

    }

    @Override
    public void onRefresh() {

    }


    /**
     * Builds the header map with the subject code and an empty business map from ParentPresenter,
     * then sends them. The reply comes to onNetResponse with REQUEST_CODE_BANK_91.
     */
    private void serachPronblem() {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_062");

        Map<String, String> bus = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, bus, REQUEST_CODE_BANK_91);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Returns before any navigation when ButtonUtils reports a fast repeated tap.
        if (ButtonUtils.isFastClick()) return;
        // The cast assumes the adapter holds ProtectEntity.ItemBean items, which is what
        // onNetResponse puts there.
        List<ProtectEntity.ItemBean> dataList = adapter.getData();
        // The plate-name check runs before the view-id switch. For the plate with this exact name,
        // a tap on any child opens the web page and skips the switch.
        if (StringUtils.stringNull(dataList.get(position).getPlateName()).equals("投诉维权")) {
            Intent intent = new Intent(ProtectList.this, NewWebActivity.class);
            intent.putExtra("WEB_URL", "https://service.example/eservice/wechat/protectionPage?plate_id=10003");
            startActivity(intent);
            return;
        }

        // Other plates open ProtectDetails only when the tapped child is img2, and the item is
        // passed as a Serializable extra named item.
        switch (view.getId()) {

            case R.id.img2:
                Intent intent = new Intent(ProtectList.this, ProtectDetails.class);
                intent.putExtra("item", (Serializable) dataList.get(position));
                startActivity(intent);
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
    public void onNetResponse(String result, int errCode, int requestCode) {
        super.onNetResponse(result, errCode, requestCode);
        // Called before checkResponse so the load-more footer stops even when the reply is
        // rejected.
        adapter.loadMoreComplete();
        if (!checkResponse(result, errCode))
            return;
        AbsReEntity subBean = gson.fromJson(result, AbsReEntity.class);
        // Only an isSuc of "1" counts as success. Any other value shows the server's message in a
        // failure dialog when a message is present.
        if (subBean.getError().getIsSuc().equals("1")) {
            if (requestCode == REQUEST_CODE_BANK_91) {
                // The same JSON is parsed a second time, as ProtectEntity, to read its item list.
                ProtectEntity protectEntity = gson.fromJson(result, ProtectEntity.class);
                if (protectEntity != null && protectEntity.getItem() != null) {
                    // Clearing and then refilling the adapter's own list replaces the old items
                    // instead of appending, so a repeated reply never duplicates rows. A null
                    // entity or a null item list leaves the previous list on screen.
                    adapter.getData().clear();
                    adapter.getData().addAll(protectEntity.getItem());
                    adapter.notifyDataSetChanged();
                }

            }
        } else {
            if (subBean.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, subBean.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }
    }

}
