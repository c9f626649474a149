package com.netease.hearttouch.htrefreshrecyclerview;

public final class R {
    public static final class attr {
        public static final int htId = 0x7f0400cd;
        public static final int htOrientation = 0x7f0400ce;
    }
    public static final class dimen {
        public static final int default_arrow_height=0x7f070068;
        public static final int default_arrow_width=0x7f070069;
        public static final int default_height=0x7f07006a;
        public static final int default_padding=0x7f07006b;
        public static final int default_space=0x7f07006c;
        public static final int default_text_line_height=0x7f07006d;
        public static final int default_text_size=0x7f07006e;
        public static final int default_width=0x7f07006f;
    }
    public static final class drawable {
        public static final int ht_left_arrow_default=0x7f080087;
        public static final int ht_refresh_loading_default=0x7f080088;
        public static final int ht_right_arrow_default=0x7f080089;
        public static final int ht_up_arrow_default=0x7f08008a;
    }
    public static final class id {
        public static final int horizontal_left=0x7f090189;
        public static final int horizontal_right=0x7f09018a;
        public static final int iv_refresh_arrow=0x7f0901ad;
        public static final int liner_loading=0x7f0901c8;
        public static final int pb_loading=0x7f09029b;
        public static final int tv_loading=0x7f0903de;
        public static final int tv_no_more=0x7f0903e1;
        public static final int tv_refresh_status=0x7f0903e5;
        public static final int vertical_down=0x7f09040e;
        public static final int vertical_up=0x7f09040f;
    }
    public static final class layout {
        public static final int ht_view_horizontal_load_more_default=0x7f0b009c;
        public static final int ht_view_horizontal_refresh_default=0x7f0b009d;
        public static final int ht_view_vertical_load_more_default=0x7f0b009e;
        public static final int ht_view_vertical_refresh_default=0x7f0b009f;
    }
    public static final class mipmap {
        public static final int refresh_down_arrow_default=0x7f0d0070;
        public static final int refresh_loading_default=0x7f0d0071;
    }
    public static final class string {
        public static final int app_name=0x7f100023;
        public static final int load_more=0x7f1000ac;
        public static final int load_no_more=0x7f1000ad;
        public static final int pull_to_refresh=0x7f1000ec;
        public static final int refresh=0x7f1000fa;
        public static final int refresh_complete=0x7f1000fb;
        public static final int release_to_refresh=0x7f1000ff;
    }
    public static final class styleable {
        public static final int[] HTRefreshRecyclerView = {
            0x7f0400cd, 0x7f0400ce
        };
        public static final int HTRefreshRecyclerView_htId = 0;
        public static final int HTRefreshRecyclerView_htOrientation = 1;
    };
}
