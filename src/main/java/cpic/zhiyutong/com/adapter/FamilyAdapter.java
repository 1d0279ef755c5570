/*
 * Binds each family member into a swipeable row with name, birthday and a masked certificate
 * number. It then sets drawable levels for a sex icon and a portrait from the sex and relation
 * codes. A member with a non-empty relation gets delete and edit child-click targets and swipe
 * enabled. An empty relation resets the portrait to level 0 and disables swipe.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;
import cpic.zhiyutong.com.entity.FamilyItem;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class FamilyAdapter extends BaseQuickAdapter<FamilyItem.ItemBean.MembersBean, BaseViewHolder> {

    public FamilyAdapter() {
        super(R.layout.item_layout_family);
    }


    @Override
    protected void convert(BaseViewHolder helper, FamilyItem.ItemBean.MembersBean item) {
        helper.setText(R.id.family_name, item.getName());
        helper.setText(R.id.family_time, "生日 " + item.getBirthDay());
        // The certificate number is masked by EncryptionUtils.cardPhoneDesensitization before
        // display.
        helper.setText(R.id.family_time_2, "证件号 " + EncryptionUtils.cardPhoneDesensitization(item.getCertiCode()));

        // 判断性别
        if (item.getSex().equals("2")) {
            // Sex "2" selects even levels: sex icon 2, and portrait 2, 4 or 6 for relation "1",
            // "2" or "3". Any other sex uses icon 1 and portrait 1, 3 or 5. A null sex or relation
            // throws NullPointerException from equals.
            helper.getView(R.id.family_sex).getBackground().setLevel(2);
            // 判断身份
            if (item.getInRelation().equals("1")) {
                // A relation outside "1" to "3" sets no portrait level here, so a recycled row
                // keeps its previous portrait unless the relation is empty.
                helper.getView(R.id.family_header).getBackground().setLevel(2);
            }
            if (item.getInRelation().equals("2")) {
                helper.getView(R.id.family_header).getBackground().setLevel(4);
            }
            if (item.getInRelation().equals("3")) {
                helper.getView(R.id.family_header).getBackground().setLevel(6);
            }
        } else {

            helper.getView(R.id.family_sex).getBackground().setLevel(1);
            if (item.getInRelation().equals("1")) {
                helper.getView(R.id.family_header).getBackground().setLevel(1);
            }
            if (item.getInRelation().equals("2")) {
                helper.getView(R.id.family_header).getBackground().setLevel(3);
            }
            if (item.getInRelation().equals("3")) {
                helper.getView(R.id.family_header).getBackground().setLevel(5);
            }
        }


        // Only a non-empty relation makes the row editable; the empty case is handled in the else
        // branch.
        if (!item.getInRelation().equals("")) {
            helper.addOnClickListener(R.id.text_del);
            helper.addOnClickListener(R.id.text_edit);
            // Swipe is enabled only when the row root really is a SwipeMenuLayout. The else branch
            // casts without this check, so empty-relation rows need that root type.
            if (helper.getConvertView() instanceof SwipeMenuLayout)
                ((SwipeMenuLayout) helper.getConvertView()).setSwipeEnable(true);
        } else {
            // Level 0 here replaces the portrait level chosen above for this member.
            helper.getView(R.id.family_header).getBackground().setLevel(0);
            // 隐藏侧滑
            ((SwipeMenuLayout) helper.getConvertView()).setSwipeEnable(false);
        }

    }

}
