/*
 * Shows the licence terms from the reg.html asset and keeps the user on this screen until they
 * accept or choose to leave. Acceptance is stored as the regAccept flag in the application's
 * SharedPreferences, and on later launches onCreate sees the flag and goes straight to
 * HomeActivity. Declining or pressing Back opens a confirmation dialog, whose "Nie" button closes
 * this screen and whose "Tak" button keeps it open. changeButtonClick swaps which of the accept
 * and discard buttons is visible, and regClick acts on whichever one was pressed.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.service.UserActivityService;

public class RegActivity extends AppCompatActivity
{
    private LottoPomocnik lottoPomocnik;
    private Button acceptButton;
    private Button discardButton;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //po akceptacji regulaminu aplikacja startuje od ekranu głównego
        if (((LottoPomocnik) getApplication()).getSharedPreferences().getBoolean("regAccept", false))
        {
            // Already accepted: go on to the home screen before any layout is set.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            // Skips the rest of onCreate, so fields such as alertDialog are never created for this
            // instance.
            return;
        }
        setContentView(R.layout.activity_reg);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //pobranie obiektu LottoPomocnik
        lottoPomocnik = (LottoPomocnik) getApplication();

        //pobranie referencji komponentów
        acceptButton = (Button) findViewById(R.id.acceptButton);
        discardButton = (Button) findViewById(R.id.discardButton);
        WebView regView = (WebView) findViewById(R.id.regView);

        //wyświetlenie pliku html
        regView.loadData(readRegHtml(), "text/html; charset=UTF-8", null);

        //budowa okna alertu
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Built once and reused by both onBackPressed and regClick.
        alertDialogBuilder.setMessage("Nie zaakceptowałeś umowy licencyjnej. Jest to niezbędne do korzystania z aplikacji. " +
                "Czy chcesz pozostać w aplikacji Lotto Pomocnik?")
                .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Nie",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishing without the flag means the next launch shows this screen
                        // again.
                        dialog.cancel();
                        //zamknięcie ekranu regulaminu
                        finish();
                    }
                });
        alertDialog = alertDialogBuilder.create();
    }

    /**
     * super is not called, so Back never closes the screen directly; only the dialog's negative
     * button does.
     */
    @Override
    public void onBackPressed()
    {
        //uniemożliwienie powrotu bez podjęcia decyzji o akceptacji regulaminu
        alertDialog.show();
    }

    /**
     * Any view other than acceptButton is treated as declining.
     */
    public void regClick(View view)
    {
        if (view.getId() == R.id.acceptButton)
        {
            //ustawienie flagi akceptacji regulaminu w SharedPreferences
            SharedPreferences.Editor editor = lottoPomocnik.getSharedPreferences().edit();
            editor.putBoolean("regAccept", true);
            // commit writes synchronously, so the flag is stored before HomeActivity starts.
            editor.commit();
            //wywołanie rejestrującego serwisu
            startService(new Intent(this, UserActivityService.class).putExtra("name", "akceptacja regulaminu"));


            startActivity(new Intent(this, HomeActivity.class));

            finish();
        }
        else
        {
            //uniemożliwienie powrotu bez podjęcia decyzji o akceptacji regulaminu
            alertDialog.show();
        }
    }

    public void changeButtonClick(View view)
    {
        // Exactly one of the two buttons is visible at a time; each click flips which one.
        if (acceptButton.getVisibility() == View.VISIBLE)
        {
            //zmiana trybu przycisków
            acceptButton.setVisibility(View.GONE);
            discardButton.setVisibility(View.VISIBLE);
        }
        else
        {
            //zmiana trybu przycisków
            acceptButton.setVisibility(View.VISIBLE);
            discardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the whole asset as UTF-8 into one string; a read failure surfaces as a
     * RuntimeException during onCreate.
     */
    private String readRegHtml()
    {
        try
        {
            InputStream is = getAssets().open("reg.html");
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String str;
            String html = "";

            while ((str = br.readLine()) != null)
            {
                // Lines are joined without separators because readLine drops the line breaks.
                html += str;
            }

            br.close();
            is.close();

            return html;
        }
        catch (IOException e)
        {
            throw new RuntimeException();
        }
    }
}
