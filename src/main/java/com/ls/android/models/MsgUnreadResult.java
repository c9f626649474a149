/*
 * Response model with a total unread count and per-type unread counts, all as Strings.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * 未读消息接口
 */

@AutoGson
public abstract class MsgUnreadResult {
    /**
     * ret : 1
     * msg : 业务请求成功
     * unReadCount : 1
     * msgList : [{"msgType":"0","unReadCount":1},{"msgType":"1","unReadCount":0},{"msgType":"2","unReadCount":0}]
     */

    public abstract int ret();
    public abstract String msg();
    public abstract String unReadCount();
    /**
     * The per-type counts are not summed here; the top-level unReadCount is taken as sent.
     */
    public abstract List<Message> msgList();


    @AutoGson
    public static abstract class Message {

        public abstract String msgType();
        public abstract String unReadCount();
    }
}
