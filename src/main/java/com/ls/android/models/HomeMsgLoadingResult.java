/*
 * Response model for the home screen's message content, marked @AutoGson, where homeMsgObj groups
 * four lists: start, pop-up, banner and notice items. The start, pop-up and banner item types
 * declare the same seven String properties, while the notice type has no imgUrl, width or height.
 * Width and height arrive as Strings and must be parsed before use as image sizes.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class HomeMsgLoadingResult {

    /**
     * Plain status fields; nothing here checks ret or whether homeMsgObj or any of its lists is
     * null.
     */
    public abstract int ret();
    public abstract String msg();
    public abstract HomeMsgObj homeMsgObj();

    @AutoGson
    public static abstract class HomeMsgObj {
        public abstract List<HomeLoadAdvImgListBean> startList();
        public abstract List<PopUpAdMapBean> popList();
        public abstract List<HomeAdvImgListBean> bannerList();
        public abstract List<HomeNoticeAdvImgListBean> noticeList();

        /**
         * Nested inside HomeMsgObj, whereas the other three item types sit at the outer class
         * level.
         */
        @AutoGson
        public static abstract class PopUpAdMapBean {

            public abstract String noticeId();
            public abstract String imgUrl();
            public abstract String noticeTitle();
            public abstract String contentUrl();
            public abstract String remark();
            public abstract String width();
            public abstract String height();
        }
    }

    @AutoGson
    public static abstract class HomeAdvImgListBean {
        public abstract String noticeId();
        public abstract String imgUrl();
        public abstract String noticeTitle();
        public abstract String contentUrl();
        public abstract String remark();
        public abstract String width();
        public abstract String height();
    }

    @AutoGson
    public static abstract class HomeLoadAdvImgListBean {

        public abstract String noticeId();
        public abstract String imgUrl();
        public abstract String noticeTitle();
        public abstract String contentUrl();
        public abstract String remark();
        public abstract String width();
        public abstract String height();
    }

    @AutoGson
    public static abstract class HomeNoticeAdvImgListBean {
        public abstract String noticeId();
        public abstract String noticeTitle();
        public abstract String contentUrl();
        public abstract String remark();
    }
}
