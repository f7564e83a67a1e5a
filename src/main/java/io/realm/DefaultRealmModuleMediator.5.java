/*
 * Routes a Realm copy-or-update request to the generated proxy that persists one specific model
 * class. The entry point takes any model object and works out its model class, unwrapping a proxy
 * to its superclass. It then walks a single if-else chain, comparing that class against each
 * supported model class. The matching branch fetches the class's column metadata from the Realm's
 * schema, casts it and the object to the types the proxy expects, and passes on the caller's
 * update flag, cache map and import flags unchanged. A class with no branch ends in an exception
 * built by the base mediator.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the Realm base mediator, marked as a Realm module. copyOrUpdate reads no instance
 * state, so a call depends only on its arguments and on the schema of the Realm passed in. To
 * support a further model class, add a branch before the final else that pairs the class with its
 * proxy and with that proxy's column-info type.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Model classes handled by this mediator
    private static final Set<Class<? extends RealmModel>> modelClasses;

    /**
     * Returns whatever the matching proxy's static copyOrUpdate returns for obj. The result is
     * typed E through two casts. clazz.cast checks at run time that the proxy returned an instance
     * of the resolved model class. The outer (E) is unchecked, but it holds because clazz is
     * Class<E>. A null obj throws a NullPointerException at obj.getClass(): instanceof is false
     * for null, so the second operand of the conditional is taken. The cache map and flag set are
     * neither read nor changed here; they reach the proxy as the same references.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies subclass the model class, so for a proxy the model class is its superclass
        @SuppressWarnings("SuspiciousMethodCalls")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Matching uses Class.equals, an exact identity test, not instanceof. A plain subclass of
        // Album_Photo, or of any other listed class, that is not a proxy matches no branch and
        // ends at the exception at the bottom. Because a proxy was already reduced to its
        // superclass, a managed Album_Photo proxy lands here just like an unmanaged Album_Photo.
        if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
            // Every branch follows the same steps, shown here. It asks realm.getSchema() for the
            // column info of Album_Photo and narrows it to the proxy's nested ColumnInfo type. It
            // then narrows obj to Album_Photo and calls the proxy's static copyOrUpdate with
            // update, cache and flags untouched. The schema lookup runs on every call; this class
            // stores no column info. If the schema returned a different ColumnInfo subtype, the
            // first cast would throw ClassCastException before the proxy runs.
            return (E) clazz.cast(com_dalretec_modellib_data_model_Album_PhotoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_Album_PhotoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Album_Photo.class), (com.dalretec.modellib.data.model.Album_Photo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.MediaContainer.class)) {
            // This proxy has a short name rather than the package-derived form of the first
            // branch. What must hold is only that MediaContainerRealmProxy.ColumnInfo is the
            // runtime type the schema returns for MediaContainer, since the cast checks that on
            // every call.
            return (E) clazz.cast(MediaContainerRealmProxy.copyOrUpdate(realm, (MediaContainerRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MediaContainer.class), (com.dalretec.modellib.data.model.MediaContainer) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.GalleryImage.class)) {
            // GalleryImage is served by BannerInfoGalleryRealmProxy, whose column-info type is the
            // nested BannerInfoGalleryColumnInfo rather than a type named ColumnInfo. If either is
            // renamed, both the proxy call and the cast target must change together, because only
            // this cast ties them to the schema entry for GalleryImage.
            return (E) clazz.cast(BannerInfoGalleryRealmProxy.copyOrUpdate(realm, (BannerInfoGalleryRealmProxy.BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.GalleryImage.class), (com.dalretec.modellib.data.model.GalleryImage) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            // The cache map is passed to the proxy as the same reference the caller supplied. Any
            // entries the proxy adds while handling a ButtonInfo therefore remain visible to the
            // caller after return; this method never clears or copies the map.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ButtonInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ButtonInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ButtonInfo.class), (com.dalretec.modellib.data.model.ButtonInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            // ChatRequest and each of its underscore-named companions (Chatcell, CellFrom, CellTo,
            // Guardian, SendMsg, SendMsg_Button) have their own branch. Any of them can therefore
            // be passed to this method directly as the top-level object, and each resolves to its
            // own proxy and column info.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequestRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequestRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest.class), (com.dalretec.modellib.data.model.ChatRequest) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class), (com.dalretec.modellib.data.model.ChatRequest_Chatcell) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            // The proxy names embed the full underscore-joined class name. CellFrom here and
            // CellTo below therefore resolve to different proxies and column infos, even though
            // they share a long prefix; equality on Class objects keeps them apart.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class), (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellToRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class), (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            // ChatRequest_Guardian is a different class from UserInfo_Guardian further down. Each
            // has its own proxy, and an object of one never reaches the other's branch.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest_Guardian.class), (com.dalretec.modellib.data.model.ChatRequest_Guardian) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class), (com.dalretec.modellib.data.model.ChatRequest_SendMsg) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            // ChatRequest_SendMsg_Button is distinct from ButtonInfo above and from
            // GreetingsButton and msg.SendMsgBtnInfo below. All four route to separate proxies
            // with separate column-info types.
            return (E) clazz.cast(com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class), (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.TextContent.class)) {
            return (E) clazz.cast(TextContentRealmProxy.copyOrUpdate(realm, (TextContentRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.TextContent.class), (com.dalretec.modellib.data.model.TextContent) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            // Classes from the dynamic subpackage are matched by their fully qualified Class
            // objects. A class with the same simple name in another package would not satisfy this
            // test.
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class), (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            // BlogLabelInfo in the dynamic package and LabelInfo in the base model package are
            // separate classes, each with its own branch and proxy.
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class), (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class), (com.dalretec.modellib.data.model.dynamic.DynamicInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.DynamicModel.class), (com.dalretec.modellib.data.model.dynamic.DynamicModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class)) {
            // DynamicBlogs uses the short proxy name DynamicBlogsRealmProxy, while its neighbours
            // in the dynamic package use package-derived names. Either form works, provided the
            // cast type matches the column info the schema returns for the class.
            return (E) clazz.cast(DynamicBlogsRealmProxy.copyOrUpdate(realm, (DynamicBlogsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.dynamic.DynamicBlogs.class), (com.dalretec.modellib.data.model.dynamic.DynamicBlogs) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.Category.class)) {
            return (E) clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (CategoryRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Category.class), (com.dalretec.modellib.data.model.Category) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.PhotoItem.class)) {
            return (E) clazz.cast(PhotoItemRealmProxy.copyOrUpdate(realm, (PhotoItemRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.PhotoItem.class), (com.dalretec.modellib.data.model.PhotoItem) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            // Friend is matched only as itself. FriendListRealm, further down, is a different
            // class routed to a different proxy.
            return (E) clazz.cast(com_dalretec_modellib_data_model_FriendRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_FriendRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Friend.class), (com.dalretec.modellib.data.model.Friend) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserLevel.class)) {
            return (E) clazz.cast(UserLevelRealmProxy.copyOrUpdate(realm, (UserLevelRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserLevel.class), (com.dalretec.modellib.data.model.UserLevel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.PictureItem.class)) {
            return (E) clazz.cast(PictureItemRealmProxy.copyOrUpdate(realm, (PictureItemRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.PictureItem.class), (com.dalretec.modellib.data.model.PictureItem) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.LevelItem.class)) {
            return (E) clazz.cast(LevelItemRealmProxy.copyOrUpdate(realm, (LevelItemRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.LevelItem.class), (com.dalretec.modellib.data.model.LevelItem) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            // Gift and GiftInMsg on the next branch are unrelated as far as this chain is
            // concerned. Each is compared by exact class, and each has its own proxy.
            return (E) clazz.cast(com_dalretec_modellib_data_model_GiftRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_GiftRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Gift.class), (com.dalretec.modellib.data.model.Gift) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GiftInMsgRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_GiftInMsgRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.GiftInMsg.class), (com.dalretec.modellib.data.model.GiftInMsg) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GreetingsRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_GreetingsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Greetings.class), (com.dalretec.modellib.data.model.Greetings) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_GreetingsButtonRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.GreetingsButton.class), (com.dalretec.modellib.data.model.GreetingsButton) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            // BannerInfo has its own BannerInfoRealmProxy, separate from
            // BannerInfoGalleryRealmProxy, which serves GalleryImage near the top. The two
            // branches never share column info.
            return (E) clazz.cast(BannerInfoRealmProxy.copyOrUpdate(realm, (BannerInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.BannerInfo.class), (com.dalretec.modellib.data.model.BannerInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.SysInitInfo.class)) {
            // SysInitInfo is paired with InitConfigRealmProxy and its nested InitConfigColumnInfo.
            // Only this line fixes the pairing, so the schema must yield an InitConfigColumnInfo
            // for SysInitInfo, or the cast throws ClassCastException.
            return (E) clazz.cast(InitConfigRealmProxy.copyOrUpdate(realm, (InitConfigRealmProxy.InitConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.SysInitInfo.class), (com.dalretec.modellib.data.model.SysInitInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ConfigInfo.class)) {
            return (E) clazz.cast(ConfigInfoRealmProxy.copyOrUpdate(realm, (ConfigInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ConfigInfo.class), (com.dalretec.modellib.data.model.ConfigInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.VideoModeInfo.class)) {
            return (E) clazz.cast(VideoModeInfoRealmProxy.copyOrUpdate(realm, (VideoModeInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.VideoModeInfo.class), (com.dalretec.modellib.data.model.VideoModeInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ProductInfo.class)) {
            // ProductInfo, Product and ProductListRealm are three separate model classes, each
            // given its own branch and proxy.
            return (E) clazz.cast(ProductInfoRealmProxy.copyOrUpdate(realm, (ProductInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ProductInfo.class), (com.dalretec.modellib.data.model.ProductInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.PronInfo.class)) {
            return (E) clazz.cast(PronInfoRealmProxy.copyOrUpdate(realm, (PronInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.PronInfo.class), (com.dalretec.modellib.data.model.PronInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.TabInfo.class)) {
            return (E) clazz.cast(TabInfoRealmProxy.copyOrUpdate(realm, (TabInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.TabInfo.class), (com.dalretec.modellib.data.model.TabInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UpgradeInfo.class)) {
            return (E) clazz.cast(UpgradeInfoRealmProxy.copyOrUpdate(realm, (UpgradeInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UpgradeInfo.class), (com.dalretec.modellib.data.model.UpgradeInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.IconEntry.class)) {
            // IconEntry and IconImage on the next branch are separate from UserInfo_Guardian_Icon
            // near the end; each routes to its own proxy.
            return (E) clazz.cast(IconEntryRealmProxy.copyOrUpdate(realm, (IconEntryRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.IconEntry.class), (com.dalretec.modellib.data.model.IconEntry) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.IconImage.class)) {
            return (E) clazz.cast(IconImageRealmProxy.copyOrUpdate(realm, (IconImageRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.IconImage.class), (com.dalretec.modellib.data.model.IconImage) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_LabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_LabelInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.LabelInfo.class), (com.dalretec.modellib.data.model.LabelInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            // The live subpackage begins here: AnchorInfo, LiveAdInfo and PkUserInfo. As with the
            // other subpackages, the fully qualified class decides the match.
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.live.AnchorInfo.class), (com.dalretec.modellib.data.model.live.AnchorInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_LiveAdInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.live.LiveAdInfo.class), (com.dalretec.modellib.data.model.live.LiveAdInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_PkUserInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.live.PkUserInfo.class), (com.dalretec.modellib.data.model.live.PkUserInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserAccount.class)) {
            return (E) clazz.cast(UserAccountRealmProxy.copyOrUpdate(realm, (UserAccountRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserAccount.class), (com.dalretec.modellib.data.model.UserAccount) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
            // MedalModel and MedalsInfo on the next branch are distinct classes, each with its own
            // proxy and column-info type.
            return (E) clazz.cast(com_dalretec_modellib_data_model_MedalModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MedalModelRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MedalModel.class), (com.dalretec.modellib.data.model.MedalModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_MedalsInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MedalsInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MedalsInfo.class), (com.dalretec.modellib.data.model.MedalsInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgDatas.class)) {
            // The msg subpackage begins here. msg.MsgInfo, a few branches down, and the
            // base-package MessageInfo after it are separate classes and must not be confused when
            // editing.
            return (E) clazz.cast(MsgDatasRealmProxy.copyOrUpdate(realm, (MsgDatasRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.MsgDatas.class), (com.dalretec.modellib.data.model.msg.MsgDatas) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            // SendMsgBtnInfo and SendMsgInfo in the msg package are separate from
            // ChatRequest_SendMsg and ChatRequest_SendMsg_Button above, which have proxies of
            // their own.
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class), (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.SendMsgInfo.class), (com.dalretec.modellib.data.model.msg.SendMsgInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgWrapper.class)) {
            return (E) clazz.cast(MsgWrapperRealmProxy.copyOrUpdate(realm, (MsgWrapperRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.MsgWrapper.class), (com.dalretec.modellib.data.model.msg.MsgWrapper) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.msg.MsgInfo.class)) {
            // msg.MsgInfo is served by TeamMsgInfoRealmProxy, cast through TeamMsgInfoColumnInfo.
            // The schema entry for MsgInfo must produce that column-info type for the cast to
            // succeed.
            return (E) clazz.cast(TeamMsgInfoRealmProxy.copyOrUpdate(realm, (TeamMsgInfoRealmProxy.TeamMsgInfoColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.MsgInfo.class), (com.dalretec.modellib.data.model.msg.MsgInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.msg.UserIdentity.class), (com.dalretec.modellib.data.model.msg.UserIdentity) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.MessageInfo.class)) {
            // MessageInfo lives in the base model package and is a separate class from msg.MsgInfo
            // two branches up, so it gets its own proxy.
            return (E) clazz.cast(MessageInfoRealmProxy.copyOrUpdate(realm, (MessageInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MessageInfo.class), (com.dalretec.modellib.data.model.MessageInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.DataListRealm.class)) {
            // DataListRealm, KeyedCounterRealm, ExchangeRuleRealm and PayAccountRealm each pair
            // with a short-named proxy whose nested type is called ColumnInfo, following the same
            // pattern as the first branch.
            return (E) clazz.cast(DataListRealmProxy.copyOrUpdate(realm, (DataListRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.DataListRealm.class), (com.dalretec.modellib.data.model.DataListRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.KeyedCounterRealm.class)) {
            return (E) clazz.cast(KeyedCounterRealmProxy.copyOrUpdate(realm, (KeyedCounterRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.KeyedCounterRealm.class), (com.dalretec.modellib.data.model.KeyedCounterRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ExchangeRuleRealm.class)) {
            return (E) clazz.cast(ExchangeRuleRealmProxy.copyOrUpdate(realm, (ExchangeRuleRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ExchangeRuleRealm.class), (com.dalretec.modellib.data.model.ExchangeRuleRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.PayAccountRealm.class)) {
            return (E) clazz.cast(PayAccountRealmProxy.copyOrUpdate(realm, (PayAccountRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.PayAccountRealm.class), (com.dalretec.modellib.data.model.PayAccountRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_MyDensityRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_MyDensityRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MyDensity.class), (com.dalretec.modellib.data.model.MyDensity) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserProfileRealm.class)) {
            // UserProfileRealm is separate from UserInfo and UserAccount, each of which has its
            // own branch elsewhere in the chain.
            return (E) clazz.cast(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserProfileRealm.class), (com.dalretec.modellib.data.model.UserProfileRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
            // Plist's column info is cast to the top-level io.realm.PlistColumnInfo rather than to
            // a type nested in its proxy. The proxy's copyOrUpdate must accept that type as its
            // second parameter for this line to compile.
            return (E) clazz.cast(com_dalretec_modellib_data_model_PlistRealmProxy.copyOrUpdate(realm, (io.realm.PlistColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Plist.class), (com.dalretec.modellib.data.model.Plist) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_ProductRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ProductRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.Product.class), (com.dalretec.modellib.data.model.Product) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ProductListRealm.class)) {
            return (E) clazz.cast(ProductListRealmProxy.copyOrUpdate(realm, (ProductListRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ProductListRealm.class), (com.dalretec.modellib.data.model.ProductListRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ConversationRealm.class)) {
            return (E) clazz.cast(ConversationRealmProxy.copyOrUpdate(realm, (ConversationRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ConversationRealm.class), (com.dalretec.modellib.data.model.ConversationRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.FriendListRealm.class)) {
            // FriendListRealm is paired with SearchResultRealmProxy and its nested
            // SearchResultColumnInfo. The schema's column info for FriendListRealm must be of that
            // type.
            return (E) clazz.cast(SearchResultRealmProxy.copyOrUpdate(realm, (SearchResultRealmProxy.SearchResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.FriendListRealm.class), (com.dalretec.modellib.data.model.FriendListRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserSettingsRealm.class)) {
            return (E) clazz.cast(UserSettingsRealmProxy.copyOrUpdate(realm, (UserSettingsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserSettingsRealm.class), (com.dalretec.modellib.data.model.UserSettingsRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequestRealm.class)) {
            // ChatRequestRealm is a different class from ChatRequest near the top. Each keeps its
            // own proxy, so swapping the two branches' proxies would show up as a
            // ClassCastException on the column-info or object cast.
            return (E) clazz.cast(ChatRequestRealmProxy.copyOrUpdate(realm, (ChatRequestRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.ChatRequestRealm.class), (com.dalretec.modellib.data.model.ChatRequestRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.MsgListRealm.class)) {
            // MsgListRealm is paired with TeamMsgResultRealmProxy and TeamMsgResultColumnInfo. The
            // cast here is the only link between that class and that proxy.
            return (E) clazz.cast(TeamMsgResultRealmProxy.copyOrUpdate(realm, (TeamMsgResultRealmProxy.TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.MsgListRealm.class), (com.dalretec.modellib.data.model.MsgListRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.TitledItemRealm.class)) {
            return (E) clazz.cast(TitledItemRealmProxy.copyOrUpdate(realm, (TitledItemRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.TitledItemRealm.class), (com.dalretec.modellib.data.model.TitledItemRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.CodeResultRealm.class)) {
            return (E) clazz.cast(CodeResultRealmProxy.copyOrUpdate(realm, (CodeResultRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.CodeResultRealm.class), (com.dalretec.modellib.data.model.CodeResultRealm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
            // UserInfo and the UserInfo_ companion classes that follow each get an exact-match
            // branch. Passing a companion object on its own reaches the companion's branch, not
            // this one.
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo.class), (com.dalretec.modellib.data.model.UserInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_CharmRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Charm.class), (com.dalretec.modellib.data.model.UserInfo_Charm) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_GrowingRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Growing.class), (com.dalretec.modellib.data.model.UserInfo_Growing) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
            // UserInfo_Guardian and UserInfo_Guardian_Icon below are separate classes. The longer
            // name does not match this branch, because Class.equals compares whole classes, not
            // name prefixes.
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_GuardianRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Guardian.class), (com.dalretec.modellib.data.model.UserInfo_Guardian) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_Guardian_IconRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class), (com.dalretec.modellib.data.model.UserInfo_Guardian_Icon) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_GuardstatRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Guardstat.class), (com.dalretec.modellib.data.model.UserInfo_Guardstat) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_LiveRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Live.class), (com.dalretec.modellib.data.model.UserInfo_Live) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_TagRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Tag.class), (com.dalretec.modellib.data.model.UserInfo_Tag) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
            // UserInfo_Tuhao is routed like its companions, to the proxy whose name embeds the
            // full underscore-joined class name.
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_TuhaoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_Tuhao.class), (com.dalretec.modellib.data.model.UserInfo_Tuhao) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserInfo_VipList.class), (com.dalretec.modellib.data.model.UserInfo_VipList) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
            // UserManagerInfo is separate from the UserInfo group above and has its own proxy and
            // column-info type.
            return (E) clazz.cast(com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_UserManagerInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.UserManagerInfo.class), (com.dalretec.modellib.data.model.UserManagerInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
            // This is the last branch in the chain. A WxpayArgs object fails 78 equals checks
            // before this one matches. No class appears twice, so branch order affects only how
            // many comparisons run, not which proxy is chosen.
            return (E) clazz.cast(com_dalretec_modellib_data_model_WxpayArgsRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_WxpayArgsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.WxpayArgs.class), (com.dalretec.modellib.data.model.WxpayArgs) obj, update, cache, flags));
        }
        else {
            // Reached for any class without a branch, including plain subclasses of listed models
            // that are not proxies. The base mediator builds the exception from clazz and it is
            // thrown here, before any proxy has been called.
            throw getMissingProxyClassException(clazz);
        }
    }

}
