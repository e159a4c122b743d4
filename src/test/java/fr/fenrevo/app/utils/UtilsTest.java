package fr.fenrevo.app.utils;

import android.Manifest;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Test
    public void getDateObjReadsItsPatternAndGivesNowOtherwise() throws Exception {
        assertEquals(FORMAT.parse("2026-12-17 08:05:09"), Utils.get_date_obj("2026-12-17 08:05:09"));
        long before = System.currentTimeMillis();
        assertTrue(Utils.get_date_obj("17/12/2026").getTime() >= before);
        assertTrue(Utils.get_date_obj(null).getTime() >= before);
    }

    @Test
    public void isWhitinSevenDaysKeepsToTheWindow() throws Exception {
        long day = 24 * 3600 * 1000L;
        assertTrue(Utils.isWhitinSevenDays(FORMAT.format(new Date(System.currentTimeMillis() - 6 * day))));
        assertTrue(Utils.isWhitinSevenDays(FORMAT.format(new Date(System.currentTimeMillis() + 6 * day))));
        assertFalse(Utils.isWhitinSevenDays(FORMAT.format(new Date(System.currentTimeMillis() - 8 * day))));
        assertFalse(Utils.isWhitinSevenDays(FORMAT.format(new Date(System.currentTimeMillis() + 8 * day))));
    }

    @Test
    public void getDeviceIdMD5() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.getDeviceIdMD5("abc").toString());
        assertEquals("Permission error", Utils.getDeviceIdMD5(null).toString());
    }

    @Test
    public void checkPermissionsAsksForStorageWhenNotGranted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Utils.checkPermissions(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }
}
