package salam.dev.smsblocker;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add_icon=0x7f020000;
        public static final int app_bg=0x7f020001;
        public static final int app_icon=0x7f020002;
        public static final int blocked_icon=0x7f020003;
        public static final int delete_icon=0x7f020004;
        public static final int help_icon=0x7f020005;
        public static final int ic_launcher=0x7f020006;
    }
    public static final class id {
        public static final int add=0x7f070004;
        public static final int btn_about=0x7f070001;
        public static final int btn_help=0x7f070000;
        public static final int delete=0x7f070005;
        public static final int edit_txt=0x7f070003;
        public static final int group=0x7f070002;
        public static final int menu_settings=0x7f070006;
    }
    public static final class layout {
        public static final int help_layout=0x7f030000;
        public static final int main_layout=0x7f030001;
        public static final int tabs_layout=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040002;
        public static final int hello=0x7f040000;
        public static final int hintTxtItem=0x7f040003;
        public static final int lblBtnAdd=0x7f040004;
        public static final int lblBtnDel=0x7f040006;
        public static final int menu_settings=0x7f040001;
        public static final int txtEmpty=0x7f040005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
