/*
 * Reads a number from the AGE1 field, maps it through a three-part rule and writes the result to
 * RESULT1, moving and enlarging ANIMATION1 on each press. onCreate must inflate activity_small
 * first, because CALCULATE1 looks up all of these views by id.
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

public class SMALL extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small);
    }
    public void CALCULATE1 (View view) {

        // Acts only for clicks from CALCULATE1; the keyboard is hidden and the animation moved
        // before parsing, so both happen even when the input is rejected.
        if (view.getId() == R.id.CALCULATE1) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // move the animation to the bottom right corner and enlarge it
            View ANIMATION1 = findViewById(R.id.ANIMATION1);
            // These rules take effect only when ANIMATION1's parent is a RelativeLayout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            ANIMATION1.setLayoutParams(lp);
            // The returned params are the ones just set; changing width and height in place does
            // not relayout the view, so they are set again. The 400 values are pixels.
            ViewGroup.LayoutParams allParams = ANIMATION1.getLayoutParams();
            allParams.width = 400;
            allParams.height = 400;
            ANIMATION1.setLayoutParams(allParams);
            EditText a1 = (EditText) findViewById(R.id.AGE1);
            double num1;
            try {
                // Empty or non-numeric text throws, and the method returns with RESULT1 unchanged;
                // negative ages fall into the first branch.
                num1 = Double.parseDouble(a1.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // These are separate ifs rather than else-ifs, and concatenating a double appends
            // ".0", so ages up to 1 show " 13.0". The formula below also gives 19 at exactly 2, so
            // the rule has no jump there.
            if (num1 <= 1) {
                double ans1 = 13;
                TextView b = (TextView) findViewById(R.id.RESULT1);
                b.setText(" " + ans1);
            }
            if (num1 > 1 && num1 <= 2) {
                double ans1 = 19;
                TextView t = (TextView) findViewById(R.id.RESULT1);
                t.setText(" " + ans1);
            }
            // For age 3 this gives 19 + 3.8*(3-2) = 22.8. Rounding to one decimal drops float noise
            // such as 11.399999999999999.
            if (num1 > 2) {
                double x, ans1;
                x = 3.8 * (num1 - 2);
                ans1 = 19 + x;
                ans1 = Math.round(ans1 * 10.0) / 10.0;
                TextView n = (TextView) findViewById(R.id.RESULT1);
                n.setText(" " + ans1);
            }
            // Checked last so it overwrites the formula text written above: 50 still shows 19 +
            // 3.8*48 = 201.4, while 50.1 shows " nope".
            if (num1 > 50) {
                String ans1 = "nope";
                TextView t = (TextView) findViewById(R.id.RESULT1);
                t.setText(" " + ans1);
            }
        }
    }

}
