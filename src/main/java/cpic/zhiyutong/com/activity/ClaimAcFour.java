/*
 * Collects two groups of claim photos, each shown in a three-column grid, uploads each photo as
 * soon as it is added, and then submits the claim in two requests. Photos come from the camera or
 * the gallery, and the image preview screen can delete an entry or supply its server path; new
 * entries go to list or list2 according to fileType and are sent by uploadPic with their own
 * hashCode as the request action. onNetResponse routes responses by action: 246 is the claim
 * submission, 247 is the file-list submission, and any other value is matched back to the entity
 * whose hashCode equals it. Pressing the next button checks both groups, sends the file list with
 * Post2, and only after that succeeds sends the claim with Post. Both lists start with one shared
 * placeholder entry, so the header counts subtract one.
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

public class ClaimAcFour extends NetParentAc{

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView_2;
    @BindView(R.id.text_header_title)
    TextView title;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;

    /**
     * Holds the confirmation dialog currently open for deleting a photo; the click handler inside
     * it closes this same instance.
     */
    private DeleteDialog deleteDialog;

    /**
     * Bottom sheet built by show(); onClick dismisses it after the camera, gallery or cancel
     * button, so show() must have run before those clicks arrive.
     */
    private Dialog dialog;

    /**
     * Photos for the first grid; Init puts the placeholder entry first and new photos are appended
     * after it.
     */
    List<UploadImageEntity> list = new ArrayList<>();
    /**
     * Photos for the second grid, laid out the same way as list.
     */
    List<UploadImageEntity> list2 = new ArrayList<>();

    /**
     * Set to "1" or "2" by item clicks to mark which grid the next captured or selected photo,
     * deletion or preview belongs to.
     */
    String fileType;
    BaseQuickAdapter adapter2;

    /**
     * Permission request code passed when asking for camera and storage access before taking a
     * photo.
     */
    public static final int PERMISSION_CODE_FIRST = 19;

    /**
     * Upper bound handed to the gallery selector for one pick; the overall photo limit is checked
     * separately when submitting.
     */
    private static final int MAX_SELECT_COUNT = 9;
    /**
     * Request code for gallery results, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_IMG = 1;

    /**
     * Claim context read from the launching Intent in Init and sent with Post and Post2.
     */
    String applyId,serialNo,accidentDate,submitCustomerId,insuredType,unitId,unitType;
    VerifyPermissionResult.ItemBean.Item insuredInfo;
    ClaimApplyResult applyResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim_4);
        ButterKnife.bind(this);
        Init();
    }

    /**
     * Reads the claim context from the Intent, seeds both lists with the placeholder and attaches
     * a separate ImageAdapter to each grid; both adapters report clicks to this activity, which
     * tells them apart by comparing adapters.
     */
    private void Init(){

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

        // One entity with upload status 2 is shared by both lists; it is the entry that the
        // size<=1 checks and the size-1 counts discount.
        UploadImageEntity entity = new UploadImageEntity();
        entity.setUploadStatus(2);
        list.add(entity);
        list2.add(entity);

        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);

        adapter2 = new ImageAdapter();
        adapter2.setOnItemClickListener(this);
        adapter2.setOnItemChildClickListener(this);
        adapter2.setEnableLoadMore(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // getData().addAll followed by notifyDataSetChanged fills the grid in place; later
        // refreshes rebind with setNewData(list) instead.
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,3);
        gridLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView_2.setLayoutManager(gridLayoutManager2);
        recyclerView_2.setNestedScrollingEnabled(false);
        recyclerView_2.setAdapter(adapter2);
        adapter2.getData().addAll(list2);
        adapter2.notifyDataSetChanged();

    }

    /**
     * Handles the footer buttons and the bottom-sheet buttons wired in show(); repeated taps
     * within the fast-click window are dropped before anything else runs.
     */
    @OnClick({R.id.btn_next,R.id.btn_cancel})
    @Override
    public void onClick(View v) {
        if(ButtonUtils.isFastClick()){
            return;
        }
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_take_pic:
                takePhoto();
                // Dismissing after launching leaves fileType as set by the item click, which
                // onActivityResult reads to pick the target list.
                dialog.dismiss();
                break;
            case R.id.btn_get_album_pic:
                openSysAlbum();
                dialog.dismiss();
                break;
            case R.id.btn_next:
                // Both placeholders are counted, so 30 real photos give 32 and pass, while 31 give
                // 33 and are refused.
                if((list.size()+list2.size())>32){
                    showMsg("上传图片不能大于30张");
                    break;
                }
                // A size of 1 means only the placeholder is present; at least one entry must also
                // have a server file path, not just be pending.
                if(list.size()<=1 || !hasUploadedPic(list)){
                    showMsg("请拍摄门诊病历照片!");
                    break;
                }
                if(list2.size()<=1 || !hasUploadedPic(list2)){
                    showMsg("请拍摄医疗账单照片!");
                    break;
                }
                // Disabled to block a second submission; onNetResponse re-enables it when the 246
                // response arrives, when a parsed response is unsuccessful, or when the file-list
                // step reports an error code.
                btnNext.setEnabled(false);
                // Submission starts with the file list; the claim itself is sent only from the 247
                // success path.
                Post2();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Single callback for every request from this screen; action is 246 for the claim, 247 for the
     * file list, or the hashCode of the entity being uploaded.
     */
    @Override
    public void onNetResponse(String msg, int state, int action) {
        super.onNetResponse(msg, state, action);

        // Re-enabled before checkResponse so an early return below still leaves the button usable
        // after the final step.
        if(action==246){
            btnNext.setEnabled(true);
        }

        if(!checkResponse(msg,state)){
            return;
        }

        final AbsReEntity entity = gson.fromJson(msg, AbsReEntity.class);

        // isSuc "1" selects the success branches; for action 247 a second, item-level code is
        // checked as well.
        if(entity.getError().getIsSuc().equals("1")){
            if (action == 246) {
                DalogUtil.getInstance().createSuccedDalog(this,"提交成功","您的理赔申请已提交成功！",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!ButtonUtils.isFastClick()){
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("tabIndex",2);
                            startActivity(intent);
                            DalogUtil.getInstance().colseDalog();
                        }
                    }
                });
                DalogUtil.getInstance().showDalog();
            }else if(action==247){
                // The same body is reparsed as RequestResult to read the item-level code;
                // errorCode "1" moves on to Post, anything else shows a failure dialog that
                // returns to the main screen on tab 2.
                RequestResult result = gson.fromJson(msg, RequestResult.class);
                if(result!=null){
                    if(result.getItem()!=null) {
                        if (result.getItem().getErrorCode().equalsIgnoreCase("1")) {
                            Post();
                        } else {
                            DalogUtil.getInstance().createFailedDalog(this, "提交失败", result.getItem().getErrorMsg(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    intent.putExtra("tabIndex", 2);
                                    startActivity(intent);
                                    DalogUtil.getInstance().colseDalog();
                                }
                            });
                            DalogUtil.getInstance().showDalog();
                            btnNext.setEnabled(true);
                        }
                    }
                }
            }else{
                // An upload succeeded: the returned file path is stored on the matching entity and
                // its status set to 1, which lets it pass hasUploadedPic and enter mergeList.
                FileUpload fileUpload = gson.fromJson(msg, FileUpload.class);

                // The list searched is the one holding an entity that matches the action. If no
                // entity matches, nothing is marked and only the views refresh.
                if(containsAction(list, action)) {
                    for (UploadImageEntity listentity : list) {
                        if (listentity.hashCode() == action) {
                            int i = list.indexOf(listentity);
                            list.get(i).setUploadStatus(1);
                            list.get(i).setUploadFilePath(fileUpload.getItem().getFilePath());
                            break;
                        }
                    }
                    adapter.setNewData(list);
                } else {

                    for (UploadImageEntity listentity : list2) {
                        if (listentity.hashCode() == action) {
                            int i = list2.indexOf(listentity);
                            list2.get(i).setUploadStatus(1);
                            list2.get(i).setUploadFilePath(fileUpload.getItem().getFilePath());
                            break;
                        }
                    }
                    adapter2.setNewData(list2);
                }
                // Header counts are recomputed after each upload response so they match the lists.
                refreshTitle();
            }
        }else{

            // A failed claim submission offers only the route back to the main screen on tab 2.
            if(action==246){
                DalogUtil.getInstance().createFailedDalog(this,"提交失败",entity.getError().getMsg(),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ButtonUtils.isFastClick()){
                            return;
                        }
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex",2);
                        startActivity(intent);
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            }else if(entity.getError().getMsg()!=null && (action==246 || action==247)) {
                DalogUtil.getInstance().createFailedDalog(this,"温馨提示",entity.getError().getMsg(),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DalogUtil.getInstance().colseDalog();

                    }
                });
                DalogUtil.getInstance().showDalog();
            }else{
                // A failed upload sets the matching entity's status to 0 and leaves its file path
                // unset, so it is not included in the submitted file list.
                if(containsAction(list, action)) {
                    for (UploadImageEntity listentity : list) {
                        if (listentity.hashCode() == action) {
                            int i = list.indexOf(listentity);
                            list.get(i).setUploadStatus(0);
                            break;
                        }
                    }
                    adapter.setNewData(list);
                } else {

                    for (UploadImageEntity listentity : list2) {
                        if (listentity.hashCode() == action) {
                            int i = list2.indexOf(listentity);
                            list2.get(i).setUploadStatus(0);
                            break;
                        }
                    }
                    adapter2.setNewData(list2);
                }
                refreshTitle();
            }
            // Whichever of the three branches above ran, the button is usable again.
            btnNext.setEnabled(true);
        }
    }

    /**
     * Any tap on a grid cell records which grid it came from and opens the photo source sheet;
     * adapters are told apart by comparing their hash codes with the two fields.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if(adapter.hashCode()==this.adapter.hashCode()){
            fileType="1";
        }else if(adapter.hashCode()==adapter2.hashCode()){
            fileType="2";
        }
        show();
    }

    /**
     * Handles the delete icon and the thumbnail inside a cell; position is final because the
     * delete dialog's listener reads it later.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        super.onItemChildClick(adapter, view, position);

        if(ButtonUtils.isFastClick()){
            return;
        }

        if(adapter.hashCode()==this.adapter.hashCode()){
            fileType="1";
        }else if(adapter.hashCode()==adapter2.hashCode()){
            fileType="2";
        }
        if (view.getId() == R.id.close){
            if(fileType=="1") {
                // Removal happens only on confirmation, using the position captured at tap time,
                // after which both grids and headers are refreshed.
                deleteDialog = new DeleteDialog(getContext(), "确定需要删除这张照片吗?", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.remove(position);
                        refreshAdapter();
                        deleteDialog.close();
                    }
                });
                deleteDialog.show();
            }else{
                deleteDialog = new DeleteDialog(getContext(), "确定需要删除这张照片吗?", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list2.remove(position);
                        refreshAdapter();
                        deleteDialog.close();
                    }
                });
                deleteDialog.show();
            }
        }
        // Opens the preview screen with the entity's name, local path, status, grid and position;
        // the same fileType and position come back in the 513 result to find the entry again.
        if (view.getId() == R.id.upload_image){
            UploadImageEntity item = new UploadImageEntity();
            if(fileType=="1") {
                item = list.get(position);
            }else{
                item = list2.get(position);
            }
            Intent intent = new Intent(this,ImageViewAc.class);
            intent.putExtra("fileName",item.getImageName());
            intent.putExtra("filePath",item.getLoaclFilePath());
            intent.putExtra("status",item.getUploadStatus());
            intent.putExtra("fileType",fileType);
            intent.putExtra("position",position);
            startActivityForResult(intent,513);
        }
    }

    /**
     * Opens the gallery picker for up to MAX_SELECT_COUNT images when storage permissions are
     * granted, otherwise shows a reminder dialog pointing to the system settings.
     */
    private void openSysAlbum() {

        if (PermissionUtils.checkPermissionFirst(this, 13, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            ImageSelector.show(this, REQUEST_CODE_SELECT_IMG, MAX_SELECT_COUNT);
        } else {
            RemindDialog.showRemindDialog(this,"请到设置-隐私-相机/相册中打开授权设置",null);
        }

    }

    /**
     * Same pattern as openSysAlbum, but the camera permission is also required before the capture
     * screen opens.
     */
    private void takePhoto() {

        if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            CameraActivity.toCameraActivity(this, 3);
        } else {
            RemindDialog.showRemindDialog(this,"请到设置-隐私-相机/相册中打开授权设置",null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch below reads data, so a result without an Intent, such as a cancelled
        // picker, is ignored entirely.
        if (data == null) {
            return;
        }

        // Request code 17 is handled as a camera capture: the saved path becomes a new entity with
        // a random name ending in .JPG and status 3, is appended to the grid chosen by fileType,
        // and is uploaded at once.
        if (requestCode == 17) {
            String savePath = CameraActivity.getImagePath(data);
            final UploadImageEntity entity = new UploadImageEntity();
            entity.setImageName(UUID.randomUUID().toString()+".JPG");
            entity.setLoaclFilePath(savePath);
            entity.setUploadStatus(3);
            if(fileType.equals("1")) {
                list.add(entity);
                adapter.setNewData(list);
            }else if(fileType.equals("2")){
                list2.add(entity);
                adapter2.setNewData(list2);
            }
            uploadPic(entity);
        }

        if(requestCode==REQUEST_CODE_SELECT_IMG){
            List<String> paths = ImageSelector.getImagePaths(data);
            if (paths.isEmpty()) {
                return;
            }
            // Each selected path becomes its own entity and its own upload request, so three picks
            // produce three requests with three different action values.
            for(String path:paths) {
                final UploadImageEntity entity = new UploadImageEntity();
                entity.setImageName(UUID.randomUUID().toString()+".JPG");
                entity.setLoaclFilePath(path);
                entity.setUploadStatus(3);
                if(fileType.equals("1")) {
                    list.add(entity);
                    adapter.setNewData(list);
                }else if(fileType.equals("2")){
                    list2.add(entity);
                    adapter2.setNewData(list2);
                }
                uploadPic(entity);
            }
        }
        // Result from the preview screen: option "delete" removes the entry at the returned
        // position; otherwise a non-empty uploadFilePath marks that entry as uploaded with status
        // 1.
        if(requestCode == 513){
            String option = data.getStringExtra("option");
            String picFileType = data.getStringExtra("fileType");
            int position =data.getIntExtra("position",0);
            String uploadPath = data.getStringExtra("uploadFilePath");
            if(option!=null && option.equalsIgnoreCase("delete")){
                if(picFileType.equals("1")) {
                    list.remove(position);
                } else if (picFileType.equals("2")) {
                    list2.remove(position);
                }
            } else {
                if(uploadPath!=null && !uploadPath.equals("")) {
                    if (picFileType.equals("1")) {
                        UploadImageEntity nentity = list.get(position);
                        nentity.setUploadFilePath(uploadPath);
                        nentity.setUploadStatus(1);
                        list.set(position, nentity);
                    } else if (picFileType.equals("2")) {
                        UploadImageEntity nentity = list2.get(position);
                        nentity.setUploadFilePath(uploadPath);
                        nentity.setUploadStatus(1);
                        list2.set(position, nentity);
                    }
                }
            }
            // Runs for both outcomes so grids and headers reflect the change.
            refreshAdapter();
        }
    }

    /**
     * Header counts exclude the placeholder: a list of size 4 shows 3 photos, while a size of 1 or
     * less shows the bare title.
     */
    private void refreshTitle() {
        if(list.size()<=1){
            text_1.setText("门诊病历");
        }else{
            text_1.setText("门诊病历(" + (list.size()-1) + "张)");
        }

        if(list2.size()<=1){
            text_2.setText("医疗账单");
        }else{
            text_2.setText("医疗账单(" + (list2.size()-1) + "张)");
        }
    }
    /**
     * Like refreshTitle, but first rebinds both adapters to the current lists; used after
     * deletions and preview results.
     */
    private void refreshAdapter() {
        adapter.setNewData(list);
        if(list.size()<=1){
            text_1.setText("门诊病历");
        }else{
            text_1.setText("门诊病历(" + (list.size()-1) + "张)");
        }
        adapter2.setNewData(list2);
        if(list2.size()<=1){
            text_2.setText("医疗账单");
        }else{
            text_2.setText("医疗账单(" + (list2.size()-1) + "张)");
        }
    }

    /**
     * Builds a new bottom-anchored sheet on each call, wiring the album, camera and cancel buttons
     * back to onClick; the field is replaced before the window check, so a later dismiss targets
     * this new dialog.
     */
    public void show() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose, null);
        //初始化控件

        inflate.findViewById(R.id.btn_get_album_pic).setOnClickListener(this);
        inflate.findViewById(R.id.btn_take_pic).setOnClickListener(this);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(this);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // Without a window the sheet cannot be positioned, so it is left unshown.
        if (dialogWindow == null) {
            return;
        }
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置Dialog距离底部的距离
        lp.y = 20;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框

    }

    /**
     * Sends one photo as Base64 of its compressed image together with its generated name, tagged
     * with the entity's hashCode as the action so onNetResponse can find the entity again. The
     * loading dialog is hidden right after the request is issued rather than when the response
     * arrives.
     */
    private void uploadPic(UploadImageEntity entity){
        Map<String,String> bean = new HashMap<>();
        bean.put("fileName",entity.getImageName());
        bean.put("fileType","claim");
        bean.put("file", getImageStr(compressImage(entity.getLoaclFilePath())));

        Map<String, Object> postMap = ParentPresenter.getHeadMap(null);
        postMap.put("subject", "ZYT_TB_032");
        Map<String,Object> busiMap = ParentPresenter.getBusiMap(bean);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", postMap, busiMap, entity.hashCode());

        hideLoadingDialog();
    }

    /**
     * Re-encodes the file as JPEG, lowering quality until the output is at most 100 KB by whole
     * kilobytes, then decodes that result back into a Bitmap.
     */
    private Bitmap compressImage(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division means output under 101*1024 = 103,424 bytes ends the loop; 150,000
        // bytes gives 146 and continues.
        while (baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // Qualities tried are 100, 100, 90 and so on down to 10, then 9 down to 1 one at a
            // time; after encoding at 1 the loop stops whatever the size.
            if(options>10){
                options -= 10;//每次都减少10
            }else if(options>1){
                options -=1;
            }else if(options==1){
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Returns the text after the last dot, so "a.b.JPG" gives "JPG"; a name with no dot, or one
     * ending in a dot, gives an empty string.
     */
    private String getImgType(String actPicName) {
        String[] strList = actPicName.split("\\.");
        if(strList.length>=2){
            return strList[strList.length-1];
        }else{
            return "";
        }
    }

    /**
     * Reads the stream built from the bitmap into one buffer sized by available() and encodes it
     * with Base64.DEFAULT, which splits the output into lines.
     */
    public static String getImageStr(Bitmap bitmap) {
        String string=null;
        byte[] buffer = null;
        try {
            InputStream bbb = IdUploadAc.Bitmap2InputStream(bitmap);
            buffer = new byte[bbb.available()];
            bbb.read(buffer);
            bbb.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        string = Base64.encodeToString(buffer, Base64.DEFAULT);
        return string;
    }

    /**
     * Submits the claim itself as action 246 using values from the launching Intent; insuredInfo
     * must be present because its customer and master insurance ids are read directly. Called only
     * after the file-list step reports errorCode "1".
     */
    private void Post() {
        Map<String,Object> postMap = ParentPresenter.getHeadMap(null);
        postMap.put("subject","KHT023");
        Map<String,Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("insuCustomerId",insuredInfo.getCustomerId());
        busiMap.put("insuredType",insuredType);
        busiMap.put("masterInsuId",insuredInfo.getMasterInsuId());
        busiMap.put("substiCustomerId",submitCustomerId);
        busiMap.put("invoiceDate", accidentDate);
        busiMap.put("applySource","11");
        busiMap.put("applySourceEmp",insuredInfo.getCustomerId());
        busiMap.put("busiType","10");
        busiMap.put("isQuickPay","N");
        busiMap.put("unitType",unitType);
        busiMap.put("unitId",unitId);
        busiMap.put("serialNo",serialNo);

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",postMap,busiMap,246);
    }

    /**
     * Attaches the uploaded files to applyId as action 247; the list comes from mergeList, so only
     * entries with a server path are sent.
     */
    private void Post2() {
        Map<String,Object> postMap = ParentPresenter.getHeadMap(null);
        postMap.put("subject","KHT024");
        Map<String,Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("applyId",applyId);
        busiMap.put("imageType","1");
        busiMap.put("fileList",mergeList());

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",postMap,busiMap,247);
    }

    /**
     * Gathers entries from list and then list2, skipping a list that holds only the placeholder,
     * and keeps each entry whose upload path is set and non-empty, pairing its generated name with
     * that path.
     */
    private List<FileList> mergeList(){
        List<FileList> file = new ArrayList<>();
        List<UploadImageEntity> nlist = new ArrayList<>();
        if(list.size()>1) {
            nlist.addAll(list);
        }
        if(list2.size()>1) {
            nlist.addAll(list2);
        }
        if(nlist.size()>0){
            for(UploadImageEntity entity:nlist){
                FileList eitem = new FileList();
                if(entity.getUploadFilePath()!=null && !entity.getUploadFilePath().equalsIgnoreCase("")) {
                    eitem.setImageName(entity.getImageName());
                    eitem.setImagePath(entity.getUploadFilePath());
                    file.add(eitem);
                }
            }
        }
        return file;
    }

    /**
     * True as soon as one entry has a non-empty upload path; an empty list, or one where no entry
     * has received a path, gives false.
     */
    private boolean hasUploadedPic(List<UploadImageEntity> images) {
        for (UploadImageEntity image : images) {
            if (image.getUploadFilePath() != null && !image.getUploadFilePath().equalsIgnoreCase("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells which list owns an upload response by checking whether any entry's hashCode equals the
     * action; onNetResponse falls back to list2 when this is false.
     */
    private boolean containsAction(List<UploadImageEntity> images, int action) {
        for (UploadImageEntity image : images) {
            if (image.hashCode() == action) {
                return true;
            }
        }
        return false;
    }
}
