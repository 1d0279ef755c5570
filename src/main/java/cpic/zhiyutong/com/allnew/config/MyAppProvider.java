/*
 * Extends FileProvider without overriding anything, so it behaves exactly like the library class.
 */
package cpic.zhiyutong.com.allnew.config;

import android.support.v4.content.FileProvider;

public class MyAppProvider extends FileProvider {
}
