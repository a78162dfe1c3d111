/*
 * Lets a user pick an exam type and a category from two spinners, type a doubt and submit it, then
 * shows the doubts the server returns. onCreate assigns the shared preferences and sets window
 * flags. It then wires views in init and, when online, requests the subjects with an
 * AskMeSubjectSpinnerCallback given this activity. Choosing an exam type clears the category state
 * and requests topics. Choosing a category arms the viewAllExam click, and that click calls
 * uploadDoubt with the category name and the selected exam id. The permission and result handlers
 * start the image picker with request code 360 and read the picked image.
 */
package com.lorvovik;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AskMeSubjectSpinnerCallback;
import app.callback.AskMeTopicCallback;

import com.lorvovik.listAdapterPkg.AskMeResponseSupplyAdapter;
import com.lorvovik.listAdapterPkg.AskMeSupplyAdapter;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse.AskMeResponse;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.AskMeResponse.AskmeDoubt;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse.AskmeUserlist;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.CheckPermissions;
import com.lorvovik.utils.ImagePicker;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskMeActivity extends AppCompatActivity {
    public UrlsApi apiService;
    public List<String> topicList;
    public List<String> categoryList;
    public RecyclerView categoryRecycler;
    public List<AskmeDoubt> doubtList;
    public AskMeSupplyAdapter doubtAdapter;
    public String selectedCategoryName;
    public Spinner examTypeSpinner;
    public Spinner categorySpinner;
    public String userId;
    public List<String> examTypeNames;
    public List<AskmeUserlist> userList;
    public String selectedExamName;
    public List<String> examTypeIds;
    public AskMeResponseSupplyAdapter responseAdapter;
    public RecyclerView postRecycler;
    public  ImageView responseImage;
    public ProgressDialog progressDialog;
    public String pendingImagePath;
    public TextView viewAllExam;
    public AppCompatImageView backButton;
    public String categoryId;
    public EditText doubtInput;
    public String subjectId;
    public String examTypeId;
    public String selectedSubject;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_me);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Must come before init, which reads the user id through this static field.
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Runs before the network check, which reads the userId that init loads.
        init();

        if (Utility.isNetAvailable(AskMeActivity.this)) {
            apiService.ask_me_subject().enqueue(new AskMeSubjectSpinnerCallback(this));
            if (!userId.equals("")) {

            }

        } else {
            Toast.makeText(AskMeActivity.this, "Check Your Internet", Toast.LENGTH_SHORT).show();
        }
           // Tapping this image opens AskMeResponseActivity and finishes this screen.
           responseImage = findViewById(R.id.img_AskMeRepsonse);

        responseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AskMeActivity.this,AskMeResponseActivity.class));
                finish();
            }
        });
    }

    /**
     * Finds the views, creates the lists that the spinner listeners index into and installs the
     * listeners. uploadDoubt later adds to doubtList and notifies doubtAdapter, which was built
     * with that list.
     */
    public void init() {
       viewAllExam = findViewById(R.id.tv_view_all_exam);
        progressDialog = new ProgressDialog(this);
        doubtInput = findViewById(R.id.et_reply);
       examTypeNames = new ArrayList<>();
        examTypeIds = new ArrayList<>();
        topicList = new ArrayList<>();
        categoryList = new ArrayList<>();
        doubtList = new ArrayList<>();
        new ArrayList<>();
        examTypeSpinner = findViewById(R.id.s_exam_Type);
        categorySpinner = findViewById(R.id.s_category_Type);
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        categoryRecycler = findViewById(R.id.rv_exam_bay_category);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AskMeActivity.this, LinearLayoutManager.VERTICAL, false);
        categoryRecycler.setLayoutManager(layoutManager);
        doubtAdapter = new AskMeSupplyAdapter(this, doubtList);
        categoryRecycler.setAdapter(doubtAdapter);
        postRecycler = findViewById(R.id.rv_Home_post);
        RecyclerView.LayoutManager layoutManagers = new LinearLayoutManager(AskMeActivity.this, LinearLayoutManager.VERTICAL, false);
        postRecycler.setLayoutManager(layoutManagers);
        responseAdapter = new AskMeResponseSupplyAdapter(AskMeActivity.this, userList);
        postRecycler.setAdapter(responseAdapter);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as onBackPressed: opens MainActivity and finishes this screen.
                Intent m = new Intent(AskMeActivity.this, MainActivity.class);
                startActivity(m);
                finish();
            }
        });
        // The spinner position indexes examTypeIds, so spinner entries must match the order of
        // that list. Each selection clears topicList, takes it off the topic spinner and takes the
        // Submit listener off, before the new topic request.
        examTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // position must be below examTypeIds.size(), or get throws
                // IndexOutOfBoundsException; with three ids, position 2 picks the third. The same
                // id is sent as the first and fourth argument, next to the examTypeId and
                // subjectId fields as they stand at that moment.
                String id = String.valueOf(examTypeIds.get(position));
                topicList.clear();
                categorySpinner.setAdapter(null);
                categoryList.clear();
                viewAllExam.setOnClickListener(null);
                apiService.ask_me_topic(id, examTypeId, subjectId, id).enqueue( new AskMeTopicCallback(AskMeActivity.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Each category selection replaces this listener, so a click uses the most
                // recently selected position. After an exam change the click does nothing until a
                // category is chosen again.
                viewAllExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The category name comes from the position captured at selection time,
                        // but the exam id is read from the exam spinner at click time.
                        String string = String.valueOf(categoryList.get(position));
                        String id = String.valueOf(examTypeIds.get(examTypeSpinner.getSelectedItemPosition()));
                        uploadDoubt(doubtInput, string, id);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Sends the doubt text with the chosen category name and exam id. The empty check runs on the
     * untrimmed text, so text of only spaces passes it and is sent as an empty string after trim.
     */
    public final void uploadDoubt(EditText doubtInput, String string, String id) {
        if (doubtInput.getText().toString().equals("")) {

            Toast.makeText(AskMeActivity.this, "Please write your doubt", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.setTitle("PLease Wait");
        progressDialog.setMessage("Your Question Uploading...");
        // Touches outside the dialog do not close it, so it stays until the response or failure
        // callback dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        String doubtText = doubtInput.getText().toString().trim();
        // Arguments in order: categoryId, userId, exam id, category name and the trimmed text.
        apiService.ask_me_reponse(categoryId, userId, id, string, doubtText).enqueue(new Callback<AskMeResponse>() {
            @Override
            public void onResponse(Call<AskMeResponse> call, Response<AskMeResponse> response) {
                // The dialog is dismissed on every response. Only a body with success 1 appends the
                // returned doubts. A non-2xx response clears the shown list instead.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    AskMeResponse askMeResponse = response.body();
                    if (askMeResponse.getSuccess() == 1) {
                        // Appends, so doubts from earlier uploads stay in the list.
                        doubtList.addAll(askMeResponse.getAskmeDoubt());
                        doubtAdapter.notifyDataSetChanged();
                        Toast.makeText(AskMeActivity.this, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    doubtList.clear();
                    doubtAdapter.notifyDataSetChanged();
                }
            }

            // Called on a network error or when the response cannot be handled; the dialog closes
            // and the list is left as it was.
            @Override
            public void onFailure(Call<AskMeResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(AskMeActivity.this, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always goes to MainActivity rather than the previous screen, and finishes this one so it is
     * not left on the stack.
     */
    @Override
    public void onBackPressed() {
        Intent m = new Intent(AskMeActivity.this, MainActivity.class);
        startActivity(m);
        finish();
    }

    /**
     * Only a RESULT_OK result for request code 360, the code used when the picker is started
     * below, is handled; other codes fall through the switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 360:

                    // Content URI of the picked image, taken from the returned intent.
                    Uri selectedImage = data.getData();
                    ImagePicker.getImageFromResult(this, resultCode, data);
                    getRealPathFromURI(this, selectedImage);
            }
        }
    }

    /**
     * Queries the content resolver for the MediaStore DATA column of the URI and returns that
     * column from the first row. The finally block closes the cursor whether the read returns or
     * throws. A result with no DATA column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSIONS_REQUEST_CAMERA is the request code that the Grant button below asks with
        // again.
        if (requestCode == CheckPermissions.PERMISSIONS_REQUEST_CAMERA) {

            // Both of the first two results must be granted. For example, [GRANTED, DENIED] skips
            // the picker and goes on to the rationale check, and a shorter array does too.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(ImagePicker.getImagePickerIntent(this), 360);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Reached only when the rationale check for CAMERA passes. That check is false
                // when CAMERA is already granted or the user chose not to be asked again, and
                // those cases end in the toast.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.permission_camera_storage));
                builder.setMessage(getString(R.string.permission_camera_storage_needed));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                        // Asks for camera and both storage permissions under the same request
                        // code, so the answer comes back to this method; only the first two
                        // results are checked.
                        requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                CheckPermissions.PERMISSIONS_REQUEST_CAMERA);
                    }
                });

                builder.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog without asking again.
                        dialog.cancel();

                    }
                });
                builder.show();

            } else {
                Toast.makeText(AskMeActivity.this, getString(R.string.permission_rejected), Toast.LENGTH_LONG).show();
            }
        }
    }
}
