/*
 * Shows the user's bank cards in a pull-to-refresh list and lets the user add or delete cards
 * through presenter network calls. onCreateView wires the adapter and the refresh handler, then
 * calls serachBanks, which posts a list request tagged 144; delBank posts a delete request tagged
 * 145. Both answers reach onNetResponse, which branches on that tag: 144 replaces the rows and 145
 * removes the row at indexPosition. Adding a card happens in BankAddAc, and a result code of 790
 * triggers a new list request.
 */
package cpic.zhiyutong.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankAddAc;
import cpic.zhiyutong.com.adapter.BankAdapter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Map;

public class BankFragment extends AbsFgt {
    Unbinder unbinder;
    @BindView(R.id.part_layout_add_family)
    LinearLayout partLayoutAddFamily;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout hFrame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContect).inflate(R.layout.fg_family, null, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        adapter = new BankAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is off. serachBanks sends no paging fields, and a 144 response replaces the
        // whole list.
        adapter.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        hFrame.setLastUpdateTimeRelateObject(this);
        hFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                serachBanks();
            }
        });
        serachBanks();

        return view;
    }


    @OnClick({R.id.part_layout_add_family, R.id.btn_next})
    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before anything else runs, so the superclass handler is
        // skipped for them too.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.part_layout_add_family:
            case R.id.btn_next:
                //添加银行卡
                Intent intent = new Intent(getActivity(), BankAddAc.class);
                // Request code 2 is not checked in onActivityResult; only the result code decides
                // whether the list reloads.
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Unlike onClick, the debounce here runs after the superclass call, so the base handler
        // still receives fast repeat taps.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (position < adapter.getData().size()) {

            selectedIndex = position;
            cardListBean = (BankItem.ItemBean.CardListBean) adapter.getData().get(selectedIndex);
            // The confirm listener reads the fields selectedIndex and cardListBean when it is
            // tapped. Both must stay unchanged between showing the dialog and confirming, or a
            // different card is sent and a different row is removed.
            deleteDialog = new DeleteDialog(getContext(), "确定删除此卡?", "删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调用接口删除银行卡
                    indexPosition = selectedIndex;
                    delBank(cardListBean);
                    deleteDialog.close();
                }
            });
            deleteDialog.show();
        }
    }

    BankItem.ItemBean.CardListBean cardListBean;

    private void serachBanks() {
        //查询银行卡列表
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_020");
        // Ends the pull-to-refresh animation as soon as the request is built. onNetResponse calls
        // refreshComplete again when the answer arrives.
        hFrame.refreshComplete();

        Map<String, Object> map1 = ParentPresenter.getBusiMap(null);
        // mobile comes from the base class and is sent as userName.
        map1.put("userName", mobile);
        map1.put("operatorCode", "1");

        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", map, map1, 144);
    }


    private DeleteDialog deleteDialog;

    private void delBank(BankItem.ItemBean.CardListBean item) {
        if (item == null) return;
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_031");
        Map<String, Object> map1 = ParentPresenter.getBusiMap(null);
        gson.toJson(item);
        // The whole card bean is placed in the body under cardInfo, so every field it holds is
        // sent, not just an identifier.
        map1.put("cardInfo", item);
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", map, map1, 145);
    }

    BankItem.ItemBean itemBean;
    int selectedIndex;
    private int indexPosition;

    @Override
    public void onNetResponse(String Tag, int responseCode, int RequestCode) {
        super.onNetResponse(Tag, responseCode, RequestCode);
        // The view binding's unbind sets hFrame to null, so a response that arrives after
        // onDestroyView must not touch it.
        if (hFrame != null) {
            hFrame.refreshComplete();
        }
        if (!checkResponse(Tag, responseCode)) return;
        AbsReEntity absReEntity = gson.fromJson(Tag, AbsReEntity.class);
        // Only the exact text "1" counts as success; every other value goes to the failure branch.
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (RequestCode == 144) {
                BankItem bankItem = gson.fromJson(Tag, BankItem.class);
                // A null card list leaves the current rows untouched. A non-null list, even an
                // empty one, replaces them all: for example, 3 rows followed by an empty list
                // leaves 0 rows.
                if (bankItem.getItem().getCardList() != null) {
                    itemBean = bankItem.getItem();
                    adapter.getData().clear();
                    adapter.getData().addAll(itemBean.getCardList());
                    adapter.notifyDataSetChanged();
                }
            }
            if (RequestCode == 145) {
                // indexPosition was captured when the user confirmed. The row at that index is
                // removed and only that row is animated out.
                adapter.getData().remove(indexPosition);
                adapter.notifyItemRemoved(indexPosition);
            }
        } else {
            if (absReEntity.getError().getMsg() == null) {
                return;
            }
            //弹出失败界面
            DalogUtil.getInstance().createFailedDalog(getActivity(), absReEntity.getError().getMsg());
            DalogUtil.getInstance().showDalog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here. 790 is the only result code that reloads the list.
        if (resultCode == 790) {
            serachBanks();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
