package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int fastScrollEnabled = 0x7f0401ab;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0401ac;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0401ad;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0401ae;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0401af;
        public static final int layoutManager = 0x7f040241;
        public static final int recyclerViewStyle = 0x7f040362;
        public static final int reverseLayout = 0x7f040368;
        public static final int spanCount = 0x7f0403b3;
        public static final int stackFromEnd = 0x7f0403bf;
    }

    public static final class dimen {
        private dimen() {}

        // aapt resource value: 0x7f070090
        public static final int fastscroll_default_thickness = 0x7f070090;

        // aapt resource value: 0x7f070091
        public static final int fastscroll_margin = 0x7f070091;

        // aapt resource value: 0x7f070092
        public static final int fastscroll_minimum_range = 0x7f070092;

        // aapt resource value: 0x7f07009a
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07009a;

        // aapt resource value: 0x7f07009b
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07009b;

        // aapt resource value: 0x7f07009c
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07009c;
    }

    public static final class id {
        private id() {}

        // aapt resource value: 0x7f0a00ff
        public static final int item_touch_helper_previous_elevation = 0x7f0a00ff;
    }

    public static final class styleable {
        private styleable() {}

        // aapt resource value: [0x010100c4,0x010100eb,0x010100f1,0x7f0401ab,0x7f0401ac,0x7f0401ad,0x7f0401ae,0x7f0401af,0x7f040241,0x7f040368,0x7f0403b3,0x7f0403bf]
        public static final int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401ab, 0x7f0401ac,
            0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f040241, 0x7f040368,
            0x7f0403b3, 0x7f0403bf
        };

        // aapt resource value: 1
        public static final int RecyclerView_android_clipToPadding = 1;

        // aapt resource value: 2
        public static final int RecyclerView_android_descendantFocusability = 2;

        // aapt resource value: 0
        public static final int RecyclerView_android_orientation = 0;

        // aapt resource value: 3
        public static final int RecyclerView_fastScrollEnabled = 3;

        // aapt resource value: 4
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        // aapt resource value: 5
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        // aapt resource value: 6
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        // aapt resource value: 7
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        // aapt resource value: 8
        public static final int RecyclerView_layoutManager = 8;

        // aapt resource value: 9
        public static final int RecyclerView_reverseLayout = 9;

        // aapt resource value: 10
        public static final int RecyclerView_spanCount = 10;

        // aapt resource value: 11
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
