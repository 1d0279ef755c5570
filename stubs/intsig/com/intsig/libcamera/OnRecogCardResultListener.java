// Stand-in for the intsig card-scan camera SDK (com.intsig.libcamera, not served by any registry):
// told when the recognition engine cannot start.
package com.intsig.libcamera;

public interface OnRecogCardResultListener {
    void resultErrorCallBack(int errorCode);
}
