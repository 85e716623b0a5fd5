// Stand-in (sign-in) for the providers' own sign-in screens, which can't run here: Google
// sign-in's account picker, Facebook's login dialog, Twitter's and e-mail sign-in. The user types
// the account to sign in with; the result hands the app the provider, the account's token (the
// typed account) and its name, as a provider's sign-in would. Back cancels.
package live.stream.audio.voice.chat.cuddle.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AccountPickerActivity extends Activity {
    public static final String EXTRA_PROVIDER = "provider";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_NAME = "name";

    public static Intent intent(Context context, String provider) {
        return new Intent(context, AccountPickerActivity.class).putExtra(EXTRA_PROVIDER, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Sign in with " + provider);
        EditText account = new EditText(this);
        account.setHint("Account");
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String name = account.getText().toString().trim();
            if (name.isEmpty()) return;
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_PROVIDER, provider)
                    .putExtra(EXTRA_TOKEN, name)
                    .putExtra(EXTRA_NAME, name));
            finish();
        });
        layout.addView(title);
        layout.addView(account);
        layout.addView(ok);
        setContentView(layout);
    }
}
