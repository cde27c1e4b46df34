// Stand-in for the Tiny image compression library (com.zxy.tiny), written from the app's calls.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile);
}
