/*
 * Builds a conversation key from the logged-in uid and a peer uid, e.g. uid 7 and peer 42 give
 * "7_42", or returns an empty string when no user or uid 0 is logged in.
 */
package com.belvinex.shejiao.im;

import com.belvinex.shejiao.manager.UserSessionManager;

public class ConversationKeys {

    public static String sessionId(int recipientUid) {

        if (UserSessionManager.getInstance().getLoginModel() == null ||
                UserSessionManager.getInstance().getLoginModel().uid == 0) {
            return "";
        }

        return UserSessionManager.getInstance().getLoginModel().uid + "_" + recipientUid;
    }
}
