/*
 * Callback that receives a download's name and its URL.
 */
package cpic.zhiyutong.com.listener;

public interface OnFileDownloadListener {

  void onFileDownload(String downName, String downUrl);
}
