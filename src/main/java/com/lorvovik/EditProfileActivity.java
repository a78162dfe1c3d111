/*
 * Lets the user edit their profile and upload it as a multipart form. onCreate fills the form from
 * the values saved in "MyPrefs" and shows either the stored avatar or a bundled logo. onClick
 * handles the date picker, image cropping, back navigation and submit. A cropped image comes back
 * through onActivityResult and is kept in imageFile, which submit attaches only when it is set;
 * the server response goes to EditProfileCallback. dob is shared state that starts as the saved
 * birthdate and is replaced by each date the picker sets.
 */
package com.lorvovik;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.EditProfileCallback;

import app.util.UrlBuilder;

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
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView profileImage, editImageButton, backButton;
    public TextView completeButton;
    public EditText nameEditText, emailEditText, addressEditText;
    /**
     * name, email, address and userId are filled only when the submit button is pressed, just
     * before the request is built.
     */
    public String name, email, userId, username, userEmail, address;
    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    public int dobDay, dobMonth, dobYear;
    public UrlsApi apiService;
    /**
     * savedDob only fills the field at start. dob is the value sent on submit and holds either the
     * saved date or the last picked one.
     */
    public String savedDob,dob,savedAddress;
    public TextView dobTextView;
    public ProgressBar progressBar;
    /**
     * Labels for the plan and language spinners; index 0 of each is a prompt, not a real choice.
     */
    public String[] planOptions = {"Select FPlan", "Pro FPlan", "Premium"};
    public String[] languageOptions = {"Select Language", "English", "Bengali"};
    public Spinner planSpinner, languageSpinner;
    public String userImage;
    public Bitmap bitmap;

    /**
     * Set only after a successful crop and null before that, so a submit with no new picture sends
     * no image part.
     */
    public File imageFile;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; calling it afterwards makes Android
        // throw an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editprofile);

        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        // Every preference read below and in onClick goes through this static field, so it must be
        // assigned first.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        username = AppsContants.sharedpreferences.getString("USERNAME_KEY", "");
        userEmail = AppsContants.sharedpreferences.getString("USEREMAIL_KEY", "");
        userImage = AppsContants.sharedpreferences.getString("USERE_IMAGE_KEY", "");
        savedAddress = AppsContants.sharedpreferences.getString("USER_ADDRESS_KEY", "");
        savedDob = AppsContants.sharedpreferences.getString("USER_DOB_KEY", "");
        // Seeding dob with the saved value means a submit without opening the picker resends the
        // stored birthdate instead of an empty one.
        dob =   AppsContants.sharedpreferences.getString("USER_DOB_KEY", "");

        progressBar = findViewById(R.id.pbEditProfileId);
        backButton = findViewById(R.id.ivUpdateProfileBackId);
        completeButton = findViewById(R.id.btnCompleteProfileCompleteProfileNow);
        completeButton.setOnClickListener(this);
        languageSpinner = findViewById(R.id.sUpdateLanguageRegId);
        planSpinner = findViewById(R.id.sUpdatePlanRegId);
        nameEditText = findViewById(R.id.etUpdateProfileName);
        emailEditText = findViewById(R.id.etUpdateProfileEmail);
        addressEditText = findViewById(R.id.etUpdateProfileAddress);
        EditText etDistrict = findViewById(R.id.etUpdateProfileDistrict);
        EditText etBlock = findViewById(R.id.etUpdateProfileBlock);
        dobTextView = findViewById(R.id.etUpdateProfileDob);
        dobTextView.setOnClickListener(this);
        editImageButton = findViewById(R.id.ivEditProfile);
        editImageButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        nameEditText.setText(username);
        emailEditText.setText(userEmail);
        addressEditText.setText(savedAddress);
        addressEditText.setHint("Enter your Address");

        dobTextView.setText(savedDob);
        dobTextView.setHint("Enter your birthdate");

        ArrayAdapter<String> planAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, planOptions);
        planAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        planSpinner.setAdapter(planAdapter);

        ArrayAdapter<String> languageAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, languageOptions);
        languageAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(languageAdapter);

        profileImage = findViewById(R.id.ivProfileUserImage);

        // A non-empty stored image name is loaded from the server's upload folder, and an empty
        // one shows the bundled logo; both are cropped to a circle.
        if (!userImage.equals("")) {
            String UserImageUrl = UrlBuilder.newBuilder("https://app.learning-portal.example/admin/gov_upload/").append(userImage).toString();
            Glide.with(this)
                    .load(UserImageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);

        } else if ((userImage.equals(""))) {
            Glide.with(this)
                    .load(R.drawable.loginlogo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);
        }

        // Asks for storage access as soon as the screen opens, before the user has a chance to
        // pick an image.
        requestStoragePermissions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivUpdateProfileBackId:
                onBackPressed();
                finish();
                break;

            case R.id.etUpdateProfileDob:
                // The picker opens on today's date. Calendar.MONTH is zero-based, which is the
                // form DatePickerDialog expects.
                calendar = Calendar.getInstance();
                dobDay = calendar.get(Calendar.DAY_OF_MONTH);
                dobMonth = calendar.get(Calendar.MONTH);
                dobYear = calendar.get(Calendar.YEAR);
                datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Picking 5 March 2001 stores
                        // "5-3-2001", with no zero padding on day or month.
                        dob = ("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        dobTextView.setText(dob);
                    }
                }, dobYear, dobMonth, dobDay);
                datePickerDialog.show();
                break;

            case R.id.ivEditProfile:
                // The crop screen is started straight after the permission request. Its result
                // returns through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                requestStoragePermissions();
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(EditProfileActivity.this);
                break;

            case R.id.btnCompleteProfileCompleteProfileNow:
                // flag stays true only if both name and email are filled. The checks are an
                // else-if chain, so only the first empty field gets the error and focus.
                boolean flag = true;
                userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
                name = nameEditText.getText().toString().trim();
                email = emailEditText.getText().toString().trim();
                address = addressEditText.getText().toString().trim();

                if (UrlBuilder.isTextEmpty(nameEditText)) {
                    nameEditText.setError("Can't be empty");
                    nameEditText.requestFocus();
                    flag = false;
                } else if (UrlBuilder.isTextEmpty(emailEditText)) {
                    emailEditText.setError("Can't be empty");
                    emailEditText.requestFocus();
                    flag = false;
                }
                if (flag) {
                         progressBar.setVisibility(View.VISIBLE);
                        // body stays null unless a crop succeeded earlier in this screen's life.
                        MultipartBody.Part body = null;
                        if (imageFile != null) {
                            // The file goes under form field "img" with its own file name, typed
                            // as multipart/form-data rather than as an image type.
                            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                            body = MultipartBody.Part.createFormData("img", imageFile.getName(), reqFile);
                        }
                        MultipartBody.Part body1 = MultipartBody.Part.createFormData("name", name);
                        MultipartBody.Part body2 = MultipartBody.Part.createFormData("email", email);
                        MultipartBody.Part body3 = MultipartBody.Part.createFormData("user_id", userId);
                        MultipartBody.Part body4 = MultipartBody.Part.createFormData("address", address);
                        // dob is whatever onCreate loaded or the picker last set, and it can be
                        // empty.
                        MultipartBody.Part body5 = MultipartBody.Part.createFormData("dob", dob);
                        // The arguments go in the order user_id, name, email, img, address, dob,
                        // which must match the parameter order of user_profile. The call runs
                        // asynchronously, and EditProfileCallback receives this activity.
                        apiService.user_profile(body3, body1,body2,body,body4,body5)
                                .enqueue(new EditProfileCallback(this));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results from the crop library are handled here; getActivityResult reads the crop
        // outcome out of data.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri imageUri = result.getUri();
                String imagePath = imageUri.getPath();

                try {
                    // FileUtil.from turns the crop URI into a File for upload, and the Bitmap is
                    // only for the preview. If FileUtil.from throws, imageFile keeps its earlier
                    // value; if only getBitmap throws, the new file is kept but the preview is not
                    // updated.
                    imageFile = FileUtil.from(this, result.getUri());
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                    Glide.with(this)
                            .load(bitmap)
                            .apply(new RequestOptions().circleCrop())
                            .into(profileImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Shows the crop library's error message. A cancelled crop matches neither branch
                // and changes nothing.
                Exception error = result.getError();
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Requests at most one permission per call: storage first with request code 100, and camera
     * with code 200 only once storage is already granted. Camera is therefore asked on a later
     * call, such as the next tap on the edit icon.
     */
    public final void requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    100);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        200);
            }
        }
    }
}
