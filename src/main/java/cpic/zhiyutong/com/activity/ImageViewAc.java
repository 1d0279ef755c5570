/*
 * Shows one picture from a local file and lets the user delete it or upload it again, reporting
 * the outcome to the caller with result code 513. Init reads the name, path, status, position and
 * type from the launching intent, and status decides whether re-upload is offered. Re-upload
 * compresses the picture to JPEG, Base64-encodes it and posts it with action 512. onNetResponse
 * handles that action by storing the returned server path and hiding the re-upload row. Back
 * returns that path with fileType and position, while a confirmed delete returns option "delete"
 * in its place.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.FileUpload;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import android.util.Base64;

public class ImageViewAc extends NetParentAc {
    @BindView(R.id.imageview)
    ImageView imageView;
    @BindView(R.id.part_delete)
    LinearLayout part_delete;
    @BindView(R.id.part_reupload)
    LinearLayout part_reupload;
    String fileName;
    String filePath;
    String fileType;
    /**
     * Set only by a successful action-512 response, so back press passes null when no upload
     * succeeded here.
     */
    String uploadFilePath;
    int status;
    /**
     * Taken from the caller and echoed back unchanged in every result intent.
     */
    int position;
    private DeleteDialog deleteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_view);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        fileName = getIntent().getStringExtra("fileName");
        filePath = getIntent().getStringExtra("filePath");
        status = getIntent().getIntExtra("status",0);//status==0 是本地路径未经过上传接口返回结果  ==1 是经过上传接口后返回的路径
        position = getIntent().getIntExtra("position",0);
        fileType =getIntent().getStringExtra("fileType");
        // Only a picture with a local path that has not gone through upload offers re-upload.
        if (status == 0) {
            part_reupload.setVisibility(View.VISIBLE);
        } else {
            part_reupload.setVisibility(View.GONE);
        }
        imageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onNetResponse(String resp, int errorCode, int action) {
        super.onNetResponse(resp, errorCode, action);
        // The row is enabled again before any check, so a rejected or failed upload still lets the
        // user retry. uploadPic disabled it when sending.
        part_reupload.setEnabled(true);
        if (!checkResponse(resp, errorCode)) {
            return;
        }
        AbsReEntity base = gson.fromJson(resp, AbsReEntity.class);
        if (base.getError().getIsSuc().equals("1")) {
            // Only the upload action is handled, and the row is hidden only when the reply carries
            // an item.
            if (action == 512) {
                FileUpload fileUpload = gson.fromJson(resp, FileUpload.class);
                if (fileUpload != null && fileUpload.getItem() != null) {
                    uploadFilePath = fileUpload.getItem().getFilePath();
                    showMsg("上传成功");
                    part_reupload.setVisibility(View.GONE);
                }
            }
        } else {
            if (base.getError().getMsg() != null) {
                // The dialog's button closes it, and the screen stays open for another try.
                DalogUtil.getInstance().createFailedDalog(ImageViewAc.this, "温馨提示", base.getError().getMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }
    @OnClick({R.id.part_delete, R.id.text_header_back, R.id.part_reupload})
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Back and delete both use result code 513. The caller can tell them apart because only
        // the delete intent carries the "option" extra.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.text_header_back:
                intent.putExtra("uploadFilePath", uploadFilePath);
                intent.putExtra("fileType", fileType);
                intent.putExtra("position", position);
                setResult(513, intent);
                finish();
                break;
            case R.id.part_delete:
                // The result is set and the activity finished only when the user confirms;
                // dismissing the dialog keeps the picture.
                deleteDialog = new DeleteDialog(getContext(), "确定需要删除这张照片吗?", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("option", "delete");
                        intent.putExtra("fileType", fileType);
                        intent.putExtra("position", position);
                        setResult(513, intent);
                        finish();
                        deleteDialog.close();
                    }
                });
                deleteDialog.show();
                break;
            case R.id.part_reupload:
                uploadPic(fileName, filePath);
                break;
        }
    }

    private void uploadPic(String imgName, String compImagePath) {
        // This local value shadows the field, so the server always receives "claim", while the
        // field's value goes back to the caller.
        String fileType = "claim";
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("fileName", imgName);
        maps.put("fileType", fileType);
        String imageStr = getImageStr(compressImage(compImagePath));
        maps.put("file", imageStr);
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_032");
        Map<String, String> reqMap = ParentPresenter.getBusiMap(maps);
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", head, reqMap, 512);
        // Disabled until onNetResponse runs for this request, so repeated taps do not send
        // duplicate uploads.
        part_reupload.setEnabled(false);
    }

    /**
     * Re-encodes the picture as JPEG at lower quality until it fits in about 100 KB, then decodes
     * it back to a Bitmap. The quality sequence is 100 (twice, once before the loop and once on
     * its first pass), then 90, 80 and so on down to 10, then 9 down to 1. The loop stops after it
     * encodes at quality 1 even if the bytes are still too large.
     */
    private Bitmap compressImage(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division means 103423 bytes gives 100 and stops the loop, and only 103424 bytes
        // or more (101) continue it.
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            if (options > 10) {
                options -= 10;
            } else {
                if (options > 1) {
                    options -= 1;
                } else if (options == 1) {
                    break;
                }
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Splits on a literal dot and keeps the last part, so "photo.v2.jpg" gives "jpg". "photo" and
     * "photo." both yield a single part, because split drops trailing empty strings, and so give
     * "".
     */
    private String getImgType(String fileName) {
        String[] s = fileName.split("\\.");
        return (s.length >= 2) ? s[s.length - 1] : "";
    }

    /**
     * The stream from IdUploadAc.Bitmap2InputStream is copied into an array sized by available()
     * with one read. Base64.DEFAULT breaks the text into lines, so the upload string contains line
     * breaks.
     */
    public static String getImageStr(Bitmap bmp) {
        byte[] bytes = null;
        try {
            InputStream isBm = IdUploadAc.Bitmap2InputStream(bmp);
            bytes = new byte[isBm.available()];
            isBm.read(bytes);
            isBm.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
