// Stand-in for Google's sign-in screen: takes an account's e-mail and name and returns its id token.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONObject;

import java.util.Map;

public class SignInHubActivity extends Activity {
    public EditText email, name;
    public Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        email = new EditText(this);
        email.setHint("E-mail");
        name = new EditText(this);
        name.setHint("Name");
        button = new Button(this);
        button.setText("Sign in");
        button.setOnClickListener(v -> {
            // Returns a JSON string of the typed fields as this extra, where Google's screen
            // returns a parcelled account and status.
            String token = new JSONObject(Map.of("email", email.getText().toString(),
                    "name", name.getText().toString())).toString();
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", token));
            finish();
        });
        layout.addView(email);
        layout.addView(name);
        layout.addView(button);
        setContentView(layout);
    }
}
