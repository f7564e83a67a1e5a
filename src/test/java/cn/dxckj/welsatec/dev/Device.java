package cn.dxckj.welsatec.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalretec.modellib.net.ApiClient;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.LocalSignalling;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The device stand-in: inside a Robolectric test it starts the app as Android does (the Application
 * from the manifest is already up; then the launcher activity) and plays the user, one action a line:
 * {@code tap ID-or-text} (a touch at its centre), {@code hold ID-or-text} (a long press),
 * {@code swipe ID up|down|left|right}, {@code type ID text} (on a seek or rating bar: its value),
 * {@code back}, {@code wait MS}, {@code screen}, {@code shot FILE.png} ({@code screen} also prints the
 * latest toast shown since the last one), {@code restart} (the user reopens the app: every activity
 * closes, the launcher starts in the same process), and other people: {@code peer ACCOUNT text WORDS},
 * {@code peer login}. A touch goes to the top window that takes it (a dialog takes every touch) and
 * fails when the view is not there. As the app's time runs, a display draws the shown windows once a
 * frame, which runs their animations and scrollers. It keeps the activity stack: started activities are created and resumed (the
 * intent flags CLEAR_TASK, CLEAR_TOP, SINGLE_TOP and FORWARD_RESULT are followed), covered ones are
 * stopped, finished ones are destroyed and hand their result back to a start for result; one that
 * throws while created is printed with its trace. Started services run; a shown SurfaceView has its
 * surface. The user allows what the system's permission dialog asks. The phone has a few pictures in
 * its media store ({@link MediaProvider}) and a camera app that answers a capture; the videos it and
 * the media recorder make read back, in any copy, through the media retriever and player
 * ({@link Retriever}, {@link Recorder}); an intent for another app (a web page) is printed and goes nowhere.
 */
public class Device {
    /**
     * A video as the device's camera and recorder write it (no encoder here): an MP4 header and the
     * device's mark, then the colour of its frame. The phone's media retriever and player read any
     * file or URI that holds one, a copy too, as a video of 640x480 and 1 s.
     */
    private static final byte[] MARK = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 0, 0, 0, 12, 'f', 'r', 'e', 'e'};

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Where the result of an activity started for one goes: the activity that asked, and its request. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<Service, Integer> startIds = new HashMap<>();
    private final Set<SurfaceView> surfaces = new HashSet<>();
    private final Set<Activity> covered = new HashSet<>();
    private final WeChat weChat = new WeChat();
    /** The display's frame, in ms, and the windows it has drawn. */
    private static final long FRAME = 16;
    private final Set<View> drawn = Collections.newSetFromMap(new WeakHashMap<>());
    /** Any activity started so far: its shadow reads the app-wide list of started activities. */
    private Activity last;
    private int toasts;

    /** Starts the launcher activity of the manifest. */
    public Device launch() throws IOException {
        // as Android sets it; the phone's media store with a few pictures, and its camera app
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + " Build/" + Build.ID + ")");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the display: a frame each FRAME ms of the app's time, which draws the views and so runs their animations (see run)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME));
        ShadowView.setUseRealViewAnimations(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> recorded(source) == null ? null : new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (int color : new int[] {Color.RED, Color.GREEN, Color.BLUE}) {
            shoot(null, false, color);
        }
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        for (int id : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(30,
                    CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 192000, 30,
                    176, 144, MediaRecorder.AudioEncoder.AAC, 12200, 8000, 1));
        }
        weChat.install(app);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Carries out one action line; returns what {@code screen} prints, else "". As a user waits for a
     * screen to load, a touch or typing whose view is not yet shown where the touch goes is tried again
     * for up to 20 s of the app's time (as {@link AppRule#until} waits) before it fails. As a test
     * framework waits for the app to be idle, it first lets the app's server calls answer.
     */
    public String act(String line) throws IOException {
        for (int waited = 0; ; waited += 100) {
            try {
                if (line.matches("\\s*(tap|hold|swipe|type) .*")) {
                    answered();
                }
                return perform(line);
            } catch (NotThere e) {
                if (waited >= 20000) {
                    throw e;
                }
                perform("wait 100");
            }
        }
    }

    /**
     * Waits (for at most 5 s) until the app's calls to the server have had their answers for 50 ms
     * (their replies are read and handed on after the call ends), running what they hand to the main
     * thread: a touch then doesn't meet a list that a late answer reloads.
     */
    private void answered() throws IOException {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.<Retrofit>getStaticField(ApiClient.class, "retrofit").callFactory()).dispatcher();
        long now = System.nanoTime(), end = now + 5_000_000_000L, busy = now;
        for (; now < end && now - busy < 50_000_000L; now = System.nanoTime()) {
            busy = calls.runningCallsCount() + calls.queuedCallsCount() > 0 ? now : busy;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
        }
    }

    /** A touch or typing whose view is not where the touch goes (yet). */
    private static final class NotThere extends IllegalArgumentException {
        NotThere(String message) {
            super(message);
        }
    }

    private String perform(String line) throws IOException {
        String[] a = line.trim().split("\\s+", 3);
        if (line.trim().matches("peer \\S+ call (video|audio)")) {
            // peer ACCOUNT call video|audio: ACCOUNT invites the signed-in one through the signalling stand-in
            LocalSignalling.get().invite(a[1], LocalIM.get().getAccount(), a[2].endsWith("video") ? ChannelType.VIDEO : ChannelType.AUDIO);
            settle();
            return "";
        }
        switch (a[0]) {
            case "tap":
                touch(find(line.trim().substring(4)), 50, 0.5f, 0.5f, 0.5f, 0.5f);
                break;
            case "hold":
                touch(find(line.trim().substring(5)), 1000, 0.5f, 0.5f, 0.5f, 0.5f);
                break;
            case "swipe":
                // a drag across 0.6 of the view, and at least a finger's 100 dp; on a wheel (a NumberPicker,
                // found by the value it shows) a drag of one row, a third of it: one step
                View swiped = find(a[1]);
                boolean wheel = swiped.getParent() instanceof NumberPicker;
                int way = Arrays.asList("up", "down", "left", "right").indexOf(a[2]);
                float half = wheel ? ((View) swiped.getParent()).getHeight() / 6f / swiped.getHeight()
                        : Math.max(0.3f, 50 * app.getResources().getDisplayMetrics().density
                        / (way < 2 ? swiped.getHeight() : swiped.getWidth()));
                float from = way % 2 == 0 ? 0.5f + half : 0.5f - half;   // up, left: the finger goes from the far side
                if (way < 2) {
                    touch(swiped, 20, 0.5f, from, 0.5f, 1 - from);
                } else {
                    touch(swiped, 20, from, 0.5f, 1 - from, 0.5f);
                }
                break;
            case "type":
                View field = find(a[1]);
                if (field instanceof AbsSeekBar) {
                    seek((AbsSeekBar) field, Float.parseFloat(a[2]));
                } else {
                    ((EditText) field).setText(a.length > 2 ? a[2] : "");
                }
                break;
            case "peer":
                // another person's phone: a one-to-one text to the signed-in user, or a sign-in with their account
                String[] peer = line.trim().split("\\s+", 4);
                if (peer[1].equals("login")) {
                    LocalIM.get().kickOut();
                } else if (peer.length == 4 && peer[2].equals("text")) {
                    LocalIM.get().receiveMessage(SessionTypeEnum.P2P, peer[1], peer[1], peer[3], null);
                } else {
                    throw new IllegalArgumentException("unknown action: " + line);
                }
                break;
            case "back":
                // keys go to the top window of the top activity that takes focus (not a toast or a plain popup)
                View root = top().getWindow().getDecorView();
                for (View w : windows()) {
                    root = owner(w) == top() && (((WindowManager.LayoutParams) w.getLayoutParams()).flags
                            & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ? w : root;
                }
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                for (long left = Long.parseLong(a[1]); left > 0; left -= 50) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    run(Math.min(50, left));
                    settle();
                }
                break;
            case "restart":
                // the user reopens the app: every activity closes, the launcher starts again in the same process
                while (!stack.isEmpty()) {
                    close(stack.size() - 1);
                }
                start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
                break;
            case "screen":
                settle();
                return screen();
            case "shot":
                shot(a[1]);
                break;
            case "":
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
        settle();
        return "";
    }

    /** The current activity and the visible texts of every window on top of it. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + (top() == null ? "(no activity)" : top().getClass().getName()) + "\n");
        for (View root : windows()) {
            texts(root, out);
        }
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("  (toast) ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void texts(View v, StringBuilder out) {
        if (!v.isShown() && !(v.getParent() instanceof NumberPicker && ((View) v.getParent()).isShown())) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 || !(t instanceof EditText) ? t.getText() : "(" + t.getHint() + ")";
            if (text != null && text.length() > 0) {
                String id = v.getId() > 0xffffff ? "#" + app.getResources().getResourceEntryName(v.getId()) + " " : "";
                out.append("  ").append(id).append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private void shot(String file) throws IOException {
        List<View> roots = windows();
        int width = roots.get(0).getWidth();
        int height = roots.get(0).getHeight();
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        for (View root : roots) {
            int gravity = ((WindowManager.LayoutParams) root.getLayoutParams()).gravity;
            float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? height - root.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (height - root.getHeight()) / 2f;
            if (root != roots.get(0)) {
                canvas.drawColor(0x80000000);
            }
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, top);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /**
     * The shown windows, bottom first: the activity's, then the dialogs and popups over it (not those
     * of an activity covered or closed).
     */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        List<View> open = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            open.add(controller.get().getWindow().getDecorView());
        }
        int activities = 0; // activity windows in the order they were added, below the others
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Activity owner = owner(root);
            boolean base = ((WindowManager.LayoutParams) root.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (root.isShown() && root.getWidth() > 0 && (base ? open.contains(root)
                    : owner == null || !covered.contains(owner) && !owner.isDestroyed())) {
                shown.add(base ? activities++ : shown.size(), root);
            }
        }
        shown.subList(0, activities).sort(Comparator.comparingInt(open::indexOf)); // as the activities stack
        return shown;
    }

    /** The activity a window's context is of (a dialog's), else null. */
    private static Activity owner(View root) {
        Context c = root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * The first view on screen with the id name or the text, top window first; else the first one
     * shown further down a scrolled list or page, which the user scrolls into view.
     */
    private View find(String idOrText) {
        List<View> roots = windows();
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        for (boolean onScreen : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), id, idOrText, onScreen);
                if (v != null && !onScreen) {
                    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                if (v != null && v.getGlobalVisibleRect(new Rect())) {
                    return v;
                }
            }
        }
        throw new NotThere("no view " + idOrText + " on screen\n" + screen());
    }

    private static View find(View v, int id, String text, boolean onScreen) {
        // a wheel (NumberPicker) hides its text field once turned and draws the value there itself
        if (v.getVisibility() != View.VISIBLE && !(v.getParent() instanceof NumberPicker)) {
            return null;
        }
        if ((id != 0 && v.getId() == id || v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()))
                && (!onScreen || v.getGlobalVisibleRect(new Rect()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id, text, onScreen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A finger on v's shown part: down at (x0, y0), moved to (x1, y1) (fractions of that part), up. A
     * touch that stays on a clickable view goes where nothing clickable inside it lies (a row, not a
     * link in it): its centre, else the first such point of a grid over it.
     */
    private void touch(View v, long ms, float x0, float y0, float x1, float y1) {
        touched(v);
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        for (int i = 0; i < 25 && x0 == x1 && y0 == y1 && v.isClickable() && covered(v, r.left + x1 * r.width(), r.top + y1 * r.height()); i++) {
            x0 = x1 = 0.1f + 0.2f * (i % 5);
            y0 = y1 = 0.1f + 0.2f * (i / 5);
        }
        finger(v.getRootView(), ms, r.left + x0 * r.width(), r.top + y0 * r.height(),
                r.left + x1 * r.width(), r.top + y1 * r.height());
    }

    /** Whether a clickable view inside v is at (x, y) of the window. */
    private static boolean covered(View v, float x, float y) {
        Rect r = new Rect();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(r) && r.contains((int) x, (int) y)
                    && (child.isClickable() || covered(child, x, y))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails unless v is in the window a touch goes to: the top one that takes touches, below those
     * that let touches outside them pass (not focusable or not touch-modal); a modal dialog takes all.
     */
    private void touched(View v) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && roots.get(i) != v.getRootView(); i--) {
            if (takesTouches(roots.get(i))) {
                throw new NotThere("the window on top (" + ((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).getTitle()
                        + ") takes the touch\n" + screen());
            }
        }
    }

    /** Whether a window takes every touch: not one that lets those outside it pass (not focusable or not touch-modal). */
    private static boolean takesTouches(View root) {
        int flags = ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
        return (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
    }

    /** A seek or rating bar touched where its value lies. */
    private void seek(AbsSeekBar bar, float value) {
        touched(bar);
        float progress = bar instanceof RatingBar ? value * bar.getMax() / ((RatingBar) bar).getNumStars() : value;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getPaddingLeft() + (progress - bar.getMin()) / (bar.getMax() - bar.getMin())
                * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = at[1] + bar.getHeight() / 2f;
        finger(bar.getRootView(), 50, x, y, x, y);
    }

    /**
     * The touch screen's events to a window: down at (x0, y0), held ms (a move: ten moves of ms each)
     * to (x1, y1), up; then the app's time runs on as the finger leaves.
     */
    private void finger(View root, long ms, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        int moves = x0 == x1 && y0 == y1 ? 0 : 10;
        root.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, x0, y0));
        for (int i = 1; i <= Math.max(moves, 1); i++) {
            run(ms);
            if (moves > 0) {
                root.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / moves, y0 + (y1 - y0) * i / moves));
            }
        }
        root.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, x1, y1));
        run(300);
    }

    /**
     * The app's time runs on ms, a frame at a time: as a display does, each frame draws the shown
     * windows that changed (at the frame's time), which runs their views' animations and scrollers.
     */
    private void run(long ms) {
        for (long left = ms; left > 0; left -= FRAME) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME, left)));
            for (View root : windows()) {
                if (root.isAttachedToWindow() && (root.isDirty() || drawn.add(root))) { // not one a frame before closed
                    ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    private static MotionEvent event(long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        return e;
    }

    private void start(Intent intent, int requestCode) throws IOException {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the system's permission dialog: the user allows
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(app).grantPermissions(names);
            shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
            return;
        }
        boolean video = MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction());
        if (video || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            // the camera app: a picture or a short video into the output the intent names, else into the media store
            Uri out = shoot(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), video, Color.YELLOW);
            System.out.println("(camera app: " + (video ? "video " : "picture ") + out + ")");
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
                top().setResult(Activity.RESULT_OK, new Intent().setData(out)); // the answer goes to its caller as it closes
            } else if (requestCode >= 0) {
                shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(out));
            }
            return;
        }
        if (weChat.answers(intent)) {
            return; // the WeChat app took the request
        }
        if (intent.getComponent() == null) {
            System.out.println("(outside the app: " + intent + ")");
            return;
        }
        // an activity-alias of the manifest starts its target
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        String name = resolved != null && resolved.activityInfo.targetActivity != null
                ? resolved.activityInfo.targetActivity : intent.getComponent().getClassName();
        int flags = intent.getFlags();
        Activity from = top();
        Intent request = requestCode >= 0 ? intent : null;
        if ((flags & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 && from != null) {
            request = requests.remove(from);
            from = resultTo.remove(from);
        }
        int at = -1;
        for (int i = 0; i < stack.size(); i++) {
            at = stack.get(i).get().getClass().getName().equals(name) ? i : at;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.size() - 1);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && at >= 0) {
            while (stack.size() > at + 1) {
                close(stack.size() - 1);
            }
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                uncover(stack.get(at).newIntent(intent));
                return;
            }
            close(at);
        } else if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            below.pause().stop();
            below.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            covered.add(below.get());
        }
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
            last = controller.get();
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            // the app stops with this trace; Android brings back the activity below
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            System.out.print("!! " + trace);
            if (!stack.isEmpty()) {
                uncover(stack.get(stack.size() - 1));
            }
            return;
        }
        stack.add(controller);
        if (request != null) {
            requests.put(last, request);
            resultTo.put(last, from);
        }
    }

    /**
     * The camera: a picture (one colour) or a short video, written to out, or to a new file of the
     * media store; answers where it is.
     */
    private Uri shoot(Uri out, boolean video, int color) throws IOException {
        ContentResolver resolver = app.getContentResolver();
        if (out == null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.nanoTime() + (video ? ".mp4" : ".jpg"));
            values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
            values.put(MediaStore.MediaColumns.DURATION, video ? 1000 : 0);
            out = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        try (OutputStream os = resolver.openOutputStream(out)) {
            if (video) {
                record(os, color);
            } else {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        }
        return out;
    }

    private static void record(OutputStream os, int color) throws IOException {
        os.write(MARK);
        os.write(ByteBuffer.allocate(4).putInt(color).array());
    }

    /** The frame of the device's video that source holds, else null. */
    private static Bitmap recorded(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        Uri uri = Uri.parse(name);
        byte[] head = new byte[MARK.length + 4];
        try (InputStream in = name.startsWith("/") || "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            if (in.readNBytes(head, 0, head.length) < head.length || !Arrays.equals(Arrays.copyOf(head, MARK.length), MARK)) {
                return null;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(ByteBuffer.wrap(head, MARK.length, 4).getInt());
        return frame;
    }

    /** The phone's media retriever: a video the device recorded has its frame (at the start and at 1 µs), size and length. */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Override
        public void setDataSource(DataSource source) {
            Bitmap frame = recorded(source);
            if (frame != null) {
                addFrame(source, 0, frame);
                addFrame(source, 1, frame);
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
            }
            super.setDataSource(source);
        }
    }

    /** The phone's media recorder: once stopped, its output file holds the video it recorded (grey). */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (OutputStream os = new FileOutputStream(getOutputPath())) {
                record(os, Color.GRAY);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity a = controller.get();
        if (!covered.remove(a)) {
            controller.pause().stop();
        }
        controller.destroy();
        Activity to = resultTo.remove(a);
        if (to != null && !to.isDestroyed()) {
            shadowOf(to).receiveResult(requests.remove(a), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        }
    }

    private void uncover(ActivityController<? extends Activity> controller) {
        if (covered.remove(controller.get())) {
            controller.restart().resume();
            controller.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
        }
    }

    /** Runs what is due on the main thread, then starts and ends activities until the stack is still. */
    private void settle() throws IOException {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = layout();
            ShadowActivity.IntentForResult next;
            while (last != null && (next = shadowOf(last).getNextStartedActivityForResult()) != null) {
                start(next.intent, next.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    close(i);
                    if (wasTop && !stack.isEmpty()) {
                        uncover(stack.get(stack.size() - 1));
                    }
                    changed = true;
                }
            }
            changed |= services() | surfaces();
        }
    }

    /** Lays out now the windows that wait for a frame to do it (their views are where they go when the user acts). */
    private static boolean layout() {
        boolean any = false;
        for (ViewRootImpl root : ReflectionHelpers.<List<ViewRootImpl>>getField(WindowManagerGlobal.getInstance(), "mRoots")) {
            if (ReflectionHelpers.<Boolean>getField(root, "mTraversalScheduled")) {
                ReflectionHelpers.callInstanceMethod(root, "doTraversal");
                any = true;
            }
        }
        return any;
    }

    /** Services the app starts run: created at the first start, each start a command; stopped, destroyed. */
    private boolean services() {
        boolean changed = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; changed = true) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            Service service = services.get(name).get();
            startIds.merge(service, 1, Integer::sum);
            services.get(name).withIntent(intent).startCommand(0, startIds.get(service));
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; changed = true) {
            ServiceController<? extends Service> stopped = services.remove(intent.getComponent().getClassName());
            if (stopped != null) {
                startIds.remove(stopped.get());
                stopped.destroy();
            }
        }
        for (ServiceController<? extends Service> running : new ArrayList<>(services.values())) {
            ShadowService shadow = shadowOf(running.get());
            int id = Math.max(shadow.getStopSelfId(), shadow.getStopSelfResultId());
            if (shadow.isStoppedBySelf() && (id == 0 || id == startIds.get(running.get()))) {
                services.values().remove(running);
                startIds.remove(running.get());
                running.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** A SurfaceView that comes on screen gets its surface, one that leaves it loses it. */
    private boolean surfaces() {
        Set<SurfaceView> shown = new HashSet<>();
        for (View root : windows()) {
            shownSurfaces(root, shown);
        }
        boolean changed = false;
        for (SurfaceView view : shown) {
            if (surfaces.add(view)) {
                SurfaceHolder holder = view.getHolder();
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
                    callback.surfaceCreated(holder);
                    callback.surfaceChanged(holder, PixelFormat.RGB_565, view.getWidth(), view.getHeight());
                }
                changed = true;
            }
        }
        for (SurfaceView view : new ArrayList<>(surfaces)) {
            if (!shown.contains(view)) {
                surfaces.remove(view);
                for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
                    callback.surfaceDestroyed(view.getHolder());
                }
                changed = true;
            }
        }
        return changed;
    }

    private static void shownSurfaces(View v, Set<SurfaceView> shown) {
        if (v.getVisibility() == View.VISIBLE && v instanceof SurfaceView && v.getWidth() > 0) {
            shown.add((SurfaceView) v);
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            shownSurfaces(((ViewGroup) v).getChildAt(i), shown);
        }
    }
}
