/*
 * Runs the activity once through the three calls the game makes, taking its inputs from system
 * properties, and prints what results. The steps are a clipboard copy on a thread without a
 * Looper, a camera round trip and a gallery pick. After each step printMessages() prints only the
 * log entries added since its previous call. Without -Dphoto the camera is answered with
 * RESULT_CANCELED, and without -Dpick the gallery is too. At the end the clipboard text and the
 * size of the most recently modified file in DCIM are printed.
 */
package com.jx.cc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Plays the hosts' part: Android starts MainActivity, the game calls it, the camera and gallery
 * apps answer it. Run: mvn -q test -Dtest=UnityExample -Dtext=... -Dphoto=picture -Dpick=path
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    /**
     * Index of the first "Unity" log entry not yet printed; it only grows during the run.
     */
    private int printed;

    /** Prints what the game has received since the last call. */
    private void printMessages() {
        List<ShadowLog.LogItem> received = ShadowLog.getLogsForTag("Unity");
        for (; printed < received.size(); printed++) {
            System.out.println("Unity receives " + received.get(printed).msg);
        }
    }

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Unity's thread has no Looper.
        Thread unity = new Thread(() -> {
            try {
                // An unset text property copies the empty string, so a clip is still set when the
                // clipboard is read at the end.
                activity.copyTextToClipboard(System.getProperty("text", ""));
            } catch (Exception e) {
                // Rethrown unchecked, an exception ends only this thread and is not seen by
                // join(), so the run goes on.
                throw new RuntimeException(e);
            }
        });
        unity.start();
        unity.join();
        printMessages();

        activity.takephoto();
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        String photo = System.getProperty("photo");
        if (photo != null) {
            // The photo is copied to the file the activity named in EXTRA_OUTPUT, as a camera app
            // would write its picture there.
            File output = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            output.getParentFile().mkdirs();
            Files.copy(Paths.get(photo), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(activity).receiveResult(camera.intent, photo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, null);
        printMessages();

        activity.OpenGallery();
        IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        String pick = System.getProperty("pick");
        shadowOf(activity).receiveResult(gallery.intent, pick == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                pick == null ? null : new Intent().setData(Uri.fromFile(new File(pick))));
        printMessages();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        System.out.println("Clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
        File[] saved = new File("/mnt/sdcard/DCIM/").listFiles();
        File newest = null;
        // listFiles() is null when DCIM is missing, and that case is treated as empty; the strict
        // comparison keeps the first file on equal lastModified times.
        for (File file : saved == null ? new File[0] : saved) {
            if (newest == null || file.lastModified() > newest.lastModified()) {
                newest = file;
            }
        }
        if (newest == null) {
            System.out.println("Newest in DCIM: none");
        } else {
            Bitmap picture = BitmapFactory.decodeFile(newest.getPath());
            System.out.println("Newest in DCIM: " + newest + " " + picture.getWidth() + "x" + picture.getHeight());
        }
    }
}
