// Stand-in for the IM sign-in wrapper (a sign-in service, not rebuilt): sets and ends the IM
// identity that the TIM stand-in sends with.
package com.mm.qcloud.tlslib.service;

import com.tencent.TIMManager;

public class TlsBusiness {

    public static void login(String identifier) {
        TIMManager.getInstance().setLoginUser(identifier);
    }

    public static void logout(String identifier) {
        if (identifier != null && identifier.equals(TIMManager.getInstance().getLoginUser())) {
            TIMManager.getInstance().setLoginUser(null);
        }
    }
}
