/*
 * Reads a number from the AGE3 field, maps it through a three-part rule and writes the result to
 * RESULT3, moving and enlarging ANIMATION3 on each press. onCreate must inflate activity_large
 * first, because CALCULATE3 looks up all of these views by id.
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

public class LARGE extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large);
    }
    /**
     * Acts only for clicks from CALCULATE3; the keyboard is hidden and the animation moved before
     * parsing, so both happen even when the input is rejected.
     */
    public void CALCULATE3 (View view) {
        if (view.getId() == R.id.CALCULATE3) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // move the animation to the bottom right corner and enlarge it
            View ANIMATION3 = findViewById(R.id.ANIMATION3);
            // These rules take effect only when ANIMATION3's parent is a RelativeLayout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            ANIMATION3.setLayoutParams(lp);
            // The returned params are the ones just set; changing width and height in place does
            // not relayout the view, so they are set again. The 400 values are pixels.
            ViewGroup.LayoutParams allParams = ANIMATION3.getLayoutParams();
            allParams.width = 400;
            allParams.height = 400;
            ANIMATION3.setLayoutParams(allParams);
            EditText a3 = (EditText) findViewById(R.id.AGE3);
            double num3;
            try {
                // Empty or non-numeric text throws, and the method returns with RESULT3 unchanged;
                // negative ages fall into the first branch.
                num3 = Double.parseDouble(a3.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // These are separate ifs rather than else-ifs, and concatenating a double appends
            // ".0", so ages up to 1 show " 15.0". The formula below also gives 21 at exactly 2, so
            // the rule has no jump there.
            if (num3 <= 1) {
                double ans3 = 15;
                TextView b = (TextView) findViewById(R.id.RESULT3);
                b.setText(" " + ans3);
            }
            if (num3 > 1 && num3 <= 2) {
                double ans3 = 21;
                TextView t = (TextView) findViewById(R.id.RESULT3);
                t.setText(" " + ans3);
            }
            // For age 3 this gives 21 + 4.4*(3-2) = 25.4. Rounding to one decimal drops float noise
            // such as 13.200000000000001.
            if (num3 > 2) {
                double x, ans3;
                x = 4.4 * (num3 - 2);
                ans3 = 21 + x;
                ans3 = Math.round(ans3 * 10.0) / 10.0;
                TextView o = (TextView) findViewById(R.id.RESULT3);
                o.setText(" " + ans3);
            }
            // Checked last so it overwrites the formula text written above: 50 still shows 21 +
            // 4.4*48 = 232.2, while 50.1 shows " nope".
            if (num3 > 50) {
                String ans3 = "nope";
                TextView t = (TextView) findViewById(R.id.RESULT3);
                t.setText(" " + ans3);
            }
        }
    }

}
