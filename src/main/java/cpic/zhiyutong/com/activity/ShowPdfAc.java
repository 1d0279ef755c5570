/*
 * Downloads a document through ServerFileUtil and shows it in a PDFView once the download
 * finishes. It can also show a bottom row for accepting an agreement. onCreate reads the intent
 * extras, picks the header title and asks ServerFileUtil for the file, passing this activity as
 * the IAfterFileDown listener. afterFileDown then hands the local path to showPdf for rendering.
 * The agreement flag is shared by the click handler: tapping the row or its image toggles it, and
 * the back button reads it to decide whether the user may leave with a result.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.RepayEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ServerFileUtil;

import java.io.File;

public class ShowPdfAc extends NetParentAc implements ServerFileUtil.IAfterFileDown {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_note_img)
    ImageView textNoteImg;
    /**
     * Starts true so it matches the checked drawable level (2) set in onCreate. It is toggled on
     * each tap and only consulted on back when the "agreement" extra is true.
     */
    private boolean agreement = true;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    OnDrawListener onDrawListener = new OnDrawListener() {
        @Override
        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int page) {
            canvas.drawColor(Color.WHITE);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_show_pdf);
        ButterKnife.bind(this);
        textHeaderTitle.setText("转账授权书");
        // The null check comes first so a missing "title" extra keeps the default header instead
        // of throwing; only one exact bank title switches the header text.
        if (getIntent().getStringExtra("title") != null && getIntent().getStringExtra("title").equals("中信银行")) {
            textHeaderTitle.setText("业务协议");
        }
        // In agreement mode the bottom row becomes visible and the image shows level 2, the same
        // level onClick uses for the checked state.
        if (getIntent().getBooleanExtra("agreement", false)) {
            layoutBottom.setVisibility(View.VISIBLE);
            textNoteImg.getBackground().setLevel(2);
        }
        String productToken = getIntent().getStringExtra("productToken");
        String orderCode = getIntent().getStringExtra("orderCode");
        String fileType = getIntent().getStringExtra("fileType");
        String url = getIntent().getStringExtra("urlPath");
        String pay = getIntent().getStringExtra("pay");
        String policyId = getIntent().getStringExtra("policyId");
        if ("4".equals(fileType)) {
            textHeaderTitle.setText("员工福利投保单");
        }
        // For fileType "1", the "pay" extra is JSON parsed into RepayEntity and its item is sent
        // with the request; every other type sends null in that slot.
        if (fileType.equals("1")) {
            RepayEntity repayEntity = gson.fromJson(pay, RepayEntity.class);
            // Passing this as the listener routes the downloaded path to afterFileDown, which
            // ignores the request code.
            ServerFileUtil.getInstance(this, this).getFileFromServer(url, fileType, productToken, orderCode, repayEntity.getItem(), policyId, this, 39235);
        } else {
            ServerFileUtil.getInstance(this, this).getFileFromServer(url, fileType, productToken, orderCode, null, policyId, this, 39235);
        }
    }

    private void showPdf(String filePath) {
        pdfView.fromAsset("test.pdf")
                .load();
        pdfView.fromAsset("test.pdf")
                .defaultPage(1)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        Toast.makeText(getApplicationContext(), page + " / " + pageCount, Toast.LENGTH_SHORT).show();
                    }
                })
                .load();
        // This last chain loads the downloaded file at filePath, vertical scrolling with swipe
        // enabled.
        pdfView.fromFile(new File(filePath))//fromFile,fromUri
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)//设置时候左右滑存
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The page index is zero-based, so the first of five pages is shown as "1
                        // / 5".
                        Toast.makeText(getApplicationContext(), (page + 1) + " / " + pageCount, Toast.LENGTH_SHORT).show();
                    }
                })
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int page) {
                        // Draws a gray line along each page's bottom edge; together with
                        // spacing(5) this marks where one page ends.
                        Paint firstPaint = new Paint();
                        firstPaint.setColor(Color.GRAY);
                        canvas.drawLine(0, pageHeight, pageWidth, pageHeight, firstPaint);
                    }
                }).spacing(5).load();
    }

    @Override
    @OnClick({R.id.text_note_img, R.id.text_header_back, R.id.layout_bottom})
    public void onClick(View v) {
        // Taps arriving too soon after the previous one are dropped, so one press cannot toggle
        // the flag twice.
        if(ButtonUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            // The row and the image share one case, so tapping either flips the flag; level 2
            // means checked, level 1 unchecked.
            case R.id.layout_bottom:
            case R.id.text_note_img:
                agreement = !agreement;
                if (agreement)
                    textNoteImg.getBackground().setLevel(2);
                else
                    textNoteImg.getBackground().setLevel(1);
                break;
            case R.id.text_header_back:
                // In agreement mode the user can only leave while checked, returning result code 2
                // with agreementRead=true; unchecked shows a toast asking them to confirm the
                // authorization and stays. Outside agreement mode it finishes with no result set.
                if (getIntent().getBooleanExtra("agreement", false)) {
                    if(agreement) {
                        Intent data=new Intent();
                        data.putExtra("agreementRead",agreement);
                        setResult(2,data);
                        finish();
                    }else
                        Toast.makeText(this, "请确认《示例养老保险股份有限公司银行收/付款自动转账授权书》的各项内容。", Toast.LENGTH_SHORT).show();
                } else
                    finish();
                break;
        }
    }

    @Override
    public void afterFileDown(String path, int requestCode) {
        showPdf(path);
    }
}
