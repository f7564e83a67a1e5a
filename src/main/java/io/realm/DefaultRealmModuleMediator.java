package io.realm;

import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequestRealm;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.CodeResultRealm;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.ConversationRealm;
import com.dalretec.modellib.data.model.DataListRealm;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.GalleryImage;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.Greetings;
import com.dalretec.modellib.data.model.GreetingsButton;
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
import io.realm.internal.OsObjectSchemaInfo;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Maps the Realm model classes of this module to their schema information.
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // All model classes handled by this module.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 79 equals the number of add calls below. It is only a sizing hint, so
        // adding or removing a model class still works if it is left unchanged, but keeping it
        // equal to the count makes the two lists easy to compare.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(79);
        // Every class added here must also be put into the map built by
        // getExpectedObjectSchemaInfoMap, and every class in that map must appear here. A class
        // present in only one place leaves the model set and the schema map describing different
        // sets of models. Order does not matter because both containers are hash-based. A repeated
        // add is silently ignored by the set, while a repeated put into the map keeps only the
        // last value.
        modelClasses.add(Album_Photo.class);
        modelClasses.add(MediaContainer.class);
        modelClasses.add(GalleryImage.class);
        modelClasses.add(ButtonInfo.class);
        modelClasses.add(ChatRequest.class);
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(TextContent.class);
        // Model classes come from several packages (the base model package plus dynamic, live and
        // msg). All of them belong to this one module, so they share one set and one schema map.
        modelClasses.add(BlogCommentInfo.class);
        modelClasses.add(BlogLabelInfo.class);
        modelClasses.add(DynamicInfo.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(DynamicBlogs.class);
        modelClasses.add(Category.class);
        modelClasses.add(PhotoItem.class);
        modelClasses.add(Friend.class);
        modelClasses.add(UserLevel.class);
        modelClasses.add(PictureItem.class);
        modelClasses.add(LevelItem.class);
        modelClasses.add(Gift.class);
        modelClasses.add(GiftInMsg.class);
        modelClasses.add(Greetings.class);
        modelClasses.add(GreetingsButton.class);
        modelClasses.add(BannerInfo.class);
        modelClasses.add(SysInitInfo.class);
        modelClasses.add(ConfigInfo.class);
        modelClasses.add(VideoModeInfo.class);
        modelClasses.add(ProductInfo.class);
        modelClasses.add(PronInfo.class);
        modelClasses.add(TabInfo.class);
        modelClasses.add(UpgradeInfo.class);
        modelClasses.add(IconEntry.class);
        modelClasses.add(IconImage.class);
        modelClasses.add(LabelInfo.class);
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(UserAccount.class);
        modelClasses.add(MedalModel.class);
        modelClasses.add(MedalsInfo.class);
        modelClasses.add(MsgDatas.class);
        modelClasses.add(SendMsgBtnInfo.class);
        modelClasses.add(SendMsgInfo.class);
        modelClasses.add(MsgWrapper.class);
        modelClasses.add(MsgInfo.class);
        modelClasses.add(UserIdentity.class);
        modelClasses.add(MessageInfo.class);
        modelClasses.add(DataListRealm.class);
        modelClasses.add(KeyedCounterRealm.class);
        modelClasses.add(ExchangeRuleRealm.class);
        modelClasses.add(PayAccountRealm.class);
        modelClasses.add(MyDensity.class);
        modelClasses.add(UserProfileRealm.class);
        modelClasses.add(Plist.class);
        modelClasses.add(Product.class);
        modelClasses.add(ProductListRealm.class);
        modelClasses.add(ConversationRealm.class);
        modelClasses.add(FriendListRealm.class);
        modelClasses.add(UserSettingsRealm.class);
        modelClasses.add(ChatRequestRealm.class);
        modelClasses.add(MsgListRealm.class);
        modelClasses.add(TitledItemRealm.class);
        modelClasses.add(CodeResultRealm.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(UserInfo_Charm.class);
        modelClasses.add(UserInfo_Growing.class);
        modelClasses.add(UserInfo_Guardian.class);
        modelClasses.add(UserInfo_Guardian_Icon.class);
        modelClasses.add(UserInfo_Guardstat.class);
        modelClasses.add(UserInfo_Live.class);
        modelClasses.add(UserInfo_Tag.class);
        modelClasses.add(UserInfo_Tuhao.class);
        modelClasses.add(UserInfo_VipList.class);
        modelClasses.add(UserManagerInfo.class);
        modelClasses.add(WxpayArgs.class);
        // Wrapped read-only so that callers cannot add or drop model classes through this field
        // after the static block has run. The static block runs once, when the class is
        // initialised, so the set is built once and then shared by all callers.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, keyed by the same 79 classes as MODEL_CLASSES. Each class
     * maps to the schema info reported by its generated proxy class. The caller receives a mutable
     * HashMap of its own, and changing it does not affect MODEL_CLASSES or later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing hint as MODEL_CLASSES, since 79 puts follow.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(79);
        // A proxy name is the model's full class name with dots replaced by underscores, followed
        // by RealmProxy. For example, com.dalretec.modellib.data.model.Album_Photo becomes
        // com_dalretec_modellib_data_model_Album_PhotoRealmProxy. The proxy classes live in package
        // io.realm, the same package as this class, so a reference with or without the io.realm.
        // prefix resolves to the same class. Each key must be paired with the proxy whose name is
        // derived from that key's own class, not from a similarly named one.
        infoMap.put(Album_Photo.class, io.realm.com_dalretec_modellib_data_model_Album_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaContainer.class, com_dalretec_modellib_data_model_MediaContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GalleryImage.class, com_dalretec_modellib_data_model_GalleryImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ButtonInfo.class, io.realm.com_dalretec_modellib_data_model_ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest.class, com_dalretec_modellib_data_model_ChatRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell.class, com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellFrom.class, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellTo.class, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Guardian.class, com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg.class, com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg_Button.class, com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TextContent.class, com_dalretec_modellib_data_model_TextContentRealmProxy.getExpectedObjectSchemaInfo());
        // For classes in a subpackage, the subpackage name becomes part of the proxy name.
        // BlogCommentInfo in the dynamic package therefore maps to
        // com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy. Two model classes with
        // the same simple name in different packages would still get distinct proxies.
        infoMap.put(BlogCommentInfo.class, io.realm.com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BlogLabelInfo.class, io.realm.com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicInfo.class, io.realm.com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicModel.class, com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicBlogs.class, com_dalretec_modellib_data_model_dynamic_DynamicBlogsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, com_dalretec_modellib_data_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoItem.class, com_dalretec_modellib_data_model_PhotoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Friend.class, io.realm.com_dalretec_modellib_data_model_FriendRealmProxy.getExpectedObjectSchemaInfo());
        // UserLevel and LevelItem, like PhotoItem and PictureItem above, are separate model
        // classes with separate proxies. Each key must keep its own proxy even where the names
        // look alike.
        infoMap.put(UserLevel.class, com_dalretec_modellib_data_model_UserLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PictureItem.class, com_dalretec_modellib_data_model_PictureItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LevelItem.class, com_dalretec_modellib_data_model_LevelItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Gift.class, io.realm.com_dalretec_modellib_data_model_GiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GiftInMsg.class, io.realm.com_dalretec_modellib_data_model_GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Greetings.class, io.realm.com_dalretec_modellib_data_model_GreetingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingsButton.class, io.realm.com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.getSchemaInfo());
        infoMap.put(BannerInfo.class, com_dalretec_modellib_data_model_BannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SysInitInfo.class, com_dalretec_modellib_data_model_SysInitInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigInfo.class, com_dalretec_modellib_data_model_ConfigInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoModeInfo.class, com_dalretec_modellib_data_model_VideoModeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductInfo.class, com_dalretec_modellib_data_model_ProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PronInfo.class, com_dalretec_modellib_data_model_PronInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TabInfo.class, com_dalretec_modellib_data_model_TabInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UpgradeInfo.class, com_dalretec_modellib_data_model_UpgradeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IconEntry.class, com_dalretec_modellib_data_model_IconEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IconImage.class, com_dalretec_modellib_data_model_IconImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LabelInfo.class, io.realm.com_dalretec_modellib_data_model_LabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnchorInfo.class, io.realm.com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveAdInfo.class, io.realm.com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PkUserInfo.class, io.realm.com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserAccount.class, com_dalretec_modellib_data_model_UserAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedalModel.class, io.realm.com_dalretec_modellib_data_model_MedalModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedalsInfo.class, io.realm.com_dalretec_modellib_data_model_MedalsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgDatas.class, com_dalretec_modellib_data_model_msg_MsgDatasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgBtnInfo.class, io.realm.com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgInfo.class, io.realm.com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgWrapper.class, com_dalretec_modellib_data_model_msg_MsgWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgInfo.class, com_dalretec_modellib_data_model_msg_MsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserIdentity.class, io.realm.com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessageInfo.class, com_dalretec_modellib_data_model_MessageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataListRealm.class, com_dalretec_modellib_data_model_DataListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KeyedCounterRealm.class, com_dalretec_modellib_data_model_KeyedCounterRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExchangeRuleRealm.class, com_dalretec_modellib_data_model_ExchangeRuleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PayAccountRealm.class, com_dalretec_modellib_data_model_PayAccountRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyDensity.class, io.realm.com_dalretec_modellib_data_model_MyDensityRealmProxy.getSchemaInfo());
        infoMap.put(UserProfileRealm.class, com_dalretec_modellib_data_model_UserProfileRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Plist.class, io.realm.com_dalretec_modellib_data_model_PlistRealmProxy.getSchemaInfo());
        infoMap.put(Product.class, com_dalretec_modellib_data_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductListRealm.class, com_dalretec_modellib_data_model_ProductListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConversationRealm.class, com_dalretec_modellib_data_model_ConversationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FriendListRealm.class, com_dalretec_modellib_data_model_FriendListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserSettingsRealm.class, com_dalretec_modellib_data_model_UserSettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequestRealm.class, com_dalretec_modellib_data_model_ChatRequestRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgListRealm.class, com_dalretec_modellib_data_model_MsgListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TitledItemRealm.class, com_dalretec_modellib_data_model_TitledItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CodeResultRealm.class, com_dalretec_modellib_data_model_CodeResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        // UserInfo and the UserInfo_ classes after it each have their own proxy. An underscore in
        // a model's simple name is carried into the proxy name unchanged, as with
        // UserInfo_Guardian_Icon mapping to
        // com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.
        infoMap.put(UserInfo.class, io.realm.com_dalretec_modellib_data_model_UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Charm.class, io.realm.com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Growing.class, io.realm.com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Guardian.class, io.realm.com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Guardian_Icon.class, io.realm.com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Guardstat.class, io.realm.com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Live.class, io.realm.com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Tag.class, io.realm.com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_Tuhao.class, io.realm.com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserInfo_VipList.class, io.realm.com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserManagerInfo.class, io.realm.com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.getSchemaInfo());
        infoMap.put(WxpayArgs.class, io.realm.com_dalretec_modellib_data_model_WxpayArgsRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds exactly the classes put above. Any class missing here has no
        // schema entry in the result, even if it is listed in MODEL_CLASSES.
        return infoMap;
    }

}
