/*
 * Lets a user write a doubt for the Ask Me topic chosen earlier, optionally attach a cropped
 * image, and post both to the server. onCreate reads the user, subject and topic ids from the
 * shared preferences and wires the views. Tapping the edit-profile view asks for storage or camera
 * permission and opens the image cropper, whose result comes back through onActivityResult and is
 * kept in imageFile and shown in profileImage. The submit handler builds multipart parts from
 * those ids, the trimmed reply and imageFile, and enqueues the request with an AskMeReplyCallback
 * that is given this activity.
 */
package com.lorvovik;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.AskMeReplyCallback;

import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.FileUtil;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AskMeReplyActivity extends AppCompatActivity implements View.OnClickListener {
    public UrlsApi apiService;
    public TextView topicNameView, submitButton, editProfileView;
    public AppCompatImageView backButton;
    public EditText replyInput;
    public String topic, subjectId, topicId, userId;
    public ProgressDialog progressDialog;
    /**
     * Set only by a successful crop in onActivityResult and null until then; while it is null,
     * submit sends no image part.
     */
    public File imageFile;
    public ImageView profileImage;
    public Bitmap bitmap;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_me_reply);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays, and
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend past the screen bounds under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Each key falls back to "", so a missing entry gives an empty string, never null.
        // AppsContants.sharedpreferences must already be assigned when this screen is created, or
        // this read throws a NullPointerException.
        String subject = AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_KEY", "");
        topic = AppsContants.sharedpreferences.getString("ASK_ME_TOPIC_KEY", "");
        subjectId = AppsContants.sharedpreferences.getString("ASK_ME_SUBJECT_ID_KEY", "");
        topicId = AppsContants.sharedpreferences.getString("ASK_ME_TOPIC_ID_KEY", "");
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        String userImage = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        submitButton = findViewById(R.id.tv_view_all_exam);
        progressDialog = new ProgressDialog(this);
        replyInput = findViewById(R.id.et_reply);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        topicNameView = findViewById(R.id.tvTopicName);
        topicNameView.setText(topicId);
        editProfileView = findViewById(R.id.ivEditProfile);
        editProfileView.setOnClickListener(this);
        profileImage = findViewById(R.id.ivProfileUserImage);

        // Runs once on open, so the first permission prompt appears before the user taps anything.
        checkPermissions();
    }

    /**
     * Returns false and shows a toast only when the text is exactly empty. Whitespace-only text
     * such as "  " passes this check, although the body that is sent is trimmed to "".
     */
    public final boolean isReplyValid(EditText reply) {
        if (reply.getText().toString().equals("")) {
            Toast.makeText(AskMeReplyActivity.this, "Please write your doubt", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requests at most one permission per call: storage first with request code 100, then the
     * camera with code 200 only once storage is already granted. A user who grants storage on open
     * is therefore asked for the camera on the next call, which the edit-profile tap makes.
     */
    public final void checkPermissions() {
        if (ContextCompat.checkSelfPermission(AskMeReplyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AskMeReplyActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
        else if (ContextCompat.checkSelfPermission(AskMeReplyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AskMeReplyActivity.this, new String[]{Manifest.permission.CAMERA}, 200);

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the crop screen are handled here; any other request code is ignored
        // after the superclass call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri imageUri = result.getUri();

                String imagePath = imageUri.getPath();
                try {
                    // Copies the cropped content into a File for the upload. If this throws,
                    // imageFile keeps its previous value (null on a first try) and the preview is
                    // not updated.
                    imageFile= FileUtil.from(this,result.getUri());
                    bitmap = MediaStore.Images
                            .Media.getBitmap(this.getContentResolver(), imageUri);
                    // Glide draws the decoded bitmap cropped to a circle, and the image view,
                    // possibly hidden by the layout until now, is then made visible.
                    Glide.with(AskMeReplyActivity.this)
                            .load(bitmap)
                            .apply(new RequestOptions().circleCrop())
                            .into(profileImage);
                    profileImage.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(AskMeReplyActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the topic screen afresh and finishes this one instead of popping the back stack,
        // so the typed reply and the chosen image are discarded.
        Intent intent = new Intent(AskMeReplyActivity.this, AskMeTopicActivity.class);
        startActivity(intent);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackId:
                onBackPressed();
                break;
            case R.id.ivEditProfile:
                checkPermissions();
                // The cropper opens in the same tap as the permission request, because
                // requestPermissions returns at once without waiting for the user's answer.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
                break;
            case R.id.tv_view_all_exam:
                // The view is looked up again by id; it is the same view already held in
                // replyInput.
                if (isReplyValid((EditText) findViewById(R.id.et_reply))) {


                    String userID = userId;
                    String subjectText = subjectId;
                    // Reads the topic field here, before the local part named topic, declared
                    // below in this case, hides the field.
                    String replyText = topic;
                    // Stays null when no image has been cropped, so the request is then enqueued
                    // without an image part.
                    MultipartBody.Part body = null;
                    if (!(imageFile == null))
                    {
                         final RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                         body = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
                    }

                    // The ids go as named text parts, so an empty id from the preferences is still
                    // sent as "".
                    MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", userID);
                    MultipartBody.Part subject = MultipartBody.Part.createFormData("subject", subjectText);
                    MultipartBody.Part topic = MultipartBody.Part.createFormData("topic", replyText);

                    isReplyValid(replyInput);
                    progressDialog.setTitle("PLease Wait");
                    progressDialog.setMessage("Your Doubt is Uploading...");
                    // Touches outside the dialog cannot dismiss it while the upload runs.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // Only the reply is passed as a trimmed plain string; the other fields are
                    // prebuilt parts. The response arrives asynchronously in AskMeReplyCallback.
                    String replyBody = replyInput.getText().toString().trim();
                    apiService.ask_me_reponse1(user_id, replyBody, subject, topic, body)
                            .enqueue(new AskMeReplyCallback(AskMeReplyActivity.this));
                }
                break;
        }
    }
}
