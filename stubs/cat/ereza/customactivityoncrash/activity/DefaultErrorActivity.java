// Stands in for CustomActivityOnCrash's DefaultErrorActivity (cat.ereza:customactivityoncrash), the
// library's crash screen, which no registry here serves as a jar. Only what the program uses: the
// screen with its close and error-details buttons, wired to the program's ErrorDetailsClickListener.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crash.ErrorDetailsClickListener;

import com.tornerix.android.ab.R;

public final class DefaultErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView explanation = new TextView(this);
        explanation.setText(R.string.customactivityoncrash_error_activity_error_occurred_explanation);
        layout.addView(explanation);
        Button close = new Button(this);
        close.setText(R.string.customactivityoncrash_error_activity_close_app);
        close.setOnClickListener(new ErrorDetailsClickListener(this, null));
        layout.addView(close);
        Button details = new Button(this);
        details.setText(R.string.customactivityoncrash_error_activity_error_details);
        details.setOnClickListener(new ErrorDetailsClickListener(this));
        layout.addView(details);
        setContentView(layout);
    }
}
