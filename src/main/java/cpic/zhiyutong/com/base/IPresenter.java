/*
 * Declares how a screen asks for network work: doAction sends to a url with argument and header
 * maps tagged by requestCode, and onNetCusmterFinished reports the outcome with its response code
 * and any exception.
 */
package cpic.zhiyutong.com.base;

import java.util.Map;

public interface IPresenter {
    void doAction(String url, Map urlArg, Map heard, int requestCode);

    void doAction(String url, Map urlArg, Map heard, int requestCode, boolean isShowLoading);

    void doAction(String url, Map urlArg, Map heard, int requestCode, int total, boolean isShowLoading);

    void onNetCusmterFinished(String url, int requestCode, int responseCode, RuntimeException e);
}
