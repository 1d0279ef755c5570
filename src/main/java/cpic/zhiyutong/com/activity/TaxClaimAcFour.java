/*
 * Collects claim photos in four groups, uploads each photo as soon as it is picked, and on finish
 * submits the list of uploaded files and then the claim itself. Each group has its own list,
 * adapter and three-column grid, and every list starts with one shared placeholder entry of status
 * 2, which is why counts and checks allow for one extra entry. Tapping a tile stores the group in
 * fileType and opens a bottom sheet. Camera or album results are appended to that group and sent
 * by uploadPic, with the entity's hashCode as the request id, so onNetResponse can find the entry
 * again and set it to 1 on success or 0 on failure. The finish button sends the file list (id
 * 247), and only a success there sends the claim request (id 246), whose reply shows the closing
 * dialog.
 */
package cpic.zhiyutong.com.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scrat.app.selectorlibrary.ImageSelector;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.utils.PermissionUtils;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ImageAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ClaimApplyResult;
import cpic.zhiyutong.com.entity.FileList;
import cpic.zhiyutong.com.entity.FileUpload;
import cpic.zhiyutong.com.entity.RequestResult;
import cpic.zhiyutong.com.entity.UploadImageEntity;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;
import cpic.zhiyutong.com.widget.RemindDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import android.util.Base64;

/**
 * Item clicks and child clicks from all four adapters arrive in the same handlers, which tell the
 * groups apart by comparing the adapter they receive.
 */
public class TaxClaimAcFour extends NetParentAc {
    @BindView(R.id.text_header_title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView_2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView_3;
    @BindView(R.id.recycler_view_4)
    RecyclerView recyclerView_4;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;
    @BindView(R.id.text_4)
    TextView text_4;

    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Adapters for groups two to four. Group one uses the adapter field this class inherits, since
     * it is not declared here.
     */
    BaseQuickAdapter adapter2;
    BaseQuickAdapter adapter3;
    BaseQuickAdapter adapter4;

    /**
     * Backing lists for groups one to four. Init puts the placeholder first and photos are
     * appended after it in pick order, so size minus one is the photo count.
     */
    List<UploadImageEntity> list = new ArrayList<>();
    List<UploadImageEntity> list2 = new ArrayList<>();
    List<UploadImageEntity> list3 = new ArrayList<>();
    List<UploadImageEntity> list4 = new ArrayList<>();

    ClaimApplyResult applyResult;

    /**
     * Group of the last tapped tile, "1" to "4". It is set by onItemClick and onItemChildClick and
     * read when a camera, album or delete result comes back, so a result lands in the group that
     * was tapped just before it.
     */
    String fileType;

    /**
     * Request code for the album picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_IMG = 1;
    /**
     * Limit for a single album pick only; the overall photo limit is checked at submit time in
     * onClick.
     */
    private static final int MAX_SELECT_COUNT = 9;

    /**
     * Insured person's record from the intent; Post reads its customer id and master id.
     */
    VerifyPermissionResult.ItemBean.Item insuredInfo;

    /**
     * Intent extras passed as they are into Post and Post2; any extra that is absent is null.
     */
    String serialNo, accidentDate, applyId, insuredType, unitType,
            unitId, submitCustomerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so the bound views exist before Init
        // writes to title and btnNext.
        setContentView(R.layout.ac_tax_claim_4);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        title.setText("理赔申请");
        btnNext.setText("完成");

        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        accidentDate = getIntent().getStringExtra("accidentDate");
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        insuredType = getIntent().getStringExtra("insuredType");
        unitType = getIntent().getStringExtra("unitType");
        unitId = getIntent().getStringExtra("unitId");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");

        // One placeholder with status 2 is added to all four lists as the same object, so each
        // grid starts with one tile. groupOf and the group-one reply loops skip status 2, so a
        // reply never marks this tile.
        UploadImageEntity uploadImageEntity = new UploadImageEntity();
        uploadImageEntity.setUploadStatus(2);
        list.add(uploadImageEntity);
        list2.add(uploadImageEntity);
        list3.add(uploadImageEntity);
        list4.add(uploadImageEntity);

        // Each adapter sends item and child clicks back to this activity, where the adapter
        // argument decides the group.
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);
        adapter.openLoadAnimation();

        adapter2 = new ImageAdapter();
        adapter2.setOnItemClickListener(this);
        adapter2.setOnItemChildClickListener(this);
        adapter2.setEnableLoadMore(false);
        adapter2.openLoadAnimation();

        adapter3 = new ImageAdapter();
        adapter3.setOnItemClickListener(this);
        adapter3.setOnItemChildClickListener(this);
        adapter3.setEnableLoadMore(false);
        adapter3.openLoadAnimation();

        adapter4 = new ImageAdapter();
        adapter4.setOnItemClickListener(this);
        adapter4.setOnItemChildClickListener(this);
        adapter4.setEnableLoadMore(false);
        adapter4.openLoadAnimation();

        // Three-column vertical grid with nested scrolling turned off, so the grid does not scroll
        // on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Seeds the adapter with the placeholder. Later additions hand it the whole list through
        // setNewData.
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        gridLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_2.setLayoutManager(gridLayoutManager2);
        recyclerView_2.setNestedScrollingEnabled(false);
        recyclerView_2.setAdapter(adapter2);
        adapter2.getData().addAll(list2);
        adapter2.notifyDataSetChanged();

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3);
        gridLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_3.setLayoutManager(gridLayoutManager3);
        recyclerView_3.setNestedScrollingEnabled(false);
        recyclerView_3.setAdapter(adapter3);
        adapter3.getData().addAll(list3);
        adapter3.notifyDataSetChanged();

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 3);
        gridLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_4.setLayoutManager(gridLayoutManager4);
        recyclerView_4.setNestedScrollingEnabled(false);
        recyclerView_4.setAdapter(adapter4);
        adapter4.getData().addAll(list4);
        adapter4.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.btn_next, R.id.btn_cancel})
    public void onClick(View v) {
        // A rapid second tap is dropped before any handling, which stops a double submission.
        if (ButtonUtils.isFastClick())
            return;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                // The sum includes the four placeholders, so this blocks once the photos exceed 30
                // in total. For example, 30 photos give 34 and pass, while 31 photos give 35 and
                // stop.
                if (list.size() + list2.size() + list3.size() + list4.size() > 34) {
                    showMsg("上传图片不能大于30张");
                    return;
                }

                // A size of 1 means only the placeholder is present, so each group needs at least
                // one real photo before the request is sent.
                if (list.size() <= 1) {
                    showMsg("请拍摄出院小结照片!");
                    return;
                }

                if (list2.size() <= 1) {
                    showMsg("请拍摄医疗账单照片!");
                    return;
                }

                if (list3.size() <= 1) {
                    showMsg("请拍摄费用明细照片!");
                    return;
                }

                if (list4.size() <= 1) {
                    showMsg("请拍摄其他照片!");
                    return;
                }

                // Stays disabled until a reply turns it back on: a failed 247 reply, any 246
                // reply, or any failed reply.
                btnNext.setEnabled(false);
                Post2();
                break;
            // The cancel, camera and album ids come from the bottom sheet built in show(), which
            // registers this activity as their listener.
            case R.id.btn_cancel:
                dialog.dismiss();
                break;

            case R.id.btn_take_pic:
                // The picker is started first and the sheet is then dismissed.
                takePhoto();
                dialog.dismiss();
                break;

            case R.id.btn_get_album_pic:
                openSysAlbum();
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void takePhoto() {
        // Checks storage and camera permissions under PERMISSION_CODE_FIRST. When the check
        // returns false, only a reminder to allow access in settings is shown.
        boolean result = PermissionUtils.checkPermissionFirst(
                this, PERMISSION_CODE_FIRST, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        if (result) {
            // onActivityResult reads camera images through CameraActivity.getImagePath when the
            // request code is 17.
            CameraActivity.toCameraActivity(TaxClaimAcFour.this, 3);
        } else {
            RemindDialog.showRemindDialog(TaxClaimAcFour.this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    private void openSysAlbum() {
        // Asks only for storage permissions, under request code 13. If they are granted, the
        // selector allows up to MAX_SELECT_COUNT images per pick.
        boolean result = PermissionUtils.checkPermissionFirst(
                this,
                13, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        if (result) {
            ImageSelector.show(this, REQUEST_CODE_SELECT_IMG, MAX_SELECT_COUNT);
        } else {
            RemindDialog.showRemindDialog(TaxClaimAcFour.this, "请到设置-隐私-相机/相册中打开授权设置", null);
        }
    }

    /**
     * Permission request code for the camera check, which works out to 19.
     */
    public static final int PERMISSION_CODE_FIRST = 18 + 1;

    /**
     * The latest source sheet. show() replaces it on each call and onClick dismisses it.
     */
    private Dialog dialog;

    /**
     * Any tile tap, the placeholder included, selects the group and opens the source sheet. If no
     * adapter matches, fileType keeps its earlier value.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (adapter.hashCode() == this.adapter.hashCode()) {
            fileType = "1";
        } else if (adapter.hashCode() == this.adapter2.hashCode()) {
            fileType = "2";
        } else if (adapter.hashCode() == this.adapter3.hashCode()) {
            fileType = "3";
        } else if (adapter.hashCode() == this.adapter4.hashCode()) {
            fileType = "4";
        }
        show();
    }

    /**
     * Builds a fresh sheet on each call, with its three buttons wired to onClick, placed at the
     * bottom and raised by 20 pixels. If the dialog has no window, the method returns without
     * showing it.
     */
    public void show() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose, null);
        view.findViewById(R.id.btn_get_album_pic).setOnClickListener(this);
        view.findViewById(R.id.btn_take_pic).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = 20;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Kept in a field so the anonymous confirm listener can close the dialog it belongs to.
     */
    private DeleteDialog deleteDialog;

    /**
     * Child views inside a tile: "close" asks for confirmation and then removes the photo, while
     * "upload_image" opens the preview screen. Both use fileType, which is set just above.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick())
            return;
        if (adapter.hashCode() == this.adapter.hashCode()) {
            fileType = "1";
        } else if (adapter.hashCode() == this.adapter2.hashCode()) {
            fileType = "2";
        } else if (adapter.hashCode() == this.adapter3.hashCode()) {
            fileType = "3";
        } else if (adapter.hashCode() == this.adapter4.hashCode()) {
            fileType = "4";
        }
        if (view.getId() == R.id.close) {
            deleteDialog = new DeleteDialog(
                    getContext(),
                    "确定需要删除这张照片吗?",
                    "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // fileType is read when confirm is tapped, not when the dialog opens.
                            // The removed index is the position captured from this tap.
                            if (fileType == "1")
                                list.remove(position);
                            else if (fileType == "2")
                                list2.remove(position);
                            else if (fileType == "3")
                                list3.remove(position);
                            else if (fileType == "4")
                                list4.remove(position);
                            refreshAdapter();
                            deleteDialog.close();
                        }
                    });
            deleteDialog.show();
        }
        if (view.getId() == R.id.upload_image) {
            // The new entity is only a default; it is replaced by the entry at position in the
            // selected group.
            UploadImageEntity uploadImageEntity = new UploadImageEntity();
            if (fileType == "1")
                uploadImageEntity = list.get(position);
            else if (fileType == "2")
                uploadImageEntity = list2.get(position);
            else if (fileType == "3")
                uploadImageEntity = list3.get(position);
            else if (fileType == "4")
                uploadImageEntity = list4.get(position);
            Intent intent = new Intent(this, ImageViewAc.class);
            intent.putExtra("fileName", uploadImageEntity.getImageName());
            intent.putExtra("filePath", uploadImageEntity.getLoaclFilePath());
            intent.putExtra("status", uploadImageEntity.getUploadStatus());
            intent.putExtra("fileType", fileType);
            intent.putExtra("position", position);
            // onActivityResult handles the preview's reply under request code 513, reading the
            // fileType and position sent here.
            startActivityForResult(intent, 513);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }//没有拍摄取消
        // Camera result: one entity with a random name and status 3 is appended to the group in
        // fileType, and then uploaded straight away.
        if (requestCode == 17) {

            String imagePath = CameraActivity.getImagePath(data);

            UploadImageEntity uploadImageEntity = new UploadImageEntity();
            // A random UUID name gives each upload a distinct file name with a fixed .JPG suffix,
            // whatever the source file is called.
            uploadImageEntity.setImageName(UUID.randomUUID().toString() + ".JPG");
            uploadImageEntity.setLoaclFilePath(imagePath);
            uploadImageEntity.setUploadStatus(3);
            if (fileType.equals("1")) {
                list.add(uploadImageEntity);
                adapter.setNewData(list);
            } else if (fileType.equals("2")) {
                list2.add(uploadImageEntity);
                adapter2.setNewData(list2);
            } else if (fileType.equals("3")) {
                list3.add(uploadImageEntity);
                adapter3.setNewData(list3);
            } else if (fileType.equals("4")) {
                list4.add(uploadImageEntity);
                adapter4.setNewData(list4);
            }
            // The upload runs after the entity is in the list, so the reply, matched by hashCode,
            // can find it there.
            uploadPic(uploadImageEntity);
        }

        if (requestCode == REQUEST_CODE_SELECT_IMG) {
            List<String> mSelectPath = ImageSelector.getImagePaths(data);
            // An empty selection ends the method early.
            if (mSelectPath.size() == 0)
                return;

            // Each non-empty path becomes its own entity and its own upload, so picking 3 images
            // sends 3 requests with 3 different ids.
            for (String imagePath : mSelectPath) {
                if (imagePath.equals(""))
                    continue;
                UploadImageEntity uploadImageEntity = new UploadImageEntity();
                uploadImageEntity.setImageName(UUID.randomUUID().toString() + ".JPG");
                uploadImageEntity.setLoaclFilePath(imagePath);
                uploadImageEntity.setUploadStatus(3);
                if (fileType.equals("1")) {
                    list.add(uploadImageEntity);
                    adapter.setNewData(list);
                } else if (fileType.equals("2")) {
                    list2.add(uploadImageEntity);
                    adapter2.setNewData(list2);
                } else if (fileType.equals("3")) {
                    list3.add(uploadImageEntity);
                    adapter3.setNewData(list3);
                } else if (fileType.equals("4")) {
                    list4.add(uploadImageEntity);
                    adapter4.setNewData(list4);
                }
                uploadPic(uploadImageEntity);
            }
        }

        // Preview reply. The local fileType hides the field and comes from the reply, so the
        // change goes to the group the preview was opened for. Position falls back to 0 when the
        // extra is absent.
        if (requestCode == 513) {
            String option = data.getStringExtra("option");
            String fileType = data.getStringExtra("fileType");
            int position = data.getIntExtra("position", 0);
            String filePath = data.getStringExtra("uploadFilePath");
            // A delete option takes priority over a returned path.
            if (option != null && option.equalsIgnoreCase("delete")) {
                if (fileType.equals("1")) {
                    list.remove(position);
                } else if (fileType.equals("2")) {
                    list2.remove(position);
                } else if (fileType.equals("3")) {
                    list3.remove(position);
                } else if (fileType.equals("4")) {
                    list4.remove(position);
                }
            } else if (filePath != null && !filePath.equals("")) {
                if (fileType.equals("1")) {
                    UploadImageEntity uploadImageEntity = list.get(position);
                    uploadImageEntity.setUploadFilePath(filePath);
                    uploadImageEntity.setUploadStatus(1);
                    list.set(position, uploadImageEntity);
                } else if (fileType.equals("2")) {
                    UploadImageEntity uploadImageEntity = list2.get(position);
                    uploadImageEntity.setUploadFilePath(filePath);
                    uploadImageEntity.setUploadStatus(1);
                    list2.set(position, uploadImageEntity);
                } else if (fileType.equals("3")) {
                    UploadImageEntity uploadImageEntity = list3.get(position);
                    uploadImageEntity.setUploadFilePath(filePath);
                    uploadImageEntity.setUploadStatus(1);
                    list3.set(position, uploadImageEntity);
                } else if (fileType.equals("4")) {
                    UploadImageEntity uploadImageEntity = list4.get(position);
                    uploadImageEntity.setUploadFilePath(filePath);
                    uploadImageEntity.setUploadStatus(1);
                    list4.set(position, uploadImageEntity);
                }
            }
            // Runs after either outcome, because removal and set change the list without calling
            // setNewData.
            refreshAdapter();
        }
    }

    /**
     * Sets each group label, adding the count as size minus one. For example, a list holding the
     * placeholder and 3 photos shows a count of 3, while a list of size 1 shows the bare label.
     */
    private void refreshTitle() {
        if (list.size() <= 1) {
            text_1.setText("门诊病历");
        } else {
            text_1.setText("门诊病历(" + (list.size() - 1) + "张)");
        }
        if (list2.size() <= 1) {
            text_2.setText("医疗账单");
        } else {
            text_2.setText("医疗账单(" + (list2.size() - 1) + "张)");
        }
        if (list3.size() <= 1) {
            text_3.setText("费用明细");
        } else {
            text_3.setText("费用明细(" + (list3.size() - 1) + "张)");
        }
        if (list4.size() <= 1) {
            text_4.setText("其他");
        } else {
            text_4.setText("其他" + "(" + (list4.size() - 1) + "张)");
        }
    }

    /**
     * Same labels as refreshTitle, plus a full notify on every adapter. It is used after removals
     * and preview replies.
     */
    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
        if (list.size() <= 1) {
            text_1.setText("门诊病历");
        } else {
            text_1.setText("门诊病历(" + (list.size() - 1) + "张)");
        }
        adapter2.notifyDataSetChanged();
        if (list2.size() <= 1) {
            text_2.setText("医疗账单");
        } else {
            text_2.setText("医疗账单(" + (list2.size() - 1) + "张)");
        }
        adapter3.notifyDataSetChanged();
        if (list3.size() <= 1) {
            text_3.setText("费用明细");
        } else {
            text_3.setText("费用明细(" + (list3.size() - 1) + "张)");
        }
        adapter4.notifyDataSetChanged();
        if (list4.size() <= 1) {
            text_4.setText("其他");
        } else {
            text_4.setText("其他" + "(" + (list4.size() - 1) + "张)");
        }
    }

    /**
     * Sends one picture: its name, the extension taken from the local path, and the compressed
     * image as Base64 text. The entity's hashCode is the request id, which is how onNetResponse
     * and groupOf find the entry again.
     */
    private void uploadPic(UploadImageEntity entity) {
        Map bodyMap = new HashMap<>();
        bodyMap.put("fileName", entity.getImageName());
        bodyMap.put("fileType", getImgType(entity.getLoaclFilePath()));
        bodyMap.put("file", getImageStr(compressImage(entity.getLoaclFilePath())));
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_032");
        Map<String, Object> reqMap = ParentPresenter.getBusiMap(bodyMap);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, reqMap, entity.hashCode());
        hideLoadingDialog();
    }

    /**
     * Re-encodes the image as JPEG at falling quality until it is under the size limit or the
     * quality reaches 1.
     */
    private Bitmap compressImage(String imagePath) {
        Bitmap bm = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer kilobytes: the loop runs while the JPEG is 101 KB or more after rounding down,
        // that is 103424 bytes or more.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            // Quality steps go 100, 90, …, 10, then 9, 8, …, 1. The first pass repeats quality
            // 100, and the pass at 1 breaks out, so the result can still be over the limit.
            if (options > 10) {
                options -= 10;// 每次都减少10
            } else if (options > 1) {
                options--;
            } else if (options == 1) {
                break;
            }
        }
        // The compressed bytes are decoded back into a Bitmap, so the caller receives the pixels
        // of the lower-quality JPEG rather than the bytes themselves.
        ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(is, null, null);
    }

    /**
     * Returns the text after the last dot, so "/sdcard/DCIM/a.jpg" gives "jpg". A path with no
     * dot, or one ending in a dot, gives "".
     */
    private String getImgType(String imagePath) {
        String[] imgTypeArr = imagePath.split("\\.");
        if (imgTypeArr.length < 2)
            return "";
        return imgTypeArr[imgTypeArr.length - 1];
    }

    /**
     * Reads the stream from IdUploadAc.Bitmap2InputStream in one read sized by available(), then
     * encodes it with Base64.DEFAULT, whose output includes line breaks.
     */
    public static String getImageStr(Bitmap bitmap) {
        InputStream is = null;
        byte[] data = null;
        try {
            is = IdUploadAc.Bitmap2InputStream(bitmap);
            data = new byte[is.available()];
            is.read(data);
            is.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        //对字节数组Base64编码
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Replies are told apart by id: 246 is the claim request from Post, 247 is the file list from
     * Post2, and any other id is an upload whose id is the entity's hashCode.
     */
    @Override
    public void onNetResponse(String result, int responseCode, int id) {
        super.onNetResponse(result, responseCode, id);
        // Re-enabled before checkResponse, so the button comes back even when the reply fails that
        // check.
        if (id == 246) {
            btnNext.setEnabled(true);
        }

        if (!checkResponse(result, responseCode)) {
            return;
        }
        AbsReEntity reEntity = gson.fromJson(result, AbsReEntity.class);

        // isSuc equal to "1" marks a successful reply; the else branch further down handles every
        // failure.
        if (reEntity.getError().getIsSuc().equals("1")) {
            if (id == 246) {
                // Both buttons of the closing dialog, success or failure, open MainActivity with
                // tabIndex 2.
                DalogUtil.getInstance().createSuccedDalog(this, "提交成功", "您的理赔申请已提交成功！", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastClick())
                            return;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex", 2);
                        TaxClaimAcFour.this.startActivity(intent);
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else if (id == 247) {
                // The file-list request itself went through. An item errorCode of "1" moves on to
                // the claim request, so the claim is sent only after its files were accepted.
                RequestResult requestResult = gson.fromJson(result, RequestResult.class);
                if (requestResult != null && requestResult.getItem() != null) {
                    if (requestResult.getItem().getErrorCode().equalsIgnoreCase("1")) {
                        Post();
                    } else {
                        DalogUtil.getInstance().createFailedDalog(this, "提交失败", requestResult.getItem().getErrorMsg(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastClick())
                                    return;
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("tabIndex", 2);
                                TaxClaimAcFour.this.startActivity(intent);
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                        DalogUtil.getInstance().showDalog();
                        // The claim request is not sent on this path, so the button comes back
                        // here.
                        btnNext.setEnabled(true);
                    }
                }
            } else {
                FileUpload fileUploadInfo = gson.fromJson(result, FileUpload.class);
                // Upload replies are matched in the group that holds the picture whose hashCode
                // equals id. In group one the placeholder (status 2) is kept out of the match.
                String fileType = groupOf(id);
                // If groupOf found nothing, for example because the photo was deleted before its
                // reply arrived, no branch runs and only the labels are refreshed.
                if (fileType.equals("1")) {
                    for (UploadImageEntity uploadImageEntity : list) {
                        if (uploadImageEntity.hashCode() == id && uploadImageEntity.getUploadStatus() != 2) {
                            int position = list.indexOf(uploadImageEntity);
                            list.get(position).setUploadStatus(1);
                            // Stores the server path; mergeList sends only entries that have one.
                            list.get(position).setUploadFilePath(fileUploadInfo.getItem().getFilePath());
                            break;
                        }
                    }
                    // Handing the same list back through setNewData redraws the grid with the
                    // updated status.
                    adapter.setNewData(list);
                } else if (fileType.equals("2")) {
                    for (UploadImageEntity uploadImageEntity : list2) {
                        if (uploadImageEntity.hashCode() == id) {
                            int position = list2.indexOf(uploadImageEntity);
                            list2.get(position).setUploadStatus(1);
                            list2.get(position).setUploadFilePath(fileUploadInfo.getItem().getFilePath());
                            break;
                        }
                    }
                    adapter2.setNewData(list2);
                } else if (fileType.equals("3")) {
                    for (UploadImageEntity uploadImageEntity : list3) {
                        if (uploadImageEntity.hashCode() == id) {
                            int position = list3.indexOf(uploadImageEntity);
                            list3.get(position).setUploadStatus(1);
                            list3.get(position).setUploadFilePath(fileUploadInfo.getItem().getFilePath());
                            break;
                        }
                    }
                    adapter3.setNewData(list3);
                } else if (fileType.equals("4")) {
                    for (UploadImageEntity uploadImageEntity : list4) {
                        if (uploadImageEntity.hashCode() == id) {
                            int position = list4.indexOf(uploadImageEntity);
                            list4.get(position).setUploadStatus(1);
                            list4.get(position).setUploadFilePath(fileUploadInfo.getItem().getFilePath());
                            break;
                        }
                    }
                    adapter4.setNewData(list4);
                }
                refreshTitle();
            }
        } else {
            // A failed claim reply gets the same navigation as a successful one.
            if (id == 246) {
                DalogUtil.getInstance().createFailedDalog(TaxClaimAcFour.this, "提交失败", reEntity.getError().getMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastClick())
                            return;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex", 2);
                        TaxClaimAcFour.this.startActivity(intent);
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else {
                // A reply with id 246 is already handled above, so this dialog serves only 247
                // replies that carry a message.
                if (reEntity.getError().getMsg() != null && (id == 246 || id == 247)) {
                    DalogUtil.getInstance().createFailedDalog(TaxClaimAcFour.this, "温馨提示", reEntity.getError().getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DalogUtil.getInstance().colseDalog();
                        }
                    });
                    DalogUtil.getInstance().showDalog();
                } else {
                    // A failed upload is marked 0 and stays in the list. Without an upload path,
                    // mergeList leaves it out.
                    String fileType = groupOf(id);
                    if (fileType.equals("1")) {
                        for (UploadImageEntity uploadImageEntity : list) {
                            if (uploadImageEntity.hashCode() == id && uploadImageEntity.getUploadStatus() != 2) {
                                int position = list.indexOf(uploadImageEntity);
                                list.get(position).setUploadStatus(0);
                                break;
                            }
                        }
                        adapter.setNewData(list);
                    } else if (fileType.equals("2")) {
                        for (UploadImageEntity uploadImageEntity : list2) {
                            if (uploadImageEntity.hashCode() == id) {
                                int position = list2.indexOf(uploadImageEntity);
                                list2.get(position).setUploadStatus(0);
                                break;
                            }
                        }
                        adapter2.setNewData(list2);
                    } else if (fileType.equals("3")) {
                        for (UploadImageEntity uploadImageEntity : list3) {
                            if (uploadImageEntity.hashCode() == id) {
                                int position = list3.indexOf(uploadImageEntity);
                                list3.get(position).setUploadStatus(0);
                                break;
                            }
                        }
                        adapter3.setNewData(list3);
                    } else if (fileType.equals("4")) {
                        for (UploadImageEntity uploadImageEntity : list4) {
                            if (uploadImageEntity.hashCode() == id) {
                                int position = list4.indexOf(uploadImageEntity);
                                list4.get(position).setUploadStatus(0);
                                break;
                            }
                        }
                        adapter4.setNewData(list4);
                    }
                    refreshTitle();
                }
            }
            // Every failed reply, a failed upload included, re-enables the finish button.
            btnNext.setEnabled(true);
        }
    }

    /**
     * Scans the groups in order and returns the first one holding a non-placeholder entry with
     * this hashCode, or "" when none does. For example, a photo in group 3 whose hash is 5 gives
     * "3" for id 5.
     */
    private String groupOf(int id) {
        for (UploadImageEntity e : list)
            if (e.hashCode() == id && e.getUploadStatus() != 2) return "1";
        for (UploadImageEntity e : list2)
            if (e.hashCode() == id && e.getUploadStatus() != 2) return "2";
        for (UploadImageEntity e : list3)
            if (e.hashCode() == id && e.getUploadStatus() != 2) return "3";
        for (UploadImageEntity e : list4)
            if (e.hashCode() == id && e.getUploadStatus() != 2) return "4";
        return "";
    }

    /**
     * Builds the claim request from the intent extras and insuredInfo. It is called only from a
     * successful 247 reply, and its answer arrives under id 246.
     */
    private void Post() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT023");
        Map<String, Object> reqMap = ParentPresenter.getBusiMap(null);
        reqMap.put("insuCustomerId", insuredInfo.getCustomerId());
        reqMap.put("insuredType", insuredType);
        reqMap.put("masterInsuId", insuredInfo.getMasterInsuId());
        reqMap.put("substiCustomerId", submitCustomerId);
        reqMap.put("invoiceDate", accidentDate);
        reqMap.put("applySource", "11");
        reqMap.put("applySourceEmp", insuredInfo.getCustomerId());
        reqMap.put("busiType", "20");
        reqMap.put("isQuickPay", "N");
        reqMap.put("unitType", unitType);
        reqMap.put("unitId", unitId);
        reqMap.put("serialNo", serialNo);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, reqMap, 246);
    }

    /**
     * Sends the uploaded file paths together with applyId under id 247. This is the first request
     * on finish, and its success leads to Post.
     */
    private void Post2() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT024");
        Map<String, Object> reqMap = ParentPresenter.getBusiMap(null);
        reqMap.put("applyId", applyId);
        reqMap.put("imageType", "1");
        reqMap.put("fileList", mergeList());
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, reqMap, 247);
    }

    /**
     * Gathers entries from each group that holds more than the placeholder, in group order, and
     * keeps only those with a non-empty upload path. Pending or failed uploads, which have no such
     * path, are left out of the list.
     */
    private List<FileList> mergeList() {
        List<FileList> fileLists = new ArrayList<>();
        List<UploadImageEntity> uploadImageEntities = new ArrayList<>();
        if (list.size() > 1) {
            uploadImageEntities.addAll(list);
        }
        if (list2.size() > 1) {
            uploadImageEntities.addAll(list2);
        }
        if (list3.size() > 1) {
            uploadImageEntities.addAll(list3);
        }
        if (list4.size() > 1) {
            uploadImageEntities.addAll(list4);
        }
        if (uploadImageEntities.size() > 0) {
            for (UploadImageEntity uploadImageEntity : uploadImageEntities) {
                FileList fileList = new FileList();
                if (uploadImageEntity.getUploadFilePath() == null || uploadImageEntity.getUploadFilePath().equalsIgnoreCase(""))
                    continue;
                fileList.setImageName(uploadImageEntity.getImageName());
                fileList.setImagePath(uploadImageEntity.getUploadFilePath());
                fileLists.add(fileList);
            }
        }
        return fileLists;
    }
}
