/*
 * Login screen: when both the email and password fields are non-empty, it passes them to
 * `FirebaseAuth.g` and attaches a `LoginSuccessListener` and a `LoginFailureListener`, each given
 * this activity, to the returned task; otherwise it shows a toast. The register link opens
 * `RegisterActivity` instead.
 */
package com.bramerel.ai.fix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.j;

import app.account.LoginFailureListener;
import app.account.LoginSuccessListener;

import c.e.a.b.k.i;

import com.google.firebase.auth.FirebaseAuth;

public class LoginActivity extends j {

    public EditText emailField, passwordField;
    public Button loginButton;
    public TextView registerText;
    public FirebaseAuth firebaseAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        loginButton = findViewById(R.id.login);
        registerText = findViewById(R.id.register_user);

        firebaseAuth = FirebaseAuth.getInstance();

        // This screen is not finished here, so it stays behind `RegisterActivity` in the back
        // stack.
        registerText.setOnClickListener(v ->
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)));

        loginButton.setOnClickListener(v -> {
            String email = emailField.getText().toString();
            String password = passwordField.getText().toString();

            // `TextUtils.isEmpty` treats both null and "" as empty, but nothing trims the text, so
            // a password of only spaces passes this check.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                i<c.e.b.p.e_2> task =
                        firebaseAuth.g(email, password);
                // The click handler returns right after attaching the listeners; any reaction to
                // the outcome happens only inside them.
                task.c(new LoginSuccessListener(LoginActivity.this));
                task.d(new LoginFailureListener(LoginActivity.this));
            } else {
                Toast.makeText(LoginActivity.this, "Empty Credentials!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
