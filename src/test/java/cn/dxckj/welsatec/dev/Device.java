package cn.dxckj.welsatec.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.LocalIM;
import com.netease.nimlib.LocalSignalling;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The device stand-in: inside a Robolectric test it starts the app as Android does (the Application
 * from the manifest is already up; then the launcher activity) and plays the user, one action a line:
 * {@code tap ID-or-text} (on a row of a list: its item), {@code type ID text}, {@code back},
 * {@code wait MS}, {@code screen}, {@code shot FILE.png} ({@code screen} also prints the latest toast
 * shown since the last one). It keeps the activity stack: started activities are created and resumed
 * (the intent flags CLEAR_TASK, CLEAR_TOP and SINGLE_TOP are followed), covered ones are stopped,
 * finished ones are destroyed and hand their result back to a start for result. The user allows what
 * the system's permission dialog asks; an intent for another app (a web page, the camera) is printed
 * and goes nowhere.
 */
public class Device {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Set<Activity> covered = new HashSet<>();
    /** Any activity started so far: its shadow reads the app-wide list of started activities. */
    private Activity last;
    private int toasts;

    /** Starts the launcher activity of the manifest. */
    public Device launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Carries out one action line; returns what {@code screen} prints, else "". */
    public String act(String line) throws IOException {
        String[] a = line.trim().split("\\s+", 3);
        if (line.trim().matches("peer \\S+ call (video|audio)")) {
            // peer ACCOUNT call video|audio: ACCOUNT invites the signed-in one through the signalling stand-in
            LocalSignalling.get().invite(a[1], LocalIM.get().getAccount(), a[2].endsWith("video") ? ChannelType.VIDEO : ChannelType.AUDIO);
            settle();
            return "";
        }
        switch (a[0]) {
            case "tap":
                View v = find(line.trim().substring(4));
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                    v = (View) v.getParent();
                }
                if (!v.isClickable() && v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                break;
            case "type":
                ((EditText) find(a[1])).setText(a.length > 2 ? a[2] : "");
                break;
            case "back":
                // keys go to the top window that takes focus (not a toast or a plain popup)
                View root = null;
                for (View w : windows()) {
                    root = (((WindowManager.LayoutParams) w.getLayoutParams()).flags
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
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
                    settle();
                }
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
        if (!v.isShown()) {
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

    /** The shown windows, bottom first: the activity's, then the dialogs and popups over it. */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && root.getWidth() > 0) {
                boolean base = ((WindowManager.LayoutParams) root.getLayoutParams()).type
                        == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                shown.add(base ? 0 : shown.size(), root);
            }
        }
        return shown;
    }

    /** A view of the top window by id name, else by its text. */
    private View find(String idOrText) {
        List<View> roots = windows();
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id != 0 ? roots.get(i).findViewById(id) : null;
            if (v == null) {
                v = byText(roots.get(i), idOrText);
            }
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + idOrText + " on screen\n" + screen());
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void start(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the system's permission dialog: the user allows
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(app).grantPermissions(names);
            shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
            return;
        }
        if (intent.getComponent() == null) {
            System.out.println("(outside the app: " + intent + ")");
            return;
        }
        String name = intent.getComponent().getClassName();
        int flags = intent.getFlags();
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
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            last = controller.get();
            requestCodes.put(last, requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        requestCodes.remove(controller.get());
        if (!covered.remove(controller.get())) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    private void uncover(ActivityController<? extends Activity> controller) {
        if (covered.remove(controller.get())) {
            controller.restart().resume();
            controller.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
        }
    }

    /** Runs what is due on the main thread, then starts and ends activities until the stack is still. */
    private void settle() {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowActivity.IntentForResult next;
            while (last != null && (next = shadowOf(last).getNextStartedActivityForResult()) != null) {
                start(next.intent, next.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    int requestCode = requestCodes.get(a);
                    close(i);
                    if (wasTop && !stack.isEmpty()) {
                        if (requestCode >= 0) {
                            shadowOf(top()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        }
                        uncover(stack.get(stack.size() - 1));
                    }
                    changed = true;
                }
            }
        }
    }
}
