/*
 * Shows the signed-in user's identity details and their pension accounts in a pull-to-refresh
 * list, and lets the user pick a default account or go on to add or edit. Each request goes
 * through the presenter with a request code, and every reply comes back to onNetResponse, which
 * branches on that code: 144 reloads the list, 145 removes a row, and 2222 marks a new default. A
 * row's child click stores the chosen account and opens MoRenDialog. That dialog's confirm button
 * reaches onClick, which sends the request that sets the default. The list is requested in
 * onCreate, on every pull-down and in every onResume.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PensionAccountAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.PensionAccountUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.MoRenDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 养老保障账号
 */

public class PensionAccountList extends NetParentAc implements AdapterView.OnItemSelectedListener {
    /**
     * 姓名
     */
    String name;
    String type;
    String code;
    @BindView(R.id.text_info_name)
    TextView textIntputName;
    @BindView(R.id.text_info_sf)
    TextView textIntputSf;
    @BindView(R.id.text_info_hello)
    TextView textIntputHello;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_info_next_right)
    TextView textInfoNextRight;
    Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_noData_shoppingCart)
    LinearLayout llNoData;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout hFrame;


    /**
     * The identity and account data from the last successful list reply. It is null until that
     * reply arrives, so the click handlers that read it do nothing before then.
     */
    PensionAccountItem.ItemBean itemBean;
    /**
     * The account whose row was last tapped. The dialog's confirm button sends it to the server,
     * and the 2222 reply looks it up again in the adapter.
     */
    private PensionAccountItem.ItemBean.PensionAccountListBean selectitem;
    int index;
    protected String userId;
    protected String mobile;
    MoRenDialog moRenDialog;
    private int indexPosition;
    /**
     * The position of the last tapped row. It starts at -1, and a 2222 reply is applied only once
     * a row has been tapped.
     */
    private int clickIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SharePreferenceUtil.getUserId();
        mobile = SharePreferenceUtil.getMobile();
        // The layout is inflated without a parent and bound before setContentView, so the views
        // can be set up before they are shown.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_pension_account, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter gets this view before the first request, so replies reach onNetResponse.
        presenter.setiView(this);
        adapter = new PensionAccountAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is off because a single reply carries the whole account list.
        adapter.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        hFrame.setLastUpdateTimeRelateObject(this);
        // A pull-down starts only when the list is scrolled to the top, and it re-sends the list
        // request.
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
        textHeaderTitle.setText("养老保障账号");

        setContentView(view);
        moRenDialog = new MoRenDialog(getContext(), this);

    }


    @Override
    public void onNetResponse(@Nullable String s, int isError, int requestCode) {
        super.onNetResponse(s, isError, requestCode);
        // The refresh header is stopped before any check, so it also stops on failed or malformed
        // replies.
        hFrame.refreshComplete();
        if (!checkResponse(s, isError)) {
            return;
        }
        AbsReEntity re = gson.fromJson(s, AbsReEntity.class);
        // A reply counts as successful only when its error block reports "1"; every other value
        // goes to the failure dialog in the else branch.
        if (re != null && re.getError().getIsSuc().equals("1")) {

            if (requestCode == 144) {
                PensionAccountItem item = gson.fromJson(s, PensionAccountItem.class);
                if (item.getItem().getPensionAccountList() != null) {
                    itemBean = item.getItem();
                    if (item.getItem().getPensionAccountList().size() > 0) {
                        // default account goes first
                        LinkedList<PensionAccountItem.ItemBean.PensionAccountListBean> pensionAccountListBeans = new LinkedList<>();
                        // Default accounts go to the front and the others keep their order. For
                        // example, [A, B (default), C] becomes [B, A, C]. If several accounts are
                        // defaults, the last one seen ends up first.
                        for (PensionAccountItem.ItemBean.PensionAccountListBean pensionAccountListBean : itemBean.getPensionAccountList()) {
                            if ("1".equals(pensionAccountListBean.getIsDefault())) {
                                pensionAccountListBeans.addFirst(pensionAccountListBean);
                            } else {
                                pensionAccountListBeans.add(pensionAccountListBean);
                            }
                        }
                        // The adapter's list is replaced in place, so the adapter keeps the same
                        // data object.
                        adapter.getData().clear();
                        adapter.getData().addAll(pensionAccountListBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (itemBean != null) {
                        initView(itemBean);
                        // The user's name and certificate fields are handed to PensionAccountUtil
                        // after each successful list load.
                        PensionAccountUtil.setUserName(itemBean.getUserName());
                        PensionAccountUtil.setCertiCode(itemBean.getCertiCode());
                        PensionAccountUtil.setCertiType(itemBean.getCertiType());
                    }
                }
            }
            // Removes the row at indexPosition and animates only that row, without reloading the
            // list.
            if (requestCode == 145) {
                adapter.getData().remove(indexPosition);
                adapter.notifyItemRemoved(indexPosition);

            }
            if (requestCode == 2222) {
                if (clickIndex > -1) {
                    List<PensionAccountItem.ItemBean.PensionAccountListBean> data = adapter.getData();
                    // Finds the tapped account by equality in the current data. If the list was
                    // reloaded after the tap, it may be missing. In that case the code reloads the
                    // list instead of guessing a row.
                    int target = data.indexOf(selectitem);
                    if (target < 0) {
                        serachBanks();
                        return;
                    }
                    // Only the first row flagged as default is cleared, because the loop stops
                    // there. Then the tapped row is flagged, so with one earlier default exactly
                    // one row ends up marked.
                    for (int i = 0; i < data.size(); i++) {
                        PensionAccountItem.ItemBean.PensionAccountListBean pension = data.get(i);
                        if ("1".equals(pension.getIsDefault())) {
                            pension.setIsDefault("0");
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    PensionAccountItem.ItemBean.PensionAccountListBean onClickPension = data.get(target);
                    onClickPension.setIsDefault("1");
                    adapter.notifyItemChanged(target);
                }
            }

        } else {
            // Shows the server's message when the reply carries one, and a generic error text
            // otherwise.
            if (re != null && re.getError() != null && re.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(PensionAccountList.this, re.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                DalogUtil.getInstance().createFailedDalog(this, "系统异常");
                DalogUtil.getInstance().showDalog();
            }
        }
    }

    @Override
    @OnClick({2131296402, 2131297075, 2131297382, 2131296952, 2131296706})
    public void onClick(View v) {
        // Taps that come too fast after the previous one are ignored before the parent class sees
        // the click.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            // The add-family row and the next button fall through to the same case: both open
            // PensionAccountAdd.
            case R.id.part_layout_add_family:
            case R.id.btn_next:
                if (itemBean == null) {
                    break;
                }
                Intent intent = new Intent(PensionAccountList.this, PensionAccountAdd.class);
                // Appending "" turns a null field into the text "null" instead of leaving the
                // extra out.
                intent.putExtra("userName", itemBean.getUserName() + "");
                intent.putExtra("certiCode", itemBean.getCertiCode() + "");
                intent.putExtra("expriresway", itemBean.getExpriresway() + "");
                if (itemBean.getId_enddate() != null) {
                    // Only the text before the first run of whitespace is passed on, which drops
                    // anything that follows a space, such as a time part.
                    String[] dataTime = itemBean.getId_enddate().split("\\s+");
                    intent.putExtra("id_enddate", dataTime[0] + "");
                }
                intent.putExtra("fund_nationality", itemBean.getFund_nationality() + "");
                intent.putExtra("addressCode", itemBean.getAddressCode() + "");
                intent.putExtra("address", itemBean.getAddress() + "");
                intent.putExtra("ofund_prof_code", itemBean.getOfund_prof_code() + "");
                // The flag is added only when the user already has at least one account; otherwise
                // the extra is absent.
                if (itemBean.getPensionAccountList().size() > 0) {
                    intent.putExtra("pensionAccountList", true);
                }

                // Request code 2 identifies this launch's result.
                startActivityForResult(intent, 2);
                break;

            case R.id.img_editor:
                if (itemBean == null) {
                    break;
                }
                // Opens the personal information screen with the same extras as the add screen,
                // but without expecting a result.
                Intent content = new Intent(PensionAccountList.this, PersonalInformationActivity.class);
                content.putExtra("userName", itemBean.getUserName() + "");
                content.putExtra("certiCode", itemBean.getCertiCode() + "");
                content.putExtra("expriresway", itemBean.getExpriresway() + "");
                if (itemBean.getId_enddate() != null) {
                    String[] dataTime = itemBean.getId_enddate().split("\\s+");
                    content.putExtra("id_enddate", dataTime[0] + "");
                }

                content.putExtra("fund_nationality", itemBean.getFund_nationality() + "");
                content.putExtra("addressCode", itemBean.getAddressCode() + "");
                content.putExtra("address", itemBean.getAddress() + "");
                content.putExtra("ofund_prof_code", itemBean.getOfund_prof_code() + "");
                if (itemBean.getPensionAccountList().size() > 0) {
                    content.putExtra("pensionAccountList", true);
                }
                startActivity(content);

                break;
            // Tapping the empty-list placeholder sends the list request again.
            case R.id.ll_noData_shoppingCart:
                serachBanks();
                break;

            // This is the confirm button of MoRenDialog. It sends the set-default request for the
            // stored account and dismisses the dialog's static loading dialog. It does nothing if
            // no row has been tapped.
            case R.id.dialog_photo_button_2:
                if (selectitem != null) {
                    editPensionAccount(selectitem.getFundAccount(), selectitem.getFundClientInfoId());
                    MoRenDialog.mLoadingDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void initView(PensionAccountItem.ItemBean itemBean) {
        textIntputName.setText(itemBean.getUserName() == null ? "" : itemBean.getUserName());
        textIntputSf.setText(itemBean.getCertiType() == null ? "" : itemBean.getCertiType());
        // Certificate numbers of 6 or more characters keep their first 6 and last 2 characters,
        // with eight asterisks between them. For example, "ABCDEF123456789012" becomes
        // "ABCDEF********12". Shorter numbers are shown unchanged.
        String IdCard = itemBean.getCertiCode() == null ? "" : itemBean.getCertiCode();
        // mask the middle of the certificate number
        String Id = IdCard.length() < 6 ? IdCard
                : IdCard.substring(0, 6) + "********" + IdCard.substring(IdCard.length() - 2, IdCard.length());
        textIntputHello.setText(Id);
        textInfoNextRight.setText("已认证");
    }

    /**
     * Sends operateType "2" with subject ZYT_TB_035 for the given account, using request code
     * 2222, so the reply marks that account as default in onNetResponse.
     */
    private void editPensionAccount(String fundAccount, String fundClientInfoId) {
        PensionAccountItem.ItemBean.PensionAccountListBean item = new PensionAccountItem.ItemBean.PensionAccountListBean();

        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("operateType", "2");
        busiMap.put("fundClientId", fundAccount);
        busiMap.put("fundClientInfoId", fundClientInfoId);
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_035");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap,
                2222);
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
        // Only the row's right-hand text view acts. It stores the account and its position for the
        // confirm step, then opens the dialog.
        if (view.getId() == R.id.text_info_next_right) {
            PensionAccountItem.ItemBean.PensionAccountListBean item = (PensionAccountItem.ItemBean.PensionAccountListBean) adapter.getData().get(position);
            selectitem = item;
            moRenDialog.show();
            adapter.notifyItemChanged(position);
            this.clickIndex = position;
        }
    }

    /**
     * Sends the list request with subject ZYT_TB_034 and an empty business map. Request code 144
     * routes the reply to the list-building branch.
     */
    private void serachBanks() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_034");
        hFrame.refreshComplete();
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap,
                144);
    }

    @Override
    protected void onResume() {
        super.onResume();
        serachBanks();
    }
}
