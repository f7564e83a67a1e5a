/*
 * Stand-in for the app's backend server: the video call endpoints of VideoApi (join, joinaudio,
 * session, session/cdr_verify, cdr, cdr/review) with the JSON names of JoinInfo, and the billing of
 * a running call. The caller pays the callee's price for every minute it has begun; a caller who
 * cannot pay a minute is refused with 501 (the app's recharge prompt). While a call runs it is billed
 * minute by minute: when the balance cannot pay the next minute the caller gets a COUNT_DOWN notice,
 * and when it cannot pay the minute now beginning the caller gets an endcall notice with code 501 and
 * the call ends; a callee on this machine hears the caller hang up (from the call kit stand-in). An
 * outgoing call from this machine starts when its RTC channel exists (the real backend hears of
 * channels from NetEase's servers; here it asks the call kit stand-in in the same process), an
 * incoming one when its callee verifies it (cdr_verify). See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.LocalIM;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class CallEndpoints {

    static final long MINUTE = 60_000;

    private static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "call billing");
        thread.setDaemon(true);
        return thread;
    });

    /** One call between two accounts, from the ringing to its end. */
    static final class Call {
        final State.Account caller;
        final State.Account callee;
        final int fee;
        /** The call kit's channel when an outgoing call was asked for; -1 for an incoming call. */
        final long cidBefore;
        long cid;
        long started;
        int minutesCharged;
        boolean warned;
        ScheduledFuture<?> ticks;

        Call(State.Account caller, State.Account callee, long cidBefore) {
            this.caller = caller;
            this.callee = callee;
            this.fee = fee(callee);
            this.cidBefore = cidBefore;
        }
    }

    static void routes() {
        BackendServer.route(CallEndpoints::join, "/video/join.php", "/video/joinaudio.php");
        BackendServer.route(CallEndpoints::session, "/video/session.php");
        BackendServer.route(CallEndpoints::verify, "/video/session/cdr_verify.php");
        BackendServer.route(CallEndpoints::cdr, "/video/cdr.php");
        BackendServer.route(CallEndpoints::review, "/video/cdr/review.php");
    }

    /** The callee's price of a minute. */
    static int fee(State.Account callee) {
        return callee.videoFee;
    }

    /** The caller asks to call userid: refused with 501 when it cannot pay a minute. */
    private static JsonElement join(State state, BackendServer.Call call) {
        State.Account caller = state.session(call);
        State.Account callee = account(state, call.require("userid"));
        if (caller.coins < fee(callee)) {
            throw new BackendServer.Refusal(501, "金币不足");
        }
        begin(state, new Call(caller, callee, NERTCVideoCall.sharedInstance().getCid()));
        return joinInfo(caller, callee, true);
    }

    /** The callee of an invitation asks for the call's info while it rings. */
    private static JsonElement session(State state, BackendServer.Call call) {
        State.Account callee = state.session(call);
        State.Account caller = account(state, call.require("caller_userid"));
        begin(state, new Call(caller, callee, -1));
        return joinInfo(caller, callee, false);
    }

    /** The callee has answered: the call starts in RTC channel cid. */
    private static JsonElement verify(State state, BackendServer.Call call) {
        Call running = find(state, state.session(call));
        if (running == null || running.started != 0) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "通话已结束");
        }
        running.cid = Long.parseLong(call.require("cid"));
        start(running);
        return joinInfo(running.caller, running.callee, false);
    }

    /** Either side reports how the call ended; a call that took place is charged its begun minute. */
    private static JsonElement cdr(State state, BackendServer.Call call) {
        Call running = find(state, state.session(call));
        if (running != null) {
            if (call.get("status").equals("success")) {
                if (running.started == 0) {
                    running.cid = Long.parseLong(call.require("channelid"));
                    start(running);
                }
                int begun = (int) ((System.currentTimeMillis() - running.started) / MINUTE) + 1;
                State.charge(running.caller, Math.min(running.caller.coins, (begun - running.minutesCharged) * running.fee));
            }
            end(state, running);
        }
        JsonObject result = new JsonObject();
        result.addProperty("gold", state.session(call).coins);
        return result;
    }

    /** A side's rating of a call: kept by channel. */
    private static JsonElement review(State state, BackendServer.Call call) {
        JsonObject review = new JsonObject();
        review.addProperty("userid", state.session(call).userId);
        review.addProperty("star", call.require("star"));
        review.addProperty("tag", call.get("tag"));
        state.callReviews.put(call.require("channelid"), review);
        return null;
    }

    private static State.Account account(State state, String userId) {
        State.Account account = state.accounts.get(userId);
        if (account == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "用户不存在");
        }
        return account;
    }

    private static Call find(State state, State.Account side) {
        for (Call call : state.calls) {
            if (call.caller == side || call.callee == side) {
                return call;
            }
        }
        return null;
    }

    /** A new call replaces any other of its two sides; it is looked at every second while it lasts. */
    private static void begin(State state, Call call) {
        for (Iterator<Call> it = state.calls.iterator(); it.hasNext(); ) {
            Call other = it.next();
            if (other.caller == call.caller || other.callee == call.callee || other.caller == call.callee) {
                other.ticks.cancel(false);
                it.remove();
            }
        }
        state.calls.add(call);
        call.ticks = clock.scheduleAtFixedRate(() -> {
            synchronized (state) {
                if (!BackendServer.serves(state)) {
                    end(state, call);
                } else {
                    tick(state, call);
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    private static void end(State state, Call call) {
        call.ticks.cancel(false);
        state.calls.remove(call);
    }

    private static void start(Call call) {
        call.started = System.currentTimeMillis();
        warnIfShort(call);
    }

    /** Starts an outgoing call once its channel exists; charges each minute that has passed. */
    private static void tick(State state, Call call) {
        if (call.started == 0 && call.cidBefore >= 0 && NERTCVideoCall.sharedInstance().getCid() != call.cidBefore) {
            call.cid = NERTCVideoCall.sharedInstance().getCid();
            start(call);
        }
        if (call.started == 0 || (System.currentTimeMillis() - call.started) / MINUTE <= call.minutesCharged) {
            return;
        }
        State.charge(call.caller, Math.min(call.caller.coins, call.fee));
        call.minutesCharged++;
        if (call.caller.coins < call.fee) {
            JsonObject notice = notice("endcall", call);
            notice.addProperty("code", 501);
            notice.addProperty("msg", "金币不足");
            BackendServer.notify(call.callee.userId, call.caller.userId, notice.toString());
            if (call.callee.userId.equals(LocalIM.get().getAccount())) {
                // the caller's app closes the call on its 501, which its callee hears as a hang-up
                NERTCVideoCall.sharedInstance().hungUpBy(call.caller.userId, call.cid);
            }
            end(state, call);
        } else {
            warnIfShort(call);
        }
    }

    /** Tells the caller, once, when its balance cannot pay the minute after this one. */
    private static void warnIfShort(Call call) {
        if (call.warned || call.caller.coins >= 2 * call.fee) {
            return;
        }
        call.warned = true;
        long left = MINUTE - (System.currentTimeMillis() - call.started) % MINUTE;
        JsonObject notice = notice("COUNT_DOWN", call);
        notice.addProperty("time", (int) (left / 1000));
        notice.addProperty("content", "余额" + call.caller.coins + "金币，不足以支付下一分钟（" + call.fee + "金币/分钟），通话即将结束");
        BackendServer.notify(call.callee.userId, call.caller.userId, notice.toString());
    }

    private static JsonObject notice(String cmd, Call call) {
        JsonObject notice = new JsonObject();
        notice.addProperty("cmd", cmd);
        notice.addProperty("channelid", call.cid);
        JsonObject button = new JsonObject();
        button.addProperty("text", "知道了");
        button.addProperty("tag", "");
        notice.add("button", button);
        return notice;
    }

    /** The call as the caller or the callee sees it (a JoinInfo). */
    private static JsonElement joinInfo(State.Account caller, State.Account callee, boolean forCaller) {
        int fee = fee(callee);
        JsonObject info = new JsonObject();
        info.addProperty("gold", String.valueOf(forCaller ? caller.coins : callee.coins));
        info.addProperty("fee_rate", fee);
        info.addProperty("fee_rate_text", forCaller ? "视频通话 " + fee + "金币/分钟" : "对方通话 " + fee + "金币/分钟");
        JsonObject guardian = new JsonObject();
        guardian.addProperty("is_angel", 0);
        guardian.addProperty("freecall", 0);
        guardian.addProperty("guardscore", 0);
        info.add("guardian", guardian);
        info.add("topgifts", new JsonArray());
        JsonArray tips = new JsonArray();
        if (forCaller) {
            tips.add("余额" + caller.coins + "金币，可通话" + caller.coins / fee + "分钟");
        }
        info.add("tips", tips);
        info.addProperty("text_max_length", "50");
        info.add("review_tags", new JsonArray());
        JsonElement video = callee.profile.get("avatar_video");
        info.addProperty("avatar_video", video == null ? "" : video.getAsString());
        return info;
    }
}
