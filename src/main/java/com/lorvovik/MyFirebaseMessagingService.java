/*
 * Turns incoming push messages into a system notification. onMessageReceived copies a notification
 * payload's title, body and icon URL into fields. NotificationTask then fetches the image on a
 * background thread and, back on the main thread, builds and posts the notification from those
 * same fields. Messages without a notification payload are ignored.
 */
package com.lorvovik;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String title;
    public String body;
    public String imgUrl;
    public Bitmap mIcon;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
            // The payload's icon field is used as the image URL for both the large icon and the
            // expanded picture.
            imgUrl = remoteMessage.getNotification().getIcon();
            remoteMessage.getNotification().getClickAction();
            new NotificationTask().execute();
        }
    }

    public class NotificationTask extends AsyncTask<String, Object, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            // The network fetch runs here, off the main thread. A failure leaves mIcon null, which
            // onPostExecute passes to the builder as is.
            mIcon = downloadBitmap(imgUrl);
            return "";
        }

        @Override
        public void onPostExecute(String strFromDoInBg) {
            Intent i = new Intent();
            Uri path = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The PendingIntent wraps an empty Intent. FLAG_ONE_SHOT lets it fire once, and
            // FLAG_IMMUTABLE is required for apps targeting Android 12 and higher.
            PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 100, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            // On Android 8.0 and higher the channel must exist before posting. Creating it again
            // with the same id does not add a second channel, and its low importance, not
            // setPriority, governs the notification there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("E Goverment", "E Goverment", NotificationManager.IMPORTANCE_LOW));
            // The vibrate pattern waits 100 ms and then vibrates for 250 ms.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "E Goverment")
                    .setContentTitle(title)
                    .setLargeIcon(mIcon)
                    .setContentText(body)  // Set the body in the notification
                    .setSmallIcon(getNotificationIcon())  // Use the getNotificationIcon() method
                    .setAutoCancel(true)
                    .setVibrate(new long[]{100, 250})
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .setSummaryText(body)  // Set the body in the expanded view
                            .bigPicture(mIcon))  // Set the image as the big picture
                    .setSound(path)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_LOW);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MyFirebaseMessagingService.this);
            // With the fixed id 1, each message replaces the previous notification instead of
            // adding another.
            notificationManager.notify(1, builder.build());

            super.onPostExecute(strFromDoInBg);
        }
    }

    /**
     * Opens the URL, connects and decodes the response stream into a bitmap, or null if the data
     * cannot be decoded. Any exception, including one from a null or malformed URL, is caught,
     * printed and turned into null.
     */
    public final Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both branches give the launcher drawable, so the small icon is the same on every API level.
     */
    public final int getNotificationIcon() {
        int icon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.drawable.ic_launcher : R.drawable.ic_launcher;
        return icon;
    }}
