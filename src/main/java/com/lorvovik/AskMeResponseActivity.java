/*
 * Shows the signed-in user's Ask Me responses in a vertical list. onCreate binds an adapter to the
 * empty responseItems list. When a network is available and a user id is stored, it then enqueues
 * the list request with an AskMeResponseListCallback that is given this activity. Back, whether
 * the key or the button, leads to the Ask Me subjects screen.
 */
package com.lorvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AskMeResponseListCallback;

import com.lorvovik.listAdapterPkg.NewAskMeReponseSupplyAdapter;
import com.lorvovik.modlePkg.AskMeModulePkg.AskMeTopic.ListResponse.AskmeUserlist;
import com.lorvovik.utils.AppsContants;
import com.lorvovik.utils.Utility;
import com.lorvovik.utilsNetwork.RetrofitClient;
import com.lorvovik.utilsNetwork.UrlsApi;

import java.util.ArrayList;
import java.util.List;

public class AskMeResponseActivity extends AppCompatActivity implements  View.OnClickListener {

    public AppCompatImageView backButton;
    public RecyclerView recyclerView;
    public NewAskMeReponseSupplyAdapter adapter;
    public UrlsApi apiService;
    /**
     * Created empty and passed to the adapter before any request is made.
     */
    public List<AskmeUserlist> responseItems;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_me_response);

        // Assigns the static preferences instance before the user id is read below. The other Ask
        // Me and assignment screens read this same field, which points to an app-private file
        // named "MyPrefs".
        AppsContants.sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        responseItems = new ArrayList<>();
        recyclerView = findViewById(R.id.rvNotificationId);
        backButton = findViewById(R.id.ivBackId);
        backButton.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewAskMeReponseSupplyAdapter(AskMeResponseActivity.this, responseItems);
        recyclerView.setAdapter(adapter);
        apiService = RetrofitClient.getClient().create(UrlsApi.class);
        userId = AppsContants.sharedpreferences.getString("USERID_KEY", "");
        if (Utility.isNetAvailable(this)) {
            // With no stored user id, no request is made and the list stays empty with no message;
            // only a missing network shows a toast.
            if (!userId.equals("")) {
                String userID = userId;
                apiService.ask_me_list_reponse(userID)
                        .enqueue(new AskMeResponseListCallback(AskMeResponseActivity.this));
            }
        } else {
            Toast.makeText(this, "Check Your Internet", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onBackPressed() {
        // Starts the subjects screen and finishes this one, rather than returning through the back
        // stack.
        Intent intent = new Intent(AskMeResponseActivity.this, AskMeSubjectsActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so any other view id is ignored.
        if (view.getId() == R.id.ivBackId){
            onBackPressed();
        }
    }
}
