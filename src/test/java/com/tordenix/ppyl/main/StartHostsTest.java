/*
 * Checks that the upload client the app builds at start sends its token request to the configured
 * backend. Class-level setup points the backend and backendLog system properties at the shared
 * answers and a temporary log, then calls AppRunner.backend(). The test then uploads a small file
 * and polls the log until the token request appears.
 */
package com.tordenix.ppyl.main;

import static com.tordenix.ppym.user.JobSupport.waitFor;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.OssService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import run.AppRunner;

/**
 * The start runner's backend: the app's hosts point at the stand-in before the Application starts,
 * so what the app builds at start (the OSS client and its STS token URL) asks the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHostsTest {

    private static File log;

    @BeforeClass
    public static void backend() throws Exception {
        log = File.createTempFile("requests-start", ".log");
        // Both properties are set before AppRunner.backend() is called.
        System.setProperty("backend", "src/test/resources/server/shared");
        System.setProperty("backendLog", log.getPath());
        AppRunner.backend();
    }

    @Test
    public void anUploadAsksTheStandInForItsStsToken() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // Three arbitrary bytes are enough, because only the token request is checked. For the
        // same reason the upload callbacks below are empty.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // AliOssManager.get() throws a RuntimeException until the client has been built, so the
        // test polls it before uploading.
        waitFor("oss client", () -> {
            try {
                com.tordenix.ppym.thirdparty.oss.AliOssManager.get();
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        });
        Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
            }

            @Override
            public void onFailed() {
            }
        }, picture.getPath());
        // The whole log is read again on each poll. An IOException fails the test instead of
        // counting as "not yet".
        waitFor("token request", () -> {
            try {
                return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("GET /app-web/sts/genToken");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
