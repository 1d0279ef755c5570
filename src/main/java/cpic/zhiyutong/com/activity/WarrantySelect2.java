/*
 * Looks up an insurance policy by a number the user enters, first as a policy number and then as a
 * card number, and shows the policy's details and product list. The user supplies the number, an
 * ID number and the text of a locally drawn image code. The submit click checks these inputs and
 * sends a request tagged action 1, with the number sent as polNo. In onNetResponse, a successful
 * reply with no item triggers a second request tagged action 2, which sends the same number as
 * cardNo. A reply with data fills the adapter from the first policy's products and passes that
 * policy to initializeSelect for the detail fields. Two layouts swap between a read-only display
 * of the number and an editable box, and the text is copied between writetxt2 and selectText at
 * each swap.
 */
package cpic.zhiyutong.com.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.WarrantySelect2Adapter;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.bean.PolicyQueryBean;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.WarrantyItem2;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.VCodeUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/*保单查询
 * */
public class WarrantySelect2 extends NetParentAc implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.selectText)
    EditText selectText;
    @BindView(R.id.selectText1)
    LinearLayout selectText1;
    @BindView(R.id.select_text)
    LinearLayout select_text;
    @BindView(R.id.writetxt1)
    EditText writetxt1;
    @BindView(R.id.ll_noData_shoppingCart)
    LinearLayout llNoData;
    @BindView(R.id.text_info_sf)
    TextView text_info_sf;
    @BindView(R.id.text_info_jyc)
    TextView text_info_jyc;
    @BindView(R.id.text_info_tellc)
    TextView text_info_tellc;
    @BindView(R.id.text_info_startDate)
    TextView text_info_startDate;
    @BindView(R.id.text_info_endDate)
    TextView text_info_endDate;
    @BindView(R.id.writetxt2)
    EditText writetxt2;
    /**
     * Entry field for the image code; on submit its text is compared with imgCode, ignoring case.
     */
    @BindView(R.id.text_intput_right_6)
    TextView writerimgCode;
    /**
     * Shown once a successful reply carries at least one product; nothing in this class hides it
     * again.
     */
    @BindView(R.id.part_layout_select)
    RelativeLayout text_info_bz;
    /**
     * Made visible by initializeSelect whenever a policy is found.
     */
    @BindView(R.id.part_layout_select2)
    RelativeLayout text_info_bz2;
    /**
     * Detail area: initializeSelect hides it when no policy is found and shows it otherwise.
     */
    @BindView(R.id.view_01)
    NestedScrollView view_01;
    /**
     * initializeSelect sets the drawable level of its background from the policy's liability
     * status.
     */
    @BindView(R.id.text_info_next_right)
    Button text_info_next_right;
    /**
     * Shows the image code as its background; clicking it draws a new code.
     */
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    Unbinder unbinder;
    /**
     * Current image-code bitmap wrapped as a drawable; it is replaced on every redraw.
     */
    protected Drawable drawable;
    /**
     * Expected answer for the image code currently shown; the submit check reads it, so it must be
     * set before any submit click, which onCreate ensures.
     */
    protected String imgCode;
    private String type = "1";
    protected String mobile;
    protected String userId;
    /**
     * Value of the launching intent's "code" extra; it pre-fills both the editable box and the
     * read-only number, and a missing extra is null, which leaves both empty.
     */
    String code;
    public static final int REQUEST_CODE_BANK_91 = 0x90;


    /**
     * Builds the screen: inflates and binds the layout, pre-fills the number from the intent, sets
     * up the product list, then draws the first image code and installs the Enter handler.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.ac_warrantyselect2, null);
        // Binding against the detached inflated view lets the fields below be used before
        // setContentView runs.
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        code = getIntent().getStringExtra("code");
        writetxt2.setText(code);
        selectText.setText(code);
        presenter.setiView(this);
        // The activity receives both item clicks and child clicks; load-more is off because each
        // reply replaces the whole list.
        adapter = new WarrantySelect2Adapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(WarrantySelect2.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearFocus();
        // Hands the list's scrolling to its parent instead of letting the list scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        textHeaderTitle.setText("保单查询");
        setContentView(view);
        // Must run before any submit so that imgCode is set; passing the view directly skips the
        // findViewById fallback.
        swichImgCode(textIntputRightVcodeImg);
        setEdit();

    }

    /**
     * Draws a new image code, shows it as the background of v and stores its text in imgCode. A
     * null v falls back to looking up the image view by id, which needs the content view to be set
     * already. The previous answer is dropped, so a code typed for the old image no longer
     * matches.
     */
    protected void swichImgCode(View v) {
        drawable = null;
        drawable = ImageUtil.bitmapToDrawable(VCodeUtils.getInstance().createBitmap());
        imgCode = VCodeUtils.getInstance().getCode();
        if (null == v) {

            v = findViewById(R.id.text_intput_right_vcode_img);
        }
        v.setBackground(drawable);

    }

    //回车事件
    public void setEdit() {
        // On Enter in the editable box, hides the keyboard, switches back to the read-only layout
        // and copies the typed text into writetxt2, which is the field submit reads; this reverses
        // the img2 click.
        selectText.setOnKeyListener(new View.OnKeyListener() {


            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //软键盘回车事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // peekDecorView returns null if the window has no decor view yet; the keyboard
                    // step is then skipped, but the layout swap still happens.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        //隐藏软键盘;
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    select_text.setVisibility(View.VISIBLE);
                    selectText1.setVisibility(View.GONE);
                    writetxt2.setText(selectText.getText());
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default Enter handling.
                return false;
            }
        });

    }

    /**
     * Fills the detail fields from the first policy in the bean's list, which is expected to hold
     * at least one entry. A policy whose polno and productList are both null counts as not found:
     * a failure dialog is shown and the detail area is hidden.
     */
    public void initializeSelect(PolicyQueryBean.ItemBean bean) {
        if (bean.getListPol().get(0).getPolno() == null && bean.getListPol().get(0).getProductList() == null) {
            DalogUtil.getInstance().createFailedDalog(WarrantySelect2.this, "对不起，没有查询到您的保单信息");
            DalogUtil.getInstance().showDalog();
            view_01.setVisibility(View.GONE);
        } else {
            view_01.setVisibility(View.VISIBLE);
            text_info_bz2.setVisibility(View.VISIBLE);
            text_info_sf.setText(StringUtils.stringNull(bean.getListPol().get(0).getPolno()));
            text_info_jyc.setText(StringUtils.stringNull(bean.getListPol().get(0).getApplicant()));
            text_info_tellc.setText(StringUtils.stringNull(bean.getListPol().get(0).getCustname()));
            text_info_startDate.setText(StringUtils.stringNull(bean.getListPol().get(0).getPeriod()));
            // Statuses "1", "2" and "3" select background levels 3, 4 and 5; for example, status
            // "2" gives level 4. Any other value leaves the level set by the previous result.
            if ("1".equals(StringUtils.stringNull(bean.getListPol().get(0).getInsuLiabstatus()))) {
                text_info_next_right.getBackground().setLevel(3);
            } else if ("2".equals(StringUtils.stringNull(bean.getListPol().get(0).getInsuLiabstatus()))) {
                text_info_next_right.getBackground().setLevel(4);
            } else if ("3".equals(StringUtils.stringNull(bean.getListPol().get(0).getInsuLiabstatus()))) {
                text_info_next_right.getBackground().setLevel(5);
            }
        }

    }

    @Override
    public void onNetResponse(String response, int responseCode, int actionType) {
        super.onNetResponse(response, responseCode, actionType);
        if (!super.checkResponse(response, responseCode)) return;
        AbsReEntity re = gson.fromJson(response, AbsReEntity.class);
        Map<String, String> map = new HashMap<>();
        if (re.getError().getIsSuc().equals("1")) {
            if (actionType == 1) {
                PolicyQueryBean entity = gson.fromJson(response, PolicyQueryBean.class);
                if (entity != null && entity.getItem() != null) {
                    // Only a non-empty product list replaces the adapter's contents; an empty or
                    // null list shows the no-data view and leaves the previous rows in the
                    // adapter.
                    if (entity.getItem().getListPol().get(0).getProductList() != null && entity.getItem().getListPol().get(0).getProductList().size() > 0) {
                        text_info_bz.setVisibility(View.VISIBLE);
                        adapter.getData().clear();
                        // Round-trips the products through JSON to turn them into the
                        // WarrantyItem2 product objects the adapter holds.
                        adapter.getData().addAll(Arrays.asList(gson.fromJson(gson.toJson(entity.getItem().getListPol().get(0).getProductList()), WarrantyItem2.ItemBean.ProductList[].class)));
                        adapter.notifyDataSetChanged();
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    // Runs whether or not products were found, so the detail fields are still
                    // filled for a policy that has no products.
                    initializeSelect(entity.getItem());
                }else {
                    // No item came back for the policy number, so the same number is retried as a
                    // card number, with the ID number read again from its field.
                    serachWarranty2(writetxt2.getText().toString(),writetxt1.getText().toString());

                }
            }

            // Card-number reply: unlike action 1, it does not change the no-data view, and it has
            // no further fallback when item is null.
            if (actionType == 2) {
                PolicyQueryBean entity = gson.fromJson(response, PolicyQueryBean.class);
                if (entity != null && entity.getItem() != null) {

                    if (entity.getItem().getListPol().get(0).getProductList() != null && entity.getItem().getListPol().get(0).getProductList().size() > 0) {
                        text_info_bz.setVisibility(View.VISIBLE);
                        adapter.getData().clear();
                        // The card-number reply also fills the list, with the products of the
                        // first policy.
                        adapter.getData().addAll(Arrays.asList(gson.fromJson(gson.toJson(entity.getItem().getListPol().get(0).getProductList()), WarrantyItem2.ItemBean.ProductList[].class)));
                        adapter.notifyDataSetChanged();
                    }
                    // Uses the same detail fill as action 1, so a card hit shows the first policy
                    // returned for that card.
                    initializeSelect(entity.getItem());
                }


            }

        } else {
            if (re.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(WarrantySelect2.this, re.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }

    }

    /**
     * Handles the five clickable views; ButterKnife's debouncing listener forwards clicks here,
     * and isFastClick drops rapid repeats before anything else runs.
     */
    @OnClick({R.id.text_header_back, R.id.text_intput_right_vcode_img, R.id.text_name5, R.id.img2, R.id.text_name4})
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {
            // Switches to the editable layout and seeds the box from writetxt2; pressing Enter in
            // that box switches back.
            case R.id.img2:
                select_text.setVisibility(View.GONE);
                selectText1.setVisibility(View.VISIBLE);
                selectText.setText(writetxt2.getText().toString());
                break;
            case R.id.text_header_back:
                finish();
                break;
            // Redraws the image code and replaces imgCode, so a code typed for the old image no
            // longer matches.
            case R.id.text_intput_right_vcode_img:
                swichImgCode(textIntputRightVcodeImg);
                break;
            // Clears the number, ID number and image-code fields; the editable box and the image
            // currently shown stay as they are.
            case R.id.text_name4:
                writerimgCode.setText("");
                writetxt1.setText("");
                writetxt2.setText("");
                break;
            // Submit checks, in order, the number, the ID number, that a code was typed and that
            // it matches imgCode ignoring case, and shows only the first failure. Only when all
            // checks pass does it send the policy-number query. Example: a typed "ab12" passes
            // against an imgCode of "AB12".
            case R.id.text_name5:
                String bill = writetxt2.getText().toString();
                String certifier = writetxt1.getText().toString();
                String tiem = writerimgCode.getText().toString();

                // getText().toString() never returns null, so in practice the empty-string test
                // decides the check.
                if (bill == null || "".equals(bill)) {
                    showMsg("保单号码与卡号必须录入其一！");
                } else if (certifier == null || "".equals(certifier)) {
                    showMsg("证件号不能为空");
                } else if (tiem == null || "".equals(tiem)) {
                    showMsg("请输入验证码");
                } else if (!imgCode.equalsIgnoreCase(tiem)) {
                    showMsg("验证码不正确");
                } else {

                    serachWarranty(writetxt2.getText().toString(), writetxt1.getText().toString());
                }

                break;
        }
    }

    /**
     * Sends the number as polNo and the ID number as certiCode under subject ZYT_WT_059, added to
     * the maps returned by getHeadMap and getBusiMap. The request is tagged 1 so onNetResponse
     * treats the reply as a policy-number result.
     */
    private void serachWarranty(String polno, String certiCode) {
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_059");
        Map<String, String> map2 = ParentPresenter.getBusiMap(null);
        map2.put("polNo", polno);
        map2.put("certiCode", certiCode);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", map, map2, 1);

    }

    /**
     * Uses the same subject and endpoint as serachWarranty, but the number goes under cardNo and
     * the tag is 2; it is called only from onNetResponse, when a policy-number reply has no item.
     */
    private void serachWarranty2(String polno, String certiCode) {
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_059");
        Map<String, String> map2 = ParentPresenter.getBusiMap(null);
        map2.put("cardNo", polno);
        map2.put("certiCode", certiCode);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", map, map2, 2);
        hideLoadingDialog();//隐藏加载圈
    }


    /**
     * Required by OnItemSelectedListener; both callbacks are empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
