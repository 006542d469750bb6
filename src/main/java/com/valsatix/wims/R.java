package com.valsatix.wims;

public final class R {
    public static final class array {
        public static final int sections=0x7f090000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int mapType=0x7f010002;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f040010;
        public static final int common_signin_btn_text_light=0x7f040011;
        public static final int error=0x7f04000f;
        public static final int green_dark=0x7f04000e;
        public static final int green_light=0x7f04000d;
        public static final int list_background=0x7f04000b;
        public static final int list_background_pressed=0x7f04000a;
        public static final int list_item_title=0x7f04000c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int archived_icon=0x7f020001;
        public static final int borrowed_icon=0x7f020002;
        public static final int calendar_icon=0x7f020003;
        public static final int common_signin_btn_icon_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_disabled_light=0x7f020008;
        public static final int common_signin_btn_icon_focus_dark=0x7f020009;
        public static final int common_signin_btn_icon_focus_light=0x7f02000a;
        public static final int common_signin_btn_icon_light=0x7f02000b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000c;
        public static final int common_signin_btn_icon_normal_light=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000f;
        public static final int common_signin_btn_text_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020013;
        public static final int common_signin_btn_text_disabled_light=0x7f020014;
        public static final int common_signin_btn_text_focus_dark=0x7f020015;
        public static final int common_signin_btn_text_focus_light=0x7f020016;
        public static final int common_signin_btn_text_light=0x7f020017;
        public static final int common_signin_btn_text_normal_dark=0x7f020018;
        public static final int common_signin_btn_text_normal_light=0x7f020019;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001a;
        public static final int common_signin_btn_text_pressed_light=0x7f02001b;
        public static final int delete_icon=0x7f02001c;
        public static final int edit_icon=0x7f02001d;
        public static final int home_icon=0x7f02001e;
        public static final int home_logo=0x7f02001f;
        public static final int ic_plusone_medium_off_client=0x7f020020;
        public static final int ic_plusone_small_off_client=0x7f020021;
        public static final int ic_plusone_standard_off_client=0x7f020022;
        public static final int ic_plusone_tall_off_client=0x7f020023;
        public static final int lent_icon=0x7f020024;
        public static final int new_icon=0x7f020025;
        public static final int person_icon=0x7f020026;
        public static final int save_icon=0x7f020027;
        public static final int wims_button=0x7f020028;
        public static final int wims_edittext_bg_error=0x7f020029;
        public static final int wims_edittext_bg_ok=0x7f02002a;
        public static final int wims_edittext_cursor=0x7f02002b;
        public static final int wims_rounded_edge=0x7f02002c;
    }
    public static final class id {
        public static final int activity_category=0x7f050005;
        public static final int archive=0x7f050020;
        public static final int archived_textview=0x7f050016;
        public static final int borrowed_button=0x7f050009;
        public static final int borrowed_textview=0x7f050015;
        public static final int category=0x7f050018;
        public static final int category_icon=0x7f050007;
        public static final int category_image=0x7f050017;
        public static final int category_label=0x7f050006;
        public static final int content_frame=0x7f050011;
        public static final int date=0x7f05001a;
        public static final int date_img=0x7f05000b;
        public static final int delete=0x7f05001e;
        public static final int drawer_layout=0x7f050010;
        public static final int edit_img=0x7f05000f;
        public static final int edit_item_created_at=0x7f050008;
        public static final int edit_item_name=0x7f05000e;
        public static final int edit_item_person=0x7f05000c;
        public static final int hybrid=0x7f050004;
        public static final int image=0x7f05001c;
        public static final int imageView1=0x7f050013;
        public static final int left_menu_list=0x7f050012;
        public static final int lent_button=0x7f05000a;
        public static final int lent_textview=0x7f050014;
        public static final int name=0x7f050019;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int number=0x7f05001d;
        public static final int person=0x7f05001b;
        public static final int person_img=0x7f05000d;
        public static final int satellite=0x7f050002;
        public static final int save=0x7f05001f;
        public static final int terrain=0x7f050003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int activity_category=0x7f030000;
        public static final int activity_edit_item=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int fragment_home=0x7f030003;
        public static final int fragment_list_item=0x7f030004;
        public static final int row_category=0x7f030005;
        public static final int row_item=0x7f030006;
        public static final int row_left_menu=0x7f030007;
    }
    public static final class menu {
        public static final int menu_archived_item=0x7f0b0000;
        public static final int menu_edit_item=0x7f0b0001;
        public static final int menu_new_item=0x7f0b0002;
    }
    public static final class string {
        public static final int ad_key=0x7f06001a;
        public static final int action_settings=0x7f06001c;
        public static final int alert=0x7f06003e;
        public static final int app_name=0x7f06001b;
        public static final int archive=0x7f060038;
        public static final int archive_message_borrowed=0x7f06003d;
        public static final int archive_message_lent=0x7f06003c;
        public static final int archived=0x7f06002a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int book=0x7f06003f;
        public static final int borrowed=0x7f060028;
        public static final int borrowed_to=0x7f060029;
        public static final int briefcase=0x7f060040;
        public static final int category=0x7f060031;
        public static final int cd=0x7f060041;
        public static final int checked=0x7f060042;
        public static final int cloth=0x7f060043;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int computer=0x7f060044;
        public static final int contact=0x7f060045;
        public static final int data=0x7f060046;
        public static final int date_format=0x7f060034;
        public static final int date_format_long_style=0x7f060035;
        public static final int date_placeholder=0x7f060033;
        public static final int date_validation_regexp=0x7f060036;
        public static final int device=0x7f060047;
        public static final int document=0x7f060048;
        public static final int favourite=0x7f06004a;
        public static final int home=0x7f06002c;
        public static final int home_archived_count=0x7f060024;
        public static final int home_borrowed_count=0x7f060023;
        public static final int home_lent_count=0x7f060022;
        public static final int hot=0x7f06004b;
        public static final int important=0x7f06004c;
        public static final int key=0x7f06004d;
        public static final int lent=0x7f060026;
        public static final int lent_to=0x7f060027;
        public static final int letter=0x7f06004e;
        public static final int lock=0x7f06004f;
        public static final int message_delete=0x7f06001f;
        public static final int miscalleous=0x7f060050;
        public static final int money=0x7f060049;
        public static final int movie=0x7f060051;
        public static final int music=0x7f060052;
        public static final int name_placeholder=0x7f060037;
        public static final int no=0x7f060021;
        public static final int no_category=0x7f06003a;
        public static final int object=0x7f060025;
        public static final int painting=0x7f060053;
        public static final int person_placeholder=0x7f060032;
        public static final int photo=0x7f060054;
        public static final int present=0x7f060055;
        public static final int restored=0x7f06002b;
        public static final int save=0x7f06003b;
        public static final int title_activity_borrowed=0x7f06002d;
        public static final int title_activity_category=0x7f060039;
        public static final int title_activity_edit_item=0x7f06002f;
        public static final int title_activity_fragment_home=0x7f060030;
        public static final int title_activity_item_list=0x7f06002e;
        public static final int title_activity_lent=0x7f06001d;
        public static final int title_delete=0x7f06001e;
        public static final int tools=0x7f060056;
        public static final int yes=0x7f060020;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int WimsButton=0x7f0a0002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={0x7f010000, 0x7f010001};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=1;
        public static final int[] MapAttrs={0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
