/*
 * Covers the older maturity-benefit form, policy details, the policy query by number and
 * certificate, and the two bank pickers. The older form is reached by first running the receive
 * step to create an apply, then starting ReceiveListSon with that apply's id and date. Its field
 * validation is checked before the same SMS confirmation used by the newer flow. Policy details
 * are opened with the list's own data item, and both bank pickers must stay open when no bank is
 * chosen.
 */
package cpic.zhiyutong.com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankSelectAc;
import cpic.zhiyutong.com.activity.BankSelectAc2;
import cpic.zhiyutong.com.activity.BankSelectReceive;
import cpic.zhiyutong.com.activity.ReceiveListSon;
import cpic.zhiyutong.com.activity.ReceiveListSon2;
import cpic.zhiyutong.com.activity.WarrantyList;
import cpic.zhiyutong.com.activity.WarrantySelect;
import cpic.zhiyutong.com.activity.WarrantySelect2;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import cpic.zhiyutong.com.utils.VCodeUtils;

/** The older maturity-benefit form, policy details and query and the bank pickers. */
public class PolicyLookupTest extends ServiceTest {

    /**
     * Calls row only for its wait and layout, then returns the adapter's data object at i from
     * BaseQuickAdapter's getData.
     */
    private static Object item(Activity a, int list, int i) throws Exception {
        row(a, list, i);
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(list)).getAdapter()).getData().get(i);
    }

    @Test
    public void olderMaturityFormPassesTheAccountNumber() throws Exception {
        ReceiveEntity.ItemBean contract = contract();
        // Runs the receive step only to get an applyId and applyDate from its intent; the upload
        // screen that intent targets is never started.
        Intent apply = receive(contract);
        ReceiveListSon form = start(ReceiveListSon.class, new Intent().putExtra("item", contract)
                .putExtra("applyId", apply.getStringExtra("applyId")).putExtra("applyDate", apply.getStringExtra("applyDate")));
        assertEquals("张三", text(form, R.id.txtUserName2));
        idleUntil(() -> backend.last("ZYT_WT_056") != null);
        // The province picker is opened after a ZYT_WT_056 request is recorded and 200 ms more
        // have passed.
        idleFor(200);
        click(form, R.id.text_intput_right_1);
        pick(0, 0);
        assertEquals("北京市", text(form, R.id.text_intput_right_2));
        click(form, R.id.text_intput_right_3);
        BankSelectReceive banks = start(BankSelectReceive.class, next(form, BankSelectReceive.class));
        click(row(banks, R.id.recycler_view, 3));
        click(banks, R.id.btn_next);
        back(form, banks);
        type(form, R.id.txtWangdian2, "北京分行营业部");
        click(form, R.id.btnNext);
        assertEquals("请输入银行帐号", ShadowToast.getTextOfLatestToast());
        // 6225-8800 contains a dash, so it fails the digits-only check with the 40-digit toast;
        // 6225880000005678 then passes.
        type(form, R.id.selectText2, "6225-8800");
        click(form, R.id.btnNext);
        assertEquals("银行帐号请输入不超过40的数字", ShadowToast.getTextOfLatestToast());
        type(form, R.id.selectText2, "6225880000005678");
        click(form, R.id.btnNext);
        ReceiveListSon2 confirm = start(ReceiveListSon2.class, next(form, ReceiveListSon2.class));
        click(confirm, R.id.text_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        type(confirm, R.id.text8, backend.codeSentTo("13800000001"));
        click(confirm, R.id.ll_noData_shoppingCart);
        idleUntil(() -> dialogText().contains("您的满期领取申请成功!"));
        // The stored apply must carry the typed account and the bank picked in row 3.
        com.google.gson.JsonObject stored = backend.users.get(UID).getAsJsonArray("fundApplies").get(0).getAsJsonObject();
        assertEquals("6225880000005678", stored.get("acctNumber").getAsString());
        assertEquals("招商银行", stored.get("acctBankName").getAsString());
    }

    @Test
    public void policyDetailsShowThePolicyListed() throws Exception {
        WarrantyList list = start(WarrantyList.class, new Intent());
        // Passes the second policy of the list's adapter data, cast to Serializable, as the item
        // extra.
        WarrantySelect details = start(WarrantySelect.class, new Intent().putExtra("item", (java.io.Serializable) item(list, R.id.recycler_view, 1)));
        assertEquals("GP2023000088", text(details, R.id.text_info_sf));
        assertEquals("示例科技有限公司", text(details, R.id.text_info_jyc));
        // Only the end date's length is asserted: ten characters, the length of a date such as
        // 2024-05-31.
        assertEquals(10, text(details, R.id.text_info_endDate).length());
        View product = row(details, R.id.recycler_view, 0);
        assertEquals("员工补充医疗保险", ((TextView) product.findViewById(R.id.text_info_baodanname)).getText().toString());
        // The sum assured is shown with grouping and two decimals, 50,000.00.
        assertEquals("50,000.00", ((TextView) product.findViewById(R.id.line2_text_baoer)).getText().toString());
    }

    @Test
    public void policyIsQueriedByNumberCertificateAndImageCode() throws Exception {
        // The policy number arrives in the code extra; the certificate number and image code are
        // typed, and text_name5 sends the query.
        WarrantySelect2 query = start(WarrantySelect2.class, new Intent().putExtra("code", "POL202400001"));
        type(query, R.id.writetxt1, "110101199001011237");
        type(query, R.id.text_intput_right_6, VCodeUtils.getInstance().getCode());
        click(query, R.id.text_name5);
        idleUntil(() -> "POL202400001".equals(text(query, R.id.text_info_sf)));
        assertEquals("110101199001011237", backend.last("ZYT_WT_059").s("certiCode"));
        assertEquals("张三", text(query, R.id.text_info_tellc));
        // The result section part_layout_select must be visible after the query.
        assertEquals(View.VISIBLE, query.findViewById(R.id.part_layout_select).getVisibility());
    }

    @Test
    public void bankPickersWantABankPicked() throws Exception {
        BankSelectAc banks = start(BankSelectAc.class, new Intent());
        click(banks, R.id.btn_next);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        // isFinishing returning false shows the picker stayed open after the toast.
        assertFalse(banks.isFinishing());
        BankSelectAc2 banks2 = start(BankSelectAc2.class, new Intent().putExtra("productToken", "P2001").putExtra("polno", "POL202400001"));
        // BankSelectAc2 sends its productToken as codeValue; the test waits for that request
        // before pressing next with no bank chosen.
        idleUntil(() -> "P2001".equals(backend.last("ZYT_TB_023").s("codeValue")));
        click(banks2, R.id.btn_next);
        assertFalse(banks2.isFinishing());
    }
}
