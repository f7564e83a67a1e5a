package cn.dxckj.welsatec.dev;

import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.TextUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The README's start command: the app under Robolectric (the host here), with the backend stand-in up
 * and the app's host setting on, played by the actions read from standard input (see {@link Device}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        BackendServer.start();
        BackendServer.fieldCipher = TextUtil::encrypt;
        ApiUrls.HOST = "127.0.0.1";
        ApiUrls.setEnabled(true);
        try {
            Device device = new Device().launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                try {
                    System.out.print(device.act(line));
                } catch (RuntimeException e) {
                    System.out.println("!! " + e.getMessage());
                }
            }
        } finally {
            BackendServer.stop();
        }
    }
}
