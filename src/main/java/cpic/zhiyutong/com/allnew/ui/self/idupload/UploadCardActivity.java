/*
 * Lets the user pick a document type (ID card or passport), capture or choose a photo of each side
 * that type needs, and upload each image. The confirmed results are then passed on to
 * ExpirationReceiveActivity. Tapping a side opens a bottom sheet whose choice returns through
 * onActivityResult, with IsFornt recording which side is being filled. upidcard compresses the
 * file, Base64-encodes it, signs the request with MD5 digests and posts it. On success the
 * returned path and proof name go into fileList and the preview is shown. toNextButton then
 * enables confirm once every required side has uploaded, and picking a type again resets the
 * flags, list and button.
 */
package cpic.zhiyutong.com.allnew.ui.self.idupload;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scrat.app.selectorlibrary.ImageSelector;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.utils.PermissionUtils;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.utils.FileSwitch;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.RemindDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class UploadCardActivity extends NewBaseActivity {

    @BindView(R.id.img_id_card_head)
    ImageView imgIdCardHead;
    @BindView(R.id.img_id_card_back)
    ImageView imgIdCardBack;
    @BindView(R.id.txt_enter)
    TextView txtEnter;
    @BindView(R.id.txt_document_type)
    TextView txtDocumentType;
    /**
     * getCardNo is the label shown in txtDocumentType and compared against it elsewhere;
     * getIndexNo is stored as that view's tag.
     */
    List<CardBean> cardListBean = new ArrayList<>();
    private Dialog dialog;//弹出提示类
    /**
     * Written by show before the sheet opens and read when the camera or album result returns, so
     * it decides which side a result belongs to.
     */
    private boolean IsFornt;//判断是正面还是反面 true 正面 false 反面
    private String filePathIdCardHead;//正面路径
    private String filePathIdCardBack;//反面路径
    private static final int REQUEST_CODE_SELECT_IMG = 0x01;//打开系统相册
    public static final int PERMISSION_CODE_FIRST = 0x13;//权限请求码

    private static final int MAX_SELECT_COUNT = 1;//选择相册数量
    /**
     * Whether the latest upload for each side succeeded; toNextButton reads both flags to enable
     * confirm.
     */
    private boolean idCardHead = false;
    private boolean idCardBack = false;
    /**
     * Holds maps with path, proofType and proofName, the front at index 0 and the back at 1 when
     * both exist; it is serialized to JSON on confirm.
     */
    List<Object> fileList = new ArrayList<>();//文件集合
    private OptionsPickerView<Object> pvCustomOptions;
    /**
     * Picker model, refilled from the bean list each time the picker opens.
     */
    List<Object> cardItem = new ArrayList<>();
    String uploadFile;
    /**
     * Kept so a repeat upload of the same side can remove its previous entry from fileList before
     * the new one is added.
     */
    private Map<String, String> headFileMap;//正面上传结果
    private Map<String, String> backFileMap;//反面上传结果
    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_card;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        final TextView textView = (TextView) findViewById(R.id.text_header_title);
        textView.setText("上传证件");

        cardListBean.add(new CardBean("3", "护照"));
        cardListBean.add(new CardBean("1", "身份证"));

        // Confirm stays disabled until toNextButton finds the required sides uploaded.
        txtEnter.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @OnClick({R.id.img_id_card_head, R.id.img_id_card_back, R.id.text_header_back,
            R.id.txt_enter, R.id.txt_document_type})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_id_card_head:
                // An empty label means no type has been picked, and the upload needs the type to
                // choose its docId.
                if (txtDocumentType.getText().length() < 1) {
                    Toast.makeText(this, "请选择证件类型", Toast.LENGTH_SHORT).show();
                } else {
                    show(R.id.img_id_card_head);
                }
                break;
            case R.id.img_id_card_back:
                if (txtDocumentType.getText().length() < 1) {
                    Toast.makeText(this, "请选择证件类型", Toast.LENGTH_SHORT).show();
                } else {
                    show(R.id.img_id_card_back);
                }
                break;
            case R.id.text_header_back:
                finish();
                break;
            case R.id.txt_document_type:
                // Preselects the current type; GetIndexNo returns the list size when nothing
                // matches, e.g. 2 for an empty label with two entries.
                showDropDownListDialog(
                        txtDocumentType,
                        cardListBean,
                        GetIndexNo(txtDocumentType.getText().toString(), cardListBean));
                break;
            case R.id.txt_enter:
                // Carries the current fileList as JSON and forwards applyId and the other extras
                // received by this activity.
                String string = gson.toJson(fileList);//list转换成json
                Log.d("UploadCardActivity", string);
                Intent intent=new Intent(this,ExpirationReceiveActivity.class);
                intent.putExtra("sumCurFundAmt",getIntent().getStringExtra("sumCurFundAmt"));
                intent.putExtra("applyId",getIntent().getStringExtra("applyId"));
                intent.putExtra("applyDate",getIntent().getStringExtra("applyDate"));
                intent.putExtra("getItemBean", getIntent().getSerializableExtra("getItemBean"));
                intent.putExtra("fileList", string);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a fresh bottom-anchored dialog on each call; id only sets IsFornt, and the album and
     * camera buttons act on that flag.
     */
    public void show(int id) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_choose, null);//绑定布局
        contentView.findViewById(R.id.btn_get_album_pic).setOnClickListener(new View.OnClickListener() {//系统相册
            @Override
            public void onClick(View v) {
                openSysAlbum();
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.btn_take_pic).setOnClickListener(new View.OnClickListener() {//拍照
            @Override
            public void onClick(View v) {
                if (IsFornt) {
                    frontIdCard();
                } else {
                    backIdCard();
                }
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Must be set before the dialog is shown, because the button handlers read it when tapped.
        if (id == R.id.img_id_card_head) {
            IsFornt = true;
        } else {
            IsFornt = false;
        }
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Offsets the sheet 20 pixels from the bottom edge it is anchored to.
        wl.y = 20;
        window.setAttributes(wl);
        dialog.show();
    }

    private void openSysAlbum() {
        if (PermissionUtils.checkPermissionFirst(this, 13, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            //打开系统相册
            ImageSelector.show(this, REQUEST_CODE_SELECT_IMG, MAX_SELECT_COUNT);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    /**
     * 调用正面拍照
     */
    public void frontIdCard() {
        if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            // The camera screen gets 1 here for the front; backIdCard passes 2 for the back.
            CameraActivity.toCameraActivity(this, 1);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    /**
     * 调用背面拍照
     */
    public void backIdCard() {
        if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            CameraActivity.toCameraActivity(this, 2);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album can return no intent, and both branches below read from it.
        if (data == null) {
            return;
        }
        // The camera result is recognized only by request code 17 together with result code 18.
        if (requestCode == 17 && resultCode == 18) {
            String path = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (IsFornt) {
                    filePathIdCardHead = path;
                    // The front's docId depends on the type: "2" for ID card, "5" for passport; if
                    // the label matches neither, nothing uploads. The back always uses "3" and
                    // slot 1.
                    if ("身份证".equals(txtDocumentType.getText())) {
                        upidcard(new File(filePathIdCardHead), "2", 0);
                    } else if ("护照".equals(txtDocumentType.getText())) {
                        upidcard(new File(filePathIdCardHead), "5", 0);
                    }

                } else {
                    filePathIdCardBack = path;
                    upidcard(new File(filePathIdCardBack), "3", 1);

                }
            }
        }

        //获取系统相册图片
        if (requestCode == REQUEST_CODE_SELECT_IMG && data != null) {
            List<String> images = ImageSelector.getImagePaths(data);
            // MAX_SELECT_COUNT is 1, so only the first path is used.
            if (images.size() > 0) {//路径
                String message = images.get(0);
                try {
                    if (IsFornt) {
                        filePathIdCardHead = message;
                        if ("身份证".equals(txtDocumentType.getText())) {
                            upidcard(new File(filePathIdCardHead), "2", 0);
                        } else if ("护照".equals(txtDocumentType.getText())) {
                            upidcard(new File(filePathIdCardHead), "5", 0);
                        }
                    } else {
                        filePathIdCardBack = message;
                        upidcard(new File(filePathIdCardBack), "3", 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads one image for one side: listnum is the slot in fileList (0 front, 1 back) and docId
     * the server's document code; the result arrives asynchronously in onSuccess.
     */
    private void upidcard(final File file, final String docId, final int listnum) {
        // The cached user record is keyed by user id; its real name and certificate type go into
        // the request body.
        String userinfo = SharePreferenceUtil.getString(this, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
        UserInfoItem.Item item = new Gson().fromJson(userinfo, UserInfoItem.Item.class);
        try {
            // If compression or encoding fails, the method returns before any request, leaving
            // flags and previews unchanged.
            File file1 = new Compressor(this).compressToFile(file);
            uploadFile = FileSwitch.fileToBase64(file1);
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_102");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("uploadFile", uploadFile);
        busiMap.put("busiType", "0502");
        busiMap.put("applyId", getIntent().getStringExtra("applyId"));
        busiMap.put("payReason", "1");
        busiMap.put("docId", docId);//2：身份证正面，3：身份证反面，5：护照
        busiMap.put("realName", item.getRealname());
        busiMap.put("certiType", item.getCerti_type());
        // The body signature is the MD5 of busiMap's JSON plus a fixed suffix; it must be put into
        // headMap before getRequestJson runs, so the header digest below covers it.
        String sign = DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "SIGN_KEY_PLACEHOLDER");
        headMap.put("sign", sign);

        final String json = AbsPresenter.getRequestJson(headMap, busiMap);
        // The full request JSON is hashed with the same suffix and sent as the EGP-SIGN header.
        String s = DigestUtils.md5Hex(json + "SIGN_KEY_PLACEHOLDER");
        Log.d("UploadCardActivity", "docId=" + docId);
        OkGo.<String>post("https://service.example/eservice/ServiceServlet")
                .headers("EGP-SIGN", s)
                .upJson(json)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Bitmap bitmap = null;
                        try {
                            // The preview is decoded from the original file passed in, not the
                            // compressed copy.
                            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        } catch (Exception e1) {
                            e1.printStackTrace();

                        }

                        try {
                            IdUpLoadBean idUpLoadBean = gson.fromJson(response.body(), IdUpLoadBean.class);
                            // Success requires error.isSuc to be "1"; any other response clears
                            // the flag for this side and shows the server message if one exists.
                            if (idUpLoadBean != null && idUpLoadBean.getError() != null && "1".equals(idUpLoadBean.getError().getIsSuc())) {
                                Map<String, String> map = new HashMap<>();
                                map.put("path", idUpLoadBean.getItem().getPath());
                                map.put("proofType", "5".equals(docId) ? "护照" : "身份证");
                                map.put("proofName", idUpLoadBean.getItem().getProofName());
                                // 反面先于正面上传时列表可能还为空
                                if (listnum == 0) {
                                    // Removing the old map for this side first keeps at most one
                                    // entry per side; e.g. re-uploading the front removes the old
                                    // front before inserting.
                                    fileList.remove(headFileMap);
                                    headFileMap = map;
                                } else {
                                    fileList.remove(backFileMap);
                                    backFileMap = map;
                                }
                                // Math.min keeps the index in range: a back uploaded first into an
                                // empty list lands at 0, and a later front inserted at 0 pushes it
                                // to index 1.
                                fileList.add(Math.min(listnum, fileList.size()), map);
                                if ("2".equals(docId)) {
                                    imgIdCardHead.setBackgroundResource(0);
                                    imgIdCardHead.setImageBitmap(bitmap);
                                    idCardHead = true;
                                } else if ("3".equals(docId)) {
                                    imgIdCardBack.setBackgroundResource(0);
                                    imgIdCardBack.setImageBitmap(bitmap);
                                    idCardBack = true;
                                } else if ("5".equals(docId)) {
                                    imgIdCardHead.setBackgroundResource(0);
                                    imgIdCardHead.setImageBitmap(bitmap);
                                    idCardHead = true;
                                }
                            } else {
                                if ("2".equals(docId)) {
                                    idCardHead = false;
                                } else if ("3".equals(docId)) {
                                    idCardBack = false;
                                } else if ("5".equals(docId)) {
                                    idCardHead = false;
                                }
                                if (idUpLoadBean != null && idUpLoadBean.getError() != null) {
                                    Toast.makeText(UploadCardActivity.this, idUpLoadBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
                        }
                        // Runs whether the response parsed or not, so the confirm button follows
                        // the flags as they now stand.
                        toNextButton();
                    }
                });

    }

    /**
     * An ID card needs both sides and a passport only the front; with any other label the button
     * is left as it is.
     */
    private void toNextButton() {
        if ("身份证".equals(txtDocumentType.getText())) {
            txtEnter.setEnabled(idCardBack && idCardHead);
        } else if ("护照".equals(txtDocumentType.getText())) {
            txtEnter.setEnabled(idCardHead);
        }
    }

    //单独选择
    protected void showDropDownListDialog(final TextView textView, final List<CardBean> objectList, int index) {
        // Returns early so a second tap cannot stack another picker over the open one.
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(objectList);
        pvCustomOptions = new OptionsPickerBuilder(UploadCardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new selection replaces fileList and clears both flags and confirm, so uploads
                // made under the previous type are not carried over.
                CardBean cardBean = (CardBean) objectList.get(options1);
                textView.setText(cardBean.getCardNo());
                textView.setTag(cardBean.getIndexNo());
                fileList = new ArrayList<>();
                idCardHead = false;
                idCardBack = false;
                txtEnter.setEnabled(false);
                if ("身份证".equals(textView.getText())) {
                    imgIdCardHead.setBackgroundResource(0);
                    imgIdCardBack.setBackgroundResource(0);
                    imgIdCardHead.setBackgroundResource(R.mipmap.id_2x);
                    imgIdCardBack.setBackgroundResource(R.mipmap.id_b_2x);
                    imgIdCardBack.setVisibility(View.VISIBLE);
                    imgIdCardBack.setVisibility(View.VISIBLE);
                } else if ("护照".equals(textView.getText())) {
                    imgIdCardHead.setBackgroundResource(0);
                    imgIdCardBack.setBackgroundResource(0);
                    imgIdCardHead.setBackgroundResource(R.mipmap.id_2x);
                    imgIdCardBack.setBackgroundResource(R.mipmap.id_b_2x);
                    imgIdCardBack.setVisibility(View.VISIBLE);
                    // The later INVISIBLE call leaves the back image hidden for a passport.
                    imgIdCardBack.setVisibility(View.INVISIBLE);
                }
            }
        }).build();
        pvCustomOptions.setSelectOptions(index);
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);

    }

    //查找证件类型在列表中的位置
    protected int GetIndexNo(String str, List<CardBean> objectList) {
        int intex = 0;
        for (CardBean CardBean : objectList) {
            if (CardBean.getCardNo().equals(str)) {
                return intex;
            }
            intex++;
        }
        return intex;
    }
}
