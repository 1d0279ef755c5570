/*
 * Fills one group's grid with tiles: each shows a name broken onto two lines when long, an icon
 * and, when the entry is marked chosen, a corner badge. Taps never act directly; they post a
 * SelfEvent on the default EventBus, with eventCode 0 for the local more tile, 1 for the badge and
 * 2 for any other tile. classificationNum, the group's position in the outer list, picks the badge
 * icon and travels in badge events, which also carry this adapter.
 */
package cpic.zhiyutong.com.allnew.ui.self.selfservice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.bean.SelfBean;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.bean.SelfEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelfInternalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SelfBean.ItemBean.MenuListBean.ListsBean> listsBeans;
    /**
     * Position of the owning group in the outer list; 0 means the first group.
     */
    private int classificationNum;

    public SelfInternalAdapter(Context context, List<SelfBean.ItemBean.MenuListBean.ListsBean> listsBeans, int classificationNum) {
        this.mContext = context;
        this.listsBeans = listsBeans;
        this.classificationNum = classificationNum;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_self_internal, parent, false);
        return new SelfInternalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SelfInternalViewHolder selfInternalViewHolder = (SelfInternalViewHolder) holder;

        // With a null or empty name the title text is left as the recycled holder had it.
        if (listsBeans.get(position).getMENU_NAME() != null && listsBeans.get(position).getMENU_NAME().length() > 0) {

            // Long menu names are broken onto two lines
            String title = listsBeans.get(position).getMENU_NAME().length() > 8 ?
                    listsBeans.get(position).getMENU_NAME().substring(0, 5) +
                            "\n" +
                            listsBeans.get(position).getMENU_NAME().substring(5, listsBeans.get(position).getMENU_NAME().length())
                    :
                    listsBeans.get(position).getMENU_NAME().length() > 5 ?
                            listsBeans.get(position).getMENU_NAME().substring(0, 4) +
                                    "\n" +
                                    listsBeans.get(position).getMENU_NAME().substring(4, listsBeans.get(position).getMENU_NAME().length())
                            :
                            listsBeans.get(position).getMENU_NAME();

            // Worked examples: a 10-character name is over 8, so it becomes its first 5
            // characters, a line break and the other 5; a 7-character name becomes 4, a break and
            // 3; names of 5 or fewer stay on one line.
            selfInternalViewHolder.text_item_title.setText(title);
        }

        // When isChoose is true the tile gets the badge and a dotted border; otherwise both are
        // reset, because holders are reused across entries.
        if (listsBeans.get(position).isChoose()) {
            selfInternalViewHolder.layout_menu.setVisibility(View.VISIBLE);
            // Group 0 shows a delete badge and every other group an add badge.
            if (classificationNum == 0) {
                Glide.with(mContext).load(R.mipmap.icon_type_delete).crossFade().into(selfInternalViewHolder.img_menu);
            } else if (classificationNum != 0) {
                Glide.with(mContext).load(R.mipmap.icon_type_add).crossFade().into(selfInternalViewHolder.img_menu);
            }

            selfInternalViewHolder.layout_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    SelfEvent selfEvent = new SelfEvent();
                    selfEvent.eventCode = 1;
                    selfEvent.classificationNum = classificationNum;
                    // SORT_NO and MENU_MODULAR go out unconverted, as strings held in the event's
                    // Object fields.
                    selfEvent.menuNum = listsBeans.get(position).getSORT_NO();
                    selfEvent.menuMod = listsBeans.get(position).getMENU_MODULAR();
                    // The adapter itself travels with the event so whoever handles it can reach
                    // this grid.
                    selfEvent.selfInternalAdapter = SelfInternalAdapter.this;
                    EventBus.getDefault().post(selfEvent);

                }
            });
            selfInternalViewHolder.layout_self.setBackgroundResource(R.drawable.background_dotted_line);
        } else {
            selfInternalViewHolder.layout_menu.setVisibility(View.GONE);
            // defaultBackground is the background the layout had when the holder was made, so
            // unchosen tiles get their original look back.
            selfInternalViewHolder.layout_self.setBackgroundDrawable(selfInternalViewHolder.defaultBackground);
        }

        // Only an entry with this exact name and no ID counts as the more tile; an entry with the
        // same name but an ID takes the else branch.
        if ("更多".equals(listsBeans.get(position).getMENU_NAME()) && listsBeans.get(position).getID() == null) {

            selfInternalViewHolder.layout_self.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    SelfEvent selfEvent = new SelfEvent();
                    selfEvent.eventCode = 0;
                    EventBus.getDefault().post(selfEvent);

                }
            });
            // The more tile uses a bundled icon; other tiles load theirs from the network.
            Glide.with(mContext).load(R.mipmap.icon_more).crossFade().into(selfInternalViewHolder.img_head);

        } else {

            selfInternalViewHolder.layout_self.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    SelfEvent selfEvent = new SelfEvent();
                    selfEvent.eventCode = 2;
                    // Normal taps carry ID, name and IS_NEED_USER_LEVEL exactly as the entry holds
                    // them, any of which may be null.
                    selfEvent.menuID = listsBeans.get(position).getID();
                    selfEvent.menuName = listsBeans.get(position).getMENU_NAME();
                    selfEvent.is_need_user_level = listsBeans.get(position).getIS_NEED_USER_LEVEL();
                    EventBus.getDefault().post(selfEvent);

                }
            });

            // The icon address is a fixed base with MENU_ICON appended, so a null MENU_ICON is
            // appended as the text null.
            Glide
                    .with(mContext)
                    .load("https://icons.example/menu/" + listsBeans.get(position).getMENU_ICON())
                    .crossFade()
                    .into(selfInternalViewHolder.img_head);
        }
    }

    @Override
    public int getItemCount() {
        return listsBeans != null && listsBeans.size() > 0 ? listsBeans.size() : 0;
    }

    class SelfInternalViewHolder extends RecyclerView.ViewHolder {

        TextView text_item_title;
        ImageView img_head;
        ImageView img_menu;
        RelativeLayout layout_self;
        RelativeLayout layout_menu;
        Drawable defaultBackground;

        public SelfInternalViewHolder(View itemView) {
            super(itemView);

            text_item_title = (TextView) itemView.findViewById(R.id.text_item_title);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            img_menu = (ImageView) itemView.findViewById(R.id.img_menu);
            layout_self = (RelativeLayout) itemView.findViewById(R.id.layout_self);
            layout_menu = (RelativeLayout) itemView.findViewById(R.id.layout_menu);
            // Captured once per holder, before any bind changes it, so later binds can restore it.
            defaultBackground = layout_self.getBackground();

        }

    }

}
