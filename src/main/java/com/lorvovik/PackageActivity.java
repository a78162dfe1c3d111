/*
 * Shows a static package layout whose only behaviour is closing through its header back image.
 */
package com.lorvovik;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class PackageActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        backButton=findViewById(R.id.ivBackPackageId);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivBackPackageId:
                // The default back handling runs first, and finish() then closes this screen.
                onBackPressed();
                finish();
                break;
        }

    }
}
