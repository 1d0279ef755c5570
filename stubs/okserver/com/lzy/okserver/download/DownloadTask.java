// Stand-in for OkServer (com.lzy.okserver, not served by any registry): the app only declares fields of
// this type (MainActivity, LoginFm) and never starts a task, so no member is needed.
package com.lzy.okserver.download;

public class DownloadTask {
}
