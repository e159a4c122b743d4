/*
 * Static helpers: scheduling the notification job, parsing and range-checking "yyyy-MM-dd
 * HH:mm:ss" timestamps, hashing a device id, showing a blocking progress dialog and requesting
 * storage permission. Each method stands alone and keeps no state.
 */
package fr.fenrevo.app.utils;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import fr.fenrevo.app.R;
import fr.fenrevo.app.services.NotificationJobService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Utils
{
    private static final String TAG =  "Utils";


    public static void scheduleJob (Context context){
        // Marshmallow and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                ComponentName serviceName = new ComponentName(context,
                        NotificationJobService.class);

                // The job id is always 0. A new schedule call therefore replaces the pending job
                // instead of adding a second one.
                JobInfo.Builder builder = new JobInfo.Builder(0, serviceName);

                // min: 20 min, max: 30 min
                builder.setMinimumLatency(20 * 60 * 1000);
                // These are 1,200,000 ms and 1,800,000 ms. The job has no period, so it runs once
                // and must be scheduled again by a later call.
                builder.setOverrideDeadline(30 * 60 * 1000);

                JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                jobScheduler.schedule(builder.build());
            }catch (Exception e){
                // keep silent
            }
        }
    }

    public static Date get_date_obj(String date_str){
        // Default Date
        Date date = new Date();
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // Any failure, including a null string caught by the generic handler, leaves date at
            // the current time, so a bad input looks the same as "now".
            date = fmt.parse(date_str);
        } catch (ParseException e) {
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        }catch (Exception e){
            Log.e(TAG, "Parsing ISO8601 datetime failed", e);
        }

        return date;
    }

    public static boolean isWhitinSevenDays(String time) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date myDate = format.parse(time);

        long time_ref = myDate.getTime();
        long now = (new Date()).getTime();
        // 7*24*3600*1000 gives 604,800,000 ms. This is below the int limit of about 2.147 billion,
        // so the int product does not overflow.
        long sevenDays = 7*24*3600*1000;
        // in time window
        return (now + sevenDays >= time_ref) && (now - sevenDays <= time_ref);
    }

    public static StringBuffer getDeviceIdMD5(String deviceId){
        MessageDigest m = null;
        StringBuffer hexaToken;
        try {
            if(deviceId != null){
                m = MessageDigest.getInstance("MD5");
                // The 16-byte digest becomes 32 lowercase hex characters, two for each byte. The &
                // 0xff keeps negative bytes from sign-extending, so -1 gives "ff".
                m.update(deviceId.getBytes());
                byte[] bytes = m.digest();
                hexaToken = new StringBuffer();
                for  (byte aByte : bytes)
                    hexaToken.append(String.format("%02x", aByte &  0xff));
            }else{
                hexaToken = new StringBuffer("Permission error");
            }
        } catch (NoSuchAlgorithmException e) {
            hexaToken = new StringBuffer("hash error");
        } catch (Exception e){
            hexaToken = new StringBuffer("Exception error");
        }
        return hexaToken;
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        // The caller owns the returned dialog and must dismiss it, because back presses and
        // outside taps cannot close it.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static void checkPermissions(AppCompatActivity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the code the activity's onRequestPermissionsResult will
                // receive. The request is made only when the permission is not already granted.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
    }
}
