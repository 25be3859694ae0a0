/*
 * Reads a number from the AGE2 field, maps it through a three-part rule and writes the result to
 * RESULT2, moving and enlarging ANIMATION2 on each press. onCreate must inflate activity_medium
 * first, because CALCULATE2 looks up all of these views by id.
 */
package me.obsazo.vlad.dogagecalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MEDIUM extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medium);
    }
    public void CALCULATE2 (View view) {
        // Acts only for clicks from CALCULATE2; the keyboard is hidden and the animation moved
        // before parsing, so both happen even when the input is rejected.
        if (view.getId() == R.id.CALCULATE2) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // move the animation to the bottom right corner and enlarge it
            View ANIMATION2 = findViewById(R.id.ANIMATION2);
            // These rules take effect only when ANIMATION2's parent is a RelativeLayout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            ANIMATION2.setLayoutParams(lp);
            // The returned params are the ones just set; changing width and height in place does
            // not relayout the view, so they are set again. The 400 values are pixels.
            ViewGroup.LayoutParams allParams = ANIMATION2.getLayoutParams();
            allParams.width = 400;
            allParams.height = 400;
            ANIMATION2.setLayoutParams(allParams);
            EditText a2 = (EditText) findViewById(R.id.AGE2);
            double num2;
            try {
                // Empty or non-numeric text throws, and the method returns with RESULT2 unchanged;
                // negative ages fall into the first branch.
                num2 = Double.parseDouble(a2.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // These are separate ifs rather than else-ifs, and concatenating a double appends
            // ".0", so ages up to 1 show " 14.0". The formula below also gives 20 at exactly 2, so
            // the rule has no jump there.
            if (num2 <= 1) {
                double ans2 = 14;
                TextView b = (TextView) findViewById(R.id.RESULT2);
                b.setText(" " + ans2);
            }
            if (num2 > 1 && num2 <= 2) {
                double ans2 = 20;
                TextView t = (TextView) findViewById(R.id.RESULT2);
                t.setText(" " + ans2);
            }
            // For age 3 this gives 20 + 4*(3-2) = 24.0. Rounding to one decimal matters only for
            // fractional ages.
            if (num2 > 2) {
                double x, ans2;
                x = 4 * (num2 - 2);
                ans2 = 20 + x;
                // Example of a fractional age: 2.25 gives 20 + 4*0.25 = 21.0.
                ans2 = Math.round(ans2 * 10.0) / 10.0;
                TextView m = (TextView) findViewById(R.id.RESULT2);
                m.setText(" " + ans2);
            }
            // Checked last so it overwrites the formula text written above: 50 still shows 20 +
            // 4*48 = 212.0, while 50.1 shows " nope".
            if (num2 > 50) {
                String ans2 = "nope";
                TextView t = (TextView) findViewById(R.id.RESULT2);
                t.setText(" " + ans2);
            }
        }
    }
}
