/*
 * Declares what a presenter may call on its screen: the context, the loading dialog, messages,
 * starting activities, and onNetResponse with the url, response code and request code.
 */
package cpic.zhiyutong.com.base;

import android.content.Context;
import android.content.Intent;

public interface IView {

    Context getContext();
    void hideLoadingDialog();
    void showLoadingDialog(String loading);
    void showMsg(String msg);
    void startActivity(Intent intent);


    void onNetResponse(String url, int responseCode, int requestCode);
}
