/*
 * Shows an on-screen number pad inflated from a layout and passes each key press to a single
 * InputReceiver as the tapped button's tag string. The hide control slides the key table down and
 * sets it GONE when a 300 ms timer matching the animation fires. showInput makes the table visible
 * and slides it back up. InputIdentifyEdit supplies the receiver and calls showInput when its
 * boxes are touched.
 */
package cpic.zhiyutong.com.allnew.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cpic.zhiyutong.com.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PwdInputMethodView extends LinearLayout implements View.OnClickListener {

    public PwdInputMethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_password_input, this);
        initView();
    }

    private void initView() {
        // All eleven keys share this view's onClick, so the pressed key is told apart only by its
        // tag.
        findViewById(R.id.btn_1).setOnClickListener(this);
        findViewById(R.id.btn_2).setOnClickListener(this);
        findViewById(R.id.btn_3).setOnClickListener(this);
        findViewById(R.id.btn_4).setOnClickListener(this);
        findViewById(R.id.btn_5).setOnClickListener(this);
        findViewById(R.id.btn_6).setOnClickListener(this);
        findViewById(R.id.btn_7).setOnClickListener(this);
        findViewById(R.id.btn_8).setOnClickListener(this);
        findViewById(R.id.btn_9).setOnClickListener(this);
        findViewById(R.id.btn_0).setOnClickListener(this);
        findViewById(R.id.btn_del).setOnClickListener(this);

        table_num = findViewById(R.id.table_num);
        findViewById(R.id.layout_hide).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // translationY is in pixels, so the table slides to 1000 px below its laid-out
                // position over 300 ms.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(table_num, "translationY", 0, 1000);
                objectAnimator.setDuration(300);
                objectAnimator.start();
                // The timer waits the same 300 ms, so GONE is applied after the slide ends, on the
                // main thread where view changes must run.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // onNext completes the observer directly, which hides the table
                                // and disposes the subscription kept in disposable.
                                onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                table_num.setVisibility(GONE);
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Holds only the subscription of the latest hide timer; a later tap overwrites it.
     */
    Disposable disposable;

    public void showInput() {
        table_num.setVisibility(VISIBLE);
        // Starts 1000 px below and returns to 0, reversing the hide animation; the table is made
        // visible first so the slide can be seen.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(table_num, "translationY", 1000, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    View table_num;

    @Override
    public void onClick(View v) {
        // The tag must be a String and the receiver must already be set, since both are used
        // without checks; InputIdentifyEdit reads "-1" as a delete.
        String tag = (String) v.getTag();
        inputReceiver.receive(tag);
    }

    public void setInputReceiver(InputReceiver inputReceiver) {
        this.inputReceiver = inputReceiver;
    }

    private InputReceiver inputReceiver;

    public interface InputReceiver {
        void receive(String content);
    }
}
