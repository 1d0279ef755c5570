/*
 * Shows the system permission screen for camera, storage and location. Each onResume checks the
 * three permissions and relabels their rows. A click on any row calls
 * PermissionPageManagement.goToSetting, so the labels are refreshed when the user comes back. The
 * back view finishes the activity, and clicks arrive through the ButterKnife binding done in
 * initView.
 */
package cpic.zhiyutong.com.allnew.ui.mine.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.utils.ButtonUtils;

public class RightsManagementActivity extends NewBaseActivity {

    /**
     * checkPermission joins each constant name to "android.permission.", so every name must match
     * an Android permission exactly. For example, CAMERA gives android.permission.CAMERA.
     */
    private enum permission {
        ACCESS_COARSE_LOCATION, CAMERA, WRITE_EXTERNAL_STORAGE
    }

    @BindView(R.id.text_camera_permissions)
    TextView text_camera_permissions;

    @BindView(R.id.text_store_permissions)
    TextView text_store_permissions;

    @BindView(R.id.text_location_permissions)
    TextView text_location_permissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rights_management;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        TextView header_title = findViewById(R.id.text_header_title);
        header_title.setText("系统权限管理");

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.text_header_back, R.id.layout_camera_permissions, R.id.layout_store_permissions, R.id.layout_location_permissions})
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.layout_camera_permissions:
            // All three rows share one action, and the permission that was tapped is not passed
            // on.
            case R.id.layout_location_permissions:
            case R.id.layout_store_permissions:
                PermissionPageManagement.goToSetting(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The negation passes true for a permission that is not granted. These fields are filled
        // by ButterKnife.bind in initView, which must have run before this point.
        textViewPermission(text_camera_permissions, !checkPermission(this, permission.CAMERA));
        textViewPermission(text_store_permissions, !checkPermission(this, permission.WRITE_EXTERNAL_STORAGE));
        textViewPermission(text_location_permissions, !checkPermission(this, permission.ACCESS_COARSE_LOCATION));
    }

    private void textViewPermission(TextView textView, boolean show) {
        // When show is true the row gets the gray label for denied access; when false it gets the
        // blue label for granted access.
        if (show) {
            textView.setText("关闭访问权限");
            textView.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            textView.setText("允许访问权限");
            textView.setTextColor(getResources().getColor(R.color.text_blue));
        }
    }

    private boolean checkPermission(Context context, permission permission) {
        boolean checkResult;

        checkResult = context.checkCallingOrSelfPermission("android.permission." + permission.toString()) ==
                PackageManager.PERMISSION_GRANTED;

        return checkResult;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
