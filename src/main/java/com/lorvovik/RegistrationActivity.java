/*
 * Completes account registration for a mobile number passed in by the launching intent. The form
 * collects profile fields, a district and block picked from server-fetched lists, an optional
 * profile image and a date of birth, then sends them as one multipart request. onCreate wires the
 * tappable views to the single onClick switch, starts the district fetch and an asynchronous
 * Firebase token lookup, and prefills the referral code from preferences. Choosing a district
 * triggers the block fetch and clears any earlier block. Picking an image runs through a
 * permission request, the picker (request code 360) and onActivityResult, which stores the path
 * that registerUser uploads; network replies go to callback objects that receive this activity.
 */
package com.lorvovik;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BlockFetchCallback;
import app.callback.PlanSelectedListener;
import app.callback.LanguageSelectedListener;
import app.callback.GenderSelectedListener;
import app.callback.RegisterCallback;
import app.callback.DistrictFetchCallback;

import app.util.UrlBuilder;

import com.lorvovik.listAdapterPkg.BlockdialogeAdapter;
import com.lorvovik.listAdapterPkg.DistrictdialogeAdapter;
import com.lorvovik.modlePkg.blockPkg.Block;
import com.lorvovik.modlePkg.districtPkg.District;
import com.lorvovik.modlePkg.languagePkg.Language;
import com.lorvovik.modlePkg.planPkg.Plan;
import com.lorvovik.pagerAdapterPkg.LanguageTypeAdapter;
import com.lorvovik.pagerAdapterPkg.PlanAdapter;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.CheckPermissions;
import com.lorvovik.utils.ImagePicker;
import com.lorvovik.utils.Utility;
import com.lorvovik.utils.Utils;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the click listener for its own views and is also passed to both dialog adapters, which
 * report picks through onDistrictClick and onBlockClick.
 */
public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener, DistrictdialogeAdapter.DistrictClickListener, BlockdialogeAdapter.BlockClickListener {

    public TextView mobileLabel;
    public EditText nameInput, passwordInput, emailInput, addressInput, districtInput, instituteInput, blockInput, referralInput, dobInput;
    public CheckBox privacyCheckBox;
    public TextView completeButton, privacyPolicyLink;
    public Spinner planSpinner, languageSpinner, genderSpinner;
    public String mobileNumber;
    public PlanAdapter planAdapter;
    public LanguageTypeAdapter languageAdapter;
    public List<Plan> plans;
    public List<Language> languages;
    public String referralCode;
    public String fcmToken;
    public String selectedDistrictName, selectedBlockName, selectedGenderName;
    public TextView chooseFileButton;
    public TextView selectedFileLabel;
    public String gender;
    public File imageFile;
    public Calendar calendar;
    public String imagePath;
    /**
     * Index 0 of each array is a prompt entry rather than a real choice.
     */
    public String[] genderOptions = {"Select gender", "Male", "Female"};
    public String[] languageOptions = {"Select Language", "English", "Bengali"};
    public ProgressBar progressBar;
    public UrlsApi api;
    /**
     * Holds Settings.Secure.ANDROID_ID, read in onCreate and sent as the mac form field.
     */
    public String macAddress;
    public List<District> districts;
    public List<Block> blocks;
    /**
     * Server ids of the picked district and block, set only by onDistrictClick and onBlockClick
     * and sent by registerUser.
     */
    public String cityId, blockId;
    public Dialog districtDialog, blockDialog;
    public DistrictdialogeAdapter districtAdapter;
    public BlockdialogeAdapter blockAdapter;
    public RecyclerView districtRecycler, blockRecycler;


    /**
     * calendar is created here, before onCreate, so the date listener and the date dialog always
     * have one; it starts at the current date and afterwards keeps the last picked date.
     */
    public RegistrationActivity() {
        String[] planOptions = new String[]{"Select FPlan", "9", "Premium"};
        calendar = Calendar.getInstance();
    }

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // DatePicker months are 0-based like Calendar.MONTH, so values are copied without
            // adjustment; picking 5 January 2000 stores month 0, and updateDobField then shows
            // 01/05/2000.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDobField();
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCompleteProfileCompleteProfileNow:
                // Checks run in the order name, password, email, district, block, and only the
                // first empty field gets the error and focus; the flag turns true only when all
                // five are filled and the privacy box is ticked.
                boolean isCredentialsValid = false;

                if (UrlBuilder.isTextEmpty(nameInput)) {
                    nameInput.setError("Cannot be empty");
                    nameInput.requestFocus();
                } else if (UrlBuilder.isTextEmpty(passwordInput)) {
                    passwordInput.setError("Cannot be empty");
                    passwordInput.requestFocus();
                } else if (UrlBuilder.isTextEmpty(emailInput)) {
                    emailInput.setError("Cannot be empty");
                    emailInput.requestFocus();
                } else if (UrlBuilder.isTextEmpty(districtInput)) {
                    districtInput.setError("Cannot be empty");
                    districtInput.requestFocus();
                } else if (UrlBuilder.isTextEmpty(blockInput)) {
                    blockInput.setError("Cannot be empty");
                    blockInput.requestFocus();
                } else if (privacyCheckBox.isChecked()) {
                    isCredentialsValid = true;
                } else {
                    privacyCheckBox.setError("Please Check it");
                }
                if (isCredentialsValid) {
                    progressBar.setVisibility(View.VISIBLE);
                    String name = nameInput.getText().toString();
                    String password = passwordInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String address = addressInput.getText().toString();
                    String district = districtInput.getText().toString();
                    String block = blockInput.getText().toString();
                    String institute = instituteInput.getText().toString();
                    String referralCode = referralInput.getText().toString();
                    String dob = dobInput.getText().toString();

                    // District and block reach the server as cityId and blockId from the dialogs,
                    // not as the displayed text; mobile number, device id, token, gender and image
                    // path come from fields.
                    registerUser(name, password, email, referralCode, institute);
                }

                break;

            case R.id.etCompleteProfileDob:
                // The dialog opens at the date held in calendar, so reopening it shows the last
                // chosen date.
                new DatePickerDialog(RegistrationActivity.this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.tvChooseFileId:
                // Only CAMERA and READ_EXTERNAL_STORAGE are checked here; when both are granted
                // the picker starts directly under request code 360, the code onActivityResult
                // handles.
                if (ContextCompat.checkSelfPermission(RegistrationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(RegistrationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(ImagePicker.getImagePickerIntent(this), 360);
                } else {
                    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // PERMISSIONS_REQUEST_CAMERA is matched in onRequestPermissionsResult.
                    // requestPermissions needs API 23, which is why onClick carries @RequiresApi
                    // M.
                    requestPermissions(permissions, CheckPermissions.PERMISSIONS_REQUEST_CAMERA);
                }
                break;
            case R.id.etCompleteProfileDistrict:
                // A new dialog, adapter and recycler are built on each tap; the dialog is not
                // cancelable, so it closes only through onDistrictClick.
                districtDialog = new Dialog(this);
                districtDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                districtDialog.setCancelable(false);
                districtDialog.setContentView(R.layout.distrct_dialoge);
                districtDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                districtRecycler = districtDialog.findViewById(R.id.rvDistrictDialgeId);
                // The third argument reverses the layout, so the list fills from the bottom up.
                LinearLayoutManager manager = new LinearLayoutManager(RegistrationActivity.this, LinearLayoutManager.VERTICAL, true);
                districtRecycler.setLayoutManager(manager);
                districtAdapter = new DistrictdialogeAdapter(this, this);
                // districts is read as it stands at the moment the dialog opens.
                districtAdapter.addDistrictList(districts);
                districtRecycler.setAdapter(districtAdapter);
                districtRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                districtDialog.show();
                break;

            case R.id.etCompleteProfileBlock:
                // A tap does nothing until blocks holds at least one entry; like the district
                // dialog, this one closes only through onBlockClick.
                if (blocks != null && blocks.size() > 0) {
                    List<Block> blockList = blocks;
                    blockDialog = new Dialog(this);
                    blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    blockDialog.setCancelable(false);
                    blockDialog.setContentView(R.layout.block_dialoge);
                    blockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    blockRecycler = blockDialog.findViewById(R.id.rvBlockDialgeId);
                    LinearLayoutManager manager1 = new LinearLayoutManager(RegistrationActivity.this, LinearLayoutManager.VERTICAL, true);
                    blockRecycler.setLayoutManager(manager1);
                    blockAdapter = new BlockdialogeAdapter(this, this);
                    blockAdapter.addblockList(blockList);
                    blockRecycler.setAdapter(blockAdapter);
                    blockRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    blockDialog.show();
                }

                break;


            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;


        }
    }


    /**
     * Writes calendar's date into the date-of-birth field; Locale.US keeps ASCII digits whatever
     * the device locale.
     */
    public final void updateDobField() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        dobInput.setText(sdf.format(calendar.getTime()));
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, which is why it precedes
        // the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_registration);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Installs a VM policy with no detections enabled, replacing the default one, so VM-level
        // StrictMode checks such as file Uri exposure are not raised.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        api = RetrofitClient.getClient().create(UrlsApi.class);
        macAddress = Settings.Secure.getString(RegistrationActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The token arrives asynchronously and only on success; until then fcmToken is null, and
        // registerUser sends whatever it holds at submit time.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(RegistrationActivity.this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                fcmToken = instanceIdResult.getToken();
                Log.e("newToken", fcmToken);
            }
        });


        // Sets the static handle in AppsContants to the private MyPrefs file.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        privacyCheckBox = findViewById(R.id.checkBox_privacy_policy);
        privacyPolicyLink = findViewById(R.id.tv_privacy_policy);
        privacyPolicyLink.setOnClickListener(this);
        mobileLabel = findViewById(R.id.tv_MobileNumber);
        nameInput = findViewById(R.id.etCompleteProfileName);
        passwordInput = findViewById(R.id.etCompleteProfilePassword);
        emailInput = findViewById(R.id.etCompleteProfileEmail);
        addressInput = findViewById(R.id.etCompleteProfileAddress);
        districtInput = findViewById(R.id.etCompleteProfileDistrict);
        blockInput = findViewById(R.id.etCompleteProfileBlock);
        referralInput = findViewById(R.id.etCompleteProfileRefferal);
        instituteInput = findViewById(R.id.etCompleteinstitute_name);
        dobInput = findViewById(R.id.etCompleteProfileDob);
        progressBar = findViewById(R.id.pbRegistrationid);
        completeButton = findViewById(R.id.btnCompleteProfileCompleteProfileNow);
        chooseFileButton = findViewById(R.id.tvChooseFileId);
        selectedFileLabel = findViewById(R.id.tvSelectedFileId);


        completeButton.setOnClickListener(this);
        dobInput.setOnClickListener(this);
        chooseFileButton.setOnClickListener(this);
        districtInput.setOnClickListener(this);
        blockInput.setOnClickListener(this);


        planSpinner = findViewById(R.id.sPlanRegId);
        languageSpinner = findViewById(R.id.sLanguageRegId);
        genderSpinner = findViewById(R.id.sGender);

        // A stored non-empty referral code is prefilled; registerUser reads the input field, so
        // the user can still edit it.
        referralCode = Utils.getFromPrefs(this, "referal_code_value");
        if (!TextUtils.isEmpty(referralCode)) {
            referralInput.setText(referralCode);
        }


        planAdapter = new PlanAdapter(this);
        planSpinner.setAdapter(planAdapter);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, languageOptions);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(spinnerArrayAdapter);

        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, genderOptions);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(spinnerArrayAdapter2);

        languageAdapter = new LanguageTypeAdapter(RegistrationActivity.this);
        // This replaces the ArrayAdapter set just above, so the spinner shows
        // LanguageTypeAdapter's items rather than languageOptions.
        languageSpinner.setAdapter(languageAdapter);


        planSpinner.setOnItemSelectedListener(new PlanSelectedListener(this));
        languageSpinner.setOnItemSelectedListener(new LanguageSelectedListener(this));
        genderSpinner.setOnItemSelectedListener(new GenderSelectedListener(this));

        // The district list is requested only when the network is available; otherwise just a
        // toast is shown.
        if (Utility.isNetAvailable(RegistrationActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            //call district api
            api.districtApi().enqueue(new DistrictFetchCallback(this));
        } else {
            Toast.makeText(this, "Check Network Connection", Toast.LENGTH_LONG).show();
        }

        // Taken from the launching intent's mobile_number extra and sent as the mobile form field;
        // null if the extra is absent.
        mobileNumber = getIntent().getStringExtra("mobile_number");
        mobileLabel.setText(mobileNumber);

    }

    /**
     * Resolves a content Uri to a file path by querying its MediaStore DATA column and reading the
     * first row; the finally block closes the cursor even when the lookup throws.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }




    /**
     * Decodes a bundled drawable, writes it as a quality-100 JPEG named img1.jpg in the external
     * storage root and returns that absolute path; write errors are only printed, and a missing
     * file is logged while the path is still returned.
     */
    public final String getUriToResource() {
        Bitmap bitmapResource = BitmapFactory.decodeResource(this.getResources(), R.drawable.image_unavailable);
        File outputFile = Environment.getExternalStorageDirectory();
        File tempFile = new File(outputFile, "img1.jpg");
        try {
            FileOutputStream out = new FileOutputStream(tempFile);
            bitmapResource.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        String ImageAbsolutePath = outputFile.getAbsolutePath() + "/" + "img1.jpg";
        Log.i("hiya", "Your IMAGE ABSOLUTE PATH:-" + ImageAbsolutePath);

        File file = new File(ImageAbsolutePath);
        if (!file.exists()) {
            Log.e("file", "no image file at location :" + ImageAbsolutePath);
        }
        return ImageAbsolutePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, are ignored, so imagePath
        // keeps its earlier value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 360:
                    Uri uri = data.getData();
                    ImagePicker.getImageFromResult(this, resultCode, data);
                    // The resolved path is both kept for registerUser and shown in the label.
                    imagePath = getRealPathFromURI(RegistrationActivity.this, uri);
                    selectedFileLabel.setText(imagePath);

                    break;
            }
        }
    }



    /**
     * Builds one multipart part per form field plus an optional image part and enqueues the
     * register call, whose reply RegisterCallback handles with this activity.
     */
    public final void registerUser(String name, String password, String emailAddress, String referral, String institute) {
        MultipartBody.Part body = null;
        // With no chosen image, null is passed as the image part.
        if (imagePath == null) {
            body = null;
        } else {
            imageFile = new File(imagePath);
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            imageFile
                    );

            // The image goes under the img field with the file's own name; a path ending in
            // photo.jpg is sent as photo.jpg.
            body =
                    MultipartBody.Part.createFormData("img", imageFile.getName(), requestFile);
        }


        MultipartBody.Part name1 = MultipartBody.Part.createFormData("name", name);
        MultipartBody.Part email = MultipartBody.Part.createFormData("email", String.valueOf(emailAddress));
        MultipartBody.Part phone = MultipartBody.Part.createFormData("mobile", mobileNumber);
        MultipartBody.Part password1 = MultipartBody.Part.createFormData("password", String.valueOf(password));
        // String.valueOf writes a null field as the text "null", so each of these parts carries a
        // string value.
        MultipartBody.Part city_id = MultipartBody.Part.createFormData("city_id", String.valueOf(cityId));
        MultipartBody.Part selectedBlock = MultipartBody.Part.createFormData("block", String.valueOf(blockId));
        MultipartBody.Part referralCode1 = MultipartBody.Part.createFormData("refferel_id", String.valueOf(referral));
        MultipartBody.Part macAddres = MultipartBody.Part.createFormData("mac", String.valueOf(macAddress));
        MultipartBody.Part fcmToke = MultipartBody.Part.createFormData("fcm_token", String.valueOf(fcmToken));
        // gender is sent as the field holds it at submit time.
        MultipartBody.Part genderList = MultipartBody.Part.createFormData("gender", gender);
        MultipartBody.Part inistitute_name = MultipartBody.Part.createFormData("institute_name",institute);

        api.register_goverment(name1, email, phone,
                password1, city_id, genderList, selectedBlock, referralCode1,inistitute_name,macAddres, fcmToke, body)
                .enqueue(new RegisterCallback(this));


    }

    @Override
    public void onDistrictClick(View view, District district, int position) {
        // The block fetch for the picked district starts first; the old block id and text are then
        // cleared so a block from a previously chosen district is not submitted with the new city.
        String id = district.getId();
        api.block_fetch(id).enqueue(new BlockFetchCallback(this));
        cityId = district.getId();
        blockId = null;
        blockInput.setText("");
        districtInput.setText(district.getCity());
        districtDialog.dismiss();
    }

    @Override
    public void onBlockClick(View view, Block block, int position) {
        // Stores the block's id for the request and its name for display, then closes the
        // non-cancelable dialog.
        blockId = block.getId();
        blockInput.setText(block.getBlock());
        blockDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CheckPermissions.PERMISSIONS_REQUEST_CAMERA) {
            // Only the first two results, CAMERA and READ_EXTERNAL_STORAGE in the order requested,
            // must be granted; the length check also covers an empty array from an interrupted
            // request.
            if ((grantResults.length > 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                startActivityForResult(ImagePicker.getImagePickerIntent(this), 360);

            } else {
                // The rationale is true after a plain denial. The dialog then re-requests under
                // PERMISSIONS_REQUEST_CAMERA, which comes back here. When it is false (denied with
                // "don't ask again"), only the toast is shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(RegistrationActivity.this, Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegistrationActivity.this);
                    alertDialog.setTitle(getString(R.string.permission_camera_storage));
                    alertDialog.setMessage(getString(R.string.permission_camera_storage_needed));
                    alertDialog.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            String[] permissions = {Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            requestPermissions(permissions, CheckPermissions.PERMISSIONS_REQUEST_CAMERA);
                        }
                    });

                    alertDialog.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();

                } else {
                    Toast.makeText(RegistrationActivity.this, getString(R.string.permission_rejected), Toast.LENGTH_LONG).show();

                }
            }
        }


    }
}
