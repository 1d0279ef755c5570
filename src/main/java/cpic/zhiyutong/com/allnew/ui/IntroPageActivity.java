/*
 * Shows a two-page intro pager whose start button, visible only on the last page, marks the first
 * launch as done and opens LoginFm. The same button also posts a signed ZYT_WG_001 version request
 * whose reply is not used. onCreate must call initView, initData and setadapter in that order.
 * onNetResponse caches the shopping-cart list for request code 112, and opens MainActivity for any
 * response that passes checkResponse and parses as a successful login with a userId.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class IntroPageActivity extends NetParentAc {

    private ViewPager mViewPager;
    private ImageView mIvPoint1;
    private ImageView mIvPoint2;
    private ImageView mIvPoint3;
    private List<ImageView> mPoints;
    private List<Fragment> mFraglist;
    private Button mBtStart;
    /**
     * Number of pages that drive the dots and the start button. Only the first two of the three
     * dot views are ever updated.
     */
    private int length = 2;

    private List<String> urls;
    private String mJson;
    /**
     * Preference key set to 1 when the user leaves the intro through the start button.
     */
    private String FirstKey="FirstLogin";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_page);
        mJson = getIntent().getStringExtra("json");
        // initView must run first, because initData stores the ImageViews it found into mPoints,
        // and setadapter needs both the pager and the fragment list.
        initView();
        initData();
        setadapter();

        mBtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toLogin finishes this activity first, but the version request below is still
                // built and sent afterwards.
                toLogin();
                //接口信息
                Map head = ParentPresenter.getHeadMap(null);

                //服务代码
                head.put("subject", "ZYT_WG_001");

                Map body = ParentPresenter.getBusiMap(null);
                //访问类型
                body.put("appType", "4");
                //系统类型
                body.put("osType", "2");
                //版本的更新时间
                body.put("versionTime", "");
                //客户端类型
                body.put("deviceType", "1");
                //版本号
                body.put("versionCode", SpUtils.getStr("version"));

                // Same signing scheme as the other screens: the body hash goes into head before
                // the request JSON is built, and the full JSON hash goes into the EGP-SIGN header.
                String m5Str = DigestUtils.md5Hex(gson.toJson(body).toString() + "SIGN_KEY_PLACEHOLDER");
                head.put("sign", m5Str);

                String requestJson = AbsPresenter.getRequestJson(head, body);

                m5Str = DigestUtils.md5Hex(requestJson + "SIGN_KEY_PLACEHOLDER");

                PostRequest postRequest = (PostRequest) OkGo.post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(requestJson);
                postRequest.headers("EGP-SIGN", m5Str);
                // Here this is the anonymous click listener, not the activity, so the request is
                // tagged with the listener.
                postRequest.tag(this);

                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
            }
        });
    }

    private void toLogin() {
        // Stores the int 1 under FirstKey through SharePreferenceUtil before leaving.
        SharePreferenceUtil.setValue(this,FirstKey,1);
        Intent intent = new Intent(this,LoginFm.class);
        // The TabIndex extra of 1 is passed to LoginFm.
        intent.putExtra("TabIndex",1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNetResponse(String result, int responseCode, int requestCode) {
        super.onNetResponse(result, responseCode, requestCode);

        AbsReEntity arb = gson.fromJson(result, AbsReEntity.class);
        // The cart and code branches run only when the base reply parses and reports isSuc "1".
        // The error block is assumed to be present.
        if(arb!=null && arb.getError().getIsSuc().equals("1")){
            if (requestCode == 112) {
                ShoppingCartListItem.Item item = gson.fromJson(result, ShoppingCartListItem.class).getItem();
                List<ShoppingCartListItem.ShoppingCartList> shoppingCartLists = item.getShoppingCartList();
                // A non-empty cart is cached as JSON and the shared cart flag is set. An empty or
                // missing list caches "[]" and leaves that flag unchanged.
                if(shoppingCartLists!=null && shoppingCartLists.size()>0){
                    Context context = MyApp.getInstance().getApplicationContext();
                    SharePreferenceUtil.setValue(context,"shopingCarNumber",gson.toJson(shoppingCartLists));
                    NetParentAc.shopingCarNumber = true;
                }else {

                    List<ShoppingCartListItem.ShoppingCartList> shoppingCartLists1 = new ArrayList<>();
                    Context context = MyApp.getInstance().getApplicationContext();
                    SharePreferenceUtil.setValue(context,"shopingCarNumber",gson.toJson(shoppingCartLists1));
                }
            }
            if (requestCode == 1111) {
                if ("20001".equals(arb.getError().getCode())) {

                } else if ("20002".equals(arb.getError().getCode())) {

                }
            }
        }
        // Runs for every request code. Any response accepted by checkResponse is also parsed as a
        // login reply.
        if(checkResponse(result,responseCode)){
            LoginItem loginItem = gson.fromJson(result, LoginItem.class);
            if (loginItem.getError().getIsSuc().equals("1")) {
                // Only a reply with a userId stores the session and moves to MainActivity.
                if (loginItem.getItem().getUserId() != null) {
                    SharePreferenceUtil.setUserId(loginItem.getItem().getUserId());
                    SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    Intent intent = new Intent(IntroPageActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    private void setadapter() {
        //设置适配器
        mViewPager.setOffscreenPageLimit(length);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new MyPagerChangeListener());
    }

    private void initData() {
        urls = new ArrayList<>();
        mFraglist = new ArrayList<>();
        // Two fragments are created, each told its page position through the "index" argument, 0
        // or 1.
        for (int i = 0; i < 2; i++) {
            IntroPagerFragment fragment = new IntroPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            mFraglist.add(fragment);
        }
        mPoints = new ArrayList<>();
        mPoints.add(mIvPoint1);
        mPoints.add(mIvPoint2);
        mPoints.add(mIvPoint3);
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.viewpager_intro);
        mIvPoint1 = (ImageView) findViewById(R.id.iv_intro_page_1);
        mIvPoint2 = (ImageView) findViewById(R.id.iv_intro_page_2);
        mIvPoint3 = (ImageView) findViewById(R.id.iv_intro_page_3);
        mBtStart = (Button) findViewById(R.id.bt_start_intro);
    }


    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Pages come straight from mFraglist, so its size sets the page count.
            return mFraglist.get(i);
        }

        @Override
        public int getCount() {
            return mFraglist.size();
        }
    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only a selected page updates the UI; scroll progress and state changes are ignored.
            checkPointBtn(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private void checkPointBtn(int pointIndex) {
        // The start button appears only on the last page. With length 2 that is position 1.
        if (pointIndex == length - 1) {
            mBtStart.setVisibility(View.VISIBLE);
        } else {
            mBtStart.setVisibility(View.GONE);
        }
        // Focuses the dot at pointIndex and resets the others. For example, position 0 gives dot 0
        // focused and dot 1 normal, while the third dot is never touched.
        for (int i = 0; i < length; i++) {
            if (pointIndex == i) {
                mPoints.get(i).setImageResource(R.mipmap.dot_focus);
            } else {
                mPoints.get(i).setImageResource(R.mipmap.dot_normal);
            }
        }
    }

}
