/*
 * Lists claim-query records fetched from the server and filters them by transfer status and an
 * optional date range. onCreate binds the views, picks the labels from the "type" extra, sets up
 * the list adapter and sends one request tagged 256. onNetResponse stores the returned items in
 * allList and shows all of them. The radio group only records a status code in transferResult.
 * Pressing btn_3_2 runs selcetShow, which rebuilds the adapter's list from allList using that code
 * and the two date fields. Tapping a row opens ClaimInfoAc with that row serialized to JSON.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ClaimQueryAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ClaimQueryItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

public class ClaimQueryAc extends NetParentAc implements XRadioGroup.OnCheckedChangeListener{

	@BindView(R.id.text_header_back)
	TextView textHeaderBack;
	@BindView(R.id.text_header_title)
	TextView textHeaderTitle;
	@BindView(R.id.text_header_right_text_1)
	TextView textHeaderRightText1;
	@BindView(R.id.text_header_right_text_2)
	TextView textHeaderRightText2;
	@BindView(R.id.text_header_right_img)
	TextView textHeaderRightImg;
	@BindView(R.id.layout_radio_2_1)
	FrameLayout layoutRadio21;
	@BindView(R.id.layout_radio_2_2)
	FrameLayout layoutRadio22;
	@BindView(R.id.layout_radio_2_3)
	FrameLayout layoutRadio23;
	@BindView(R.id.layout_radio_2_4)
	FrameLayout layoutRadio24;
	@BindView(R.id.button_saixuan)
	TextView buttonSaixuan;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.btn_3_1)
	Button btn31;
	@BindView(R.id.btn_3_2)
	Button btn32;
	@BindView(R.id.ll_noData_shoppingCart)
	LinearLayout ll_noData_shoppingCart;
	@BindView(R.id.text_swich_radio_2_1)
	RadioButton textSwichRadio21;
	@BindView(R.id.text_swich_radio_2_2)
	RadioButton textSwichRadio22;
	@BindView(R.id.text_swich_radio_2_3)
	RadioButton textSwichRadio23;
	@BindView(R.id.text_swich_radio_2_4)
	RadioButton textSwichRadio24;
	@BindView(R.id.x_radio_group)
	XRadioGroup xRadioGroup;
	@BindView(R.id.part_layout_saixuan)
	LinearLayout partLayoutSaixuan;
	@BindView(R.id.part_layouy_toolbar)
	LinearLayout partLayouyToolbar;
	@BindView(R.id.text_g_2_1)
	TextView textG21;
	@BindView(R.id.text_g_2_2)
	TextView textG22;
	@BindView(R.id.text_g_2_3)
	TextView textG23;
	@BindView(R.id.text_g_2_4)
	TextView textG24;
	@BindView(R.id.text_search_2_4)
	TextView textSearch24;
	@BindView(R.id.text_search_2_5)
	TextView textSearch25;
	@BindView(R.id.text1)
	TextView text1;
	@BindView(R.id.text_left_1)
	TextView text_left_1;


	/**
	 * Holds the full server result. Filtering always starts from this list, so earlier filters
	 * never shrink later ones.
	 */
	List<ClaimQueryItem.ItemBean> allList = new ArrayList<>();
	/**
	 * Working list for the latest filter; its contents are copied into the adapter, which keeps
	 * its own list.
	 */
	List<ClaimQueryItem.ItemBean> showList = new ArrayList<ClaimQueryItem.ItemBean>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_claim_query);
		ButterKnife.bind(this);
		textHeaderTitle.setText("理赔查询");
		// A missing "type" extra selects the transfer-status labels; any non-null value, even an
		// empty one, selects the case-closed labels.
		if (getIntent().getStringExtra("type") == null) {
			text_left_1.setText("理赔转账");
			text1.setText("理赔转账状态");
		} else {
			text_left_1.setText("理赔结案");
			text1.setText("理赔结案状态");
		}
		initView();
		// The adapter must exist before the request, since onNetResponse writes into
		// adapter.getData().
		getDataFromServer();
	}

	private void initView() {
		adapter = new ClaimQueryAdapter();
		adapter.setOnItemChildClickListener(this);
		adapter.setOnItemClickListener(this);
		adapter.setEnableLoadMore(true);
		adapter.setOnItemChildClickListener(this);
		adapter.setOnItemClickListener(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.clearFocus();
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(adapter);
		xRadioGroup.setOnCheckedChangeListener(this);


	}

	//获取服务器数据
	private void getDataFromServer() {
		Map headMap = ParentPresenter.getHeadMap(null);
		headMap.put("subject", "KHT027");
		Map busiMap = ParentPresenter.getBusiMap(null);
		// actionMode 256 tags this request, and onNetResponse handles a successful response only
		// when it carries the same code.
		presenter.doAction("https://service.example/eservice/ServiceItfaServlet", headMap, busiMap, 256);

	}

	/**
	 * Tracks whether the filter panel is showing; it starts false, so the first toggle makes the
	 * panel visible.
	 */
	private boolean isShow = false;
	@OnClick({R.id.button_saixuan, R.id.btn_3_1, R.id.btn_3_2, R.id.text_header_back, R.id.text_search_2_4, R.id.text_search_2_5})
	@Override
	public void onClick(View v) {
		// The fast-click check comes before super.onClick, so a rejected click reaches neither
		// this class nor the parent.
		if (ButtonUtils.isFastClick()) {
			//快速重复点击不响应，防止误操作
			return;
		}
		super.onClick(v);
		switch (v.getId()) {
			case R.id.button_saixuan:
				swichSearch();
				break;
			case R.id.btn_3_1:
				swichSearch();
				break;
			// Applies the filter first, then toggles the panel, which hides it if it was open.
			case R.id.btn_3_2:
				selcetShow();
				swichSearch();
				break;
			case R.id.text_search_2_4:
				initTimePicker(textSearch24);
				break;
			case R.id.text_search_2_5:
				initTimePicker(textSearch25);
				break;
			// The header back button and any other id take this branch and get no extra handling
			// here.
			default:
				break;
		}
	}

	private void swichSearch() {
		if (isShow) {
			partLayoutSaixuan.setVisibility(View.GONE);
		} else {
			partLayoutSaixuan.setVisibility(View.VISIBLE);
		}
		isShow = !isShow;
	}

	/**
	 * Starts as "1" to match the first radio button, so filtering works even if the user never
	 * changes the selection.
	 */
	private String transferResult = "1";
	private void selcetShow() {
		String timeStart = textSearch24.getText() == null ? null: textSearch24.getText().toString();
		String timeEnd = textSearch25.getText() == null ? null: textSearch25.getText().toString();
		// An empty date text becomes null. If either end is null, the date check is skipped and
		// only the status filters.
		timeStart = timeStart != null && timeStart.length() < 1 ? null: timeStart;
		timeEnd = timeEnd != null && timeEnd.length() < 1 ? null: timeEnd;
		String result = transferResult;
		showList.clear();
		for (ClaimQueryItem.ItemBean itemBean : allList) {
			// An item whose status differs, or is null, is skipped. Example: the second radio sets
			// "0", so only items with transferResult "0" remain.
			if (!result.equals(itemBean.getTransferResult())) {
				continue;
			}else if (timeStart == null || timeEnd == null) {
				//时间为空，不按时间筛选
				showList.add(itemBean);
				continue;
			} else {
				//时间不为空，按时间筛选
				try {
					boolean is = TimeUtil.isBetweenTime(timeStart, timeEnd, itemBean.getApprovalDate());
					if (is) {
						showList.add(itemBean);
						continue;
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}

		// The adapter's list is refilled in place, not replaced, and notifyDataSetChanged redraws
		// every row.
		adapter.getData().clear();
		adapter.getData().addAll(showList);
		adapter.notifyDataSetChanged();

	}


	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		Intent intent = new Intent(ClaimQueryAc.this, ClaimInfoAc.class);
		// The position indexes the adapter's current list, so after filtering it points into the
		// filtered rows, not into allList.
		ClaimQueryItem.ItemBean itemBean = (ClaimQueryItem.ItemBean) adapter.getData().get(position);
		String json = gson.toJson(itemBean);
		intent.putExtra("json", json);
		startActivity(intent);
	}

	/**
	 * Only records the chosen code and moves the indicator; the list itself is not refiltered
	 * until btn_3_2 is pressed.
	 */
	@Override
	public void onCheckedChanged(XRadioGroup group, int checkedId) {
		textG21.setVisibility(View.INVISIBLE);
		textG22.setVisibility(View.INVISIBLE);
		textG23.setVisibility(View.INVISIBLE);
		textG24.setVisibility(View.INVISIBLE);
		switch (checkedId) {
			case R.id.text_swich_radio_2_1:
				transferResult = "1";
				textG21.setVisibility(View.VISIBLE);
				break;
			case R.id.text_swich_radio_2_2:
				transferResult = "0";
				textG22.setVisibility(View.VISIBLE);
				break;
			case R.id.text_swich_radio_2_3:
				transferResult = "2";
				textG23.setVisibility(View.VISIBLE);
				break;
			case R.id.text_swich_radio_2_4:
				transferResult = "3";
				textG24.setVisibility(View.VISIBLE);
				break;
			// An unknown id keeps the previous code, while the indicators stay hidden because all
			// four were cleared above.
			default:
				break;
		}
	}

	@Override
	public void onNetResponse(String responseStr, int errorCode, int actionMode) {
		super.onNetResponse(responseStr, errorCode, actionMode);
		if (!checkResponse(responseStr, errorCode)) {
			return;
		}
		AbsReEntity baseEn = gson.fromJson(responseStr, AbsReEntity.class);
		// isSuc "1" marks success. Other action modes are ignored, and a failure with no message
		// leaves the screen unchanged.
		if (baseEn.getError().getIsSuc().equals("1")) {
				if (actionMode == 256) {
					ClaimQueryItem itemEn = gson.fromJson(responseStr, ClaimQueryItem.class);
					if (itemEn != null && itemEn.getItem() != null) {
						adapter.getData().clear();
						adapter.getData().addAll(itemEn.getItem());
						// allList keeps the parsed list itself, while the adapter got copies of
						// its elements through addAll, so clearing the adapter later leaves
						// allList intact.
						allList = itemEn.getItem();
						adapter.notifyDataSetChanged();
					}else{
						// A null item list shows the empty-data layout in place of the list.
						ll_noData_shoppingCart.setVisibility(View.VISIBLE);
						recyclerView.setVisibility(View.GONE);
					}
				}
			} else if (baseEn.getError().getMsg() != null) {
				ll_noData_shoppingCart.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			}

	}
}
