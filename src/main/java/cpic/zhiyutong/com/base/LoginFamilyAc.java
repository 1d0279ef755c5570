/*
 * Adds login-style behaviour on top of NetParentAc: an image verification code that is drawn,
 * stored and then checked without regard to case, a countdown label for the resend-code button
 * driven through TimeUtil.TimeDownEvent, and a two-level region picker that writes a readable name
 * and a code tag into a TextView. Clicks on the resend label go to the subclass's doSendVcode, and
 * clicks on the image redraw it. The region picker fills the cardItem list it shares with
 * NetParentAc, so any other picker opened later clears that list again.
 */
package cpic.zhiyutong.com.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VCodeUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class LoginFamilyAc extends NetParentAc implements TimeUtil.TimeDownEvent {

    /**
     * Separate from NetParentAc's own picker field, so the already-showing guard in
     * showDropDownListDialog2 only sees pickers opened by that method.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    /**
     * Holds the code tables from the latest showDropDownListDialog2 call; the selection listener
     * reads this field rather than the argument, so it always uses whatever call came last.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    List<CardBean> list = new ArrayList<>();
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<Object>> options22Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();
    
    /**
     * Runs when the text_intput_right_vcode label is clicked, after the fast-click guard in
     * onClick.
     */
    public abstract void doSendVcode();

    /**
     * Set back to true by timeDown once the countdown reaches zero or below.
     */
    protected boolean flagTime = true;

    protected Drawable drawable;
    protected String imgCode;

    /**
     * Draws a fresh code image, keeps its text in imgCode for checkImgCode, and sets the image as
     * the given view's background; passing null makes it look up text_intput_right_vcode_img in
     * the current layout, which is how onClick calls it.
     */
    protected void swichImgCode(View text_intput_right_vcode_img) {
        drawable = null;
        Bitmap bitmap = VCodeUtils.getInstance().createBitmap();
        drawable = ImageUtil.bitmapToDrawable(bitmap);
        imgCode = VCodeUtils.getInstance().getCode();
        if (text_intput_right_vcode_img == null) {
            text_intput_right_vcode_img = findViewById(R.id.text_intput_right_vcode_img);
        }
        text_intput_right_vcode_img.setBackground(drawable);
    }

    /**
     * Returns false while no image has been drawn (imgCode null) or when the input is null or
     * empty; otherwise both sides are lowercased, so input "aB3d" matches a stored "AB3D". The
     * stored imgCode itself is replaced by its lowercase form.
     */
    protected boolean checkImgCode(String cunstorInput) {
        if (imgCode == null || cunstorInput == null || cunstorInput.length() < 1) {
            return false;
        }
        cunstorInput = cunstorInput.toLowerCase();
        imgCode = imgCode.toLowerCase();
        if (cunstorInput == null || !cunstorInput.equals(imgCode)) {
            return false;
        }
        return true;
    }

    @Override
    public void timeDown(int milles) {
        // Returns silently when the current layout has no such label.
        TextView text_intput_right_vcode = findViewById(R.id.text_intput_right_vcode);
        if (text_intput_right_vcode == null) {
            return;
        }
        // Zero or below ends the countdown: the label is enabled again with the resend text and
        // flagTime is reset.
        if (milles <= 0) {
            flagTime = true;
            text_intput_right_vcode.setEnabled(true);
            text_intput_right_vcode.setText("重发验证码");
        } else {
            // The label shows 120000 ms minus milles in whole seconds; milles 30000 gives (120000
            // - 30000) / 1000 = 90, shown as 90 followed by the seconds sign.
            final int time = 60000 * 2;
            text_intput_right_vcode.setEnabled(false);
            text_intput_right_vcode.setText((time - milles) / 1000 + "秒");
        }
    }

    @Override
    public void onClick(View v) {
        // Returning here skips super.onClick too, so the back button handled in NetParentAc is
        // debounced along with the code buttons.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);

        switch (v.getId()) {

            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.text_intput_right_vcode_img:
                swichImgCode(null);
                break;


        }
    }

    /**
     * Opens a two-level picker over the activity content view; tv gets "province-city" as text and
     * a StringBuilder tag built from the matching codeValue entries. cityList.get(i) must hold the
     * second-level choices for provinceList.get(i).
     */
    public void showDropDownListDialog2(final TextView tv, final List<String> provinceList, final List<List<Object>> cityList, CodeTypeBean.ItemBean.CodeTypeList cityListBean) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        this.cityListBean = cityListBean;
        cardItem.clear();
        cardItem.addAll(provinceList);
        View decorView = getWindow().getDecorView();
        ViewGroup contentVew = decorView.findViewById(android.R.id.content);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking province "A" and city "B" whose codes are "11" and "1101" gives text
                // "A-B" and tag "11-1101".
                String city = provinceList.get(options1) + "-" + cityList.get(options1).get(option2).toString();
                StringBuilder cityTag = new StringBuilder();
                // Only the first name match in each table is used; with no District1 match the tag
                // has neither the leading code nor the dash.
                for (CodeTypeBean.ItemBean.CodeTypeList.District1 itemBean : LoginFamilyAc.this.cityListBean.getDistrict1()) {
                    if (provinceList.get(options1).toString().equals(itemBean.getCodeName())) {
                        cityTag.append(itemBean.getCodeValue()).append("-");
                        break;
                    }
                }
                for (CodeTypeBean.ItemBean.CodeTypeList.District2 itemBean : LoginFamilyAc.this.cityListBean.getDistrict2()) {
                    if (cityList.get(options1).get(option2).toString().equals(itemBean.getCodeName())) {
                        cityTag.append(itemBean.getCodeValue());
                        break;
                    }
                }

                cityList.get(options1).get(option2).toString();
                tv.setText(city);
                tv.setTag(cityTag);
            }
        }).setDecorView(contentVew).build();
        // With either list empty the picker is shown without data.
        if (cardItem.size() > 0 && cityList.size() > 0) {
            pvCustomOptions.setPicker(cardItem, cityList);
        }
        pvCustomOptions.show(tv);
    }
}
