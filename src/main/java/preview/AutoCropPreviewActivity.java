/*
 * Runs a full-screen camera preview that finds a card's corners in live frames, outlines the card
 * and takes a photo once the outline stays stable for a second. onCreate reads optional colour,
 * size and flag extras and starts engine setup in the background; the detect thread and initOk
 * exist only after it succeeds. onPreview copies each accepted frame and posts this Runnable to
 * that thread, where run calls the native detector, feeds FrameManager and triggers onRender. The
 * working flag keeps one frame in detection or capture at a time, and onPicture hands the photo to
 * CameraRecognizeUtil.
 */
package preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.intsig.imageprocessdemo.R;
import com.intsig.libcamera.CameraStatusCallback;
import com.intsig.libcamera.FrameManager;
import com.intsig.libcamera.LegacyCameraView;
import com.intsig.libcamera.OnRecogCardResultListener;
import com.intsig.nativelib.MultiCardCrop;

import java.io.File;
import java.util.Arrays;

import util.CameraRecognizeUtil;

public class AutoCropPreviewActivity extends Activity implements CameraStatusCallback,Runnable{


    private static final String TAG = "AutoCropPreviewActivity";
    private String mImageFolder = Environment.getExternalStorageDirectory() + File.separator + "cardscan" + File.separator;

    /**
     * Runs on the detect thread and stays null until the engine reports success, so frames
     * arriving before then are never posted.
     */
    Handler mHandler;
    LegacyCameraView cameraView;
    RelativeLayout rootview;
    /**
     * Frame buffer that is allocated on first use at 1.5 bytes per pixel and then reused; for
     * example, 1280 x 720 gives 1,382,400 bytes.
     */
    byte[] previewData;
    int prewviewWidth , previewHeight;

    /**
     * Whether the camera has to be resumed in onResume; set after the first onResume.
     */
    boolean mNeedInitCameraInResume=false;
    /**
     * 初次达到状态1的时间戳
     */
    long firstStableTime = 0;

    /**
     * Status from FrameManager.addFrame. 0 means no card and nothing is drawn. 1 is the stable
     * state that starts the capture timer and uses the normal colour. -1 and -3 show the too-small
     * and missing-corner messages, and any other value draws in the unnormal colour.
     */
    int currentEdgeStatus = 0;


    /**
     * True from posting a frame until run ends without capturing; it stays true once a capture
     * starts, so no further frames are detected.
     */
    boolean working = false;

    /**
     * init appkey EXTRA.
     */
    public static final String EXTRA_INIT_APPKEY = "EXTRA_INIT_APPKEY";

    private int titleUnNormalColor = 0xFFFF0000;

    private int titleUnNormalRectColor = 0x66ffffff;

    private int previewRectNormalColor = 0xffffffff;
    private int previewRectUnNormalColor = 0xFFFF0000;

    private int screenPreviewBackColor = 0x22000000;

    private boolean boolNeedCropImage = true;
    private boolean boolNeedPrecise = true;

    /**
     * 预览界面的提示文字颜色，参数 {@link #EXTRA_TITLE_UNNORMAL_COLOR}
     */
    public static final String EXTRA_TITLE_UNNORMAL_COLOR = "EXTRA_TITLE_UNNORMAL_COLOR";
    /**
     * 预览界面的提示文字背景颜色，参数 {@link #EXTRA_TITLE_UNNORMAL_RECT_COLOR}
     */
    public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    /**
     * 预览界面检测到边界线的颜色，参数 {@link #EXTRA_PREVIEW_RECT_NORMAL_COLOR}
     */
    public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    /**
     * 预览界面未检测到边界线的颜色，参数 {@link #EXTRA_PREVIEW_RECT_UNNORMAL_COLOR}
     */
    public static final String EXTRA_PREVIEW_RECT_UNNORMAL_COLOR = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
    /**
     * 预览界面，边界线外的填充颜色，默认半透明黑色，参数 {@link #EXTRA_SCREEN_PREVIEW_BACK_COLOR}
     */
    public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";

    /**
     * 预览界面是否需要裁剪，参数 {@link #EXTRA_BOOL_NEED_CROPIMAGE} 为bool 默认true。
     */
    public static final String EXTRA_BOOL_NEED_CROPIMAGE = "EXTRA_BOOL_NEED_CROPIMAGE";

    /**
     * 是否需要精确识别，参数 {@link #EXTRA_BOOL_NEED_PRECISE} 为bool 默认true。
     */
    public static final String EXTRA_BOOL_NEED_PRECISE = "EXTRA_BOOL_NEED_PRECISE";

    /**
     * 预览界面的提示文字大小，参数 {@link #EXTRA_TITLE_TEXT_SIZE}
     */
    public static final String EXTRA_TITLE_TEXT_SIZE= "EXTRA_TITLE_TEXT_SIZE";

    /**
     * 预览界面边界线的宽度，参数 {@link #EXTRA_PREVIEW_RECT_STROKSIZE}
     */
    public static final String EXTRA_PREVIEW_RECT_STROKSIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";



    /**
     * Keeps the stroke width from initPaint, while onRender changes its colour, alignment and text
     * size on each draw.
     */
    private Paint paint = new Paint();

    private int textSize = 18;
    private int strokeWidth = 2;

    Path path = new Path();

    /** 引擎初始化是否成功*/
    boolean initOk = false;

    /** Set in onDestroy; engine init completing afterwards starts no detect thread. */
    boolean mDestroyed = false;

    @Override
    @SuppressLint("InflateParams")
    protected void onCreate(Bundle savedInstanceState) {

        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        rootview  = (RelativeLayout)getLayoutInflater().inflate( R.layout.activity_capture, null);
        setContentView(rootview);
        cameraView =(LegacyCameraView)findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback = false;
        String appkey;
        {
            appkey =  getIntent().getStringExtra(EXTRA_INIT_APPKEY);

            titleUnNormalColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_COLOR, titleUnNormalColor);
            titleUnNormalRectColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_RECT_COLOR, titleUnNormalRectColor);
            previewRectNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_NORMAL_COLOR, previewRectNormalColor);
            previewRectUnNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_UNNORMAL_COLOR, previewRectUnNormalColor);
            screenPreviewBackColor = getIntent().getIntExtra(EXTRA_SCREEN_PREVIEW_BACK_COLOR, screenPreviewBackColor);
            boolNeedCropImage = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_CROPIMAGE, boolNeedCropImage);
            boolNeedPrecise = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_PRECISE, boolNeedPrecise);
            textSize = getIntent().getIntExtra(EXTRA_TITLE_TEXT_SIZE, textSize);
            strokeWidth = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_STROKSIZE, strokeWidth);
        }



        // Must run after the extras are read, because it converts textSize and strokeWidth to
        // pixels exactly once.
        initPaint();
        //初始化引擎需要放到后台线程中使用，避免卡页面
        initEngine(appkey);
    }



    @SuppressLint("StaticFieldLeak")
    void initEngine(final String appkey)
    {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params)
            {
                return MultiCardCrop.InitEngine(AutoCropPreviewActivity.this, appkey);
            }

            @Override
            protected void onPostExecute(Integer result) {
                // A non-zero result is an engine error. listenerStatic must be set before launch,
                // because it is called here before finish.
                if (result != 0) {
                    Log.e(TAG, "" + result);
                    listenerStatic.resultErrorCallBack(result);
                    finish();
                }
                else if (!mDestroyed) {
                    //打开线程，used to detect
                    HandlerThread thread = new HandlerThread("detect");
                    thread.start();
                    // Runnables posted to this handler run on the detect thread's looper rather
                    // than in the camera callback.
                    mHandler = new Handler(thread.getLooper());
                    initOk = true;
                }
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // start runs on every resume and stop on every pause, so the camera is held only while the
        // activity is visible.
        cameraView.start(this);
        // The preview size may still be null right after start; onPreview overwrites both fields
        // from each accepted frame anyway.
        if (cameraView.mPreviewSize != null) {
            prewviewWidth = cameraView.mPreviewSize.width;
            previewHeight = cameraView.mPreviewSize.height;
        }

        // The camera layout is added only on the first resume; later resumes resume the camera on
        // the existing view instead.
        if (!mNeedInitCameraInResume) {
            addCameraView();
        }

        if( mNeedInitCameraInResume ) {
            cameraView.setResumeCamera( cameraView );
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(100, 100); //延迟100ms发送消息
            }
        }
        mNeedInitCameraInResume = true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        if (mHandler != null)
        {
            // Quitting the looper ends the detect thread and drops any runnables still queued on
            // it.
            mHandler.getLooper().quit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        cameraView.stop();
    }

    @Override
    public Size getPreviewSize() {
        return null;
    }

    @Override
    public Size getPictureSize() {
        // Requests 1920 x 1080 photos from the camera view.
        return new Size(1920, 1080);
    }

    @Override
    public void onConnect(Camera.Size previewSize, Camera.Size pictureSize) {

    }
    @Override
    public void onError(int errNo) {

    }
    @Override
    public void onClose() {

    }

    /**
     * Returns false as soon as any element is 0, and true otherwise, including for null or empty
     * arrays; for example, {12, 40, 0, 7} gives false and {12, 40, 3, 7} gives true.
     */
    public boolean checkArrayZero(int[] arr)
    {
        if (arr != null && arr.length > 0)
        {
            for (int data : arr)
            {
                if (data == 0)
                {
                    return false;
                }
            }return true;
        }
        return true;
    }

    /**
     * 通过handler开启另一条线程，用于检测边界。
     */
    @Override
    public void run() {

        working = true;
        // The detector fills this buffer, and only the first 8 values, read as four x, y corner
        // pairs, are used.
        int[] corners = new int[100];
        MultiCardCrop.DetectMultiCard(previewData,prewviewWidth,previewHeight,corners);

        Log.e(TAG, "" + Arrays.toString(corners));

        // Zero corners mean no card in view, so the outline and the timer are reset.
        if(corners != null && corners.length > 0 && checkArrayZero(Arrays.copyOf(corners, 8))) {
            int[] tmp = new int[8];
            for (int i=0;i<8;i++){
                tmp[i] = corners[i];
            }
            Log.e(TAG, "" + Arrays.toString(tmp));

            //将点数据添加到管理类中，并返回当前状态
            if(checkArrayZero(tmp)) {
                int temp = currentEdgeStatus;
                currentEdgeStatus = frameManager.addFrame(tmp);
                // makeSureAnim is called only when the previous status was 0, that is, when a card
                // has just appeared.
                if (temp == 0) {
                    frameManager.makeSureAnim();
                }

                // Any non-stable status restarts the timer; a stable one keeps its first
                // timestamp, so the time counts from the start of an unbroken stable run.
                if (currentEdgeStatus != 1) {
                    firstStableTime = 0;
                }
                else {
                    if (firstStableTime == 0) {
                        firstStableTime = System.currentTimeMillis();
                    }
                }
            }
        }
        else
        {
            currentEdgeStatus = 0;
            firstStableTime = 0;
            frameManager.resetFrame();
        }

        // Redraws through onRender using the status just computed.
        cameraView.requestRender();

        // Example: stability first seen at 5000 ms; a frame finishing at 5600 ms only clears
        // working, while one finishing at 6050 ms starts capture with working left true.
        if( firstStableTime != 0 && System.currentTimeMillis() - firstStableTime >= 1000)
        {
            takePic();
        }
        else {
            working = false;
        }
    }

    public void takePic(){
        working = true;
        // The picture is taken whether or not focusing succeeded, and the image arrives in
        // onPicture.
        cameraView.mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                cameraView.takePicture();
            }
        });
    }

    /**
     * 管理检测到的边框点。
     */
    FrameManager frameManager;

    @Override
    public void onPreview(byte[] data, int width, int height) {
        Log.e(TAG, "onPreview:" + data.length);
        // Built from the first frame's size and never rebuilt afterwards.
        if(frameManager == null ) {
            frameManager = new FrameManager(width, height,cameraView);
        }
        //前一帧检测未结束则丢弃当前帧,引擎初始化需要结束才可以在检测
        if(working == true || initOk == false) {
            return;
        }

        prewviewWidth = width;
        previewHeight = height;
        if (previewData == null)
        {
            previewData = new byte[width * height * 3 / 2];
        }
        // run reads previewData on the detect thread, so the frame is copied into the activity's
        // own buffer before it is posted.
        System.arraycopy(data, 0, previewData, 0, width * height * 3 / 2);

        if(mHandler != null) {
            // Set before posting so that frames arriving during detection are dropped by the check
            // above.
            working = true;
            mHandler.post(this);
        }
    }

    /**
     * Static, so it outlives any one activity and must be set through setListener before the
     * activity starts.
     */
    public static OnRecogCardResultListener listenerStatic;

    public static void setListener(OnRecogCardResultListener listener){
        listenerStatic = listener;
    }

    @Override
    public void onPicture(byte[] data) {

        MultiCardCrop.ReleaseMemory();

        CameraRecognizeUtil util = new CameraRecognizeUtil(AutoCropPreviewActivity.this,
                (RelativeLayout)findViewById(R.id.camera_top_rel));
        util.doRecogWork(data);
    }


    void initPaint()
    {
        Window window=getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT < 19) {
            // 设置或者清除特定的Window flags
            getWindow().getDecorView().setSystemUiVisibility(8);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 设置或者清除特定的Window flags
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // KITKAT全屏的代码
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // 隐藏导航栏
        }

        //设置半透明的状态栏和导航栏
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
        }
        // Converts dp to pixels once; for example, textSize 18 at density 3.0 becomes 54 and
        // strokeWidth 2 becomes 6.
        textSize = (int)(textSize*getResources().getDisplayMetrics().density);
        strokeWidth = (int)(strokeWidth*getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(strokeWidth);
    }

    //绘制边界
    @Override
    public void onRender(Canvas canvas) {

        //状态为0时不显示边界，直接返回
        if (currentEdgeStatus == 0)
        {
            return;
        }

        int i = canvas.save();
        float w = canvas.getWidth();
        float h = canvas.getHeight();
        float scale = w/previewHeight;

        // Rotating about (w/2, w/2) and then scaling sends a frame point (x, y) to canvas (w -
        // y·w/previewHeight, x·h/prewviewWidth); the frame origin lands at the top-right corner
        // and the far frame corner at the bottom-left.
        canvas.rotate(90.0F, w/2F, w/2F);
        canvas.scale(h/prewviewWidth,scale);
        Log.d("in:2","scale:"+scale+"w:"+w+",h:"+h);
        path.reset();
        float[] points = frameManager.getFrame();
        path.moveTo(points[0], points[1]);
        path.lineTo(points[2], points[3]);
        path.lineTo(points[4], points[5]);
        path.lineTo(points[6], points[7]);
        path.close();
        //在path 之外填充背景颜色
        canvas.save();
        // DIFFERENCE keeps only the area outside the quad, so the tint covers everything except
        // the card.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(screenPreviewBackColor);
        // This restore removes only the clip; the rotate and scale stay in effect until
        // restoreToCount below.
        canvas.restore();
        //绘制线条
        if(1 == currentEdgeStatus){
            paint.setColor(previewRectNormalColor);
        }else {
            paint.setColor(previewRectUnNormalColor);
        }
        paint.setAntiAlias(true);

        canvas.drawLine(points[0], points[1], points[2], points[3], paint);
        canvas.drawLine(points[2], points[3], points[4], points[5], paint);
        canvas.drawLine(points[4], points[5], points[6], points[7], paint);
        canvas.drawLine(points[6], points[7], points[0], points[1], paint);

        // Undoing the transform here places the message in plain canvas pixels, centred on the
        // screen.
        canvas.restoreToCount(i);

        String string = null;
        if(currentEdgeStatus == -1){
            string = getString(R.string.msg_too_small);
        }else if(currentEdgeStatus == -3){
            string = getString(R.string.msg_less_corner);
        }

        if(string != null){
            paint.setTextAlign(Paint.Align.CENTER);
            float mid = paint.measureText(string)/2;
            float x = w/2F;
            float y = h/2F;

            // The background box extends 8 px beyond the text's ascent, descent and measured width
            // on each side, with 8 px corner radii.
            float top = paint.getFontMetrics().ascent + y - 8; // 提示文字背景框的上边界
            float bottom = paint.getFontMetrics().descent + y + 8;
            paint.setColor(titleUnNormalRectColor);
            canvas.drawRoundRect(new RectF(x - mid - 8, top, x + mid + 8, bottom), 8, 8, paint);

            paint.setTextSize(textSize);
            paint.setColor(titleUnNormalColor);
            canvas.drawText(string, x, y, paint);
        }

    }

    /**
     * Called only on the first onResume, so the layout is added once, at its own size and centred
     * horizontally.
     */
    public void addCameraView(){
        //设置此视图的大小
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        //inflate
        LayoutInflater mInflater = getLayoutInflater();
        View viewTemp = mInflater.inflate(R.layout.camera,null);
        //把在xml中写好的View添加到rootview中去
        rootview.addView(viewTemp, relativeParams);
    }
}
