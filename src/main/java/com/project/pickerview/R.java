package com.project.pickerview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static int popup_hiden = 0x7f040008;
        public static int popup_show = 0x7f040009;
    }
    public static final class attr {
        /**
         * The color of the dividing line between the selected item of picker wheels and its surrounding text.
         */
        public static int pickerview_dividerColor = 0x7f01000e;
        /**
         * The layout direction of the picker wheels.
         */
        public static int pickerview_gravity = 0x7f01000a;
        /**
         * The color of selected item text.
         */
        public static int pickerview_textColorCenter = 0x7f01000d;
        /**
         * The color of outside text other than the selected item.
         */
        public static int pickerview_textColorOut = 0x7f01000c;
        /**
         * The text size of the picker wheel items.
         */
        public static int pickerview_textSize = 0x7f01000b;
    }
    public static final class bool {
        public static int pickerview_customTextSize = 0x7f060000;
    }
    public static final class color {
        public static int bgColor_overlay = 0x7f070007;
        public static int black = 0x7f070009;
        public static int blue = 0x7f07000b;
        public static int blue_dark = 0x7f07000c;
        public static int gray = 0x7f07000e;
        public static int green = 0x7f07000d;
        public static int line_color = 0x7f07000f;
        public static int pickerview_bg_topbar = 0x7f070002;
        public static int pickerview_timebtn_nor = 0x7f070000;
        public static int pickerview_timebtn_pre = 0x7f070001;
        public static int pickerview_topbar_title = 0x7f070003;
        public static int pickerview_wheelview_textcolor_center = 0x7f070005;
        public static int pickerview_wheelview_textcolor_divider = 0x7f070006;
        public static int pickerview_wheelview_textcolor_out = 0x7f070004;
        public static int red = 0x7f07000a;
        public static int transparent = 0x7f070010;
        public static int transparent_half = 0x7f070011;
        public static int white = 0x7f070008;
    }
    public static final class dimen {
        public static int pickerview_textsize = 0x7f080000;
    }
    public static final class id {
        public static int center = 0x7f0b0000;
        public static int layout_content = 0x7f0b00d4;
        public static int layout_setting = 0x7f0b02f7;
        public static int left = 0x7f0b0001;
        public static int right = 0x7f0b0002;
        public static int textView_cancel = 0x7f0b02f8;
        public static int textView_sure = 0x7f0b02f9;
        public static int wheelView = 0x7f0b032f;
        public static int wheelView_city = 0x7f0b02fd;
        public static int wheelView_day = 0x7f0b0301;
        public static int wheelView_district = 0x7f0b02fe;
        public static int wheelView_hour = 0x7f0b0330;
        public static int wheelView_minute = 0x7f0b0331;
        public static int wheelView_month = 0x7f0b0300;
        public static int wheelView_province = 0x7f0b02fc;
        public static int wheelView_year = 0x7f0b02ff;
    }
    public static final class layout {
        public static int layout_city_pickview = 0x7f030084;
        public static int layout_date_pickview = 0x7f030085;
        public static int layout_simple_pickview = 0x7f03009a;
        public static int layout_time_pickview = 0x7f03009b;
    }
    public static final class string {
        public static int all_cancel = 0x7f050007;
        public static int all_day = 0x7f05000a;
        public static int all_month = 0x7f050009;
        public static int all_sure = 0x7f050006;
        public static int all_year = 0x7f050008;
        public static int app_name = 0x7f050000;
    }
    public static final class style {
        public static int popwindow_anim_style = 0x7f090000;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a pickerview.
         */
        public static final int[] pickerview = {
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e
        };
        public static int pickerview_pickerview_dividerColor = 4;
        public static int pickerview_pickerview_gravity = 0;
        public static int pickerview_pickerview_textColorCenter = 3;
        public static int pickerview_pickerview_textColorOut = 2;
        public static int pickerview_pickerview_textSize = 1;
    }
}
