/*
 * Checks a typed e-mail address and, once it passes, stores it under EMAIL, opens the main screen
 * and finishes itself, so Back does not lead to the login again.
 */
package com.pelrovio.makemoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

/**
 * Asks for an e-mail address. A valid one is stored under EMAIL, so that the splash goes straight to
 * the main screen from then on.
 */
public class FreeCash_LoginActivity extends AppCompatActivity {

    EditText et_email;
    TextView tv_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_activity_login);
        et_email = (EditText) findViewById(R.id.et_email);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /**
     * The input is trimmed first, so spaces around the address are accepted but not stored. Empty
     * input, or input that fails Android's EMAIL_ADDRESS pattern (such as "user@" or "user
     * example.com"), only puts an error on the field and stores nothing.
     */
    private void login() {
        String email = et_email.getText().toString().trim();
        if (email.isEmpty()) {
            et_email.setError("Please enter your e-mail address");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            et_email.setError("Please enter a valid e-mail address");
        } else {
            // The address is stored before the next screen starts, so a launch after this one
            // already finds EMAIL set.
            Utils.setValue(FreeCash_LoginActivity.this, Constant.EMAIL, email);
            startActivity(new Intent(FreeCash_LoginActivity.this, FreeCash_MainActivity.class));
            finish();
        }
    }
}
