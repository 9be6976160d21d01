/*
 * Robolectric tests of the camera screen's flows: capture, confirmation and hand-off to
 * generation, the permission request with its denied and granted answers, lens switching, retake,
 * back and gallery pick. openCamera builds the screen with or without the camera permission,
 * captureAndCheck drives the shutter, the confirm screen and its generate button while checking
 * every intent along the way, and next consumes the next started activity while checking its
 * class.
 */
package com.synonia.tryhair.valmerex.features.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.main.MainActivity;
import com.synonia.tryhair.valmerex.features.takenPhoto.TakenCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Issue 7: camera capture, photo confirm, and the camera screen's other ways out. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {
    /**
     * The permission is granted before the activity is built, so its creation already sees it;
     * without it the screen asks for the permission instead.
     */
    private static CameraActivity openCamera(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle();
        return camera;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent, which also removes it from Robolectric's queue, and fails
     * unless it targets expected.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Shutter, then the taken photo is confirmed; returns the decoded photo. */
    private static Bitmap captureAndCheck(CameraActivity camera) {
        camera.findViewById(R.id.shutterButton).performClick();
        idle();
        // The shutter opens the confirm screen with the photo's file uri in the URI extra.
        Intent taken = next(camera, TakenCameraActivity.class);
        String uri = taken.getStringExtra("URI");
        File photo = new File(Uri.parse(uri).getPath());
        assertTrue(photo.length() > 0);
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        assertNotNull("captured file is not a readable image", bitmap);
        // Checking the pixel count accepts the photo in either orientation, 640 by 480 or 480 by
        // 640.
        assertEquals(640 * 480, bitmap.getWidth() * bitmap.getHeight());

        TakenCameraActivity confirm = Robolectric.buildActivity(TakenCameraActivity.class, taken).setup().get();
        idle();
        // second_button confirms; generation gets the same uri under URL and Female as CATEGORY.
        confirm.findViewById(R.id.second_button).performClick();
        Intent generate = next(confirm, GenerateActivity.class);
        assertEquals(uri, generate.getStringExtra("URL"));
        assertEquals("Female", generate.getStringExtra("CATEGORY"));
        return bitmap;
    }

    @Test
    public void captureGoesToConfirmThenGenerate() {
        CameraActivity camera = openCamera(true);
        assertNotNull(camera.cameraProvider);
        // With the permission already held, nothing is requested.
        assertNull(shadowOf(camera).getLastRequestedPermission());
        captureAndCheck(camera);
    }

    @Test
    public void deniedPermissionShowsMessage() {
        CameraActivity camera = openCamera(false);
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        // 1001 is the request code the activity must use, and the answer below is delivered with
        // it.
        assertEquals(1001, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // Answers the request with a denial by calling the callback directly.
        camera.onRequestPermissionsResult(1001, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(camera.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // After a denial the camera is not started.
        assertNull(camera.cameraProvider);
    }

    @Test
    public void grantedAfterRequestStartsCameraAndCaptures() {
        CameraActivity camera = openCamera(false);
        // Grants first, then reports the grant, as the system would after the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera.onRequestPermissionsResult(1001, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        captureAndCheck(camera);
    }

    @Test
    public void switchingLensRestartsCameraAndCaptureStillWorks() {
        CameraActivity camera = openCamera(true);
        camera.findViewById(R.id.fourthImage).performClick();
        idle();
        // One tap sets lensFacing to 0, and the second tap below sets it to 1 again.
        assertEquals(0, camera.lensFacing);
        // 320,240 is the centre of a 640 by 480 image and still inside a 480 by 640 one.
        int pixel = captureAndCheck(camera).getPixel(320, 240);
        // The stand-in's front lens sees 0xFF8D6E63, its back lens 0xFF607D8B.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > Color.blue(pixel));
        camera.findViewById(R.id.fourthImage).performClick();
        assertEquals(1, camera.lensFacing);
    }

    @Test
    public void retakeClosesConfirmScreen() {
        CameraActivity camera = openCamera(true);
        camera.findViewById(R.id.shutterButton).performClick();
        idle();
        Intent taken = next(camera, TakenCameraActivity.class);
        TakenCameraActivity confirm = Robolectric.buildActivity(TakenCameraActivity.class, taken).setup().get();
        confirm.findViewById(R.id.action_button).performClick();
        assertTrue(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void backGoesToMainScreen() {
        CameraActivity camera = openCamera(true);
        camera.findViewById(R.id.firstImage).performClick();
        idle();
        Intent main = next(camera, MainActivity.class);
        // The flags are compared for equality, so main must start with exactly these two flags, a
        // fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void galleryPickGoesStraightToGenerate() {
        CameraActivity camera = openCamera(true);
        camera.findViewById(R.id.fourthImage3).performClick();
        idle();
        // The gallery button starts an activity for result; its intent is taken so the result can
        // be sent back to it.
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/picked/7");
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        Intent generate = next(camera, GenerateActivity.class);
        // The picked uri is passed on unchanged, with no confirm screen in between.
        assertEquals(picked.toString(), generate.getStringExtra("URL"));
    }
}
