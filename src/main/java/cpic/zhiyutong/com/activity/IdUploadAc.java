/*
 * Lets the user supply photos of both sides of an identity card, by camera or from the gallery,
 * uploads both for recognition, and passes the outcome back to the caller. Front and back are
 * tracked in parallel fields, each with a local path and a server path. IsFornt records which side
 * the open chooser dialog is for, and the next button is enabled once both local paths are set.
 * Pressing next sends two requests tagged 224 and 225. onNetResponse collects their server paths
 * and the recognised certificate number, and once both have arrived updateAfterUpload checks that
 * number against the caller's and opens IdSuccessAc, whose result becomes this activity's own
 * result. Earlier photos are restored from shared preferences stored as "local;server", or
 * downloaded again and delivered through afterFileDown.
 */
package cpic.zhiyutong.com.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scrat.app.selectorlibrary.ImageSelector;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.utils.PermissionUtils;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.FileUpload;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.RemindDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.util.Base64;

/**
 * Implements IAfterFileDown so that ServerFileUtil can hand a downloaded file back through
 * afterFileDown, together with the request code the download was started with.
 */
public class IdUploadAc extends NetParentAc implements ServerFileUtil.IAfterFileDown {
    /**
     * 从图库获取
     */
    private static final int REQUEST_CODE_SELECT_IMG = 1;

    /**
     * 最多选择1张图片
     */
    private static final int MAX_SELECT_COUNT = 1;


    @BindView(R.id.imbUpload)
    ImageView imbUpload;

    @BindView(R.id.imbUploadB)
    ImageView imbUploadB;

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.btn_next)
    Button btnNext;


    /**
     * Local file paths of the front (filePath) and back (filePathB) photos. Both must be non-empty
     * before an upload is sent.
     */
    private String filePath;
    private String filePathB;

    /**
     * Server paths returned by the two upload responses. They are cleared at the start of each
     * upload, so only answers to the current attempt can complete the pair.
     */
    private String filePathSuccess;
    private String filePathSuccessB;
    private Dialog dialog;

    /**
     * Request code passed with the storage-and-camera permission check before the camera opens;
     * the gallery check uses 13.
     */
    public static final int PERMISSION_CODE_FIRST = 19;

    protected String USER_INFO = "USER_INFO";
    /**
     * Set by show; true when the chooser was opened for the front side. It decides which image
     * view and path a camera or gallery result fills.
     */
    private boolean IsFornt;
    private String type;
    /**
     * Certificate number recognised from the front photo. updateAfterUpload compares it with the
     * caller's Certi_code extra.
     */
    private String certiCode;
    private String certiType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_id_upload);
        ButterKnife.bind(this);

        InitView();
    }


    /**
     * Reads the caller's extras and restores earlier photos. IDCardFont and IDCardFontReverse are
     * server file names, because they are what gets passed to getFileFromServer.
     */
    private void InitView() {
        type = getIntent().getStringExtra("type");
        String IDCardFont = getIntent().getStringExtra("IDCardFont");
        String IDCardFontReverse = getIntent().getStringExtra("IDCardFontReverse");
        certiType = getIntent().getStringExtra("certiType");

        textHeaderTitle.setText("身份证上传");

        if (IDCardFont != null && !IDCardFont.isEmpty()) {
            // The stored value has the form local;server. If it contains the requested server
            // name, the text before the first ';' is the local path; for example, "a.jpg;b.jpg"
            // with IDCardFont "b.jpg" gives "a.jpg". If the name is absent or the local file is
            // gone, the file is fetched again with code 273 and afterFileDown fills the view.
            String localFiles = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), "IDCardFont" + SharePreferenceUtil
                    .getUserId(), "");
            if (localFiles.indexOf(IDCardFont) != -1) {
                localFiles = localFiles.split(";")[0];
                if (new File(localFiles).exists()) {
                    filePath = localFiles;
                    // Removes the view's background before the photo is set as its image.
                    imbUpload.setBackgroundResource(0);
                    imbUpload.setImageBitmap(BitmapFactory.decodeFile(localFiles));
                } else ServerFileUtil.getInstance(getContext(), this).getFileFromServer(IDCardFont, this, null, 273);
            } else ServerFileUtil.getInstance(getContext(), this).getFileFromServer(IDCardFont, this, null, 273);
        }

        // Same restore for the back side, using the IDCardReverse key and download code 546.
        if (IDCardFontReverse != null && !IDCardFontReverse.isEmpty()) {
            String localFiles = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), "IDCardReverse" + SharePreferenceUtil
                    .getUserId(), "");
            //判断是否有这个名字
            if (localFiles.indexOf(IDCardFontReverse) != -1) {
                localFiles = localFiles.split(";")[0];
                //判断本地是否还存在
                if (new File(localFiles).exists()) {
                    filePathB = localFiles;
                    imbUploadB.setBackgroundResource(0);
                    imbUploadB.setImageBitmap(BitmapFactory.decodeFile(localFiles));
                } else ServerFileUtil.getInstance(getContext(), this).getFileFromServer(IDCardFontReverse, this, null, 546);
            } else ServerFileUtil.getInstance(getContext(), this).getFileFromServer(IDCardFontReverse, this, null, 546);
        }

        // Downloads finish later and enable the button in afterFileDown; this check covers the
        // case where both sides were found locally.
        if (filePathB != null && !filePathB.isEmpty() && filePath != null && !filePath.isEmpty()) {
            btnNext.setEnabled(true);
        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next, R.id.imbUpload, R.id.imbUploadB})
    public void onClick(View v) {

        // A click that ButtonUtils flags as too fast is dropped before the base class or the
        // switch sees it.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                break;
            case R.id.imbUpload:
                show(R.id.imbUpload);
                break;
            case R.id.imbUploadB:
                show(R.id.imbUploadB);
                break;
            case R.id.btn_next:
                uploadIdPic();
                break;
            // The three chooser buttons reach this method because show registers this activity as
            // their listener. Each branch dismisses the dialog held in the dialog field.
            case R.id.btn_get_album_pic:
                //从图库获取
                openSysAlbum();
                dialog.dismiss();
                break;
            case R.id.btn_take_pic:
                //拍照
                if (IsFornt) {
                    frontIdCard();
                } else {
                    backIdCard();
                }
                dialog.dismiss();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }


    //身份证头像面识别
    public void frontIdCard() {
        if (PermissionUtils.checkPermissionFirst(IdUploadAc.this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            //有权限，1 为头像面
            CameraActivity.toCameraActivity(IdUploadAc.this, 1);
        } else {
            //无权限
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    //身份证国徽面识别
    public void backIdCard() {
        if (PermissionUtils.checkPermissionFirst(IdUploadAc.this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            //有权限，2 为国徽面
            CameraActivity.toCameraActivity(IdUploadAc.this, 2);
        } else {
            //无权限
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    /**
     * 将结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads the returned Intent, so a result without data changes nothing,
        // not even the button state.
        if (data == null) {
            return;
        }
        //拍照返回
        if (requestCode == 17 && resultCode == 18) {
            String imagePath = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (IsFornt) {
                    filePath = imagePath;
                    imbUpload.setBackgroundResource(0);
                    imbUpload.setImageBitmap(BitmapFactory.decodeFile(filePath));
                } else {
                    filePathB = imagePath;
                    imbUploadB.setBackgroundResource(0);
                    imbUploadB.setImageBitmap(BitmapFactory.decodeFile(filePathB));
                }
            }
        }
        // Gallery result: only the first returned path is used, in line with MAX_SELECT_COUNT of
        // 1.
        if (requestCode == REQUEST_CODE_SELECT_IMG && data != null) {
            //获取选择的图片
            List<String> result = ImageSelector.getImagePaths(data);
            //判断选择是否为空
            if (result.size() > 0) {
                String img_path = result.get(0);
                //根据路径去获取Bitmap
                Bitmap bmp = null;
                try {
                    FileInputStream fis = null;
                    File file = new File(img_path);
                    fis = new FileInputStream(file);
                    bmp = BitmapFactory.decodeStream(fis);
                    fis.close();
                } catch (Exception e) {

                    e.printStackTrace();
                }
                try {
                    if (IsFornt) {
                        filePath = img_path;
                        imbUpload.setBackgroundResource(0);
                        imbUpload.setImageBitmap(bmp);
                    } else {
                        filePathB = img_path;
                        imbUploadB.setBackgroundResource(0);
                        imbUploadB.setImageBitmap(bmp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // updateAfterUpload started IdSuccessAc with 1024 or 1025. The extras it returns are
        // renamed and passed up as this activity's result: 1024 for request 1024 and 513 for
        // request 1025. This activity then closes.
        if (requestCode == 1024) {

            Intent intent = new Intent();
            intent.putExtra("IdPhotoFront", data.getStringExtra("filePath"));
            intent.putExtra("IdPhotoReverse", data.getStringExtra("filePathB"));
            intent.putExtra("certiCode", data.getStringExtra("certiCode"));
            setResult(1024, intent);
            finish();
        }
        if (requestCode == 1025) {

            Intent intent = new Intent();
            intent.putExtra("IdPhotoFront", data.getStringExtra("filePath"));
            intent.putExtra("IdPhotoReverse", data.getStringExtra("filePathB"));
            intent.putExtra("certiCode", data.getStringExtra("certiCode"));
            setResult(513, intent);
            finish();
        }

        // Checked after every result, so the button turns on as soon as the second side has a
        // photo.
        if (filePathB != null && !filePathB.isEmpty() && filePath != null && !filePath.isEmpty()) {
            btnNext.setEnabled(true);
        }
    }

    /**
     * 打开系统相册
     */
    private void openSysAlbum() {
        // The gallery needs only the storage permissions; request code 13 keeps this check apart
        // from the camera one.
        if (PermissionUtils.checkPermissionFirst(IdUploadAc.this, 13, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.READ_EXTERNAL_STORAGE})) {
            //权限请求成功
            ImageSelector.show(IdUploadAc.this, REQUEST_CODE_SELECT_IMG, MAX_SELECT_COUNT);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }


    /**
     * Builds a bottom action sheet with album, camera and cancel buttons for the tapped image.
     * IsFornt is set before the window check, so it changes even if the sheet is never shown.
     */
    public void show(int id) {
        // 定义Dialog布局和参数
        dialog = new Dialog(IdUploadAc.this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(IdUploadAc.this).inflate(R.layout.dialog_choose, null);
        dialogView.findViewById(R.id.btn_get_album_pic).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_take_pic).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        if (id == R.id.imbUpload) {
            IsFornt = true;
        } else {
            IsFornt = false;
        }
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Lifts the sheet 20 pixels above the bottom edge of the window.
        wl.y = 20;
        window.setAttributes(wl);
        dialog.show();//显示对话框
    }

    /**
     * Sends front and back as two separate requests with the same subject. Their responses arrive
     * independently in onNetResponse, tagged 224 for the front and 225 for the back.
     */
    private void uploadIdPic() {
        if (filePath == null || filePathB == null || filePath.equals("") || filePathB.equals("")) {
            showMsg("请选择上传的照片!");
            return;
        }

        // Clearing the previous results makes the pair check in onNetResponse wait for both new
        // responses, so it cannot pair one new path with an old one.
        filePathSuccess = null;
        filePathSuccessB = null;
        certiCode = null;
        Map<String, String> item = new HashMap<>();
        // The file name is app id, user id, Z for the front (F for the back below), a 14-digit
        // timestamp to the second, and .JPG.
        item.put("fileName", SharePreferenceUtil.getAppId() + SharePreferenceUtil.getUserId() + "Z" + GetCurrentDateFor() + ".JPG");
        if (certiType != null && ("01").contains(certiType)) {
            item.put("fileType", "IDCard");
        }
        // The front photo is shrunk by compressImage and sent inline as Base64 text, with OCR
        // requested.
        item.put("file", getImageStr(compressImage(filePath)));
        item.put("IDCardFlag", "face");
        item.put("OCROrganization", "3");
        item.put("IsNeedOCR", "1");
        final Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_032");
        final Map busiMap = ParentPresenter.getBusiMap(item);
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", headMap, busiMap, 224);


        Map<String, String> itemb = new HashMap<>();
        itemb.put("fileName", SharePreferenceUtil.getAppId() + SharePreferenceUtil.getUserId() + "F" + GetCurrentDateFor() + ".JPG");
        if (certiType != null && ("01").contains(certiType)) {
            itemb.put("fileType", "IDCard");
        }
        itemb.put("file", getImageStr(compressImage(filePathB)));
        itemb.put("IDCardFlag", "back");
        itemb.put("OCROrganization", "3");
        itemb.put("IsNeedOCR", "1");
        final Map headMapB = ParentPresenter.getHeadMap(null);
        headMapB.put("subject", "ZYT_TB_032");
        final Map busiMapb = ParentPresenter.getBusiMap(itemb);
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", headMapB, busiMapb, 225);

        // The button stays off until a response to either request arrives, so a second tap cannot
        // send another pair in the meantime.
        btnNext.setEnabled(false);
    }

    /**
     * Formats the current time as yyyyMMddHHmmss, using the default locale and time zone.
     */
    private String GetCurrentDateFor() {
        //设置时间模版
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        //获取当前时间
        return simpleDateFormat.format(new Date());
    }

    /**
     * 图片转成Base64字符串
     */
    public static String getImageStr(Bitmap bitmap) {
        // Re-encodes the bitmap as a quality-100 JPEG through Bitmap2InputStream and returns those
        // bytes as Base64 with the DEFAULT flags, which wrap the output into lines.
        InputStream is = null;
        byte[] bs = null;
        try {
            is = Bitmap2InputStream(bitmap);
            // For a ByteArrayInputStream, available() is the full remaining length, so the single
            // read fills bs.
            bs = new byte[is.available()];
            is.read(bs);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String imgBase64 = Base64.encodeToString(bs, Base64.DEFAULT);
        return imgBase64;
    }


    @Override
    public void onNetResponse(String response, int requestUrl, int requestCode) {
        super.onNetResponse(response, requestUrl, requestCode);
        // Both upload responses re-enable the button before the response is checked, so the user
        // can retry after a failed upload.
        if (requestCode == 225 || requestCode == 224) {
            btnNext.setEnabled(true);
        }
        if (!checkResponse(response, requestUrl)) {
            return;
        }

        AbsReEntity reEntity = gson.fromJson(response, AbsReEntity.class);
        if (reEntity.getError().getIsSuc().equals("1")) {
            // Front response: the server path is always kept, but the certificate number is taken
            // only when the item's IsOCR is "1".
            if (requestCode == 224) {

                FileUpload fileUpload = gson.fromJson(response, FileUpload.class);
                filePathSuccess = fileUpload.getItem().getFilePath();
                if (fileUpload.getItem().getIsOCR().equals("1")) {
                    certiCode = fileUpload.getItem().getCertiCode();
                }
            }
            if (requestCode == 225) {
                FileUpload fileUploadB = gson.fromJson(response, FileUpload.class);
                filePathSuccessB = fileUploadB.getItem().getFilePath();
            }
            // 正反两面都上传成功后再处理
            if ((requestCode == 225 || requestCode == 224) && !TextUtils.isEmpty(filePathSuccess) && !TextUtils.isEmpty(filePathSuccessB)) {
                updateAfterUpload();
            }
            // Request 81 saves the local;server pairs and opens IdSuccessAc the same way as the
            // people branch of updateAfterUpload, but passes no certiCode.
            if (requestCode == 81) {
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "IDCardFont" + SharePreferenceUtil.getUserId(),
                        filePath + ";" + filePathSuccess);
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "IDCardReverse" + SharePreferenceUtil.getUserId(),
                        filePathB + ";" + filePathSuccessB);
                Intent intent = new Intent(IdUploadAc.this, IdSuccessAc.class);
                intent.putExtra("type", type);
                intent.putExtra("filePathSuccess", filePathSuccess);
                intent.putExtra("filePathSuccessB", filePathSuccessB);
                startActivityForResult(intent, 1025);
            }
        } else {
            // On failure with a server message, a dialog is shown whose button closes this
            // activity. Without a message, a generic text is shown and the activity stays open.
            if (reEntity.getError().getName() != null) {
                DalogUtil.getInstance().createFailedDalog(getContext(), "温馨提示", reEntity.getError().getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else showMsg("操作失败");
        }
    }

    @Override
    public void afterFileDown(String filePath, int requestCode) {
        // Codes 273 and 546 were given to the downloads in InitView for front and back. Any other
        // code reaches only the button check.
        if (requestCode == 273) {
            this.filePath = filePath;
            imbUpload.setBackgroundResource(0);
            imbUpload.setImageBitmap(BitmapFactory.decodeFile(filePath));
        } else if (requestCode == 546) {
            filePathB = filePath;
            imbUploadB.setBackgroundResource(0);
            imbUploadB.setImageBitmap(BitmapFactory.decodeFile(filePath));
        }
        if (!TextUtils.isEmpty(this.filePath) && !TextUtils.isEmpty(filePathB)) {
            btnNext.setEnabled(true);
        }
    }


    /**
     * 根据文件路径获取后缀
     */
    private String getImgType(String path) {
        // Returns the text after the last dot; for example, "a.b.jpg" gives "jpg". A path with no
        // dot gives an empty string.
        String typeName = "";

        String[] ptyTemp = path.split("\\.");

        if (ptyTemp.length >= 2) {
            typeName = ptyTemp[ptyTemp.length - 1];
        }
        return typeName;
    }

    private void updateAfterUpload() {

        // The upload counts only if OCR produced a number equal to the caller's Certi_code extra.
        // Otherwise the user is told the images do not match the named person and stays on this
        // screen to retry.
        if (certiCode == null || !certiCode.equals(getIntent().getStringExtra("Certi_code"))) {
            Toast.makeText(IdUploadAc.this, "您上传的证件影像与投/被保人" + getIntent().getStringExtra("name") + "的个人信息不匹配,请重新上传!", Toast
                    .LENGTH_LONG).show();
        } else {
            // For type "people", the local;server pairs are saved so InitView can restore them
            // next time, and IdSuccessAc is started with 1025. Other types skip saving and use
            // 1024, which onActivityResult maps to a different result code.
            if (type.equals("people")) {

                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "IDCardFont" + SharePreferenceUtil.getUserId(),
                        filePath + ";" + filePathSuccess);
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), "IDCardReverse" + SharePreferenceUtil.getUserId(),
                        filePathB + ";" + filePathSuccessB);
                Intent intent = new Intent(IdUploadAc.this, IdSuccessAc.class);
                intent.putExtra("type", type);
                intent.putExtra("filePathSuccess", filePathSuccess);
                intent.putExtra("filePathSuccessB", filePathSuccessB);
                intent.putExtra("certiCode", certiCode);
                startActivityForResult(intent, 1025);
            } else {
                Intent intent = new Intent(IdUploadAc.this, IdSuccessAc.class);
                intent.putExtra("type", type);
                intent.putExtra("filePathSuccess", filePathSuccess);
                intent.putExtra("filePathSuccessB", filePathSuccessB);
                intent.putExtra("certiCode", certiCode);
                startActivityForResult(intent, 1024);
            }
        }
    }

    /**
     * Lowers the JPEG quality until the encoding is at most 100 KB by whole-KB count, then decodes
     * that encoding back into a bitmap.
     */
    private Bitmap compressImage(String path) {

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap newBitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division means 103423 bytes counts as 100 KB and stops the loop, while 103424
        // bytes counts as 101 and continues. The first pass repeats quality 100; quality then
        // drops by 10 down to 10 and by 1 down to 1. The pass at quality 1 ends the loop even if
        // the result is still too large.
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            if (options > 10) {

                options -= 10;//每次都减少10
            } else if (options > 1) {
                options -= 1;//每次都减少1

            } else if (options == 1) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        newBitmap = BitmapFactory.decodeStream(isBm, null, null);
        return newBitmap;
    }


    /**
     * Bitmap 转输入流 InputStream
     */
    public static InputStream Bitmap2InputStream(Bitmap bitmap) {
        // Encodes the whole bitmap into memory at quality 100 and wraps those bytes, so the stream
        // holds the complete JPEG.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        return is;
    }
}
