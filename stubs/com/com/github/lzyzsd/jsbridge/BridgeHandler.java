// Stand-in for the BridgeHandler of JsBridge (lzyzsd; this X5 fork lives in com.com.github.lzyzsd.jsbridge): handles a message the page sends to a named handler.
package com.com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
