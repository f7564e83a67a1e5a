/*
 * Turns a Realm-managed model object into a detached plain copy by handing it to the helper
 * generated for its model class. createDetachedCopy reads the model class from the superclass of
 * the object's runtime class. It walks a fixed if/else-if chain of exact class comparisons and
 * forwards the object, a starting depth of 0, the caller's maxDepth and the caller's cache to the
 * matching helper's createDetachedCopy. The result is checked against the model class and returned
 * as the caller's type. An object whose model class is not in the chain ends in the exception that
 * the base mediator builds.
 */
package io.realm;

import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.AwardInfo;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.ExchangeRule;
import com.dalretec.modellib.data.model.FeeConfig;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendList;
import com.dalretec.modellib.data.model.FriendRequest;
import com.dalretec.modellib.data.model.GalleryImage;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Greetings;
import com.dalretec.modellib.data.model.GreetingsButton;
import com.dalretec.modellib.data.model.GreetingsConfig;
import com.dalretec.modellib.data.model.GuardInfo;
import com.dalretec.modellib.data.model.HomeTab;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InviteInfo;
import com.dalretec.modellib.data.model.KeyedCounter;
import com.dalretec.modellib.data.model.KeywordInfo;
import com.dalretec.modellib.data.model.LabelGroup;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.MsgList;
import com.dalretec.modellib.data.model.MsgSetting;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.MyDensity;
import com.dalretec.modellib.data.model.PayAccount;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.ProductList;
import com.dalretec.modellib.data.model.PronInfo;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.TitledItem;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserConfig;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Charm;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserInfo_Guardian;
import com.dalretec.modellib.data.model.UserInfo_Guardian_Icon;
import com.dalretec.modellib.data.model.UserInfo_Guardstat;
import com.dalretec.modellib.data.model.UserInfo_Live;
import com.dalretec.modellib.data.model.UserInfo_Tag;
import com.dalretec.modellib.data.model.UserInfo_Tuhao;
import com.dalretec.modellib.data.model.UserInfo_VipList;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.dynamic.DynamicPics;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.MsgExtra;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.SysMsgInfo;
import com.dalretec.modellib.data.model.msg.TeamMsgInfo;
import com.dalretec.modellib.data.model.msg.UserIdentity;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks the class as a Realm module for Realm's annotation processing. The class is
 * package-private, so code outside io.realm can reach it only through its RealmProxyMediator base
 * type.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Being static and final, one set is shared by every instance of the mediator, and the
     * reference cannot be reassigned after class initialization. Its element type, a Class of some
     * RealmModel subtype, is the same kind of value that createDetachedCopy compares against.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    // Dispatches to the generated proxy of the object's model class.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed Realm object is an instance of a generated proxy class that extends the model
        // class, so its superclass is the model class itself; for a proxy of UserInfo this yields
        // UserInfo.class. A null realmObject fails here with a NullPointerException before any
        // branch runs. The raw Class type makes clazz.cast return an unchecked value that the (E)
        // cast then accepts.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each test is Class.equals, which is identity between Class objects, so only an exact
        // match counts. An object whose superclass is a subclass of Album_Photo, rather than
        // Album_Photo itself, does not match this branch. The listed classes are distinct, so at
        // most one branch can match, and the order of the tests changes only how many comparisons
        // run, not which branch is taken.
        if (clazz.equals(Album_Photo.class)) {
            // The object goes in with 0 as the starting depth, while maxDepth and cache pass
            // through unchanged, so the depth limit and the map of objects already copied in this
            // call are the caller's. clazz.cast checks at run time that the result is an
            // Album_Photo and throws ClassCastException if it is not. The (E) cast is unchecked
            // and relies on E being the model class of the object passed in.
            return (E) clazz.cast(com_dalretec_modellib_data_model_Album_PhotoRealmProxy.createDetachedCopy((Album_Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AwardInfo.class)) {
            // The downcast to AwardInfo cannot fail in this branch, because clazz equals
            // AwardInfo.class and is the superclass of the object's class, so the object is an
            // AwardInfo. The cast only selects the parameter type of the call.
            return (E) clazz.cast(dq.createDetachedCopy((AwardInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerInfo.class)) {
            return (E) clazz.cast(ds.createDetachedCopy((BannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.createDetachedCopy((ChatRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigInfo.class)) {
            return (E) clazz.cast(ec.createDetachedCopy((ConfigInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // Classes from the dynamic subpackage sit in the same chain as the others. Equality of
            // Class objects compares the exact loaded class, so two models with the same simple
            // name in different packages would still reach separate branches.
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.createDetachedCopy((DynamicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicPics.class)) {
            // Every remaining branch follows the same pattern. The branch's own comparison guards
            // the downcast, and the arguments always go in the same order: object, 0, maxDepth,
            // cache.
            return (E) clazz.cast(hn.createDetachedCopy((DynamicPics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExchangeRule.class)) {
            return (E) clazz.cast(ee.createDetachedCopy((ExchangeRule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeConfig.class)) {
            return (E) clazz.cast(eg.createDetachedCopy((FeeConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend.class)) {
            // Worked example: for an object whose superclass is Friend, the 19 earlier tests fail
            // and this 20th one matches. The object is passed as a Friend with depth 0 and the
            // caller's maxDepth and cache, and the result is returned once clazz.cast confirms it
            // is a Friend.
            return (E) clazz.cast(com_dalretec_modellib_data_model_FriendRealmProxy.createDetachedCopy((Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendList.class)) {
            return (E) clazz.cast(ej.createDetachedCopy((FriendList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FriendRequest.class)) {
            return (E) clazz.cast(el.createDetachedCopy((FriendRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GalleryImage.class)) {
            return (E) clazz.cast(en.createDetachedCopy((GalleryImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Greetings.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GreetingsRealmProxy.createDetachedCopy((Greetings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GreetingsButton.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.createDetachedCopy((GreetingsButton) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GreetingsConfig.class)) {
            return (E) clazz.cast(et.createDetachedCopy((GreetingsConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardInfo.class)) {
            return (E) clazz.cast(fd.createDetachedCopy((GuardInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeTab.class)) {
            return (E) clazz.cast(ev.createDetachedCopy((HomeTab) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconEntry.class)) {
            return (E) clazz.cast(ex.createDetachedCopy((IconEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconImage.class)) {
            return (E) clazz.cast(ez.createDetachedCopy((IconImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig.class)) {
            return (E) clazz.cast(fb.createDetachedCopy((InitConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InviteInfo.class)) {
            return (E) clazz.cast(ff.createDetachedCopy((InviteInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyedCounter.class)) {
            return (E) clazz.cast(fh.createDetachedCopy((KeyedCounter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeywordInfo.class)) {
            return (E) clazz.cast(fj.createDetachedCopy((KeywordInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelGroup.class)) {
            return (E) clazz.cast(fl.createDetachedCopy((LabelGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_LabelInfoRealmProxy.createDetachedCopy((LabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            // The live subpackage classes are matched the same way. The imports alone decide which
            // Class object each test compares against.
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginInfo.class)) {
            return (E) clazz.cast(fo.createDetachedCopy((LoginInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_MedalModelRealmProxy.createDetachedCopy((MedalModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_MedalsInfoRealmProxy.createDetachedCopy((MedalsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgExtra.class)) {
            return (E) clazz.cast(hs.createDetachedCopy((MsgExtra) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SysMsgInfo.class)) {
            return (E) clazz.cast(hw.createDetachedCopy((SysMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMsgInfo.class)) {
            return (E) clazz.cast(hy.createDetachedCopy((TeamMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserIdentity.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.createDetachedCopy((UserIdentity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgDatas.class)) {
            // MsgDatas, like MsgWrapper below, is the class imported from the msg subpackage.
            // Because each test compares Class objects, its place in the chain affects only how
            // many earlier tests run before it is reached.
            return (E) clazz.cast(fs.createDetachedCopy((MsgDatas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgList.class)) {
            return (E) clazz.cast(fu.createDetachedCopy((MsgList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgSetting.class)) {
            return (E) clazz.cast(fw.createDetachedCopy((MsgSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgWrapper.class)) {
            return (E) clazz.cast(fy.createDetachedCopy((MsgWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAccount.class)) {
            return (E) clazz.cast(ga.createDetachedCopy((MyAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyDensity.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_MyDensityRealmProxy.createDetachedCopy((MyDensity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayAccount.class)) {
            return (E) clazz.cast(gd.createDetachedCopy((PayAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Plist.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_PlistRealmProxy.createDetachedCopy((Plist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(gh.createDetachedCopy((ProductList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PronInfo.class)) {
            return (E) clazz.cast(gj.createDetachedCopy((PronInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return (E) clazz.cast(gl.createDetachedCopy((SearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TabInfo.class)) {
            return (E) clazz.cast(gn.createDetachedCopy((TabInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TitledItem.class)) {
            return (E) clazz.cast(gp.createDetachedCopy((TitledItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return (E) clazz.cast(gr.createDetachedCopy((UpgradeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAccount.class)) {
            return (E) clazz.cast(gt.createDetachedCopy((UserAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserConfig.class)) {
            return (E) clazz.cast(gv.createDetachedCopy((UserConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo.class)) {
            // An object whose superclass is UserInfo is matched after 67 failed comparisons. Each
            // of the 79 branches costs one comparison more than the one before it, so the last
            // one, WxpayArgs, needs 79.
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Charm.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.createDetachedCopy((UserInfo_Charm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.createDetachedCopy((UserInfo_Growing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.createDetachedCopy((UserInfo_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.createDetachedCopy((UserInfo_Guardian_Icon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.createDetachedCopy((UserInfo_Guardstat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.createDetachedCopy((UserInfo_Live) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Tag.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.createDetachedCopy((UserInfo_Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Tuhao.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.createDetachedCopy((UserInfo_Tuhao) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_VipList.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.createDetachedCopy((UserInfo_VipList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.createDetachedCopy((UserManagerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WxpayArgs.class)) {
            // WxpayArgs is the last of the 79 listed classes. An object that gets past this test
            // has a superclass equal to none of them.
            return (E) clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createDetachedCopy((WxpayArgs) realmObject, 0, maxDepth, cache));
        } else {
            // getMissingProxyClassException, inherited from RealmProxyMediator, returns a
            // Throwable rather than throwing it, so the throw here is what raises it and an
            // unmatched class never yields a result. For example, a plain, non-proxy instance of a
            // model class gives its own parent class as clazz. That parent equals none of the
            // tested classes unless it is itself listed, so the call ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
