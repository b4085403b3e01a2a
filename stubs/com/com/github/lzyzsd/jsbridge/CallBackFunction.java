// Stand-in for the CallBackFunction of JsBridge (lzyzsd; this X5 fork lives in com.com.github.lzyzsd.jsbridge): receives the answer to a bridge message.
package com.com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
