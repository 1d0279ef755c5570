/*
 * Shows a message centre with two tabs, system and business messages, backed by one RecyclerView
 * list that is refilled from the server on each tab switch, pull-to-refresh or load-more.
 * getMessage posts a signed request with the tab's msgType and, on success, rebuilds the shared
 * itemBeans list with unread messages before read ones and writes the unread count onto the active
 * tab label. Opening or deleting an unread item lowers readNumber locally and relabels the tabs;
 * deleting also posts a separate signed request whose reply is ignored. messageState blocks
 * further tab switches until the pending list request answers.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.mine.push.adapter.PushMessageAdapter;
import cpic.zhiyutong.com.allnew.ui.mine.push.bean.PushMessageBean;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DeleteDialog;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 消息推送
 */
public class PushMessageActivity extends NetParentAc {

    @BindView(R.id.layout_system_message)
    RelativeLayout layoutSystemMessage;
    @BindView(R.id.layout_business_message)
    RelativeLayout layoutBusinessMessage;
    @BindView(R.id.txt_system_message)
    TextView txtSystemMessage;
    @BindView(R.id.img_system_message)
    ImageView imgSystemMessage;
    @BindView(R.id.txt_business_message)
    TextView txtBusinessMessage;
    @BindView(R.id.img_business_message)
    ImageView imgBusinessMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned in refresh(), not by view binding; it must be set before any getMessage reply
     * arrives because onSuccess calls it.
     */
    private SpringView springView;
    private PushMessageAdapter pushMessageAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by notify calls,
     * so replacing the field with a new list would leave the adapter showing the old one.
     */
    private ArrayList<PushMessageBean.ItemBean.MsgListBean> itemBeans;
    private PushMessageBean pushMessageBean;
    private DeleteDialog deleteDialog;
    /**
     * Also the msgType sent by every getMessage call; only layoutClickable changes it.
     */
    private int systemNum = 1;  //  1为系统消息  0为业务消息
    private int businessNum = 0;
    /**
     * Set from the server's readSize when that is non-zero, then lowered by one each time an
     * unread item is opened or deleted.
     */
    private int readNumber;     //  未读总数
    /**
     * True while a tab switch is allowed; layoutClickable sets it false, and either getMessage
     * callback sets it back.
     */
    private boolean messageState = true; //  切换开关
    /**
     * Label of the active tab; it decides which label gets the count and is passed on to the
     * detail screen.
     */
    private String messageType = "系统消息";
    private boolean mCanLoad = false;
    /**
     * Reset to 1 on pull-to-refresh and incremented on load-more.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message);
        ButterKnife.bind(this);

        TextView tvBack = (TextView) findViewById(R.id.text_header_back);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.text_header_title);
        tvTitle.setText("消息中心");

        // initView must run first: it creates itemBeans and the adapter that the first getMessage
        // reply fills.
        initView();
        initDate();
    }

    private void initView() {
        itemBeans = new ArrayList<>();
        pushMessageAdapter = new PushMessageAdapter(getContext(), itemBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(pushMessageAdapter);
        pushMessageAdapter.setOnItemChildClickListener(this);
        pushMessageAdapter.setOnItemClickListener(this);
    }

    private void initDate() {
        getMessage(systemNum);
        refresh();
    }

    private void refresh() {
        springView = (SpringView) findViewById(R.id.springView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down empties the list at once, so stale rows disappear before the new reply
                // arrives.
                mPage = 1;
                itemBeans.clear();
                pushMessageAdapter.notifyDataSetChanged();
                getMessage(systemNum);
            }

            @Override
            public void onLoadmore() {
                // Load-more asks again for the current tab; the reply handler clears the list
                // before filling it.
                mPage++;
                getMessage(systemNum);
            }
        });
        springView.setHeader(new DefaultHeader(this));
    }

    /**
     * 根据消息类型请求数据（MsgType=1为系统消息，MsgType=0为业务消息）
     *
     * @param msgType
     */
    private void getMessage(int msgType) {
        //请求头MAP
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        // This subject code selects the list-query service; deleteMessage uses a different one.
        headMap.put("subject", "ZYT_WT_085");
        //请求体MAP
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        bodyMap.put("msgType", msgType);
        // The body signature must go into the header map before getRequestJson, because the header
        // map is serialized into the request JSON.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(bodyMap).toString() + "YOUR_SIGN_KEY"));
        //整合请求参数
        String json = AbsPresenter.getRequestJson(headMap, bodyMap);
        // A second MD5 over the whole request JSON plus the same key goes into the EGP-SIGN
        // header, so it also covers the inner signature; changing the JSON after this line would
        // break the match.
        String sign = DigestUtils.md5Hex(json + "YOUR_SIGN_KEY");

        PostRequest<String> postRequest = OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .headers("EGP-SIGN", sign)
                .upJson(json)
                .tag(this);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stops the pull or load animation and re-enables tab switching before parsing, so
                // both happen even when the reply reports failure or cannot be parsed.
                springView.onFinishFreshAndLoad();
                messageState = true;
                itemBeans.clear();
                pushMessageAdapter.notifyDataSetChanged();
                try {
                    pushMessageBean = new Gson().fromJson(response.body(), PushMessageBean.class);
                    if (null != pushMessageBean) {
                        // Only isSuc equal to "1" updates the labels and the list; getError() and
                        // getIsSuc() are dereferenced without null checks, so the reply must
                        // contain both.
                        if (pushMessageBean.getError().getIsSuc().equals("1")) {
                            // The count goes only on the active tab: readSize 3 on the business
                            // tab gives "业务消息(3)" beside a plain "系统消息"; readSize 0 shows both
                            // labels plain and leaves readNumber unchanged.
                            if (pushMessageBean.getItem().getReadSize() == 0) {
                                txtSystemMessage.setText("系统消息");
                                txtBusinessMessage.setText("业务消息");
                            } else {
                                readNumber = pushMessageBean.getItem().getReadSize();
                                if (messageType.equals("系统消息")) {
                                    txtSystemMessage.setText(messageType + "(" + readNumber + ")");
                                    txtBusinessMessage.setText("业务消息");
                                } else {
                                    txtSystemMessage.setText("系统消息");
                                    txtBusinessMessage.setText(messageType + "(" + readNumber + ")");
                                }
                            }

                            // Two passes put unread items first and read ones after, each kept in
                            // server order: a(Y), b(N), c(Y), d(N) become b, d, a, c. Items whose
                            // is_read is neither value are left out.
                            for (PushMessageBean.ItemBean.MsgListBean itemBean : pushMessageBean.getItem().getMsgList()) {
                                if (itemBean.getIs_read().equals("N")) {
                                    itemBeans.add(itemBean);
                                }
                            }

                            for (PushMessageBean.ItemBean.MsgListBean itemBean : pushMessageBean.getItem().getMsgList()) {
                                if (itemBean.getIs_read().equals("Y")) {
                                    itemBeans.add(itemBean);
                                }
                            }
                            pushMessageAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body is only logged; the list stays empty because it was cleared
                    // above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only re-enables tab switching; the current list and labels are kept.
                messageState = true;
            }
        });
    }

    /**
     * 删除一条消息请求
     *
     * @param position
     */
    private void deleteMessage(final int position) {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_086");
        //请求体MAP
        Map<String, Object> bodyMap = ParentPresenter.getBusiMap(null);
        // Reads itemBeans at position, so this must run before the caller removes that item.
        bodyMap.put("msg_no", itemBeans.get(position).getMsgId());
        bodyMap.put("msg_status", "Y");
        bodyMap.put("is_Read", itemBeans.get(position).getIs_read());
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(bodyMap).toString() + "YOUR_SIGN_KEY"));
        //整合请求参数
        String json = AbsPresenter.getRequestJson(headMap, bodyMap);
        String sign = DigestUtils.md5Hex(json + "YOUR_SIGN_KEY");

        PostRequest<String> postRequest = OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this);
        // The reply is ignored; the local count and list change whether or not the server accepts
        // the deletion.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });

        //  判断消息是否已读， 更新未读消息数量
        if (itemBeans.get(position).getIs_read().equals("N")) {
            // Only unread deletions lower readNumber: 2 on the system tab becomes "系统消息(1)", and
            // reaching 0 restores both plain labels.
            readNumber -= 1;
            if (readNumber == 0) {
                txtSystemMessage.setText("系统消息");
                txtBusinessMessage.setText("业务消息");
            } else {
                if (messageType.equals("系统消息")) {
                    txtSystemMessage.setText(messageType + "(" + readNumber + ")");
                    txtBusinessMessage.setText("业务消息");
                } else {
                    txtSystemMessage.setText("系统消息");
                    txtBusinessMessage.setText(messageType + "(" + readNumber + ")");
                }
            }
        }
    }


    @OnClick({R.id.layout_system_message, R.id.layout_business_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_system_message:
                layoutClickable(true, false);
                break;
            case R.id.layout_business_message:
                layoutClickable(false, true);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        super.onItemChildClick(adapter, view, position);
        // Fast repeated taps are dropped before either branch runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.text_del) {
            // This bounds check keeps the later get and remove from using a position past the end
            // of the list.
            if (itemBeans.size() > position) {
                deleteDialog = new DeleteDialog(PushMessageActivity.this, "确定删除此条信息?", "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // deleteMessage runs before remove because it reads the item at position;
                        // the adapter is then told of that single removal.
                        deleteMessage(position);
                        itemBeans.remove(position);
                        pushMessageAdapter.notifyItemRemoved(position);
                        deleteDialog.close();
                    }
                });
                deleteDialog.show();
            }
        } else if (view.getId() == R.id.layout_item) {
            Intent intent = new Intent(this, PushMessageDetailsActivity.class);
            intent.putExtra("messageType", stringNull(messageType));
            intent.putExtra("itemBeans", itemBeans.get(position));
            startActivity(intent);
            //  判断消息是否已读， 更新未读消息数量
            if (itemBeans.get(position).getIs_read().equals("N")) {
                // The unread check must come before setIs_read("Y") below, or an opened message
                // would never lower the count.
                readNumber -= 1;
                if (readNumber == 0) {
                    txtSystemMessage.setText("系统消息");
                    txtBusinessMessage.setText("业务消息");
                } else {
                    if (messageType.equals("系统消息")) {
                        txtSystemMessage.setText(messageType + "(" + readNumber + ")");
                        txtBusinessMessage.setText("业务消息");
                    } else {
                        txtSystemMessage.setText("系统消息");
                        txtBusinessMessage.setText(messageType + "(" + readNumber + ")");
                    }
                }
            }
            // Marks the item read only locally; no request is sent from here.
            itemBeans.get(position).setIs_read("Y");
            pushMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 顶部导航栏  系统消息与业务消息切换
     *
     * @param isSystem
     * @param isBusiness
     */
    private void layoutClickable(boolean isSystem, boolean isBusiness) {
        // A tap is ignored while a tab-switch request is pending, so tab taps never start a second
        // list request before the first reply.
        if (messageState) {
            messageState = false;
            //  切换系统消息
            if (isSystem) {
                messageType = "系统消息";
                txtSystemMessage.setTextColor(getResources().getColor(R.color.text_blue));
                txtBusinessMessage.setTextColor(getResources().getColor(R.color.text_gray));
                imgSystemMessage.setVisibility(View.VISIBLE);
                imgBusinessMessage.setVisibility(View.GONE);
                // systemNum 1 requests system messages; the business branch below sets 0.
                systemNum = 1;
                getMessage(systemNum);
            }
            //  切换业务消息
            if (isBusiness) {
                messageType = "业务消息";
                txtBusinessMessage.setTextColor(getResources().getColor(R.color.text_blue));
                txtSystemMessage.setTextColor(getResources().getColor(R.color.text_gray));
                imgBusinessMessage.setVisibility(View.VISIBLE);
                imgSystemMessage.setVisibility(View.GONE);
                systemNum = 0;
                getMessage(systemNum);
            }
        }
    }

    /**
     * Returns "" for null or empty input and the same string otherwise, so the extra put into the
     * intent is never null.
     */
    public String stringNull(String string) {
        if (string == null || string.isEmpty()) {
            return "";
        }
        return string;
    }

}
