/*
 * Menu screen whose three handlers each start one of the SMALL, MEDIUM or LARGE screens with a
 * plain intent; no extras are added, so nothing is passed from this screen to the one it opens.
 */
package me.obsazo.vlad.dogagecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class DOGBREED extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dogbreed);
    }
    /**
     * Takes a View, the signature a layout click handler needs, but never reads it.
     */
    public void SMALL(View view) {
        Intent intent = new Intent(this,SMALL.class);
        startActivity(intent);
    }
    public void MEDIUM(View view) {
        Intent intent = new Intent(this,MEDIUM.class);
        startActivity(intent);
    }
    public void LARGE(View view) {
        Intent intent = new Intent(this,LARGE.class);
        startActivity(intent);
    }
}
