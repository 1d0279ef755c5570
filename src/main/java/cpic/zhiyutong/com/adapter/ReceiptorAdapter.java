/*
 * Binds each ReceiptorEntity to an editable item_receiptor_info form and writes every edit
 * straight back into the matching entity in getData(), so the list itself holds the form state.
 * Each text field is bound in the same order: remove the watcher a previous bind left on the
 * recycled view, set the entity's value, then attach a new watcher tied to this row's position.
 * Certificate types are shown by name through two parallel resource arrays, and gender is kept in
 * sync through an XRadioGroup. Taps on the delete button, text_swich_radiogroup and the date,
 * nationality and certificate-type fields are forwarded to the host's child-click listener.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ReceiptorEntity;

import java.util.Arrays;

import me.shihao.library.XRadioGroup;

public class ReceiptorAdapter extends BaseQuickAdapter<ReceiptorEntity, BaseViewHolder> {
    Context mContext;
    private String[] grade_code;
    private String[] grade_name;
    public ReceiptorAdapter(Context context) {
        super(R.layout.item_receiptor_info);
        this.mContext = context;
        // grade_code and grade_name are parallel arrays, so the code at an index names the type at
        // the same index in grade_name.
        grade_code = mContext.getResources().getStringArray(R.array.grade_code);//编码
        grade_name =  mContext.getResources().getStringArray(R.array.grade_nmae);
    }
    private boolean first=true;
    ArrayAdapter<String> arrayAdapter;
    @Override
    protected void convert(final BaseViewHolder helper, final ReceiptorEntity item) {
        // This is captured once per bind and every watcher below writes to this index, which is
        // why stale watchers must be detached before the view is reused for another row.
        final int position=helper.getAdapterPosition();
        // These five views report taps through the adapter's child-click listener instead of
        // handling them here.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.text_swich_radiogroup);
        helper.addOnClickListener(R.id.text_intput_right_16);
        helper.addOnClickListener(R.id.text_intput_right_21);
        helper.addOnClickListener(R.id.text_intput_right_14);

        // Detaching before setText matters; otherwise the old watcher would fire on the new text
        // and copy this item's value into the previously bound position.
        detachWatcher(helper, R.id.text_intput_right_13);
        helper.setText(R.id.text_intput_right_13, item.getName());
        EditText editText = helper.getView(R.id.text_intput_right_13);


        attachWatcher(editText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // A null Editable is stored as an empty string, and any exception, such as a
                    // position no longer in the list, is caught, so that edit is dropped.
                    getData().get(position).setName(editable == null ? "" : editable.toString());
                    // After each name change this simulates a tap on the nationality field, which
                    // reaches the host's child-click listener as if the user had tapped it.
                    helper.getView(R.id.text_intput_right_21).performClick();
                } catch (Exception e) {
                }

            }
        });
        detachWatcher(helper, R.id.text_intput_right_21);
        helper.setText(R.id.text_intput_right_21, item.getNationality());
        EditText editText21 = helper.getView(R.id.text_intput_right_21);
        attachWatcher(editText21, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    getData().get(position).setNationality(editable == null ? "" : editable.toString());
                } catch (Exception e) {
                }
            }
        });
        // Certificate type has no watcher; it is shown from the code via getCertiTypeName and is
        // changed only through the child-click on this view.
        helper.setText(R.id.text_intput_right_14, getCertiTypeName(item.getCertiType()));
        detachWatcher(helper, R.id.text_intput_right_15);
        helper.setText(R.id.text_intput_right_15, item.getCertiCode());
        EditText editText15 = helper.getView(R.id.text_intput_right_15);
        attachWatcher(editText15, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    getData().get(position).setCertiCode(editable == null ? "" : editable.toString());
                } catch (Exception e) {
                }
            }
        });

        detachWatcher(helper, R.id.text_intput_right_16);
        helper.setText(R.id.text_intput_right_16, item.getEffectDate());
        // The date field is a TextView the user cannot type into; the watcher copies whatever text
        // the host sets there after the child-click into effectDate.
        TextView textView16 = helper.getView(R.id.text_intput_right_16);
        attachWatcher(textView16, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // This watcher does not map a null Editable to an empty string; failures are
                    // caught like in the others.
                    getData().get(position).setEffectDate(editable.toString());
                } catch (Exception e) {
                }

            }
        });
        detachWatcher(helper, R.id.text_intput_right_18);
        helper.setText(R.id.text_intput_right_18, item.getMobile());
        EditText editText18 = helper.getView(R.id.text_intput_right_18);
        attachWatcher(editText18, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    getData().get(position).setMobile(editable == null ? "" : editable.toString());
                } catch (Exception e) {
                }
            }
        });
        detachWatcher(helper, R.id.text_intput_right_19);
        helper.setText(R.id.text_intput_right_19, item.getAddress());
        EditText editText19 = helper.getView(R.id.text_intput_right_19);
        attachWatcher(editText19, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    getData().get(position).setAddress(editable == null ? "" : editable.toString());
                } catch (Exception e) {
                }
            }
        });
        detachWatcher(helper, R.id.text_intput_right_10);
        helper.setText(R.id.text_intput_right_10, item.getJob());
        EditText editText10 = helper.getView(R.id.text_intput_right_10);
        attachWatcher(editText10, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    getData().get(position).setJob(editable == null ? "" : editable.toString());
                } catch (Exception e) {
                }
            }
        });
        detachWatcher(helper, R.id.text_intput_right);
        helper.setText(R.id.text_intput_right, item.getRelation());
        final EditText editTextRelation = helper.getView(R.id.text_intput_right);
        attachWatcher(editTextRelation, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    //与投保人关系编辑
                    getData().get(position).setRelation(editable == null ? "" : editable.toString());
                    // Edits to the relation trigger the same simulated nationality tap as edits to
                    // the name.
                    helper.getView(R.id.text_intput_right_21).performClick();
                } catch (Exception e) {
                }
            }
        });
        //性别
        XRadioGroup textView9 = helper.getView(R.id.text_swich_gender);
        // The checked radio shows its own marker view, hides the other one and stores M or F on
        // the entity at this position; any other id is ignored.
        textView9.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup radioGroup, int i) {
                try {
                    switch (i) {
                        case R.id.text_swich_radio6:
                            radioGroup.check(R.id.text_swich_radio6);
                            helper.getView(R.id.text_g_6).setVisibility(View.VISIBLE);
                            helper.getView(R.id.text_g_7).setVisibility(View.INVISIBLE);
                            getData().get(position).setGender("M");
                            break;
                        case R.id.text_swich_radio7:
                            radioGroup.check(R.id.text_swich_radio7);
                            helper.getView(R.id.text_g_6).setVisibility(View.INVISIBLE);
                            helper.getView(R.id.text_g_7).setVisibility(View.VISIBLE);
                            getData().get(position).setGender("F");
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
        // This runs after the listener is registered; a null gender leaves the group's current
        // checked state unchanged.
        setSwichRadio2(helper,item.getGender());
        // Rebuilt on every bind from grade_name with the platform's standard spinner layouts and
        // kept in the arrayAdapter field.
        arrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, grade_name);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Maps a certificate code to its display name, and null or empty gives an empty string.
     * Arrays.binarySearch requires grade_code to be sorted ascending, and the found index is
     * reused in grade_name, so a code at index 3 yields grade_name[3].
     */
    private String getCertiTypeName(String st){
        if(st ==null || st.equals("")){
            return "";
        }
        int index  =Arrays.binarySearch(grade_code,st);
        return  grade_name[index];
    }

    /**
     * Looks up the watcher stored with the view's own id as tag key, the same key attachWatcher
     * uses, and removes it so each field keeps a single active watcher.
     */
    private void detachWatcher(BaseViewHolder helper, int viewId) {
        TextView view = helper.getView(viewId);
        Object old = view.getTag(viewId);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    private void attachWatcher(TextView view, TextWatcher watcher) {
        // The keyed tag remembers the watcher so the next bind of this recycled view can remove
        // it; setTag with a key needs a resource id, which a layout view id is.
        view.setTag(view.getId(), watcher);
        view.addTextChangedListener(watcher);
    }
    /**
     * 设置radio默认选中项
     */
    private void setSwichRadio2(BaseViewHolder helper,String select) {
        // Checks radio6 for M and radio7 for any other non-null value, so an unrecognised code
        // shows as the second option.
        XRadioGroup item = helper.getView(R.id.text_swich_gender);
        if(select ==null){
            return;
        }else {
            if (select.equals("M")) {
                item.check(R.id.text_swich_radio6);
            }else {
                item.check(R.id.text_swich_radio7);
            }
        }
    }
}
