/*
 * Registers a fixed set of Realm model classes and routes the insertion of one model object to the
 * proxy class written for its type. A static block fills an unmodifiable set with the model
 * classes once, at class load. insert tests the object's class against the same classes, in the
 * same order, with one exact-equality branch each. Managed objects are first mapped to the model
 * class they extend, so managed and unmanaged instances reach the same branch. Each branch hands
 * the caller's Realm and cache map to the proxy and returns its long, and an unmatched class ends
 * in an exception.
 */
package io.realm;

import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.ChatRequestRealm;
import com.dalretec.modellib.data.model.CodeResultRealm;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.ConversationRealm;
import com.dalretec.modellib.data.model.DataListRealm;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Greetings;
import com.dalretec.modellib.data.model.GreetingsButton;
import com.dalretec.modellib.data.model.GalleryImage;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.KeyedCounterRealm;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.LevelItem;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MessageInfo;
import com.dalretec.modellib.data.model.MsgListRealm;
import com.dalretec.modellib.data.model.MyDensity;
import com.dalretec.modellib.data.model.PayAccountRealm;
import com.dalretec.modellib.data.model.PhotoItem;
import com.dalretec.modellib.data.model.PictureItem;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.ProductInfo;
import com.dalretec.modellib.data.model.ProductListRealm;
import com.dalretec.modellib.data.model.PronInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.TextContent;
import com.dalretec.modellib.data.model.TitledItemRealm;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.data.model.UserAccount;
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
import com.dalretec.modellib.data.model.UserLevel;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.UserProfileRealm;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.data.model.VideoModeInfo;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.MsgDatas;
import com.dalretec.modellib.data.model.msg.MsgInfo;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.UserIdentity;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Realm module annotation is applied here with no arguments; because the class has no access
 * modifier, only code in the io.realm package can refer to it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the model classes this mediator registers. It is assigned exactly once, in the static
     * block below, so it is ready before any instance exists. It is an unmodifiable view, so an
     * add or remove through it throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // A mutable HashSet is filled first and exposed only after wrapping. Its iteration order
        // comes from hashing, not from the order of the add calls below, so no reader of the set
        // may rely on that order. Adding the same class twice would still leave a single entry.
        Set<Class<? extends RealmModel>> classes = new HashSet<Class<? extends RealmModel>>();
        // Each class added here has a matching clazz.equals branch in insert, listed in the same
        // order, which makes the pairing easy to check by eye. A class added here without a branch
        // would make insert throw for every object of that class, and a branch without an entry
        // here would leave that class out of the registered set.
        classes.add(Album_Photo.class);
        classes.add(MediaContainer.class);
        classes.add(GalleryImage.class);
        classes.add(ButtonInfo.class);
        classes.add(ChatRequest.class);
        classes.add(ChatRequest_Chatcell.class);
        classes.add(ChatRequest_Chatcell_CellFrom.class);
        classes.add(ChatRequest_Chatcell_CellTo.class);
        classes.add(ChatRequest_Guardian.class);
        classes.add(ChatRequest_SendMsg.class);
        classes.add(ChatRequest_SendMsg_Button.class);
        classes.add(TextContent.class);
        classes.add(BlogCommentInfo.class);
        classes.add(BlogLabelInfo.class);
        classes.add(DynamicInfo.class);
        classes.add(DynamicModel.class);
        classes.add(DynamicBlogs.class);
        classes.add(Category.class);
        classes.add(PhotoItem.class);
        classes.add(Friend.class);
        classes.add(UserLevel.class);
        classes.add(PictureItem.class);
        classes.add(LevelItem.class);
        classes.add(Gift.class);
        classes.add(GiftInMsg.class);
        classes.add(Greetings.class);
        classes.add(GreetingsButton.class);
        classes.add(BannerInfo.class);
        classes.add(SysInitInfo.class);
        classes.add(ConfigInfo.class);
        classes.add(VideoModeInfo.class);
        classes.add(ProductInfo.class);
        classes.add(PronInfo.class);
        classes.add(TabInfo.class);
        classes.add(UpgradeInfo.class);
        classes.add(IconEntry.class);
        classes.add(IconImage.class);
        classes.add(LabelInfo.class);
        classes.add(AnchorInfo.class);
        classes.add(LiveAdInfo.class);
        classes.add(PkUserInfo.class);
        classes.add(UserAccount.class);
        classes.add(MedalModel.class);
        classes.add(MedalsInfo.class);
        classes.add(MsgDatas.class);
        classes.add(SendMsgBtnInfo.class);
        classes.add(SendMsgInfo.class);
        classes.add(MsgWrapper.class);
        classes.add(MsgInfo.class);
        classes.add(UserIdentity.class);
        classes.add(MessageInfo.class);
        classes.add(DataListRealm.class);
        classes.add(KeyedCounterRealm.class);
        classes.add(ExchangeRuleRealm.class);
        classes.add(PayAccountRealm.class);
        classes.add(MyDensity.class);
        classes.add(UserProfileRealm.class);
        classes.add(Plist.class);
        classes.add(Product.class);
        classes.add(ProductListRealm.class);
        classes.add(ConversationRealm.class);
        classes.add(FriendListRealm.class);
        classes.add(UserSettingsRealm.class);
        classes.add(ChatRequestRealm.class);
        classes.add(MsgListRealm.class);
        classes.add(TitledItemRealm.class);
        classes.add(CodeResultRealm.class);
        // UserInfo and its underscore-named types are separate entries, ten in all from UserInfo
        // through UserInfo_VipList; each needs its own entry here and its own branch in insert.
        classes.add(UserInfo.class);
        classes.add(UserInfo_Charm.class);
        classes.add(UserInfo_Growing.class);
        classes.add(UserInfo_Guardian.class);
        classes.add(UserInfo_Guardian_Icon.class);
        classes.add(UserInfo_Guardstat.class);
        classes.add(UserInfo_Live.class);
        classes.add(UserInfo_Tag.class);
        classes.add(UserInfo_Tuhao.class);
        classes.add(UserInfo_VipList.class);
        classes.add(UserManagerInfo.class);
        classes.add(WxpayArgs.class);
        // The local set is never referenced after this line, so wrapping it without copying still
        // fixes the registered classes for good once class initialization ends; the 79 add calls
        // above name distinct classes, so the set holds 79 entries.
        modelClasses = Collections.unmodifiableSet(classes);
    }

    /**
     * Resolves the object's model class, compares it with each registered class in turn and
     * returns whatever long the matching proxy's insert returns. The Realm and the cache map are
     * passed on unchanged, as the same map instance rather than a copy. A null object throws
     * NullPointerException at getClass before any branch is tried, because instanceof is false for
     * null.
     */
    @Override
    public long insert(Realm context, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; resolve to the model class they extend
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is exact class equality, so at most one branch can match, and the order
        // affects only how many comparisons run, never which proxy is chosen. For example, a
        // managed Album_Photo has a proxy subclass as its runtime class; getSuperclass turns that
        // into Album_Photo.class, and this first branch matches after one comparison.
        // getSuperclass walks just one level, so a plain subclass of a model that is not a proxy
        // keeps its own class and matches nothing.
        if (clazz.equals(Album_Photo.class)) {
            // The cast always succeeds here, because clazz equals Album_Photo.class only when
            // object is an Album_Photo or a proxy subclass of it; the same reasoning holds for the
            // cast in every branch below.
            return com_dalretec_modellib_data_model_Album_PhotoRealmProxy.insert(context, (Album_Photo) object, cache);
        }
        if (clazz.equals(MediaContainer.class)) {
            return dq.insert(context, (MediaContainer) object, cache);
        }
        if (clazz.equals(GalleryImage.class)) {
            return ds.insert(context, (GalleryImage) object, cache);
        }
        if (clazz.equals(ButtonInfo.class)) {
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.insert(context, (ButtonInfo) object, cache);
        }
        if (clazz.equals(ChatRequest.class)) {
            // ChatRequest and the types whose names start with ChatRequest_ are matched
            // separately. Because the test compares whole classes, not name prefixes, a
            // ChatRequest_Chatcell never enters this branch. ChatRequestRealm is a different class
            // again and is handled much further down.
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.insert(context, (ChatRequest) object, cache);
        }
        if (clazz.equals(ChatRequest_Chatcell.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(context, (ChatRequest_Chatcell) object, cache);
        }
        if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.insert(context, (ChatRequest_Chatcell_CellFrom) object, cache);
        }
        if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.insert(context, (ChatRequest_Chatcell_CellTo) object, cache);
        }
        if (clazz.equals(ChatRequest_Guardian.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(context, (ChatRequest_Guardian) object, cache);
        }
        if (clazz.equals(ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.insert(context, (ChatRequest_SendMsg) object, cache);
        }
        if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.insert(context, (ChatRequest_SendMsg_Button) object, cache);
        }
        if (clazz.equals(TextContent.class)) {
            return ec.insert(context, (TextContent) object, cache);
        }
        if (clazz.equals(BlogCommentInfo.class)) {
            // Models from the dynamic package are matched the same way as top-level ones; only the
            // package part of the proxy class name differs.
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insert(context, (BlogCommentInfo) object, cache);
        }
        if (clazz.equals(BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(context, (BlogLabelInfo) object, cache);
        }
        if (clazz.equals(DynamicInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.insert(context, (DynamicInfo) object, cache);
        }
        if (clazz.equals(DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(context, (DynamicModel) object, cache);
        }
        if (clazz.equals(DynamicBlogs.class)) {
            return hn.insert(context, (DynamicBlogs) object, cache);
        }
        if (clazz.equals(Category.class)) {
            return ee.insert(context, (Category) object, cache);
        }
        if (clazz.equals(PhotoItem.class)) {
            return eg.insert(context, (PhotoItem) object, cache);
        }
        if (clazz.equals(Friend.class)) {
            return com_dalretec_modellib_data_model_FriendRealmProxy.insert(context, (Friend) object, cache);
        }
        if (clazz.equals(UserLevel.class)) {
            return ej.insert(context, (UserLevel) object, cache);
        }
        if (clazz.equals(PictureItem.class)) {
            return el.insert(context, (PictureItem) object, cache);
        }
        if (clazz.equals(LevelItem.class)) {
            return en.insert(context, (LevelItem) object, cache);
        }
        // Gift and GiftInMsg are distinct classes, so an object of either reaches only its own
        // branch; putting one before the other changes nothing but the comparison count.
        if (clazz.equals(Gift.class)) {
            return com_dalretec_modellib_data_model_GiftRealmProxy.insert(context, (Gift) object, cache);
        }
        if (clazz.equals(GiftInMsg.class)) {
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.insert(context, (GiftInMsg) object, cache);
        }
        if (clazz.equals(Greetings.class)) {
            return com_dalretec_modellib_data_model_GreetingsRealmProxy.insert(context, (Greetings) object, cache);
        }
        if (clazz.equals(GreetingsButton.class)) {
            return com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.insert(context, (GreetingsButton) object, cache);
        }
        if (clazz.equals(BannerInfo.class)) {
            return et.insert(context, (BannerInfo) object, cache);
        }
        if (clazz.equals(SysInitInfo.class)) {
            return fd.insert(context, (SysInitInfo) object, cache);
        }
        if (clazz.equals(ConfigInfo.class)) {
            return ev.insert(context, (ConfigInfo) object, cache);
        }
        if (clazz.equals(VideoModeInfo.class)) {
            return ex.insert(context, (VideoModeInfo) object, cache);
        }
        if (clazz.equals(ProductInfo.class)) {
            return ez.insert(context, (ProductInfo) object, cache);
        }
        if (clazz.equals(PronInfo.class)) {
            return fb.insert(context, (PronInfo) object, cache);
        }
        if (clazz.equals(TabInfo.class)) {
            return ff.insert(context, (TabInfo) object, cache);
        }
        if (clazz.equals(UpgradeInfo.class)) {
            return fh.insert(context, (UpgradeInfo) object, cache);
        }
        if (clazz.equals(IconEntry.class)) {
            return fj.insert(context, (IconEntry) object, cache);
        }
        if (clazz.equals(IconImage.class)) {
            return fl.insert(context, (IconImage) object, cache);
        }
        if (clazz.equals(LabelInfo.class)) {
            return com_dalretec_modellib_data_model_LabelInfoRealmProxy.insert(context, (LabelInfo) object, cache);
        }
        if (clazz.equals(AnchorInfo.class)) {
            // The live package models follow. A managed AnchorInfo, for example, resolves to
            // AnchorInfo.class and matches here after 39 comparisons, since AnchorInfo is the 39th
            // registered class.
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(context, (AnchorInfo) object, cache);
        }
        if (clazz.equals(LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.insert(context, (LiveAdInfo) object, cache);
        }
        if (clazz.equals(PkUserInfo.class)) {
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.insert(context, (PkUserInfo) object, cache);
        }
        if (clazz.equals(UserAccount.class)) {
            return fo.insert(context, (UserAccount) object, cache);
        }
        if (clazz.equals(MedalModel.class)) {
            return com_dalretec_modellib_data_model_MedalModelRealmProxy.insert(context, (MedalModel) object, cache);
        }
        if (clazz.equals(MedalsInfo.class)) {
            return com_dalretec_modellib_data_model_MedalsInfoRealmProxy.insert(context, (MedalsInfo) object, cache);
        }
        if (clazz.equals(MsgDatas.class)) {
            return hs.insert(context, (MsgDatas) object, cache);
        }
        if (clazz.equals(SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.insert(context, (SendMsgBtnInfo) object, cache);
        }
        if (clazz.equals(SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(context, (SendMsgInfo) object, cache);
        }
        if (clazz.equals(MsgWrapper.class)) {
            return hw.insert(context, (MsgWrapper) object, cache);
        }
        if (clazz.equals(MsgInfo.class)) {
            return hy.insert(context, (MsgInfo) object, cache);
        }
        // UserIdentity closes the msg package group that starts with MsgDatas. MessageInfo,
        // matched next, lives in the top-level model package and is a separate class despite the
        // similar name.
        if (clazz.equals(UserIdentity.class)) {
            return com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.insert(context, (UserIdentity) object, cache);
        }
        if (clazz.equals(MessageInfo.class)) {
            return fs.insert(context, (MessageInfo) object, cache);
        }
        // DataListRealm opens the run of classes named with a Realm suffix, which continues
        // through CodeResultRealm with MyDensity, Plist and Product placed among them; each is
        // matched only by its own exact class.
        if (clazz.equals(DataListRealm.class)) {
            return fu.insert(context, (DataListRealm) object, cache);
        }
        if (clazz.equals(KeyedCounterRealm.class)) {
            return fw.insert(context, (KeyedCounterRealm) object, cache);
        }
        if (clazz.equals(ExchangeRuleRealm.class)) {
            return fy.insert(context, (ExchangeRuleRealm) object, cache);
        }
        if (clazz.equals(PayAccountRealm.class)) {
            return ga.insert(context, (PayAccountRealm) object, cache);
        }
        if (clazz.equals(MyDensity.class)) {
            return com_dalretec_modellib_data_model_MyDensityRealmProxy.insert(context, (MyDensity) object, cache);
        }
        if (clazz.equals(UserProfileRealm.class)) {
            return gd.insert(context, (UserProfileRealm) object, cache);
        }
        if (clazz.equals(Plist.class)) {
            return com_dalretec_modellib_data_model_PlistRealmProxy.insert(context, (Plist) object, cache);
        }
        if (clazz.equals(Product.class)) {
            return com_dalretec_modellib_data_model_ProductRealmProxy.insert(context, (Product) object, cache);
        }
        if (clazz.equals(ProductListRealm.class)) {
            return gh.insert(context, (ProductListRealm) object, cache);
        }
        if (clazz.equals(ConversationRealm.class)) {
            return gj.insert(context, (ConversationRealm) object, cache);
        }
        // FriendListRealm and Friend are separate entries with separate branches; a Friend object
        // matches the Friend branch far above and never reaches this one.
        if (clazz.equals(FriendListRealm.class)) {
            return gl.insert(context, (FriendListRealm) object, cache);
        }
        if (clazz.equals(UserSettingsRealm.class)) {
            return gn.insert(context, (UserSettingsRealm) object, cache);
        }
        if (clazz.equals(ChatRequestRealm.class)) {
            return gp.insert(context, (ChatRequestRealm) object, cache);
        }
        if (clazz.equals(MsgListRealm.class)) {
            return gr.insert(context, (MsgListRealm) object, cache);
        }
        if (clazz.equals(TitledItemRealm.class)) {
            return gt.insert(context, (TitledItemRealm) object, cache);
        }
        if (clazz.equals(CodeResultRealm.class)) {
            return gv.insert(context, (CodeResultRealm) object, cache);
        }
        // UserInfo is the 68th registered class, so inserting a UserInfo runs 67 failed
        // comparisons before this one matches. Moving a branch earlier changes only this count,
        // never which proxy runs, as long as the set above keeps the same classes.
        if (clazz.equals(UserInfo.class)) {
            return com_dalretec_modellib_data_model_UserInfoRealmProxy.insert(context, (UserInfo) object, cache);
        }
        if (clazz.equals(UserInfo_Charm.class)) {
            return com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.insert(context, (UserInfo_Charm) object, cache);
        }
        if (clazz.equals(UserInfo_Growing.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.insert(context, (UserInfo_Growing) object, cache);
        }
        if (clazz.equals(UserInfo_Guardian.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.insert(context, (UserInfo_Guardian) object, cache);
        }
        // UserInfo_Guardian_Icon needs a branch of its own, because the UserInfo_Guardian test
        // above compares whole classes and never catches objects of this type.
        if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.insert(context, (UserInfo_Guardian_Icon) object, cache);
        }
        if (clazz.equals(UserInfo_Guardstat.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.insert(context, (UserInfo_Guardstat) object, cache);
        }
        if (clazz.equals(UserInfo_Live.class)) {
            return com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.insert(context, (UserInfo_Live) object, cache);
        }
        if (clazz.equals(UserInfo_Tag.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.insert(context, (UserInfo_Tag) object, cache);
        }
        if (clazz.equals(UserInfo_Tuhao.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.insert(context, (UserInfo_Tuhao) object, cache);
        }
        if (clazz.equals(UserInfo_VipList.class)) {
            return com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.insert(context, (UserInfo_VipList) object, cache);
        }
        // UserManagerInfo is not one of the UserInfo_ types despite the shared start of its name;
        // it is its own registered class with its own proxy.
        if (clazz.equals(UserManagerInfo.class)) {
            return com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.insert(context, (UserManagerInfo) object, cache);
        }
        // WxpayArgs is the 79th and last registered class, so an object of it is compared 79 times
        // before dispatch, the most of any registered type.
        if (clazz.equals(WxpayArgs.class)) {
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.insert(context, (WxpayArgs) object, cache);
        }
        // Reached only when clazz equals none of the 79 registered classes, such as an
        // unregistered model or a non-proxy subclass of a registered one, and only after 79 failed
        // comparisons. The method then throws the exception built by the inherited
        // getMissingProxyClassException, so it has no fallback return value.
        throw getMissingProxyClassException(clazz);
    }

}
