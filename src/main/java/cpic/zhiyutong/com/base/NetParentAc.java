/*
 * Base activity for network-backed screens, built on AbsAc. It checks raw responses, closes the
 * screen from the header back button, and offers wheel pickers (single-level, two-level, user and
 * relation lists, and two date ranges) that write the picked text into a TextView and usually a
 * value into its tag. All option pickers here share one cardItem list and one pvCustomOptions
 * field: each call returns early while a picker is still showing, then clears and refills cardItem
 * and builds a new picker, so only one is open at a time. Empty listener and close-callback
 * implementations let subclasses override only what they need, and a static helper validates ID
 * numbers.
 */
package cpic.zhiyutong.com.base;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.abs.AbsAc;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.Pay29Entitiy;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.CustomLoadMoreView;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NetParentAc extends AbsAc implements DalogUtil.CusmorCloseBack, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * These static fields live on the class, so every activity instance reads and writes the same
     * values.
     */
    public static boolean shopingCarNumber = false;
    /**
     * Created in the constructor, so it is already set when any subclass code runs.
     */
    protected CustomLoadMoreView customLoadMoreView;
    protected BaseQuickAdapter adapter;
    public static int bar = 0;
    public static boolean dow = true;
    public static boolean blN = true;
    public static int requestNumber = 1;
    public static int typeFeagment;

    public NetParentAc() {
        customLoadMoreView = new CustomLoadMoreView();
    }

    /**
     * Returns true only when responseCode is 200 and the url argument parses with gson into a
     * non-null AbsReEntity; a parse exception or a null result gives false.
     */
    protected boolean checkResponse(String url, int responseCode) {
        if (responseCode != 200) {
            return false;
        }
        try {
            AbsReEntity entity = gson.fromJson(url, AbsReEntity.class);
            if (entity == null) {
                return false;
            }
        } catch (Exception e) {

            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // AbsAc handles the click first; then the header back label finishes this activity.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.text_header_back:
                finish();
                break;


        }
    }

    /**
     * Shared by every option picker here and by LoginFamilyAc; each show method clears it before
     * refilling, so it holds the items of the most recent picker.
     */
    List<Object> cardItem = new ArrayList<>();
    List<List<Object>> cardItem2 = new ArrayList<>();
    /**
     * Also serves as the re-entry guard: while it is showing, each picker method returns without
     * touching cardItem.
     */
    private OptionsPickerView<Object> pvCustomOptions;

    /**
     * Single-level picker with two fixed CardBean entries with ids 1 and 2; the picked entry's
     * getCardNo becomes the text and its getId the tag.
     */
    protected void showSexDialog(final TextView tv) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.add(new CardBean(1, "男"));
        cardItem.add(new CardBean(2, "女"));
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CardBean f = (CardBean) cardItem.get(options1);
                // v is the view passed to show, here tv, so the cast holds as long as show
                // receives a TextView.
                TextView tvView = (TextView) v;
                tvView.setText(f.getCardNo());
                tvView.setTag(f.getId());
            }
        }).build();

        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(tv);
    }

    /**
     * Lists objectList, preselects selectPos, and on pick sets tv's text to getCardNo and its tag
     * to getIndexNo; reading objectList works because cardItem is filled from it position for
     * position.
     */
    protected void showDropDownListDialog(final TextView tv, final List<CardBean> objectList, int selectPos) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(objectList);
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CardBean f = objectList.get(options1);
                tv.setText(f.getCardNo());
                tv.setTag(f.getIndexNo());
            }
        }).build();
        pvCustomOptions.setSelectOptions(selectPos);
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(tv);
    }


    /**
     * The caller's listener receives the picked index and must map it back to provinceList itself.
     */
    protected void showDropDownListDialog(final TextView tv, final List<String> provinceList, final OnOptionsSelectListener listener) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(provinceList);
        pvCustomOptions = new OptionsPickerBuilder(this, listener).build();
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(tv);
    }

    /**
     * Two-level picker: tv shows only the city, and its tag holds the province string, so a caller
     * needs both text and tag to recover the full choice.
     */
    protected void showDropDownListDialog(final TextView tv, final List<String> provinceList, final List<List<Object>> cityList) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(provinceList);
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String f = provinceList.get(options1);
                String city = cityList.get(options1).get(option2).toString();
                tv.setText(city);
                tv.setTag(f);
            }
        }).build();
        pvCustomOptions.setPicker(cardItem, cityList);
        pvCustomOptions.show(tv);
    }

    /**
     * Like the previous overload, but the province goes into tv's text and the city into tv2; the
     * picker is anchored on tv.
     */
    protected void showDropDownListDialog(final TextView tv, final TextView tv2, final List<String> provinceList, final List<List<Object>> cityList) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(provinceList);
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String f = provinceList.get(options1);
                String city = cityList.get(options1).get(option2).toString();
                tv2.setText(city);
                tv.setText(f);
            }
        }).build();
        pvCustomOptions.setPicker(cardItem, cityList);
        pvCustomOptions.show(tv);
    }

    private void showCityPicker(final TextView tv, final List<String> provinceList, final List<List<Object>> cityList, final List<List<List<Object>>> countyList) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinceList, cityList, countyList);//三级选择器
        pvOptions.show();
    }

    /**
     * Same as the CardBean overload with selectPos, but callsBack receives the picked positions
     * and nothing is written to tv here.
     */
    protected void showDropDownListDialog(final TextView tv, List<CardBean> objectList, int selectPos, final OnOptionsSelectListener callsBack) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(objectList);
        pvCustomOptions = new OptionsPickerBuilder(this, callsBack).build();
        pvCustomOptions.setSelectOptions(selectPos);
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(tv);
    }

    /**
     * Returns without showing when list is null or empty. Each user becomes a CardBean of mp and
     * userName in list order, so the position handed to afterSelect also indexes list.
     */
    protected void showUserDialog(final TextView tv, final List<Pay29Entitiy.ItemBean.UserListBean> list, final CusmorCallsBack itemBean3) {

        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        if (list == null || list.size() < 1) {
            return;
        }
        cardItem.clear();
        for (Pay29Entitiy.ItemBean.UserListBean itemBean : list) {
            cardItem.add(new CardBean(itemBean.getMp(), itemBean.getUserName()));
        }
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CardBean f = (CardBean) cardItem.get(options1);
                TextView itemBean32 = (TextView) v;
                itemBean32.setText(f.getCardNo());
                itemBean32.setTag(f.getIndexNo());
                // Runs after the TextView's text and tag are set, so the callback can already read
                // them.
                itemBean3.afterSelect(options1);
            }
        }).build();
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(tv);

    }

    /**
     * Same shape as showUserDialog for relation entries, built from codeValue and codeName, with
     * no callback.
     */
    protected void showOtherDialog(final TextView tv, final List<Pay29Entitiy.ItemBean.BBRRelationListBean> list) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        if (list == null || list.size() < 1) {
            return;
        }
        cardItem.clear();
        for (Pay29Entitiy.ItemBean.BBRRelationListBean itemBean : list) {
            cardItem.add(new CardBean(itemBean.getCodeValue(), itemBean.getCodeName()));
        }
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CardBean f = (CardBean) cardItem.get(options1);
                TextView itemBean3 = (TextView) v;
                itemBean3.setText(f.getCardNo());
                itemBean3.setTag(f.getIndexNo());
            }
        }).build();
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(tv);

    }

    /**
     * One date picker and its dialog are shared by both initTimePicker methods; either one still
     * showing blocks a new one.
     */
    private TimePickerView pvTime;
    private Dialog mDialog;

    /**
     * Date-only picker (year, month, day) ranging from the start of 1900 to now and opening on
     * now; the pick is stored as a Date in tv's tag and as text in DATE_FORMAT_DATE.
     */
    protected void initTimePicker(final TextView tv) {
        if (pvTime != null && pvTime.isShowing()) {
            return;
        }

        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        Calendar startCal = Calendar.getInstance();
        // Month index 0 is January in Calendar; the time of day stays as it was when the instance
        // was created.
        startCal.set(1900, 0, 1);
        Calendar endCal = Calendar.getInstance();
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView v2 = (TextView) v;
                v2.setTag(date);
                v2.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));

            }
        }).setTimeSelectChangeListener(null).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setDate(endCal)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Only in dialog mode is there a dialog to restyle; when there is none the picker is shown
        // as built.
        mDialog = pvTime.getDialog();

        if (mDialog != null) {
            // Stretches the picker content to full width at the bottom of the dialog with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show(tv);
    }

    protected void initTimePicker2(final TextView tv) {
        if (pvTime != null && pvTime.isShowing()) {
            return;
        }

        if (mDialog != null && mDialog.isShowing()) {
            return;
        }


        // The range runs from now to the same day and month twenty years on, so a current year Y
        // ends at Y + 20, and the picker opens on today.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        endCal.set(endCal.get(Calendar.YEAR) + 20, endCal.get(Calendar.MONTH), endCal.get(Calendar.DATE));


        //时间选择器
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView v2 = (TextView) v;
                v2.setTag(date);
                v2.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));

            }
        }).setTimeSelectChangeListener(null).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setDate(startCal)
                .isDialog(true)//是否显示为对话框样式
                .build();


        mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        pvTime.show(tv);
    }

    /**
     * A null list leaves the spinner's current adapter in place.
     */
    protected void setSpinnerAdater(Spinner spinner, List<String> listValues) {
        if (listValues != null) {
            ArrayAdapter adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listValues);
            spinner.setAdapter(adapter3);
        }
    }

    /**
     * Reads and writes the static bar, so the value is shared across every instance.
     */
    public int getBar() {
        return bar;
    }

    public void setBar(int bar) {
        NetParentAc.bar = bar;
    }

    /**
     * No-op defaults for close and item-click callbacks; a subclass overrides the ones it needs.
     */
    @Override
    public void afterClose() {

    }

    @Override
    public void afterClose(int tag) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Callback for showUserDialog, given the index of the picked user.
     */
    public interface CusmorCallsBack {
         void afterSelect(int selectPos);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Returns false for null or empty input. Otherwise the string must match either an
     * 18-character form (six-digit area starting 1-9, year 18xx to 20xx, month, day, three digits,
     * then a digit or X/x) or an all-digit 15-character form; a 15-character match is accepted
     * without further checks.
     */
    public static boolean isIDNumber(String IDNumber) {
        if (IDNumber == null || "".equals(IDNumber)) {
            return false;
        }
        // 定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）
        String regularExpression = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
//18位身份证号码:
//^开头
//[1-9] 第一位1-9中的一个
//\\d{5} 五位数字（前六位省市县地区）
//(18|19|20)（可能取值范围18xx-20xx年）
//\\d{2}（年份）
//((0[1-9])|(10|11|12))（月份）
//(([0-2][1-9])|10|20|30|31)（日期）
//\\d{3} 三位数字（第十七位奇数代表男，偶数代表女）
//[0-9Xx] 0123456789Xx其中的一个（第十八位为校验值）
//$结尾
//15位身份证号码:
//^开头
//[1-9] 第一位1-9中的一个
//\\d{5} 五位数字（前六位省市县地区）
//\\d{2}（年份）
//((0[1-9])|(10|11|12))（月份）
//(([0-2][1-9])|10|20|30|31)（日期）
//\\d{3} 三位数字（第十五位奇数代表男，偶数代表女），15位身份证不含X
//$结尾
        boolean matches = IDNumber.matches(regularExpression);
        //判断第18位校验值
        if (matches) {
            // Only the 18-character form carries a check character, verified below.
            if (IDNumber.length() == 18) {
                try {
                    char[] charArray = IDNumber.toCharArray();
                    //前十七位加权因子
                    int[] idCardWi = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    //这是除以11后，可能产生的11位余数对应的验证码
                    String[] idCardY = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    int sum = 0;
                    // Each of the first 17 digits is multiplied by the weight at the same position
                    // and the products are summed.
                    for (int i = 0; i < idCardWi.length; i++) {
                        int current = Integer.parseInt(String.valueOf(charArray[i]));
                        int count = current * idCardWi[i];
                        sum += count;
                    }
                    char idCardLast = charArray[17];
                    // The remainder picks the expected last character from idCardY; a weighted sum
                    // of 200 leaves 200 % 11 = 2, so the last character must be X or x.
                    int idCardMod = sum % 11;
                    // Both sides are uppercased, so a lowercase x matches.
                    if (idCardY[idCardMod].toUpperCase().equals(String.valueOf(idCardLast).toUpperCase())) {
                        return true;
                    } else {
                        System.out.println("身份证最后一位:" + String.valueOf(idCardLast).toUpperCase() +
                                "错误,正确的应该是:" + idCardY[idCardMod].toUpperCase());
                        return false;
                    }
                } catch (Exception e) {
                    // Any error while computing the check counts as invalid.
                    e.printStackTrace();
                    System.out.println("异常:" + IDNumber);
                    return false;
                }
            }
        }
        return matches;
    }


}
