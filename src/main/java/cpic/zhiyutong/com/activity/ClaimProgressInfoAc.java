/*
 * Shows one claim's details from the JSON item that ClaimProgressAc passes in the json extra.
 * onCreate binds the views, reads the extra and then calls initView. initView parses the item,
 * sets the top status label through farmentResult, greys part of a six-step timeline according to
 * regStatus, and fills in the apply number and the step dates. The header back button finishes the
 * screen.
 */
package cpic.zhiyutong.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.ClaimProgressEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;

public class ClaimProgressInfoAc extends NetParentAc {
    @BindView(R.id.text_label_0_1)
    TextView text_label_0_1;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_title_1_1)
    TextView textTitle11;
    @BindView(R.id.status_bg_top_1_1)
    View statusBgTop11;
    @BindView(R.id.status_bg_top_1_2)
    View statusBgTop12;
    @BindView(R.id.status_bg_centor_1_1)
    TextView statusBgCentor11;
    @BindView(R.id.status_bg_top_1_3)
    View statusBgTop13;
    @BindView(R.id.status_bg_centor_1_2)
    TextView statusBgCentor12;
    @BindView(R.id.status_bg_bottom_1_1)
    View statusBgBottom11;
    @BindView(R.id.status_bg_bottom_1_2)
    View statusBgBottom12;
    @BindView(R.id.text_value_1_1)
    TextView textValue11;
    @BindView(R.id.text_title_1_2)
    TextView textTitle12;
    @BindView(R.id.status_bg_top_1_4)
    View statusBgTop14;
    @BindView(R.id.status_bg_centor_1_3)
    TextView statusBgCentor13;
    @BindView(R.id.status_bg_bottom_1_3)
    View statusBgBottom13;
    @BindView(R.id.text_value_1_2)
    TextView textValue12;
    @BindView(R.id.text_title_1_3)
    TextView textTitle13;
    @BindView(R.id.status_bg_top_1_5)
    View statusBgTop15;
    @BindView(R.id.status_bg_centor_1_4)
    TextView statusBgCentor14;
    @BindView(R.id.status_bg_bottom_1_4)
    View statusBgBottom14;
    @BindView(R.id.text_value_1_3)
    TextView textValue13;
    @BindView(R.id.text_title_1_4)
    TextView textTitle14;
    @BindView(R.id.status_bg_top_1_6)
    View statusBgTop16;
    @BindView(R.id.status_bg_centor_1_5)
    TextView statusBgCentor15;
    @BindView(R.id.status_bg_bottom_1_5)
    View statusBgBottom15;
    @BindView(R.id.text_value_1_4)
    TextView textValue14;
    @BindView(R.id.text_title_1_5)
    TextView textTitle15;
    @BindView(R.id.status_bg_centor_1_6)
    TextView statusBgCentor16;
    @BindView(R.id.status_bg_bottom_1_6)
    View statusBgBottom16;
    @BindView(R.id.text_value_1_5)
    TextView textValue15;
    @BindView(R.id.text_title_1_6)
    TextView textTitle16;
    @BindView(R.id.text_value_1_6)
    TextView textValue16;
    @BindView(R.id.text_value_0_1)
    TextView textValue01;
    @BindView(R.id.text_value_0_2)
    TextView textValue02;
    @BindView(R.id.text_value_0_3)
    TextView textValue03;

    /**
     * Raw JSON of one ClaimProgressEntity.ItemBean from the launching intent; null when the extra
     * is absent.
     */
    private String jsonItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim_progress);
        ButterKnife.bind(this);
        textHeaderTitle.setText("理赔进度详情");
        // Read before initView, which returns early when it is null.
        jsonItem = getIntent().getStringExtra("json");
        initView();
    }

    /**
     * Maps a registration status to the top label: 拒绝受理 becomes 不予受理, 结案 and 撤销 both become 理赔完成,
     * and any other value, for example 录入, stays 处理中.
     */
    private String farmentResult(String strings) {
        String result = "处理中";
        switch (StringUtils.stringNull(strings)) {
            case "拒绝受理":
                result = "不予受理";
                break;
            case "结案":
                result = "理赔完成";
                break;
            case "撤销":
                result = "理赔完成";
                break;
        }
        return result;
    }

    private void initView() {
        // If the extra is missing or parses to null, every view keeps its inflated content.
        if (jsonItem == null) return;
        ClaimProgressEntity.ItemBean item = gson.fromJson(jsonItem, ClaimProgressEntity.ItemBean.class);
        if (item == null) return;
        // The one grey applied below to the titles and bars of the later steps each branch picks.
        int noBg = Color.parseColor("#D4D4D4");
        // The reject cause is written only when it is non-empty; otherwise textValue01 keeps its
        // layout text.
        if (item.getRejectCause() != null && !"".equals(item.getRejectCause())) {
            textValue01.setText(item.getRejectCause());
        }
        text_label_0_1.setText(farmentResult(item.getRegStatus()));
        switch (StringUtils.stringNull(item.getRegStatus())) {
            // Rejected or batch-cancelled: titles and centers 14 and 16 change, along with bottom
            // bars 13 to 16 and top bars 14 to 16, while title and center 15 keep their layout
            // look.
            case "拒绝受理":
            case "批次撤销":
                textTitle16.setTextColor(noBg);
                textTitle14.setTextColor(noBg);
                // Sets level 2 on the center's background drawable; every greying branch uses this
                // same call for its centers.
                statusBgCentor14.getBackground().setLevel(2);
                statusBgCentor16.getBackground().setLevel(2);
                statusBgBottom14.setBackgroundColor(noBg);
                statusBgBottom15.setBackgroundColor(noBg);
                statusBgBottom13.setBackgroundColor(noBg);
                statusBgBottom16.setBackgroundColor(noBg);
                statusBgTop16.setBackgroundColor(noBg);
                statusBgTop14.setBackgroundColor(noBg);
                statusBgTop15.setBackgroundColor(noBg);
                break;
            // Scanned or accepted: everything from title, center and top bar 14 and bottom bar 13
            // onward is greyed.
            case "扫描":
            case "受理":
                statusBgCentor14.getBackground().setLevel(2);
                statusBgCentor15.getBackground().setLevel(2);
                statusBgCentor16.getBackground().setLevel(2);
                statusBgBottom13.setBackgroundColor(noBg);
                statusBgBottom14.setBackgroundColor(noBg);
                statusBgBottom15.setBackgroundColor(noBg);
                statusBgBottom16.setBackgroundColor(noBg);
                statusBgTop14.setBackgroundColor(noBg);
                statusBgTop15.setBackgroundColor(noBg);
                statusBgTop16.setBackgroundColor(noBg);
                textTitle14.setTextColor(noBg);
                textTitle15.setTextColor(noBg);
                textTitle16.setTextColor(noBg);
                break;

            // Entered: greying starts one step later than for 扫描, from title, center and top bar
            // 15 and bottom bar 14.
            case "录入":
                statusBgCentor15.getBackground().setLevel(2);
                statusBgCentor16.getBackground().setLevel(2);
                statusBgBottom14.setBackgroundColor(noBg);
                statusBgBottom15.setBackgroundColor(noBg);
                statusBgBottom16.setBackgroundColor(noBg);
                statusBgTop15.setBackgroundColor(noBg);
                statusBgTop16.setBackgroundColor(noBg);
                textTitle15.setTextColor(noBg);
                textTitle16.setTextColor(noBg);
                break;
            // These six review statuses apply exactly the same greying as 录入.
            case "质检":
            case "录入复核":
            case "审核":
            case "诊断复核":
            case "签批":
            case "初审":
                statusBgCentor15.getBackground().setLevel(2);
                statusBgCentor16.getBackground().setLevel(2);
                statusBgBottom14.setBackgroundColor(noBg);
                statusBgBottom15.setBackgroundColor(noBg);
                statusBgBottom16.setBackgroundColor(noBg);
                statusBgTop15.setBackgroundColor(noBg);
                statusBgTop16.setBackgroundColor(noBg);
                textTitle15.setTextColor(noBg);
                textTitle16.setTextColor(noBg);
                break;
            // Closed or cancelled claims, like any status not listed, leave the timeline as
            // inflated.
            case "结案":
            case "撤销":
                break;
        }
        // Appending an empty string makes a null value display as the text null rather than
        // throwing.
        textValue02.setText(item.getApplyNo() + "");
        textValue03.setText(item.getApplyDate() + "");
        textValue11.setText(item.getApplyDate() + "");//申请时间
        textValue12.setText(item.getSpecifyTreatmentDate() + "");
        textValue13.setText(item.getRegDate() + "");//登记时间
        textValue14.setText(item.getAuditDate() + "");//审核时间
        textValue15.setText(item.getApprovalDate() + "");
        textValue16.setText(item.getFinishTime() + "");//结案时间
    }

    @Override
    @OnClick({R.id.text_header_back})
    public void onClick(View v) {

        // Fast repeat taps return before the base class sees the click.
        if (ButtonUtils.isFastClick())
            return;
        super.onClick(v);
        switch (v.getId()) {

            case R.id.text_header_back:
                finish();
                break;
        }
    }
}
