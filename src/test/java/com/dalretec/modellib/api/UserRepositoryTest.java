package com.dalretec.modellib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.net.callback.ApiCallback;

import io.reactivex.Single;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The repositories' requests reach the backend stand-in and end in the callback the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void setUp() {
        ApiUrls.setEnabled(true);
        ApiUrls.HOST = "127.0.0.1";
    }

    /** J3: a one-tap login gives the new session's account. */
    @Test
    public void oneTapLoginGivesTheAccount() throws InterruptedException {
        Outcome<UserAccount> outcome = await(UserRepository.loginByToken("carrier-token-1", "device-token"));
        assertNull(outcome.error);
        assertNotNull(outcome.data.userId);
        assertNotNull(outcome.data.token);
    }

    /** J4: the server's refusal reaches the screen as its message. */
    @Test
    public void loginWithAnUnknownPhoneGivesTheServerMessage() throws InterruptedException {
        Outcome<UserAccount> outcome = await(UserRepository.loginByPhone("13900000000", "", "secret1", ""));
        assertNull(outcome.data);
        assertEquals("该账号未注册", outcome.error);
    }

    private static final class Outcome<T> {
        T data;
        String error;
        boolean done;
    }

    /** Subscribes as the screens do and runs the main looper until the callback has run. */
    private static <T> Outcome<T> await(Single<T> request) throws InterruptedException {
        final Outcome<T> outcome = new Outcome<>();
        request.subscribe(new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                outcome.data = data;
                outcome.done = true;
            }

            @Override
            public void onError(String msg) {
                outcome.error = msg;
                outcome.done = true;
            }
        });
        for (int i = 0; i < 1000 && !outcome.done; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("no callback within 10 s", true, outcome.done);
        return outcome;
    }
}
