/*
 * Draws a four-character image captcha and remembers its text in the shared instance. getCode must
 * be read after the createBitmap call whose image the user sees, because each new createBitmap
 * replaces the stored code. Characters come from CHARS, and colours, skew, boldness and positions
 * all come from the one Random held by the singleton.
 */
package cpic.zhiyutong.com.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本地图片验证码：createBitmap生成带随机字符的图片，getCode取最近一次生成的字符用于比对
 */
public class VCodeUtils {

    /**
     * Holds 55 characters: the digits 2 to 9, plus the letters without lowercase i, l, o and
     * uppercase I, O. That gives 55^4 = 9,150,625 possible codes.
     */
    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 3;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 50;

    private static VCodeUtils vCodeUtils;
    private final Random random = new Random();
    private String code;

    public static VCodeUtils getInstance() {
        if (vCodeUtils == null) {
            vCodeUtils = new VCodeUtils();
        }
        return vCodeUtils;
    }

    /**
     * 生成新的验证码图片，同时更新getCode的返回值
     */
    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(FONT_SIZE);
        // Each character gets a 40px slot (200 / 5), with x = 20 + 40*i + 0..19. The fourth
        // character therefore starts between 140 and 159.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            int x = step / 2 + step * i + random.nextInt(step / 2);
            // Baseline y = 40 + 16 + 0..15 - 8, so 48 to 63 in the 80px-high image. Skew is one of
            // -0.5 to 0.5 in steps of 0.1.
            int y = HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(HEIGHT / 5) - HEIGHT / 10;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        paint.setFakeBoldText(false);
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * 最近一次生成的验证码，未生成过为null
     */
    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            buffer.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return buffer.toString();
    }

    private int randomColor() {
        // Each channel is 0 to 159, always darker than the 238 grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
