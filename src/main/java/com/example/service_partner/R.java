package com.example.service_partner;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int btn_bg = 2131165306;
        public static int circle_bg = 2131165315;
        public static int circle_border = 2131165316;
        public static int form_card_bg = 2131165341;
        public static int ic_about = 2131165344;
        public static int ic_appointment = 2131165345;
        public static int ic_calendar = 2131165347;
        public static int ic_category = 2131165354;
        public static int ic_complete = 2131165357;
        public static int ic_edit = 2131165358;
        public static int ic_email = 2131165359;
        public static int ic_home = 2131165360;
        public static int ic_launcher_background = 2131165362;
        public static int ic_launcher_foreground = 2131165363;
        public static int ic_location = 2131165364;
        public static int ic_lock = 2131165365;
        public static int ic_logout = 2131165366;
        public static int ic_ongoing = 2131165374;
        public static int ic_pending = 2131165375;
        public static int ic_person = 2131165376;
        public static int ic_phone = 2131165377;
        public static int ic_privacy = 2131165378;
        public static int ic_profile = 2131165379;
        public static int ic_schedule = 2131165380;
        public static int ic_service = 2131165382;
        public static int ic_support = 2131165383;
        public static int ic_terms = 2131165384;
        public static int ic_user = 2131165385;
        public static int ic_wallet = 2131165386;
        public static int img = 2131165387;
        public static int img_1 = 2131165388;
        public static int radio_background = 2131165463;
        public static int rounded_card = 2131165464;
        public static int rounded_card_bg = 2131165465;
        public static int rounded_edittext = 2131165466;
        public static int rounded_radio_bg = 2131165467;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottom_navigation = 2131230819;
        public static int btnAddMoney = 2131230824;
        public static int btnAddService = 2131230825;
        public static int btnCall = 2131230826;
        public static int btnContinue = 2131230827;
        public static int btnLogin = 2131230828;
        public static int btnNext = 2131230829;
        public static int btnSave = 2131230830;
        public static int btnSaveCategory = 2131230831;
        public static int btnSaveSchedule = 2131230832;
        public static int btnSaveService = 2131230833;
        public static int btnSelectImage = 2131230834;
        public static int btnSubmit = 2131230835;
        public static int btnSubmitLocation = 2131230836;
        public static int btnUpdate = 2131230837;
        public static int btnWhatsApp = 2131230838;
        public static int btnWithdraw = 2131230839;
        public static int cbOff = 2131230845;
        public static int divider = 2131230901;
        public static int etAddress = 2131230925;
        public static int etCategoryName = 2131230926;
        public static int etCity = 2131230927;
        public static int etClose = 2131230928;
        public static int etConfirmPassword = 2131230929;
        public static int etDob = 2131230930;
        public static int etEmail = 2131230931;
        public static int etName = 2131230932;
        public static int etOpen = 2131230933;
        public static int etPassword = 2131230934;
        public static int etPhone = 2131230935;
        public static int etServiceName = 2131230936;
        public static int etServicePrice = 2131230937;
        public static int etServiceTime = 2131230938;
        public static int fragment_container = 2131230956;
        public static int imgCategory = 2131230985;
        public static int imgProfile = 2131230986;
        public static int ivCategoryImage = 2131230995;
        public static int ivLogo = 2131230996;
        public static int ivProfile = 2131230997;
        public static int ivUserImage = 2131230998;
        public static int llAboutUs = 2131231013;
        public static int llAddCategory = 2131231014;
        public static int llAddSchedule = 2131231015;
        public static int llAddService = 2131231016;
        public static int llEditProfile = 2131231017;
        public static int llLogout = 2131231018;
        public static int llPrivacyPolicy = 2131231019;
        public static int llScheduleContainer = 2131231020;
        public static int llSupport = 2131231021;
        public static int llTnC = 2131231022;
        public static int main = 2131231024;
        public static int map = 2131231025;
        public static int nav_appointment = 2131231085;
        public static int nav_home = 2131231086;
        public static int nav_profile = 2131231087;
        public static int nav_wallet = 2131231088;
        public static int page_1 = 2131231128;
        public static int page_2 = 2131231129;
        public static int page_4 = 2131231130;
        public static int page_5 = 2131231131;
        public static int radioGroupGender = 2131231149;
        public static int rbFemale = 2131231151;
        public static int rbMale = 2131231152;
        public static int rbUnisex = 2131231153;
        public static int recyclerCategories = 2131231156;
        public static int recyclerServices = 2131231157;
        public static int recyclerView = 2131231158;
        public static int rvAppointments = 2131231167;
        public static int rvSchedule = 2131231168;
        public static int rvServices = 2131231169;
        public static int swOff = 2131231232;
        public static int toolbar = 2131231269;
        public static int tvAddress = 2131231284;
        public static int tvBonus = 2131231285;
        public static int tvCategoryName = 2131231286;
        public static int tvClose = 2131231287;
        public static int tvDateTime = 2131231288;
        public static int tvDay = 2131231289;
        public static int tvDeposited = 2131231290;
        public static int tvEmail = 2131231291;
        public static int tvHeading = 2131231292;
        public static int tvHelpLine = 2131231293;
        public static int tvName = 2131231294;
        public static int tvOpen = 2131231295;
        public static int tvPhone = 2131231296;
        public static int tvSelect = 2131231297;
        public static int tvSelectedLocation = 2131231298;
        public static int tvServiceName = 2131231299;
        public static int tvServicePrice = 2131231300;
        public static int tvServiceTime = 2131231301;
        public static int tvSignup = 2131231302;
        public static int tvTitle = 2131231303;
        public static int tvTotalBalance = 2131231304;
        public static int tvWinning = 2131231305;
        public static int whatsappContact = 2131231323;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_schedule = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_select_location = 2131427358;
        public static int activity_service_price = 2131427359;
        public static int activity_splash = 2131427360;
        public static int activity_user_details = 2131427361;
        public static int activity_working_hours = 2131427362;
        public static int add_services = 2131427363;
        public static int addcategory = 2131427364;
        public static int bottomsheet_help = 2131427365;
        public static int dashboard = 2131427367;
        public static int editprofile = 2131427383;
        public static int fragment_appointment = 2131427384;
        public static int item_appointment = 2131427387;
        public static int item_category = 2131427388;
        public static int item_day_schedule = 2131427389;
        public static int item_salon = 2131427390;
        public static int item_service = 2131427391;
        public static int profile = 2131427449;
        public static int register = 2131427450;
        public static int select_services = 2131427454;
        public static int select_time = 2131427455;
        public static int service_type = 2131427456;
        public static int set_service_amount = 2131427457;
        public static int wallet = 2131427459;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;
        public static int bottom_navigation = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int accept = 2131755035;
        public static int address = 2131755036;
        public static int api_key = 2131755038;
        public static int app_name = 2131755039;
        public static int call_customer = 2131755047;
        public static int city = 2131755058;
        public static int code = 2131755060;
        public static int complete = 2131755079;
        public static int cuntinue = 2131755080;
        public static int customer_location = 2131755081;
        public static int email = 2131755082;
        public static int expense = 2131755085;
        public static int forgrot = 2131755089;
        public static int help_support = 2131755090;
        public static int income = 2131755093;
        public static int label_1 = 2131755095;
        public static int label_2 = 2131755096;
        public static int label_3 = 2131755097;
        public static int label_5 = 2131755098;
        public static int listaddon = 2131755099;
        public static int login = 2131755100;
        public static int logout = 2131755101;
        public static int logoutmessege = 2131755102;
        public static int mobile = 2131755141;
        public static int name = 2131755204;
        public static int no_record = 2131755205;
        public static int password = 2131755206;
        public static int register = 2131755212;
        public static int search = 2131755213;
        public static int see_on_map = 2131755218;
        public static int select_services_price = 2131755219;
        public static int select_setvice = 2131755220;
        public static int string_label_4 = 2131755224;
        public static int submit = 2131755225;
        public static int submit_go_dashboard = 2131755226;
        public static int terms_conditions = 2131755227;
        public static int transections = 2131755228;
        public static int update = 2131755229;
        public static int what_work_you_do = 2131755230;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Service_partner = 2131820664;
        public static int Theme_Service_partner = 2131821175;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int btn_color = 2131034152;
        public static int dark_gray = 2131034172;
        public static int hint_color = 2131034221;
        public static int light_gray = 2131034222;
        public static int medium_gray = 2131034822;
        public static int white = 2131034902;
        public static int white_background = 2131034903;

        private color() {
        }
    }
}
