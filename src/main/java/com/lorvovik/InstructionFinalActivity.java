/*
 * Shows the activity_instruction_final layout and has no logic of its own.
 */
package com.lorvovik;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class InstructionFinalActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_final);
    }
}
