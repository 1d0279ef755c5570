/*
 * Lets the user supply front and back ID-card photos for a claim, from the camera or the album,
 * then uploads both and submits them as the claim's attachments. Claim context arrives as intent
 * extras read once in InitView. Tapping either image opens a bottom sheet; IsFornt records which
 * side is being filled, and onActivityResult stores the chosen path in filePath or filePathB.
 * uploadIdPic sends two uploads (request codes 224 and 225), and onNetResponse records each
 * returned server path. Only when both paths are set does it call Post2 (247), whose success
 * either opens TaxClaimAcFour or sends request 3856, whose result shows the final success or
 * failure dialog.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scrat.app.selectorlibrary.ImageSelector;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.utils.PermissionUtils;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ClaimApplyResult;
import cpic.zhiyutong.com.entity.FileList;
import cpic.zhiyutong.com.entity.FileUpload;
import cpic.zhiyutong.com.entity.QuickInfoResult;
import cpic.zhiyutong.com.entity.RequestResult;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.util.Base64;

public class TaxClaimIdUploadAc extends NetParentAc {
    protected String USER_INFO = "USER_INFO";
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.imbUpload)
    ImageView imbUpload;
    @BindView(R.id.imbUploadB)
    ImageView imbUploadB;
    @BindView(R.id.btn_next)
    Button btnNext;
    private Dialog dialog;
    /**
     * Set by show() before the sheet opens; it decides whether a later camera or album result
     * fills the front slot (filePath, imbUpload) or the back slot (filePathB, imbUploadB).
     */
    private boolean IsFornt;
    private String[] hosp_name;
    private String[] hosp_code;
    ArrayAdapter<String> arrayAdapter;
    private boolean first = true;
    String applyId;
    String serialNo;
    String insuredType;
    String submitCustomerId;
    String isQuick;
    String accidentDate;
    String customerId;
    String hospitalCode;
    VerifyPermissionResult.ItemBean.Item insuredInfo;
    /**
     * fileList describes the front image and fileList2 the back. Each gets its name when
     * uploadIdPic starts and its server path when its upload succeeds, and mergeList sends them in
     * that order.
     */
    FileList fileList=new FileList();
    FileList fileList2=new FileList();
    /**
     * filePath and filePathB are local picture paths. The two Success fields are server paths
     * returned by the uploads, and they are cleared each time a new upload starts.
     */
    private String filePath, filePathB,filePathSuccess,filePathSuccessB;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_id_upload);
        ButterKnife.bind(this);
        InitView();
    }

    /**
     * Each missing extra stays null. isQuick is compared with equals after a 247 success, and
     * insuredInfo is read by getQuickInfoFromServer and Post, so both must be supplied by the
     * caller.
     */
    private void InitView() {
        textHeaderTitle.setText("理赔申请");
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        insuredType = getIntent().getStringExtra("insuredType");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");
        isQuick = getIntent().getStringExtra("isQuick");
        accidentDate=getIntent().getStringExtra("accidentDate");
        customerId=getIntent().getStringExtra("customerId");
        hospitalCode=getIntent().getStringExtra("hospitalCode");
    }

    /**
     * Handles the four bound views and also the three sheet buttons that show() registers with
     * this as their listener. The sheet cases dismiss dialog, which is only assigned once show()
     * has run.
     */
    @OnClick({R.id.text_header_back, R.id.imbUpload,R.id.imbUploadB, R.id.btn_next})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 从相册选择照片
            case R.id.btn_get_album_pic:
                openSysAlbum();
                dialog.dismiss();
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
            // 取消
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            // 拍摄照片
            case R.id.btn_take_pic:
                // The side comes from IsFornt, which show() set when the sheet was opened from
                // imbUpload or imbUploadB.
                if (IsFornt){
                    frontIdCard();
                }else {
                    backIdCard();
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * 从相机获取
     */
    public void frontIdCard(){
        // Opens the camera only when the storage and camera permission check passes, and passes 1
        // here where backIdCard passes 2. Otherwise it shows a reminder to grant access in the
        // system settings.
        if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            CameraActivity.toCameraActivity(this,1);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }
    public void backIdCard(){
        if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            CameraActivity.toCameraActivity(this,2);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }
    public static final int PERMISSION_CODE_FIRST = 19;
    private static final int REQUEST_CODE_SELECT_IMG = 0x001;
    private static final int MAX_SELECT_COUNT = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty result with no intent, such as a cancelled pick, returns before any branch
        // runs, so the Next button state is left unchanged.
        if (data == null) {
            return;
        }
        // The camera branch fires only for request code 17 paired with result code 18. An empty
        // path leaves the current side unchanged.
        if (requestCode == 17 && resultCode == 18) {
            //返回身份证图片路径
            String path = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (IsFornt) {
                    filePath = path;
                    imbUpload.setBackgroundResource(0);
                    imbUpload.setImageBitmap(BitmapFactory.decodeFile(path));
                } else {
                    filePathB = path;
                    imbUploadB.setBackgroundResource(0);
                    imbUploadB.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            }
        }
        // Only the first selected path is used. If decoding throws, bitmap stays null, yet the
        // path is still stored, so the side counts as chosen for the upload.
        if (requestCode == REQUEST_CODE_SELECT_IMG) {
            if (data != null) {
                List<String> pathList = ImageSelector.getImagePaths(data);
                if (pathList.size() > 0) {
                    String compressedImg = pathList.get(0);
                    Bitmap bitmap = null;
                    try {
                        File file =null;
                        file = new File(compressedImg);
                        FileInputStream fis = new FileInputStream(file);
                        try {
                            bitmap = BitmapFactory.decodeStream(fis);
                        } finally {
                            fis.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (IsFornt) {
                            filePath = compressedImg;
                            imbUpload.setBackgroundResource(0);
                            imbUpload.setImageBitmap(bitmap);
                        } else {
                            filePathB = compressedImg;
                            imbUploadB.setBackgroundResource(0);
                            imbUploadB.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                showMsg("图片损坏，请重新选择");
            }
        }
        // Request codes 1024 and 1025 copy the returned "filePath" and "filePathB" extras into
        // IdPhotoFront and IdPhotoReverse. They pass the result on as 1024 or 0x201 and close this
        // screen.
        if (requestCode == 1024) {
            Intent intent = new Intent();
            intent.putExtra("IdPhotoFront",data.getStringExtra("filePath"));
            intent.putExtra("IdPhotoReverse",data.getStringExtra("filePathB"));
            setResult( 1024,  intent);
            finish();
        }
        if (requestCode == 1025) {
            Intent intent = new Intent();
            intent.putExtra("IdPhotoFront",data.getStringExtra("filePath"));
            intent.putExtra("IdPhotoReverse",data.getStringExtra("filePathB"));
            setResult( 0x201,  intent);
            finish();
        }
        // 0xC8 is the request code used to start TaxClaimAcFour after a quick claim. When it
        // returns 0x200, the result is passed up and this screen closes.
        if (requestCode == 0xC8 && resultCode == 0x200) {
            setResult( 0x200,  new Intent());
            finish();
        }

        // Next is enabled only once both sides have a non-empty path. This method never disables
        // it.
        if (filePathB!=null&&!filePathB.isEmpty()&&filePath!=null&&!filePath.isEmpty()){
            btnNext.setEnabled(true);
        }
    }

    private void openSysAlbum() {
        if (PermissionUtils.checkPermissionFirst(this, 13, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE})) {
            ImageSelector.show(this, REQUEST_CODE_SELECT_IMG, MAX_SELECT_COUNT);
        } else {
            RemindDialog.showRemindDialog(this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    /**
     * A new Dialog is built on every call and replaces the dialog field, which onClick later
     * dismisses. If the window is null, the method returns without showing the sheet, but IsFornt
     * has already been updated.
     */
    public void show(int id) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose, null);
        inflate.findViewById(R.id.btn_get_album_pic).setOnClickListener(this);
        inflate.findViewById(R.id.btn_take_pic).setOnClickListener(this);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(this);
        if (R.id.imbUpload ==id) {
            IsFornt = true;
        } else {
            IsFornt = false;
        }
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the sheet to the bottom of the screen and raises it 20 pixels above the edge.
        layoutParams.y = 20;
        window.setAttributes(layoutParams);

        dialog.show();

    }

    /**
     * 上传身份证正反面
     */
    private void uploadIdPic() {
        if (filePath == null || filePathB == null||filePath .equals("")||filePathB .equals("")) {
            showMsg("请选择上传的照片!");
            return;
        }
        // Clearing these makes onNetResponse wait for fresh results from both new uploads rather
        // than pair one new path with a path from an earlier attempt.
        filePathSuccess = null;
        filePathSuccessB = null;
        // The name is appId + userId + "Z" + a 14-digit local timestamp (yyyyMMddHHmmss) + ".JPG".
        // The back image uses "F" instead of "Z", so the two names differ even when both are made
        // within the same second.
        String fileName = SharePreferenceUtil.getAppId() + SharePreferenceUtil.getUserId() + "Z" + GetCurrentDateFor() + ".JPG";
        Map<String, String> parameterMap = new HashMap<>();
        //接口参数
        parameterMap.put("fileName", fileName);
        parameterMap.put("fileType", "claim");
        // The picture is shrunk by compressImage, then re-encoded as JPEG and turned into Base64
        // text by getImageStr.
        parameterMap.put("file", getImageStr(compressImage(filePath)));
        fileList.setImageName(fileName);
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject","ZYT_TB_032");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(parameterMap);
        // The front upload uses request code 224 and the back uses 225. Both are sent without
        // waiting, so their responses may arrive in either order.
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",headMap,busiMap,224);
        String fileNameB = SharePreferenceUtil.getAppId() + SharePreferenceUtil.getUserId() + "F" + GetCurrentDateFor() + ".JPG";
        Map<String, String> parameterMapB = new HashMap<>();
        //接口参数
        parameterMapB.put("fileName", fileNameB);
        parameterMapB.put("fileType", "claim");
        parameterMapB.put("file", getImageStr(compressImage(filePathB)));
        fileList2.setImageName(fileNameB);
        Map<String, String> headMapB = ParentPresenter.getHeadMap(null);
        headMapB.put("subject","ZYT_TB_032");
        Map<String, String> busiMapB = ParentPresenter.getBusiMap(parameterMapB);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",headMapB,busiMapB,225);
        // Disabled to block a second submission. onNetResponse turns it back on as soon as either
        // upload responds.
        btnNext.setEnabled(false);

    }
    /**
     * The time has second resolution, so repeated attempts within one second produce the same file
     * names.
     */
    private String GetCurrentDateFor(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = simpleDateFormat.format(new Date());
        return format;
    }

        /**
         * Bitmap2InputStream encodes the bitmap as JPEG at quality 100 into a
         * ByteArrayInputStream. For that stream, available() equals the full byte count, so one
         * read fills data. Base64.DEFAULT inserts line breaks into the returned text.
         */
        public static String getImageStr(Bitmap bitmap) {
            InputStream in = null;
            byte[] data = null;
            try {
                in = Bitmap2InputStream(bitmap);
                // 从流里取得字节数组
                data = new byte[in.available()];
                in.read(data);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 对字节数组Base64编码
            return Base64.encodeToString(data, Base64.DEFAULT);
        }



    @Override
    public void onNetResponse(String json, int type, int requestCode) {
        super.onNetResponse(json, type, requestCode);
       // Re-enabled before checkResponse so that an upload that fails or returns an error still
       // lets the user retry.
       if (requestCode==225|| requestCode ==224){
       //图片上传异常处理
        btnNext.setEnabled(true);
    }
        if (!checkResponse(json, type)) {
            return;
        }
        final AbsReEntity comResult = gson.fromJson(json, AbsReEntity.class);
        // Only an isSuc of "1" counts as success. Every request code's handling below depends on
        // it.
        if (comResult.getError().getIsSuc().equals("1")) {
            if (requestCode == 224) {
                final FileUpload fileUpload = gson.fromJson(json, FileUpload.class);
                filePathSuccess = fileUpload.getItem().getFilePath();
                fileList.setImagePath(filePathSuccess);
            }
            if (requestCode == 225) {
                final FileUpload fileUpload = gson.fromJson(json, FileUpload.class);
                filePathSuccessB = fileUpload.getItem().getFilePath();
                fileList2.setImagePath(filePathSuccessB);
            }
            // 正反面都上传成功后再提交附件
           if (requestCode == 225||requestCode == 224){
                    if (filePathSuccess != null&&!filePathSuccess.isEmpty()&&filePathSuccessB != null&&!filePathSuccessB.isEmpty()){
                        Post2();
                    }
           }
            // Attachment submission succeeded. If isQuick is "1", the flow continues in
            // TaxClaimAcFour with all claim extras, and its result comes back under 0xC8. Any
            // other value goes straight to request 3856.
            if (requestCode == 247) {
                final RequestResult requestResult = gson.fromJson(json, RequestResult.class);
                if (requestResult != null && requestResult.getItem() != null) {
                    if (isQuick.equals("1")) {
                        Intent intent =new Intent(TaxClaimIdUploadAc.this, TaxClaimAcFour.class);
                        intent.putExtra("accidentDate",accidentDate);
                        intent.putExtra("applyId",applyId);
                        intent.putExtra("serialNo",serialNo);
                        intent.putExtra("insuredType",insuredType);
                        intent.putExtra("insuredInfo",insuredInfo);
                        intent.putExtra("submitCustomerId",submitCustomerId);
                        intent.putExtra("hospitalCode",hospitalCode);
                        intent.putExtra("isQuick",isQuick);
                        startActivityForResult(intent, 0xC8);
                     } else {
                       getQuickInfoFromServer();
                     }
                }
            }
            // Response to Post (request 246). A non-null item leads on to the same request 3856.
            if (requestCode == 246) {
                final ClaimApplyResult result = gson.fromJson(json, ClaimApplyResult.class);
                if (result != null && result.getItem() != null) {
                    getQuickInfoFromServer();
                }
            }
            // A success field of "true" shows the success dialog, whose button, after a fast-click
            // guard, opens MainActivity on tabIndex 2. Any other value shows the failure dialog.
            if (requestCode == 3856) {
                final QuickInfoResult quickInfoResult = gson.fromJson(json, QuickInfoResult.class);
                 if (quickInfoResult != null && quickInfoResult.getItem() != null) {
                     if (quickInfoResult.getItem().getSuccess().equals("true")) {
                         DalogUtil.getInstance().createSuccedDalog(this, "提交成功", "您的理赔申请已提交成功！", new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 if (ButtonUtils.isFastClick()) {
                                     return;
                                 }
                                 Intent intent = new Intent(TaxClaimIdUploadAc.this.getContext(), MainActivity.class);
                                 intent.putExtra("tabIndex", 2);
                                 TaxClaimIdUploadAc.this.startActivity(intent);

                                 DalogUtil.getInstance().colseDalog();
                             }
                         });

                         DalogUtil.getInstance().showDalog();
                     } else {
                         DalogUtil.getInstance().createFailedDalog(this, "温馨提示", "非常抱歉，您的申请未能成功受理", new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 DalogUtil.getInstance().colseDalog();

                             }
                         });
                         DalogUtil.getInstance().showDalog();

                     }
                 }
            }

        }else {//状态非1
            // When isSuc is not "1", the server's message is shown in a dialog, or a generic toast
            // is shown if there is no message.
            if (comResult.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, "温馨提示", comResult.getError().getMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });

                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param imgPath
     * @return
     */
    private Bitmap compressImage(String imgPath) {
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        final int maxSize = 100;
        int maxOptions = 100;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, maxOptions, baos);
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, maxOptions, baos);
            if (maxOptions > 10) {
                maxOptions -= 10;
            } else if (maxOptions > 1) {
                maxOptions -= 1;
            } else if (maxOptions == 1) {
                break;
            }
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        Bitmap smallBitmap = BitmapFactory.decodeStream(isBm, null, null);

        return smallBitmap;
    }

    /**
     * Encodes the whole bitmap at JPEG quality 100 into memory and wraps those bytes in a stream.
     */
    public static InputStream Bitmap2InputStream(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        return is;
    }

    private String getImgType(String fileName) {
        String[] split = fileName.split(".");
        int length = split.length;
        if (length >= 2)
            return split[length - 1];
        return "";
    }
    /**
     * Sent only after both uploads succeed. busiMap is a raw Map so that the List of FileList
     * entries can go in as the fileList value next to plain strings. The response arrives as
     * request 247.
     */
    private void Post2() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject","KHT024");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("applyId", applyId);
        busiMap.put("imageType", "1");
        busiMap.put("fileList", mergeList());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",headMap,busiMap,247);
    }

    private List<FileList> mergeList() {
        List<FileList> list=new ArrayList<>();
        list.add(fileList);
        list.add(fileList2);
        return list;
    }

    /**
     * Sends the claim application fields under subject KHT023. The response is handled as request
     * 246, which leads on to request 3856.
     */
    private void Post() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject","KHT023");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("insuCustomerId", insuredInfo.getCustomerId());
        busiMap.put("insuredType", insuredType);
        busiMap.put("masterInsuId",insuredInfo.getMasterInsuId());
        busiMap.put("substiCustomerId", submitCustomerId);
        busiMap.put("invoiceDate", accidentDate);
        busiMap.put("applySource", "11");
        busiMap.put("applySourceEmp",insuredInfo.getCustomerId());
        busiMap.put("busiType","10");
        busiMap.put("isQuickPay", "N");
        busiMap.put("serialNo", serialNo);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",headMap,busiMap,246);
    }
    /**
     * Uses accidentDate as both the start and end date of the stay. The fields with no local value
     * are sent as empty strings, and the response is handled as request 3856.
     */
    private void getQuickInfoFromServer() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT021");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        //请求参数--Start
        busiMap.put("patientName", insuredInfo.getInsuredName());
        busiMap.put("zjlx", insuredInfo.getInsuredCertiType());// 证件类型
        busiMap.put("outStartDate", accidentDate);
        busiMap.put("outEndDate", accidentDate);
        busiMap.put("hospitalCode", hospitalCode);
        busiMap.put("medicalType", "10");
        busiMap.put("authorNo", serialNo); //授权码
        busiMap.put("zjh", insuredInfo.getInsuredCertiCode());
        busiMap.put("blh","");  //病历号
        busiMap.put("fph","");    //发票号
        busiMap.put("ywlsh","");
        busiMap.put("bxh","");
        busiMap.put("zfk","");
        busiMap.put("khId", customerId);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 3856);
    }

}
