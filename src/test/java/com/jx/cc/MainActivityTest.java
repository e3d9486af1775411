/*
 * Drives MainActivity under Robolectric and checks what it hands to Android and to the game: the
 * clipboard text, the camera and gallery requests it starts, and the messages logged under the
 * "Unity" tag when results come back. Each test gets a fresh resumed activity from start().
 * Results are fed in through the shadow's receiveResult with the intent the activity started.
 * unityMessages() reads the log back in order, so the assertions compare whole ordered lists.
 */
package com.jx.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launcher intent is used rather than a bare one, so
        // launcherStartsMainActivity can check its category and component;
        // getLaunchIntentForPackage returns null if no launcher activity is declared.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, postCreate, resume and visible, so every test body begins
        // with a resumed activity.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** What the game receives, as the Unity stand-in logs it. */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        // Robolectric keeps log entries for the whole test, so the list holds every message since
        // the activity was built, oldest first.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherStartsMainActivity() {
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertTrue(activity.isResumed());
    }

    @Test
    public void copyTextToClipboardFromAnyThread() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The non-ASCII text checks that characters pass through to the clip unchanged.
        activity.copyTextToClipboard("héllo");
        assertEquals("héllo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Unity's thread has no Looper.
        Exception[] failure = new Exception[1];
        // An exception thrown on this thread would not fail the test by itself, so it is captured
        // into failure[0]; join() makes both the array and the clipboard safe to read afterwards.
        Thread unity = new Thread(() -> {
            try {
                activity.copyTextToClipboard("from unity");
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        unity.start();
        unity.join();
        assertEquals(null, failure[0]);
        // The second copy replaces the first clip rather than adding an item.
        assertEquals("from unity", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void takephotoSendsPathAndSavesCopyInDcim() throws Exception {
        activity.takephoto();
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera request uses code 2 and the gallery request code 1, as checked further down.
        assertEquals(2, camera.requestCode);
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        assertEquals(Uri.fromFile(temp), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // A cancelled camera result must send nothing to the game.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(), unityMessages());

        // DCIM's contents are recorded before the OK results, so later only files added by this
        // test are counted; list() is null for a missing directory, hence the exists() guards.
        File dcim = new File("/mnt/sdcard/DCIM/");
        List<String> before = dcim.exists() ? Arrays.asList(dcim.list()) : List.of();
        // The camera answered OK but wrote no picture: it decodes to null, as on Android, and nothing is copied.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(before, dcim.exists() ? Arrays.asList(dcim.list()) : List.of());

        // A real 6x4 PNG is written where the camera was told to save, so the next OK result has a
        // picture to decode.
        temp.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(temp)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        String sent = "Singleton.GetTakeImagePath(" + temp.getPath() + ")";
        // Two equal messages: the path is sent for the OK result with no picture even though
        // nothing was copied, and again for the real one, while the cancel sent none.
        assertEquals(List.of(sent, sent), unityMessages());

        // Exactly one new file from two OK results shows that the empty one added nothing.
        List<String> added = new ArrayList<>(Arrays.asList(dcim.list()));
        added.removeAll(before);
        assertEquals(1, added.size());
        File copy = new File(dcim, added.get(0));
        byte[] jpeg = Files.readAllBytes(copy.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the copy is written as JPEG even though
        // the source was PNG.
        assertEquals(List.of((byte) 0xFF, (byte) 0xD8), List.of(jpeg[0], jpeg[1]));
        Bitmap saved = BitmapFactory.decodeFile(copy.getPath());
        assertEquals(List.of(6, 4), List.of(saved.getWidth(), saved.getHeight()));
    }

    /** Answers the DATA column of an image, as Android's MediaStore does; "gone" has no row, "remote" no DATA column. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Every cursor handed out is kept, so the test can check afterwards that each one was
         * closed.
         */
        final List<Cursor> cursors = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String id = uri.getLastPathSegment();
            // For "remote" the only column is _id, so a lookup of the DATA column by name fails.
            // Otherwise the columns are the caller's projection, and the one value added below
            // fits only a one-column projection.
            MatrixCursor cursor = new MatrixCursor(id.equals("remote") ? new String[] {"_id"} : projection);
            // "gone" yields an empty cursor, so moving to a first row fails; id "7" yields the row
            // "/sdcard/Pictures/7.jpg".
            if (!id.equals("gone")) {
                cursor.addRow(new Object[] {"/sdcard/Pictures/" + id + ".jpg"});
            }
            cursors.add(cursor);
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void openGallerySendsPathOfEachKindOfUri() {
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        activity.OpenGallery();
        IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        assertEquals("image/*", gallery.intent.getType());
        assertEquals(1, gallery.requestCode);

        // An OK result with no data intent must send nothing; the five messages asserted below
        // come only from the five picks.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, null);
        // The picks cover a file URI, a MediaStore content URI, a bare path, a missing row and a
        // missing DATA column.
        for (String picked : new String[] {"file:///sdcard/a.png", "content://media/external/images/media/7", "/sdcard/b.png",
                "content://media/external/images/media/gone", "content://media/external/images/media/remote"}) {
            shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
        }
        // File URIs and bare paths come back as plain paths, id 7 is resolved through the
        // provider, and both failed lookups send the text null.
        assertEquals(List.of("Singleton.GetImagePath(/sdcard/a.png)", "Singleton.GetImagePath(/sdcard/Pictures/7.jpg)",
                "Singleton.GetImagePath(/sdcard/b.png)", "Singleton.GetImagePath(null)", "Singleton.GetImagePath(null)"),
                unityMessages());
        // Cursors must be closed even when the lookup fails.
        for (Cursor cursor : media.cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
