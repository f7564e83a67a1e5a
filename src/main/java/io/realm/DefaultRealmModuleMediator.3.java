/*
 * Maps a fixed list of model classes to and from their bare simple names, and reports which of
 * those classes have a primary key, by overriding hooks of RealmProxyMediator. A static
 * initializer builds the class set once, when the class is initialized, and then wraps it so it
 * cannot be changed. The two name methods are inverses: for each listed class, passing the result
 * of getSimpleClassNameImpl to getClazzImpl gives back the same class, and both end in an
 * exception built by the base class for anything they do not list. hasPrimaryKeyImpl differs: it
 * tests with isAssignableFrom instead of equals, makes no prior check, and returns false instead
 * of throwing. The three overrides read no field of this class, so they do not depend on any order
 * of calls among themselves.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each method below overrides a RealmProxyMediator method, so the model classes this module knows
 * are fixed by the hard-coded branches. Adding a model class means adding it to MODEL_CLASSES and
 * to both name chains, with the same simple name in each so the round trip still holds. If it has
 * a primary key, it also needs a test in hasPrimaryKeyImpl.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this module covers, as an unmodifiable view. Because the field is
     * final, the static block below is the only place that assigns it, and that block runs once
     * when the JVM initializes the class. Set semantics would store a class added twice only once.
     * HashSet iteration follows no particular order, so nothing can rely on the order in which the
     * entries are listed.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A local HashSet gathers the entries first because the final static field can be assigned
        // only once; the set is wrapped and stored only after every add has run.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Entries use fully qualified names because this file imports none of the model classes.
        // That also lets two classes with the same simple name in different subpackages both sit
        // in this set, but the name methods below would then return the same string for both of
        // them.
        modelClasses.add(com.dalretec.modellib.data.model.Album_Photo.class);
        modelClasses.add(com.dalretec.modellib.data.model.BannerInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.BannerInfo_Gallery.class);
        modelClasses.add(com.dalretec.modellib.data.model.ButtonInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_Guardian.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class);
        modelClasses.add(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class);
        modelClasses.add(com.dalretec.modellib.data.model.DailyShare.class);
        // The entries from here to DynamicResult come from the dynamic subpackage. Their simple
        // names carry no trace of it, so getSimpleClassNameImpl returns "BlogCommentInfo", not a
        // package-qualified name.
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.DynamicModel.class);
        modelClasses.add(com.dalretec.modellib.data.model.dynamic.DynamicResult.class);
        modelClasses.add(com.dalretec.modellib.data.model.FeeRate.class);
        modelClasses.add(com.dalretec.modellib.data.model.Float_Tags.class);
        modelClasses.add(com.dalretec.modellib.data.model.Friend.class);
        modelClasses.add(com.dalretec.modellib.data.model.Friend_Charm.class);
        modelClasses.add(com.dalretec.modellib.data.model.Friend_Tags.class);
        modelClasses.add(com.dalretec.modellib.data.model.Friend_Tuhao.class);
        modelClasses.add(com.dalretec.modellib.data.model.Gift.class);
        modelClasses.add(com.dalretec.modellib.data.model.GiftInMsg.class);
        modelClasses.add(com.dalretec.modellib.data.model.Greetings.class);
        modelClasses.add(com.dalretec.modellib.data.model.GreetingsButton.class);
        modelClasses.add(com.dalretec.modellib.data.model.HomeFloat.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfig.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfigInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfigLiveMode.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfigProduct.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfigPronInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfigTab.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfigUpgrade.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfig_Icon.class);
        modelClasses.add(com.dalretec.modellib.data.model.InitConfig_Icon_Icon.class);
        modelClasses.add(com.dalretec.modellib.data.model.LabelInfo.class);
        // These three come from the live subpackage and, like the dynamic ones, are known by their
        // bare simple names only, so none of them may share a name with a class in another
        // package.
        modelClasses.add(com.dalretec.modellib.data.model.live.AnchorInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.live.LiveAdInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.live.PkUserInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.LoginInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.MedalModel.class);
        modelClasses.add(com.dalretec.modellib.data.model.MedalsInfo.class);
        // The msg subpackage entries follow the same rule: "SendMsgInfo" in the name methods
        // refers to this class, and no other listed class may use that simple name.
        modelClasses.add(com.dalretec.modellib.data.model.msg.ComMsgExtData.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.SendMsgInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.TeamMsgInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.msg.UserIdentity.class);
        modelClasses.add(com.dalretec.modellib.data.model.MsgHeaderInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.MsgHeaderResult.class);
        modelClasses.add(com.dalretec.modellib.data.model.MsgToFriendNumCache.class);
        modelClasses.add(com.dalretec.modellib.data.model.MyAccount.class);
        modelClasses.add(com.dalretec.modellib.data.model.MyAccount_Withdraw.class);
        modelClasses.add(com.dalretec.modellib.data.model.MyDensity.class);
        modelClasses.add(com.dalretec.modellib.data.model.PlacementSenduser.class);
        modelClasses.add(com.dalretec.modellib.data.model.Plist.class);
        modelClasses.add(com.dalretec.modellib.data.model.Product.class);
        modelClasses.add(com.dalretec.modellib.data.model.QuickListResult.class);
        modelClasses.add(com.dalretec.modellib.data.model.RecentHeaderInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.SearchResult.class);
        modelClasses.add(com.dalretec.modellib.data.model.SystemSettings.class);
        modelClasses.add(com.dalretec.modellib.data.model.TeamMsgContentInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.TeamMsgResult.class);
        modelClasses.add(com.dalretec.modellib.data.model.TopicInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.UrlResult.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Charm.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Growing.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Guardian.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Guardstat.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Live.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Tag.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_Tuhao.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserInfo_VipList.class);
        modelClasses.add(com.dalretec.modellib.data.model.UserManagerInfo.class);
        // WxpayArgs is the last entry. A class added after it also needs matching branches in
        // getSimpleClassNameImpl and getClazzImpl; without them, lookups for it in those methods
        // cannot succeed and fall through to their throwing else.
        modelClasses.add(com.dalretec.modellib.data.model.WxpayArgs.class);
        // Collections.unmodifiableSet makes add, remove and clear on MODEL_CLASSES throw
        // UnsupportedOperationException. The local modelClasses goes out of scope when the block
        // ends, so the wrapper is the only remaining reference to the backing set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the bare simple name of a model class, with no package. For example,
     * com.dalretec.modellib.data.model.live.AnchorInfo gives "AnchorInfo". Any class not listed
     * below makes this throw rather than return null.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before any comparison, so whatever it rejects never reaches the chain. A
        // class that passes it but matches no branch still ends in the exception at the bottom.
        checkClass(clazz);

        // Each branch compares with equals, so only the exact Class object matches. A subclass of
        // Album_Photo falls through every branch and ends in the exception, whereas
        // hasPrimaryKeyImpl accepts subclasses. The chain is linear: WxpayArgs, the last entry, is
        // compared against every earlier entry before it matches.
        if (clazz.equals(com.dalretec.modellib.data.model.Album_Photo.class)) {
            return "Album_Photo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            return "BannerInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo_Gallery.class)) {
            return "BannerInfo_Gallery";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return "ButtonInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest.class)) {
            return "ChatRequest";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return "ChatRequest_Chatcell";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return "ChatRequest_Chatcell_CellFrom";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return "ChatRequest_Chatcell_CellTo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return "ChatRequest_Guardian";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return "ChatRequest_SendMsg";
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return "ChatRequest_SendMsg_Button";
        } else if (clazz.equals(com.dalretec.modellib.data.model.DailyShare.class)) {
            return "DailyShare";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            // The package is dropped from the result: BlogCommentInfo from the dynamic subpackage
            // gives "BlogCommentInfo", which is the same string getClazzImpl maps back to that
            // class.
            return "BlogCommentInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return "BlogLabelInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return "DynamicInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return "DynamicModel";
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicResult.class)) {
            return "DynamicResult";
        } else if (clazz.equals(com.dalretec.modellib.data.model.FeeRate.class)) {
            return "FeeRate";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Float_Tags.class)) {
            return "Float_Tags";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            return "Friend";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend_Charm.class)) {
            return "Friend_Charm";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend_Tags.class)) {
            return "Friend_Tags";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend_Tuhao.class)) {
            return "Friend_Tuhao";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Gift.class)) {
            return "Gift";
        } else if (clazz.equals(com.dalretec.modellib.data.model.GiftInMsg.class)) {
            return "GiftInMsg";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Greetings.class)) {
            return "Greetings";
        } else if (clazz.equals(com.dalretec.modellib.data.model.GreetingsButton.class)) {
            return "GreetingsButton";
        } else if (clazz.equals(com.dalretec.modellib.data.model.HomeFloat.class)) {
            return "HomeFloat";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig.class)) {
            return "InitConfig";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfigInfo.class)) {
            return "InitConfigInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfigLiveMode.class)) {
            return "InitConfigLiveMode";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfigProduct.class)) {
            return "InitConfigProduct";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfigPronInfo.class)) {
            return "InitConfigPronInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfigTab.class)) {
            return "InitConfigTab";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfigUpgrade.class)) {
            return "InitConfigUpgrade";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Icon.class)) {
            return "InitConfig_Icon";
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Icon_Icon.class)) {
            return "InitConfig_Icon_Icon";
        } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
            return "LabelInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            return "AnchorInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return "LiveAdInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return "PkUserInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.LoginInfo.class)) {
            return "LoginInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
            return "MedalModel";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
            return "MedalsInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            return "ComMsgExtData";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return "SendMsgBtnInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return "SendMsgInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class)) {
            return "TeamMsgBodyInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.TeamMsgInfo.class)) {
            return "TeamMsgInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.UserIdentity.class)) {
            return "UserIdentity";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgHeaderInfo.class)) {
            return "MsgHeaderInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgHeaderResult.class)) {
            return "MsgHeaderResult";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgToFriendNumCache.class)) {
            return "MsgToFriendNumCache";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyAccount.class)) {
            // MyAccount and MyAccount_Withdraw are separate classes with separate names. Because
            // the match is exact, MyAccount never answers for MyAccount_Withdraw or the other way
            // round.
            return "MyAccount";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyAccount_Withdraw.class)) {
            return "MyAccount_Withdraw";
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyDensity.class)) {
            return "MyDensity";
        } else if (clazz.equals(com.dalretec.modellib.data.model.PlacementSenduser.class)) {
            return "PlacementSenduser";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
            return "Plist";
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return "Product";
        } else if (clazz.equals(com.dalretec.modellib.data.model.QuickListResult.class)) {
            return "QuickListResult";
        } else if (clazz.equals(com.dalretec.modellib.data.model.RecentHeaderInfo.class)) {
            return "RecentHeaderInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchResult.class)) {
            return "SearchResult";
        } else if (clazz.equals(com.dalretec.modellib.data.model.SystemSettings.class)) {
            return "SystemSettings";
        } else if (clazz.equals(com.dalretec.modellib.data.model.TeamMsgContentInfo.class)) {
            return "TeamMsgContentInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.TeamMsgResult.class)) {
            return "TeamMsgResult";
        } else if (clazz.equals(com.dalretec.modellib.data.model.TopicInfo.class)) {
            return "TopicInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UrlResult.class)) {
            return "UrlResult";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Charm.class)) {
            return "UserInfo_Charm";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
            return "UserInfo_Growing";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
            return "UserInfo_Guardian";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
            return "UserInfo_Guardian_Icon";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
            return "UserInfo_Guardstat";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
            return "UserInfo_Live";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tag.class)) {
            return "UserInfo_Tag";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Tuhao.class)) {
            return "UserInfo_Tuhao";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_VipList.class)) {
            return "UserInfo_VipList";
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
            return "UserManagerInfo";
        } else if (clazz.equals(com.dalretec.modellib.data.model.WxpayArgs.class)) {
            // WxpayArgs is the last class tested, so a class that matches nothing has been
            // compared against every entry before it reaches the else.
            return "WxpayArgs";
        } else {
            // The method has no throws clause, so the exception returned by
            // getMissingProxyClassException must be unchecked; it is thrown here instead of
            // returned. The Class object goes into it, so the failure identifies which class had
            // no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a bare simple name back to its model class, the reverse of getSimpleClassNameImpl. For
     * example, "PkUserInfo" returns the PkUserInfo class in the live subpackage. If a new class
     * were given a name already used here, only the earlier branch could ever match, and the later
     * class would be unreachable by name.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name check runs before any comparison, so input it rejects never reaches equals.
        // Every branch calls className.equals, so a null name that got past the check would throw
        // NullPointerException at the first branch.
        checkClassName(className);

        // The comparison is exact and case-sensitive. "album_photo" or a package-qualified name
        // such as "com.dalretec.modellib.data.model.Album_Photo" matches nothing and ends in the
        // exception below. Because every name is distinct, the order of the branches does not
        // change the result.
        if (className.equals("Album_Photo")) {
            // Each branch returns a class literal, which is the same Class object every time it is
            // evaluated. Callers can therefore compare the result with == as well as with equals.
            return com.dalretec.modellib.data.model.Album_Photo.class;
        } else if (className.equals("BannerInfo")) {
            return com.dalretec.modellib.data.model.BannerInfo.class;
        } else if (className.equals("BannerInfo_Gallery")) {
            return com.dalretec.modellib.data.model.BannerInfo_Gallery.class;
        } else if (className.equals("ButtonInfo")) {
            return com.dalretec.modellib.data.model.ButtonInfo.class;
        } else if (className.equals("ChatRequest")) {
            return com.dalretec.modellib.data.model.ChatRequest.class;
        } else if (className.equals("ChatRequest_Chatcell")) {
            return com.dalretec.modellib.data.model.ChatRequest_Chatcell.class;
        } else if (className.equals("ChatRequest_Chatcell_CellFrom")) {
            return com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class;
        } else if (className.equals("ChatRequest_Chatcell_CellTo")) {
            return com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class;
        } else if (className.equals("ChatRequest_Guardian")) {
            return com.dalretec.modellib.data.model.ChatRequest_Guardian.class;
        } else if (className.equals("ChatRequest_SendMsg")) {
            return com.dalretec.modellib.data.model.ChatRequest_SendMsg.class;
        } else if (className.equals("ChatRequest_SendMsg_Button")) {
            return com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class;
        } else if (className.equals("DailyShare")) {
            return com.dalretec.modellib.data.model.DailyShare.class;
        } else if (className.equals("BlogCommentInfo")) {
            // The string carries no package, yet it resolves to the class in the dynamic
            // subpackage. A same-named class added in another package could not be told apart from
            // this one by this method.
            return com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class;
        } else if (className.equals("BlogLabelInfo")) {
            return com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class;
        } else if (className.equals("DynamicInfo")) {
            return com.dalretec.modellib.data.model.dynamic.DynamicInfo.class;
        } else if (className.equals("DynamicModel")) {
            return com.dalretec.modellib.data.model.dynamic.DynamicModel.class;
        } else if (className.equals("DynamicResult")) {
            return com.dalretec.modellib.data.model.dynamic.DynamicResult.class;
        } else if (className.equals("FeeRate")) {
            return com.dalretec.modellib.data.model.FeeRate.class;
        } else if (className.equals("Float_Tags")) {
            return com.dalretec.modellib.data.model.Float_Tags.class;
        } else if (className.equals("Friend")) {
            return com.dalretec.modellib.data.model.Friend.class;
        } else if (className.equals("Friend_Charm")) {
            return com.dalretec.modellib.data.model.Friend_Charm.class;
        } else if (className.equals("Friend_Tags")) {
            return com.dalretec.modellib.data.model.Friend_Tags.class;
        } else if (className.equals("Friend_Tuhao")) {
            return com.dalretec.modellib.data.model.Friend_Tuhao.class;
        } else if (className.equals("Gift")) {
            return com.dalretec.modellib.data.model.Gift.class;
        } else if (className.equals("GiftInMsg")) {
            return com.dalretec.modellib.data.model.GiftInMsg.class;
        } else if (className.equals("Greetings")) {
            return com.dalretec.modellib.data.model.Greetings.class;
        } else if (className.equals("GreetingsButton")) {
            return com.dalretec.modellib.data.model.GreetingsButton.class;
        } else if (className.equals("HomeFloat")) {
            return com.dalretec.modellib.data.model.HomeFloat.class;
        } else if (className.equals("InitConfig")) {
            return com.dalretec.modellib.data.model.InitConfig.class;
        } else if (className.equals("InitConfigInfo")) {
            return com.dalretec.modellib.data.model.InitConfigInfo.class;
        } else if (className.equals("InitConfigLiveMode")) {
            return com.dalretec.modellib.data.model.InitConfigLiveMode.class;
        } else if (className.equals("InitConfigProduct")) {
            return com.dalretec.modellib.data.model.InitConfigProduct.class;
        } else if (className.equals("InitConfigPronInfo")) {
            return com.dalretec.modellib.data.model.InitConfigPronInfo.class;
        } else if (className.equals("InitConfigTab")) {
            return com.dalretec.modellib.data.model.InitConfigTab.class;
        } else if (className.equals("InitConfigUpgrade")) {
            return com.dalretec.modellib.data.model.InitConfigUpgrade.class;
        } else if (className.equals("InitConfig_Icon")) {
            return com.dalretec.modellib.data.model.InitConfig_Icon.class;
        } else if (className.equals("InitConfig_Icon_Icon")) {
            return com.dalretec.modellib.data.model.InitConfig_Icon_Icon.class;
        } else if (className.equals("LabelInfo")) {
            return com.dalretec.modellib.data.model.LabelInfo.class;
        } else if (className.equals("AnchorInfo")) {
            return com.dalretec.modellib.data.model.live.AnchorInfo.class;
        } else if (className.equals("LiveAdInfo")) {
            return com.dalretec.modellib.data.model.live.LiveAdInfo.class;
        } else if (className.equals("PkUserInfo")) {
            return com.dalretec.modellib.data.model.live.PkUserInfo.class;
        } else if (className.equals("LoginInfo")) {
            return com.dalretec.modellib.data.model.LoginInfo.class;
        } else if (className.equals("MedalModel")) {
            return com.dalretec.modellib.data.model.MedalModel.class;
        } else if (className.equals("MedalsInfo")) {
            return com.dalretec.modellib.data.model.MedalsInfo.class;
        } else if (className.equals("ComMsgExtData")) {
            return com.dalretec.modellib.data.model.msg.ComMsgExtData.class;
        } else if (className.equals("SendMsgBtnInfo")) {
            return com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class;
        } else if (className.equals("SendMsgInfo")) {
            return com.dalretec.modellib.data.model.msg.SendMsgInfo.class;
        } else if (className.equals("TeamMsgBodyInfo")) {
            return com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class;
        } else if (className.equals("TeamMsgInfo")) {
            return com.dalretec.modellib.data.model.msg.TeamMsgInfo.class;
        } else if (className.equals("UserIdentity")) {
            // "UserIdentity" resolves to the msg subpackage class. The caller has to supply only
            // the simple name; the package is fixed here.
            return com.dalretec.modellib.data.model.msg.UserIdentity.class;
        } else if (className.equals("MsgHeaderInfo")) {
            return com.dalretec.modellib.data.model.MsgHeaderInfo.class;
        } else if (className.equals("MsgHeaderResult")) {
            return com.dalretec.modellib.data.model.MsgHeaderResult.class;
        } else if (className.equals("MsgToFriendNumCache")) {
            return com.dalretec.modellib.data.model.MsgToFriendNumCache.class;
        } else if (className.equals("MyAccount")) {
            return com.dalretec.modellib.data.model.MyAccount.class;
        } else if (className.equals("MyAccount_Withdraw")) {
            return com.dalretec.modellib.data.model.MyAccount_Withdraw.class;
        } else if (className.equals("MyDensity")) {
            return com.dalretec.modellib.data.model.MyDensity.class;
        } else if (className.equals("PlacementSenduser")) {
            return com.dalretec.modellib.data.model.PlacementSenduser.class;
        } else if (className.equals("Plist")) {
            return com.dalretec.modellib.data.model.Plist.class;
        } else if (className.equals("Product")) {
            return com.dalretec.modellib.data.model.Product.class;
        } else if (className.equals("QuickListResult")) {
            return com.dalretec.modellib.data.model.QuickListResult.class;
        } else if (className.equals("RecentHeaderInfo")) {
            return com.dalretec.modellib.data.model.RecentHeaderInfo.class;
        } else if (className.equals("SearchResult")) {
            return com.dalretec.modellib.data.model.SearchResult.class;
        } else if (className.equals("SystemSettings")) {
            return com.dalretec.modellib.data.model.SystemSettings.class;
        } else if (className.equals("TeamMsgContentInfo")) {
            return com.dalretec.modellib.data.model.TeamMsgContentInfo.class;
        } else if (className.equals("TeamMsgResult")) {
            return com.dalretec.modellib.data.model.TeamMsgResult.class;
        } else if (className.equals("TopicInfo")) {
            return com.dalretec.modellib.data.model.TopicInfo.class;
        } else if (className.equals("UrlResult")) {
            return com.dalretec.modellib.data.model.UrlResult.class;
        } else if (className.equals("UserInfo")) {
            return com.dalretec.modellib.data.model.UserInfo.class;
        } else if (className.equals("UserInfo_Charm")) {
            return com.dalretec.modellib.data.model.UserInfo_Charm.class;
        } else if (className.equals("UserInfo_Growing")) {
            return com.dalretec.modellib.data.model.UserInfo_Growing.class;
        } else if (className.equals("UserInfo_Guardian")) {
            return com.dalretec.modellib.data.model.UserInfo_Guardian.class;
        } else if (className.equals("UserInfo_Guardian_Icon")) {
            return com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class;
        } else if (className.equals("UserInfo_Guardstat")) {
            return com.dalretec.modellib.data.model.UserInfo_Guardstat.class;
        } else if (className.equals("UserInfo_Live")) {
            return com.dalretec.modellib.data.model.UserInfo_Live.class;
        } else if (className.equals("UserInfo_Tag")) {
            return com.dalretec.modellib.data.model.UserInfo_Tag.class;
        } else if (className.equals("UserInfo_Tuhao")) {
            return com.dalretec.modellib.data.model.UserInfo_Tuhao.class;
        } else if (className.equals("UserInfo_VipList")) {
            return com.dalretec.modellib.data.model.UserInfo_VipList.class;
        } else if (className.equals("UserManagerInfo")) {
            return com.dalretec.modellib.data.model.UserManagerInfo.class;
        } else if (className.equals("WxpayArgs")) {
            // WxpayArgs is the last name tested, so an unknown name is compared against every
            // entry before it falls through to the else.
            return com.dalretec.modellib.data.model.WxpayArgs.class;
        } else {
            // An unmatched name ends here, for example "UserInfo " with a trailing space. The
            // exception is built from the string itself, because no class was found to report.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Tells whether a class has a primary key by testing it against twelve model classes with
     * isAssignableFrom, so the class itself or any subclass of one of them gives true. For
     * example, UserInfo.class gives true at the last test. A listed class such as Gift gives true
     * only if it extends one of the twelve. There is no checkClass call and no throwing branch: a
     * class outside MODEL_CLASSES gets whatever the twelve tests return.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first match, so the order of the tests changes only how many
        // run, never the result. A null clazz makes isAssignableFrom throw NullPointerException at
        // the first test. A new model class with a primary key needs its own test here; without
        // one, this method returns false for it unless it extends one of the twelve.
        return com.dalretec.modellib.data.model.BannerInfo.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.ChatRequest.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.dynamic.DynamicResult.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.InitConfig.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.LoginInfo.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.MsgToFriendNumCache.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.MyAccount.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.SearchResult.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.SystemSettings.class.isAssignableFrom(clazz)
        || com.dalretec.modellib.data.model.UserInfo.class.isAssignableFrom(clazz);
    }

}
