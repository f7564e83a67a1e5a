/*
 * Stand-in for the app's backend server: the blog endpoints of NearbyApi (the feed by tab or topic,
 * a blog's detail, likes, comments, deleting, the interaction notices, sharing, uploads and
 * posting), with the JSON names of DynamicModel, BlogCommentInfo, DynamicNotice and TextContent.
 * A new blog or comment is shown at once; the review the app's toasts speak of happens after the
 * fact, and no moderator takes anything down here. Likes and comments on a blog reach its author
 * (and the user replied to) as a notice and a blog_comment ToolTipsMsg; a new blog reaches its
 * author's followers as a new_blogs one. See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class BlogEndpoints {

    /** One blog: its author, text, pictures (the cover of a video), video, likers and comments. */
    static final class Blog {
        final String id;
        final State.Account author;
        final String description;
        final List<String> pictures = new ArrayList<>();
        final String videoUrl;
        final int locked;
        final long time = System.currentTimeMillis();
        final Set<String> likers = new java.util.HashSet<>();
        final List<JsonObject> comments = new ArrayList<>();

        Blog(String id, State.Account author, String description, String pictures, String videoUrl, int locked) {
            this.id = id;
            this.author = author;
            this.description = description;
            for (String picture : pictures.split(",")) {
                if (!picture.trim().isEmpty()) {
                    this.pictures.add(picture.trim());
                }
            }
            this.videoUrl = videoUrl;
            this.locked = locked;
        }
    }

    static void routes() {
        BackendServer.route(BlogEndpoints::blogs, "/nearby/blogs.php");
        BackendServer.route(BlogEndpoints::detail, "/nearby/blogs/detail.php");
        BackendServer.route(BlogEndpoints::praise, "/nearby/blogs/praise.php");
        BackendServer.route(BlogEndpoints::comments, "/nearby/blogs/comments.php");
        BackendServer.route(BlogEndpoints::addComment, "/nearby/blogs/add_comments.php");
        BackendServer.route(BlogEndpoints::delete, "/nearby/blogs/delete.php");
        BackendServer.route(BlogEndpoints::notices, "/nearby/blogs/new_comments.php");
        BackendServer.route(BlogEndpoints::share, "/nearby/daily_share.php");
        BackendServer.route(BlogEndpoints::upload, "/nearby/blogs/upload.php");
        BackendServer.route(BlogEndpoints::add, "/nearby/blogs/add.php");
    }

    /**
     * A page of a tab: hot (most liked and commented first), new, follow (blogs of the users the
     * caller follows), myblog, or a topic of sub_blogtab by its name (blogs that name its title).
     */
    private static JsonElement blogs(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        String tab = call.require("tab");
        Predicate<Blog> shown;
        if (tab.equals("hot") || tab.equals("new")) {
            shown = blog -> true;
        } else if (tab.equals("follow")) {
            state.followUnread.remove(self.userId);
            shown = blog -> state.follows.getOrDefault(self.userId, Set.of()).contains(blog.author.userId);
        } else if (tab.equals("myblog")) {
            shown = blog -> blog.author == self;
        } else {
            String title = topicTitle(state, call, tab);
            shown = blog -> blog.description.contains(title);
        }
        List<Blog> list = new ArrayList<>();
        for (Blog blog : state.blogs.values()) {
            if (shown.test(blog)) {
                list.add(0, blog);
            }
        }
        if (tab.equals("hot")) {
            list.sort(Comparator.comparingInt((Blog blog) -> -blog.likers.size() - blog.comments.size()));
        }
        JsonArray page = new JsonArray();
        int offset = number(call, "offset", 0);
        for (int i = offset; i < list.size() && i < offset + number(call, "limit", 20); i++) {
            page.add(model(state, list.get(i), self));
        }
        JsonObject reply = new JsonObject();
        reply.add("blogs", page);
        return reply;
    }

    private static String topicTitle(State state, BackendServer.Call call, String name) {
        for (JsonElement topic : state.sysInit(call.host).getAsJsonObject().getAsJsonArray("sub_blogtab")) {
            if (name.equals(topic.getAsJsonObject().get("name").getAsString())) {
                return topic.getAsJsonObject().get("title").getAsString();
            }
        }
        throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "没有这个话题");
    }

    /** The blogs of a user, newest first, as a profile shows them (the list of its blog object). */
    static JsonArray blogsOf(State state, String userId, State.Account viewer) {
        JsonArray list = new JsonArray();
        List<Blog> all = new ArrayList<>(state.blogs.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).author.userId.equals(userId)) {
                list.add(model(state, all.get(i), viewer));
            }
        }
        return list;
    }

    /** The profile's blog object (a new one while it has none) with the given list. */
    static JsonObject withList(JsonObject blog, JsonArray list) {
        JsonObject object = blog == null ? new JsonObject() : blog;
        object.add("list", list);
        return object;
    }

    private static JsonElement detail(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        JsonObject reply = new JsonObject();
        reply.add("blog", model(state, blog(state, call), self));
        return reply;
    }

    /** One like per user and blog; a second one is refused. */
    private static JsonElement praise(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        Blog blog = blog(state, call);
        if (!blog.likers.add(self.userId)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "你已经赞过了");
        }
        JsonObject icon = new JsonObject();
        icon.addProperty("url", "http://" + call.host + "/icon/vip.png");
        icon.addProperty("w", 16);
        icon.addProperty("h", 16);
        tell(state, self, blog.author, blog, "赞了你的动态", icon);
        return null;
    }

    private static JsonElement comments(State state, BackendServer.Call call) {
        state.session(call);
        List<JsonObject> all = blog(state, call).comments;
        JsonArray page = new JsonArray();
        int offset = number(call, "offset", 0);
        for (int i = offset; i < all.size() && i < offset + number(call, "limit", 20); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /**
     * A comment on a blog, or a reply to the user named by replyto_id; refused while the caller's
     * profile is incomplete (setinfo 1).
     */
    private static JsonElement addComment(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        Blog blog = blog(state, call);
        String content = call.require("content");
        if (self.profile.get("setinfo").getAsInt() == 1) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "请先完善资料再评论");
        }
        String replyTo = call.get("replyto_id");
        State.Account replied = replyTo.isEmpty() ? null : state.accounts.get(replyTo);
        if (!replyTo.isEmpty() && replied == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "回复的用户不存在");
        }
        JsonObject comment = author(self);
        comment.addProperty("blog_id", blog.id);
        comment.addProperty("content", content);
        comment.addProperty("floor", String.valueOf(blog.comments.size() + 1));
        comment.addProperty("dateline", time(System.currentTimeMillis()));
        comment.addProperty("ispraises", "0");
        comment.addProperty("praises_num", "0");
        comment.addProperty("replyto_id", replyTo);
        comment.addProperty("replyto_userid", replyTo);
        comment.addProperty("replyto_nickname", replied == null ? "" : text(replied.profile, "nickname"));
        comment.addProperty("replyto_content", "");
        comment.addProperty("replyto_floor", "");
        comment.addProperty("replyto_dateline", "");
        comment.add("tags", new JsonArray());
        blog.comments.add(comment);
        tell(state, self, blog.author, blog, content, null);
        if (replied != null && replied != blog.author) {
            tell(state, self, replied, blog, content, null);
        }
        return null;
    }

    private static JsonElement delete(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        Blog blog = blog(state, call);
        if (blog.author != self) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "只能删除自己的动态");
        }
        state.blogs.remove(blog.id);
        return null;
    }

    /** The caller's notices (likes and comments on its blogs, replies to it), newest first. */
    private static JsonElement notices(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        List<JsonObject> all = state.blogNotices.getOrDefault(self.userId, List.of());
        state.noticeUnread.remove(self.userId);
        JsonArray page = new JsonArray();
        int offset = number(call, "offset", 0);
        for (int i = offset; i < all.size() && i < offset + number(call, "limit", 20); i++) {
            page.add(all.get(all.size() - 1 - i));
        }
        return page;
    }

    /** The share text of a blog (ShareInfo2), sealed with the app's cipher as ShareDialog opens it. */
    private static JsonElement share(State state, BackendServer.Call call) {
        state.session(call);
        Blog blog = blog(state, call);
        JsonObject info = new JsonObject();
        info.addProperty("title", text(blog.author.profile, "nickname") + "的动态");
        info.addProperty("content", blog.description);
        info.addProperty("image", blog.pictures.isEmpty() ? text(blog.author.profile, "avatar") : blog.pictures.get(0));
        info.addProperty("img", info.get("image").getAsString());
        info.addProperty("target_url", "http://" + call.host + "/nearby/blogs/detail.php?blogid=" + blog.id);
        JsonObject app = new JsonObject();
        app.addProperty("appid", com.calvitor.chat.BuildConfig.wechatAppId);
        info.add("weixin", app);
        JsonObject qq = new JsonObject();
        // the QQ app id the app registers with (QQApiManager, QQActionActivity)
        qq.addProperty("appid", "YOUR_QQ_APP_ID");
        info.add("qq", qq);
        JsonObject reply = new JsonObject();
        reply.addProperty("content", BackendServer.fieldCipher.apply(info.toString()));
        return reply;
    }

    /** Stores a picture or video of a blog (the multipart part "image") and answers its URL. */
    private static JsonElement upload(State state, BackendServer.Call call) {
        state.session(call);
        if (call.fileBytes == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "没有收到文件");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("iconurl", "http://" + call.host + state.store(call.fileName, call.fileType, call.fileBytes));
        return reply;
    }

    /** A new blog of the caller: text, pictures (comma separated; a video's cover), video, locked. */
    private static JsonElement add(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        if (call.get("description").isEmpty() && call.get("pictures").isEmpty() && call.get("video_url").isEmpty()) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "动态内容不能为空");
        }
        Blog blog = new Blog(String.valueOf(++state.lastBlogId), self, call.get("description"), call.get("pictures"),
                call.get("video_url"), number(call, "locked", 0));
        state.blogs.put(blog.id, blog);
        for (Map.Entry<String, Set<String>> follower : state.follows.entrySet()) {
            if (follower.getValue().contains(self.userId)) {
                int unread = state.followUnread.merge(follower.getKey(), 1, Integer::sum);
                JsonObject tips = tips("new_blogs", self, blog.description, unread);
                BackendServer.notify(self.userId, follower.getKey(), tips.toString());
            }
        }
        return null;
    }

    /** A notice to an account of what another did on a blog (not to oneself), and its tip. */
    private static void tell(State state, State.Account from, State.Account to, Blog blog, String msg, JsonObject icon) {
        if (from == to) {
            return;
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("userid", from.userId);
        notice.addProperty("nickname", text(from.profile, "nickname"));
        notice.addProperty("avatar", text(from.profile, "avatar"));
        notice.addProperty("time", time(System.currentTimeMillis()));
        notice.addProperty("blogid", blog.id);
        notice.addProperty("msg", msg);
        notice.addProperty("video_url", blog.videoUrl);
        JsonArray pictures = new JsonArray();
        blog.pictures.forEach(pictures::add);
        notice.add("picturelist", pictures);
        notice.add("icon", icon);
        state.blogNotices.computeIfAbsent(to.userId, id -> new ArrayList<>()).add(notice);
        int unread = state.noticeUnread.merge(to.userId, 1, Integer::sum);
        BackendServer.notify(from.userId, to.userId, tips("blog_comment", from, msg, unread).toString());
    }

    private static JsonObject tips(String position, State.Account from, String content, int number) {
        JsonObject tips = new JsonObject();
        tips.addProperty("cmd", "TOOLTIP_DOT");
        tips.addProperty("position", position);
        tips.addProperty("nickname", text(from.profile, "nickname"));
        tips.addProperty("avatar", text(from.profile, "avatar"));
        tips.addProperty("content", content);
        tips.addProperty("number", number);
        return tips;
    }

    /** A DynamicModel of the blog as the viewer sees it. */
    private static JsonObject model(State state, Blog blog, State.Account viewer) {
        JsonObject model = author(blog.author);
        model.addProperty("blogid", blog.id);
        model.addProperty("city", "");
        model.addProperty("views", "");
        model.addProperty("description", blog.description);
        model.addProperty("lasttime", time(blog.time));
        model.addProperty("praises", blog.likers.size());
        model.addProperty("praised", blog.likers.contains(viewer.userId) ? 1 : 0);
        model.addProperty("shares", 0);
        model.addProperty("comments", String.valueOf(blog.comments.size()));
        model.addProperty("video_url", blog.videoUrl);
        model.addProperty("video_time", 0);
        model.addProperty("video_rate_text", "");
        model.addProperty("cover", blog.videoUrl.isEmpty() || blog.pictures.isEmpty() ? "" : blog.pictures.get(0));
        model.addProperty("locked", blog.locked);
        model.addProperty("isfollowed", state.follows.getOrDefault(viewer.userId, Set.of()).contains(blog.author.userId) ? 1 : 0);
        JsonArray pictures = new JsonArray();
        blog.pictures.forEach(pictures::add);
        model.add("picturelist", pictures);
        model.addProperty("pictures", String.join(",", blog.pictures));
        JsonArray comments = new JsonArray();
        blog.comments.forEach(comments::add);
        model.add("blog_comment", comments);
        return model;
    }

    /** The fields of a blog or comment that tell of its author. */
    private static JsonObject author(State.Account account) {
        JsonObject author = new JsonObject();
        author.addProperty("userid", account.userId);
        author.addProperty("username", account.userId);
        author.addProperty("nickname", text(account.profile, "nickname"));
        author.addProperty("avatar", text(account.profile, "avatar"));
        author.addProperty("gender", account.profile.has("gender") ? account.profile.get("gender").getAsInt() : 0);
        author.addProperty("age", text(account.profile, "age"));
        author.addProperty("vip", "0");
        author.add("tags", new JsonArray());
        return author;
    }

    private static Blog blog(State state, BackendServer.Call call) {
        Blog blog = state.blogs.get(call.require("blogid"));
        if (blog == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "动态不存在或已删除");
        }
        return blog;
    }

    private static String text(JsonObject profile, String field) {
        return profile.has(field) ? profile.get(field).getAsString() : "";
    }

    private static int number(BackendServer.Call call, String field, int otherwise) {
        try {
            return call.get(field).isEmpty() ? otherwise : Integer.parseInt(call.get(field));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "参数有误 " + field);
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(millis));
    }
}
