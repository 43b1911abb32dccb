/*
 * When created, the screen attaches a listener to the database root, copies the IDs and delay
 * under ads into StaticData, then starts Home and closes itself. Every failure path goes through
 * Splash, which opens Home after a wait. onDestroy detaches the same listener object that onCreate
 * attached.
 */
package com.melsania.guide.freehd.tv_live_tips;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Reads ad settings from the database root, then opens Home. If the root is empty, a read hits a
 * null value or is cancelled, Home opens after a fixed wait instead.
 */
public class splash extends AppCompatActivity {

    String name_user;
    String info_user;
    private FirebaseDatabase mFirebaseDatabase;
    private DatabaseReference myRef;
    private ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        mFirebaseDatabase = FirebaseDatabase.getInstance();
        myRef = mFirebaseDatabase.getReference();
        createAdSettingsListener();
        // While attached, the listener runs onDataChange again on each later change to the data.
        myRef.addValueEventListener(valueEventListener);
    }

    public void createAdSettingsListener() {
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    try {
                        // Only the ads child is read. Absent keys are skipped, so StaticData keeps
                        // its earlier values for them.
                        DataSnapshot adsRef = snapshot.child("ads");
                        if (adsRef.child("bannerID").exists()) {
                            StaticData.BANNER_ID = adsRef.child("bannerID").getValue().toString();
                        }
                        if (adsRef.child("nativeID").exists()) {
                            StaticData.NATIVE_AD_ID = adsRef.child("nativeID").getValue().toString();
                        }
                        if (adsRef.child("interstitialID").exists()) {
                            StaticData.INTERSTISIAL_ID = adsRef.child("interstitialID").getValue().toString();
                        }
                        if (adsRef.child("interstitialDelay").exists() && adsRef.child("interstitialDelay").getValue() != null) {
                            // The stored text is parsed as an integer, so a stored 5 sets the
                            // delay to 5.
                            StaticData.SHOW_INTERTISIAL_DELAY = Integer.valueOf(adsRef.child("interstitialDelay").getValue().toString());
                        }

                        // Home starts only after all four reads, so it sees the loaded values.
                        startActivity(new Intent(getApplicationContext(),Home.class));
                        finish();
                    } catch (NullPointerException e) {
                        // A null value met while reading falls back to the timed path, and any IDs
                        // already copied stay set.
                        Splash();
                        Log.e("firebase", e.getMessage());
                    }
                }
                else {
                    Splash();
                }
            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Splash();
            }

        };

    }

    public void Splash() {


        new Thread() {
            public void run() {
                try {


                    // The loop body runs once: i starts at 0, one 4000 ms sleep raises it to 4000,
                    // and 4000 < 2000 fails, so the wait is four seconds.
                    for (int i = 0; i < 2000; ) {
                        sleep(4000);

                        i += 4000;

                    }
                } catch (
                        InterruptedException e) {
                    e.toString();
                } finally {
                    // This runs even if the sleep is interrupted, so this thread still opens Home.
                    startActivity(new Intent(getApplicationContext(), Home.class));

                    splash.this.finish();
                }
            }
        }

                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in onCreate so no further data callbacks reach this
        // finished screen.
        myRef.removeEventListener(valueEventListener);
    }


}
