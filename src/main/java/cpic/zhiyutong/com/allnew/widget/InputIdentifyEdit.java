/*
 * Shows a row of four or six single-digit boxes and keeps what has been typed as an ordered list,
 * one string per filled box. The layout is inflated in initView, which runs after XML inflation
 * and again from setIsPwd. initView hides the extra boxes, sets numeric input with optional
 * masking, and attaches a text watcher to each box. Digits normally come from a PwdInputMethodView
 * keypad, whose receiver writes into the next empty box or clears the last filled one. Each box's
 * watcher then updates the list, moves focus and reports the joined string through InputCallBack,
 * while setImm makes touches show the keypad and hide the system keyboard.
 */
package cpic.zhiyutong.com.allnew.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import cpic.zhiyutong.com.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputIdentifyEdit extends FrameLayout {

    private static final String TAG = "InputIdentifyEdit";
    private Context context;
    String tag = InputIdentifyEdit.class.getSimpleName();

    /**
     * mCount is the number of active boxes, 4 or 6, taken from countType; it caps result and
     * decides which boxes go into mListEdit.
     */
    int mCount = 4;
    int countType = COUNT_FOUR_NUM;
    boolean isPwd;
    /**
     * Values of the countType styleable attribute: the FOUR values give 4 boxes, the SIX values
     * give 6, and the PWD values also mask the digits.
     */
    public static int COUNT_FOUR_NUM = 0;
    public static int COUNT_FOUR_PWD = 1;
    public static int COUNT_SIX_NUM = 2;
    public static int COUNT_SIX_PWD = 3;

    PwdInputMethodView mPwdInputMethodView;
    InputCallBack inputCallBack;
    protected InputMethodManager imm;
    public InputIdentifyEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        @SuppressLint("Recycle")
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputIdentifyEdit);
        // Reads the first attribute of the InputIdentifyEdit styleable and defaults to
        // COUNT_FOUR_NUM; for example, a value of 3 gives mCount 6 and isPwd true.
        countType = typedArray.getInt(0, COUNT_FOUR_NUM);
        mCount = countType == COUNT_FOUR_NUM || countType == COUNT_FOUR_PWD ? 4 : 6;
        isPwd = countType == COUNT_FOUR_PWD || countType == COUNT_SIX_PWD;
    }

    public interface InputCallBack{
        void onInputChange(String result);
        void onInputFinish(String result);
    }
    /**
     * Joins the digits in result in box order, so ["1","2","3"] gives "123", and it gives an empty
     * string before any input. result is created only in initView, so the view must have been
     * inflated first.
     */
    public String getTxtString(){
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : result) {
            stringBuffer.append(str);
        }
        return stringBuffer.toString();
    }
    /**
     * Rebuilds through initView, which inflates the layout child in place of the old one and resets
     * result to empty. Listeners from setImm attach only to boxes that exist when it is called.
     */
    public void setIsPwd(boolean pwd) {
        this.isPwd = pwd;
        removeView(view);
        initView();
    }

    /**
     * Stores the manager and the keypad and registers the keypad's receiver through
     * setInputMethodView, which dereferences it, so the keypad must not be null. It then gives the
     * root view and each box existing at this moment a touch listener that shows the keypad and
     * hides the system keyboard on ACTION_DOWN.
     */
    public void setImm(final InputMethodManager imm, final PwdInputMethodView mPwdInputMethodView){
        this.imm = imm;
        this.mPwdInputMethodView = mPwdInputMethodView;
        setInputMethodView(mPwdInputMethodView);
        final OnClickListener onClynique = new OnClickListener() {

            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (InputIdentifyEdit.this.mPwdInputMethodView != null) {
                    InputIdentifyEdit.this.mPwdInputMethodView.setVisibility(VISIBLE);
                    InputIdentifyEdit.this.mPwdInputMethodView.showInput();
                }
            }
        };
        OnTouchListener onTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (InputIdentifyEdit.this.mPwdInputMethodView != null) {
                        InputIdentifyEdit.this.mPwdInputMethodView.setVisibility(VISIBLE);
                        InputIdentifyEdit.this.mPwdInputMethodView.showInput();
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                // Every touch event is consumed, down or not, so the root view and the boxes do
                // not handle touches themselves.
                return true;
            }
        };
        view.setOnTouchListener(onTouchListener);
        for (EditText editText : mListEdit) {
            editText.setOnTouchListener(onTouchListener);
            editText.setOnClickListener(onClynique);
        }
    }

    public InputIdentifyEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public InputIdentifyEdit(Context context) {
        this(context, null);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            if (mPwdInputMethodView != null) {
                mPwdInputMethodView.setVisibility(VISIBLE);
                mPwdInputMethodView.showInput();
            }
            return true;
        }
        return true;
    }


    View view;
    EditText et1, et2, et3, et4, et5, et6;

    /**
     * Boxes in use, in order; initView replaces it with a fixed-size list of the first mCount
     * boxes, so entry i of result belongs to box i.
     */
    List<EditText> mListEdit = new ArrayList<>();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Inflated without a parent, so it is attached only by the addView call at the end;
        // setIsPwd removes the previous inflation before calling this again.
        view = LayoutInflater.from(context).inflate(R.layout.layout_input_identity_edit, null);
        et1 = view.findViewById(R.id.et1);
        et2 = view.findViewById(R.id.et2);
        et3 = view.findViewById(R.id.et3);
        et4 = view.findViewById(R.id.et4);
        et5 = view.findViewById(R.id.et5);
        et6 = view.findViewById(R.id.et6);

        View view5 = view.findViewById(R.id.view5);
        View view6 = view.findViewById(R.id.view6);
        // The fifth and sixth slots are hidden when only four boxes are used.
        view5.setVisibility(mCount == 4 ? GONE : VISIBLE);
        view6.setVisibility(mCount == 4 ? GONE : VISIBLE);

        et1.setFocusableInTouchMode(true);
        et1.setFocusable(true);
        et1.requestFocus();

        // For example, mCount 6 gives et1 to et6, and any other count gives et1 to et4.
        mListEdit = mCount == 4 ? Arrays.asList(et1, et2, et3, et4) : Arrays.asList(et1, et2, et3, et4, et5, et6);
        for (EditText editText : mListEdit) {
            editText.setVisibility(VISIBLE);
            if (isPwd) {
                // Both modes take numeric input; password mode also masks each digit on screen.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        // A rebuild starts with no digits, and the new watchers are attached before the view is
        // added.
        result = new ArrayList<>();
        initListener();
        addView(view);
    }

    /**
     * Digits entered so far, one per filled box in box order; its size is the index of the next
     * empty box.
     */
    private ArrayList<String> result;

    private void initListener() {
        for (int i = 0; i < mListEdit.size(); i++) {
            final EditText editText = mListEdit.get(i);
            final int finalI = i;
            // Index of the previous box, held at 0 for the first box: box 0 gives 0 and box 3
            // gives 2.
            final int i1 = i - 1 < 0 ? 0 : i - 1;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    // Keeps the cursor after the box's text.
                    editText.setSelection(s.toString().length());
                    // An emptied box removes the entry at its own index and sends focus back one
                    // box. This relies on boxes being cleared from the last filled one, as the
                    // keypad delete does. Nothing is removed when result is already empty, as
                    // during clearResult.
                    if (TextUtils.isEmpty(s)) {
                        if (result.size() != 0) {
                            result.remove(finalI);
                            EditText editText1 = mListEdit.get(i1);
                            editText1.setFocusable(true);
                            editText1.setFocusableInTouchMode(true);
                            editText1.requestFocus();
                            if (inputCallBack != null){
                                StringBuffer stringBuffer = new StringBuffer();
                                for (String str : result) {
                                    stringBuffer.append(str);
                                }
                                inputCallBack.onInputChange(stringBuffer.toString());
                            }
                        }
                        return;
                    }
                    // A non-empty box appends its text. With 4 boxes and two digits already
                    // entered, the third digit makes the size 3, so focus moves to index 3, the
                    // fourth box.
                    result.add(s.toString());
                    if (result.size() <= mCount) {
                        if (result.size() < mCount) {
                            EditText editText1 = mListEdit.get(result.size());
                            editText1.setFocusable(true);
                            editText1.setFocusableInTouchMode(true);
                            editText1.requestFocus();
                        } else {
                            // When the last box fills, every box is made unfocusable and then only
                            // the last one is made focusable again, so focus settles there.
                            for (EditText editText1 : mListEdit) {
                                editText1.setFocusable(false);
                                editText1.setFocusableInTouchMode(false);
                                editText1.requestFocus();
                            }
                            mListEdit.get(mListEdit.size() - 1).setFocusable(true);
                            mListEdit.get(mListEdit.size() - 1).setFocusableInTouchMode(true);
                            mListEdit.get(mListEdit.size() - 1).requestFocus();
                        }
                    }
                    if (inputCallBack != null){
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String str : result) {
                            stringBuffer.append(str);
                        }
                        // onInputFinish fires only when the count is exactly mCount; every other
                        // change reports the partial string through onInputChange.
                        if (result.size() == mCount) {
                            inputCallBack.onInputFinish(stringBuffer.toString());
                        } else {
                            inputCallBack.onInputChange(stringBuffer.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout measures first, and a spec size is kept only in EXACTLY mode. For example,
        // an exact 300 px width stays 300, while an AT_MOST height keeps the height that super
        // measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取测量布局的宽高值
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : getMeasuredWidth(), heightMode == MeasureSpec.EXACTLY ? heightSize : getMeasuredHeight());
    }

    int widthSize, heightSize;

    /**
     * Installs the receiver that turns keypad input into box text, and the watchers then update
     * result. The content "-1" clears the last filled box at index result.size()-1 and does
     * nothing when no digit is entered. Any other content goes into the next empty box and is
     * dropped once all mCount boxes are filled.
     */
    public void setInputMethodView(PwdInputMethodView pwdInputMethodView) {
        this.mPwdInputMethodView = pwdInputMethodView;
        this.mPwdInputMethodView.setInputReceiver(new PwdInputMethodView.InputReceiver() {
            @Override
            public void receive(String content) {
                if (content.equals("-1")){
                    if (!result.isEmpty()){
                        mListEdit.get(result.size() - 1).setText("");
                    }
                    return;
                }
                if (result.size() < mCount) {
                    mListEdit.get(result.size()).setText(content);
                }
            }
        });
    }

    void ensureFinishInput() {
        // The boxes are emptied with result first (clearResult), so the watchers remove nothing;
        // setting each digit again appends it to result in box order.
        List<String> digits = new ArrayList<>(result);
        clearResult();
        for (int i = 0; i < mListEdit.size(); i++) {
            EditText editText = mListEdit.get(i);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.requestFocus();
            if (i < digits.size()) {
                editText.setText(digits.get(i));
            }
            // The first empty box becomes the focus target, so with two digits entered that is
            // index 2. When all boxes are filled, the watcher's full-input branch leaves the last
            // box focusable instead. Setting the digits again also reports each one through the
            // callback.
            if (i == digits.size()) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * result is emptied before the boxes, so each watcher sees an empty list and neither removes
     * an entry nor calls back. Only box 0 stays focusable, so it is the one that can take focus.
     */
    public void clearResult() {
        result.clear();
        int i =0;
        for (EditText editText : mListEdit) {
            editText.setText("");
            editText.setFocusableInTouchMode(i == 0);
            editText.setFocusable( i == 0);
            editText.requestFocus();
            i++;
        }
    }
}
