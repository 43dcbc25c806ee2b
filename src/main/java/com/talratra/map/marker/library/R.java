package com.talratra.map.marker.library;

/**
 * 自动生成 勿修改
 *
 */

public final class R {
    private R() {
    }

    public final static class mipmap {
        public static final int talratra_hot_point;

        static {
            talratra_hot_point = 2131558770;
        }

        private mipmap() {
        }
    }

    public final static class id {
        public static final int ll_real_layout;
        public static final int seatView;

        static {
            ll_real_layout = 2131296817;
            seatView = 2131297320;
        }

        private id() {
        }
    }

    public final static class layout {
        public static final int lib_info_window;

        static {
            lib_info_window = 2131493142;
        }

        private layout() {
        }
    }

    public final static class string {
        public static final int app_name = 2131689530;

        private string() {
        }
    }
}
