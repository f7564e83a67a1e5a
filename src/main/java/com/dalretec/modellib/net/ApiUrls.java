package com.dalretec.modellib.net;

import com.dalretec.modellib.util.TextUtil;

public class ApiUrls {

    private static boolean enabled;
    /**
     * When set, HeaderInterceptor sends requests over http to port 1280 and leaves bodies undecoded.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static final String HOST_NAME = "api.service.example";
    private static String configValue = TextUtil.getConfig();
    public static String HOST = "api.service.example";

    public static final String SYS_INIT = String.format("https://%s/sys/init.php", HOST_NAME);
    public static final String SYS_INIT_ABC = String.format("https://%s/sys/init/abc.php", HOST_NAME);
    public static final String SYS_GET_NEW = String.format("https://%s/sys/ext/get_new.php", HOST_NAME);

    /**
     * 用户相关
     */
    public static final String USER_QUICK_LOGIN = String.format("https://%s/user/quicklogin.php", HOST_NAME);//    快速登陆
    public static final String USER_OPENID_LOGIN = String.format("https://%s/user/openid_login.php", HOST_NAME);
    public static final String USER_VERIFY_CODE = String.format("https://%s/user/verifycode.php", HOST_NAME);
    public static final String USER_REGISTER = String.format("https://%s/user/register.php", HOST_NAME);    //    注册
    public static final String USER_LOGIN = String.format("https://%s/user/login.php", HOST_NAME);//    登陆
    public static final String USER_UPLOAD = String.format("https://%s/user/upload.php", HOST_NAME);
    public static final String USER_UPLOAD_IMAGE_VIDEO = String.format("https://%s/user/upload/image_video.php", HOST_NAME);
    public static final String USER_UPDATE = String.format("https://%s/user/update.php", HOST_NAME);//    更新用户信息
    public static final String USER_VIEW_INFO = String.format("https://%s/user/viewinfo.php", HOST_NAME);//    用户信息展示
    public static final String USER_BANNER = String.format("https://%s/user/banner.php", HOST_NAME);//    获取banner图
    public static final String USER_ADD_FOLLOW = String.format("https://%s/user/addfollow.php", HOST_NAME);//    加关注
    public static final String USER_DEL_FOLLOW = String.format("https://%s/user/delfollow.php", HOST_NAME);//    删关注
    public static final String USER_GUARD_QUERY = String.format("https://%s/user/guardquery.php", HOST_NAME);
    public static final String USER_GET_RED_PACKET = String.format("https://%s/user/getredpacket.php", HOST_NAME);//    获得红包列表
    public static final String USER_PUT_PACKETS = String.format("https://%s/user/putpackets.php", HOST_NAME);
    public static final String USER_OPEN_PACKET = String.format("https://%s/user/getredpacket/openpacket.php", HOST_NAME);
    public static final String USER_FOLLOW_LIST_JSON = String.format("https://%s/user/followlist/json.php", HOST_NAME);
    public static final String USER_UPLOAD_ERR_LOG = String.format("https://%s/user/upload/err_log.php", HOST_NAME);
    public static final String USER_DATING_RESET_PASSWD = String.format("https://%s/user/dating_login/reset_passwd.php", HOST_NAME);
    public static final String USER_PACKET_DETAILS = String.format("https://%s/user/getredpacket/getpacketdetails.php", HOST_NAME);//    红包详情
    public static final String USER_DATING_ALBUM_PHOTO_SET = String.format("https://%s/user/dating_album_photo/set.php", HOST_NAME);
    public static final String USER_DATING_UPLOAD = String.format("https://%s/user/dating_upload.php", HOST_NAME);
    //注销登录
    public static final String USER_LOGIN_LOGOUT = String.format("https://%s/user/login/logout", HOST_NAME);


    /********************** 视频文件相关 ********************************/
    public static final String VIDEO_CDR = String.format("https://%s/video/cdr.php", HOST_NAME);        //cdr
    public static final String VIDEO_STREAM = String.format("https://%s/video/stream.php", HOST_NAME);
    public static final String VIDEO_VERIFY = String.format("https://%s/video/videoverify.php", HOST_NAME);
    public static final String VIDEO_JOIN = String.format("https://%s/video/join.php", HOST_NAME);
    public static final String VIDEO_JOIN_AUDIO = String.format("https://%s/video/joinaudio.php", HOST_NAME);
    public static final String VIDEO_SESSION = String.format("https://%s/video/session.php", HOST_NAME);
    public static final String VIDEO_SESSION_CDR_VERIFY = String.format("https://%s/video/session/cdr_verify.php", HOST_NAME);    //    cdr

    /********************** 约会 大厅  ***************************************/
    public static final String NEARBY_CHAT_REQUEST = String.format("https://%s/nearby/chatrequest.php", HOST_NAME);
    public static final String NEARBY_SEARCH = String.format("https://%s/nearby/search.php", HOST_NAME);
    public static final String NEARBY_SEARCH_INDEX_TOP = String.format("https://%s/nearby/search/index_top.php", HOST_NAME);
    public static final String NEARBY_FOLLOW_LIST = String.format("https://%s/nearby/followlist.php", HOST_NAME);
    public static final String NEARBY_FUNS = String.format("https://%s/nearby/funs.php", HOST_NAME);//    粉丝
    public static final String NEARBY_ADD_FOLLOW = String.format("https://%s/nearby/addfollow.php", HOST_NAME);    //    加关注
    public static final String NEARBY_DEL_FOLLOW = String.format("https://%s/nearby/delfollow.php", HOST_NAME);    //    删关注
    public static final String NEARBY_DEL_FUNS = String.format("https://%s/nearby/delfuns.php", HOST_NAME);//    删除粉丝
    public static final String NEARBY_REPORT = String.format("https://%s/nearby/report.php", HOST_NAME);//    举报
    public static final String NEARBY_BLOCKED = String.format("https://%s/nearby/blocked.php", HOST_NAME);// 黑名单列表
    public static final String NEARBY_UNBLOCK = String.format("https://%s/nearby/unblock.php", HOST_NAME);//    解除黑名单
    public static final String NEARBY_FULLSCREEN_AVATAR_NOT = String.format("https://%s/nearby/fullscreen/avatar_not.php", HOST_NAME);
    public static final String NEARBY_FULLSCREEN_SAY_HELLO = String.format("https://%s/nearby/fullscreen/say_hello.php", HOST_NAME);    //打招呼
    public static final String NEARBY_CHATROOM_SEND = String.format("https://%s/nearby/chatroom/send.php", HOST_NAME);
    public static final String NEARBY_CHATROOM_INIT = String.format("https://%s/nearby/chatroom/init.php", HOST_NAME);
    public static final String NEARBY_CHATROOM_ROOMS = String.format("https://%s/nearby/chatroom/rooms.php", HOST_NAME);
    public static final String NEARBY_FULLSCREEN = String.format("https://%s/nearby/fullscreen.php", HOST_NAME);
    public static final String NEARBY_USER_TASK_HELP = String.format("https://%s/nearby/user_task/help.php", HOST_NAME);
    public static final String USER_SIGN_RANK = String.format("https://%s/user/sign_rank.php", HOST_NAME);

    /********************** 充值相关  ************************/
    public static final String PAY_MY_ACCOUNT = String.format("https://%s/pay/myaccount.php", HOST_NAME);
    public static final String PAY_HISTORY = String.format("https://%s/pay/history.php", HOST_NAME);
    public static final String PAY_SHOP = String.format("https://%s/pay/shop.php", HOST_NAME);
    public static final String PAY_ORDER = String.format("https://%s/pay/order.php", HOST_NAME);
    public static final String PAY_NOTIFY = String.format("https://%s/pay/notify.php", HOST_NAME);
    public static final String PAY_WITHDRAW = String.format("https://%s/pay/withdraw.php", HOST_NAME);
    public static final String PAY_QUICK_LIST = String.format("https://%s/pay/quicklist.php", HOST_NAME);
    public static final String PAY_PREPAY_REQUEST = String.format("https://%s/pay/web_order/prepay_request.php",
            HOST_NAME);

    public static final String SETTING_GET = String.format("https://%s/setting/get.php", HOST_NAME);
    public static final String SETTING_SET = String.format("https://%s/setting/set.php", HOST_NAME);//    修改设置
    public static final String SETTING_VIDEO_FEE_RATE = String.format("https://%s/setting/videofeerate.php", HOST_NAME);
    public static final String SETTING_SET_VIDEO_FEE = String.format("https://%s/setting/setvideofee.php", HOST_NAME);//修改视频价格
    public static final String SETTING_AUDIO_FEE_RATE = String.format("https://%s/setting/audiofeerate.php", HOST_NAME);
    public static final String SETTING_SET_AUDIO_FEE = String.format("https://%s/setting/setaudiofee.php", HOST_NAME);
    public static final String SETTING_FEEDBACK = String.format("https://%s/setting/feedback.php", HOST_NAME);
    /**
     * 免打扰
     */
    public static final String SETTING_DISTURB = String.format("https://%s/setting/disturb.php", HOST_NAME);

    //礼物
    public static final String GIFT_SHOP = String.format("https://%s/gift/giftshop.php", HOST_NAME);
    public static final String GIFT_USER_GIFT = String.format("https://%s/gift/usergift.php", HOST_NAME);
    public static final String GIFT_GET_GIFTS = String.format("https://%s/gift/giftshop/getGifts.php", HOST_NAME);
    public static final String BKDM_URL = String.format("http://%s/bkdm.php", ApiUrls.IP_ADDRESS);
    public static final String PAY_SHARE = String.format("https://%s/pay/share.php", HOST_NAME);
    public static final String PAY_SHARE_DESCRIPTION = String.format("https://%s/pay/share/description.php", HOST_NAME);    //    分享说明

    public static final String PAY_INCOME = String.format("https://%s/pay/income.php", HOST_NAME);//    收益统计
    public static final String SETTING_SET_PRIVACY = String.format("https://%s/setting/setprivacy.php", HOST_NAME);
    public static final String USER_GUARD_HELP = String.format("https://%s/user/guardhelp.php", HOST_NAME);
    public static final String USER_GUARD_DETAIL = String.format("https://%s/user/guarddetail.php?userid=", HOST_NAME);
    public static final String USER_FUNS_LIST = String.format("https://%s/user/funslist.php", HOST_NAME);
    public static final String USER_FOLLOW_LIST = String.format("https://%s/user/followlist.php", HOST_NAME);


    public static final String USER_FOLLOW_VIEW_LIST = String.format("https://%s/user/followlist/viewlist.php",
            HOST_NAME);



    public static final String USER_MEILI_DESC = String.format("https://%s/user/meili_desc.php", HOST_NAME);//魅力值
    public static final String USER_CAIFU_DESC = String.format("https://%s/user/caifu_desc.php", HOST_NAME);//财富值
    public static final String USER_TOP_USERS = String.format("https://%s/user/topusers.php", HOST_NAME);
    public static final String SETTING_WEBWENCHAT_V2 = String.format("https://%s/setting/webwenchat_v2.php", HOST_NAME);
    public static final String USER_TOP_USERS_RANK = String.format("https://%s/user/topusers.php",
            HOST_NAME);

    // 动态
    public static final String BLOGS = String.format("https://%s/nearby/blogs.php", HOST_NAME);
    public static final String BLOGS_DETAIL = String.format("https://%s/nearby/blogs/detail.php", HOST_NAME);
    public static final String BLOGS_PRAISE = String.format("https://%s/nearby/blogs/praise.php", HOST_NAME);
    public static final String BLOGS_UPLOAD = String.format("https://%s/nearby/blogs/upload.php", HOST_NAME);
    public static final String BLOGS_ADD = String.format("https://%s/nearby/blogs/add.php", HOST_NAME);
    public static final String BLOGS_DELETE = String.format("https://%s/nearby/blogs/delete.php", HOST_NAME);
    public static final String BLOGS_UNLOCK = String.format("https://%s/nearby/blogs/unlock.php", HOST_NAME);
    public static final String BLOGS_COMMENTS = String.format("https://%s/nearby/blogs/comments.php", HOST_NAME);
    public static final String BLOGS_ADD_COMMENTS = String.format("https://%s/nearby/blogs/add_comments.php", HOST_NAME);
    public static final String BLOGS_NEW_COMMENTS = String.format("https://%s/nearby/blogs/new_comments.php", HOST_NAME);
    public static final String BLOGS_NEW_BLOGS = String.format("https://%s/nearby/blogs/new_blogs", HOST_NAME);

    public static final String PAY_VIP_SHOP = String.format("https://%s/pay/vipshop.php", HOST_NAME);
    public static final String USER_MY_GUARDIAN = String.format("https://%s/user/myguardian.php", HOST_NAME);
    public static final String USER_GUARD_LIST = String.format("https://%s/user/guardlist.php", HOST_NAME);
    public static final String HELP_POLICY = String.format("https://%s/help/policy.html", HOST_NAME);
    public static final String HELP_PRIVACY = String.format("https://%s/help/privacy.php", HOST_NAME);
    // 获取随机昵称
    public static final String USER_RAND_NAME = String.format("https://%s/user/rand/randName", HOST_NAME);
    // 黑名单列表
    public static final String USER_BLACKLIST = String.format("https://%s/user/blacklist.php", HOST_NAME);
    // 勋章信息
    public static final String USER_MEDALS = String.format("https://%s/user/medals.php", HOST_NAME);
    //忘记密码
    public static final String USER_RESET_PASSWD = String.format("https://%s/user/login/reset_passwd.php", HOST_NAME);
    //点击打招呼
    public static final String NEARBY_CLICK_SAY_HELLO = String.format("https://%s/nearby/fullscreen/click_say_hello",
            HOST_NAME);
    //用户注销
    public static final String USER_LOGOUT = String.format("https://%s/user/logout.php", HOST_NAME);
    public static final String NEARBY_REAL_NAME_AUTH = String.format("https://%s/nearby/live/realnameauth.php", HOST_NAME);
    //请求微信 接口
    public static final String WECHAT_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String WECHAT_REFRESH_TOKEN = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String WECHAT_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";
    public static final String VIDEO_CDR_TAGS = String.format("https://%s/video/cdr/tags.php", HOST_NAME);
    public static final String VIDEO_CDR_REVIEW = String.format("https://%s/video/cdr/review.php", HOST_NAME);
    public static final String USER_ACCOST_GREETINGS = String.format("https://%s/user/accost/greetings.php", HOST_NAME);
    public static final String NEARBY_CHAT_REQUEST_SEND = String.format("https://%s/nearby/chatrequest/send", HOST_NAME);
    public static final String USER_MY_GROWTH = String.format("https://%s/user/mygrowth.php", HOST_NAME);
    public static final String USER_SAY_HELLO_LIST = String.format("https://%s/user/accost/sayhello_list",
            HOST_NAME);
    public static final String USER_SAY_HELLO_DELETE = String.format("https://%s/user/accost/sayhello_delete",
            HOST_NAME);
    public static final String USER_SAY_HELLO_ADD = String.format("https://%s/user/accost/sayhello_add", HOST_NAME);
    public static final String USER_NOTICE_TASK = String.format("https://%s/user/notice_task.php", HOST_NAME);
    public static final String NEARBY_DAILY_SHARE = String.format("https://%s/nearby/daily_share.php", HOST_NAME);
    public static final String USER_BACK_TRANSOM = String.format("https://%s/user/back_transom", HOST_NAME);
    public static final String NEARBY_SIGNED = String.format("https://%s/nearby/signed", HOST_NAME);
    //签到
    public static final String NEARBY_SIGN_IN = String.format("https://%s/nearby/signed/sign_in", HOST_NAME);
    public static final String HELP_MOLIAOXINGJI = String.format("https://%s/help/moliaoxingji.php", HOST_NAME);
    public static final String USER_RAND_SAY_HELLO = String.format("https://%s/user/rand_sayhello.php ", HOST_NAME);
    public static final String VIDEO_CDR_GET_TOKEN = String.format("https://%s/video/cdr/get_token", HOST_NAME);

    public static final String IP_ADDRESS = "203.0.113.10";
    public static final String BKDM_ENDPOINT = String.format("http://%s/bkdm.php", IP_ADDRESS);
}
