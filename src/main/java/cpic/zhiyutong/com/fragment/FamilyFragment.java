/*
 * Lists the user's family members in a pull-to-refresh view and lets the user add, edit or delete
 * entries through other screens and presenter calls. getDataFromServer sends a request tagged 128
 * from onCreateView, from onResume, on each pull and after a 4402 result. On success its answer
 * replaces the rows and is cached as raw JSON in shared preferences. Deleting goes through a
 * confirm dialog to delItem, tagged 130, and that response removes the same index from both item's
 * member list and the adapter. Edit and delete index item.getMembers() with the adapter position,
 * so the two lists must keep the same order.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AddFamilyAc;
import cpic.zhiyutong.com.activity.GridSelectAc;
import cpic.zhiyutong.com.adapter.FamilyAdapter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.FamilyItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyFragment extends AbsFgt {
    Unbinder unbinder;
    @BindView(R.id.btn_next)
    TextView btnNext;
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

    @Override
    public void onResume() {
        // Reloads on every resume, including on return from AddFamilyAc or GridSelectAc, so
        // changes made there appear without a manual pull.
        super.onResume();
        getDataFromServer();
    }

    /**
     * Shared-preferences key under which the last successful 128 response body is stored.
     */
    private String FAMILY_KEY = "FAMILY_KEY";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContect).inflate(R.layout.fg_family, null, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        adapter = new FamilyAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        btnNext.setText("添加家庭成员");
        hFrame.setLastUpdateTimeRelateObject(this);
        hFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getDataFromServer();
            }
        });
        getDataFromServer();
        return view;
    }

    private void getDataFromServer() {
        //获取家庭成员信息
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_024");
        Map<String, Object> map1 = ParentPresenter.getBusiMap(null);
        // Unlike the bank list, refreshComplete is not called here; only onNetResponse ends the
        // pull animation.
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", map, map1, 128);//获取服务器数据

    }

    @OnClick({R.id.part_layout_add_family, R.id.btn_next})
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.part_layout_add_family:
            case R.id.btn_next:
                //添加家庭成员
                Intent intent = new Intent(getActivity(), GridSelectAc.class);
                // typeIndex 1 is passed to GridSelectAc. Request code 4 is not checked on return;
                // only result code 4402 matters.
                intent.putExtra("typeIndex", 1);
                startActivityForResult(intent, 4);
                break;
        }
    }

    @Override
    public void onNetResponse(String Tag, int responseCode, int RequestCode) {
        super.onNetResponse(Tag, responseCode, RequestCode);
        if (hFrame != null) {
            hFrame.refreshComplete();
        }
        if (!checkResponse(Tag, responseCode)) return;
        AbsReEntity absReEntity = gson.fromJson(Tag, AbsReEntity.class);
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (RequestCode == 128) {
                FamilyItem familyItem = gson.fromJson(Tag, FamilyItem.class);
                // item is kept so that edit and delete can look members up by adapter position.
                item = familyItem.getItem();
                List<FamilyItem.ItemBean.MembersBean> list = familyItem.getItem().getMembers();
                // Both branches cache the raw response and differ only in the row update. For
                // example, an empty members array clears the list, while 2 members show 2 rows.
                if (list == null || list.size() <= 0) {
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), FAMILY_KEY, Tag);
                    bandData2View(null);
                } else {
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), FAMILY_KEY, Tag);
                    bandData2View(list);
                }
            }
            // Removes the member from item and the row by indexPosition. Doing both keeps the
            // two lists aligned.
            if (RequestCode == 130) {
                item.getMembers().remove(indexPosition);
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

    private void delItem(FamilyItem.ItemBean.MembersBean membersBean) {
        if (membersBean == null) return;
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_030");
        Map<String, Object> map1 = ParentPresenter.getBusiMap(null);
        gson.toJson(membersBean);
        Map map2 = new HashMap();
        // Without a memberID no request is sent, so no 130 response arrives and the row stays.
        if (membersBean != null && membersBean.getMemberID() != null) {
            map2.put("memberID", membersBean.getMemberID());
            // Only memberID is sent, wrapped under member, not the full bean.
            map1.put("member", map2);
            presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", map, map1, 130);
        }
    }

    private void bandData2View(List<FamilyItem.ItemBean.MembersBean> membersBeans) {

        // A null or empty list loads the cached JSON into str_json and clears every row.
        if (membersBeans == null || membersBeans.size() < 1) {
            str_json = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), FAMILY_KEY, null);
        }
        if (membersBeans == null || membersBeans.size() < 1) {
            adapter.getData().clear();
        }
        // A non-empty list replaces the rows. In both cases notifyDataSetChanged then redraws the
        // whole list.
        if (membersBeans != null && membersBeans.size() > 0) {
            adapter.getData().clear();
            adapter.getData().addAll(membersBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_edit:
                // item is null until a 128 response succeeds, so edits before that are ignored.
                // The size check drops positions outside the member list.
                if (item != null && position < item.getMembers().size()) {
                    Intent intent = new Intent(getActivity(), AddFamilyAc.class);
                    // The member is sent as JSON text together with index 1 and information true.
                    // Request code 3 is not checked on return.
                    intent.putExtra("item", gson.toJson(item.getMembers().get(position)));
                    intent.putExtra("index", 1);
                    intent.putExtra("information", true);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.text_del:

                // The position is kept in field i so the dialog's listener can read it later, at
                // the moment it is tapped.
                i = position;
                if (item != null && position < item.getMembers().size()) {
                    deleteDialog = new DeleteDialog(getContext(), "确定删除此家庭成员信息?", "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //调用接口删除家庭成员
                            delItem(item.getMembers().get(i));
                            // This is the index that the 130 handler removes from both item's
                            // members and the adapter rows.
                            indexPosition = i;
                            deleteDialog.close();
                        }
                    });
                    deleteDialog.show();
                }
                break;
        }
    }

    private DeleteDialog deleteDialog;
    int i;
    private FamilyItem.ItemBean item;
    private int indexPosition;
    private String str_json;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4402 triggers a reload here, whatever the request code.
        if (resultCode == 4402) {
            getDataFromServer();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
