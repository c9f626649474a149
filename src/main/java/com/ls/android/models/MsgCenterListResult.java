/*
 * Response model for the message-center list, where each Message is immutable and is built or
 * copied through the generated AutoParcel_MsgCenterListResult_Message constructor.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * 消息中心消息列表
 */

@AutoGson
public abstract class MsgCenterListResult {

    public abstract int ret();
    public abstract String msg();
    public abstract List<Message> msgList();

    @AutoGson
    public static abstract class Message {

        /**
         * Passes the ten arguments positionally, so their order must match the property
         * declaration order below.
         */
        public static Message create( String msgType, String imgUrl, long noticeId, String noticeTitle, String contentUrl, String remark, String readFlag, String sendTime, String width, String height) {
            return new AutoParcel_MsgCenterListResult_Message(msgType, imgUrl, noticeId, noticeTitle, contentUrl, remark, readFlag, sendTime, width, height);
        }

        public abstract String msgType();
        public abstract String imgUrl();
        public abstract long noticeId();
        public abstract String noticeTitle();
        public abstract String contentUrl();
        public abstract String remark();
        public abstract String readFlag();
        public abstract String sendTime();
        public abstract String width();
        public abstract String height();

        /**
         * Returns a new Message equal to this one except for readFlag. This instance is unchanged,
         * so the caller must put the returned copy in its place.
         */
        public Message read(String readFlag) {
            return new AutoParcel_MsgCenterListResult_Message(msgType(), imgUrl(), noticeId(), noticeTitle(), contentUrl(), remark(), readFlag, sendTime(), width(), height());
        }
    }
}
