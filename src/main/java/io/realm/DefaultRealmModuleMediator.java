/*
 * Registers 79 model classes for a Realm module and sends each per-class request to code written
 * for that class. A static initializer fills the immutable MODEL_CLASSES set once, when the class
 * is initialized, and nothing writes to it afterward. getExpectedObjectSchemaInfoMap builds a new
 * class-to-schema map on every call. createColumnInfo and insertOrUpdate each walk an if-else
 * chain that compares the given class for exact equality against the same 79 class literals, in
 * the same order, and forward to a static method of the matching proxy. A class that matches no
 * branch ends at the exception built by getMissingProxyClassException.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Maps the Realm model classes of this module to their schema information.
@RealmModule
/*package*/ class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // All model classes handled by this module.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The set is sized for the 79 add calls that follow. HashSet passes 79 to its backing
        // HashMap, which rounds the table up to 128 buckets. At the default 0.75 load factor the
        // resize threshold is 96, so filling the set never rehashes. A class added twice makes the
        // second add return false and leaves the size unchanged, so a duplicate line here would go
        // unnoticed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(79);
        // A new model class needs four matching edits: an add here, a put in
        // getExpectedObjectSchemaInfoMap, and a branch in both createColumnInfo and
        // insertOrUpdate. A class that is registered here but lacks a branch reaches the
        // missing-proxy exception in that method. The set itself has no order, but the three lists
        // below follow this same order, which makes a gap easy to spot.
        modelClasses.add(Album_Photo.class);
        modelClasses.add(MediaContainer.class);
        modelClasses.add(GalleryImage.class);
        modelClasses.add(ButtonInfo.class);
        // ChatRequest here and ChatRequestRealm further down are separate Class objects. A shared
        // name prefix has no effect on set membership, and both count toward the 79.
        modelClasses.add(ChatRequest.class);
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        // ChatRequest_Guardian and UserInfo_Guardian, registered later, are unrelated entries
        // despite the common suffix. Each must be added on its own.
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(TextContent.class);
        // The literal resolves through the import of the dynamic subpackage. A second class with
        // the same simple name in another package could not be imported alongside it and would
        // need a fully qualified literal here.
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
        // AnchorInfo, LiveAdInfo and PkUserInfo resolve to the live subpackage through their
        // imports. Adding them here is what places them among the module's classes, whatever their
        // package.
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(UserAccount.class);
        modelClasses.add(MedalModel.class);
        modelClasses.add(MedalsInfo.class);
        // MsgDatas and the four classes after it, plus UserIdentity, come from the msg subpackage.
        // MessageInfo, added a few lines later, is a different class in the base package and needs
        // its own entry.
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
        // Registering UserInfo does not register the UserInfo_ classes. Each of the ten that
        // follow is a separate Class object with its own add.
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
        // WxpayArgs is the 79th add, which matches the capacity passed to the HashSet constructor
        // above.
        modelClasses.add(WxpayArgs.class);
        // Wrapping in Collections.unmodifiableSet makes add or remove through MODEL_CLASSES throw
        // UnsupportedOperationException. The only reference to the modifiable HashSet is the local
        // variable, which goes out of scope when this block ends. The contents therefore cannot
        // change after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on each call, keyed by the same 79 classes as MODEL_CLASSES. Each
     * value comes from a static call on the proxy named after that key's class. Nothing is cached,
     * so every call makes 79 proxy calls. The caller receives a map that no field of this class
     * refers to.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 79 gives the same 128-bucket table and 96-entry threshold as the set, so the 79
        // puts do not resize. put replaces the value of an existing key. Repeating a class would
        // overwrite its earlier entry, leaving the map with 78 keys while the set still holds 79.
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
        // ChatRequest and ChatRequestRealm both need an entry because the key is the Class object.
        // A model whose name merely extends another's gets its own proxy: this one is
        // com_dalretec_modellib_data_model_ChatRequestRealmProxy, while ChatRequestRealm's further
        // down is com_dalretec_modellib_data_model_ChatRequestRealmRealmProxy.
        infoMap.put(ChatRequest.class, com_dalretec_modellib_data_model_ChatRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell.class, com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        // Both underscores of ChatRequest_Chatcell_CellFrom survive into the proxy name, giving
        // com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy. This is a
        // separate entry from ChatRequest_Chatcell two lines up.
        infoMap.put(ChatRequest_Chatcell_CellFrom.class, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Chatcell_CellTo.class, com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_Guardian.class, com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg.class, com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatRequest_SendMsg_Button.class, com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        // TextContent is the last base-package class before the five dynamic-subpackage classes.
        // The proxy names switch to the dynamic_ segment right after it.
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
        // Category is back in the base package, so its proxy name has no subpackage segment:
        // com_dalretec_modellib_data_model_CategoryRealmProxy.
        infoMap.put(Category.class, com_dalretec_modellib_data_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoItem.class, com_dalretec_modellib_data_model_PhotoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Friend.class, io.realm.com_dalretec_modellib_data_model_FriendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserLevel.class, com_dalretec_modellib_data_model_UserLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PictureItem.class, com_dalretec_modellib_data_model_PictureItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LevelItem.class, com_dalretec_modellib_data_model_LevelItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Gift.class, io.realm.com_dalretec_modellib_data_model_GiftRealmProxy.getExpectedObjectSchemaInfo());
        // GiftInMsg is a separate key from Gift, with a proxy whose name comes from GiftInMsg
        // itself: com_dalretec_modellib_data_model_GiftInMsgRealmProxy.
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
        // AnchorInfo sits in the live subpackage, so live_ comes between data_model_ and the
        // simple name: com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy. The same
        // segment appears in the two entries that follow.
        infoMap.put(AnchorInfo.class, io.realm.com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveAdInfo.class, io.realm.com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PkUserInfo.class, io.realm.com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserAccount.class, com_dalretec_modellib_data_model_UserAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedalModel.class, io.realm.com_dalretec_modellib_data_model_MedalModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MedalsInfo.class, io.realm.com_dalretec_modellib_data_model_MedalsInfoRealmProxy.getExpectedObjectSchemaInfo());
        // MsgDatas is in the msg subpackage, which puts msg_ into its proxy name. The next five
        // entries, through UserIdentity, carry the same segment.
        infoMap.put(MsgDatas.class, com_dalretec_modellib_data_model_msg_MsgDatasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgBtnInfo.class, io.realm.com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendMsgInfo.class, io.realm.com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgWrapper.class, com_dalretec_modellib_data_model_msg_MsgWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MsgInfo.class, com_dalretec_modellib_data_model_msg_MsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserIdentity.class, io.realm.com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.getExpectedObjectSchemaInfo());
        // MessageInfo is in the base package, so its proxy name has no msg_ segment. It is a
        // different key from msg.MsgInfo two entries above, although the two names are alike.
        infoMap.put(MessageInfo.class, com_dalretec_modellib_data_model_MessageInfoRealmProxy.getExpectedObjectSchemaInfo());
        // A simple name that already ends in Realm still gets RealmProxy appended, so
        // DataListRealm maps to com_dalretec_modellib_data_model_DataListRealmRealmProxy. Every
        // class ending in Realm from here through CodeResultRealm gets the same doubled Realm in
        // its proxy name in this map.
        infoMap.put(DataListRealm.class, com_dalretec_modellib_data_model_DataListRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(KeyedCounterRealm.class, com_dalretec_modellib_data_model_KeyedCounterRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExchangeRuleRealm.class, com_dalretec_modellib_data_model_ExchangeRuleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PayAccountRealm.class, com_dalretec_modellib_data_model_PayAccountRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyDensity.class, io.realm.com_dalretec_modellib_data_model_MyDensityRealmProxy.getSchemaInfo());
        infoMap.put(UserProfileRealm.class, com_dalretec_modellib_data_model_UserProfileRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Plist.class, io.realm.com_dalretec_modellib_data_model_PlistRealmProxy.getSchemaInfo());
        // Product, ProductInfo and ProductListRealm are three separate keys. Each is paired with
        // the proxy derived from its own name.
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
        // WxpayArgs completes the 79 puts, one for each class in MODEL_CLASSES. A class in the set
        // with no put here would simply be absent from the returned map.
        infoMap.put(WxpayArgs.class, io.realm.com_dalretec_modellib_data_model_WxpayArgsRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built, with no unmodifiable wrapper as MODEL_CLASSES has. The
        // caller may change it without affecting later calls, since each call builds a new one.
        return infoMap;
    }

    /**
     * Routes schema calls for each model class of this module to that class's own proxy. Matching is
     * by exact class, so a subclass or proxy subclass of a listed model falls through to the exception
     * in createColumnInfo.
     */
    // Hands the column info creation to the proxy of the given model class.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This call comes before the chain because every branch below calls clazz.equals. Whatever
        // checks checkClass makes on clazz therefore happen before clazz is dereferenced.
        checkClass(clazz);

        // Matching uses equals against fully qualified class literals, so the imports at the top
        // play no part here. No two branches test the same class, so at most one can match.
        // Album_Photo is found on the first comparison, while WxpayArgs takes all 79.
        if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
            // schemaInfo is passed unchanged to the proxy, and the ColumnInfo it returns comes
            // back to the caller directly. The mediator reads nothing from schemaInfo itself.
            return com_dalretec_modellib_data_model_Album_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
            // MediaContainer is the second comparison. Every later class pays one more equals call
            // than the class before it.
            return MediaContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
            return BannerInfoGalleryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            // This branch matches only ChatRequest itself. ChatRequestRealm fails this equals
            // despite the shared prefix and is matched 59 comparisons later, as the 64th test.
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell and its CellFrom and CellTo classes are separate literals. A
            // match on the parent name does not cover the nested ones.
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            // ChatRequest_Guardian is the ninth test. UserInfo_Guardian is a distinct class
            // matched much later, as the 71st.
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
            return TextContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            // BlogCommentInfo, the 13th comparison, is the first of five classes from the dynamic
            // subpackage. The literal includes .dynamic, so a same-named class in the base package
            // would not match it.
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
            return DynamicBlogsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
            return CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
            return PhotoItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            return com_dalretec_modellib_data_model_FriendRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
            return UserLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
            return PictureItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
            return LevelItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            // Gift is the 24th test and GiftInMsg the 25th. An instance of GiftInMsg is checked
            // against Gift first and fails, because equals does not look at name similarity.
            return com_dalretec_modellib_data_model_GiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
            return com_dalretec_modellib_data_model_GreetingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
            return com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            return BannerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
            return InitConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
            return ConfigInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
            return VideoModeInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
            // ProductInfo, Product and ProductListRealm each have their own branch. A ProductInfo
            // is resolved at the 32nd comparison, Product at the 59th and ProductListRealm at the
            // 60th.
            return ProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
            return PronInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
            return TabInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
            return UpgradeInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
            return IconEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
            return IconImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
            return com_dalretec_modellib_data_model_LabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            // The literal names the live subpackage explicitly. AnchorInfo, LiveAdInfo and
            // PkUserInfo are the 39th to 41st comparisons.
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
            return UserAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
            return com_dalretec_modellib_data_model_MedalModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
            return com_dalretec_modellib_data_model_MedalsInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
            // MsgDatas begins the msg-subpackage group, which spans comparisons 45 to 50 and ends
            // with UserIdentity.
            return MsgDatasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
            return MsgWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
            // This branch is for msg.MsgInfo, the 49th test. MessageInfo from the base package is
            // a different class and is matched at the 51st.
            return TeamMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
            return com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
            return MessageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
            return DataListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
            return KeyedCounterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
            return ExchangeRuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
            return PayAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
            return com_dalretec_modellib_data_model_MyDensityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
            return UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
            return com_dalretec_modellib_data_model_PlistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return com_dalretec_modellib_data_model_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
            return ProductListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
            return ConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
            return SearchResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
            return UserSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
            return ChatRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
            return TeamMsgResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
            return TitledItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
            return CodeResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
            // A match here covers UserInfo alone. The ten UserInfo_ classes that follow are
            // matched individually at comparisons 69 to 78.
            return com_dalretec_modellib_data_model_UserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
            return com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
            return com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
            return com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
            return com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
            return com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
            // WxpayArgs is the 79th and final comparison. A class reaching this point has been
            // checked against every model in the module.
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class outside the 79 listed. The exception comes from
            // getMissingProxyClassException and is thrown here, so this method has no fallback
            // ColumnInfo for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Finds the model class behind realmModel, then forwards realmContext, realmModel cast to that
     * class, and cache to the b method of the matching branch, returning its long unchanged. This
     * method neither reads nor writes cache. Unlike createColumnInfo there is no checkClass call:
     * a null realmModel fails the instanceof test and then throws NullPointerException at
     * getClass().
     */
    @Override
    public long insertOrUpdate(Realm realmContext, RealmModel realmModel, Map<RealmModel, Long> cache) {
        // Managed objects are generated proxy subclasses, so look up the model class behind them
        Class<? extends RealmModel> clazz;
        // For an unmanaged object this test is false, and getClass() is already the model class.
        // For a managed Gift, whose runtime class is the Gift proxy, one getSuperclass() step
        // gives Gift, which the Gift branch then matches.
        if (realmModel instanceof RealmObjectProxy) {
            // The cast is unchecked, because getSuperclass() is typed Class<? super ...> and the
            // compiler cannot prove the result implements RealmModel. Only one level is climbed,
            // so a class derived from a proxy would resolve to the proxy, match no branch and end
            // at the exception.
            clazz = (Class<? extends RealmModel>) realmModel.getClass().getSuperclass();
        } else {
            // An instance of a plain subclass of a model, one that is not a proxy, keeps its own
            // class here. It therefore matches no branch below.
            clazz = (Class<? extends RealmModel>) realmModel.getClass();
        }

        // This chain makes the same 79 exact-equals tests in the same order as createColumnInfo.
        // An Album_Photo, managed or not, is resolved on the first test, while a WxpayArgs needs
        // all 79.
        if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
            // The cast cannot throw ClassCastException. clazz equals Album_Photo here and is
            // either realmModel's own class or its direct superclass, so realmModel is an
            // Album_Photo. The same reasoning holds for the cast in every branch below.
            return com_dalretec_modellib_data_model_Album_PhotoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Album_Photo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
            return dq.b(realmContext, (com.dalretec.modellib.data.model.MediaContainer) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
            return ds.b(realmContext, (com.dalretec.modellib.data.model.GalleryImage) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return com_dalretec_modellib_data_model_ButtonInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ButtonInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            // Only an exact ChatRequest reaches this branch. A ChatRequestRealm instance fails
            // this test and is handled at the 64th comparison with its own cast.
            return com_dalretec_modellib_data_model_ChatRequestRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_Guardian) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
            return ec.b(realmContext, (com.dalretec.modellib.data.model.TextContent) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            // The cast names the dynamic subpackage in full, matching the literal tested just
            // above. The model class and the cast type are always the same class in each branch.
            return com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.DynamicInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.dynamic.DynamicModel) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
            return hn.b(realmContext, (com.dalretec.modellib.data.model.dynamic.DynamicBlogs) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
            return ee.b(realmContext, (com.dalretec.modellib.data.model.Category) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
            return eg.b(realmContext, (com.dalretec.modellib.data.model.PhotoItem) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            return com_dalretec_modellib_data_model_FriendRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Friend) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
            return ej.b(realmContext, (com.dalretec.modellib.data.model.UserLevel) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
            return el.b(realmContext, (com.dalretec.modellib.data.model.PictureItem) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
            return en.b(realmContext, (com.dalretec.modellib.data.model.LevelItem) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            // Gift and GiftInMsg are consecutive tests. A GiftInMsg fails here first and is
            // matched by the next branch.
            return com_dalretec_modellib_data_model_GiftRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Gift) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
            return com_dalretec_modellib_data_model_GiftInMsgRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.GiftInMsg) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
            return com_dalretec_modellib_data_model_GreetingsRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Greetings) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
            return com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.GreetingsButton) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            return et.b(realmContext, (com.dalretec.modellib.data.model.BannerInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
            return fd.b(realmContext, (com.dalretec.modellib.data.model.SysInitInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
            return ev.b(realmContext, (com.dalretec.modellib.data.model.ConfigInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
            return ex.b(realmContext, (com.dalretec.modellib.data.model.VideoModeInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
            return ez.b(realmContext, (com.dalretec.modellib.data.model.ProductInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
            return fb.b(realmContext, (com.dalretec.modellib.data.model.PronInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
            return ff.b(realmContext, (com.dalretec.modellib.data.model.TabInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
            return fh.b(realmContext, (com.dalretec.modellib.data.model.UpgradeInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
            return fj.b(realmContext, (com.dalretec.modellib.data.model.IconEntry) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
            return fl.b(realmContext, (com.dalretec.modellib.data.model.IconImage) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
            return com_dalretec_modellib_data_model_LabelInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.LabelInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            // AnchorInfo from the live subpackage is the 39th test. realmContext and cache reach
            // this call exactly as the caller passed them.
            return com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.live.AnchorInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.live.LiveAdInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.live.PkUserInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
            return fo.b(realmContext, (com.dalretec.modellib.data.model.UserAccount) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
            return com_dalretec_modellib_data_model_MedalModelRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.MedalModel) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
            return com_dalretec_modellib_data_model_MedalsInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.MedalsInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
            // MsgDatas is the first of the six msg-subpackage branches. Its cast uses the fully
            // qualified msg name, so the import plays no part.
            return hs.b(realmContext, (com.dalretec.modellib.data.model.msg.MsgDatas) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.msg.SendMsgInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
            return hw.b(realmContext, (com.dalretec.modellib.data.model.msg.MsgWrapper) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
            // This handles msg.MsgInfo only. A MessageInfo instance continues past it and is
            // matched two tests later.
            return hy.b(realmContext, (com.dalretec.modellib.data.model.msg.MsgInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
            return com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.msg.UserIdentity) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
            return fs.b(realmContext, (com.dalretec.modellib.data.model.MessageInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
            return fu.b(realmContext, (com.dalretec.modellib.data.model.DataListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
            return fw.b(realmContext, (com.dalretec.modellib.data.model.KeyedCounterRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
            return fy.b(realmContext, (com.dalretec.modellib.data.model.ExchangeRuleRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
            return ga.b(realmContext, (com.dalretec.modellib.data.model.PayAccountRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
            return com_dalretec_modellib_data_model_MyDensityRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.MyDensity) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
            return gd.b(realmContext, (com.dalretec.modellib.data.model.UserProfileRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
            return com_dalretec_modellib_data_model_PlistRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Plist) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return com_dalretec_modellib_data_model_ProductRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.Product) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
            return gh.b(realmContext, (com.dalretec.modellib.data.model.ProductListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
            return gj.b(realmContext, (com.dalretec.modellib.data.model.ConversationRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
            return gl.b(realmContext, (com.dalretec.modellib.data.model.FriendListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
            return gn.b(realmContext, (com.dalretec.modellib.data.model.UserSettingsRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
            return gp.b(realmContext, (com.dalretec.modellib.data.model.ChatRequestRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
            return gr.b(realmContext, (com.dalretec.modellib.data.model.MsgListRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
            return gt.b(realmContext, (com.dalretec.modellib.data.model.TitledItemRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
            return gv.b(realmContext, (com.dalretec.modellib.data.model.CodeResultRealm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
            // A UserInfo match covers UserInfo alone. Each UserInfo_ class has its own branch
            // among the next ten, with a cast to that exact class.
            return com_dalretec_modellib_data_model_UserInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
            return com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Charm) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Growing) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Guardian) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
            return com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Guardian_Icon) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
            return com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Guardstat) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
            return com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Live) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Tag) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
            return com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_Tuhao) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
            return com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserInfo_VipList) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
            return com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.UserManagerInfo) realmModel, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
            // WxpayArgs is the 79th and last test before the else. This is the longest path to a
            // successful dispatch.
            return com_dalretec_modellib_data_model_WxpayArgsRealmProxy.b(realmContext, (com.dalretec.modellib.data.model.WxpayArgs) realmModel, cache);
        } else {
            // Ends any call whose resolved class is not one of the 79, such as a non-proxy
            // subclass of a model. The exception is thrown before any b method runs, so cache is
            // never passed on and no long is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
