// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), written from the app's calls: WeChat is never installed, nothing is sent.
package com.tencent.mm.opensdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {
    public String transaction;
}
