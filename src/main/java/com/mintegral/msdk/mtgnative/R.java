package com.mintegral.msdk.mtgnative;

/**
 * Auto-generated file containing resources defined in res folder.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int mintegral_video_common_alertview_bg = 2131034264;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2131034265;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2131034266;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2131034267;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2131034268;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2131034269;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2131034270;
        public static final int mintegral_video_common_alertview_content_textcolor = 2131034271;
        public static final int mintegral_video_common_alertview_title_textcolor = 2131034272;

        private color() {
        }
    }

    public static final class dimen {
        public static final int mintegral_video_common_alertview_bg_padding = 2131099835;
        public static final int mintegral_video_common_alertview_button_height = 2131099836;
        public static final int mintegral_video_common_alertview_button_margintop = 2131099837;
        public static final int mintegral_video_common_alertview_button_radius = 2131099838;
        public static final int mintegral_video_common_alertview_button_textsize = 2131099839;
        public static final int mintegral_video_common_alertview_button_width = 2131099840;
        public static final int mintegral_video_common_alertview_content_margintop = 2131099841;
        public static final int mintegral_video_common_alertview_content_size = 2131099842;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131099843;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 2131099844;
        public static final int mintegral_video_common_alertview_title_size = 2131099845;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mintegral_cm_alertview_bg = 2131165492;
        public static final int mintegral_cm_alertview_cancel_bg = 2131165493;
        public static final int mintegral_cm_alertview_cancel_bg_nor = 2131165494;
        public static final int mintegral_cm_alertview_cancel_bg_pressed = 2131165495;
        public static final int mintegral_cm_alertview_confirm_bg = 2131165496;
        public static final int mintegral_cm_alertview_confirm_bg_nor = 2131165497;
        public static final int mintegral_cm_alertview_confirm_bg_pressed = 2131165498;
        public static final int mintegral_cm_backward = 2131165499;
        public static final int mintegral_cm_backward_disabled = 2131165500;
        public static final int mintegral_cm_backward_nor = 2131165501;
        public static final int mintegral_cm_backward_selected = 2131165502;
        public static final int mintegral_cm_end_animation = 2131165503;
        public static final int mintegral_cm_exits = 2131165504;
        public static final int mintegral_cm_exits_nor = 2131165505;
        public static final int mintegral_cm_exits_selected = 2131165506;
        public static final int mintegral_cm_forward = 2131165507;
        public static final int mintegral_cm_forward_disabled = 2131165508;
        public static final int mintegral_cm_forward_nor = 2131165509;
        public static final int mintegral_cm_forward_selected = 2131165510;
        public static final int mintegral_cm_head = 2131165511;
        public static final int mintegral_cm_highlight = 2131165512;
        public static final int mintegral_cm_progress = 2131165513;
        public static final int mintegral_cm_refresh = 2131165514;
        public static final int mintegral_cm_refresh_nor = 2131165515;
        public static final int mintegral_cm_refresh_selected = 2131165516;
        public static final int mintegral_cm_tail = 2131165517;
        public static final int mintegral_native_bg_loading_camera = 2131165523;

        private drawable() {
        }
    }

    public static final class id {
        public static final int mintegral_video_common_alertview_cancel_button = 2131231285;
        public static final int mintegral_video_common_alertview_confirm_button = 2131231286;
        public static final int mintegral_video_common_alertview_contentview = 2131231287;
        public static final int mintegral_video_common_alertview_titleview = 2131231288;

        private id() {
        }
    }

    public static final class layout {
        public static final int mintegral_cm_alertview = 2131427472;


        private layout() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131689480;
        public static final int MintegralAppTheme = 2131689678;

        private style() {
        }
    }

    public static final class xml {
        public static final int mtg_provider_paths = 2131820562;
        public static final int network_security_config = 2131820563;

        private xml() {
        }
    }
}
